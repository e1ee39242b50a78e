/*
 * Lists the numbered slots of an entry's lineup as rows, each bound with the entry, the contest
 * and the player in that slot. Before binding, getItemCount repairs the data. It creates the
 * lineup list when it is null and appends an empty slot for each number in 1..getLineupRealSize()
 * that is absent. onBindViewHolder maps row n to slot number n + 1 by lookup, not by index. A row
 * tap reports the row index and the slot to OnItemClickListener when one is set.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemLineupLolBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.ArrayList;

/**
 * 英雄联盟适配器
 */

public class LineupItemLOL extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //    当前的选手位置
    private EntryDetail entryDetail;

    //    赛事
    private final Contest contest;

    //    选手位置点击监听事件
    private OnItemClickListener onItemClickListener;

    private final LayoutInflater inflater;

    public LineupItemLOL(Context context, Contest contest, EntryDetail entryDetail) {
        this.contest = contest;
        this.entryDetail = entryDetail;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replacing the entry does not redraw anything; the adapter must be notified by the caller.
     */
    public void setEntryDetail(EntryDetail entryDetail) {
        this.entryDetail = entryDetail;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup paramViewGroup, final int paramInt) {
        ItemLineupLolBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lineup_lol, paramViewGroup, false);
        return new LineupPositionHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder paramViewHolder, final int paramInt) {
        // The lookup is by slot number, so row 2 shows slot 3 wherever it sits in the list. A
        // missing slot yields null, which update clears.
        LineupPosition item = LineupPosition.getLineupPosition(entryDetail.getLineups(), paramInt + 1);
        if (paramViewHolder instanceof BaseHolder) {
            LineupItemLOL.LineupPositionHolder holder = (LineupItemLOL.LineupPositionHolder) paramViewHolder;
            holder.update(item, paramInt);
        }
    }

    @Override
    public int getItemCount() {
        // No entry means zero rows, and so no bind calls that would read it.
        if (entryDetail == null) {
            return 0;
        } else {
            if (entryDetail.getLineups() == null) {
                entryDetail.setLineups(new ArrayList<>());
            }
            //    异常情况，如果阵容位置不正确
            for (int i = 1; i <= entryDetail.getLineupRealSize(); i++) {
                // Example: a real size of 5 with only slots 1 and 5 present appends empty slots 2,
                // 3 and 4, for 5 rows.
                LineupPosition e = LineupPosition.getLineupPosition(entryDetail.getLineups(), i);
                if (e == null) {
                    entryDetail.getLineups().add(new LineupPosition(i, null));
                }
            }
            // The count is the whole list size, so elements beyond the real size also show as
            // rows.
            return entryDetail.getLineups().size();
        }
    }

    @Override
    public int getItemViewType(final int paramInt) {
        // Using the position as the view type keeps one holder per row, which the click handler
        // relies on.
        return paramInt;
    }

    public interface OnItemClickListener {
        void onItemClick(int itemPosition, LineupPosition item);
    }

    private class LineupPositionHolder extends RecyclerView.ViewHolder implements BaseHolder<LineupPosition> {
        private final ItemLineupLolBinding binding;
        private LineupPosition item;

        private LineupPositionHolder(ItemLineupLolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The holder's view type is its adapter position, so the listener receives
                        // a 0-based row index alongside the slot, whose number is that index plus
                        // 1.
                        onItemClickListener.onItemClick(getItemViewType(), item);
                    }
                }
            });
        }

        @Override
        public void update(LineupPosition paramT, int paramInt) {
            this.item = paramT;
            // Entry and contest are rebound on each update, picking up an entry set through
            // setEntryDetail.
            binding.setEntryDetail(entryDetail);
            binding.setContest(contest);
            // A null slot clears the lineup-position and player bindings.
            if (paramT != null) {
                binding.setLineupPosition(paramT);
                binding.setPlayer(paramT.getPlayer());
            } else {
                binding.setLineupPosition(null);
                binding.setPlayer(null);
            }
        }
    }
}
