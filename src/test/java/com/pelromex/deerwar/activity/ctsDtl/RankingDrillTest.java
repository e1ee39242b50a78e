/*
 * Tests that ranking screens open the right lineup or scoring-details screen, checking each
 * against the server's own data fetched through Screens.call. Each test saves a login and opens a
 * screen, either through ContestLiveTest.page or directly with a contest from Screens.contest. It
 * then compares the rows of the screen's list with the server ranking, clicks a row and follows
 * the started activity with followNext. lineupOf is the shared check that a lineup screen shows
 * the first four players of the expected entry.
 */
package com.pelromex.deerwar.activity.ctsDtl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.fragment.ArmyPersonalRankingFragment;
import com.pelromex.deerwar.fragment.ArmyRankingFragment;
import com.pelromex.deerwar.fragment.ContestDetailRankingFragment;
import com.pelromex.deerwar.fragment.ContestLiveTest;
import com.pelromex.deerwar.model.entity.Contest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Drilling into rankings: users' lineups, armies, knockout and challenger rankings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingDrillTest extends ServerBase {

    /**
     * Requests use the given user's first token, and the result is the data element of the answer.
     */
    private JsonElement get(String path, int user) throws IOException {
        return Screens.call(server, "GET", path, user, null);
    }

    /**
     * The ranking is always fetched as user 13, whichever user the test logged in as.
     */
    private JsonArray ranking(int contestId) throws IOException {
        return get("new/apiOfContestRank/api/contests/" + contestId + "/rankings", 13).getAsJsonObject().get("rankings").getAsJsonArray();
    }

    /** Checks that a lineup screen, e.g. the one a tap opened, shows the players of that entry's first four slots. */
    private Activity lineupOf(Activity lineup, String entryId) throws IOException {
        assertTrue(lineup instanceof PersonalLineupActivity);
        List<String> names = new ArrayList<>();
        // Only the first four slot names are kept, in the server's order, though the loop still
        // walks the remaining slots.
        for (JsonElement slot : get("new/apiOfEntryQuery/api/entries/" + entryId, 13).getAsJsonObject().get("lineups").getAsJsonArray())
            if (names.size() < 4) names.add(slot.getAsJsonObject().get("playerName").getAsString());
        // Waits until every one of those names is visible somewhere in the window, failing after
        // ServerBase's 30-second limit.
        waitFor(() -> texts(lineup.getWindow().getDecorView()).containsAll(names));
        return lineup;
    }

    private static String entryId(JsonArray ranking, int index) {
        return ranking.get(index).getAsJsonObject().get("entryId").getAsString();
    }

    @Test
    public void rankingRowsOpenThatUsersLineup() throws IOException {
        loginAs(13);
        CtsDtlAct page = ContestLiveTest.page(server, server.store().tokensFor(13)[0], 4);
        JsonArray ranking = ranking(4);
        RecyclerView list = ContestLiveTest.tab(page, ContestDetailRankingFragment.class).getView().findViewById(R.id.recycler_view);
        List<List<String>> rows = ContestLiveTest.rows(list, 2);
        // The first list row holds the top three entries together, so each of their nicknames must
        // appear in it.
        for (int i = 0; i < 3; i++) assertTrue(rows.get(0).contains(ranking.get(i).getAsJsonObject().get("nickName").getAsString()));
        // From the fourth entry on, each row shows rank, nickname and score: here rank "4" with
        // the server's nickName and dppgSum strings.
        assertEquals(Arrays.asList("4", ranking.get(3).getAsJsonObject().get("nickName").getAsString(),
                ranking.get(3).getAsJsonObject().get("dppgSum").getAsString()), rows.get(1));
        // hh1 and hh3 inside the first row open the lineups of the first and third entries.
        list.getChildAt(0).findViewById(R.id.hh1).performClick();
        lineupOf(followNext(page), entryId(ranking, 0));
        list.getChildAt(0).findViewById(R.id.hh3).performClick();
        lineupOf(followNext(page), entryId(ranking, 2));
        // Tapping the whole second row opens the fourth entry's lineup.
        list.getChildAt(1).performClick();
        lineupOf(followNext(page), entryId(ranking, 3));

        page = ContestLiveTest.page(server, server.store().tokensFor(13)[0], 3);
        list = ContestLiveTest.tab(page, ArmyPersonalRankingFragment.class).getView().findViewById(R.id.recycler_view);
        // The second row of the army personal ranking carries a nickname at index 2, which is used
        // to find that entry in the server ranking of the same contest.
        String nickName = ContestLiveTest.rows(list, 2).get(1).get(2);
        list.getChildAt(1).performClick();
        // followNext runs only for the matching nickname, so the lineup checked is that entry's.
        for (JsonElement r : ranking(3))
            if (r.getAsJsonObject().get("nickName").getAsString().equals(nickName)) lineupOf(followNext(page), r.getAsJsonObject().get("entryId").getAsString());
    }

    @Test
    public void armyRankingOpensTopMembersAndTheRest() throws IOException {
        loginAs(1);
        CtsDtlAct page = ContestLiveTest.page(server, server.store().tokensFor(1)[0], 28);
        JsonArray ranking = ranking(28);
        // Both arrays are indexed by armyId, so ids must lie from 0 to 2; only armies 1 and 2 are
        // compared below.
        double[] totals = new double[3];
        int[] counted = new int[3];
        for (JsonElement r : ranking) {
            int army = r.getAsJsonObject().get("armyId").getAsInt();
            // The count is read before it is increased, so only each army's first three entries in
            // ranking order add up. Members scoring 10, 9, 8 and 7 total 27.
            if (counted[army]++ < 3) totals[army] += r.getAsJsonObject().get("dppgSum").getAsDouble();
        }
        // On equal totals, army 1 is taken as the leader.
        int best = totals[1] >= totals[2] ? 1 : 2;
        RecyclerView list = ContestLiveTest.tab(page, ArmyRankingFragment.class).getView().findViewById(R.id.recycler_view);
        List<List<String>> rows = ContestLiveTest.rows(list, 2);
        assertEquals(2, rows.size());
        // The expected text is rounded to one decimal and printed as a float. A total of 27.26
        // becomes 272.6, rounds to 273, gives 27.3 and is looked for as "27.3".
        assertTrue(rows.get(0).contains(String.valueOf((float) (Math.round(totals[best] * 10) / 10.0))));
        assertTrue(rows.get(1).contains(String.valueOf((float) (Math.round(totals[3 - best] * 10) / 10.0))));

        // Tapping the leading army's row opens its inside ranking, which holds the top three and
        // the other members in separate lists.
        list.getChildAt(0).performClick();
        Activity inside = followNext(page);
        assertTrue(inside instanceof ArmyInsideRankListActivity);
        assertTrue(texts(inside.getWindow().getDecorView()).contains("军团前3名成员排名"));
        List<JsonObject> members = new ArrayList<>();
        // The army's members stay in ranking order, which both lists follow.
        for (JsonElement r : ranking) if (r.getAsJsonObject().get("armyId").getAsInt() == best) members.add(r.getAsJsonObject());
        List<List<String>> top = ContestLiveTest.rows(inside.findViewById(R.id.recyclerView1), 3);
        List<List<String>> rest = ContestLiveTest.rows(inside.findViewById(R.id.recyclerView2), members.size() - 3);
        assertEquals(3, top.size());
        assertEquals(members.size() - 3, rest.size());
        for (int i = 0; i < members.size(); i++) {
            List<String> row = i < 3 ? top.get(i) : rest.get(i - 3);
            // Ranks run from 1 across both lists, so the first row of the second list shows 4.
            assertEquals(String.valueOf(i + 1), row.get(0));
            assertTrue(row.contains(members.get(i).get("nickName").getAsString()));
        }
        ((RecyclerView) inside.findViewById(R.id.recyclerView2)).getChildAt(0).performClick();
        lineupOf(followNext(inside), members.get(3).get("entryId").getAsString());
    }

    @Test
    public void anotherUsersLineupPerSport() throws IOException {
        loginAs(13);
        // Each contest is opened straight on the lineup screen with the top entry of its ranking.
        // The contest is passed as the detail screen receives it, and the entry id as a long.
        for (int contestId : new int[]{19, 22, 24, 26}) {
            Contest contest = Screens.contest(server, contestId, server.store().tokensFor(13)[0]);
            String entryId = entryId(ranking(contestId), 0);
            Intent intent = new Intent(app(), PersonalLineupActivity.class).putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest)
                    .putExtra("BUNDLE_KEY_ENTRY_ID", Long.parseLong(entryId));
            Activity lineup = lineupOf(start(PersonalLineupActivity.class, intent), entryId);
            // Only this contest also checks that a player row opens the player detail screen.
            if (contestId == 22) {
                ContestLiveTest.rows(lineup.findViewById(R.id.recycler_view), 1);
                ((RecyclerView) lineup.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
                // The started activity is only read from the shadow, never created.
                assertEquals(PlayerDetailActivity.class.getName(), shadowOf(lineup).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void knockoutRankingRowsOpenScoringDetails() throws IOException {
        loginAs(2);
        Contest contest = Screens.contest(server, 10, server.store().tokensFor(2)[0]);
        // The knockout ranking screen is started directly with the contest as user 2 sees it.
        Activity knockout = start(KnockoutRankingActivity.class, new Intent(app(), KnockoutRankingActivity.class)
                .putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest));
        JsonArray ranking = ranking(10);
        List<List<String>> rows = ContestLiveTest.rows(knockout.findViewById(R.id.recycler_view), ranking.size());
        assertEquals(ranking.size(), rows.size());
        // Each row must show the nickname of the server entry at the same position.
        for (int i = 0; i < rows.size(); i++) assertTrue(rows.get(i).contains(ranking.get(i).getAsJsonObject().get("nickName").getAsString()));
        ((RecyclerView) knockout.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // The second row opens the scoring details of that same entry, whose nickname must then be
        // visible.
        Activity details = followNext(knockout);
        assertTrue(details instanceof ChallengeScoringDetailsActivity);
        assertTrue(texts(details.getWindow().getDecorView()).contains(ranking.get(1).getAsJsonObject().get("nickName").getAsString()));
    }

    @Test
    public void challengerRankingOpensScoringDetailsAndRoundLineups() throws IOException {
        loginAs(2);
        Contest contest = Screens.contest(server, 7, server.store().tokensFor(2)[0]);
        Activity challenge = start(ChallengeRankingActivity.class, new Intent(app(), ChallengeRankingActivity.class)
                .putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest));
        JsonArray ranking = ranking(7);
        RecyclerView list = challenge.findViewById(R.id.recycler_view);
        List<List<String>> rows = ContestLiveTest.rows(list, ranking.size());
        assertEquals(ranking.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) assertTrue(rows.get(i).contains(ranking.get(i).getAsJsonObject().get("nickName").getAsString()));
        // The third row opens that entry's scoring details.
        list.getChildAt(2).performClick();
        Activity details = followNext(challenge);
        assertTrue(details instanceof ChallengeScoringDetailsActivity);
        int user = ranking.get(2).getAsJsonObject().get("userId").getAsInt();
        // The rounds of that entry's user, fetched as user 2, set how many rows the details screen
        // must show.
        JsonArray rounds = get("new/apiOfContestQuery/api/contests/7/allContests/" + user, 2).getAsJsonArray();
        List<List<String>> roundRows = ContestLiveTest.rows(details.findViewById(R.id.recycler_view), rounds.size());
        assertEquals(rounds.size(), roundRows.size());
        ((RecyclerView) details.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // The second round row opens the lineup of that round's entry.
        lineupOf(followNext(details), rounds.get(1).getAsJsonObject().get("entryId").getAsString());
    }
}
