/*
 * Shows a list of categories below one blank leading row, so adapter positions are one ahead of
 * list indexes. getItemViewType gives position 0 type 0 and every later position type 1.
 * onCreateViewHolder builds a spacer or a category row for those types, and onBindViewHolder
 * removes the offset before reading the list. Tapping a category row opens the contest list for
 * that category, which requires the adapter's context to be a BaseActivity.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.activity.main.ContestListActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemCategoryBinding;
import com.pelromex.deerwar.databinding.ItemEmpty20Binding;
import com.pelromex.deerwar.model.entity.Category;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<Category> list;

    public CategoryAdapter(Context context, List<Category> list) {
        this.context = context;
        this.list = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder result;
        // Type 1 is only returned for positions above 0; any other type, including 0, gets the
        // blank spacer.
        switch (viewType) {
            case 1:
                ItemCategoryBinding binding =
                        DataBindingUtil.inflate(inflater, 2130968776, parent, false);
                result = new CategoryHolder(binding);
                break;
            default:
                ItemEmpty20Binding bd =
                        DataBindingUtil.inflate(inflater, 2130968787, parent, false);
                result = new Empty(bd);
                break;
        }

        return result;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The spacer reads no list element, and its update does nothing.
        if (position == 0) {  // 第一个空白
            if (holder instanceof BaseHolder) {
                Empty h = (Empty) holder;
                h.update(null, position);
            }
        } else {
            // Subtracts the spacer row, so position 1 reads list index 0 and position 3 reads
            // index 2.
            Category item = list.get(position - 1);
            if (holder instanceof BaseHolder) {
                CategoryHolder h = (CategoryHolder) holder;
                h.update(item, position);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The extra one is the spacer, so an empty list still shows one blank row while a null
        // list shows nothing.
        return list == null ? 0 : list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder
            implements BaseHolder<Category> {
        private final ItemCategoryBinding binding;
        private Category item;

        public CategoryHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            initView(binding.getRoot());
            this.binding = binding;
        }

        private void initView(View view) {
            // Resolves the theme's selectable background through the adapter's context so the row
            // shows touch feedback.
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.support.design.R.attr.selectableItemBackground, typedValue, true);
            view.setBackgroundResource(typedValue.resourceId);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    // Reads the category stored by the last update, so the extras follow whatever
                    // item the recycled row shows now.
                    bundle.putInt("BUNDLE_KEY_CATEGORY_ID", item.getId());
                    bundle.putInt("BUNDLE_KEY_SPORT_ID", item.getSportId());
                    // Records the launching activity's class name alongside the ids.
                    bundle.putString("BUNDLE_KEY_FROM_WHERE", context.getClass().getName());
                    ((BaseActivity) context).startActivity(bundle, ContestListActivity.class, -1);
                }
            });
        }

        @Override
        public void update(Category item, int position) {
            this.item = item;
            binding.setCategory(item);
            // Because of the spacer, position is already the one-based rank of the category, for
            // example 1 for the first list entry.
            binding.iconLevel.setText(context.getString(2131165518) + position);
        }
    }

    private class Empty extends RecyclerView.ViewHolder
            implements BaseHolder<Category> {

        private Empty(ItemEmpty20Binding bd) {
            super(bd.getRoot());
        }

        @Override
        public void update(Category item, int position) {

        }
    }
}
