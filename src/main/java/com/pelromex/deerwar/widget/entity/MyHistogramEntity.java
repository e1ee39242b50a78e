/*
 * Carries one immutable histogram entry: a key name, a blue value and its percent, an average, a
 * highest value and a rank. Each is set once in the constructor and read through a getter.
 */
package com.pelromex.deerwar.widget.entity;

public class MyHistogramEntity {
    private String keyName;
    private float blueValue;
    private float blueValuePercent;
    private float averageValue;
    private float highestValue;
    private int rank;

    /**
     * Values are stored as given; nothing checks that blueValuePercent agrees with blueValue or
     * that values stay within the highest value.
     */
    public MyHistogramEntity(String keyName, float blueValue, float blueValuePercent, float averageValue, float highestValue, int rank) {
        this.keyName = keyName;
        this.blueValue = blueValue;
        this.blueValuePercent = blueValuePercent;
        this.averageValue = averageValue;
        this.highestValue = highestValue;
        this.rank = rank;
    }

    public String getKeyName() {
        return keyName;
    }

    public float getBlueValue() {
        return blueValue;
    }

    public float getBlueValuePercent() {
        return blueValuePercent;
    }

    public float getAverageValue() {
        return averageValue;
    }

    public float getHighestValue() {
        return highestValue;
    }

    public int getRank() {
        return rank;
    }
}
