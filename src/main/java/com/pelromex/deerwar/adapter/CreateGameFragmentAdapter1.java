/*
 * Shows competitions as a single-choice list of logos and names, building on BaseAdapter's
 * context, inflater and dataList. A tap clears the selected flag on every competition and sets it
 * on the tapped one. It then reports that competition and its position to the CompetitionSelector
 * given to the constructor, and rebinds all rows. update loads a logo only when it differs from
 * the one last loaded into that image view, then styles the row as selected or dimmed from the
 * flag. Logo size scales with the screen width ratio taken from DisplayParams.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild1Item1Binding;
import com.pelromex.deerwar.model.entity.Competition;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class CreateGameFragmentAdapter1 extends BaseAdapter<Competition> {
    private final CompetitionSelector competitionSelector;
    /**
     * Read once at construction. Logos load at round(ratio * 35) pixels on each side; for example,
     * a ratio of 1.5 gives 52.5, which rounds to 53.
     */
    private float RATIO_WIDTH;

    public CreateGameFragmentAdapter1(Context context, List dataList, CompetitionSelector competitionSelector) {
        super(context,dataList);
        this.competitionSelector = competitionSelector;
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();// 横向适配
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentCreateGameChild1Item1Binding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_create_game_child_1_item_1, parent, false);
        return new CompetitionHolder(binding);
    }

    /**
     * competition item holder
     *
     */
    private class CompetitionHolder extends RecyclerView.ViewHolder implements BaseHolder<Competition>{
        private final FragmentCreateGameChild1Item1Binding binding;
        private Competition item;

        public CompetitionHolder(FragmentCreateGameChild1Item1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    // Flags change before the callback runs, so the selector already sees the
                    // tapped competition as the only selected one.
                    for (Competition item : dataList) {
                        item.setCompetitionViewSelected(false);
                    }
                    CompetitionHolder.this.item.setCompetitionViewSelected(true);

                    // After the loop, item again means the holder's field, so the tapped
                    // competition is what gets reported.
                    competitionSelector.select(item,position);
                    notifyDataSetChanged();

                }
            });
        }
        private int position;
        @Override
        public void update(Competition item, int position) {
            this.item = item;

           binding.setCompetition(item);
           // The binding receives null items too, but logo loading is skipped for them and they
           // get the unselected styling below.
           if (item != null) {
               // The logo URL last loaded is kept as a tag keyed by the view's id. Rebinding the
               // same competition, as happens after every notifyDataSetChanged, therefore does not
               // reload the image. getCompetitionLogo must not be null here, because equals is
               // called on it.
               if (!item.getCompetitionLogo().equals(binding.avatar.getTag(binding.avatar.getId()))) {
                   binding.avatar.setTag(binding.avatar.getId(),item.getCompetitionLogo());
                   DrawableUtils.setImg(binding.getRoot().getContext(), item.getCompetitionLogo(), R.drawable.team_icon_default, binding.avatar, null, Math.round(RATIO_WIDTH*35), Math.round(RATIO_WIDTH*35));
               }
           }
            this.position = position;
            // Null or unselected items get the alternate ring, the deepskyblue name colour and 0.6
            // alpha.
            if (item != null && item.isCompetitionViewSelected()) {
                binding.competitionName.setTextColor(ContextCompat.getColor(context, R.color.whitesmoke));
                binding.avatarLayout.setBackgroundResource(R.drawable.all_measure_ranking_league_ring1);
                binding.avatar.setAlpha(1f);
            } else {
                binding.competitionName.setTextColor(ContextCompat.getColor(context, R.color.deepskyblue));
                binding.avatarLayout.setBackgroundResource(R.drawable.all_measure_ranking_league_ring2);
                binding.avatar.setAlpha(0.6f);
            }
        }
    }

    /**
     * 赛事选择器，比赛选择回调
     */
    public interface CompetitionSelector {
        /**
         * 赛事选择回调
         * @param competition competition
         * @param position 列表选项位置
         */
        void select(Competition competition, int position);
    }
}
