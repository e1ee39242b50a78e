/*
 * Contest row holder that routes taps through a HolderHelper. On each bind it updates the helper
 * and the binding's contest, icon type and detail flag; unlike its siblings it binds no context.
 */
package com.pelromex.deerwar.model.holder;

import android.support.v7.widget.RecyclerView;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameMulti1Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Multi1 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final boolean notInTheDetail;
    private final ItemMyGameMulti1Binding binding;
    private final HolderHelper holderHelper;
    private final int which;

    public Multi1(ItemMyGameMulti1Binding binding, int which, boolean notInTheDetail, final MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        this.binding = binding;
        this.which = which;
    }

    @Override
    public void update(Contest data, int position) {
        // The helper gets the contest and position first, so a tap after rebinding acts on this
        // row's current data.
        holderHelper.setContest(data);
        holderHelper.setPosition(position);
        binding.setContest(data);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
    }
}
