package com.pelromex.deerwar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.Saver;

import deerwar.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: requests of another client of the stand-in, and reading and driving screens. */
public final class Screens {
    private Screens() {
    }

    /**
     * The "data" of the stand-in's answer to a request with the access token; a body is sent as
     * JSON when it starts with "{", else as a form.
     */
    public static JsonElement call(StandInServer server, String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** The same request as the user, with the user's access token. */
    public static JsonElement call(StandInServer server, String method, String path, int userId, String body) throws IOException {
        return call(server, method, path, server.store().tokensFor(userId)[0], body);
    }

    /** The contest as the lists hand it to the detail screen: the server's view of it for the token's user. */
    public static Contest contest(StandInServer server, long id, String token) throws IOException {
        return new Gson().fromJson(call(server, "GET", "new/apiOfContestQuery/api/contests/" + id, token, null), Contest.class);
    }

    /** A value the app keeps, "" when absent. */
    public static String saved(String key) {
        return Saver.getInstance().readString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** The next activity the app started, taken off the list, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The visible texts of an activity's window. */
    public static List<String> screen(Activity a) {
        return ServerBase.texts(a.getWindow().getDecorView());
    }

    /** The first view under root showing exactly the text, or null. */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = byText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view under root that shows exactly the text, or the nearest view holding it that takes clicks. */
    public static void tap(View root, String text) {
        View view = byText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row of a list at a position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ServerBase.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity's fragments and, after each, the fragments it holds, such as its tab pages. */
    public static List<Fragment> fragments(Activity a) {
        List<Fragment> all = new ArrayList<>();
        add(((FragmentActivity) a).getSupportFragmentManager(), all);
        return all;
    }

    private static void add(FragmentManager manager, List<Fragment> all) {
        for (Fragment f : manager.getFragments()) {
            all.add(f);
            if (f.getHost() != null) add(f.getChildFragmentManager(), all);
        }
    }

    /** The view of the dialog fragment showing over the activity, or null. */
    public static View dialog(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Waits for a started screen to finish and hands its result to the one that started it, as the host does. */
    public static void back(Activity from, Activity to) {
        ServerBase.waitFor(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
