/*
 * Opens CtsDtlAct for contests that are under way or finished and checks its tab pager, match
 * pager, rankings, lineups and situation events. Expected values come from what the test server
 * answers to the same API paths. Each test logs a user in through the private page helper, which
 * opens the contest with the Contest object a list would pass. It then finds tab fragments by
 * class with tab and reads their RecyclerView children as text lists with rows. Live scores move
 * with the clock, so for the live contest they are checked by form, and for the finished contest
 * by value.
 */
package com.pelromex.deerwar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Player;

import deerwar.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The live or finished contest page: matches, my entries, ranking, lineup, situation and prizes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContestLiveTest extends ServerBase {

    /** Opens a contest's page with the contest its list row hands over, once its tabs are built. */
    public static CtsDtlAct page(StandInServer server, String token, int contestId) throws IOException {
        // Builds the same Serializable Contest a list row hands over, fetched with this token, so
        // the page starts as it would from a list.
        Contest contest = Screens.contest(server, contestId, token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CtsDtlAct.class).putExtra("BUNDLE_KEY_CONTEST", (Serializable) contest);
        // setup drives the activity to resumed. The wait then holds until the tab pager R.id.temp
        // has an adapter, which is the sign that its tabs exist.
        CtsDtlAct page = Robolectric.buildActivity(CtsDtlAct.class, intent).setup().get();
        waitFor(() -> ((ViewPager) page.findViewById(R.id.temp)).getAdapter() != null);
        return page;
    }

    /**
     * Returns the first fragment from Screens.fragments that is an instance of type; the
     * isInstance check backs the unchecked cast. If none matches, it fails with an AssertionError
     * naming the class.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(FragmentActivity page, Class<T> type) {
        for (Fragment f : Screens.fragments(page)) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until a list shows at least n rows, then gives each row's visible texts. */
    public static List<List<String>> rows(View list, int n) {
        RecyclerView recycler = (RecyclerView) list;
        waitFor(() -> recycler.getChildCount() >= n);
        List<List<String>> rows = new ArrayList<>();
        // Reads only the children the RecyclerView has attached. The result has at least n rows
        // but may still be shorter than the adapter's item count.
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(texts(recycler.getChildAt(i)));
        return rows;
    }

    /**
     * Sends a GET as the given user id with no body and returns the JSON element that Screens.call
     * gives for that path.
     */
    private JsonElement get(String path, int user) throws IOException {
        return Screens.call(server, "GET", path, user, null);
    }

    /**
     * Logs in and opens the page with that user's first stored token, so the page and the get
     * calls act as the same user.
     */
    private CtsDtlAct page(int contestId, int user) throws IOException {
        loginAs(user);
        return page(server, server.store().tokensFor(user)[0], contestId);
    }

    /**
     * Reads the text of a TextView inside the fragment's view; an id that is not a TextView makes
     * the cast throw.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void livePageShowsMatchesMyEntryRankingAndTabs() throws IOException {
        // Contest 3, seen by user 13, has the four tabs listed below and two matches.
        CtsDtlAct page = page(3, 13);
        ViewPager tabs = page.findViewById(R.id.temp);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) titles.add(tabs.getAdapter().getPageTitle(i).toString());
        assertEquals(Arrays.asList("个人排名", "阵容", "赛况", "奖金分配"), titles);

        // scores of a live contest move with the clock: this checks their form, the finished contest their values
        JsonArray matchList = get("new/apiOfContestQuery/api/contests/3", 13).getAsJsonObject().get("matches").getAsJsonArray();
        ViewPager matches = page.findViewById(R.id.bill);
        // Both match pages must be attached children before they are read; with two pages, the
        // ViewPager's default offscreen limit keeps both attached.
        waitFor(() -> matches.getAdapter() != null && matches.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            List<String> shown = texts(matches.getChildAt(i));
            JsonObject match = matchList.get(i).getAsJsonObject();
            // In server order, each match page shows the league label, the host team and the guest
            // team as its first three texts. The fourth text is the score, checked only as digits,
            // a colon and digits.
            assertEquals(Arrays.asList("超级联赛直播赛", match.get("hostTeamName").getAsString(), match.get("guestTeamName").getAsString()), shown.subList(0, 3));
            assertTrue(shown.get(3).matches("\\d+ : \\d+"));
        }
        // The pager starts on the first match, so the next-match arrow must show.
        assertEquals(View.VISIBLE, page.findViewById(R.id.next_match).getVisibility());

        List<String> entrants = new ArrayList<>();
        // Collects the nicknames of all ranked entrants, which every shown row must come from.
        for (JsonElement r : get("new/apiOfContestRank/api/contests/3/rankings", 13).getAsJsonObject().get("rankings").getAsJsonArray())
            entrants.add(r.getAsJsonObject().get("nickName").getAsString());
        ArmyPersonalRankingFragment personal = tab(page, ArmyPersonalRankingFragment.class);
        // the column is the score so far (no prize is paid yet): positive at the top, falling down the list
        List<List<String>> rows = rows(personal.getView().findViewById(R.id.recycler_view), 5);
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(String.valueOf(i + 1), rows.get(i).get(0));
            assertTrue(entrants.contains(rows.get(i).get(2)));
            // Row 0's score must be above zero, and each later score must be no higher than the
            // one above it. For example, 12.5, 12.5, 8 passes, but 8 followed by 9 fails.
            assertTrue(i == 0 ? Float.parseFloat(rows.get(i).get(1)) > 0 : Float.parseFloat(rows.get(i).get(1)) <= Float.parseFloat(rows.get(i - 1).get(1)));
        }
        // The personal tab's own pager shows the user's entry with its rank first and its nickname
        // second. That rank can be no larger than the number of ranked entrants.
        List<String> mine = texts(((ViewGroup) personal.getView().findViewById(R.id.view_pager)).getChildAt(0));
        assertEquals("演示用户", mine.get(1));
        assertTrue(Integer.parseInt(mine.get(0)) <= entrants.size());

        // The prize tab must list at least the first three places.
        assertTrue(texts(tab(page, BonusDistributionFragment.class).getView()).containsAll(Arrays.asList("第1名", "第2名", "第3名")));
    }

    @Test
    public void situationFollowsTheMatchPagerArrows() throws IOException {
        // Contest 4 is compared by value: each score and event list shown must equal the server's
        // answer for that match.
        CtsDtlAct page = page(4, 13);
        JsonArray matches = get("new/apiOfContestQuery/api/contests/4", 13).getAsJsonObject().get("matches").getAsJsonArray();
        View previous = page.findViewById(R.id.previous_match), next = page.findViewById(R.id.next_match);
        ViewPager pager = page.findViewById(R.id.bill);
        SituationFragment situation = tab(page, SituationFragment.class);
        RecyclerView events = situation.getView().findViewById(R.id.recyclerView);
        // Holds the first event's top player for each match index. The lambda below reads it
        // through the pager's current item, so the wait checks whichever match the pager actually
        // shows.
        String[] first = new String[2];
        waitFor(() -> pager.getChildCount() == 2);
        // Asks for both matches' scores with comma-joined matchIds; the answer array is read in
        // the same order as the contest's matches.
        JsonArray scores = get("new/apiOfDeerdata/api/deerdata/match?matchIds=" + matches.get(0).getAsJsonObject().get("matchId").getAsString()
                + "," + matches.get(1).getAsJsonObject().get("matchId").getAsString(), 13).getAsJsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject score = scores.get(i).getAsJsonObject();
            // JsonElement.toString gives numeric values as bare digits, so scores of 2 and 1 must
            // appear as "2 : 1".
            assertEquals(score.get("hostTeamScore") + " : " + score.get("guestTeamScore"), texts(pager.getChildAt(i)).get(3));
            JsonArray expected = get("new/apiOfDeerdata/api/deerdata/" + matches.get(i).getAsJsonObject().get("matchId").getAsString()
                    + "/events", 13).getAsJsonArray();
            first[i] = expected.get(0).getAsJsonObject().get("top").getAsJsonObject().get("playerName").getAsString();
            // The event list must hold the server's events plus two more items, so 5 events give 7
            // items. Its second child must also show the first event's top player for the match
            // the pager is on.
            waitFor(() -> events.getAdapter().getItemCount() == expected.size() + 2 && events.getChildCount() > 1
                    && texts(events.getChildAt(1)).contains(first[pager.getCurrentItem()]));
            // The arrows follow the position: on match 0 only the next arrow shows, and on match 1
            // only the previous arrow shows.
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, previous.getVisibility());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, next.getVisibility());
            // On the last pass this clicks next on match 1; the pager stays on item 1, as the
            // check after the loop confirms.
            next.performClick();
        }
        assertEquals(1, pager.getCurrentItem());
        previous.performClick();
        assertEquals(0, pager.getCurrentItem());
        // Going back must refill the event list with match 0's events.
        waitFor(() -> texts(events.getChildAt(1)).contains(first[0]));
    }

    @Test
    public void myLineupShowsLiveStatsPerSport() throws IOException {
        CtsDtlAct page = page(3, 13);
        FootballLineupFragment football = tab(page, FootballLineupFragment.class);
        // Reads user 13's entry in contest 3 from the server; its lineup order is the order of the
        // player strip and the detail area.
        JsonArray lineup = entry(3, 13).get("lineups").getAsJsonArray();
        ViewGroup table = football.getView().findViewById(R.id.table_layout);
        // Seven table children: child 0 plus six stat rows, whose first texts are checked below.
        waitFor(() -> table.getChildCount() == 7);
        // The detail area starts on the first player of the lineup.
        assertEquals(lineup.get(0).getAsJsonObject().get("playerName").getAsString(), text(football, R.id.player_name));
        assertEquals(Arrays.asList("进球", "助攻", "射正", "传球", "抢断", "黄牌"), Arrays.asList(texts(table.getChildAt(1)).get(0),
                texts(table.getChildAt(2)).get(0), texts(table.getChildAt(3)).get(0), texts(table.getChildAt(4)).get(0),
                texts(table.getChildAt(5)).get(0), texts(table.getChildAt(6)).get(0)));
        RecyclerView strip = football.getView().findViewById(R.id.recycler_view);
        rows(strip, 2);
        // Tapping the strip's second item must switch the detail area to the second player while
        // the table keeps its seven children.
        strip.getChildAt(1).performClick();
        assertEquals(lineup.get(1).getAsJsonObject().get("playerName").getAsString(), text(football, R.id.player_name));
        assertEquals(7, table.getChildCount());

        // Contest 19's BasketballLineupFragment must show all six listed stat labels in its first
        // row.
        page = page(19, 13);
        List<List<String>> rows = rows(tab(page, BasketballLineupFragment.class).getView().findViewById(R.id.recycler_view), 1);
        assertTrue(rows.get(0).containsAll(Arrays.asList("得分", "篮板", "助攻", "抢断", "盖帽", "失误")));

        // Each pair is a contest id and a user: contest 22 for user 1 is read in
        // KOGLineupFragment, and contest 24 for user 2 in LOLLineupFragment.
        for (int[] c : new int[][]{{22, 1}, {24, 2}}) {
            page = page(c[0], c[1]);
            Class<? extends Fragment> type = c[0] == 22 ? KOGLineupFragment.class : LOLLineupFragment.class;
            rows = rows(tab(page, type).getView().findViewById(R.id.recyclerView2), 1);
            // The KDA value is the text right after the "KDA" label in the first row.
            String kda = rows.get(0).get(rows.get(0).indexOf("KDA") + 1);
            if (c[0] == 24) {
                // For contest 24 only the form is checked: three slash-separated numbers, a space
                // and one more number, as in "3/1/7 12".
                assertTrue(kda, kda.matches("\\d+/\\d+/\\d+ \\d+"));
                continue;
            }
            // For contest 22 the value must equal the first game of the first stats record for
            // user 1's entry, joined as K/D/A. For example, 4, 2 and 9 give "4/2/9".
            JsonObject game = stats(entry(22, 1), 1).get(0).getAsJsonObject().get("games").getAsJsonArray().get(0).getAsJsonObject();
            assertEquals(game.get("K") + "/" + game.get("D") + "/" + game.get("A"), kda);
        }

        // Contest 26 for user 4 also uses LOLLineupFragment. Every row must contain "三振", and a
        // row contains "一垒", "全垒" and "打点" exactly when it lacks "投手".
        page = page(26, 4);
        RecyclerView list = tab(page, LOLLineupFragment.class).getView().findViewById(R.id.recyclerView2);
        rows = rows(list, 3);
        for (List<String> row : rows) {
            assertTrue(row.toString(), row.contains("三振"));
            assertEquals(row.toString(), !row.contains("投手"), row.containsAll(Arrays.asList("一垒", "全垒", "打点")));
        }
        // Tapping a row starts PlayerDetailActivity and passes a Player whose sport id must be 5.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, ((Player) detail.getExtras().getSerializable("BUNDLE_KEY_PLAYER")).getSportId());
    }

    @Test
    public void pagingMyEntriesSwitchesTheLineup() throws IOException {
        // Contest 28 for user 1 puts a "比赛排名" tab before "个人排名".
        CtsDtlAct page = page(28, 1);
        ViewPager tabs = page.findViewById(R.id.temp);
        assertEquals("比赛排名", tabs.getAdapter().getPageTitle(0));
        assertEquals("个人排名", tabs.getAdapter().getPageTitle(1));
        Map<String, String> firstPlayerByRank = new HashMap<>();
        // Maps each of the user's entries, keyed by its rank string, to the name of its first
        // lineup player. A ranking page's first text, its rank, then finds the player the lineup
        // must show. Two entries with the same rank would share one key.
        for (JsonElement id : get("new/apiOfContestQuery/api/contests/28", 1).getAsJsonObject().get("entryIds").getAsJsonArray()) {
            JsonObject entry = get("new/apiOfEntryQuery/api/entries/" + id.getAsJsonObject().get("entryId").getAsString(), 1).getAsJsonObject();
            firstPlayerByRank.put(entry.get("rank").getAsString(),
                    entry.get("lineups").getAsJsonArray().get(0).getAsJsonObject().get("playerName").getAsString());
        }
        ViewPager mine = tab(page, ArmyPersonalRankingFragment.class).getView().findViewById(R.id.view_pager);
        FootballLineupFragment football = tab(page, FootballLineupFragment.class);
        RecyclerView strip = football.getView().findViewById(R.id.recycler_view);
        ViewGroup indicator = football.getView().findViewById(R.id.lineup_indicator);
        // Both the ranking pager and the lineup indicator must hold two children before paging
        // starts.
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 2 && indicator.getChildCount() == 2);
        // Visits page 1 and then page 0, so each step changes the entry shown.
        for (int pos : new int[]{1, 0}) {
            mine.setCurrentItem(pos);
            // The rank text of the shown page selects the first player that both the detail area
            // and the strip's first item must show.
            String first = firstPlayerByRank.get(texts(mine.getChildAt(pos)).get(0));
            waitFor(() -> first.equals(text(football, R.id.player_name)));
            assertEquals(first, texts(strip.getChildAt(0)).get(0));
        }
        // Tapping the indicator's second child must switch the lineup to the entry on ranking page
        // 1.
        indicator.getChildAt(1).performClick();
        String second = firstPlayerByRank.get(texts(mine.getChildAt(1)).get(0));
        waitFor(() -> second.equals(text(football, R.id.player_name)));
    }

    /** An entry's live player stats, as the stand-in answers them. */
    private JsonArray stats(JsonObject entry, int user) throws IOException {
        // Joins the lineup's playerIds with commas, so players 11, 12 and 13 give "11,12,13". It
        // then asks for their stats together with the entry's matchIds string as given.
        StringBuilder ids = new StringBuilder();
        for (JsonElement slot : entry.get("lineups").getAsJsonArray()) ids.append(ids.length() > 0 ? "," : "").append(slot.getAsJsonObject().get("playerId").getAsString());
        return get("new/apiOfDeerdata/api/deerdata/matchPlayer?matchIds=" + entry.get("matchIds").getAsString() + "&playerIds=" + ids, user).getAsJsonArray();
    }

    /**
     * Reads the contest as this user, takes its entryId field and fetches that entry; both
     * requests go out as the same user.
     */
    private JsonObject entry(int contestId, int user) throws IOException {
        return get("new/apiOfEntryQuery/api/entries/" + get("new/apiOfContestQuery/api/contests/" + contestId, user)
                .getAsJsonObject().get("entryId").getAsString(), user).getAsJsonObject();
    }
}
