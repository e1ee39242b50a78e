/*
 * Shows a list of matches in a RecyclerView, with one data-bound row per element and an optional
 * competition name shared by every row. onCreateViewHolder always builds a MatchHolder.
 * onBindViewHolder passes the element at the position to that holder's update. update reads the
 * adapter's competitionName when the row binds. setCompetitionName does not refresh the list, so
 * it has to be called before rows bind, or be followed by a refresh, for the name to appear.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemFragmentContestDetailCompetitionBinding;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

/**
 * 比赛表 adapter
 *
 */
public class ContestDetailCompetitionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are handed to MatchHolder.update through a raw cast, so every element must be a Match, or
     * binding throws ClassCastException.
     */
    private final List<T> dataList;
    private final LayoutInflater inflater;
    /**
     * Shared by all rows; it stays null until setCompetitionName is called, and while it is null
     * rows leave the binding's name untouched.
     */
    private String competitionName;
    public ContestDetailCompetitionAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFragmentContestDetailCompetitionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_fragment_contest_detail_competition, parent, false);
        return new MatchHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder)holder;
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type and always builds a MatchHolder.
        return position;
    }

    public class MatchHolder extends RecyclerView.ViewHolder implements BaseHolder<Match> {
        private final ItemFragmentContestDetailCompetitionBinding binding;
        public MatchHolder(ItemFragmentContestDetailCompetitionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(Match item, int position) {
           binding.setMatch(item);
           // A null name is skipped, so the binding keeps whatever name it was last given.
           if (competitionName != null) {
               binding.setCompetitionName(competitionName);
           }
        }
    }


}
