/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSingle2Binding. The constructor
 * registers click handling with a HolderHelper and stores the context and width ratio. Each
 * update() feeds the helper the current contest and position, fills the binding's contest and flag
 * variables, and loads the host and guest logos of the first match at a ratio-scaled square size.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSingle2Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Single2 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSingle2Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    private final Context context;
    /**
     * Click handling is attached once here; the contest it acts on is supplied later through
     * setContest in update.
     */
    public Single2(final ItemMyGameSingle2Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        context = binding.getRoot().getContext();
        this.binding = binding;
        this.which = which;
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();
    }
    /**
     * Set once by the constructor from DisplayParams and never changed afterwards.
     */
    private float RATIO_WIDTH;

    @Override
    public void update(Contest contest, int position) {
        // Must run on every bind, since a recycled holder would otherwise keep the previous row's
        // contest and position.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // The guard avoids an exception from get(0) on an empty list and skips null lists.
        if(contest.getMatches() != null && contest.getMatches().size() > 0){
            // Scales the 20-unit base by the ratio and rounds it: a ratio of 1.25 gives 25 on each
            // side.
            DrawableUtils.setImg(context, contest.getMatches().get(0).getHostTeamLogo(), binding.itemMyGameSingle.hostAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
            DrawableUtils.setImg(context, contest.getMatches().get(0).getGuestTeamLogo(), binding.itemMyGameSingle.guestAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
        }
    }
}
