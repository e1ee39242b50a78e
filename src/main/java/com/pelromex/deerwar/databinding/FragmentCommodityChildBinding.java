/*
 * Maps the list page's views into public fields and does nothing else on a binding pass: there are
 * no variables, observed fields or expressions, so executeBindings only clears the dirty flags.
 * The refresh layout, list and button are found by id and are driven by the caller through the
 * public fields.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds a refreshable list page, used for goods, account records and clan lists. The
 * publish-notice button is hidden unless a page shows it.
 */
public class FragmentCommodityChildBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.recycler_view, 2);
        // The refresh layout, list and button have ids but no binding tags, so they take slots 1
        // to 3 by id; only the root, slot 0, is tagged.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.publish_notice, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.Button publishNotice;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout swipeRefreshLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommodityChildBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared here.
        this.mboundView0.setTag(null);
        this.publishNotice = (android.widget.Button) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeRefreshLayout = (com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout) bindings[1];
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
        // No case matches, so every variable id returns false.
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
            // Clearing is the pass's only effect; hasPendingBindings stays false until
            // invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static FragmentCommodityChildBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_commodity_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityChildBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
