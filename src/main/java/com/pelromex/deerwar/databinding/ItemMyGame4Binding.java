/*
 * Maps a RelativeLayout root and a single text view. On a full invalidation it gives that text a
 * left margin of 168 and a text size of 15 through LayoutUtil. The constructor's invalidateAll
 * sets flag 0x1 and schedules the pass. executeBindings reads and clears the flag under the lock
 * before applying the sizes, so a later pass with no new invalidation changes nothing. The text
 * content is not set here.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the right part of a cancelled contest row. It has no variables.
 */
public class ItemMyGame4Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the root and the text view reach slots 0 and 1 through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyGame4Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to the single full-invalidation bit, dropping the all-ones
                // starting value.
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
        // No variables are declared, so any id falls to default and the method returns false.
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
        // Only bit 0x1 exists, so this branch runs after each invalidateAll and on no other pass.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView1, 168);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView1, 15);
        }
    }
    public static ItemMyGame4Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name this layout.
        if (!"layout/item_my_game_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGame4Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
