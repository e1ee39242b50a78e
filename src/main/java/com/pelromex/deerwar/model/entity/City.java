/*
 * Id and name pair exposed read-only; with no setters or constructor arguments, the fields stay at
 * 0 and null unless deserialization fills them.
 */
package com.pelromex.deerwar.model.entity;

import java.io.Serializable;

/**
 * 省份或城市
 */
public class City implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
