/*
 * Sets margins and text sizes on two text lines inside the block exposed as textInfo. No variables
 * are bound and no object is observed. The one bit in mDirtyFlags comes only from invalidateAll,
 * which the constructor calls once, so these values are applied then and again only after another
 * invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * A rule text block for knockout contests. No variables are bound.
 */
public class RuleTtBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.LinearLayout textInfo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RuleTtBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three slots: textInfo is the root at 0, and the two text views are at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textInfo = (android.widget.LinearLayout) bindings[0];
        this.textInfo.setTag(null);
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
        // Zeroing the flag under the lock means a second pass does nothing until invalidateAll
        // runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both lines get a left margin of 35 and text size 11, but only the first line gets the
        // top margin of 10.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView1, 35);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView1, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView1, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView2, 35);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView2, 11);
        }
    }
    public static RuleTtBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the view carries this layout's tag.
        if (!"layout/rule_tt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RuleTtBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
