/*
 * Shows one row for each PlayerScoreAdapterEntity. Each row binds the player from the entity's
 * lineup position and fills scoreLayout with one nested item_player_score_item binding for each
 * Stats entry. The nested rows are rebuilt on every bind, and each position has its own view type,
 * so holders are not reused across positions.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemPlayerScoreBinding;
import com.pelromex.deerwar.databinding.ItemPlayerScoreItemBinding;
import com.pelromex.deerwar.model.entity.PlayerScoreAdapterEntity;
import com.pelromex.deerwar.model.entity.Stats;
import com.pelromex.deerwar.model.entity.StatsParent;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class PlayerScoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero.
     */
    private final List<T> dataList;
    private final LayoutInflater inflater;

    public PlayerScoreAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPlayerScoreBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_player_score, parent, false);
        return new PlayerScoreHolder(itemBinding);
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

    private class PlayerScoreHolder extends RecyclerView.ViewHolder implements BaseHolder<PlayerScoreAdapterEntity> {

        private final ItemPlayerScoreBinding binding;

        private PlayerScoreHolder(ItemPlayerScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(PlayerScoreAdapterEntity entity, int position) {
            // The layout receives the holder view's Context as a binding variable.
            binding.setContext(binding.getRoot().getContext());
            // The entity's lineup position must be present, because getPlayer is called on it
            // directly.
            binding.setPlayer(entity.getLineupPosition().getPlayer());
            StatsParent statsParent = entity.getStatsParent();
            // Replaces scoreLayout's rows with one inflated item_player_score_item row for each
            // stats entry, in list order. Each entry must be a Stats.
            binding.scoreLayout.removeAllViews();
            // getStats() is read again on each pass; an empty list leaves scoreLayout empty.
            for (int i = 0; i < statsParent.getStats().size(); i++) {
                Stats stats = (Stats) statsParent.getStats().get(i);
                // The row is inflated with no parent, so the layout parameters on its XML root are
                // not applied and addView gives it the container's defaults.
                ItemPlayerScoreItemBinding bd = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()), R.layout.item_player_score_item, null, false);
                bd.setStats(stats);
                binding.scoreLayout.addView(bd.getRoot());
            }
        }
    }
}
