/*
 * Opens the player detail screen with a Player holding only player, competition and sport ids, and
 * reads all its texts once a fragment is attached. Sport ids 1 and 2 give the football and
 * basketball pages, 3 to 5 give the e-sports and baseball tables, and an id the server doesn't
 * know makes the screen toast and close.
 */
package com.pelromex.deerwar.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TableLayout;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.model.entity.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

/** A player's detail: the page of each sport with its charts and tables, and a failed load. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailTest extends ServerBase {

    private Activity open(String playerId, String competitionId, int sportId) {
        Player player = new Player();
        player.setPlayerId(playerId);
        player.setCompetitionId(competitionId);
        player.setSportId(sportId);
        return start(PlayerDetailActivity.class, new Intent(app(), PlayerDetailActivity.class).putExtra("BUNDLE_KEY_PLAYER", (Serializable) player));
    }

    private List<String> shown(Activity detail) {
        // The page lives in a fragment, so texts are read only once the fragment manager holds
        // one.
        waitFor(() -> !((FragmentActivity) detail).getSupportFragmentManager().getFragments().isEmpty());
        waitFor(() -> true);
        return texts(detail.getWindow().getDecorView());
    }

    @Test
    public void footballAndBasketballPages() {
        loginAs(13);
        List<String> football = shown(open("1000", "1", 1));
        assertTrue(football.containsAll(List.of("广州雄狮 - 前锋", "首发", "得分走势", "历史数据", "射正")));
        assertTrue(football.stream().anyMatch(t -> t.startsWith("90'")));
        Activity detail = open("1064", "3", 2);
        List<String> basketball = shown(detail);
        assertTrue(basketball.containsAll(List.of("武汉猎鹰 - 中锋", "能力分布", "场均能力", "联赛比赛详情", "已出场")));
        assertTrue(basketball.stream().anyMatch(t -> t.startsWith("32'")));
        // each history column sits under its heading: the stand-in plays every basketball match 32 minutes
        TableLayout table = detail.findViewById(R.id.table_layout);
        // Finds the minutes heading's index in the header row and expects 32 at that index of the
        // first data row, so headings and values line up.
        assertEquals("32", texts(table.getChildAt(1)).get(texts(table.getChildAt(0)).indexOf("上场时间")));
    }

    /** Each e-sports and baseball page inflates its own table and fills every cell it reads. */
    @Test
    public void esportsAndBaseballTables() {
        loginAs(13);
        // Each row holds a player id, a competition id, a sport id and a heading its table must
        // show; 1132 and 1133 share sport 5 but differ in heading.
        String[][] players = {{"1092", "4", "3", "轮次"}, {"1112", "5", "4", "大龙"}, {"1132", "6", "5", "自责分率"}, {"1133", "6", "5", "盗垒成功率"}};
        for (String[] p : players) {
            List<String> texts = shown(open(p[0], p[1], Integer.parseInt(p[2])));
            assertTrue(p[0], texts.contains(p[3]) && texts.contains("比赛记录"));
            // The message carries the player id and its texts; a literal null would mean a cell
            // was filled from an absent field.
            assertFalse(p[0] + texts, texts.contains("null"));
        }
    }

    @Test
    public void failedLoadToastsAndCloses() {
        loginAs(13);
        Activity detail = open("999999", "1", 1);
        waitFor(detail::isFinishing);
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }
}
