/*
 * Drives the mobile-binding screen against the test server, once reached from the profile editor
 * to change user 13's mobile and once started in strict mode and then left by back. codeTyped
 * types a mobile, asks for a code, waits until the server store holds one and the get-code button
 * is disabled, then types that code and returns it. Each test checks what the screen toasts and
 * whether it finishes against the mobile that the store and the local cache hold afterwards.
 */
package com.pelromex.deerwar.activity.my;

import static com.pelromex.deerwar.Screens.back;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.Saver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindTest extends ServerBase {
    private static final String NEW_MOBILE = "13700000000";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for a code for the mobile, waits for it and types it. */
    private String codeTyped(Activity bind, String mobile) {
        type(bind, R.id.et_mobile, mobile);
        bind.findViewById(R.id.get_code).performClick();
        // Waiting on both means the code exists on the server and the countdown has begun before
        // the code field is filled.
        waitFor(() -> server.store().smsCode(mobile) != null && !bind.findViewById(R.id.get_code).isEnabled());
        type(bind, R.id.et_verification_code, server.store().smsCode(mobile));
        return server.store().smsCode(mobile);
    }

    @Test
    public void changeMobileFromTheProfileScreen() {
        loginAs(13);
        Activity modify = start(MyModifyActivity.class, new Intent(app(), MyModifyActivity.class));
        modify.findViewById(R.id.layout_mobile_phone).performClick();
        Activity bind = followNext(modify);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.title_back_layout).getVisibility());

        // Ten digits fail the local check and toast error_mobile, so no code is requested.
        type(bind, R.id.et_mobile, "1370000000");
        bind.findViewById(R.id.get_code).performClick();
        assertEquals(bind.getString(R.string.error_mobile), ShadowToast.getTextOfLatestToast());
        String code = codeTyped(bind, NEW_MOBILE);
        // Bind stays disabled until the agreement box is ticked, even with a code typed.
        assertFalse(bind.findViewById(R.id.bind).isEnabled());
        ((CheckBox) bind.findViewById(R.id.checkbox)).setChecked(true);
        assertTrue(bind.findViewById(R.id.bind).isEnabled());
        // Five digits fail locally with error_ver_code; the six-digit wrong code after it reaches
        // the server, which refuses it and leaves the screen open.
        type(bind, R.id.et_verification_code, "12345");
        bind.findViewById(R.id.bind).performClick();
        assertEquals(bind.getString(R.string.error_ver_code), ShadowToast.getTextOfLatestToast());
        // A real 111111 gets 222222 and any other code gets 111111, so the typed code always
        // differs from the real one.
        type(bind, R.id.et_verification_code, code.equals("111111") ? "222222" : "111111");
        bind.findViewById(R.id.bind).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_verification_code, code);
        bind.findViewById(R.id.bind).performClick();
        waitFor(bind::isFinishing);
        assertEquals(NEW_MOBILE, server.store().mobileOf(13));
        back(bind, modify);
        waitFor(() -> texts(modify.getWindow().getDecorView()).contains(NEW_MOBILE));
    }

    @Test
    public void strictBindKeepsTheMobileAndBackLogsOut() {
        loginAs(13);
        Intent strict = new Intent(app(), BindActivity.class).putExtra("BUNDLE_KEY_STRICT", true);
        Activity bind = start(BindActivity.class, strict);
        // Strict mode hides the title bar's back button.
        assertEquals(View.GONE, bind.findViewById(R.id.title_back_layout).getVisibility());
        codeTyped(bind, NEW_MOBILE);
        ((CheckBox) bind.findViewById(R.id.checkbox)).setChecked(true);
        bind.findViewById(R.id.bind).performClick();
        waitFor(bind::isFinishing);
        assertEquals(NEW_MOBILE, server.store().mobileOf(13));
        assertEquals(NEW_MOBILE, new MyPresenter(app()).getUser().getMobile());

        Activity again = start(BindActivity.class, strict);
        // Back in strict mode finishes the screen and logs out: both saved tokens end empty and no
        // user stays cached.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals("", Saver.getInstance().readString(app(), "X-DEERWAR-TOKEN", ""));
        assertEquals("", Saver.getInstance().readString(app(), "X_DEER_WAR_REFRESH_TOKEN", ""));
        assertNull(new MyPresenter(app()).getUser());
    }
}
