/*
 * Binds one Good to a row with a fixed-size image, a container, an inner box and two text views
 * showing the price with the suffix 奖牌 and the goods name. The constructor calls invalidateAll, so
 * the first pass applies both the fixed sizes and the texts. setGood then marks only the data
 * dirty, so later passes refresh just the two texts. Dirty bits are shared between setters and
 * executeBindings and guarded by the object's lock.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Good;

public class ItemCommodityPrizeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public, so callers can reach the image directly. This binding only sizes it and never sets
     * its content.
     */
    public final ImageView img;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private Good mGood;

    public ItemCommodityPrizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views, indices 0 through 4, with the image at index 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[4];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone also drives the text block, because that block is tested with mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 150:
                setGood((Good) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGood(Good Good) {
        this.mGood = Good;
        synchronized (this) {
            // Bit 1 refreshes the texts only, and the 60-by-60 image size and other dimensions are
            // not reapplied.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int price = 0;
        String desc = null;
        String price_str = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setGood from being dropped.
            this.mDirtyFlags = 0;
        }
        Good good = this.mGood;
        // Example: price 120 gives "120 奖牌". A null Good gives "0 奖牌" and a null name. The second
        // text uses getGoodsName, not getDescription.
        if ((3 & dirtyFlags) != 0) {
            if (good != null) {
                price = good.getPrice();
                desc = good.getGoodsName();
            }
            price_str = price + " 奖牌";
        }
        if ((2 & dirtyFlags) != 0) {
            // Reached only on bit 2, on the first pass and after each invalidateAll.
            LayoutUtil.setLayoutHeight(this.img, 60);
            LayoutUtil.setLayoutWidth(this.img, 60);
            LayoutUtil.setPadding(this.mboundView0, 6);
            LayoutUtil.setLayoutHeight(this.mboundView1, 144);
            LayoutUtil.setMarginRight(this.mboundView2, 12);
            LayoutUtil.setMarginTop(this.mboundView2, 8);
            LayoutUtil.setTextSize(this.mboundView2, 15);
            LayoutUtil.setMarginBottom(this.mboundView3, 18);
            LayoutUtil.setTextSize(this.mboundView3, 13);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, price_str);
            TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
    }

    public static ItemCommodityPrizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's tag.
        if ("layout/item_commodity_prize_0".equals(view.getTag())) {
            return new ItemCommodityPrizeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
