package com.pelromex.deerwar.activity.lineup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;

import java.util.ArrayList;

/** Lineup tests: the demo user's contests and entries as the contest detail hands them over. */
public abstract class LineupBase extends ServerBase {

    protected JsonElement call(String method, String path, String form) throws Exception {
        return Screens.call(server, method, path, 13, form);
    }

    protected Contest contest(int id) throws Exception {
        return Screens.contest(server, id, server.store().tokensFor(13)[0]);
    }

    protected EntryDetail entry(long id) throws Exception {
        EntryDetail entry = new Gson().fromJson(call("GET", "new/apiOfEntryQuery/api/entries/" + id, null), EntryDetail.class);
        entry.setPosType();
        return entry;
    }

    protected JsonObject entryJson(long id) throws Exception {
        return call("GET", "new/apiOfEntryQuery/api/entries/" + id, null).getAsJsonObject();
    }

    /** Taps quick fill until the players are in and the lineup shows, which keeps within the cap. */
    protected static void quickFill(Activity preview, int cap) {
        TextView wages = preview.findViewById(R.id.surplus_wages);
        waitFor(() -> {
            preview.findViewById(R.id.lineup_quick).performClick();
            int left = Integer.parseInt(wages.getText().toString());
            return left >= 0 && left < cap;
        });
    }

    /** Joins the contest as the demo user and returns the new entry. */
    protected EntryDetail join(int contestId) throws Exception {
        return entry(call("POST", "new/apiOfEntryCreate/api/entries", "contestId=" + contestId).getAsJsonObject().get("entryId").getAsLong());
    }

    /** Opens a sport's lineup preview the way the contest detail does. */
    protected <T extends Activity> T preview(Class<T> type, Contest contest, EntryDetail entry) {
        loginAs(13);
        Intent intent = new Intent(app(), type).putExtra("BUNDLE_KEY_CONTEST", (java.io.Serializable) contest)
                .putExtra("BUNDLE_KEY_ENTRY_DETAIL", (java.io.Serializable) entry);
        return start(type, intent);
    }

    /** Clicks the first view showing the text, or the clickable view holding it. */
    protected static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
