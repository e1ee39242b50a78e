/*
 * Drives the main screen's my-contests tab under Robolectric, against the test server that
 * ServerBase provides, with a user logged in through loginAs. myGames opens that tab and waits
 * until the pager has built all three pages. page and list then reach each page's fragment by the
 * tag that FragmentPagerAdapter gives it. event posts app events on the default EventBus to make
 * the pages reload. The tests check each page's rows and empty state, that a row opens the detail
 * screen or a cancelled-contest prompt, paging, pull-to-refresh, and the reload on logout and
 * login.
 */
package com.pelromex.deerwar.fragment;

import static com.pelromex.deerwar.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.TokenUtils;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyGameTest extends ServerBase {

    private MainActivity myGames() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Waits for the main container to hold its first view before the tab item's parent view is
        // clicked.
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.act_main_con)).getChildCount() > 0);
        ((View) main.findViewById(R.id.bar_item2).getParent()).performClick();
        // The tests read all three pages' lists at once, so this waits for the third page's view,
        // not just the first one's.
        waitFor(() -> page(main, 2) != null);
        return main;
    }

    /** The view of a page: 0 upcoming, 1 live, 2 finished. */
    private static View page(MainActivity main, int i) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
        // i = 2 gives the finished page's tag. Null comes back while that page or its view has not
        // been created yet.
        Fragment f = LobbyTest.tagged(main, "android:switcher:" + R.id.viewpager + ":" + i);
        return f == null ? null : f.getView();
    }

    private static RecyclerView list(MainActivity main, int i) {
        // Throws NullPointerException if the page has no view yet, so it is called only after
        // myGames has waited for the pages.
        return page(main, i).findViewById(R.id.recycler_view);
    }

    private static void event(Event event) {
        // The event travels as its ordinal in Event, with an empty message.
        EventBus.getDefault().post(new MessageEvent(event.ordinal(), ""));
    }

    @Test
    public void myContestsPerPageEmptyStateAndACardOpens() throws Exception {
        loginAs(13);
        MainActivity main = myGames();
        // The three lists are fetched once and polled below, which relies on the pages not being
        // rebuilt during the test.
        RecyclerView upcoming = list(main, 0), living = list(main, 1), finished = list(main, 2);
        // With user 13's data on the server, the live page settles at two rows and the finished
        // page at one.
        waitFor(() -> living.getAdapter().getItemCount() == 2 && finished.getAdapter().getItemCount() == 1);
        assertTrue(texts(living).containsAll(Arrays.asList("超级联赛直播赛", "篮球直播赛")));
        assertTrue(texts(finished).contains("超级联赛上轮赛"));
        View empty = page(main, 0).findViewById(R.id.layout_no_data);
        // The upcoming page starts with no rows, so it shows its no-data layout, whose text says
        // there are no upcoming contests yet.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无未开始的比赛", ((TextView) empty.findViewById(R.id.nd_text)).getText().toString());

        // User 13 posts an entry to contest 100001; the wait below expects it as the single
        // upcoming row.
        Screens.call(server, "POST", "new/apiOfEntryCreate/api/contests/100001", 13, null);
        // The upcoming page is reloaded through this event; the entry then fills it and the
        // no-data layout is hidden.
        event(Event.UPDATE_MY_CONTEST_LIST);
        waitFor(() -> upcoming.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());

        // A tap on the first live row starts the detail activity with that row's Contest in the
        // BUNDLE_KEY_CONTEST extra; that row is contest 3.
        row(living, 0).performClick();
        Contest contest = (Contest) LobbyTest.next(main, CtsDtlAct.class).getSerializableExtra("BUNDLE_KEY_CONTEST");
        assertEquals(3, contest.getId());
    }

    @Test
    public void cancelledContestShowsItsPromptInstead() throws Exception {
        loginAs(13);
        // Creates a free contest (entryPrice 0, entryLimit 2) for competition 1 under rule 1 as
        // user 13, and reads the new contestId from the JSON reply.
        String id = Screens.call(server, "POST", "new/apiOfContestCreate/api/contests/history"
                + "?competitionId=1&ruleId=1&entryPrice=0&entryLimit=2", 13, null).getAsJsonObject().get("contestId").getAsString();
        // Deleting the contest cancels it, and it then lists on the finished page beside the
        // contest already there.
        Screens.call(server, "DELETE", "new/apiOfContestCreate/api/contests/" + id, 13, null);

        MainActivity main = myGames();
        RecyclerView finished = list(main, 2);
        // There are two finished rows: the one finished contest user 13 already had, plus the
        // cancelled one.
        waitFor(() -> finished.getAdapter().getItemCount() == 2);
        // The row order is not assumed: the cancelled contest is row 0 if its texts include the
        // demo user's room name, and row 1 otherwise.
        int at = texts(row(finished, 0)).contains("演示用户的房间") ? 0 : 1;
        row(finished, at).performClick();
        // Waits both for the dialog fragment and for its view, which is created after the fragment
        // is added.
        waitFor(() -> LobbyTest.shown(main, PromptDialogWithBtn.class) != null && LobbyTest.shown(main, PromptDialogWithBtn.class).getView() != null);
        assertTrue(texts(LobbyTest.shown(main, PromptDialogWithBtn.class).getView()).contains("该比赛已取消"));
        // No activity was started, so the tap showed the prompt instead of opening the detail
        // screen.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pagedWithRefreshAndReloadedOnLogoutAndLogin() throws Exception {
        // Gives user 13 enough upcoming contests for two pages: the first load stops at 100 rows
        // and the second adds the 101st.
        server.store().copies(27, 101, 13);
        loginAs(13);
        MainActivity main = myGames();
        RecyclerView upcoming = list(main, 0);
        SHSwipeRefreshLayout refresh = page(main, 0).findViewById(R.id.swipe_refresh_layout);
        waitFor(() -> upcoming.getAdapter().getItemCount() == 100);
        // In the SHSwipeRefreshLayout stub, a nested scroll with 10 unconsumed pixels downward
        // calls onLoading, as long as load-more is enabled and nothing is loading or refreshing;
        // that fetches the next page.
        refresh.onNestedScroll(upcoming, 0, 0, 0, 10);
        waitFor(() -> upcoming.getAdapter().getItemCount() == 101);
        // A pull refreshes from the start, so the list drops back to the first 100 rows; the wait
        // also covers the spinner stopping.
        LobbyTest.pull(refresh);
        waitFor(() -> upcoming.getAdapter().getItemCount() == 100 && !refresh.isRefreshing());

        // The tokens are cleared before the logout event, so the reload runs signed out and both
        // the upcoming and live pages empty.
        TokenUtils.clearAllToken(main);
        event(Event.login_out);
        waitFor(() -> upcoming.getAdapter().getItemCount() == 0 && list(main, 1).getAdapter().getItemCount() == 0);
        // Logging back in and posting the login event refills the pages to 100 upcoming rows and 2
        // live rows.
        loginAs(13);
        event(Event.MOBILE_LOGIN_SUCCESS);
        waitFor(() -> upcoming.getAdapter().getItemCount() == 100 && list(main, 1).getAdapter().getItemCount() == 2);
    }
}
