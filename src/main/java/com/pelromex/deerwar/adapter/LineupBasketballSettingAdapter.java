/*
 * Shows a list of players, one row per player, and lets the user mark at most one player who is
 * not yet locked as the current pick. Each row's PlayerHolder binds the Player and sportId into
 * the row layout. Tapping the row opens the player detail screen. Tapping its select area toggles
 * the player's selecting flag, clears that flag on every other unlocked player, tells the optional
 * PlayerSelectedCallback and rebinds all rows. The adapter and its holders share the caller's list
 * and change the flags of its Player objects in place.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballSettingItemBinding;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

/**
 * T is only nominal: every element is cast to Player when it is bound or scanned, so an element of
 * any other type fails with ClassCastException.
 */
public class LineupBasketballSettingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final int sportId;

    private final LayoutInflater inflater;

    /**
     * The list is held by reference. getItemCount treats null as empty, but a tap on a select area
     * iterates the list.
     */
    private final List<T> dataList;

    /**
     * Optional: selection changes still happen when this is null, and only the notification is
     * skipped.
     */
    private LineupBasketballSettingAdapter.PlayerSelectedCallback playerSelectedCallback;

    public LineupBasketballSettingAdapter(Context context, List<T> dataList, int sportId) {
        this.context = context;
        this.dataList = dataList;
        this.sportId = sportId;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPlayerSelectedCallback(PlayerSelectedCallback playerSelectedCallback) {
        this.playerSelectedCallback = playerSelectedCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup paramViewGroup, final int paramInt) {
        ActivityLineupBasketballSettingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_lineup_basketball_setting_item, paramViewGroup, false);
        return new PlayerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder paramViewHolder, final int paramInt) {
        // Rows index the list directly, so row n shows element n.
        Player item = (Player) dataList.get(paramInt);
        // This is true for every holder made by onCreateViewHolder, since PlayerHolder implements
        // BaseHolder.
        if (paramViewHolder instanceof BaseHolder) {
            final PlayerHolder holder = (LineupBasketballSettingAdapter.PlayerHolder) paramViewHolder;
            holder.update(item, paramInt);
        }
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(final int paramInt) {
        // Returning the position gives each row its own view type, so RecyclerView never reuses a
        // holder made for one position at another. onCreateViewHolder ignores the type and builds
        // the same layout for every row.
        return paramInt;
    }

    private class PlayerHolder extends RecyclerView.ViewHolder implements BaseHolder<Player> {

        private final ActivityLineupBasketballSettingItemBinding binding;

        private Player item;

        private PlayerHolder(ActivityLineupBasketballSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            //    点击进入选手详情
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A player without a competition id or player id opens no detail screen.
                    // Otherwise the player object itself goes to PlayerDetailActivity as a
                    // Serializable extra.
                    if (item == null || item.getCompetitionId() == null || item.getPlayerId() == null) {
                        return;
                    }
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", item);
                    ((BaseActivity) (context)).startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            });

            this.binding.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Players flagged hasSelected are locked: taps on their select area change
                    // nothing and fire no callback.
                    if (!item.isHasSelected()) {
                        // A second tap on the current pick clears it.
                        if (item.isSelecting()) {
                            item.setSelecting(false);
                            if (playerSelectedCallback != null) {
                                playerSelectedCallback.unselected(item);
                            }
                        } else {
                            // Single choice among unlocked players: every other unlocked pick is
                            // cleared first. With A picked, tapping C clears A, sets C and reports
                            // C to selected; locked players keep their flags.
                            for (T p : dataList) {
                                if (!((Player) p).isHasSelected()) {
                                    ((Player) p).setSelecting(false);
                                }
                            }
                            item.setSelecting(true);
                            if (playerSelectedCallback != null) {
                                playerSelectedCallback.selected(item);
                            }
                        }
                        // Icons are set only in update, so all rows are rebound to redraw both the
                        // old pick and the new one.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void update(Player paramT, int paramInt) {
            this.item = paramT;
            this.binding.setSportId(sportId);
            this.binding.setPlayer(item);
            // The select icon follows the selecting flag alone; hasSelected does not change it.
            this.binding.selectCircle.setImageResource(paramT.isSelecting() ? R.mipmap.selected : R.mipmap.unselect);
            //    判断体育类型
            switch (sportId) {
                // Only sport ids 2 and 4 set the prompt text. For any other id the text stays as
                // the layout or an earlier bind left it.
                case 2:
                    binding.kdaPrompt.setText(context.getString(R.string.kda));
                    break;
                case 4:
                    binding.kdaPrompt.setText(context.getString(R.string.k_d));
                    break;
                default:
                    break;
            }
        }
    }

    public interface PlayerSelectedCallback {

        void selected(Player player);

        void unselected(Player player);
    }
}
