/*
 * Drives the create-game flow against the test server. It goes from the match or history pick
 * screen to a configuration screen, where fee, entries limit and rule set the prize bands, then
 * through a confirmation dialog to the contest detail screen. Each test then reads the created
 * contest back through the contest API and checks its stored fields. The helpers find fragment
 * views and the dialog, read the first prize band, draw the screen once, and tap the entries
 * slider at a share of its length.
 */
package com.pelromex.deerwar.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.fragment.CreateGameFragment1;
import com.pelromex.deerwar.fragment.CreateGameFragment2;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.widget.MySeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Creating a game: picking, configuring, publishing live and historical rooms. */
@RunWith(RobolectricTestRunner.class)
public class CreateGameTest extends ServerBase {

    @Test
    public void createLiveGame() throws Exception {
        loginAs(13);
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        RecyclerView lobby = main.findViewById(R.id.expandable_list_view);
        waitFor(() -> lobby.getAdapter().getItemCount() > 3);
        lobby.scrollToPosition(3);
        waitFor(() -> lobby.findViewHolderForAdapterPosition(3) != null);
        // Lobby position 3 holds the create button. It is scrolled to first so its holder exists,
        // since findViewHolderForAdapterPosition gives null for rows not laid out.
        lobby.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.create_contest).performClick();
        Activity pick = followNext(main);
        RecyclerView matches = pick.findViewById(R.id.divide);
        waitFor(() -> matches.getChildCount() > 2);
        // Pressing next with nothing chosen must refuse with a toast and stay. Rows 0 and 2 are
        // then chosen, which is why the server later reports two matches.
        page(pick, CreateGameFragment1.class).findViewById(R.id.next).performClick();
        assertEquals("请至少选择一场比赛", ShadowToast.getTextOfLatestToast());
        matches.getChildAt(0).performClick();
        matches.getChildAt(2).performClick();
        page(pick, CreateGameFragment1.class).findViewById(R.id.next).performClick();
        Activity config = drawn(followNext(pick));
        assertTrue(texts(config.getWindow().getDecorView()).contains("赛事：超级联赛"));
        // The bands arrive asynchronously, so the first prize is waited for. After the thousand
        // button sets the fee to 5000, it becomes 45000, ten times the 4500 shown before.
        waitFor(() -> "4500".equals(firstPrize(config)));
        config.findViewById(R.id.thousand).performClick();
        assertEquals("5000", ((TextView) config.findViewById(R.id.join_pay_text)).getText().toString());
        waitFor(() -> "45000".equals(firstPrize(config)));

