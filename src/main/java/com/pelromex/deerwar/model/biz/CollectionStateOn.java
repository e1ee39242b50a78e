/*
 * Collected state of the toggle: refresh re-enables the container, clears its tint and shows
 * djt_on. A click moves to the shared switching state and paints it, then asks the listener to
 * delete the collection list; the success flag is unused.
 */
package com.pelromex.deerwar.model.biz;

import android.graphics.Color;

import com.pelromex.deerwar.R;

public class CollectionStateOn implements ICollectionState {

    private final CollectionStateSwitcher switcher;

    public CollectionStateOn(CollectionStateSwitcher switcher) {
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
            switcher.listener.deleteCollection(switcher.collectionList);
        }
    }

    @Override
    public void refresh() {
        switcher.linearLayout.setEnabled(true);
        switcher.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        switcher.imageView.setImageResource(R.drawable.djt_on);
    }
}
