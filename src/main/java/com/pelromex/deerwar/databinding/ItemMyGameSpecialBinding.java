/*
 * Exposes the icon image view of a special contest row and sizes it on a full invalidation: a left
 * margin of 20 and a 50 by 50 box through LayoutUtil. The binding carries no variables, so the
 * image itself comes from the caller. invalidateAll, called at the end of the constructor, sets
 * flag 0x1 and requests a rebind. executeBindings takes and clears the flag under the lock and
 * applies the sizes only when that bit was set.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the left part of a special contest row, whose icon the holders set by contest type.
 */
public class ItemMyGameSpecialBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView iconImage;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyGameSpecialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.iconImage = (android.widget.ImageView) bindings[1];
        // The binding tags on both views are cleared after mapping, and setRootTag then stores
        // this binding on the root.
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every id, since there are no variables to set.
        boolean variableSet = true;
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
        if ((dirtyFlags & 0x1L) != 0) {

            // Width and height are both 50, which keeps the icon square.
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.iconImage, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.iconImage, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.iconImage, 50);
        }
    }
    public static ItemMyGameSpecialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name this layout.
        if (!"layout/item_my_game_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSpecialBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
