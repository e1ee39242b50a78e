/*
 * Opens screens reached from rows of the My tab and checks them against the test server. Feedback
 * is refused when empty and stored when filled. The customer service phone reaches the clipboard
 * on the dialog's positive button and not on the negative one. The More page's links open the
 * expected activities. Each test starts from fromMyTab, which taps a row by its visible text and
 * follows the activity that tap started.
 */
package com.pelromex.deerwar.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.util.ClipboardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Feedback, customer service, More and About from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MyTabBase {

    /**
     * Starts from the main activity that myTab(13) gives, taps the row whose text matches, and
     * returns the activity that tap started.
     */
    private Activity fromMyTab(String row) {
        Activity main = myTab(13);
        tap(main, row);
        return followNext(main);
    }

    @Test
    public void feedbackIsSentAndThanked() {
        Activity callback = fromMyTab("意见反馈");
        assertTrue(shows(callback, "意见反馈"));
        tap(callback, "提交");
        // An empty submission must raise the reminder toast and keep the screen open; the feedback
        // text is typed only after this check.
        waitFor(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(callback.isFinishing());
        ((EditText) callback.findViewById(R.id.edit_text)).setText("希望增加篮球比赛");
        tap(callback, "提交");
        waitFor(callback::isFinishing);
        assertEquals(app().getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
        // The server's store must hold exactly the one typed suggestion, so the earlier empty
        // submit must have left nothing behind.
        assertEquals(Collections.singletonList("希望增加篮球比赛"), server.store().suggestions());
    }

    @Test
    public void customerServiceContactsAreCopied() {
        Activity service = fromMyTab("联系客服");
        waitFor(() -> shows(service, "800800800", "deerwar_service", "service@deerwar.example", "400-800-8000", "版本号：1.0"));
        service.findViewById(R.id.phone).performClick();
        dialogButton(service, R.id.neg_btn);
        // The negative button must leave the clipboard empty (read gives null); the positive press
        // below then fills it with the phone number.
        assertNull(ClipboardUtils.read(app()));
        service.findViewById(R.id.phone).performClick();
        dialogButton(service, R.id.pos_btn);
        assertEquals("400-800-8000", ClipboardUtils.read(app()));
        assertEquals(app().getString(R.string.setting_wechat_official_account), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits for a fragment to be added and treats the first one as the dialog, then waits for its
     * view and clicks the button by id. It then waits until the fragment manager holds no
     * fragments, so the next call never finds the old dialog.
     */
    private static void dialogButton(Activity activity, int id) {
        waitFor(() -> !((FragmentActivity) activity).getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> dialog.getView() != null);
        dialog.getView().findViewById(id).performClick();
        waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void moreLeadsToStatementAgreementAndAbout() {
        Activity more = fromMyTab("更多");
        // Each row holds three strings: the text to tap on More, the simple class name of the
        // activity it must open, and a second text that page must show besides the tapped one.
        String[][] links = {{"免责声明", "RuleChildRuleActivity", "服务说明"}, {"用户协议", "ProtocolActivity", "用户协议"},
                {"关于我们", "AboutActivity", "微信公众号"}};
        for (String[] link : links) {
            tap(more, link[0]);
            Activity next = followNext(more);
            assertEquals(link[1], next.getClass().getSimpleName());
            assertTrue(shows(next, link[0], link[2]));
        }
    }
}
