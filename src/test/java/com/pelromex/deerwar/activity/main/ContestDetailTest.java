/*
 * Opens contest details through the helpers in ContestNotStartedTest and checks which fragment
 * fills the detail container for each kind and state of contest. It also checks the prize bands
 * reached from the detail page.
 */
package com.pelromex.deerwar.activity.main;

import static com.pelromex.deerwar.Screens.screen;
import static com.pelromex.deerwar.fragment.ContestNotStartedTest.click;
import static com.pelromex.deerwar.fragment.ContestNotStartedTest.open;
import static com.pelromex.deerwar.fragment.ContestNotStartedTest.launch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.fragment.ContestHasNotStartedDetailFragment;
import com.pelromex.deerwar.fragment.ContestHasStartedDetailFragment;
import com.pelromex.deerwar.fragment.ContestNotStartedTest;
import com.pelromex.deerwar.fragment.QuCptFra;
import com.pelromex.deerwar.fragment.QuNstFra;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Opening a contest on the page for its kind and state, and its prize bands. */
@RunWith(RobolectricTestRunner.class)
public class ContestDetailTest extends ServerBase {

    /**
     * Uses the shared cleanup from ContestNotStartedTest, since launch and open also come from
     * there.
     */
    @After
    public void closePages() throws InterruptedException {
        ContestNotStartedTest.close();
    }

    /**
     * Returns the class of the fragment placed in the detail container for that contest.
     */
    private Class<?> page(int id) throws Exception {
        FragmentActivity detail = launch(server, id);
        return detail.getSupportFragmentManager().findFragmentById(R.id.dtl_cts_frm_container).getClass();
    }

    @Test
    public void opensEachContestOnThePageForItsKindAndState() throws Exception {
        loginAs(13);
        assertEquals(ContestHasNotStartedDetailFragment.class, page(1));
        assertEquals(ContestHasStartedDetailFragment.class, page(3));
        assertEquals(QuNstFra.class, page(13));
        assertEquals(QuCptFra.class, page(14));
        assertEquals("比赛详情", ((TextView) launch(server, 14).findViewById(R.id.title_name)).getText().toString());
        // After the store's backdate call, contest 7 reports status 1 and still opens on the
        // not-started page.
        server.store().backdate(8, 300, true);
        assertEquals(1, ContestNotStartedTest.contest(server, 7).getStatus());
        assertEquals(ContestHasNotStartedDetailFragment.class, page(7));
        assertEquals(ContestHasNotStartedDetailFragment.class, page(10));
    }

    @Test
    public void prizeBandsFollowTheContestsDistribution() throws Exception {
        loginAs(13);
        Activity detail = open(server, 1);
        click(detail, "奖金分配");
        Activity bands = followNext(detail);
        List<String> rows = screen(bands);
        // The rows after the "奖励" header are the bands for contest 1: three ranks with their
        // amounts.
        assertEquals(Arrays.asList("第1名", "1500", "第2名", "900", "第3名", "600"), rows.subList(rows.indexOf("奖励") + 1, rows.size()));

        // Users 1 to 7 enter contest 2, after which its distribution shows one shared band for
        // ranks 1 and 2.
        for (int user = 1; user <= 7; user++) server.store().enter(2, user, false);
        Activity free = open(server, 2);
        click(free, "奖金分配");
        Activity shared = followNext(free);
        rows = screen(shared);
        assertEquals(Arrays.asList("第1-2名", "250"), rows.subList(rows.indexOf("奖励") + 1, rows.size()));
    }
}
