/*
 * Shows the numbered slots of one entry's lineup, one row per slot, and binds each row with the
 * entry, the contest and the slot's player. getItemCount prepares the data before any row is
 * bound. It makes sure the lineup list exists and adds an empty slot for every number from 1 to
 * getLineupRealSize() that has none. Row n then shows the slot numbered n + 1, found by number
 * rather than by list index. A tap on a row hands the row index and its slot to the optional
 * OnItemClickListener.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemLineupKogBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.ArrayList;

/**
 * 王者荣耀
 */
public class LineupItemKOG extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //    当前的选手位置
    private EntryDetail entryDetail;

    //    赛事
    private final Contest contest;

    //    选手位置点击监听事件
    private OnItemClickListener onItemClickListener;

    private final LayoutInflater inflater;

    public LineupItemKOG(Context context, Contest contest, EntryDetail entryDetail) {
        this.contest = contest;
        this.entryDetail = entryDetail;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Swapping the entry does not refresh rows by itself; the caller has to notify the adapter
     * afterwards.
     */
    public void setEntryDetail(EntryDetail entryDetail) {
        this.entryDetail = entryDetail;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup paramViewGroup, final int paramInt) {
        ItemLineupKogBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lineup_kog, paramViewGroup, false);
        return new LineupPositionHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder paramViewHolder, final int paramInt) {
        // Slots are matched by their number, so list order does not matter; row 0 asks for slot 1.
        // A null result is handled in update.
        LineupPosition item = LineupPosition.getLineupPosition(entryDetail.getLineups(), paramInt + 1);
        if (paramViewHolder instanceof BaseHolder) {
            LineupItemKOG.LineupPositionHolder holder = (LineupItemKOG.LineupPositionHolder) paramViewHolder;
            holder.update(item, paramInt);
        }
    }

    @Override
    public int getItemCount() {
        // A null entry shows no rows, so onBindViewHolder is not reached with it.
        if (entryDetail == null) {
            return 0;
        } else {
            if (entryDetail.getLineups() == null) {
                entryDetail.setLineups(new ArrayList<>());
            }
            //    异常情况，如果阵容位置不正确
            for (int i = 1; i <= entryDetail.getLineupRealSize(); i++) {
                // Example: a real size of 5 with slots 1, 2 and 4 present adds slots 3 and 5,
                // giving 5 rows. The added slots carry no player.
                LineupPosition e = LineupPosition.getLineupPosition(entryDetail.getLineups(), i);
                if (e == null) {
                    entryDetail.getLineups().add(new LineupPosition(i, null));
                }
            }
            // Counts every element of the list, so extra elements beyond the real size also add
            // rows.
            return entryDetail.getLineups().size();
        }
    }

    @Override
    public int getItemViewType(final int paramInt) {
        // Each position is its own view type, and the holder reads it back as its row index when
        // clicked.
        return paramInt;
    }

    public interface OnItemClickListener {
        void onItemClick(int itemPosition, LineupPosition item);
    }

    private class LineupPositionHolder extends RecyclerView.ViewHolder implements BaseHolder<LineupPosition> {
        private final ItemLineupKogBinding binding;
        private LineupPosition item;

        private LineupPositionHolder(ItemLineupKogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getItemViewType() here returns the view type, which equals the adapter
                        // position the holder was made for. The listener therefore gets a 0-based
                        // index, one less than the slot's number.
                        onItemClickListener.onItemClick(getItemViewType(), item);
                    }
                }
            });
        }

        @Override
        public void update(LineupPosition paramT, int paramInt) {
            this.item = paramT;
            // The entry and the contest are bound on every update, so a row reflects an entry
            // replaced through setEntryDetail once it is rebound.
            binding.setEntryDetail(entryDetail);
            binding.setContest(contest);
            // When no slot matches, the lineup-position and player bindings are cleared.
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
