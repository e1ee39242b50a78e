/*
 * Contest row holder that hands taps to a HolderHelper. On each bind it feeds the contest and
 * position to the helper and to the binding.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameMulti0Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Multi0 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final boolean notInTheDetail;
    private final ItemMyGameMulti0Binding binding;
    private final HolderHelper holderHelper;
    private final int which;
    private final Context context;

    public Multi0(ItemMyGameMulti0Binding binding, int which, boolean notInTheDetail, final MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        // The listener is installed once here and reads the contest only at tap time, so update
        // must run before the row can be tapped.
        holderHelper.onClick(binding, notInTheDetail);
        this.which = which;
        this.context = binding.getRoot().getContext();
        this.binding = binding;
    }

    @Override
    public void update(Contest data, int position) {
        holderHelper.setContest(data);
        holderHelper.setPosition(position);
        binding.setContest(data);
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
        // Inside the detail the bonus pool layout is GONE and frees its space; outside the detail
        // it is shown.
        binding.itemMyGame0.layoutBonusPool.setVisibility(notInTheDetail ? View.VISIBLE : View.GONE);
    }
}
