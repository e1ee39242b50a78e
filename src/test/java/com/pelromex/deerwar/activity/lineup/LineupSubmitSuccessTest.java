/*
 * Checks the success screen reached after a complete football lineup for contest 1. Its back
 * button shows My Games on the main activity. Its sync flow copies the lineup to the user's other
 * entry. It then lists same-match contests, where joining one signs up and copies the lineup in
 * one step. The lineup is compared as stored on the server, through players.
 */
package com.pelromex.deerwar.activity.lineup;

import static com.pelromex.deerwar.Screens.dialog;
import static com.pelromex.deerwar.Screens.row;
import static com.pelromex.deerwar.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.fragment.MyGameFragment;
import com.pelromex.deerwar.model.entity.EntryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The confirmation after a complete lineup, syncing it, and joining same-match contests with it. */
@RunWith(RobolectricTestRunner.class)
public class LineupSubmitSuccessTest extends LineupBase {

    /**
     * Quick fill under 60000 makes the lineup complete, so the submit leads straight to the
     * success screen.
     */
    private Activity submit(EntryDetail entry) throws Exception {
        Activity preview = preview(FootballLineupPreviewActivity.class, contest(1), entry);
        quickFill(preview, 60000);
        preview.findViewById(R.id.lineup_submit).performClick();
        return followNext(preview);
    }

    /**
     * Joins each stored positionId=playerId pair in server order. Equal strings mean the same
     * players in the same slots.
     */
    private String players(long entryId) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (JsonElement slot : entryJson(entryId).getAsJsonArray("lineups")) {
            ids.append(slot.getAsJsonObject().get("positionId")).append('=').append(slot.getAsJsonObject().get("playerId")).append(' ');
        }
        return ids.toString();
    }

    @Test
    public void backGoesToMyGames() throws Exception {
        loginAs(13);
        // The main activity must already exist so that finishing the success screen has a My Games
        // fragment to reveal.
        FragmentActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        Activity success = submit(join(1));
        success.findViewById(R.id.back).performClick();
        assertTrue(success.isFinishing());
        waitFor(() -> {
            Fragment games = main.getSupportFragmentManager().findFragmentByTag(MyGameFragment.class.getName());
            return games != null && games.isVisible();
        });
    }

    @Test
    public void syncToMyOtherEntryThenJoinASameMatchContest() throws Exception {
        // Two entries in contest 1; the second is the target the sync copies onto.
        EntryDetail entry = join(1), other = join(1);
        Activity success = submit(entry);
        success.findViewById(R.id.synchronize).performClick();
        waitFor(() -> dialog(success) != null);
        assertTrue(texts(dialog(success)).contains("是否将该阵容同步到其他比赛？"));
        dialog(success).findViewById(R.id.pos_btn).performClick();
        // Confirming the sync copies the lineup and opens the same-match contest list.
        Activity list = followNext(success);
        String lineup = players(entry.getId());
        assertEquals(lineup, players(other.getId()));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // One same-match contest is offered.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(screen(list).containsAll(java.util.List.of("超级联赛小额赛", "点击“加入”，用当前阵容报名同场比赛")));
        // The hint disappears once tapped.
        list.findViewById(R.id.i_known_bitch).performClick();
        assertTrue(!screen(list).contains("我知道了"));
        row(rows, 0).findViewById(R.id.join).performClick();
        waitFor(() -> dialog(list) != null);
        // Joining asks for confirmation and shows the entry fee.
        assertTrue(texts(dialog(list)).contains("报名费 20 战币，确定报名并同步阵容吗？"));
        dialog(list).findViewById(R.id.pos_btn).performClick();
        waitFor(() -> "报名并同步成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(row(rows, 0)).contains("已同步"));
        // Contest 27 now has an entry for the user, holding the same lineup.
        long joined = contest(27).getEntryId();
        assertEquals(lineup, players(joined));

        // Restarting the list with the same intent no longer shows the hint.
        Activity again = start(SynchronizedListActivity.class, list.getIntent());
        assertNull(again.findViewById(R.id.i_known_bitch));
    }
}
