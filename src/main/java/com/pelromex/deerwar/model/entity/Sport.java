/*
 * Holds a single integer named isMain, readable through its getter and with no setter.
 */
package com.pelromex.deerwar.model.entity;

/**
 * 体育
 */
public class Sport {
    private int isMain;

    public int getIsMain() {
        return isMain;
    }
}