        config.findViewById(R.id.next).performClick();
        assertTrue(texts(confirm(config)).contains("创建比赛需要花费 5000 战币，确定创建吗？"));
        confirm(config).findViewById(R.id.pos_btn).performClick();
        Activity detail = followNext(config);
        assertTrue(detail instanceof CtsDtlAct);
        assertTrue(config.isFinishing());
        // The configuration screen's result code is handed to the pick screen by hand with
        // receiveResult, and the pick screen must then finish too.
        shadowOf(pick).receiveResult(config.getIntent(), shadowOf(config).getResultCode(), null);
        assertTrue(pick.isFinishing());
        JsonObject room = contest(((Contest) detail.getIntent().getSerializableExtra("BUNDLE_KEY_CONTEST")).getId());
        assertEquals(5000, room.get("entryPrice").getAsInt());
        assertEquals(10, room.get("entriesLimit").getAsInt());
        assertEquals(2, room.get("matchesCount").getAsInt());
        assertEquals(13, room.get("creatorId").getAsInt());
    }

    /** A limit of 3 forces the first rule; a refused fee shows the server's word and stays on the screen. */
    @Test
    public void historicalGameRulesAndRefusal() throws Exception {
        loginAs(13);
        CreateGameActivity pick = start(CreateGameActivity.class, new Intent());
        waitFor(() -> ((RecyclerView) page(pick, CreateGameFragment2.class).findViewById(R.id.recycler_view)).getChildCount() > 0);
        page(pick, CreateGameFragment2.class).findViewById(R.id.next).performClick();
        Activity config = drawn(followNext(pick));
        RecyclerView rules = config.findViewById(R.id.recycler_view);
        // Three rules must be listed and the bands loaded before anything is touched. Row 1 is
        // then chosen, and a slide to 1/18 of the bar sets the entries limit to 3. After that, row
        // 1 is disabled and the first prize reads 1350.
        waitFor(() -> rules.getChildCount() == 3 && firstPrize(config) != null);
        rules.getChildAt(1).performClick();
        waitFor(() -> true);
        slide(config.findViewById(R.id.seek_bar_count_limit), 1f / 18);
        waitFor(() -> true);
        assertFalse(rules.getChildAt(1).isEnabled());
        assertEquals("1350", firstPrize(config));

        // The million button asks for 50000, which the server refuses for user 13. The refusal
        // shows as a toast and the screen stays open, so the flow can be retried.
        config.findViewById(R.id.million).performClick();
        config.findViewById(R.id.next).performClick();
        confirm(config).findViewById(R.id.pos_btn).performClick();
        waitFor(() -> "战币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(config.isFinishing());
        waitFor(() -> confirm(config) == null);
        config.findViewById(R.id.next).performClick();
        assertTrue(texts(confirm(config)).contains("创建比赛需要花费 50000 战币，确定创建吗？"));
        confirm(config).findViewById(R.id.neg_btn).performClick();

        config.findViewById(R.id.hundred).performClick();
        waitFor(() -> confirm(config) == null);
        config.findViewById(R.id.next).performClick();
        confirm(config).findViewById(R.id.pos_btn).performClick();
        Activity detail = followNext(config);
        JsonObject room = contest(((Contest) detail.getIntent().getSerializableExtra("BUNDLE_KEY_CONTEST")).getId());
        // The stored room keeps the limit of 3 and the fee of 500. It has ruleId 1 even though row
        // 1 was clicked before the limit disabled it.
        assertEquals("002", room.get("type").getAsString());
        assertEquals(1, room.get("ruleId").getAsInt());
        assertEquals(3, room.get("entriesLimit").getAsInt());
        assertEquals(500, room.get("entryPrice").getAsInt());
    }

    /**
     * Returns the root view of the first fragment of the given class. A missing page fails the
     * test with an AssertionError naming the class.
     */
    private static android.view.View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type);
    }

    /**
     * Gives the view of the first prompt dialog fragment that has one, or null. Callers wait for
     * null to know a dialog was dismissed.
     */
    private static android.view.View confirm(Activity activity) {
        waitFor(() -> true);
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f instanceof PromptDialogWithBtn && f.getView() != null) return f.getView();
        return null;
    }

    /** The first prize band's amount, or null before the bands came. */
    private static String firstPrize(Activity config) {
        ViewGroup bands = config.findViewById(R.id.linear_layout);
        return bands.getChildCount() == 0 ? null : ((TextView) bands.getChildAt(0).findViewById(R.id.count)).getText().toString();
    }

    /** Draws the screen once, as a device does before the user can touch it (the sliders place their stops then). */
    private static Activity drawn(Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the screen must already be laid out,
        // because Bitmap.createBitmap rejects a zero width or height.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return activity;
    }

    /** A finger put down and lifted at a share of the bar. */
    private static void slide(MySeekBar bar, float share) {
        float ratio = DisplayParams.getInstance(bar.getContext()).getWidthRatio();
        // The touchable track is inset from each padded end by 70 scaled by the width ratio. A
        // share of 1/18 lands one eighteenth of the way from its left end.
        float left = bar.getPaddingLeft() + 70 * ratio, right = bar.getWidth() - bar.getPaddingRight() - 70 * ratio;
        float x = left + share * (right - left);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
    }

    private JsonObject contest(long id) throws Exception {
        // Reads the contest with this id from the test server's contest query API as user 13 and
        // returns the parsed JSON object that the tests check field by field.
        return Screens.call(server, "GET", "new/apiOfContestQuery/api/contests/" + id, 13, null).getAsJsonObject();
    }
}
