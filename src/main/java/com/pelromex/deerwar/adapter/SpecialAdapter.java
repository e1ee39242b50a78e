/*
 * Binds a list of Special items to item_special rows. onCreateViewHolder makes a SpecialHolder,
 * and onBindViewHolder passes it the element at that position. The holder sets the binding
 * variable and also sets the avatar image from the item's drawable resource id.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemSpecialBinding;
import com.pelromex.deerwar.model.entity.Special;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

/**
 * @Description: Special 列表适配器
 */
public class SpecialAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Besides the data binding, update sets bd.avatar directly, using getAvatarRes as a drawable
     * resource id.
     */
    public class SpecialHolder extends RecyclerView.ViewHolder implements BaseHolder<Special> {

        private final ItemSpecialBinding bd;

        public SpecialHolder(ItemSpecialBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
        }

        @Override
        public void update(Special item, int position) {
            bd.setSpecial(item);

            bd.avatar.setImageResource(item.getAvatarRes());
        }
    }

    private final List<T> dataList;

    private final LayoutInflater inflater;

    public SpecialAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;

        final String service = Context.LAYOUT_INFLATER_SERVICE;
        inflater = (LayoutInflater) context.getSystemService(service);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSpecialBinding bd = DataBindingUtil.inflate(inflater, R.layout.item_special, parent, false);
        return new SpecialHolder(bd);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no bounds check. Elements must be Special, because the unchecked cast makes any
        // other type fail with ClassCastException in update.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder<T> baseHolder = (BaseHolder<T>) holder;
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // No two positions share a view type, so holders are not reused across positions.
        return position;
    }

}
