/*
 * Holds a user's current master contest score sum and rank, exposed to data binding through
 * read-only getters that fire no change events.
 */
package com.pelromex.deerwar.model.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 大师赛排名
 */

public class RealTimeData extends BaseObservable {
    private float masterContestDppgSum;
    private int masterContestRank;

    @Bindable
    public float getMasterContestDppgSum() {
        return masterContestDppgSum;
    }

    @Bindable
    public int getMasterContestRank() {
        return masterContestRank;
    }
}
