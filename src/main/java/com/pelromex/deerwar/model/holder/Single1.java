/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSingle1Binding. Click handling is wired
 * into a HolderHelper once, in the constructor. update() refreshes the helper's contest and
 * position, sets the contest and flags on the binding, and loads the first match's two team logos
 * at a size scaled by the cached width ratio.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSingle1Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Single1 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSingle1Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    private final Context context;
    /**
     * Caches the context and width ratio once, so every later update reuses them.
     */
    public Single1(final ItemMyGameSingle1Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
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
     * Assigned only in the constructor; the position of this declaration has no effect because it
     * has no initializer.
     */
    private float RATIO_WIDTH;

    @Override
    public void update(Contest contest, int position) {
        // Refreshed on every bind because the holder is recycled across different contests.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        // Unlike the Single0 and Single3 holders, no context is set on this binding.
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // Null or empty match lists skip both logo loads; only index 0 is read.
        if(contest.getMatches() != null && contest.getMatches().size() > 0){
            // Logo size is Math.round(RATIO_WIDTH * 20) in both dimensions; for example, a ratio
            // of 2.0 gives 40.
            DrawableUtils.setImg(context, contest.getMatches().get(0).getHostTeamLogo(), binding.itemMyGameSingle.hostAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
            DrawableUtils.setImg(context, contest.getMatches().get(0).getGuestTeamLogo(), binding.itemMyGameSingle.guestAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
        }
    }
}
