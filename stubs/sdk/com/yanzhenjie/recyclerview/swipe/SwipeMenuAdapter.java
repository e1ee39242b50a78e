/*
 * Stand-in for recyclerview-swipe 1.0.x's adapter: it creates the row's content, wraps it with the
 * right menu the list's creator gives for its view type, and hands the row to the holder.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView && ((SwipeMenuRecyclerView) parent).menuCreator != null) {
            SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) parent;
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            list.menuCreator.onCreateMenu(left, right, viewType);
            if (!right.items.isEmpty()) {
                row = new SwipeMenuLayout(list, row, right.items);
            }
        }
        return onCompatCreateViewHolder(row, viewType);
    }
}
