/*
 * Context object for a collection toggle button: it holds the views, the current state and the
 * listener, and passes each click to whichever state is current. The state classes read and
 * replace its package-private fields directly, synchronizing on this object.
 */
package com.pelromex.deerwar.model.biz;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelromex.deerwar.model.entity.Collection;

import java.util.List;

public class CollectionStateSwitcher {
    final LinearLayout linearLayout;
    final ImageView imageView;
    ICollectionState state;

    ICollectionState offState;
    ICollectionState onState;
    ICollectionState switchingState;

    private float dppgSum;
    private int lineupTypeId;

    final List<Collection> collectionList;

    final ICollectionState.ClickListener listener;

    public CollectionStateSwitcher(LinearLayout linearLayout, ImageView imageView, ICollectionState.ClickListener listener, List<Collection> collectionList) {
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        // Painted before the listener and list are assigned, which works because the off state's
        // refresh touches only the two views.
        this.state = new CollectionStateOff(this);
        this.state.refresh();
        this.listener = listener;
        this.collectionList = collectionList;
    }

    public int getLineupTypeId() {
        return lineupTypeId;
    }

    public float getDppgSum() {
        return dppgSum;
    }

    public void refresh(int status, int lineupTypeId, float dppgSum) {
        // 0 gives off, 1 switching and 2 on; any other status keeps the current state but still
        // stores both values and repaints.
        switch (status) {
            case 0:
                state = new CollectionStateOff(this);
                break;
            case 1:
                state = new CollectionStateSwitching(this);
                break;
            case 2:
                state = new CollectionStateOn(this);
                break;
        }
        this.lineupTypeId = lineupTypeId;
        this.dppgSum = dppgSum;
        state.refresh();
    }

    public void click(boolean success) {
        state.click(success);
    }
}
