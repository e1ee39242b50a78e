/*
 * Shows a list of cities and reports taps to one optional listener set with
 * setOnItemClickListener. Every row uses the same layout and a CityHolder. Each holder keeps the
 * city from its last update, so the click listener, built once per holder, passes the row's
 * current city.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.databinding.ItemCityListBinding;
import com.pelromex.deerwar.model.entity.City;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class CityAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<T> dataList;

    public CityAdapter(Context context, List<T> dataList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityListBinding bd
                = DataBindingUtil.inflate(inflater, 2130968777, parent, false);
        return new CityHolder(bd);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Elements must be City objects for CityHolder.update to accept them.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position. onCreateViewHolder ignores the value and always builds a CityHolder.
        return position;
    }

    private class CityHolder extends RecyclerView.ViewHolder
            implements BaseHolder<City> {
        private final ItemCityListBinding bd;
        private City city;

        CityHolder(ItemCityListBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // With no listener set, a tap does nothing. The listener is read at click
                    // time, so it can be set or replaced after rows exist.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(city);
                    }

                }
            };
            bd.getRoot().setOnClickListener(listener);
        }

        @Override
        public void update(City city, int position) {
            this.city = city;
            bd.setCity(city);
        }
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(City city);
    }
}
