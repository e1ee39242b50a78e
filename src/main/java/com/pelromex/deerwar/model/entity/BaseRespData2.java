/*
 * Generic holder that pairs an int count with a list of T kept in the field data. Both values are
 * read-only, since nothing in this class assigns them.
 */
package com.pelromex.deerwar.model.entity;

import java.util.List;

public class BaseRespData2<T> {
    private int count;
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }
}
