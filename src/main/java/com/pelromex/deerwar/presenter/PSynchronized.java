/*
 * Hands lineup synchronization for an EntryDetail and a lineup type to a ModelSynchronized
 * instance it owns. NetCallback is the interface through which the caller receives the raw
 * response string.
 */
package com.pelromex.deerwar.presenter;

import android.support.v4.app.FragmentActivity;

import com.pelromex.deerwar.model.biz.ModelSynchronized;
import com.pelromex.deerwar.model.entity.EntryDetail;

public class PSynchronized {
    private final ModelSynchronized model = new ModelSynchronized();

    public void synchronizedLineup(FragmentActivity context, EntryDetail entryDetail, String lineupTypeId, NetCallback callback) {
        model.synchronizedLineup(context, entryDetail, lineupTypeId, callback);
    }

    public interface NetCallback {
        void onResponse(String response);
    }
}
