/*
 * Read-only record with no setters; time stays a string and is not parsed here.
 */
package com.pelromex.deerwar.model.entity;

/**
 * 账户明细的一条记录。number 为带符号的数额，time 为 ISO 时间
 */
public class Transaction {
    private String title;
    private int number;
    private String time;

    public String getTitle() {
        return title;
    }

    public int getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }
}
