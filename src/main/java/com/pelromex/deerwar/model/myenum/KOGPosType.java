/*
 * Seven roster slots that all carry the key "AR", so the key alone cannot tell one slot from
 * another.
 */
package com.pelromex.deerwar.model.myenum;

public enum KOGPosType {
    _1("AR"),
    _2("AR"),
    _3("AR"),
    _4("AR"),
    _5("AR"),
    _6("AR"),
    _7("AR");

    private final String key;

    KOGPosType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
