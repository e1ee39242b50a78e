/*
 * Calls the ContestUtils lineup rules and the LineupFootball widget directly on players fetched
 * from the test server, with no screens. pool builds, per position type, the player lists the
 * previews would load. slots flattens a filled entry to position id and player type while checking
 * that no player is used twice. The tests cover quick fill for football, basketball and LOL, and a
 * 4-3-3 to 4-4-2 change with its request body. They also cover an over-cap lineup and collection
 * matching by player set.
 */
package com.pelromex.deerwar.activity.lineup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.widget.LineupFootball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Quick fill, the salary cap and formation changes, on the stand-in's players as the previews load them. */
@RunWith(RobolectricTestRunner.class)
public class LineupRulesTest extends LineupBase {

    /**
     * Issues one getPlayers call per position type for the contest's competition and matches. Each
     * returned element is a Match, and its host and guest players are merged into one list.
     */
    private Map<String, List<Player>> pool(int contestId, String... types) throws Exception {
        Contest contest = contest(contestId);
        Map<String, List<Player>> pool = new HashMap<>();
        for (String type : types) {
            List<Player> players = new ArrayList<>();
            for (JsonElement m : call("GET", "new/apiOfDeerdata/api/deerdata/getPlayers?competitionId=" + contest.getCompetitionId()
                    + "&positionType=" + type + "&matchIds=" + contest.getMatchIds(), null).getAsJsonArray()) {
                Match match = new Gson().fromJson(m, Match.class);
                players.addAll(match.getHostTeam().getPlayers());
                players.addAll(match.getGuestTeam().getPlayers());
            }
            for (Player p : players) {
                // The type is set on every player because slots() and the basketball check read it
                // back from the placed players.
                p.setPositionType(type);
            }
            pool.put(type, players);
        }
        return pool;
    }

    /** Slot id to the player's position type, checking the players are all different. */
    private static Map<Integer, String> slots(EntryDetail entry) {
        // Keyed by position id, so the map size counts the distinct slots filled.
        Map<Integer, String> slots = new HashMap<>();
        Set<String> ids = new HashSet<>();
        for (LineupPosition p : entry.getLineups()) {
            // Set.add returns false on a repeated player id, which fails the test.
            assertTrue(ids.add(p.getPlayer().getPlayerId()));
            slots.put(p.getPositionId(), p.getPlayer().getPositionType());
        }
        return slots;
    }

    @Test
    public void quickFillPutsFittingPlayersInEverySlotWithinTheCap() throws Exception {
        EntryDetail football = join(1);
        Map<String, List<Player>> players = pool(1, "F", "M", "D");
        // Quick fill writes the chosen players into the entry itself.
        ContestUtils.quickLineup(football, "442", 60000, players);
        Map<Integer, String> slots = slots(football);
        assertEquals(10, slots.size());
        // In 4-4-2 the ids run forwards first: 2 is a forward, 3 and 6 are midfielders and 7 is a
        // defender.
        assertEquals("F", slots.get(2));
        assertEquals("M", slots.get(3));
        assertEquals("M", slots.get(6));
        assertEquals("D", slots.get(7));
        assertTrue(ContestUtils.getLastSalary(football) >= 0);
        // With a 20000 cap no 4-4-2 fits, so quickLineup returns null.
        assertNull(ContestUtils.quickLineup(join(1), "442", 20000, players));

        EntryDetail basketball = join(18);
        ContestUtils.quickLineupBasket(basketball, basketball.getLineupType(), 60000,
                pool(18, "C", "SF", "PF", "SG", "PG"));
        slots = slots(basketball);
        assertEquals(8, slots.size());
        for (int slot = 1; slot <= 8; slot++) {
            // A slot's allowed type string may cover several types, so the player's type only has
            // to be contained in it.
            String fits = basketball.getLineupTypes().get(0).getPositions().get(slot - 1).getPositionType();
            assertTrue(slot + " " + slots.get(slot), fits.contains(slots.get(slot)));
        }
        assertTrue(ContestUtils.getLastSalary(basketball) >= 0);

        EntryDetail lol = join(23);
        ContestUtils.quickLineupLOL(lol, lol.getLineupType(), 50000, pool(23, "TOP", "JGL", "MID", "ADC", "SUP"));
        slots = slots(lol);
        // The LOL lineup type has 7 slots; slot 2 is jungle and slot 5 support.
        assertEquals(7, slots.size());
        assertEquals("JGL", slots.get(2));
        assertEquals("SUP", slots.get(5));
        assertTrue(ContestUtils.getLastSalary(lol) >= 0);
    }

