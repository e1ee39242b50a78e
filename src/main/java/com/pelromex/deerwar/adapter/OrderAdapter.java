/*
 * Shows Order entries in a RecyclerView. Besides binding the Order to item_order, each row parses
 * the order's extra info as a JSON array and adds one white text line for each key/value entry to
 * the keyValueList container. Each position has its own view type, and a null list gives zero
 * rows.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemOrderBinding;
import com.pelromex.deerwar.model.entity.Order;
import com.pelromex.deerwar.model.holder.BaseHolder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<T> dataList;

    public OrderAdapter(Context context, List<T> dataList) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_order, parent, false);
        return new OrderHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T t = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            baseHolder.update(t, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class OrderHolder extends RecyclerView.ViewHolder implements BaseHolder<Order> {

        private final ItemOrderBinding binding;

        OrderHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(final Order news, final int position) {
            binding.setOrder(news);
            // keep only the first child, drop rows added by an earlier bind
            while (binding.keyValueList.getChildCount() > 1) {
                binding.keyValueList.removeViewAt(1);
            }
            try {
                // The extra info must be JSON array text whose elements are objects. Text that
                // does not parse throws here and goes to the catch, so no line is added after the
                // reset above.
                JSONArray array = new JSONArray(news.getOrderExtraInfo());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    String key = null;
                    String value = null;
                    if (object.has("key")) {
                        // toString turns numbers and nested values into text, so
                        // {"key":"Fee","value":5} gives the value "5".
                        key = object.get("key").toString();
                    }
                    if (object.has("value")) {
                        value = object.get("value").toString();
                    }
                    // An entry with a missing or empty key adds no line, and a missing or empty
                    // value shows the key alone. Example: key Fee and value 5 show Fee, then the
                    // R.string.semicolon text, then 5.
                    if (key != null && !key.isEmpty()) {
                        TextView textView = new TextView(binding.getRoot().getContext());
                        // 13 is in scaled pixels, the default unit of setTextSize; the background
                        // is transparent and the text is opaque white.
                        textView.setTextSize(13);
                        textView.setBackgroundColor(0x00000000);
                        textView.setTextColor(0xffffffff);
                        if (value != null && !value.isEmpty()) {
                            textView.setText(key + binding.getRoot().getContext().getString(R.string.semicolon) + value);
                        } else {
                            textView.setText(key);
                        }
                        binding.keyValueList.addView(textView);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
