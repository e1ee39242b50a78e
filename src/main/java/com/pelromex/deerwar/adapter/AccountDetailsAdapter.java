/*
 * Shows a list as account detail rows by inflating item_account_detail through data binding for
 * every row. onBindViewHolder takes the item at the position, casts it to Transaction and passes
 * it to the holder's update, which sets it on the binding. Because the view type is the position
 * itself, RecyclerView keeps a separate holder pool for each position.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemAccountDetailBinding;
import com.pelromex.deerwar.model.entity.Transaction;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class AccountDetailsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final LayoutInflater inflater;

    private final List<T> dataList;

    /**
     * The list is stored by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public AccountDetailsAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAccountDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_account_detail, parent, false);
        return new AccountDetailsItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list must hold Transaction objects; any other item type fails at the cast below.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            AccountDetailsItemHolder h = (AccountDetailsItemHolder) holder;
            h.update((Transaction) item, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never recycled into another
        // position; onCreateViewHolder ignores the value and always builds the same holder.
        return position;
    }

    private class AccountDetailsItemHolder extends RecyclerView.ViewHolder implements BaseHolder<Transaction> {

        private final ItemAccountDetailBinding binding;

        private AccountDetailsItemHolder(ItemAccountDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(Transaction item, int position) {
            binding.setTransaction(item);
        }
    }

}
