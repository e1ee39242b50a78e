package com.pelromex.deerwar.activity.lineup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;

import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Lineup tests: the demo user's contests and entries as the contest detail hands them over. */
public abstract class LineupBase extends ServerBase {

    protected JsonElement call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + server.store().tokensFor(13)[0]);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    protected Contest contest(int id) throws Exception {
        return new Gson().fromJson(call("GET", "new/apiOfContestQuery/api/contests/" + id, null), Contest.class);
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

    /** The view of the dialog fragment showing over the activity, or null. */
    protected static View dialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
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

    /** The visible texts of an activity's window. */
    protected static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The row of a list at a position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hands the result a finished activity set back to the one that started it. */
    protected static void back(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
