/*
 * Checks the ways into and out of a login against the test server: SMS code login and its local
 * checks, staff login by name, WeChat auth answers fed straight to WXEntryActivity, the token gate
 * on a My-tab row, log-out from the profile editor, and the agreement and privacy pages. Login
 * state is read in three ways: the user MyPresenter has cached, the tokens Saver holds, and the
 * push service's account field read by reflection.
 */
package com.pelromex.deerwar.activity.my;

import static com.pelromex.deerwar.Screens.byText;
import static com.pelromex.deerwar.Screens.nextStarted;
import static com.pelromex.deerwar.Screens.saved;
import static com.pelromex.deerwar.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.fragment.MyFragment;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerBase {
    /**
     * The server store ties this number to user 13: an SMS login with it binds push to account 13,
     * and loginAs(13) caches it as the mobile.
     */
    private static final String MOBILE = "13800138000";

    private LoginActivity login() {
        return start(LoginActivity.class, new Intent(app(), LoginActivity.class));
    }

    private MainActivity main() {
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private User cached() {
        return new MyPresenter(app()).getUser();
    }

    /**
     * Null until the main screen has added the My fragment under its class name, so callers wait
     * on it before using the view.
     */
    private static View myTab(MainActivity main) {
        Fragment my = main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        return my == null ? null : my.getView();
    }

    /**
     * Reads the private account field of the object the push factory returns; it holds the user id
     * as text after login and null after log-out.
     */
    private static String pushAccount() throws Exception {
        Field account = PushServiceFactory.getCloudPushService().getClass().getDeclaredField("account");
        account.setAccessible(true);
        return (String) account.get(PushServiceFactory.getCloudPushService());
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenLogsIn() throws Exception {
        MainActivity main = main();
        ((View) main.findViewById(R.id.bar_item5).getParent()).performClick();
        LoginActivity login = login();
        type(login, R.id.et_mobile, MOBILE);
        View getCode = login.findViewById(R.id.get_code);
        getCode.performClick();
        waitFor(() -> server.store().smsCode(MOBILE) != null && !getCode.isEnabled());
        // During the countdown the button text ends with the seconds character while the button
        // stays disabled.
        assertTrue(((TextView) getCode).getText().toString().endsWith("秒"));
        String code = server.store().smsCode(MOBILE);

        // This six-digit code never equals the real one, so the server refuses it rather than the
        // local check.
        type(login, R.id.et_verification_code, code.equals("111111") ? "222222" : "111111");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_verification_code, code);
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        // Success finishes with result code -100, and the cached user now carries the typed
        // mobile.
        assertEquals(-100, shadowOf(login).getResultCode());
        assertEquals(MOBILE, cached().getMobile());
        assertEquals("13", pushAccount());
        // The main screen left running behind must update to the cached user's nickname.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(cached().getNickName()));
    }

    @Test
    public void loginChecksMobileCodeAndAgreement() {
        LoginActivity login = login();
        // Login stays disabled until both fields have text, while get-code needs only a mobile,
        // even a ten-digit one.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.et_mobile, "1380013800");
        assertTrue(login.findViewById(R.id.get_code).isEnabled());
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        click(login, R.id.get_code);
        // The mobile format is checked on click: a ten-digit number gives login_wrong_login_name
        // for get-code and for login alike.
        assertEquals(login.getString(R.string.login_wrong_login_name), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_verification_code, "123456");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.login_wrong_login_name), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, MOBILE);
        type(login, R.id.et_verification_code, "12345");
        click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.login_wrong_verification_code), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_verification_code, "123456");
        click(login, R.id.login_btn);
        // Checks run in the order mobile, code length, agreement, and each failure stays local: no
        // SMS code is stored on the server and no token is saved.
        assertEquals(login.getString(R.string.login_not_read_privacy), ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(server.store().smsCode(MOBILE));
        assertFalse(login.isFinishing());
        assertEquals("", saved("X-DEERWAR-TOKEN"));
    }

    @Test
    public void staffLoginSendsTheTypedName() {
        LoginActivity login = login();
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        // Once check_box is ticked, login goes through with a name in the mobile field and no
        // code, and that name comes back as the cached nickname.
        type(login, R.id.et_mobile, "staff-li");
        click(login, R.id.login_btn);
        waitFor(login::isFinishing);
        assertEquals("staff-li", cached().getNickName());
    }

    /**
     * Builds a WeChat auth answer by hand so that tests can feed onResp directly.
     */
    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    private WXEntryActivity weChatAnswers(SendAuth.Resp resp) {
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent(app(), WXEntryActivity.class));
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void weChatLoginGoesOnFromTheAuthAnswer() {
        LoginActivity login = login();
        click(login, R.id.we_chat_btn);
        // With no WeChat app present the button only toasts pls_install_wechat; the answers below
        // go straight to WXEntryActivity.
        assertEquals(login.getString(R.string.pls_install_wechat), ShadowToast.getTextOfLatestToast());

        weChatAnswers(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        // A cancelled answer makes the WeChat button clickable again and toasts my_wrong_message,
        // and the login screen stays open.
        waitFor(() -> login.findViewById(R.id.we_chat_btn).isClickable());
        assertEquals(login.getString(R.string.my_wrong_message), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The code demo logs in the account with MOBILE: both screens finish and no further screen
        // starts.
        WXEntryActivity entry = weChatAnswers(auth(BaseResp.ErrCode.ERR_OK, "demo"));
        waitFor(login::isFinishing);
        assertTrue(entry.isFinishing());
        assertEquals(MOBILE, cached().getMobile());
        assertNull(nextStarted());

        // An account without a mobile has to bind one first.
        WXEntryActivity fresh = weChatAnswers(auth(BaseResp.ErrCode.ERR_OK, "wx-new"));
        // The code wx-new yields an account with an empty mobile, so WXEntryActivity starts
        // BindActivity in strict mode.
        Activity bind = followNext(fresh);
        assertTrue(bind instanceof BindActivity);
        assertTrue(bind.getIntent().getBooleanExtra("BUNDLE_KEY_STRICT", false));
        assertEquals("", cached().getMobile());
    }

    @Test
    public void gateRefreshesTheLoginSilentlyThenLetsTheActionGoOn() {
        loginAs(13);
        // Only the access token is emptied; the refresh token left in place lets the gate renew it
        // without a login screen.
        Saver.getInstance().writeString(app(), "X-DEERWAR-TOKEN", "");
        MainActivity main = main();
        ((View) main.findViewById(R.id.bar_item5).getParent()).performClick();
        waitFor(() -> byText(main.getWindow().getDecorView(), "账户明细") != null);
        View details = (View) byText(main.getWindow().getDecorView(), "账户明细").getParent();
        details.performClick();
        // The first tap is spent on the refresh: a new token is saved and nothing starts, so a
        // second tap is needed to open AccountDetailsActivity.
        waitFor(() -> !saved("X-DEERWAR-TOKEN").isEmpty());
        assertNull(nextStarted());
        details.performClick();
        assertEquals(AccountDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Without any login the gate opens the login screen.
        Saver.getInstance().writeString(app(), "X_DEER_WAR_REFRESH_TOKEN", "");
        // With the refresh token emptied too, the gate has nothing to renew and starts
        // LoginActivity.
        details.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheLoginAndShowsTheMyTab() throws Exception {
        loginAs(13);
        MainActivity main = main();
        ((View) main.findViewById(R.id.bar_item5).getParent()).performClick();
        waitFor(() -> myTab(main) != null);
        ((View) myTab(main).findViewById(R.id.avatar).getParent()).performClick();
        Activity profile = followNext(main);
        waitFor(() -> profile.findViewById(R.id.settings_btn).isShown() && screen(profile).contains("演示用户"));
        profile.findViewById(R.id.settings_btn).performClick();
        Activity modify = followNext(profile);
        assertTrue(modify instanceof MyModifyActivity);
        assertEquals(MOBILE, cached().getMobile());
        ((View) main.findViewById(R.id.bar_item1).getParent()).performClick();
        // The main screen is moved off the My tab and push is bound explicitly, so log-out can be
        // seen restoring the My tab and clearing a known account 13.
        new MyPresenter(app()).bindAccountToAliPush();
        assertEquals("13", pushAccount());

        // Log-out finishes the editor and the profile behind it, empties both tokens, the cached
        // user and the push account, and leaves main open on the My tab with the marketing prompt
        // in place of the user.
        byText(modify.getWindow().getDecorView(), "退出登录").performClick();
        assertTrue(modify.isFinishing());
        assertTrue(profile.isFinishing());
        assertEquals("", saved("X-DEERWAR-TOKEN"));
        assertEquals("", saved("X_DEER_WAR_REFRESH_TOKEN"));
        assertNull(cached());
        assertNull(pushAccount());
        waitFor(() -> myTab(main).isShown() && !texts(myTab(main)).contains("演示用户"));
        assertTrue(texts(myTab(main)).contains(app().getString(R.string.clan_marketing_prompt)));
        assertFalse(main.isFinishing());
    }

    private static boolean shows(Activity page, String words) {
        // Uses a substring match because the agreement and privacy pages show long paragraphs
        // rather than exact labels.
        return texts(page.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(words));
    }

    @Test
    public void agreementAndPrivacyOpenFromLoginBindAndMore() {
        LoginActivity login = login();
        // btn1 opens the agreement and btn2 the privacy policy, on the login screen and the bind
        // screen alike.
        click(login, R.id.btn1);
        assertTrue(shows(followNext(login), "注册或登录即表示您已阅读并同意本协议"));
        click(login, R.id.btn2);
        assertTrue(shows(followNext(login), "我们收集的信息"));

        loginAs(13);
        Activity bind = start(BindActivity.class, new Intent(app(), BindActivity.class));
        click(bind, R.id.btn1);
        assertTrue(followNext(bind) instanceof ProtocolActivity);
        click(bind, R.id.btn2);
        assertTrue(followNext(bind) instanceof PrivacyPolicyActivity);

        Activity more = start(MoreActivity.class, new Intent(app(), MoreActivity.class));
        // On the more screen, row l2 opens the agreement.
        more.findViewById(R.id.l2).performClick();
        assertTrue(followNext(more) instanceof ProtocolActivity);
    }
}
