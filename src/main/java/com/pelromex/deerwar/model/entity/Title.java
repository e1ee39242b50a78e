/*
 * Plain holder for a title's display name and an integer color, both public and mutable.
 */
package com.pelromex.deerwar.model.entity;

/**
 * 称号对象
 */
public class Title {
    public int color;
    public String titleName;
}
