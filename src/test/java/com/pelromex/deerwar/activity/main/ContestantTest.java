/*
 * Checks the contestant list of a contest. With 120 entrants, the screen first shows 100 rows. A
 * nested scroll at the bottom loads the other 20, and tapping the first row starts the profile
 * screen for user 1.
 */
package com.pelromex.deerwar.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.fragment.ContestNotStartedTest;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Arrays;

/** Who entered a contest, a page of 100 at a time, each row opening that user's profile. */
@RunWith(RobolectricTestRunner.class)
public class ContestantTest extends ServerBase {

    @Test
    public void contestantsComeInPagesAndOpenTheirProfile() throws Exception {
        loginAs(13);
        server.store().moreUsers(108);
        // Every user from 1 to 121 except the logged-in 13 enters contest 2, which makes 120
        // entries: one full page of 100 and a second page of 20.
        for (int user = 1; user <= 121; user++) if (user != 13) server.store().enter(2, user, false);
        Intent intent = new Intent(app(), ContestantActivity.class)
                .putExtra("BUNDLE_KEY_CONTEST", (Serializable) ContestNotStartedTest.contest(server, 2));
        Activity list = start(ContestantActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 100);
        ((SHSwipeRefreshLayout) list.findViewById(R.id.swipe_refresh_layout)).onNestedScroll(rows, 0, 0, 0, 10);
        // The nested scroll above reports 10 unconsumed pixels downward, which is what asks for
        // the next page; 100 + 20 gives 120 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 120);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("追风少年", "猛虎军团")));
        rows.getChildAt(0).performClick();
        Intent profile = shadowOf(list).getNextStartedActivity();
        assertEquals(AchievementsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen gets the user id as a string extra, and row 0 is user 1's entry.
        assertEquals("1", profile.getStringExtra("BUNDLE_KEY_USER_ID"));
    }
}
