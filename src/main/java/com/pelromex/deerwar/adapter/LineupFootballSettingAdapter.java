/*
 * Lists players in rows like the basketball adapter, but lets several players be picked while the
 * caller decides whether each new pick is allowed. sportId, fixed at construction, decides which
 * select area and icon of a row respond. For 1 these are selectLayout and selectCircle, for 3
 * egSelectLayout and egSelectCircle, and for any other id no select control reacts. A tap on the
 * live area of an unlocked player either clears its pick and calls unselected, or asks selected
 * for a ResultType. It sets the pick only when the result is ok and shows a toast with colCount
 * otherwise. Icons are changed on the tapped row itself, with no full rebind.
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
import com.pelromex.deerwar.databinding.ActivityLineupFootballSettingItemBinding;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.ResultType;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.util.MyLog;

import java.util.List;

/**
 * Elements must be Player objects, since each is cast when bound.
 */
public class LineupFootballSettingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final int sportId;

    private final LayoutInflater inflater;

    private final List<T> dataList;

    /**
     * Must be set before the first tap on a live select area, because both branches call it
     * without a null check.
     */
    private PlayerSelectedCallback callback;

    public LineupFootballSettingAdapter(Context context, List<T> dataList, int sportId) {
        this.context = context;
        this.dataList = dataList;
        this.sportId = sportId;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCallback(PlayerSelectedCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup paramViewGroup, final int paramInt) {
        ActivityLineupFootballSettingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_lineup_football_setting_item, paramViewGroup, false);
        return new PlayerHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder paramViewHolder, final int paramInt) {
        T item = dataList.get(paramInt);
        if (paramViewHolder instanceof BaseHolder) {
            LineupFootballSettingAdapter<T>.PlayerHolder holder = (LineupFootballSettingAdapter<T>.PlayerHolder) paramViewHolder;
            // The cast to Player happens here, so an element of another type fails at bind time.
            holder.update((Player) item, paramInt);
        }
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(final int paramInt) {
        // The position doubles as the view type, so each row gets its own holder and holders are
        // not reused across positions.
        return paramInt;
    }

    public class PlayerHolder extends RecyclerView.ViewHolder implements BaseHolder<Player> {

        private final ActivityLineupFootballSettingItemBinding binding;

        private Player item;

        public PlayerHolder(ActivityLineupFootballSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            //    点击进入选手详情
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A player without a competition id or player id opens no detail screen.
                    if (item == null || item.getCompetitionId() == null || item.getPlayerId() == null) {
                        return;
                    }
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", item);
                    ((BaseActivity) context).startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            });

            //    设置选中事件
            switch (sportId) {
                // The listener is attached once, when the holder is created, so sportId decides
                // for the holder's whole life which control responds.
                case 1:
                    this.binding.selectLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Players flagged hasSelected ignore taps.
                            if (!item.isHasSelected()) {
                                if (item.isSelecting()) {
                                    // Deselection needs no approval: the icon and the flag are
                                    // cleared before unselected is called.
                                    binding.selectCircle.setImageResource(R.mipmap.unselect);
                                    item.setSelecting(false);
                                    callback.unselected(item);
                                } else {
                                    // The player is still unpicked while selected runs, so the
                                    // callback can count the current picks without it. A refused
                                    // pick leaves both the flag and the icon unchanged.
                                    ResultType resultType = callback.selected(item);
                                    if (resultType.ok) {
                                        binding.selectCircle.setImageResource(R.mipmap.selected);
                                        item.setSelecting(true);
                                    } else {
                                        // colCount fills the format argument of
                                        // toast_max_player_count. A value of 5, for example,
                                        // appears in place of the placeholder.
                                        MyLog.toast(context, String.format(context.getString(R.string.toast_max_player_count), resultType.colCount));
                                    }
                                }
                            }
                        }
                    });
                    break;
                case 3:
                    // Same flow as case 1, on the alternative select controls.
                    this.binding.egSelectLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.isHasSelected()) {
                                if (item.isSelecting()) {
                                    binding.egSelectCircle.setImageResource(R.mipmap.unselect);
                                    item.setSelecting(false);
                                    callback.unselected(item);
                                } else {
                                    ResultType resultType = callback.selected(item);
                                    if (resultType.ok) {
                                        binding.egSelectCircle.setImageResource(R.mipmap.selected);
                                        item.setSelecting(true);
                                    } else {
                                        MyLog.toast(context, String.format(context.getString(R.string.toast_max_player_count), resultType.colCount));
                                    }
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }

        }

        @Override
        public void update(Player paramT, int paramInt) {
            this.item = paramT;
            this.binding.setSportId(sportId);
            this.binding.setPlayer(item);
            //    判断体育类型
            switch (sportId) {
                case 1:
                    // Rebinding restores the icon from the flag, so a redrawn row matches the
                    // player's state.
                    binding.selectCircle.setImageResource(item.isSelecting() ? R.mipmap.selected : R.mipmap.unselect);
                    break;
                case 3:
                    binding.egSelectCircle.setImageResource(item.isSelecting() ? R.mipmap.selected : R.mipmap.unselect);
                    break;
                // Other sport ids leave both icons as the layout set them.
                default:
                    break;
            }
        }
    }

    public interface PlayerSelectedCallback {

        /**
         * Says whether the pick is allowed. It must not return null, because ok is read at once.
         */
        ResultType selected(Player player);

        void unselected(Player player);
    }
}
