/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSpecial1Binding. The constructor wires
 * clicks into a HolderHelper. update() refreshes the helper's contest and position, sets the
 * binding's contest and flags, and selects a type icon by comparing the contest's type string
 * against three literal codes and two ContestType values.
 */
package com.pelromex.deerwar.model.holder;

import android.support.v7.widget.RecyclerView;

import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial1Binding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestType;

public class Special1 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSpecial1Binding binding;
    private final int which;
    private final boolean notInTheDetail;

    /**
     * Stores no Context, since update sets none on this binding and loads no remote images.
     */
    public Special1(final ItemMyGameSpecial1Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        this.binding = binding;
        this.which = which;
    }

    @Override
    public void update(Contest contest, int position) {
        // Recycled holders need the helper's contest and position replaced on every bind.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // Keeps Integer.MIN_VALUE when none of the branches below matches the type.
        int res = Integer.MIN_VALUE;
        // getType() is dereferenced directly, so it must be non-null; the checks run in order and
        // the first match wins.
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
