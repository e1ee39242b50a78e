package com.pelromex.deerwar.widget.entity;

/**
 * One score ring: the label, the value text and the filled share (0..1).
 */
public class ScoreRingEntity {

    private String key;
    private String value;
    private float percent;

    public ScoreRingEntity(String key, String value, float percent) {
        this.key = key;
        this.value = value;
        this.percent = percent;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public float getPercent() {
        return percent;
    }
}
