/*
 * Lists Ranking rows for a single contest using item_army_inside_ranking. Each row binds its
 * ranking and a displayed position offset by startPos. Tapping a row opens PersonalLineupActivity
 * with the row's entry id and the contest. The adapter is raw-typed, so list items must be Ranking
 * for the holder's update to accept them.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.ctsDtl.PersonalLineupActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemArmyInsideRankingBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.util.MyLog;

import java.util.List;

public class ArmyInsideRankingAdapter extends BaseAdapter {

    private final Contest contest;

    /**
     * Added to the adapter position for display; for example, startPos 10 shows row 0 as 10.
     */
    private final int startPos;

    public ArmyInsideRankingAdapter(Context context, Contest contest, List dataList, int startPos) {
        super(context, dataList);
        this.contest = contest;
        this.startPos = startPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemArmyInsideRankingBinding bd = DataBindingUtil.inflate(inflater, R.layout.item_army_inside_ranking, parent, false);
        return new RankingHolder(bd);
    }

    public class RankingHolder extends RecyclerView.ViewHolder implements BaseHolder<Ranking> {

        private Ranking item;

        private final ItemArmyInsideRankingBinding bd;

        public RankingHolder(ItemArmyInsideRankingBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
            // Registered once per holder; the handler reads the item bound at tap time.
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gotoPersonalLineupActivity();
                }
            });
        }

        @Override
        public void update(Ranking item, int position) {
            this.item = item;
            bd.setRanking(item);
            bd.setPosition(startPos + position);
        }

        private void gotoPersonalLineupActivity() {
            // item is null until the first bind, and a tap in that state only shows a load-failed
            // toast.
            if (item == null) {
                MyLog.toast(bd.getRoot().getContext(), bd.getRoot().getContext().getString(R.string.sorry_load_data_failed));
                return;
            }
            Bundle bundle = new Bundle();
            // The entry id goes under BUNDLE_KEY_ENTRY_ID and the contest under
            // BUNDLE_KEY_CONTEST, and the host must be a BaseActivity for the start call.
            bundle.putLong("BUNDLE_KEY_ENTRY_ID", item.getEntryId());
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            ((BaseActivity) bd.getRoot().getContext()).startActivity(bundle, PersonalLineupActivity.class, -1);
        }
    }

}
