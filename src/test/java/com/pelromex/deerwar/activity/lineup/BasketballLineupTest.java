/*
 * Drives the basketball lineup preview and slot-setting screens against the test server, using the
 * entry, preview and quick-fill helpers from LineupBase. The first test picks players for two
 * slots and checks that a player already placed elsewhere carries the "已选" marker and cannot be
 * counted twice. It then saves the partial lineup through the confirmation dialog and checks the
 * stored position ids. The second test fills all eight slots past the salary cap and sees the
 * submit refused with nothing stored. It then quick-fills under 60000 and submits all eight
 * players.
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
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.EntryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BasketballLineupTest extends LineupBase {

    /**
     * Slots here are direct children of the preview's lineup container, indexed from 0. The tap
     * sits inside the waitFor condition so it is repeated until Robolectric records a started
     * activity, which covers a lineup that is not laid out or loaded on the first check; the
     * recorded setting screen is then followed and returned.
     */
    private Activity openSlot(Activity preview, int slot) {
        ViewGroup lineup = preview.findViewById(R.id.lineup);
        waitFor(() -> {
            lineup.getChildAt(slot).performClick();
            return shadowOf(preview).peekNextStartedActivity() != null;
        });
        return followNext(preview);
    }

    /** Taps the first player of the list that is not taken by another slot; returns its name. */
    static String pickFirstFree(RecyclerView list) {
        // The loop has no upper bound, so callers must make sure the shown list holds at least one
        // row without the taken marker.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            // A row showing "已选" already belongs to a slot; tapping it leaves the remaining quota
            // unchanged, as the first test checks.
            if (!texts(row).contains("已选")) {
                row.findViewById(R.id.select_layout).performClick();
                // In these rows text 0 is the position label and text 1 the player name, so the
                // name is read after the tap from the same row.
                return texts(row).get(1);
            }
        }
    }

    @Test
    public void pickSlotsWithTakenPlayersLockedAndSaveAPartialLineup() throws Exception {
        // Contest 18 is a basketball contest; the new entry starts with an empty lineup.
        EntryDetail entry = join(18);
        Activity preview = preview(BasketballLineupPreviewActivity.class, contest(18), entry);
        // Screen texts 8 to 15 are the eight slot labels in slot order, so openSlot(preview, 1)
        // opens the second one, "小前".
        assertEquals(Arrays.asList("中锋", "小前", "大前", "分卫", "控卫", "前锋", "后卫", "任意"),
                screen(preview).subList(8, 16));
        Activity setting = openSlot(preview, 1);
        RecyclerView list = setting.findViewById(R.id.recycler_view);
        // The slot's player list loads asynchronously; 8 rows is what the test server returns for
        // this slot.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // The last row's position label is the full name behind the short slot label "小前".
        assertEquals("小前锋", texts(row(list, 7)).get(0));
        String first = pickFirstFree(list);
        TextView left = setting.findViewById(R.id.last_quota_places);
        // One pick out of eight slots leaves 7.
        assertEquals("7", left.getText().toString());

        ((ViewGroup) setting.findViewById(R.id.item_row)).getChildAt(5).performClick();
        // Switching to the sixth slot lists 12 players, and row 0 is the player just placed in
        // slot 1, so it shows the taken marker.
        assertEquals(12, list.getAdapter().getItemCount());
        View taken = row(list, 0);
        assertTrue(texts(taken).contains("已选"));
        taken.findViewById(R.id.select_layout).performClick();
        // The count stays at 7 because the taken player was not added a second time.
        assertEquals("7", left.getText().toString());
        ((ViewGroup) setting.findViewById(R.id.match_select_bar)).getChildAt(2).findViewById(R.id.guest_btn).performClick();
        // The third match's guest button narrows the list to that team's 3 players.
        assertEquals(3, list.getAdapter().getItemCount());
        String second = pickFirstFree(list);
        assertEquals("6", left.getText().toString());
        setting.findViewById(R.id.submit_btn).performClick();
        back(setting, preview);
        // After submitting, back returns to the preview, which must show both picked names before
        // the lineup is saved.
        waitFor(() -> screen(preview).containsAll(Arrays.asList(first, second)));

        preview.findViewById(R.id.lineup_submit).performClick();
        waitFor(() -> dialog(preview) != null);
        dialog(preview).findViewById(R.id.pos_btn).performClick();
        waitFor(preview::isFinishing);
        // Confirming the partial-lineup dialog saves it and finishes the preview with result code
        // 1.
        assertEquals(1, shadowOf(preview).getResultCode());
        JsonArray saved = entryJson(entry.getId()).getAsJsonArray("lineups");
        // Position ids are 1-based: slot index 1 is stored as positionId 2, and the sixth slot
        // (child 5) as positionId 6.
        assertEquals(2, saved.get(0).getAsJsonObject().get("positionId").getAsInt());
        assertEquals(first, saved.get(0).getAsJsonObject().get("playerName").getAsString());
        assertEquals(6, saved.get(1).getAsJsonObject().get("positionId").getAsInt());
    }

    @Test
    public void anOverBudgetLineupIsRefusedAndQuickFillKeepsToTheCap() throws Exception {
        EntryDetail entry = join(18);
        Activity preview = preview(BasketballLineupPreviewActivity.class, contest(18), entry);
        Activity setting = openSlot(preview, 0);
        RecyclerView list = setting.findViewById(R.id.recycler_view);
        ViewGroup slots = setting.findViewById(R.id.item_row);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Taking the first free player in every slot, regardless of salary, is what drives the
        // total over the cap in this data.
        for (int slot = 0; slot < 8; slot++) {
            slots.getChildAt(slot).performClick();
            pickFirstFree(list);
        }
        // All eight slots are filled, so no quota is left.
        assertEquals("0", ((TextView) setting.findViewById(R.id.last_quota_places)).getText().toString());
        setting.findViewById(R.id.submit_btn).performClick();
        back(setting, preview);
        // A negative surplus on the preview means the lineup costs more than the cap.
        waitFor(() -> Integer.parseInt(((TextView) preview.findViewById(R.id.surplus_wages)).getText().toString()) < 0);

        preview.findViewById(R.id.lineup_submit).performClick();
        waitFor(() -> dialog(preview) != null);
        List<String> prompt = texts(dialog(preview));
        assertTrue(prompt.contains("阵容工资超出上限，请调整后再提交"));
        // The refusal dialog stops the save, so the entry still has no lineup.
        assertEquals(0, entryJson(entry.getId()).getAsJsonArray("lineups").size());
        ((DialogFragment) ((FragmentActivity) preview).getSupportFragmentManager().getFragments().get(0)).dismiss();

        // Quick fill replaces the over-budget picks with a lineup that costs less than 60000 in
        // total.
        quickFill(preview, 60000);
        preview.findViewById(R.id.lineup_submit).performClick();
        // A complete lineup under the cap is submitted without a dialog and opens the success
        // screen directly.
        assertTrue(followNext(preview) instanceof LineupSubmitSuccessfullyActivity);
        assertEquals(8, entryJson(entry.getId()).getAsJsonArray("lineups").size());
    }
}
