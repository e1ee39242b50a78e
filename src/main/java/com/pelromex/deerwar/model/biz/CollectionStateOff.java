/*
 * Idle state of the collection toggle: refresh re-enables the container, clears its tint and shows
 * djt_off. A click swaps in the switcher's shared switching state, created on first use, and
 * paints it. It then asks the listener to add a collection with the current lineup type id and
 * dppg sum; the success flag is ignored.
 */
package com.pelromex.deerwar.model.biz;

import android.graphics.Color;

import com.pelromex.deerwar.R;

public class CollectionStateOff implements ICollectionState {

    private final CollectionStateSwitcher switcher;

    public CollectionStateOff(CollectionStateSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void click(boolean success) {
        synchronized (switcher) {
            if (switcher.switchingState == null) {
                switcher.switchingState = new CollectionStateSwitching(switcher);
            }
            switcher.switchingState.refresh();
            switcher.state = switcher.switchingState;
            switcher.listener.collection(switcher.collectionList, switcher.getLineupTypeId(), switcher.getDppgSum());
        }
    }

    @Override
    public void refresh() {
        switcher.linearLayout.setEnabled(true);
        switcher.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        switcher.imageView.setImageResource(R.drawable.djt_off);
    }
}
