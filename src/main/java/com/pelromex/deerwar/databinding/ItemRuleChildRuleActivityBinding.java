/*
 * Sizes and spaces a heading and its text, whose content the caller writes through the public
 * title and content fields. No variables are bound and no object is observed. The only pass that
 * changes anything follows invalidateAll, which the constructor calls once.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds one rule paragraph: a heading and its text, both set by the caller.
 */
public class ItemRuleChildRuleActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView content;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView title;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRuleChildRuleActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the title at 1 and the content at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit executeBindings checks.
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
        // The bit comes only from invalidateAll, so the title's top margin of 14 and the content's
        // of 6 are applied on construction or an explicit invalidateAll and never otherwise.
        if ((dirtyFlags & 0x1L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.content, 6);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.content, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.title, 14);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.title, 15);
        }
    }
    public static ItemRuleChildRuleActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the view carries this layout's tag.
        if (!"layout/item_rule_child_rule_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRuleChildRuleActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
