/*
 * Generic RecyclerView adapter base that keeps the list and an inflater for subclasses, which
 * supply onCreateViewHolder, while binding hands each list element to the holder's
 * BaseHolder.update.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final List<T> dataList;
    final Context context;
    final LayoutInflater inflater;

    BaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = dataList.get(position);
        // Holders that do not implement BaseHolder get no data, but the list lookup above still
        // runs for every position.
        if (holder instanceof BaseHolder) {
            BaseHolder h = (BaseHolder) holder;
            h.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

}
