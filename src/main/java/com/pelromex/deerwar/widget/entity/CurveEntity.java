/*
 * Holds one immutable float key/value pair of a curve; only the value is readable.
 */
package com.pelromex.deerwar.widget.entity;

public class CurveEntity {

    private float key;
    private float value;

    public CurveEntity(float key, float value) {
        this.key = key;
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
