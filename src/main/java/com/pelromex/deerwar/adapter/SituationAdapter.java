/*
 * Lays out Situation entries between a header row and a footer row. getItemCount adds two to the
 * list size. onBindViewHolder shifts positions by one to reach the data and passes null for the
 * header and footer. SituationHolder shows the start, mid or end section by position, and for an
 * entry it asks isHost, which searches the contest's matches, whether to show l or r.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemSituationBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Situation;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

/**
 * @Description: 实时战况 适配器
 */
public class SituationAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> dataList;
    /**
     * Read only by isHost. Its match list decides which of l and r each entry shows.
     */
    private final Contest contest;

    private final LayoutInflater inflater;


    public SituationAdapter(Context context, final Contest contest, final List<T> dataList) {
        this.contest = contest;
        this.dataList = dataList;

        final String service = Context.LAYOUT_INFLATER_SERVICE;
        inflater = (LayoutInflater) context.getSystemService(service);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSituationBinding bd = DataBindingUtil.inflate(inflater, R.layout.item_situation, parent, false);
        return new SituationHolder(bd);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = null;
        // With three entries the count is 5: position 0 is the header, positions 1 to 3 read
        // entries 0 to 2, and position 4 is the footer. Header and footer bind a null item.
        if (!(position == 0 || position == (dataList.size() + 1))) { // 非头尾布局
            if (position-1 < dataList.size()) {
                item = dataList.get(position-1);
            }
        }
        if (holder instanceof BaseHolder) {
            BaseHolder<T> baseHolder = (BaseHolder<T>) holder;
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // The extra two rows are the header and footer. A null list gives 0 rows, with neither of
        // them.
        return dataList == null ? 0 : dataList.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // No two positions share a view type, so holders are not reused across positions.
        return position;
    }

    private class SituationHolder extends RecyclerView.ViewHolder implements BaseHolder<Situation> {

        private final ItemSituationBinding bd;

        private SituationHolder(ItemSituationBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
        }

        /**
         * Chooses the section from the position alone. Then, only for a non-null entry, it sets l
         * or r and passes the entry to the binding.
         */
        @Override
        public void update(Situation item, int position) {
            // 头尾布局
            if (position == 0) {
                bd.start.setVisibility(View.VISIBLE);
                bd.mid.setVisibility(View.GONE);
                bd.end.setVisibility(View.GONE);
            } else if (position == dataList.size()+1) {
                bd.start.setVisibility(View.GONE);
                bd.mid.setVisibility(View.GONE);
                bd.end.setVisibility(View.VISIBLE);
            } else {
                bd.start.setVisibility(View.GONE);
                bd.mid.setVisibility(View.VISIBLE);
                bd.end.setVisibility(View.GONE);
            }

            // 中间布局
            if (item != null) {
                // 判断左右布局
                if (isHost(item.getTeamName())) {
                    bd.l.setVisibility(View.VISIBLE);
                    bd.r.setVisibility(View.GONE);
                } else {
                    bd.l.setVisibility(View.GONE);
                    bd.r.setVisibility(View.VISIBLE);
                }
                bd.setS(item);
            }
        }
    }

    /**
     * Walks the contest's matches in order and stops at the first match that names the team: true
     * if the team is that match's host, false if it is the guest. A null name, or no match at all,
     * gives false. A team that is guest in match 0 and host in match 1 also gives false.
     */
    private boolean isHost(final String teamName) { // 该球队名是否为主队
        boolean found = false;
        List<Match> matchList = contest.getMatches();
        for (int i = 0; i < matchList.size(); i++) {
            Match item = matchList.get(i);
            if ((teamName != null) && teamName.equals(item.easyGetHostTeamName())) {
                found = true; // 主队
                break;
            }
            if ((teamName != null) && teamName.equals(item.easyGetGuestTeamName())) {
                break; // 客队
            }
        }
        return found;
    }
}
