/*
 * Shows goods of one kind, chosen by the type passed to the constructor, with leading blank spacer
 * rows for some kinds. getItemCount adds the spacers and getItemViewType maps each position to a
 * view type. onBindViewHolder uses that view type to remove the offset before reading the list.
 * Type 0 shows diamond rows after two spacers, type 1 shows prop rows, type 2 shows prize rows
 * after three spacers, and any other type shows prize rows with no spacers. Tapping a row runs a
 * token check first and then starts a purchase or opens a detail screen, so the context must be a
 * BaseActivity.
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
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.activity.mall.CommodityDetailActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemCommodityDiamondBinding;
import com.pelromex.deerwar.databinding.ItemCommodityPrizeBinding;
import com.pelromex.deerwar.databinding.ItemCommodityPropBinding;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.presenter.PayPresenter;
import com.pelromex.deerwar.util.TokenUtils;

import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Good> list;
    private final LayoutInflater inflater;
    private final int type;
    private final PayPresenter payPresenter;
    /**
     * Scale factor taken from the display's height ratio and applied to every pixel size below, so
     * spacers and images scale with the screen.
     */
    private final float RATIO_WIDTH;

    public CommodityAdapter(Context context, List<Good> list, int type) {
        this.context = context;
        this.list = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
        // One presenter is shared by all holders of this adapter for purchase requests.
        payPresenter = new PayPresenter();
        RATIO_WIDTH = DisplayParams.getInstance(context).getHeightRatio();
    }

    @Override
    public int getItemCount() {
        int result;
        switch (type) {
            case 0:
                // Counts include the spacer rows: with five goods, type 0 gives 7 rows and type 2
                // gives 8.
                result = list.size()+2;
                break;
            case 2:
                result = list.size()+3;
                break;
            default:
                result = list.size();
                break;
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 3 is only produced for spacer positions. Types 0, 1 and 2 come straight from
        // the adapter type, and any other value falls back to a prize row.
        switch (viewType) {
            case 0:
                ItemCommodityDiamondBinding diamondBinding =
                        DataBindingUtil.inflate(inflater, 2130968780, null, false);
                viewHolder = new HolderDiamond(diamondBinding);
                break;
            case 1:
                ItemCommodityPropBinding propBinding =
                        DataBindingUtil.inflate(inflater, 2130968782, null, false);
                viewHolder = new HolderProp(propBinding);
                break;
            case 2:
                ItemCommodityPrizeBinding binding =
                        DataBindingUtil.inflate(inflater, 2130968781, null, false);
                viewHolder = new HolderPrize(binding);
                break;
            case 3:
                // The spacer is a bare view with zero width and a height of 18 times the ratio,
                // rounded, so a ratio of 1.5 gives 27 pixels.
                View margin = new View(context);
                ViewGroup.LayoutParams params =
                        new ViewGroup.LayoutParams(0, Math.round(18f * RATIO_WIDTH));
                margin.setLayoutParams(params);
                viewHolder = new HolderMargin(margin);
                break;
            default:
                ItemCommodityPrizeBinding binding1 =
                        DataBindingUtil.inflate(inflater, 2130968781, null, false);
                viewHolder = new HolderPrize(binding1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type also decides the offset, so binding must use getItemViewType rather than
        // the adapter type.
        int selectType = getItemViewType(position);
        switch (selectType) {
            case 0:
                // Two spacers come before diamond rows, so position 2 reads index 0.
                Good item = list.get(position-2);
                if (holder instanceof BaseHolder) {
                    ((BaseHolder) holder).update(item, position);
                }
                break;
            // Spacer rows carry no data and are not bound.
            case 3:
                break;
            case 2:
                // Three spacers come before type 2 prize rows, so position 3 reads index 0.
                Good item1 = list.get(position-3);
                if (holder instanceof  BaseHolder) {
                    ((BaseHolder) holder).update(item1, position);
                }
                break;
            default:
                // Types without spacers, including 1 and unlisted ones, read the list at the
                // position itself.
                Good item2 = list.get(position);
                if (holder instanceof BaseHolder) {
                    ((BaseHolder) holder).update(item2, position);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int result;
        switch (type) {
            case 0:
                // Positions 0 and 1 become spacers; later ones keep the adapter type 0.
                if (position == 0 || position == 1) {
                    result = 3;
                } else {
                    result = type;
                }
                break;
            case 2:
                // The first three positions become spacers; later ones keep type 2.
                if (position == 0 || position == 1 || position == 2) {
                    result = 3;
                } else {
                    result = type;
                }
                break;
            default:
                // Any other adapter type is used as the view type for every position, with no
                // spacers.
                result = type;
                break;
        }
        return result;
    }

    private class HolderDiamond extends RecyclerView.ViewHolder implements BaseHolder<Good> {
        private final ItemCommodityDiamondBinding binding;
        private Good good;

        HolderDiamond(ItemCommodityDiamondBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The token check runs first; a true result ends the tap without a payment
                    // request.
                    if(TokenUtils.onPreHttpRequest((BaseActivity)context)){
                        return;
                    }
                    // Starts the diamond payment flow for the good stored by the last update.
                    payPresenter.getPrepayIdForDiamond((BaseActivity)context, good, null);
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }

        @Override
        public void update(Good item, int position) {
            good = item;
            binding.setGood(item);
        }
    }

    private class HolderProp extends RecyclerView.ViewHolder implements BaseHolder<Good> {
        private final ItemCommodityPropBinding binding;
        private Good good;

        HolderProp(ItemCommodityPropBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if(TokenUtils.onPreHttpRequest((BaseActivity)context)){
                        return;
                    }
                    // Same flow as the diamond row, but the presenter's coin request is used.
                    payPresenter.getPrepayIdForCoin((BaseActivity) context, good, null);
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }

        @Override
        public void update(Good item, int position) {
            good = item;
            binding.setGood(item);
            // Loads the good's image at 44 by 44 scaled by the ratio, for example 66 pixels per
            // side at a ratio of 1.5.
            DrawableUtils.setImg(context, item.getGoodsImageUrl(), binding.img, null,
                    Math.round(44f * RATIO_WIDTH), Math.round(44f * RATIO_WIDTH));
        }
    }

    private class HolderPrize extends RecyclerView.ViewHolder implements BaseHolder<Good> {
        private final ItemCommodityPrizeBinding binding;
        private Good good;

        HolderPrize(ItemCommodityPrizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if(TokenUtils.onPreHttpRequest((BaseActivity)context)){
                        return;
                    }
                    // Prize rows open the detail screen for their good instead of starting a
                    // payment.
                    CommodityDetailActivity.startSelf((BaseActivity) context, good);
                }
            };
            binding.getRoot().setOnClickListener(listener);
        }

        @Override
        public void update(Good item, int position) {
            good = item;
            binding.setGood(item);
            // Prize images use 60 by 60, scaled by the same ratio.
            DrawableUtils.setImg(context, item.getGoodsImageUrl(), binding.img, null,
                    Math.round(60f * RATIO_WIDTH), Math.round(60f * RATIO_WIDTH));
        }
    }

    private class HolderMargin extends RecyclerView.ViewHolder implements BaseHolder<Good> {

        HolderMargin(View view) {
            super(view);
        }

        /**
         * There is nothing to bind, and onBindViewHolder skips spacer rows before reaching this.
         */
        @Override
        public void update(Good item, int position) {

        }
    }
}
