/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSpecial2Binding. Click handling is
 * attached once via a HolderHelper. update() hands the helper the current contest and position,
 * fills the binding, and sets an icon chosen from the contest's type string.
 */
package com.pelromex.deerwar.model.holder;

import android.support.v7.widget.RecyclerView;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial2Binding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestType;

public class Special2 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSpecial2Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    /**
     * which and notInTheDetail are kept for the holder's lifetime and re-applied on every update.
     */
    public Special2(final ItemMyGameSpecial2Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        this.binding = binding;
        this.which = which;
    }

    @Override
    public void update(Contest contest, int position) {
        // Each bind must refresh these, because RecyclerView reuses the holder for other contests.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);
        // Defaults to Integer.MIN_VALUE and is overwritten only by the first branch whose type
        // matches.
        int res = Integer.MIN_VALUE;
        // Requires a non-null type string; for example, "111" fails the first two checks and takes
        // the third branch.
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
