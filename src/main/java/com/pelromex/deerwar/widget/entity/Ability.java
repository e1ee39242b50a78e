package com.pelromex.deerwar.widget.entity;

/**
 * One petal of the rose chart: a label and its value.
 */
public class Ability {

    private String key;
    private float value;

    public Ability(String key, float value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }
}
