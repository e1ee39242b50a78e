/*
 * Shows selectable rules as a single-choice list, building on BaseAdapter's context, inflater and
 * dataList. A tap first reports the rule and its position to the RuleSelector, which is the
 * hosting context when it implements the interface. The tap then clears the selected flag on every
 * rule, sets it on the tapped rule and rebinds all rows. update styles each row from the rule's
 * flags: a disabled look for rules that cannot be chosen, a highlighted look for the selected
 * rule, and a plain look otherwise.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemJoinInPayBinding;
import com.pelromex.deerwar.model.entity.Rule;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class CreateGameConfigurationAdapter extends BaseAdapter<Rule> {


    /**
     * Set only when the constructor's context implements RuleSelector; the click handler calls it
     * without a null check, so the host must implement it.
     */
    private RuleSelector ruleSelector;
    public CreateGameConfigurationAdapter(Context context, List dataList) {
        super(context, dataList);
        if (context instanceof RuleSelector) {
            ruleSelector = (RuleSelector) context;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemJoinInPayBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_join_in_pay, parent, false);
        return new RuleHolder(binding);
    }

    /**
     * 普通规则 holder
     */
    private class RuleHolder extends RecyclerView.ViewHolder implements BaseHolder<Rule>{
        private Rule item;
        private final ItemJoinInPayBinding binding;

        public RuleHolder(ItemJoinInPayBinding binding) {
            super(binding.getRoot());

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The callback runs before the flags change, so at that moment the list still
                    // carries the previous selection.
                    ruleSelector.select(item,position);

                    // Clearing every rule and then flagging only the holder's own rule
                    // (RuleHolder.this.item, since the loop variable shadows the field) keeps at
                    // most one rule selected. notifyDataSetChanged then restyles every row to
                    // match.
                    for (Rule item : dataList) {
                        item.setRuleViewSelected(false);
                    }
                    RuleHolder.this.item.setRuleViewSelected(true);

                    notifyDataSetChanged();
                }
            });
            this.binding = binding;
        }
        /**
         * Saved by update so the click handler can report the row's position.
         */
        private int position;
        @Override
        public void update(Rule item, int position) {
            this.item = item;
            this.position = position;
            binding.setRule(item);

            // A disabled, non-clickable root keeps taps on an unavailable rule from reaching the
            // listener.
            if (!item.isCanBeSelected()){
                binding.getRoot().setEnabled(false);
                binding.getRoot().setClickable(false);
                binding.text.setBackgroundResource(R.drawable.all_join_in_pay_pay_image_no_can_choose);
                binding.text.setTextColor(Color.WHITE);
            }else {
                // Both branches re-enable the root because a reused holder may have been disabled
                // while showing an unavailable rule.
                if (item.isRuleViewSelected()) {
                    binding.getRoot().setEnabled(true);
                    binding.getRoot().setClickable(true);
                    binding.text.setBackgroundResource(R.drawable.all_join_in_pay_pay_image_choosed);
                    binding.text.setTextColor(ContextCompat.getColor(context, R.color.deepskyblue));
                } else {
                    binding.getRoot().setEnabled(true);
                    binding.getRoot().setClickable(true);
                    binding.text.setBackgroundResource(R.drawable.all_join_in_pay_pay_image_no_choose);
                    binding.text.setTextColor(Color.WHITE);
                }
            }
        }
    }


    public interface RuleSelector {
        void select(Rule item, int position);
    }
}
