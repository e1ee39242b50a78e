/*
 * Gives one my-games tab typed access to its swipe-refresh container, its list, its loading
 * spinner and the included empty placeholder. No variables are bound. Bit 0x2 marks a full
 * invalidation and bit 0x1 a change reported by the included placeholder. Each executeBindings
 * pass clears both bits and then lets the placeholder binding run its own pending work, which
 * keeps the placeholder in step with this binding.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds one my-games tab: the refreshable list, the first-load spinner and the empty
 * placeholder.
 */
public class FragmentMyGameChildBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The placeholder layout is included under root slot 0, and its binding lands in slot 1 of
        // the five-slot array; the three id-mapped views take slots 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {com.pelromex.deerwar.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.recycler_view, 3);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.layout_loading, 4);
    }
    // views
    public final android.widget.LinearLayout layoutLoading;
    public final LayoutNoDataBinding layoutNoData;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout swipeRefreshLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyGameChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutLoading = (android.widget.LinearLayout) bindings[4];
        this.layoutNoData = (LayoutNoDataBinding) bindings[1];
        // Once registered, the placeholder's rebind requests are routed through this binding.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeRefreshLayout = (com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor reaches this with the flags at -1; the assignment narrows them
                // to 0x2, and the placeholder is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The placeholder's own pending state is folded in, so a change there alone still reports
        // true.
        if (layoutNoData.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.pelromex.deerwar.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.pelromex.deerwar.databinding.LayoutNoDataBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true tells the base class the field change was handled, and
                        // the set bit keeps hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit is tested before this call, so the placeholder's pending bindings run in every
        // pass, whatever was dirty.
        executeBindingsOn(layoutNoData);
    }
    public static FragmentMyGameChildBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_my_game_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyGameChildBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
