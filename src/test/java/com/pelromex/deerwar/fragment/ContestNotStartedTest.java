/*
 * Tests CtsDtlAct for contests that have not started: joining through the fee dialog, lineup edits
 * and syncing, extra entries, room invitations, creator controls and master rounds. Pages are
 * opened through launch, which records each ActivityController in the static opened list. close
 * runs after every test, destroys those pages and waits until no thread is running code of
 * ContestHasNotStartedDetailFragment's inner classes. Views are found by their visible text with
 * byText and tapped through click, which climbs to the nearest parent with a click listener. The
 * server's store is changed directly with enter and backdate to set up entries and times before a
 * page is opened.
 */
package com.pelromex.deerwar.fragment;

import static com.pelromex.deerwar.Screens.dialog;
import static com.pelromex.deerwar.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.lineup.FootballLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.KOGLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.SynchronizedListActivity;
import com.pelromex.deerwar.activity.main.ContestantActivity;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.my.ArmyActivity;
import com.pelromex.deerwar.activity.my.LoginActivity;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.activity.my.RuleActivity;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.widget.ImageListBar;

import deerwar.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A contest before it starts, on ContestHasNotStartedDetailFragment. */
@RunWith(RobolectricTestRunner.class)
public class ContestNotStartedTest extends ServerBase {
    /**
     * Holds the controllers of pages opened by launch. It is static so the static helpers can
     * record them, and close empties it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closePages() throws InterruptedException {
        close();
    }

    /** Closes the pages and waits for their countdown threads to end, so none ticks into the next test. */
    public static void close() throws InterruptedException {
        // Takes each page through pause, stop and destroy before the list is cleared, so every
        // page's lifecycle ends.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        // Searches every live thread's stack trace text for a frame of an inner class of
        // ContestHasNotStartedDetailFragment, sleeping 50 ms between checks. The loop has no time
        // limit, so it lasts as long as such a thread does.
        while (Thread.getAllStackTraces().values().stream().anyMatch(t -> Arrays.toString(t).contains("ContestHasNotStartedDetailFragment$"))) {
            Thread.sleep(50);
        }
    }

    /** The "data" of the stand-in's answer to a request as the logged-in user. */
    public static JsonElement call(StandInServer server, String method, String path) throws Exception {
        // Uses the token saved under X-DEERWAR-TOKEN, so the request acts as whoever logged in
        // last; it sends no body.
        return Screens.call(server, method, path, Screens.saved("X-DEERWAR-TOKEN"), null);
    }

    /** The contest as a list hands it to the detail screen. */
    public static Contest contest(StandInServer server, int id) throws Exception {
        // Uses the same saved token as call, so entry counts and flags are read as the logged-in
        // user.
        return Screens.contest(server, id, Screens.saved("X-DEERWAR-TOKEN"));
    }

