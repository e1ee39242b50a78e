/*
 * Binds one Contest to a RecyclerView row through the ItemMyGameSingle0Binding data-binding
 * layout. The constructor wires click handling into a HolderHelper once and caches the context and
 * a width ratio. Each update() then hands the contest and position to that helper, pushes the
 * contest, context and display flags into the binding, and loads the first match's host and guest
 * logos into two avatar views sized from the cached ratio.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSingle0Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Single0 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSingle0Binding binding;
    private final int which;
    private final Context context;
    private final boolean notInTheDetail;
    /**
     * which and notInTheDetail are fixed for the holder's lifetime and are re-applied to the
     * binding on every update.
     */
    public Single0(final ItemMyGameSingle0Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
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
     * Has no initializer, so declaring it after the constructor is harmless: the constructor
     * assigns it once from DisplayParams.
     */
    private float RATIO_WIDTH;
    @Override
    public void update(Contest contest, int position) {
        // RecyclerView reuses holders, so the helper's contest and position are replaced on each
        // bind while its click wiring from the constructor stays in place.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // Only the first match is shown; a null or empty match list skips logo loading.
        if(contest.getMatches() != null && contest.getMatches().size() > 0){
            // Both avatars are square, Math.round(RATIO_WIDTH * 20) on each side: a ratio of 1.5
            // gives 30, and 0.72 gives 14.4, which rounds to 14.
            DrawableUtils.setImg(context, contest.getMatches().get(0).getHostTeamLogo(), binding.itemMyGameSingle.hostAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
            DrawableUtils.setImg(context, contest.getMatches().get(0).getGuestTeamLogo(), binding.itemMyGameSingle.guestAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
        }
    }
}
