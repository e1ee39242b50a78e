/*
 * Holds typed references to a view pager and a dot indicator taken from the inflated layout, and
 * runs the data binding library's rebind cycle with nothing to evaluate. The constructor maps the
 * views, records this binding on the root and marks it dirty. executeBindings later only clears
 * that flag, so hasPendingBindings turns false after the first pass.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the intro pager and its dot indicator. Both are found by id, and there are no
 * variables.
 */
public class ActivityEntryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the bindings array. The root always takes slot 0, so the pager and
        // the indicator take 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.view_pager, 1);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.dot_layout, 2);
    }
    // views
    public final com.jp.promptdialog.widget.DotLayout dotLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views, at the indexes given in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dotLayout = (com.jp.promptdialog.widget.DotLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks. setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag rather than ORing it in, since a full invalidation covers every
                // pending change.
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
        // With no variables declared, every id falls to the default, and false tells the caller
        // that this layout does not use the variable.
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
            // Copying and clearing under the lock means a flag set during a pass survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ActivityEntryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag is written on the root at inflation. A view from any other layout, or one with
        // no tag, throws; a null tag prints as null in the message.
        if (!"layout/activity_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
