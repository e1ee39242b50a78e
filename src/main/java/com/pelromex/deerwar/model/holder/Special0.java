/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSpecial0Binding and picks a type icon
 * for it. Click handling goes into a HolderHelper once in the constructor. update() refreshes the
 * helper, sets the contest, context and flags on the binding, and chooses a drawable resource id
 * from the contest's type string. It also shows the bonus-pool layout only when the row is outside
 * the detail view.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial0Binding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestType;

public class Special0 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSpecial0Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    private final Context context;
    /**
     * Does not read a width ratio, since this holder loads no network logos.
     */
    public Special0(final ItemMyGameSpecial0Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        context = binding.getRoot().getContext();
        this.binding = binding;
        this.which = which;
    }
    @Override
    public void update(Contest contest, int position) {
        // The helper's contest and position are refreshed on each bind of the recycled holder.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // The first matching branch sets res; a type matching none of them leaves
        // Integer.MIN_VALUE.
        int res = Integer.MIN_VALUE;
        // getType() must not return null, because equals is called on it directly; for example, a
        // type of "108" falls through "107" and takes the second branch.
        if(contest.getType().equals("107")){
            res = 2130903058;
        }else if(contest.getType().equals("108")){
            res = 2130903059;
        }else if(contest.getType().equals("111")){
            res = 2130903060;
        }else if(contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString())){
            res = 2130903071;
        }
        binding.itemMyGameSpecial.iconImage.setImageResource(res);

        // GONE removes the pool layout's space entirely when notInTheDetail is false, unlike the
        // INVISIBLE used for bounty markers elsewhere.
        binding.itemMyGame0.layoutBonusPool.setVisibility(notInTheDetail ? View.VISIBLE : View.GONE);
    }
}
