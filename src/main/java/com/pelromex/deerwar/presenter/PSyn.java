/*
 * Forwards synchronization requests to an MSyn instance it owns. One is a paged list query using
 * offset and limit for a source contest and type; the other joins a contest while synchronizing
 * from sourceContestId. Both report through nextCallback.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.MSyn;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;

/**
 * 同步
 */
public class PSyn {
    private final MSyn model = new MSyn();

    public void getSynchronizedList(Context ctx, SpecialCallback nextCallback, int offset, int limit, String sourceContestId, String type) {
        model.getSynchronizedList(ctx, nextCallback, offset, limit, sourceContestId, type);
    }

    public void add2ContestAndSynchronize(Context ctx, long sourceContestId, long contestId, SpecialCallback nextCallback) {
        model.add2ContestAndSynchronize(ctx, sourceContestId, contestId, nextCallback);
    }
}
