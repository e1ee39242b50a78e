/*
 * Lists contest participants as User entities, one data-bound row each, and opens the achievements
 * screen for a tapped user. onBindViewHolder hands the element at the position to
 * ContestantHolder.update. update stores the user for the click listener and binds it to the
 * layout. On a tap, the listener puts the user id as a string extra into a bundle. It then starts
 * the screen through the row view's context, cast to BaseActivity.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemActivityContestantBinding;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class ContestantAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> dataList;
    private final LayoutInflater inflater;

    public ContestantAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActivityContestantBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_activity_contestant,parent,false);
        return new ContestantHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw cast to BaseHolder means every element must be a User, or update throws
        // ClassCastException.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder)holder;
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the type.
        return position;
    }

    /**
     * 参赛者
     */
    private class ContestantHolder extends RecyclerView.ViewHolder implements BaseHolder<User>{
        private final ItemActivityContestantBinding binding;
        /**
         * Holds the last user passed to update; the click listener reads it at tap time.
         */
        private User ranking;
        private ContestantHolder(ItemActivityContestantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // The numeric id is turned into a string extra, for example 42 becomes "42".
                    bundle.putString("BUNDLE_KEY_USER_ID",String.valueOf(ranking.getUserId()));
                    ((BaseActivity)binding.getRoot().getContext()).startActivity(bundle,AchievementsActivity.class, -1);
                }
            };
            // The whole row is the tap target.
            binding.getRoot().setOnClickListener(onClickListener);
        }
        @Override
        public void update(User item, int position) {
            ranking = item;
            binding.setRanking(item);
        }
    }


}
