/*
 * Three football roster slots, each holding a one-letter position key.
 */
package com.pelromex.deerwar.model.myenum;

public enum FootballPosType {
    _1("F"),
    _2("M"),
    _3("D");

    private final String key;

    FootballPosType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
