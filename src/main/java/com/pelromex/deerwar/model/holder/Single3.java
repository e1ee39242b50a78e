/*
 * Binds a Contest to a RecyclerView row through ItemMyGameSingle3Binding, adding a bounty marker
 * to the shared row behaviour. The constructor wires clicks into a HolderHelper and caches the
 * context and width ratio. update() refreshes the helper and binding variables, loads the first
 * match's logos, and shows the bounty view only when the master contest bonus is positive. It then
 * loads the logos again through the DrawableUtils overload that takes an extra resource argument.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.databinding.ItemMyGameSingle3Binding;
import com.pelromex.deerwar.model.entity.Contest;

public class Single3 extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
    private final HolderHelper holderHelper;
    private final ItemMyGameSingle3Binding binding;
    private final int which;
    private final boolean notInTheDetail;
    private final Context context;
    /**
     * Declared before the constructor here, but otherwise assigned and used exactly as in the
     * sibling Single holders.
     */
    private float RATIO_WIDTH;
    /**
     * Runs the click wiring before the binding field is stored; the helper receives the binding as
     * a parameter rather than reading the field.
     */
    public Single3(final ItemMyGameSingle3Binding binding, int which, boolean notInTheDetail, MyGameAdapter.CheckCanJoin checkCanJoin) {
        super(binding.getRoot());
        this.notInTheDetail = notInTheDetail;
        holderHelper = new HolderHelper(checkCanJoin);
        holderHelper.onClick(binding, notInTheDetail);
        context = binding.getRoot().getContext();
        this.binding = binding;
        this.which = which;
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();
    }

    @Override
    public void update(Contest contest, int position) {
        // Each bind replaces the helper's contest and position so that clicks refer to the row
        // currently shown.
        holderHelper.setContest(contest);
        holderHelper.setPosition(position);
        binding.setContest(contest);
        binding.setContext(context);
        binding.setLeftTopIconType(which);
        binding.setNotInTheDetail(notInTheDetail);

        // First load of the two logos, sized Math.round(RATIO_WIDTH * 20); for example, a ratio of
        // 1.5 gives 30.
        if(contest.getMatches() != null && contest.getMatches().size() > 0){
            DrawableUtils.setImg(context, contest.getMatches().get(0).getHostTeamLogo(), binding.itemMyGameSingle.hostAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
            DrawableUtils.setImg(context, contest.getMatches().get(0).getGuestTeamLogo(), binding.itemMyGameSingle.guestAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
        }
        // A bonus of exactly 0 or any negative value hides the marker. INVISIBLE keeps its layout
        // space, so the row does not shift between contests with and without a bonus.
        if(contest.getMasterContestBonus() > 0){
            binding.itemMyGame3.bounty.setVisibility(View.VISIBLE);
        }else{
            binding.itemMyGame3.bounty.setVisibility(View.INVISIBLE);
        }
        // Same null-or-empty guard as above; only the first match is read.
        if(contest.getMatches() != null && contest.getMatches().size() > 0){
            // Uses the overload that takes an int resource argument ahead of the target view, with
            // the same ratio-scaled size as the first load.
            DrawableUtils.setImg(context, contest.getMatches().get(0).getHostTeamLogo(), 2130903069, binding.itemMyGameSingle.hostAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
            DrawableUtils.setImg(context, contest.getMatches().get(0).getGuestTeamLogo(), 2130903069, binding.itemMyGameSingle.guestAvatar, null, Math.round(RATIO_WIDTH * 20), Math.round(RATIO_WIDTH * 20));
        }
    }
}
