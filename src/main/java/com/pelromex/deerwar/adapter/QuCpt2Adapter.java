/*
 * Shows a list of questions next to an entry's details, with no interaction. Each holder binds the
 * question and the shared EntryDetail into the item_qu_cpt_2 layout's q and dtl variables, and the
 * layout's expressions do all display work. Each position gets its own view type, so holders
 * aren't shared between positions, and a null list shows no rows.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemQuCpt2Binding;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class QuCpt2Adapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> dataList;
    private final LayoutInflater inflater;
    private final EntryDetail entryDetail;

    public QuCpt2Adapter(Context context, List<T> dataList, EntryDetail entryDetail) {

        this.dataList = dataList;
        this.entryDetail = entryDetail;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuCpt2Binding bd = DataBindingUtil.inflate(this.inflater, R.layout.item_qu_cpt_2, parent, false);
        return new QuestionHolder(bd);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked update call requires dataList to hold Question objects.
        final T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            //noinspection unchecked
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class QuestionHolder extends RecyclerView.ViewHolder implements BaseHolder<Question> {

        private final ItemQuCpt2Binding binding;

        public QuestionHolder(ItemQuCpt2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(Question data, int position) {
            // Both variables are set on every bind, and entryDetail is the same object for every
            // row.
            binding.setQ(data);
            binding.setDtl(entryDetail);
        }
    }
}
