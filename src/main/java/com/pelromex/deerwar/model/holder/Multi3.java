/*
 * Contest row holder that hands taps to a HolderHelper. On each bind it updates the helper, binds
 * the contest, context, icon type and detail flag, and shows or hides the bounty view from the
 * master contest bonus.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameMulti3Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Multi3 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final boolean notInTheDetail;
    private final ItemMyGameMulti3Binding binding;
    private final HolderHelper holderHelper;
    private final int which;
    private final Context context;

    public Multi3(ItemMyGameMulti3Binding binding, int which, boolean notInTheDetail, final MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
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
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
        // Both branches set the visibility because holders are recycled; otherwise a row bound
        // after one with a bonus would keep the bounty shown. A bonus of 0 or less gives
        // INVISIBLE, which, unlike GONE, keeps the view's space.
        if (data.getMasterContestBonus() > 0) {
            binding.itemMyGame3.bounty.setVisibility(View.VISIBLE);
        }else {
            binding.itemMyGame3.bounty.setVisibility(View.INVISIBLE);
        }
    }
}
