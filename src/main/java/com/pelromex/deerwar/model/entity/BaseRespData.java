/*
 * Generic holder that pairs an int count with a list of T kept in the field rankList. Both values
 * are read-only here, since no constructor or setter assigns them.
 */
package com.pelromex.deerwar.model.entity;

import java.util.List;

public class BaseRespData<T> {
    private int count;
    private List<T> rankList;

    public List<T> getRankList() {
        return rankList;
    }

    public int getCount() {
        return count;
    }
}
