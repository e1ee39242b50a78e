/*
 * Immutable pair of a column count and a success flag, both fixed at construction.
 */
package com.pelromex.deerwar.model.entity;

/**
 * 返回结果
 */
public class ResultType {

    public final int colCount;
    public final boolean ok;

    public ResultType(int colCount, boolean ok) {
        this.colCount = colCount;
        this.ok = ok;
    }
}
