/*
 * Opens the contest detail screen straight from a Contest that the server returns for a given
 * user, then works its quiz page under Robolectric. screen builds the activity with that Contest
 * as its extra, and open runs it through setup. page finds the quiz page among the activity's
 * fragments, and dialog finds a dialog fragment once its view exists. The tests place a bet
 * through the stake buttons, a player pick and the confirm dialog. They also check that confirming
 * needs a login, that a refused stake keeps the panel, and that a placed bet and a settled quiz's
 * results read back.
 */
package com.pelromex.deerwar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jp.promptdialog.fragment.Billboard;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.my.LoginActivity;
import com.pelromex.deerwar.model.entity.Contest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

/** The player-pick quiz: placing a bet, the placed bet, the results. Quiz 13 is open, 14 settled. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends ServerBase {

    /** The contest as the lists hand it to the detail screen: the server's view of it for that user. */
    private Activity open(int contestId, int userId) throws Exception {
        // setup runs the activity through create, start, post-create, resume and visible, so the
        // page's fragments are attached when it returns.
        return screen(contestId, userId).setup().get();
    }

    private ActivityController<CtsDtlAct> screen(int contestId, int userId) throws Exception {
        // The contest is read with that user's first token, so per-user state on the server, such
        // as a placed bet, comes along in the extra.
        Contest contest = Screens.contest(server, contestId, server.store().tokensFor(userId)[0]);
        // BUNDLE_KEY_CONTEST is the same extra that MyGameTest reads when a list row opens this
        // screen.
        return Robolectric.buildActivity(CtsDtlAct.class, new Intent(app(), CtsDtlAct.class).putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest));
    }

    private static View page(Activity activity) {
        // Returns the view of the first fragment of type QuNstFra or QuCptFra; the open quiz 13
        // and the settled quiz 14 are both reached through this helper.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f instanceof QuNstFra || f instanceof QuCptFra) return f.getView();
        // No quiz fragment fails the test.
        throw new AssertionError();
    }

    private static <T extends Fragment> T dialog(Activity activity, Class<T> type) {
        // The always-true wait sits before the search, so whatever waitFor runs on its way happens
        // before the dialog that the preceding click asked for is looked up.
        waitFor(() -> true);
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        // No match fails the test, naming the dialog type that was missing.
        throw new AssertionError(type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void placeBet() throws Exception {
        loginAs(13);
        Activity detail = open(13, 13);
        View page = page(detail);
        // Waits for the stake field and a first may-win figure, then for the balance label to
        // change from its zero text.
        waitFor(() -> page.findViewById(R.id.et) != null && text(page, R.id.may_win).length() > 0);
        waitFor(() -> !text(page, R.id.money).equals("我的战币：0"));
        // The m5 button puts the whole balance in the stake: the balance label equals its prefix
        // followed by the stake text.
        page.findViewById(R.id.m5).performClick();
        assertEquals(text(page, R.id.money), "我的战币：" + text(page, R.id.et));
        RecyclerView players = page.findViewById(R.id.recycler_view);
        // Selects the second visible player row; its view is kept to read its prompt and its first
        // text later.
        players.getChildAt(1).findViewById(R.id.select_layout).performClick();
        // m2 then sets the stake to a fixed 500, whatever m5 had put there.
        page.findViewById(R.id.m2).performClick();
        assertEquals("500", text(page, R.id.et));
        View second = players.getChildAt(1);
        // The selected row repeats the may-win figure in its prompt (the reward for a right
        // answer), and with a 500 stake that figure is above 100.
        waitFor(() -> text(second, R.id.question_bonus_prompt).equals("答对可获得 " + text(page, R.id.may_win) + " 奖励")
                && Integer.parseInt(text(page, R.id.may_win)) > 100);

        // The rules billboard lists the quiz rules, from the heading through rule 4 about topping
        // up when coins run short, and it is closed before betting.
        page.findViewById(R.id.show_rule_dialog).performClick();
        Billboard rules = dialog(detail, Billboard.class);
        assertTrue(texts(rules.getView()).containsAll(List.of("竞猜说明", "1. 每场比赛可投入战币竞猜", "4. 战币不足时请先充值")));
        rules.getView().findViewById(R.id.close).performClick();

        // While no bet is placed, the back button acts as the confirm button; it asks before
        // spending the 500 stake.
        page.findViewById(R.id.back).performClick();
        PromptDialogWithBtn confirm = dialog(detail, PromptDialogWithBtn.class);
        assertTrue(texts(confirm.getView()).contains("确定花费 500 战币吗？"));
        confirm.getView().findViewById(R.id.pos_btn).performClick();
        // Read after the confirm: the first text of the picked row is the choice that the
        // placed-bet line names.
        String picked = texts(second).get(0);
        // Once the bet is placed, the panel shows the pick and the 500 stake, the button turns to
        // its back label, and the feedback text loads.
        waitFor(() -> text(page, R.id.investment_pre).equals("已投注：" + picked));
        assertEquals("500", text(page, R.id.investment));
        assertEquals("返回", text(page, R.id.back));
        waitFor(() -> text(page, R.id.investment_feedback).length() > 0);
    }

    /** Confirming is gated by the login; a stake the server refuses keeps the bet panel. */
    @Test
    public void loginGateAndRefusedStake() throws Exception {
        // Opened without a login, confirming starts LoginActivity instead of showing a dialog.
        Activity detail = open(13, 13);
        View page = page(detail);
        waitFor(() -> page.findViewById(R.id.et) != null);
        page.findViewById(R.id.back).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail.getApplication()).getNextStartedActivity().getComponent().getClassName());

        loginAs(13);
        ((EditText) page.findViewById(R.id.et)).setText("");
        page.findViewById(R.id.back).performClick();
        assertNull(Screens.dialog(detail));
        ((EditText) page.findViewById(R.id.et)).setText("0");
        page.findViewById(R.id.back).performClick();
        dialog(detail, PromptDialogWithBtn.class).getView().findViewById(R.id.pos_btn).performClick();
        waitFor(() -> "答案提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确定", text(page, R.id.back));
    }

    /** User 2 bet 200 on the same pick in both quizzes; that pick won the settled one. */
    @Test
    public void placedBetAndResults() throws Exception {
        loginAs(2);
        // The controller is kept so this screen can be taken through pause, stop and destroy
        // before quiz 14's screen opens.
        ActivityController<CtsDtlAct> open = screen(13, 2).setup();
        View placed = page(open.get());
        // User 2's bet on quiz 13 shows as placed: the prefix, the 200 stake, and the pick marked
        // as selected.
        waitFor(() -> text(placed, R.id.investment_feedback).length() > 0);
        assertTrue(text(placed, R.id.investment_pre).startsWith("已投注："));
        assertEquals("200", text(placed, R.id.investment));
        waitFor(() -> texts(placed).contains("已选"));
        open.pause().stop().destroy();

        View page = page(open(14, 2));
        // right must be longer than three characters because its first three form a label, as
        // "投入：" does in left. substring(3) leaves the payout, which beats the 200 stake since the
        // pick won.
        waitFor(() -> text(page, R.id.my_choice_is).length() > 0 && text(page, R.id.right).length() > 3);
        assertEquals("投入：200", text(page, R.id.left));
        assertTrue(Integer.parseInt(text(page, R.id.right).substring(3)) > 200);
        // The first results tab lists the ranked picks, 1 and 2, with their player names.
        waitFor(() -> texts(page).containsAll(List.of("1", "铁血后卫", "2", "绿茵狂人")));
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitFor(() -> texts(page).contains(text(page, R.id.my_choice_is)));
    }
}
