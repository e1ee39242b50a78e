/*
 * Lists a contest's questions; each row either lets the user pick one question or shows which one
 * was chosen. The contest's entry id, read once per holder, selects the RowMode: 0 gives PickMode
 * and anything else gives ReadOnlyMode. onInit sets up the row once, and onRefresh runs on every
 * bind. Selection lives in the Question objects held in dataList, so a tap clears every flag, sets
 * one and redraws the whole list.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemQuBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

public class QuAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public interface SelectListener {
        void onSelect(Question question);
    }

    private final List<T> dataList;
    private final LayoutInflater inflater;
    private final Contest cts;
    private final SelectListener selectListener;

    public QuAdapter(Context context, Contest cts, List<T> dataList, SelectListener selectListener) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cts = cts;
        this.dataList = dataList;
        this.selectListener = selectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuBinding bd = DataBindingUtil.inflate(this.inflater, R.layout.item_qu, parent, false);
        return new QuViewHolder(bd, cts);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked call means dataList must hold Question objects, which QuViewHolder.update
        // expects.
        final T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            //noinspection unchecked
            baseHolder.update(item, position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so each holder keeps the RowMode chosen at its creation
        // for a single row.
        return position;
    }

    /**
     * Splits one-time view setup from per-bind refresh, so a holder's behaviour is fixed when it
     * is created.
     */
    private interface RowMode {
        void onInit(ItemQuBinding bd);

        void onRefresh(ItemQuBinding bd, Question item, int position);
    }

    private class PickMode implements RowMode {//should pick

        /**
         * Holds the question from the latest onRefresh; the click handler set once in onInit reads
         * it, so onRefresh must run before any tap.
         */
        private Question item;
        private int position;

        @Override
        public void onInit(ItemQuBinding bd) {
            bd.right.setVisibility(View.GONE);
            bd.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Every flag, the tapped question's included, is cleared first, so the toggle
                    // below always leaves only the tapped question selected; the cast requires
                    // every list element to be a Question.
                    for (T q : dataList) {
                        ((Question) q).setSeleting(false);
                    }
                    item.setSeleting(!item.isSeleting());
                    // The full redraw lets each row's circle follow the new flags before the
                    // listener is told of the choice.
                    QuAdapter.this.notifyDataSetChanged();
                    if (selectListener != null) {
                        selectListener.onSelect(item);
                    }
                }
            });
        }

        @Override
        public void onRefresh(ItemQuBinding bd, Question item, int position) {
            this.item = item;
            this.position = position;
            // xz1 marks the question currently being picked and xz2 marks the others.
            bd.selectCircle.setImageResource(item.isSeleting() ? R.drawable.xz1 : R.drawable.xz2);
            // The bonus prompt is the string resource formatted with the question's gratitude
            // value.
            bd.questionBonusPrompt.setText(String.format(bd.getRoot().getContext().getString(R.string.text_question_bonus_prompt), item.getGratitude()));
        }
    }

    private class ReadOnlyMode implements RowMode {//needn't pick

        @Override
        public void onInit(ItemQuBinding bd) {
            bd.selectCircle.setVisibility(View.GONE);
        }

        @Override
        public void onRefresh(ItemQuBinding bd, Question item, int position) {
            // Read-only rows show the right mark from the isSeleted flag, not from the isSeleting
            // flag that pick mode uses.
            bd.right.setVisibility(item.isSeleted() ? View.VISIBLE : View.GONE);
            bd.questionBonusPrompt.setText(String.format(bd.getRoot().getContext().getString(R.string.text_question_bonus_prompt), item.getGratitude()));
        }
    }

    private class QuViewHolder extends RecyclerView.ViewHolder implements BaseHolder<Question> {

        private final ItemQuBinding bd;
        private final RowMode helper;

        QuViewHolder(ItemQuBinding bd, Contest cts) {
            super(bd.getRoot());
            this.bd = bd;
            // An entry id of 0 allows picking; any other value makes the row read-only.
            if (cts.getEntryId() == 0) {
                this.helper = new PickMode();
            } else {
                this.helper = new ReadOnlyMode();
            }
            this.helper.onInit(bd);
        }

        @Override
        public void update(Question data, int position) {
            bd.setQu(data);
            if (helper != null) {
                helper.onRefresh(bd, data, position);
            }
        }

    }
}
