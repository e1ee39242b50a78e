/*
 * Shows News items in a RecyclerView; each row is inflated from item_news and bound through data
 * binding by the private NewsHolder.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemNewsBinding;
import com.pelromex.deerwar.model.entity.News;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class NewsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    private final List<T> dataList;

    public NewsAdapter(Context context, List<T> dataList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewsBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false);
        return new NewsHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T t = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            // The raw BaseHolder cast lets an element of type T reach NewsHolder.update, which
            // expects News, so every element must be a News.
            baseHolder.update(t, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder from one position for another. onCreateViewHolder ignores the value and inflates
        // the same layout each time.
        return position;
    }

    private class NewsHolder extends RecyclerView.ViewHolder implements BaseHolder<News> {

        private final ItemNewsBinding binding;

        NewsHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(final News news, final int position) {
            // Only the News is bound; position is unused.
            binding.setNews(news);
        }
    }
}
