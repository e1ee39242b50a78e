/*
 * Shows a list of armies as item_simple_army rows and opens ArmyActivity for the tapped army.
 * onCreateViewHolder always makes a SimpleArmyHolder, and onBindViewHolder passes it the army at
 * that position. The holder keeps that army so its click handler can serialize it into the bundle
 * it sends.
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
import com.pelromex.deerwar.activity.my.ArmyActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemSimpleArmyBinding;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

/**
 * @Description: 阵营简单适配器
 */
public class SimpleArmyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. A null list gives zero rows, but onBindViewHolder reads positions without
     * a bounds check, so its size must match what RecyclerView was last told.
     */
    private final List<Army> dataList;

    private final LayoutInflater inflater;


    public SimpleArmyAdapter(Context context, List<Army> dataList) {
        this.dataList = dataList;

        final String service = Context.LAYOUT_INFLATER_SERVICE;
        inflater = (LayoutInflater) context.getSystemService(service);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSimpleArmyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_simple_army, parent, false);
        return new SimpleArmyHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseHolder) {
            Army item = dataList.get(position);
            BaseHolder<Army> baseHolder = (BaseHolder<Army>) holder;
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * No two positions share a view type, so RecyclerView keeps holders apart per row instead of
     * reusing them across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The row's context is cast to BaseActivity to start ArmyActivity, so the list must be shown
     * inside one.
     */
    private class SimpleArmyHolder extends RecyclerView.ViewHolder implements BaseHolder<Army> {

        private final ItemSimpleArmyBinding binding;
        private Army army;

        private SimpleArmyHolder(ItemSimpleArmyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // The army bound by the last update goes in as a Serializable under
                    // BUNDLE_KEY_ARMY.
                    bundle.putSerializable("BUNDLE_KEY_ARMY", army);
                    ((BaseActivity)binding.getRoot().getContext()).startActivity(bundle, ArmyActivity.class, -1);
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }

        /**
         * Gives the layout both the context and the army as binding variables, and the layout
         * draws the row from them.
         */
        @Override
        public void update(Army item, int position) {
            this.army = item;
            binding.setContext(binding.getRoot().getContext());
            binding.setArmy(item);
        }
    }

}
