/*
 * Shows Player entries in a RecyclerView and marks one selected row with an indicator view. A tap
 * on a row goes to the OnItemClickListener with the player and position last bound to that row. If
 * the listener returns true, that position becomes clickedPosition and the whole list is rebound,
 * so each holder's update shows the indicator only on the new selection.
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
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemPlayerBinding;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class PlayerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> dataList;
    private final LayoutInflater inflater;
    private final OnItemClickListener onItemClickListener;
    /**
     * Selected row; it starts at 0, so the first row shows the indicator before any tap. All
     * holders share it through the inner class.
     */
    private int clickedPosition = 0;

    public PlayerAdapter(Context context, List<T> dataList, OnItemClickListener onItemClickListener) {
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPlayerBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_player, parent, false);
        return new PlayerHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T t = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            baseHolder.update(t, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class PlayerHolder extends RecyclerView.ViewHolder implements BaseHolder<Player> {

        private final ItemPlayerBinding binding;
        /**
         * Set by update and read by the click listener, so a tap reports the data from the most
         * recent bind.
         */
        private Player player;
        private int position;

        public PlayerHolder(ItemPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View v) {
                    // Reports the click to the GrowingIO agent before the app handles it.
                    VdsAgent.onClick(this, v);
                    if (onItemClickListener != null) {
                        // Example: tapping row 3 while the listener returns true sets
                        // clickedPosition to 3 and rebinds every row, so row 0's indicator becomes
                        // GONE and row 3's becomes VISIBLE. Returning false changes nothing.
                        if (onItemClickListener.onItemClick(player, position)) {
                            clickedPosition = position;
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        @Override
        public void update(final Player player, final int position) {
            this.player = player;
            this.position = position;
            binding.setPlayer(player);
            if (position == clickedPosition) {
                binding.indicator.setVisibility(View.VISIBLE);
            } else {
                binding.indicator.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        boolean onItemClick(Player player, int position);
    }
}
