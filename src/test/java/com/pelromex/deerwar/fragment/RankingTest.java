/*
 * Tests the main screen's ranking tab under Robolectric, against the test server of ServerBase.
 * ranking starts MainActivity and waits for its first content. open then taps the third bottom bar
 * item and waits for the weekly tab, and page and list reach each tab's fragment by its
 * FragmentPagerAdapter tag. One test checks the two boards, paging, refresh, the signed-in user's
 * own rank row and opening a profile; the other checks what a signed-out user sees.
 */
package com.pelromex.deerwar.fragment;

import static com.pelromex.deerwar.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.activity.my.LoginActivity;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RankingTest extends ServerBase {

    private MainActivity ranking() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Only waits for the main container's first child; the tab is opened separately, so a test
        // can store the user's profile first.
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.act_main_con)).getChildCount() > 0);
        return main;
    }

    private static void open(MainActivity main) {
        ((View) main.findViewById(R.id.bar_item3).getParent()).performClick();
        // Waiting for tab 1 means both tabs' fragments and views exist before their lists are
        // read.
        waitFor(() -> page(main, 1) != null);
    }

    /** The view of a tab: 0 overall, 1 weekly. */
    private static View page(MainActivity main, int i) {
        // Uses the tag FragmentPagerAdapter gives a page, "android:switcher:" + pager id + ":" +
        // position; the result is null while that tab is not built.
        Fragment f = LobbyTest.tagged(main, "android:switcher:" + R.id.ranking + ":" + i);
        return f == null ? null : f.getView();
    }

    private static RecyclerView list(MainActivity main, int i) {
        return page(main, i).findViewById(R.id.recyclerView);
    }

    @Test
    public void overallAndWeeklyPagedWithMyRankAndProfiles() throws Exception {
        // Adds 100 users to the 13 that the board has without them, so the overall board fills a
        // first page of 100 and a load-more reaches 113.
        server.store().moreUsers(100);
        loginAs(13);
        MainActivity main = ranking();
        // the profile a former login stored
        new UserPresenter().loadProfile(main, "13", null);
        // Waits until the profile file exists in the app's files dir before the tab opens.
        waitFor(() -> new java.io.File(main.getFilesDir(), "USER_ENTITY_FILE_NAME").exists());
        open(main);
        RecyclerView overall = list(main, 0), weekly = list(main, 1);
        PagerAdapter tabs = ((ViewPager) main.findViewById(R.id.ranking)).getAdapter();
        // The tab titles are the overall board, then the weekly board.
        assertEquals("总榜 周榜", tabs.getPageTitle(0) + " " + tabs.getPageTitle(1));
        waitFor(() -> overall.getAdapter().getItemCount() == 100 && weekly.getAdapter().getItemCount() == 100);
        // The first overall row is rank, score and name; 3.1万 is 3.1 × 10,000, that is 31,000.
        assertEquals(Arrays.asList("1", "3.1万", "胜利之光"), texts(row(overall, 0)));
        // The weekly leader differs from the overall one.
        assertTrue(!texts(row(weekly, 0)).contains("胜利之光"));
        View foot = page(main, 0).findViewById(R.id.foot);
        // The foot row shows the signed-in user's own place, with the texts 13, the demo user's
        // name and 0.
        waitFor(() -> foot.getVisibility() == View.VISIBLE);
        assertTrue(texts(foot).toString(), texts(foot).containsAll(Arrays.asList("13", "演示用户", "0")));

        SHSwipeRefreshLayout refresh = page(main, 0).findViewById(R.id.swipeRefreshLayout);
        // In the stub, an unconsumed downward scroll triggers load-more, which adds the remaining
        // 13 rows; a pull then resets the board to the first 100.
        refresh.onNestedScroll(overall, 0, 0, 0, 10);
        waitFor(() -> overall.getAdapter().getItemCount() == 113);
        LobbyTest.pull(refresh);
        waitFor(() -> overall.getAdapter().getItemCount() == 100 && !refresh.isRefreshing());

        // The first row opens achievements for user 12, passed as a String extra.
        row(overall, 0).performClick();
        assertEquals("12", LobbyTest.next(main, AchievementsActivity.class).getStringExtra("BUNDLE_KEY_USER_ID"));
    }

    @Test
    public void signedOutSeesTheBoardButNoRankAndRowsAskForLogin() {
        MainActivity main = ranking();
        open(main);
        RecyclerView overall = list(main, 0);
        // Signed out, the board still loads all 13 users in one page, but the own-rank foot stays
        // hidden.
        waitFor(() -> overall.getAdapter().getItemCount() == 13);
        assertEquals(View.GONE, page(main, 0).findViewById(R.id.foot).getVisibility());
        // Tapping a row asks for a login rather than opening a profile.
        row(overall, 1).performClick();
        LobbyTest.next(main, LoginActivity.class);
    }
}
