/*
 * Binds one Good to a row of five views: a container, an inner box of fixed height, and three text
 * views for quantity, description and price. The constructor maps the views and calls
 * invalidateAll, so the first executeBindings pass applies both the fixed sizes and the texts.
 * After that, setGood marks only the data as changed, so later passes rewrite the three texts and
 * leave the layout alone. mDirtyFlags is read and changed only under the object's lock.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Good;

public class ItemCommodityDiamondBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit value 1 marks a new Good and bit value 2 marks a full refresh. The starting -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private Good mGood;

    public ItemCommodityDiamondBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the views at indices 0 through 4 under root, and the casts below
        // depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here, yet the texts are still bound, because executeBindings tests
            // the text block with mask 3, which includes bit 2.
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

    /**
     * Only variable id 150 is accepted. Any other id returns false and changes nothing, and a
     * non-Good value passed with id 150 fails the cast.
     */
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
            // Sets only bit 1, so the next pass rewrites the texts but skips the LayoutUtil block.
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
        String role_number = null;
        int number = 0;
        String price_str = null;
        String desc = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setGood that arrives during this
            // pass queues a new rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        Good good = this.mGood;
        // Example: price 6 and number 60 give "6元" and "×60". A null Good gives "0元", "×0" and a
        // null description.
        if ((3 & dirtyFlags) != 0) {
            if (good != null) {
                price = good.getPrice();
                number = good.getNumber();
                desc = good.getDescription();
            }
            price_str = price + "元";
            role_number = "×" + number;
        }
        if ((2 & dirtyFlags) != 0) {
            // Runs only when bit 2 is set, which means on the first pass and after each
            // invalidateAll.
            LayoutUtil.setPadding(this.mboundView0, 6);
            LayoutUtil.setLayoutHeight(this.mboundView1, 96);
            LayoutUtil.setMarginLeft(this.mboundView2, 4);
            LayoutUtil.setTextSize(this.mboundView2, 30);
            LayoutUtil.setMarginBottom(this.mboundView3, 8);
            LayoutUtil.setTextSize(this.mboundView3, 15);
            LayoutUtil.setMarginRight(this.mboundView4, 12);
            LayoutUtil.setMarginTop(this.mboundView4, 8);
            LayoutUtil.setTextSize(this.mboundView4, 15);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, role_number);
            TextViewBindingAdapter.setText(this.mboundView3, desc);
            TextViewBindingAdapter.setText(this.mboundView4, price_str);
        }
    }

    public static ItemCommodityDiamondBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws instead of binding.
        if ("layout/item_commodity_diamond_0".equals(view.getTag())) {
            return new ItemCommodityDiamondBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
