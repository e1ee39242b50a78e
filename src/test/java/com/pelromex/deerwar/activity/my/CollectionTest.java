/*
 * Saves football lineups for contest 1 as favourites from the preview screen, lists them in the
 * collection box, deletes one there and reuses the other. saved counts what the server's
 * collection endpoint holds for matches 5006 and 5007, star taps the preview's star and waits for
 * an expected toast, and names reads player names off the preview. The star saves a new lineup
 * and, once the shown lineup is a saved one, deletes it instead.
 */
package com.pelromex.deerwar.activity.my;

import static com.pelromex.deerwar.Screens.back;
import static com.pelromex.deerwar.Screens.dialog;
import static com.pelromex.deerwar.Screens.row;
import static com.pelromex.deerwar.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.lineup.FootballLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.LineupBase;
import com.pelromex.deerwar.model.entity.EntryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends LineupBase {

    private int saved() throws Exception {
        return call("GET", "new/apiOfEntryQuery/api/collection?competitionId=1&matchIds=5006,5007", null).getAsJsonArray().size();
    }

    private static void star(Activity preview, String toast) {
        // Reset so that a toast left by an earlier click can't end the wait.
        ShadowToast.reset();
        preview.findViewById(R.id.collection).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The names the preview shows: each is followed by its average. */
    private static List<String> names(Activity preview) {
        List<String> shown = screen(preview), names = new ArrayList<>();
        // Starts at 1 because a name is the text just before an average label, so index 0 can't be
        // one.
        for (int i = 1; i < shown.size(); i++) {
            if (shown.get(i).equals("场均")) {
                names.add(shown.get(i - 1));
            }
        }
        return names;
    }

    @Test
    public void saveListDeleteAndReuseLineups() throws Exception {
        EntryDetail entry = join(1);
        Activity preview = preview(FootballLineupPreviewActivity.class, contest(1), entry);
        waitFor(() -> preview.findViewById(R.id.collection).isEnabled());
        quickFill(preview, 60000);
        star(preview, "收藏成功");
        quickFill(preview, 60000);
        star(preview, "收藏成功");
        List<String> second = names(preview);
        // Two are stored after two stars, each following a refill, so the second star saved a
        // lineup rather than removing one.
        assertEquals(2, saved());
        quickFill(preview, 60000);

        preview.findViewById(R.id.collection_box).performClick();
        Activity box = followNext(preview);
        RecyclerView list = box.findViewById(R.id.recycler_view);
        // Four items for two lineups and two after one deletion: each lineup takes two adapter
        // items.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(screen(box).containsAll(List.of("阵容 1", "阵容 2")));
        click(row(list, 1), "删除");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved());

        View kept = row(list, 1);
        // The kept row's third text starts with the second lineup's first name, so the deleted row
        // was the first lineup.
        assertTrue(texts(kept).get(2).startsWith(second.get(0)));
        long t = android.os.SystemClock.uptimeMillis();
        // A down touch and then an up touch 50 ms apart at (50, 20) inside the row open the reuse
        // dialog.
        kept.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0));
        kept.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 50, 20, 0));
        waitFor(() -> dialog(box) != null);
        assertTrue(texts(dialog(box)).contains("使用这个收藏的阵容吗？"));
        dialog(box).findViewById(R.id.pos_btn).performClick();
        back(box, preview);
        waitFor(() -> names(preview).containsAll(second));

        // The preview now shows a saved lineup, so the star deletes it and the server holds none.
        star(preview, "删除成功");
        assertEquals(0, saved());
    }
}
