/*
 * Pending state while a collection request is in flight: refresh disables the container and
 * darkens it, leaving the image unchanged. A click ends the wait, moving to off when success is
 * false and to on when it is true, and reuses the states cached on the switcher; the listener is
 * not called.
 */
package com.pelromex.deerwar.model.biz;

import android.graphics.Color;

public class CollectionStateSwitching implements ICollectionState {

    private final CollectionStateSwitcher switcher;

    public CollectionStateSwitching(CollectionStateSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void click(boolean success) {
        synchronized (switcher) {
            if (!success) {
                if (switcher.offState == null) {
                    switcher.offState = new CollectionStateOff(switcher);
                }
                switcher.offState.refresh();
                switcher.state = switcher.offState;
            } else {
                if (switcher.onState == null) {
                    switcher.onState = new CollectionStateOn(switcher);
                }
                switcher.onState.refresh();
                switcher.state = switcher.onState;
            }
        }
    }

    @Override
    public void refresh() {
        switcher.linearLayout.setEnabled(false);
        // 0.8 * 255 = 204, so this is black at alpha 204 of 255.
        switcher.linearLayout.setBackgroundColor(Color.argb(Math.round(0.8f * 255), 0, 0, 0));
    }
}
