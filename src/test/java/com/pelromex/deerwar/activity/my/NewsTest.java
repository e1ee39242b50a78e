/*
 * The lobby's message button sends a logged-out user to LoginActivity and a logged-in one to the
 * notice list, which fills from the server and hides no_data; when loading fails, the list shows
 * no_data instead.
 */
package com.pelromex.deerwar.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Notices, opened from the lobby header behind the login. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ServerBase {

    @Test
    public void noticesFromLobbyHeader() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitFor(() -> main.findViewById(R.id.message) != null);
        main.findViewById(R.id.message).performClick();
        // Nothing is logged in yet, so the click starts login instead of the notices.
        assertEquals(LoginActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

        loginAs(13);
        main.findViewById(R.id.message).performClick();
        Activity news = followNext(main);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Three child rows must exist before two notice texts are looked for among them.
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(texts(list).containsAll(List.of("大师挑战赛本周末开赛，报名即送100战币。", "新手赛免费报名，欢迎体验。")));
        assertEquals(View.GONE, news.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void failedLoadShowsEmptyState() {
        loginAs(13);
        // Setting the API base to port 9 on localhost makes the notice load fail.
        System.setProperty("deerwar.api.url", "http://127.0.0.1:9/");
        Activity news = start(NewsActivity.class, new Intent(app(), NewsActivity.class));
        waitFor(() -> news.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }
}
