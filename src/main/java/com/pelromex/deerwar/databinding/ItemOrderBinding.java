/*
 * Renders an Order in a row: the goods image, the goods name, and the order time reformatted to a
 * dotted date, with fixed sizes applied on a full invalidation. setOrder stores the order, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags and, when either bit is set, reads the three fields once. It applies the sizes
 * only for 0x2, then loads the image and sets both texts. The key/value list is exposed for the
 * caller to fill, and no pass touches it.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds one gift order row: goods image, goods name and order date. The adapter adds the
 * key/value rows of the order after the name.
 */
public class ItemOrderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id into slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.key_value_list, 4);
    }
    // views
    public final android.widget.LinearLayout keyValueList;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.pelromex.deerwar.model.entity.Order mOrder;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Found by id, so there is no binding tag on it to clear, unlike the other views.
        this.keyValueList = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the image and texts still reload, because
                // the content branches test 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case com.pelromex.deerwar.BR.order :
                // Casts without a check, so a non-Order value passed for this id throws
                // ClassCastException.
                setOrder((com.pelromex.deerwar.model.entity.Order) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrder(com.pelromex.deerwar.model.entity.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the order property changed.
        notifyPropertyChanged(com.pelromex.deerwar.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderGoodsImageUrl = null;
        java.lang.String orderGoodsName = null;
        java.lang.String orderOrderTime = null;
        java.lang.String dateUtilsGetDateNormalOrderOrderTime = null;
        com.pelromex.deerwar.model.entity.Order order = mOrder;

        // Example: once the constructor's pass has run, setOrder leaves flags at 0x1, so this
        // branch and the content branch run while the 0x2 sizing branch does not.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order all three strings stay null, and the null time is still passed
                // to DateUtils.getDateNormal, which formats it as yyyy.MM.dd.
                if (order != null) {
                    // read order.goodsImageUrl
                    orderGoodsImageUrl = order.getGoodsImageUrl();
                    // read order.goodsName
                    orderGoodsName = order.getGoodsName();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                }

                // read DateUtils.getDateNormal(order.orderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy.MM.dd")
                dateUtilsGetDateNormalOrderOrderTime = com.pelromex.deerwar.util.DateUtils.getDateNormal(orderOrderTime, "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "yyyy.MM.dd");
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The image gets a left margin of 12 and a 60 by 60 box, the same size later passed to
            // the image load.
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView1, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView1, 60);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView1, 60);
            // The name gets text size 15; the date gets text size 13 and a right margin of 12.
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView2, 15);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.mboundView3, 12);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView3, 13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the goods image at 60 by 60, with 0 and null as the two middle arguments; a
            // null url from a null order is passed through unchanged.
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.mboundView1, orderGoodsImageUrl, 0, (java.lang.String) null, 60, 60);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateUtilsGetDateNormalOrderOrderTime);
        }
    }
    public static ItemOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name the order row layout.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
