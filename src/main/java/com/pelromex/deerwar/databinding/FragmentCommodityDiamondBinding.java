/*
 * Maps the props page's root scroll view and its list into fields; with no variables or
 * expressions, a binding pass only clears the dirty flags. The list is the single public view,
 * found by id, and bind checks the root tag before construction.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the props page of the mall: a grid inside a scroll view.
 */
public class FragmentCommodityDiamondBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id and no binding tag, so it takes slot 1 by id; the scroll view root is
        // slot 0 by tag.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.recycler_view, 1);
    }
    // views
    private final android.support.v4.widget.NestedScrollView mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommodityDiamondBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind; it carries no values.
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
            // Clearing the flags is all the pass does; the snapshot is never read.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static FragmentCommodityDiamondBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a different or null tag throws a RuntimeException naming that tag instead of
        // returning a binding.
        if (!"layout/fragment_commodity_diamond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityDiamondBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
