/*
 * Binds one Good to a shop row: a price, an optional sub-description badge, a goods name and a
 * bonus line built from the number, plus a fixed-size dot and image. The constructor calls
 * invalidateAll, so the first pass sizes all the views and fills the texts. setGood marks only the
 * data as changed. executeBindings copies the dirty bits into a local value and adds extra bits to
 * it while deciding the badge's visibility. Those extra bits live only for that pass and never
 * reach mDirtyFlags.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Good;

public class ItemCommodityPropBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public and only sized here. Nothing in this binding changes its colour or visibility.
     */
    public final View dot;
    public final ImageView img;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private Good mGood;

    public ItemCommodityPropBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten views are mapped. Index 3 is the dot and index 5 is the image, so the mboundView
        // numbering skips 3 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dot = (View) bindings[3];
        this.dot.setTag(null);
        this.img = (ImageView) bindings[5];
        this.img.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
            // Marks only the data, so the text, visibility and bonus steps run again and the
            // LayoutUtil sizing is skipped.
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
        String subDesc = null;
        String role_number = null;
        int price = 0;
        Good good = null;
        boolean subDescIsNull = false;
        int number = 0;
        String price_str = null;
        String goodsName = null;
        int subDescPanelVis = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Bits added to the local copy below, such as 4 and 8, affect only this pass because
            // mDirtyFlags was already cleared.
            this.mDirtyFlags = 0;
        }
        boolean subDescIsNullB = false;
        boolean subDescIsEmpty = false;
        good = this.mGood;
        // Example: price 30 and number 60 give "30 元" and, after the later append, "送60战币". A null
        // Good gives "0 元" and "送0战币".
        if ((3 & dirtyFlags) != 0) {
            if (good != null) {
                price = good.getPrice();
                subDesc = good.getSubDescription();
                number = good.getNumber();
                goodsName = good.getGoodsName();
            }
            price_str = price + " 元";
            if (subDesc == null) {
                subDescIsNull = true;
            }
            role_number = "送" + number;
            // A non-null subDesc sets local bit 4, which is the only way to reach the emptiness
            // check. A null subDesc sets bit 8 instead.
            if ((3 & dirtyFlags) != 0) {
                if (subDescIsNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            role_number = role_number + "战币";
        }
        // Reached only for a non-null subDesc, so isEmpty is never called on null.
        if ((4 & dirtyFlags) != 0) {
            if (subDesc != null) {
                subDescIsEmpty = subDesc.isEmpty();
            }
            if ((4 & dirtyFlags) != 0) {
                if (subDescIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. An empty string hides the badge here.
            subDescPanelVis = subDescIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Combines both cases. Null gives GONE through subDescIsNull, "" gives GONE through
            // isEmpty, and "hot" leaves subDescPanelVis at 0, so the badge shows.
            subDescIsNullB = subDescIsNull ? true : subDescIsEmpty;
            if ((3 & dirtyFlags) != 0) {
                subDescPanelVis = subDescIsNullB ? 8 : subDescPanelVis;
            }
        }
        if ((2 & dirtyFlags) != 0) {
            // Applied only when bit 2 is set, on the first pass and after each invalidateAll.
            LayoutUtil.setLayoutHeight(this.dot, 10);
            LayoutUtil.setLayoutWidth(this.dot, 10);
            LayoutUtil.setMarginTop(this.img, 12);
            LayoutUtil.setLayoutHeight(this.img, 44);
            LayoutUtil.setLayoutWidth(this.img, 44);
            LayoutUtil.setPadding(this.mboundView0, 6);
            LayoutUtil.setLayoutHeight(this.mboundView1, 80);
            LayoutUtil.setMarginBottom(this.mboundView2, 8);
            LayoutUtil.setMarginLeft(this.mboundView2, 12);
            LayoutUtil.setMarginLeft(this.mboundView4, 7);
            LayoutUtil.setTextSize(this.mboundView4, 15);
            LayoutUtil.setMarginTop(this.mboundView6, 6);
            LayoutUtil.setPaddingLeft(this.mboundView6, 8);
            LayoutUtil.setPaddingRight(this.mboundView6, 8);
            LayoutUtil.setTextSize(this.mboundView6, 10);
            LayoutUtil.setMarginTop(this.mboundView7, 5);
            LayoutUtil.setTextSize(this.mboundView8, 13);
            LayoutUtil.setMarginLeft(this.mboundView9, 4);
            LayoutUtil.setTextSize(this.mboundView9, 11);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, price_str);
            // The badge text is set even when it is null or empty, and the next line then hides
            // the view in those cases.
            TextViewBindingAdapter.setText(this.mboundView6, subDesc);
            this.mboundView6.setVisibility(subDescPanelVis);
            TextViewBindingAdapter.setText(this.mboundView8, goodsName);
            TextViewBindingAdapter.setText(this.mboundView9, role_number);
        }
    }

    public static ItemCommodityPropBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched root tag throws a RuntimeException.
        if ("layout/item_commodity_prop_0".equals(view.getTag())) {
            return new ItemCommodityPropBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
