/*
 * Wraps one SharedPreferences file named "DeerWar.dat", opened in private mode, with boolean and
 * string reads and writes by key through a lazily created shared instance. Writes use apply, so
 * they take effect in memory at once and reach disk in the background. With a null Context, writes
 * do nothing and reads return the default, except readString, which then returns null.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Saver {

    private static Saver saver;

    private Saver() {
    }

    public synchronized static Saver getInstance() {
        if (saver == null) {
            saver = new Saver();
        }
        return saver;
    }

    public void writeBoolean(Context ctx, String key, boolean value) {
        if (ctx == null) {
            return;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(
                "DeerWar.dat", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean readBoolean(Context ctx, String key, boolean defaultValue) {
        boolean value = defaultValue;
        if (ctx == null) {
            return value;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(
                "DeerWar.dat", Context.MODE_PRIVATE);
        value = prefs.getBoolean(key, defaultValue);
        return value;
    }

    /**
     * TokenUtils stores its tokens through this method under fixed keys, and it records a cleared
     * token as an empty string.
     */
    public void writeString(Context ctx, String key, String value) {
        if (ctx == null) {
            return;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(
                "DeerWar.dat", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String readString(Context ctx, String key, String defaultValue) {
        String value = null;
        if (ctx == null) {
            return value;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(
                "DeerWar.dat", Context.MODE_PRIVATE);
        if (prefs != null) {
            value = prefs.getString(key, defaultValue);
        }
        return value;
    }


}
