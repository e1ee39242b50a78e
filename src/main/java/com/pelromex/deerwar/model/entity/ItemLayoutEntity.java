/*
 * Name and per-unit score pair with getters and setters; score is a float, so fractional points
 * per unit are kept.
 */
package com.pelromex.deerwar.model.entity;

/**
 * 得分公式的一行：数据名与每单位的得分
 */
public class ItemLayoutEntity {
    private String name;
    private float score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
