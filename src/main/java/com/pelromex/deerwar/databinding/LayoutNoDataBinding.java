/*
 * Sizes the image and text of the placeholder exposed through noData, ndImg and ndText, with no
 * variables or observed objects. The constructor calls invalidateAll once, and the resulting pass
 * sets the image's height and width and the text's top margin and size. Later passes apply these
 * again only after another invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the empty-list placeholder. It starts hidden; callers set its image and text.
 */
public class LayoutNoDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ndImg;
    public final android.widget.TextView ndText;
    public final android.widget.LinearLayout noData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNoDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: noData is the root at 0, the image at 1 and the text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ndImg = (android.widget.ImageView) bindings[1];
        this.ndImg.setTag(null);
        this.ndText = (android.widget.TextView) bindings[2];
        this.ndText.setTag(null);
        this.noData = (android.widget.LinearLayout) bindings[0];
        this.noData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the bit executeBindings checks.
                mDirtyFlags = 0x1L;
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
        // No cases, so every variable id is rejected.
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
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
        // Set only by invalidateAll, so the image stays 142 high and 170 wide until something
        // calls invalidateAll again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.ndImg, 142);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.ndImg, 170);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.ndText, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.ndText, 15);
        }
    }
    public static LayoutNoDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the view carries this layout's tag.
        if (!"layout/layout_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
