/*
 * Covers what happens from launch onward: the splash timer and its routing to the intro or main
 * screen, and the stored-token refresh. It also covers the intro pager's last page, the
 * step-by-step sport guide, deep links, the bottom tabs with double back to exit, update offers,
 * and the channel code read from the clipboard. Most tests start a screen, wait on the test
 * server's answers, and check the next started activity or the saved preferences. The static
 * helpers find the top guide step, the visible tab and the update dialog.
 */
package com.pelromex.deerwar.activity.main;

import static com.pelromex.deerwar.Screens.nextStarted;
import static com.pelromex.deerwar.Screens.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.fragment.CommodityFragment;
import com.pelromex.deerwar.fragment.MainFragment;
import com.pelromex.deerwar.fragment.MyFragment;
import com.pelromex.deerwar.fragment.MyGameFragment;
import com.pelromex.deerwar.fragment.RankingFragment;
import com.pelromex.deerwar.util.Saver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerBase {

    private Activity splashThenNext() {
        Activity splash = start(SplashActivity.class, new Intent(app(), SplashActivity.class));
        return followNext(splash);
    }

    private MainActivity main() {
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    /** The guide step on top. */
    private static Fragment top(Activity guide) {
        // The newest guide step is the last fragment in the manager's list; an empty list throws
        // here.
        List<Fragment> all = ((FragmentActivity) guide).getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    /** The tab the main screen shows, or null. */
    private static Fragment tab(MainActivity main) {
        // Each tab fragment is looked up with its class name as the tag. The first one present and
        // not hidden is the shown tab, and null means none is on screen, as in the forced update
        // case.
        for (Class<?> type : new Class<?>[]{MainFragment.class, MyGameFragment.class, RankingFragment.class, CommodityFragment.class, MyFragment.class}) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(type.getName());
            if (f != null && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static PromptDialogWithBtn dialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PromptDialogWithBtn) {
                return (PromptDialogWithBtn) f;
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsTheIntroAfterTheTimer() {
        // The first splash must wait at least 3000 ms before opening the intro, and it must finish
        // itself. The second splash in the same test goes straight to the main screen, so the
        // first run is remembered.
        long begun = System.currentTimeMillis();
        Activity splash = start(SplashActivity.class, new Intent(app(), SplashActivity.class));
        assertTrue(followNext(splash) instanceof EntryActivity);
        assertTrue(System.currentTimeMillis() - begun >= 3000);
        assertTrue(splash.isFinishing());
        assertTrue(splashThenNext() instanceof MainActivity);
    }

    @Test
    public void leavingTheSplashBeforeTheTimerOpensNothing() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is set up, then paused, stopped and destroyed before its timer ends. Sleeping
        // 3500 ms, past the 3000 ms shown above, and idling the main looper gives any pending
        // start its chance, yet none may appear.
        waitFor(() -> true);
        splash.pause().stop().destroy();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get().getApplication()).getNextStartedActivity());
    }

    @Test
    public void storedLoginIsRefreshedOrDropped() {
        loginAs(13);
        // Both saved tokens are kept before the splash so the refresh can be shown to replace each
        // of them, and the new refresh token must not be empty.
        String access = saved("X-DEERWAR-TOKEN"), refresh = saved("X_DEER_WAR_REFRESH_TOKEN");
        assertTrue(splashThenNext() instanceof MainActivity);
        assertNotEquals(access, saved("X-DEERWAR-TOKEN"));
        assertNotEquals(refresh, saved("X_DEER_WAR_REFRESH_TOKEN"));
        assertFalse(saved("X_DEER_WAR_REFRESH_TOKEN").isEmpty());

        // A refresh token the server doesn't know answers needLogin: the login is dropped.
        Saver.getInstance().writeString(app(), "X_DEER_WAR_REFRESH_TOKEN", "rt-unknown");
        assertTrue(splashThenNext() instanceof MainActivity);
        assertEquals("", saved("X_DEER_WAR_REFRESH_TOKEN"));
        assertEquals("", saved("X-DEERWAR-TOKEN"));
    }

    @Test
    public void networkFailureStillEntersAndKeepsTheLogin() throws Exception {
        loginAs(13);
        String refresh = saved("X_DEER_WAR_REFRESH_TOKEN");
        // Binding port 0 picks a free port. Closing the socket on leaving the try block leaves
        // that port with no listener, so calls to the API address set here fail to connect. The
        // splash must still enter the main screen and keep the stored refresh token.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("deerwar.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        assertTrue(splashThenNext() instanceof MainActivity);
        assertEquals(refresh, saved("X_DEER_WAR_REFRESH_TOKEN"));
    }

    @Test
    public void lastIntroPageOpensEachSportsGuideOrMain() {
        // Each pair is a button on the last intro page and the first guide image it must open. A 0
        // marks b4, which goes to the main screen instead of a guide, and a fresh intro screen is
        // started per button because each click finishes it.
        int[][] buttons = {{R.id.b1, R.mipmap.guide_football_1}, {R.id.b2, R.mipmap.guide_basketball_1},
                {R.id.b3, R.mipmap.guide_eg_1}, {R.id.b4, 0}};
        for (int[] button : buttons) {
            EntryActivity entry = start(EntryActivity.class, new Intent(app(), EntryActivity.class));
            ViewPager pager = entry.findViewById(R.id.view_pager);
            assertEquals(4, pager.getAdapter().getCount());
            TabAdapter pages = (TabAdapter) pager.getAdapter();
            // Button b1 is hidden on page 0, and the page dots show until the pager reaches its
            // last page, index 3.
            assertEquals(View.GONE, pages.getFragmentByPosition(0).getView().findViewById(R.id.b1).getVisibility());
            assertEquals(View.VISIBLE, entry.findViewById(R.id.dot_layout).getVisibility());
            pager.setCurrentItem(3);
            waitFor(() -> true);
            assertEquals(View.GONE, entry.findViewById(R.id.dot_layout).getVisibility());
            pages.getFragmentByPosition(3).getView().findViewById(button[0]).performClick();
            Activity next = followNext(entry);
            assertTrue(entry.isFinishing());
            if (button[1] == 0) {
                assertTrue(next instanceof MainActivity);
            } else {
                int[] images = (int[]) top(next).getArguments().getSerializable("BUNDLE_KEY_IMG_RES_ARRAY");
                assertEquals(button[1], images[0]);
            }
        }
    }

    /**
     * Sends a press and a release 10 ms apart at the same point, which the guide takes as a tap.
     */
    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void guideAdvancesOnTapsInTheZoneAndEndsInMain() {
        GuideActivity guide = start(GuideActivity.class, new Intent(app(), GuideActivity.class).putExtra("BUNDLE_KEY_SPORT_ID", 2));
        // Zone coordinates are scaled before use: x by the display width ratio, and y by the
        // image's measured height divided by 667.
        float w = DisplayParams.getInstance(guide).getWidthRatio();
        for (int step = 0; step < 14; step++) {
            final int shown = step + 1;
            waitFor(() -> guide.getSupportFragmentManager().getFragments().size() >= shown);
            // Steps 9, 10 and 11 are not tapped; idling the main looper for 2100 ms moves each one
            // on.
            if (step >= 9 && step <= 11) {
                // These steps go on by themselves.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
                continue;
            }
            Fragment top = top(guide);
            assertEquals(step, top.getArguments().getInt("BUNDLE_KEY_IMG_RES_INDEX"));
            // The zone array is read as two corners, indices 0 and 1 for one and 2 and 3 for the
            // other, and the tap goes to their midpoint. For example, zone {100, 200, 300, 400}
            // with both scales at 1 is tapped at (200, 300).
            int[] zone = (int[]) top.getArguments().getSerializable("BUNDLE_KEY_IMG_RES_POS_ARRAY");
            View root = top.getView();
            float h = root.findViewById(R.id.img).getMeasuredHeight() / 667f;
            if (step == 0) {
                // Above the zone: nothing happens.
                tap(root, zone[0] * w + 1, zone[1] * h - 20);
                waitFor(() -> true);
                assertEquals(1, guide.getSupportFragmentManager().getFragments().size());
            }
            tap(root, (zone[0] + zone[2]) / 2f * w, (zone[1] + zone[3]) / 2f * h);
        }
        assertTrue(followNext(guide) instanceof MainActivity);
        assertTrue(guide.isFinishing());

        // Recreating a newly set up guide must leave exactly one step fragment, not a stacked
        // second copy.
        GuideActivity turned = Robolectric.buildActivity(GuideActivity.class, new Intent(app(), GuideActivity.class)
                .putExtra("BUNDLE_KEY_SPORT_ID", 2)).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void deepLinkWithoutPathFinishesWithPathStays() {
        MainActivity main = main();
        // test(null) starts an intent whose target is found only by resolving it, and it must
        // resolve to JumpActivity. That screen finishes at once when the link has no path, but it
        // stays for a contest path.
        main.test(null);
        Intent link = nextStarted();
        assertEquals(JumpActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        link.setClass(app(), JumpActivity.class);
        assertTrue(start(JumpActivity.class, link).isFinishing());
        Intent withPath = new Intent(Intent.ACTION_VIEW, Uri.parse("deer_war://activity/contest/1")).setClass(app(), JumpActivity.class);
        assertFalse(start(JumpActivity.class, withPath).isFinishing());
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        loginAs(13);
        MainActivity main = main();
        waitFor(() -> tab(main) instanceof MainFragment);
        // The arrays run in parallel: clicking the parent of bars[i] must show tabs[i] and turn
        // texts[i] white, going through tabs 2 to 5 and back to 1. A first back press then only
        // warns, and a second one finishes.
        int[] bars = {R.id.bar_item2, R.id.bar_item3, R.id.bar_item4, R.id.bar_item5, R.id.bar_item1};
        int[] texts = {R.id.bar_item_text2, R.id.bar_item_text3, R.id.bar_item_text4, R.id.bar_item_text5, R.id.bar_item_text1};
        Class<?>[] tabs = {MyGameFragment.class, RankingFragment.class, CommodityFragment.class, MyFragment.class, MainFragment.class};
        for (int i = 0; i < bars.length; i++) {
            ((View) main.findViewById(bars[i]).getParent()).performClick();
            waitFor(() -> true);
            assertEquals(tabs[i], tab(main).getClass());
            assertEquals(Color.WHITE, ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
        }
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsOfferedAndAForcedOneClosesTheApp() {
        // A version code of 2 on the server makes the main screen offer an update in a cancelable
        // dialog. Its confirm button opens the server's download path for version 2 in a view
        // intent.
        server.store().versionCode = 2;
        MainActivity main = main();
        waitFor(() -> dialog(main) != null && tab(main) instanceof MainFragment);
        PromptDialogWithBtn offer = dialog(main);
        assertTrue(offer.isCancelable());
        assertTrue(texts(offer.getView()).contains("版本2：修复已知问题"));
        offer.getView().findViewById(R.id.pos_btn).performClick();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "download/2", download.getDataString());

        // With the force flag also set, the dialog cannot be cancelled and no tab is shown, and
        // its negative button finishes the activity.
        server.store().forceUpdate = 1;
        MainActivity forced = main();
        waitFor(() -> dialog(forced) != null);
        assertFalse(dialog(forced).isCancelable());
        waitFor(() -> true);
        assertNull(tab(forced));
        dialog(forced).getView().findViewById(R.id.neg_btn).performClick();
        waitFor(forced::isFinishing);
    }

    @Test
    public void aForceFlagWithoutANewerVersionStillShowsTheLobby() {
        // Only the force flag is set here, and the version code stays as the store starts, so no
        // dialog may appear and the lobby tab shows.
        server.store().forceUpdate = 1;
        MainActivity main = main();
        waitFor(() -> tab(main) instanceof MainFragment);
        assertNull(dialog(main));
    }

    private void clipboard(String text) {
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    @Test
    public void channelCodeFromTheClipboardIsKeptAndBound() {
        loginAs(13);
        // The short code is neither saved nor bound. The longer code on the next start is saved at
        // once and bound to user 13 on the server later, which is why that check waits.
        clipboard("#DEERWAR-AB12#");
        MainActivity first = main();
        waitFor(() -> tab(first) != null);
        assertEquals("", saved("CHANNEL_ID"));
        assertNull(server.store().channelOf(13));

        clipboard("#DEERWAR-AB12CD34EF#");
        main();
        assertEquals("AB12CD34EF", saved("CHANNEL_ID"));
        waitFor(() -> "AB12CD34EF".equals(server.store().channelOf(13)));
    }
}
