/*
 * Lists contests in a score row layout and opens a personal lineup screen when a row is tapped.
 * Creation comes from this class and binding from BaseAdapter. Each ContestHolder keeps the
 * Contest from its last update, so the click listener, set once in the constructor, acts on the
 * row's current contest.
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
import com.pelromex.deerwar.activity.ctsDtl.PersonalLineupActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemContestListScoreBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.util.MyLog;

import java.util.List;

/**
 * This uses a raw BaseAdapter. BaseAdapter binds each list element straight into ContestHolder.update, so
 * every element must be a Contest.
 */
public class ChallengeScoringDetailAdapter extends BaseAdapter {

    public ChallengeScoringDetailAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContestListScoreBinding bd =
                DataBindingUtil.inflate(inflater, 2130968786, parent, false);
        return new ContestHolder(bd);
    }

    public class ContestHolder extends RecyclerView.ViewHolder implements BaseHolder<Contest> {

        private final ItemContestListScoreBinding bd;
        private Contest item;

        public ContestHolder(ItemContestListScoreBinding bd) {
            super(bd.getRoot());
            this.bd = bd;

            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    //////跳转入口
                    gotoPersonalLineupActivity(item);
                }
            });
        }

        @Override
        public void update(Contest item, int position) {
            this.item = item;
            // The first row hides its top part and the last row hides its bottom part, while inner
            // rows show both. Last is judged by the outer adapter's getItemCount. A single-row
            // list takes this first branch, so it shows only the bottom.
            if( position == 0){
                bd.top.setVisibility(View.GONE);
                bd.bottom.setVisibility(View.VISIBLE);
            } else if(position == getItemCount() - 1){
                bd.top.setVisibility(View.VISIBLE);
                bd.bottom.setVisibility(View.GONE);
            } else {
                bd.top.setVisibility(View.VISIBLE);
                bd.bottom.setVisibility(View.VISIBLE);
            }
            bd.setContest(item);
            bd.setPosition(position);
            // The binding also receives the row view's own context.
            bd.setContext(bd.getRoot().getContext());
        }
        private void gotoPersonalLineupActivity(Contest contest){
            // Covers a tap before any update has stored a contest; the user gets a toast and
            // nothing is launched.
            if(item == null){
                MyLog.toast(bd.getRoot().getContext(), bd.getRoot().getContext().getString(2131165402));
                return;
            }
            Bundle bundle = new Bundle();
            // From the click listener, the field and the argument are the same object, so the
            // entry id and the serialized contest describe one row. The row's context must be a
            // BaseActivity for the launch below.
            bundle.putLong("BUNDLE_KEY_ENTRY_ID", item.getEntryId());
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            ((BaseActivity)bd.getRoot().getContext()).startActivity(bundle, PersonalLineupActivity.class, -1);
        }
    }
}
