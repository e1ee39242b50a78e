/*
 * Covers the KOG, LOL and baseball lineup screens against the test server through the LineupBase
 * helpers. Each test joins a contest as user 13 and opens that sport's preview with the entry. It
 * then either picks players in a slot-setting screen or quick-fills, and submits. The stored entry
 * is read back to check the number of slots saved or the completion flag. Baseball runs through
 * the LOL preview activity with its own contest id and cap.
 */
package com.pelromex.deerwar.activity.lineup;

import static com.pelromex.deerwar.Screens.back;
import static com.pelromex.deerwar.Screens.dialog;
import static com.pelromex.deerwar.Screens.row;
import static com.pelromex.deerwar.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.EntryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** KOG, LOL and baseball lineups (baseball shares the LOL screens). */
@RunWith(RobolectricTestRunner.class)
public class ESportsLineupTest extends LineupBase {

    /**
     * Unlike basketball, these previews list their slots as RecyclerView rows. The tap is repeated
     * inside waitFor until an activity start is recorded, and that setting screen is returned.
     */
    private Activity openSlot(Activity preview, int slot) {
        RecyclerView slots = preview.findViewById(R.id.recycler_view);
        waitFor(() -> {
            row(slots, slot).performClick();
            return shadowOf(preview).peekNextStartedActivity() != null;
        });
        return followNext(preview);
    }

    @Test
    public void kogPicksFillTheSingleRowAndAPartialLineupIsSaved() throws Exception {
        EntryDetail entry = join(21);
        Activity preview = preview(KOGLineupPreviewActivity.class, contest(21), entry);
        Activity setting = openSlot(preview, 0);
        RecyclerView list = setting.findViewById(R.id.recycler_view);
        TextView left = setting.findViewById(R.id.last_quota_places);
        // The KOG slot lists 20 players and allows 5 picks.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("5", left.getText().toString());
        String[] picked = new String[2];
        // The player name is read at text index 1 before tapping. KOG rows use eg_select_layout
        // rather than select_layout as their tap target.
        for (int i = 0; i < 2; i++) {
            picked[i] = texts(row(list, i)).get(1);
            row(list, i).findViewById(R.id.eg_select_layout).performClick();
        }
        // Two picks out of 5 leave 3.
        assertEquals("3", left.getText().toString());
        setting.findViewById(R.id.submit_btn).performClick();
        back(setting, preview);
        waitFor(() -> screen(preview).containsAll(Arrays.asList(picked)));

        preview.findViewById(R.id.lineup_submit).performClick();
        waitFor(() -> dialog(preview) != null);
        // Submitting with empty slots asks for confirmation first. Confirming saves only the 2
        // chosen players and finishes the preview with result 1.
        assertTrue(texts(dialog(preview)).contains("阵容中有空位，确定保存吗？"));
        dialog(preview).findViewById(R.id.pos_btn).performClick();
        waitFor(preview::isFinishing);
        assertEquals(1, shadowOf(preview).getResultCode());
        assertEquals(2, entryJson(entry.getId()).getAsJsonArray("lineups").size());
    }

    @Test
    public void lolSlotListsItsRoleFromThePlayerFileAndQuickFillCompletes() throws Exception {
        EntryDetail entry = join(23);
        Activity preview = preview(LOLLineupPreviewActivity.class, contest(23), entry);
        // Slot index 1 opens the jungle role, whose list the server fills with 4 players.
        Activity setting = openSlot(preview, 1);
        RecyclerView list = setting.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Row 3's text 0 is the role label, taken from the player data rather than from the slot.
        assertEquals("打野", texts(row(list, 3)).get(0));
        String jungler = texts(row(list, 0)).get(1);
        row(list, 0).findViewById(R.id.select_layout).performClick();
        setting.findViewById(R.id.submit_btn).performClick();
        back(setting, preview);
        waitFor(() -> screen(preview).contains(jungler));

        // Quick fill with a 50000 cap completes the remaining slots, so the submit goes straight
        // to the success screen.
        quickFill(preview, 50000);
        preview.findViewById(R.id.lineup_submit).performClick();
        Activity success = followNext(preview);
        assertTrue(screen(success).containsAll(Arrays.asList("阵容提交成功", "同步阵容")));
        JsonObject saved = entryJson(entry.getId());
        // isLineupCompleted is 1 only for a full lineup.
        assertEquals(1, saved.get("isLineupCompleted").getAsInt());
    }

    @Test
    public void baseballQuickFillShowsTheDiamond() throws Exception {
        EntryDetail entry = join(25);
        // Baseball contest 25 opens through the LOL preview class.
        Activity preview = preview(LOLLineupPreviewActivity.class, contest(25), entry);
        quickFill(preview, 55000);
        preview.findViewById(R.id.lineup_submit).performClick();
        Activity success = followNext(preview);
        List<String> shown = screen(success);
        // The success screen draws the baseball positions along with the link to the user's games.
        assertTrue(shown.containsAll(Arrays.asList("投手", "捕手", "一垒", "二垒", "三垒", "游击", "外野", "查看我的比赛")));
        // A full baseball lineup stores 9 slots.
        assertEquals(9, entryJson(entry.getId()).getAsJsonArray("lineups").size());
    }
}
