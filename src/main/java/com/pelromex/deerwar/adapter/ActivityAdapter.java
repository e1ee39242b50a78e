/*
 * Shows a list of contests below one spacer row. Position 0 has view type 0 and gets an Empty
 * holder from item_empty_20. Every later position has type 1 and gets a ContestHolder bound to
 * dataList.get(position - 1). Tapping a contest row opens CtsDtlAct with that contest in a bundle.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemActivityBinding;
import com.pelromex.deerwar.databinding.ItemEmpty20Binding;
import com.pelromex.deerwar.model.entity.Category;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;

    private final List<Contest> dataList;

    public ActivityAdapter(Context context, List<Contest> dataList) {
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 builds a contest row. Every other type builds the spacer, and getItemViewType
        // returns only 0 for that case.
        switch (viewType) {
            case 1: {
                ItemActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_activity, parent, false);
                holder = new ContestHolder(binding);
                break;
            }
            default: {
                ItemEmpty20Binding bd = DataBindingUtil.inflate(inflater, R.layout.item_empty_20, parent, false);
                holder = new Empty(bd);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 is the spacer, so contest rows are shifted by one; for example, position 3 shows
        // dataList.get(2).
        if (position == 0) {
            if (holder instanceof BaseHolder) {
                Empty h = (Empty) holder;
                h.update(null, position);
            }
        } else {
            Contest item = dataList.get(position - 1);
            if (holder instanceof BaseHolder) {
                ContestHolder h = (ContestHolder) holder;
                h.update(item, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the spacer. A null list shows nothing, not even the spacer,
        // while an empty list shows only the spacer.
        return null == dataList ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    private class ContestHolder extends RecyclerView.ViewHolder implements BaseHolder<Contest> {

        private final ItemActivityBinding binding;

        /**
         * Set on every bind and read by the click listener, so a tap opens the contest currently
         * shown after recycling, not the one shown when the holder was created.
         */
        private Contest item;

        private ContestHolder(ItemActivityBinding binding) {
            super(binding.getRoot());
            // The listener is created once per holder. The cast requires the RecyclerView to live
            // inside a BaseActivity.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", item);
                    ((BaseActivity) binding.getRoot().getContext()).startActivity(bundle, CtsDtlAct.class, -1);
                }
            };
            binding.getRoot().setOnClickListener(listener);
            this.binding = binding;
        }

        @Override
        public void update(Contest item, int position) {
            this.item = item;
            // The context is bound again on each update together with the contest.
            binding.setContext(binding.getRoot().getContext());
            binding.setContest(item);
        }
    }

    /**
     * Spacer holder with no data; update ignores its arguments, so binding it with null is
     * harmless.
     */
    private class Empty extends RecyclerView.ViewHolder implements BaseHolder<Category> {

        private Empty(ItemEmpty20Binding bd) {
            super(bd.getRoot());
        }

        @Override
        public void update(Category item, int position) {
        }
    }
}
