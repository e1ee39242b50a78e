/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSingle4Binding. A HolderHelper gets
 * click wiring once at construction and the current contest and position on every update(). The
 * binding receives the contest and display flags, and the first match's host and guest logos are
 * loaded at a square size scaled by the cached width ratio.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSingle4Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Single4 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSingle4Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    private final Context context;
    /**
     * Reads the width ratio once, so later updates reuse the same scaling.
     */
    public Single4(final ItemMyGameSingle4Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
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
     * Written only in the constructor; its lack of an initializer makes its placement irrelevant.
     */
    private float RATIO_WIDTH;

    @Override
    public void update(Contest contest, int position) {
        // The helper is updated before the binding, so both describe the same contest by the end
        // of update.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // Skips logo loading when the contest has no matches; any later matches beyond index 0 are
        // ignored.
        if(contest.getMatches() != null && contest.getMatches().size() > 0){
            // With a ratio of 0.8 the avatar size is Math.round(16.0) = 16 on each side.
            DrawableUtils.setImg(context, contest.getMatches().get(0).getHostTeamLogo(), binding.itemMyGameSingle.hostAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
            DrawableUtils.setImg(context, contest.getMatches().get(0).getGuestTeamLogo(), binding.itemMyGameSingle.guestAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
        }
    }
}
