/*
 * Exercises the football lineup end to end against the test server. One test starts from the
 * contest detail page as user 13, signs up and opens the preview from there. It picks the two
 * forwards of a 4-4-2 and checks the per-row limit toast. It then saves the partial lineup and
 * sees the picks back on the detail page and in the stored entry. The other test switches to
 * 3-5-2, quick-fills under 60000 and submits, checking the row sizes and the stored formation id.
 */
package com.pelromex.deerwar.activity.lineup;

import static com.pelromex.deerwar.Screens.back;
import static com.pelromex.deerwar.Screens.dialog;
import static com.pelromex.deerwar.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.model.entity.EntryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

@RunWith(RobolectricTestRunner.class)
public class FootballLineupTest extends LineupBase {

    /** Join from the contest page, set two forwards in 4-4-2, save the partial lineup, see it there. */
    @Test
    public void joinSetARowAndSaveFromTheContestPage() throws Exception {
        // The detail page reads the contest from the same extra key the previews use.
        loginAs(13);
        Activity detail = start(CtsDtlAct.class, new Intent(app(), CtsDtlAct.class).putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest(1)));
        // The sign-up button label appears once the contest has loaded. Confirming the sign-up
        // dialog changes it to "立即布阵", which then opens the preview.
        waitFor(() -> screen(detail).contains("报名"));
        detail.findViewById(R.id.button).performClick();
        waitFor(() -> dialog(detail) != null);
        dialog(detail).findViewById(R.id.pos_btn).performClick();
        waitFor(() -> screen(detail).contains("立即布阵"));
        detail.findViewById(R.id.button).performClick();
        Activity preview = followNext(detail);

        // Formations are chosen by their shown text; click climbs to the nearest clickable parent.
        click(preview.findViewById(R.id.selector_layout), "442");
        ((ViewGroup) preview.findViewById(R.id.lineup_football)).getChildAt(0).performClick();
        // Child 0 of the football lineup view is the forwards row.
        Activity setting = followNext(preview);
        RecyclerView list = setting.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // The setting screen shows the row's limit of 2.
        assertTrue(screen(setting).contains("2"));
        String[] picked = new String[2];
        // Three taps on a two-place row: the first two are stored and the third is refused with a
        // toast. Football rows put the player name at text index 0, unlike basketball.
        for (int i = 0; i < 3; i++) {
            if (i < 2) {
                picked[i] = texts(list.findViewHolderForAdapterPosition(i).itemView).get(0);
            }
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select_layout).performClick();
        }
        assertEquals("该位置最多选择 2 名球员", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) setting.findViewById(R.id.match_select_bar)).getChildAt(1).findViewById(R.id.host_btn).performClick();
        // Filtering by the second match's host team leaves 2 players.
        assertEquals(2, list.getAdapter().getItemCount());
        setting.findViewById(R.id.submit_btn).performClick();
        back(setting, preview);
        waitFor(() -> screen(preview).contains(picked[0]) && screen(preview).contains(picked[1]));

        preview.findViewById(R.id.lineup_submit).performClick();
        waitFor(() -> dialog(preview) != null);
        // The football partial-submit prompt differs from the KOG one.
        assertTrue(texts(dialog(preview)).contains("阵容未满，确定提交吗？"));
        dialog(preview).findViewById(R.id.pos_btn).performClick();
        waitFor(preview::isFinishing);
        assertEquals(1, shadowOf(preview).getResultCode());
        // The saved picks must also show on the contest detail page after going back.
        back(preview, detail);
        waitFor(() -> screen(detail).contains(picked[0]));
        assertTrue(screen(detail).contains(picked[1]));
        // The entry id is read from the contest, since this test joined through the UI and not
        // through join().
        JsonObject saved = entryJson(contest(1).getEntryId());
        // Formation 4-4-2 is stored as lineupTypeId 2.
        assertEquals(2, saved.get("lineupTypeId").getAsInt());
        assertEquals(2, saved.getAsJsonArray("lineups").size());
    }

    /** Another formation, quick fill within the cap, and a complete lineup opens the success screen. */
    @Test
    public void quickFillAFormationAndSubmit() throws Exception {
        EntryDetail entry = join(1);
        Activity preview = preview(FootballLineupPreviewActivity.class, contest(1), entry);
        click(preview.findViewById(R.id.selector_layout), "352");
        quickFill(preview, 60000);
        ViewGroup rows = preview.findViewById(R.id.lineup_football);
        // In 3-5-2 the front row holds 2 slots and the second row 5.
        assertEquals(2, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals(5, ((ViewGroup) rows.getChildAt(1)).getChildCount());
        preview.findViewById(R.id.lineup_submit).performClick();
        Activity success = followNext(preview);
        assertTrue(success instanceof LineupSubmitSuccessfullyActivity);
        assertTrue(screen(success).contains("阵容提交成功"));
        JsonObject saved = entryJson(entry.getId());
        // Formation 3-5-2 is stored as lineupTypeId 3.
        assertEquals(3, saved.get("lineupTypeId").getAsInt());
        assertEquals(1, saved.get("isLineupCompleted").getAsInt());
    }
}
