/*
 * Contest row holder whose taps go through a HolderHelper. Its update refreshes the helper's
 * contest and position and the binding's contest, icon type and detail flag.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameMulti4Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Multi4 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final boolean notInTheDetail;
    private final ItemMyGameMulti4Binding binding;
    private final HolderHelper holderHelper;
    private final int which;
    private final Context context;

    public Multi4(ItemMyGameMulti4Binding binding, int which, boolean notInTheDetail, final MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        // One helper per holder; it keeps the last contest and position set by update, which the
        // tap listener reads.
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        this.context = binding.getRoot().getContext();
        this.binding = binding;
        this.which = which;
    }

    @Override
    public void update(Contest data, int position) {
        holderHelper.setContest(data);
        holderHelper.setPosition(position);
        binding.setContest(data);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
    }
}
