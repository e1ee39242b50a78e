/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSpecial3Binding, combining a type icon
 * with a bounty marker. The constructor wires clicks into a HolderHelper and caches the context.
 * update() refreshes the helper and binding variables, shows the bounty view only for a positive
 * master contest bonus, then sets an icon resource chosen from the contest's type string.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial3Binding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestType;

public class Special3 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSpecial3Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    private final Context context;
    /**
     * The context is cached here and handed to the binding on every update.
     */
    public Special3(final ItemMyGameSpecial3Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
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
        // The helper must receive the current contest and position on each bind of the recycled
        // holder.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
        // A bonus of 0 or less hides the marker; INVISIBLE keeps the row layout stable.
        if(contest.getMasterContestBonus() > 0){
            binding.itemMyGame3.bounty.setVisibility(View.VISIBLE);
        }else{
            binding.itemMyGame3.bounty.setVisibility(View.INVISIBLE);
        }

        // Stays Integer.MIN_VALUE if no branch matches the type.
        int res = Integer.MIN_VALUE;
        // A null type would throw here; the branches are tested in order and the first match wins.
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
    }
}
