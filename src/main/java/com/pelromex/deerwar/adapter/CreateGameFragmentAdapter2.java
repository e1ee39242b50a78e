/*
 * Shows matches as a multi-select checklist, building on BaseAdapter's inflater and dataList. Each
 * tap toggles the tapped match's selected flag. It then reports the match, its position and the
 * new state to the MatchSelector passed in, and rebinds every row. update shows a checked or
 * unchecked icon from the flag. Other matches keep their flags, so any number can be selected at
 * once.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.FragmentCreateGameChild1Item2Binding;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class CreateGameFragmentAdapter2 extends BaseAdapter<Match> {
    private final MatchSelector matchSelector;

    public CreateGameFragmentAdapter2(Context context, List dataList, MatchSelector matchSelector) {
        super(context,dataList);
        this.matchSelector = matchSelector;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentCreateGameChild1Item2Binding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_create_game_child_1_item_2, parent, false);

        return new MatchHolder(binding);
    }

    /**
     * 比赛holder
     *
     */
    private class MatchHolder extends RecyclerView.ViewHolder implements BaseHolder<Match>{
        private Match item;
        private final FragmentCreateGameChild1Item2Binding binding;

        private MatchHolder(FragmentCreateGameChild1Item2Binding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The flag flips before the callback, so select gets the new state; for
                    // example, tapping an unselected match reports true.
                    item.setMatchViewSelected(!(item.isMatchViewSelected()));
                    matchSelector.select(item,position,item.isMatchViewSelected());
                    // Rebinds every row even though only the tapped match changed.
                    notifyDataSetChanged();
                }
            });
            this.binding = binding;
        }
        /**
         * Set by update, so the callback reports the position where this match was last bound.
         */
        private int position;
        @Override
        public void update(Match item, int position) {
            this.item = item;
            this.position = position;
            binding.setMatch(item);

            // The item must not be null here. Both branches set the icon, so a reused holder never
            // keeps the previous row's check mark.
            if (item.isMatchViewSelected()) {
                binding.iconSelect.setImageResource(R.drawable.all_juleads_field_check_icon_true);
            } else {
                binding.iconSelect.setImageResource(R.drawable.all_juleads_field_check_icon_false);
            }
        }
    }

    /**
     * 选择器，比赛选择回调
     */
    public interface MatchSelector {
        /**
         * 比赛选择回调
         * @param match match
         * @param position 列表选项位置
         * @param isMatchViewSelected item选择状态
         */
        void select(Match match, int position, boolean isMatchViewSelected);
    }
}
