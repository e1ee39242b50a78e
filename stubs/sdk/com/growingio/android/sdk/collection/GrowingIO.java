/*
 * Stand-in for GrowingIO's collection entry point (analytics, not served by any registry): it keeps
 * the custom session values it is given and sends nothing.
 */
package com.growingio.android.sdk.collection;

import java.util.HashMap;
import java.util.Map;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();
    private final Map<String, String> values = new HashMap<>();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setCS1(String key, String value) {
        values.put(key, value);
        return this;
    }

    public GrowingIO setCS3(String key, String value) {
        values.put(key, value);
        return this;
    }
}