    @Test
    public void aFormationChangeKeepsEachRowAndTheRequestNumbersItsSlots() throws Exception {
        EntryDetail entry = join(1);
        Map<String, List<Player>> players = pool(1, "F", "M", "D");
        // 4-3-3 fills 3 forwards, 3 midfielders and 4 defenders. Re-initialising the widget as
        // 4-4-2 keeps 2 forwards, 3 midfielders and 4 defenders, so 9 remain.
        ContestUtils.quickLineup(entry, "433", 60000, players);
        new LineupFootball(app()).init(entry, "442", true);
        assertEquals(9, entry.getLineups().size());

        JsonObject request = JsonParser.parseString(ContestUtils.setReqParam(entry, 2)).getAsJsonObject();
        assertEquals(2, request.get("lineupTypeId").getAsInt());
        List<Integer> ids = new ArrayList<>();
        for (JsonElement slot : request.getAsJsonArray("lineups")) {
            ids.add(slot.getAsJsonObject().get("positionId").getAsInt());
        }
        // In 4-4-2 the midfield ids are 3 to 6, so the empty fourth midfield slot is id 6, which
        // the request leaves out.
        assertEquals(List.of(1, 2, 3, 4, 5, 7, 8, 9, 10), ids);
        // An unknown formation name yields Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, ContestUtils.getLineupTypeId(entry, "451"));

        List<LineupPosition> dear = new ArrayList<>();
        for (String type : new String[]{"F", "M", "D"}) {
            // Sorting by salary descending mutates the pool lists in place. The loop takes the 3
            // dearest forwards and midfielders and the 4 dearest defenders, numbered 1 to 10 in
            // that order.
            players.get(type).sort((a, b) -> b.getSalary() - a.getSalary());
            for (int i = 0; i < (type.equals("D") ? 4 : 3); i++) {
                dear.add(new LineupPosition(dear.size() + 1, players.get(type).get(i)));
            }
        }
        entry.setLineups(dear);
        // These ten together cost more than the cap, so the remaining salary is negative.
        assertTrue(ContestUtils.getLastSalary(entry) < 0);
    }

    /**
     * Builds positions numbered from 1 whose players carry only an id.
     */
    private static List<LineupPosition> positions(String... playerIds) {
        List<LineupPosition> positions = new ArrayList<>();
        for (String id : playerIds) {
            Player player = new Player();
            player.setPlayerId(id);
            positions.add(new LineupPosition(positions.size() + 1, player));
        }
        return positions;
    }

    /** A saved lineup is found only for the same players: 12 and 7 are not 1 and 27. */
    @Test
    public void aCollectionMatchesOnlyTheSamePlayers() {
        EntryDetail entry = new EntryDetail();
        entry.setLineups(positions("12", "7"));
        Collection other = new Collection(), same = new Collection();
        other.setCollectionId(6);
        other.setPositions(positions("1", "27"));
        same.setCollectionId(5);
        same.setPositions(positions("7", "12"));
        // Ids 12 and 7 against 1 and 27 join to the same characters, yet no match is reported.
        assertNull(ContestUtils.isCollected(entry, 0, List.of(other)));
        // Order does not matter: 7 and 12 match, and the match is returned as its collection id in
        // text.
        assertEquals("5", ContestUtils.isCollected(entry, 0, List.of(other, same)));
    }
}