    /** Opens a contest as the lists do. */
    public static FragmentActivity launch(StandInServer server, int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CtsDtlAct.class)
                .putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest(server, id));
        // setup brings the page up, and the controller is kept so close can destroy the page
        // later.
        ActivityController<CtsDtlAct> controller = Robolectric.buildActivity(CtsDtlAct.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens a contest and waits until its page is drawn. */
    public static Activity open(StandInServer server, int id) throws Exception {
        Activity detail = launch(server, id);
        // "规则说明" appears once the page is drawn, so its presence ends the wait.
        waitFor(() -> screen(detail).contains("规则说明"));
        return detail;
    }

    /** The first visible view whose text starts with the given one. */
    public static View byText(View view, String text) {
        // A view that is not visible returns null without searching its children, so hidden
        // branches are never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches by prefix, so "取消比赛" also finds "取消比赛 4:59". The first match in depth-first
        // child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text: the nearest view that takes the click. */
    public static void click(Activity a, String text) {
        View v = byText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static void confirm(Activity a, boolean ok) {
        // Waits for a dialog and clicks its positive or negative button by id. It then waits until
        // Screens.dialog gives a different view or null, so the next confirm never acts on this
        // dialog.
        waitFor(() -> dialog(a) != null);
        View shown = dialog(a);
        shown.findViewById(ok ? R.id.pos_btn : R.id.neg_btn).performClick();
        waitFor(() -> dialog(a) != shown);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pageShowsItsModules() throws Exception {
        // As user 13, contest 6 must show the fee 200, its two armies, its matches and the join
        // label, but no "我的军团" module.
        loginAs(13);
        Activity detail = open(server, 6);
        List<String> texts = screen(detail);
        for (String shown : new String[]{"距离开赛", "200", "报名", "参赛军团", "猛虎军团", "飞鹰军团", "参赛选手", "当日赛程",
                "广州雄狮", "深圳雄狮", "军团前3名成员的成绩计入军团总分"})
            assertTrue(shown, texts.contains(shown));
        assertFalse(texts.contains("我的军团"));
        // The image bar of contest 6 holds eight child views.
        assertEquals(8, ((ImageListBar) detail.findViewById(R.id.image_list_bar)).getChildCount());
        // Each click only records the intent it starts; getNextStartedActivity reads that intent,
        // and the activity never runs.
        click(detail, "规则说明");
        assertEquals(RuleActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, "飞鹰军团");
        assertEquals(ArmyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, "参赛选手");
        assertEquals(ContestantActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // User 1, with the profile saved, sees the army module and both lineup buttons in place of
        // the join label.
        loginWithProfile(1);
        Activity captain = open(server, 6);
        assertTrue(screen(captain).containsAll(Arrays.asList("我的军团", "修改阵容", "同步阵容")));
        assertFalse(screen(captain).contains("报名"));
    }

    @Test
    public void joinChargesTheFeeThenOpensTheLineup() throws Exception {
        loginAs(13);
        Activity detail = open(server, 1);
        assertTrue(screen(detail).contains("100"));
        // R.id.button is the join button. The first press is declined, so the contest keeps no
        // entry.
        detail.findViewById(R.id.button).performClick();
        waitFor(() -> dialog(detail) != null);
        assertTrue(texts(dialog(detail)).contains("确定花费 100 战币吗？"));
        confirm(detail, false);
        assertEquals(0, contest(server, 1).getEntryIds().size());
        detail.findViewById(R.id.button).performClick();
        confirm(detail, true);
        waitFor(() -> screen(detail).contains("立即布阵"));
        assertFalse(screen(detail).contains("100"));
        assertEquals(1, contest(server, 1).getEntryIds().size());
        // Accepting charges the fee of 100: the account then reads 19900, so it held 20000 before.
        assertEquals(19900, call(server, "GET", "new/apiOfUserAccount/api/user/account").getAsJsonObject().get("deerCoins").getAsInt());
        // After joining, the same button starts FootballLineupPreviewActivity for a result with
        // request code 0.
        detail.findViewById(R.id.button).performClick();
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(FootballLineupPreviewActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(0, next.requestCode);
    }

    @Test
    public void joinNeedsLoginAndShowsTheServersRefusal() throws Exception {
        // No user is logged in here, so pressing join must start LoginActivity.
        Activity guest = open(server, 2);
        guest.findViewById(R.id.button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        loginAs(13);
        Activity detail = open(server, 6);
        detail.findViewById(R.id.button).performClick();
        // Contest 6 refuses user 13 after the fee is confirmed. The server's message appears as a
        // toast and the join label stays.
        confirm(detail, true);
        waitFor(() -> "请先加入军团".equals(toast()));
        assertTrue(screen(detail).contains("报名"));
    }

    @Test
    public void addsAnotherEntryAndSwitches() throws Exception {
        loginAs(13);
        // Gives user 13 an entry in contest 1 before opening. The indicator has one child per
        // entry plus one: 2 with one entry, and 3 after a second is added.
        server.store().enter(1, 13, true);
        Activity detail = open(server, 1);
        ViewGroup indicator = detail.findViewById(R.id.lineup_indicator);
        assertEquals(2, indicator.getChildCount());
        assertTrue(screen(detail).contains("同步阵容"));
        // The text right after "同步阵容" is the first lineup player's name, used below to tell the
        // entries apart.
        String firstPlayer = screen(detail).get(screen(detail).indexOf("同步阵容") + 1);
        // Tapping the last indicator child adds an entry to the contest.
        indicator.getChildAt(1).performClick();
        waitFor(() -> indicator.getChildCount() == 3);
        assertEquals(2, contest(server, 1).getEntryIds().size());
        // Child 1 is now the new entry, whose lineup lacks that player; child 0 brings the first
        // entry's lineup back.
        indicator.getChildAt(1).performClick();
        waitFor(() -> !screen(detail).contains(firstPlayer));
        indicator.getChildAt(0).performClick();
        waitFor(() -> screen(detail).contains(firstPlayer));
    }

    /** Opens the lineup editor from the page, then a player of the lineup; the editor's request. */
    private ShadowActivity.IntentForResult editAndOpenPlayer(Activity detail, Class<?> editor) {
        // The edit button must start the given editor for a result with code 0.
        click(detail, "修改阵容");
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(editor.getName(), edit.intent.getComponent().getClassName());
        assertEquals(0, edit.requestCode);
        // The text after "同步阵容" is a lineup player. Tapping it must start PlayerDetailActivity
        // with a Player of that name.
        String name = screen(detail).get(screen(detail).indexOf("同步阵容") + 1);
        click(detail, name);
        Intent player = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(name, ((Player) player.getSerializableExtra("BUNDLE_KEY_PLAYER")).getPlayerName());
        return edit;
    }

    @Test
    public void editsTheLineupUntilKickOff() throws Exception {
        loginAs(13);
        // Contest 21 must open KOGLineupPreviewActivity as its editor, and contest 1 below must
        // open FootballLineupPreviewActivity.
        server.store().enter(21, 13, true);
        editAndOpenPlayer(open(server, 21), KOGLineupPreviewActivity.class);
        server.store().enter(1, 13, true);
        Activity detail = open(server, 1);
        ShadowActivity.IntentForResult edit = editAndOpenPlayer(detail, FootballLineupPreviewActivity.class);

        // Backdates contest 1, then returns result code 1 from the editor. The page must refresh
        // to "比赛已开始" and show that label as not clickable.
        server.store().backdate(1, 121, true);
        shadowOf(detail).receiveResult(edit.intent, 1, null);
        waitFor(() -> screen(detail).contains("比赛已开始"));
        assertFalse(byText(detail.getWindow().getDecorView(), "比赛已开始").isClickable());
    }

    /** Logs in and saves the user's profile, as a login does. */
    private void loginWithProfile(int userId) throws Exception {
        loginAs(userId);
        // Turns the profile JSON into a User with Gson and stores it through MyPresenter.setUser.
        new MyPresenter(app()).setUser(new Gson().fromJson(call(server, "GET", "new/apiOfUserProfile/api/user/profile"), User.class));
    }

    /** A room the demo user creates: live on the coming matches, or history. */
    private int createRoom(boolean history) throws Exception {
        // Both queries create a free room for 5 with competition 1 and rule 1. The live room
        // passes matchIds as a URL-encoded JSON array; the history room uses the /history path and
        // no matches.
        String query = history ? "/history?competitionId=1&entryPrice=0&entryLimit=5&ruleId=1"
                : "?competitionId=1&entryPrice=0&entryLimit=5&ruleId=1&matchIds=%5B%225006%22%5D";
        // Returns the new contest's id from the POST response.
        return call(server, "POST", "new/apiOfContestCreate/api/contests" + query).getAsJsonObject().get("contestId").getAsInt();
    }

    @Test
    public void copiesTheRoomInvitation() throws Exception {
        loginWithProfile(13);
        Activity room = open(server, 15);
        click(room, "复制");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The invitation is seven newline-separated "label：value" lines built from the room's
        // details.
        assertEquals("房间号：100001\n创建者：追风少年\n赛事：超级联赛\n报名费：500\n人数上限：10\n规则：冠军独得\n奖励类型：战币",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", toast());

        Activity history = open(server, createRoom(true));
        click(history, "复制");
        // A history room's invitation must end with the reward type followed by "（历史数据赛）".
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("奖励类型：战币（历史数据赛）"));
    }

    @Test
    public void aRoomsStartButtonJoinsFirst() throws Exception {
        loginAs(13);
        Activity room = open(server, 15);
        click(room, "立即参赛");
        waitFor(() -> dialog(room) != null);
        assertTrue(texts(dialog(room)).contains("确定花费 500 战币吗？"));
        confirm(room, true);
        // The first press joins after a 500 fee. Once the server holds the entry and over a second
        // has passed, the second press must open the lineup preview.
        waitFor(() -> contest(server, 15).getEntryIds().size() == 1);
        long joined = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - joined > 1000);
        click(room, "立即参赛");
        assertTrue(followNext(room) instanceof FootballLineupPreviewActivity);
    }

    @Test
    public void creatorOpensOrCancelsTheRoom() throws Exception {
        loginWithProfile(13);
        int fresh = createRoom(false);
        Activity detail = open(server, fresh);
        assertTrue(screen(detail).contains("比赛尚未开启，请等待发起人开启比赛"));
        // A freshly created room shows a cancel button whose text starts with "取消比赛 4:", and that
        // button is disabled.
        waitFor(() -> byText(detail.getWindow().getDecorView(), "取消比赛 4:") != null);
        assertFalse(byText(detail.getWindow().getDecorView(), "取消比赛").isEnabled());
        click(detail, "开启比赛");
        confirm(detail, true);
        waitFor(() -> screen(detail).contains("距离开赛"));
        assertFalse(screen(detail).contains("比赛尚未开启，请等待发起人开启比赛"));
        // Opening the room must set the contest's isConfirm flag to 1 on the server.
        assertEquals(1, contest(server, fresh).getIsConfirm());

        int old = createRoom(false);
        // After backdating, the cancel button is enabled. A press closes the page with the "取消成功"
        // toast and sets the contest's status to 4.
        server.store().backdate(old, 6, false);
        Activity older = open(server, old);
        View cancel = byText(older.getWindow().getDecorView(), "取消比赛");
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        waitFor(older::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals(4, contest(server, old).getStatus());
    }

    @Test
    public void syncsTheLineupToContestsOnTheSameMatches() throws Exception {
        loginAs(13);
        // Syncing user 13's entry in contest 2 must end in a dialog containing "阵容为空".
        server.store().enter(2, 13, false);
        Activity empty = open(server, 2);
        click(empty, "同步阵容");
        confirm(empty, true);
        waitFor(() -> dialog(empty) != null && texts(dialog(empty)).contains("阵容为空"));

        // With entries in contests 1 and 27, syncing from contest 1 closes the page, starts
        // SynchronizedListActivity and marks contest 27's lineup as completed.
        server.store().enter(1, 13, true);
        server.store().enter(27, 13, false);
        Activity detail = open(server, 1);
        click(detail, "同步阵容");
        confirm(detail, true);
        waitFor(detail::isFinishing);
        assertEquals(SynchronizedListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, contest(server, 27).getIsLineupCompleted());
    }

    @Test
    public void masterRoundsCheckBeforeOpening() throws Exception {
        loginAs(13);
        // Without an entry, tapping the first round must give the "请先参加淘汰大师赛" toast.
        Activity outsider = open(server, 10);
        ViewGroup rounds = outsider.findViewById(R.id.nested_recycler_view);
        rounds.getChildAt(0).performClick();
        assertEquals("请先参加淘汰大师赛", toast());

        server.store().enter(10, 13, false);
        Activity detail = open(server, 10);
        ViewGroup joined = detail.findViewById(R.id.nested_recycler_view);
        // With an entry, round 2 is refused while round 1 is unfinished, and round 1 opens the
        // football lineup preview.
        joined.getChildAt(1).performClick();
        waitFor(() -> "上一轮比赛尚未结束".equals(toast()));
        joined.getChildAt(0).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(FootballLineupPreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // After contest 11 is backdated, round 2 must report "您已被淘汰", and round 1 must start a
        // CtsDtlAct.
        server.store().backdate(11, 300, true);
        Activity later = open(server, 10);
        ViewGroup after = later.findViewById(R.id.nested_recycler_view);
        after.getChildAt(1).performClick();
        waitFor(() -> "您已被淘汰".equals(toast()));
        after.getChildAt(0).performClick();
        assertEquals(CtsDtlAct.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
