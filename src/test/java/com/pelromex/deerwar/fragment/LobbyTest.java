/*
 * Robolectric tests for the lobby and its sport pages, run against the test server from
 * ServerBase. Each test logs in, starts a screen, clicks views and then checks the results: the
 * item counts the lists reach, the Intent extras of the activity that opens next, the coin text in
 * the header, and the dialogs and toasts that appear. The private helpers return null until their
 * fragment or view is ready, so `waitFor` can poll them. The helpers `next`, `shown`, `tagged` and
 * `pull` are package-level so that MallTest can use `shown` as well.
 */
package com.pelromex.deerwar.fragment;

import static com.pelromex.deerwar.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jp.promptdialog.fragment.Banner;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.ActivityListActivity;
import com.pelromex.deerwar.activity.main.CategoryListActivity;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.activity.my.LoginActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.widget.CodeType;
import com.pelromex.deerwar.widget.dialog.RoomNumber;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest extends ServerBase {

    /**
     * Starts MainActivity and waits until page 0 has more than one item. The first item is the
     * header row, so a count above one means cards have loaded.
     */
    private MainActivity main() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitFor(() -> page(main, 0) != null && page(main, 0).getAdapter().getItemCount() > 1);
        return main;
    }

    /** The card list of a sport page. */
    private static RecyclerView page(MainActivity main, int i) {
        // This builds the tag that FragmentPagerAdapter gives its pages, `android:switcher:<pager
        // id>:<index>`. The method returns null both before the page fragment exists and before
        // its view is created.
        Fragment f = tagged(main, "android:switcher:" + R.id.viewPager + ":" + i);
        return f == null || f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.expandable_list_view);
    }

    /** A finger pulling the list down by a third of the screen. */
    static void pull(SwipeRefreshLayout layout) {
        // All events share one down time `t`, and each event time is offset by its y value. The
        // finger goes down at y 10, moves through y 60, 110, 160, 210, 260, 310 and 360 (the next
        // step, 410, is past the limit of 400), and lifts at y 400 at `t + 500`.
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 400; y += 50) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** The fragment with the given tag, in the activity or held by one of its fragments. */
    static Fragment tagged(MainActivity main, String tag) {
        // A linear scan that returns the first fragment whose tag matches, or null if there is
        // none.
        for (Fragment f : Screens.fragments(main)) if (tag.equals(f.getTag())) return f;
        return null;
    }

    /**
     * Returns the first fragment that is an instance of `type` and is currently added; otherwise
     * null. The `isAdded` check skips instances that are listed but not attached.
     */
    static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        for (Fragment f : Screens.fragments(activity))
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }

    static Intent next(Activity from, Class<?> type) {
        // The one-element array lets the lambda store the Intent, because a lambda can capture
        // only effectively final locals. Robolectric's `getNextStartedActivity` removes the Intent
        // it returns from the queue, so each call consumes one start.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
        // Fails the test if the next started activity is of a different class than expected.
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    @Test
    public void sportPagesAndCardsOpenBySubShowType() {
        loginAs(13);
        MainActivity main = main();
        // Waits until page 3, the last of the four sport pages, has exactly two items. After that,
        // all four pages can be counted.
        waitFor(() -> page(main, 3) != null && page(main, 3).getAdapter().getItemCount() == 2);
        // header row + the sport's cards: football 5, basketball 2, e-sports 2, baseball 1
        int[] cards = {6, 3, 3, 2};
        for (int i = 0; i < 4; i++) assertEquals(cards[i], page(main, i).getAdapter().getItemCount());
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // Clicking the e-sports tab selects pager item 2. The test then goes back to football so
        // that the row clicks below act on page 0.
        main.findViewById(R.id.electronic_sports).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.football).performClick();

        // Row 0 is the header, so row 1 is the first card. It opens the contest detail for contest
        // 1, which is of type `lineupPk`.
        row(page(main, 0), 1).performClick();
        Contest contest = (Contest) next(main, CtsDtlAct.class).getSerializableExtra("BUNDLE_KEY_CONTEST");
        assertEquals(1, contest.getId());
        assertEquals("lineupPk", contest.getContestType());
        // Different cards on the same page open different screens. Row 2 opens the category list
        // with id 2, row 5 opens the activity list with id 5, and row 4 opens the detail for
        // contest 2.
        row(page(main, 0), 2).performClick();
        assertEquals(2, next(main, CategoryListActivity.class).getIntExtra("BUNDLE_KEY_CATEGORY_ID", 0));
        row(page(main, 0), 5).performClick();
        assertEquals(5, next(main, ActivityListActivity.class).getIntExtra("BUNDLE_KEY_CATEGORY_ID", 0));
        row(page(main, 0), 4).performClick();
        assertEquals(2, ((Contest) next(main, CtsDtlAct.class).getSerializableExtra("BUNDLE_KEY_CONTEST")).getId());
    }

    @Test
    public void headerBalanceAndWallet() {
        loginAs(13);
        MainActivity main = main();
        TextView coins = main.findViewById(R.id.my_coin);
        // Waits for the starting balance of 20000 to show in the header.
        waitFor(() -> coins.getText().toString().equals("20000 战币+"));
        // The wallet button opens the mall tab on pager item 1 and hides the lobby fragment.
        main.findViewById(R.id.wallet).performClick();
        waitFor(() -> shown(main, CommodityFragment.class) != null && shown(main, CommodityFragment.class).getView() != null);
        ViewPager mall = shown(main, CommodityFragment.class).getView().findViewById(R.id.view_pager);
        assertEquals(1, mall.getCurrentItem());
        assertTrue(shown(main, MainFragment.class).isHidden());

        // Clears the token and then posts `login_out`. The header should fall back to 0 coins.
        TokenUtils.clearAllToken(main);
        EventBus.getDefault().post(new MessageEvent(Event.login_out.ordinal(), ""));
        waitFor(() -> coins.getText().toString().equals("0 战币+"));
    }

    /** The reward dialog now shown, once its image is in place. */
    private static View rewardImage(MainActivity main, Banner previous) {
        // The new dialog must be a different Banner instance from `previous`. This lets a dialog
        // that replaces an older one after a click be told apart from it. Passing null accepts the
        // first one that appears.
        waitFor(() -> shown(main, Banner.class) != previous && shown(main, Banner.class) != null
                && shown(main, Banner.class).getView() != null && shown(main, Banner.class).getView().findViewById(R.id.img) != null);
        return shown(main, Banner.class).getView().findViewById(R.id.img);
    }

    @Test
    public void dailyRewardsOneDialogEachThenTheAd() {
        loginAs(13);
        MainActivity main = main();
        TextView coins = main.findViewById(R.id.my_coin);
        View gift = main.findViewById(R.id.gift);
        View image = rewardImage(main, null);
        Banner first = shown(main, Banner.class);
        // The first click on the image claims 100 coins (20000 to 20100). The next click moves on
        // to a second reward dialog.
        image.performClick();
        waitFor(() -> coins.getText().toString().equals("20100 战币+"));
        image.performClick();
        image = rewardImage(main, first);
        Banner second = shown(main, Banner.class);
        // The second claim adds 200 (20100 to 20300) and hides the gift button. The click after it
        // brings up a third Banner.
        image.performClick();
        waitFor(() -> coins.getText().toString().equals("20300 战币+"));
        assertEquals(View.GONE, gift.getVisibility());
        image.performClick();
        image = rewardImage(main, second);
        // With the third Banner shown, the gift button becomes visible again. Clicking this
        // Banner's image leaves the balance at 20300.
        waitFor(() -> gift.getVisibility() == View.VISIBLE);
        image.performClick();
        assertEquals("20300 战币+", coins.getText().toString());
        Banner ad = shown(main, Banner.class);
        // Dismissing that Banner and tapping the gift button brings up a further Banner.
        ad.dismiss();
        gift.performClick();
        rewardImage(main, ad);
    }

    @Test
    public void rewardClaimedElsewhereIsRefused() throws Exception {
        loginAs(13);
        MainActivity main = main();
        View image = rewardImage(main, null);
        // Claims reward 1 for user 13 straight through the server before the dialog is tapped. The
        // tap in the app then gets the failure toast, and the header shows 20100, the balance
        // after the claim made on the server.
        Screens.call(server, "POST", "new/apiOfActivity/api/activities/1", 13, null);
        image.performClick();
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        TextView coins = main.findViewById(R.id.my_coin);
        waitFor(() -> coins.getText().toString().equals("20100 战币+"));
    }

    @Test
    public void subCategoriesToPagedContestListToDetail() throws Exception {
        loginAs(13);
        server.store().copies(27, 100, 0);
        Intent intent = new Intent(app(), CategoryListActivity.class).putExtra("BUNDLE_KEY_CATEGORY_ID", 2).putExtra("BUNDLE_KEY_SPORT_ID", 0);
        CategoryListActivity categories = start(CategoryListActivity.class, intent);
        RecyclerView rows = categories.findViewById(R.id.recycler_view);
        // The sub-category list of category 2 reaches five items, and four of them are checked by
        // name.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(texts(rows).containsAll(Arrays.asList("常规赛", "大师赛", "竞猜", "冠军联赛")));
        row(rows, 1).performClick();
        Activity contests = followNext(categories);
        assertTrue(texts(contests.getWindow().getDecorView()).contains("比赛列表"));
        RecyclerView list = contests.findViewById(R.id.recycler_view);
        SHSwipeRefreshLayout refresh = contests.findViewById(R.id.swipe_refresh_layout);
        // The first load fills 100 rows. A nested scroll with 10 pixels of unconsumed downward
        // movement loads 3 more, for a total of 103. The pull then reloads the list back to 100
        // rows and waits for the refresh indicator to stop.
        waitFor(() -> list.getAdapter().getItemCount() == 100);
        assertTrue(texts(list).containsAll(Arrays.asList("超级联赛周末赛", "新手赛", "超级联赛小额赛")));
        refresh.onNestedScroll(list, 0, 0, 0, 10);
        waitFor(() -> list.getAdapter().getItemCount() == 103);
        pull(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 100 && !refresh.isRefreshing());
        // After the reload, row 2 opens the detail for contest 27.
        row(list, 2).performClick();
        Contest contest = (Contest) next(contests, CtsDtlAct.class).getSerializableExtra("BUNDLE_KEY_CONTEST");
        assertEquals(27, contest.getId());
    }

    @Test
    public void eventContestListToDetail() {
        loginAs(13);
        ActivityListActivity events = start(ActivityListActivity.class, new Intent(app(), ActivityListActivity.class).putExtra("BUNDLE_KEY_CATEGORY_ID", 5));
        RecyclerView list = events.findViewById(R.id.recycler_view);
        // Category 5's event list shows three rows, and row 2 opens the detail for contest 16.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("超级联赛周末赛") && shown.contains("冠军联赛奖牌赛"));
        row(list, 2).performClick();
        assertEquals(16, ((Contest) next(events, CtsDtlAct.class).getSerializableExtra("BUNDLE_KEY_CONTEST")).getId());
    }

    private static void type(CodeType code, String digits) {
        // Android's digit key codes run in order from KEYCODE_0, so `'7'` maps to KEYCODE_0 + 7,
        // which is KEYCODE_7. Characters other than digits would map to unrelated key codes.
        for (char c : digits.toCharArray()) code.onKeyDown(KeyEvent.KEYCODE_0 + c - '0', new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
    }

    @Test
    public void joinPrivateRoomByNumber() {
        // No user is logged in here, so the join button on row 3 opens LoginActivity first. Only
        // after `loginAs(13)` does the same button open the room-number dialog.
        MainActivity main = main();
        View join = row(page(main, 0), 3).findViewById(R.id.join_contest);
        join.performClick();
        next(main, LoginActivity.class);

        loginAs(13);
        join.performClick();
        waitFor(() -> shown(main, RoomNumber.class) != null
                && shown(main, RoomNumber.class).getView() != null);
        View dialog = shown(main, RoomNumber.class).getView();
        CodeType code = dialog.findViewById(R.id.code_type);
        View prompt = dialog.findViewById(R.id.dialog_room_number_enter_prompt);
        // Right after room 999999 is typed, the prompt is still invisible. It turns visible only
        // later, once the number has been checked.
        type(code, "999999");
        assertEquals(View.INVISIBLE, prompt.getVisibility());
        waitFor(() -> prompt.getVisibility() == View.VISIBLE);
        // Room 100001 is accepted and opens the entry-fee dialog. Confirming it opens the detail
        // for contest 15 and takes the 500 fee off the balance (20000 to 19500).
        type(code, "100001");
        waitFor(() -> shown(main, PromptDialogWithBtn.class) != null && shown(main, PromptDialogWithBtn.class).getView() != null);
        View fee = shown(main, PromptDialogWithBtn.class).getView();
        assertTrue(texts(fee).toString(), texts(fee).contains("报名费 500 战币，确定加入房间吗？"));
        fee.findViewById(R.id.pos_btn).performClick();
        Intent detail = next(main, CtsDtlAct.class);
        assertEquals(15, ((Contest) detail.getSerializableExtra("BUNDLE_KEY_CONTEST")).getId());
        TextView coins = main.findViewById(R.id.my_coin);
        waitFor(() -> coins.getText().toString().equals("19500 战币+"));
    }
}
