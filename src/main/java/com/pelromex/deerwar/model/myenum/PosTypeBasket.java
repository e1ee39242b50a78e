/*
 * Five single basketball position codes read through getTypeName; they match the first five keys
 * of BasketballPosType.
 */
package com.pelromex.deerwar.model.myenum;

public enum PosTypeBasket {
    _1("C"),
    _2("SF"),
    _3("PF"),
    _4("SG"),
    _5("PG");

    private final String typeName;

    PosTypeBasket(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
