/*
 * Eight basketball roster slots; the last three keys list several comma-separated positions that
 * the slot accepts.
 */
package com.pelromex.deerwar.model.myenum;

public enum BasketballPosType {
    _1("C"),
    _2("SF"),
    _3("PF"),
    _4("SG"),
    _5("PG"),
    _6("SF,PF"),
    _7("SG,PG"),
    _8("C,SF,PF,SG,PG");

    private final String key;

    BasketballPosType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
