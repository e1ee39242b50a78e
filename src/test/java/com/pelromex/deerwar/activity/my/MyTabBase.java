package com.pelromex.deerwar.activity.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.Screens;
import com.pelromex.deerwar.ServerBase;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.UserPresenter;

import java.util.Arrays;

/** Helpers for the tests that start from the My tab. */
abstract class MyTabBase extends ServerBase {
    /** The intent of the screen open() started last. */
    Intent started;

    /** The main screen on the My tab; a user id above 0 is logged in with the profile a login caches. */
    Activity myTab(int userId) {
        if (userId > 0) {
            loginAs(userId);
        }
        Activity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        if (userId > 0) {
            new UserPresenter().loadProfile(main, String.valueOf(userId), null);
            waitFor(() -> new MyPresenter(main).getUser() != null);
        }
        ((View) main.findViewById(R.id.bar_item5).getParent()).performClick();
        waitFor(() -> find(main, "账户明细") != null);
        return main;
    }

    /** Clicks the row, list item or button that carries a text. */
    static void tap(Activity activity, String label) {
        Screens.tap(activity.getWindow().getDecorView(), label);
    }

    static TextView find(Activity activity, String text) {
        return (TextView) Screens.byText(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(Activity activity, String... words) {
        return texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(words));
    }

    /** The data the server answers a user's request, as any client would read it. */
    JsonElement call(String method, String path, int userId, String json) throws Exception {
        return Screens.call(server, method, path, userId, json);
    }

    JsonObject held(String path, int userId) throws Exception {
        return call("GET", path, userId, null).getAsJsonObject();
    }

    JsonObject profile(int userId) throws Exception {
        return held("new/apiOfUserProfile/api/user/profile/" + userId + "/information", userId);
    }

    /** Clicks a view and creates the screen it starts, keeping its intent in started. */
    Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        started = shadowOf(from.getApplication()).peekNextStartedActivity();
        return followNext(from);
    }

    /** Hands the result a finishing screen set to the one that started it, as the host does. */
    void returnResult(Activity from, Activity to) {
        waitFor(from::isFinishing);
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
