/*
 * Binds the activity list screen. It maps the title include, the RecyclerView, the status bar and
 * the SHSwipeRefreshLayout into fields, passes an ITitle on to the included title binding and sets
 * fixed horizontal padding on the RecyclerView. The title arrives through setTitle or setVariable,
 * and each change marks a bit in mDirtyFlags. executeBindings consumes those bits before running
 * the included binding. No data values are bound to recyclerView or swipeRefreshLayout here.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ActivityActivityListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the title layout is included under the root (slot 0) at index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {2},
            new int[] {2130968889});
        // The status bar and swipe layout are found by id at indexes 3 and 4, so their tags are
        // left unchanged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 3);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.swipeRefreshLayout, 4);
    }
    // views
    public final TitleBinding layoutTitle;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View statusBar;
    public final com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout swipeRefreshLayout;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    
    public ActivityActivityListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, localFieldId 0, which onFieldChange routes to onChangeLayoutTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutTitle = (TitleBinding) bindings[2];
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.statusBar = (android.view.View) bindings[3];
        this.swipeRefreshLayout = (com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-invalidation bit that both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Same id as setTitle's notifyPropertyChanged; any other id returns false.
            case 325 :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No view of this binding depends on bit 0x1; it only schedules a pass that
                    // ends with executeBindingsOn(layoutTitle).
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
        // Copy and clear under the lock, so changes made during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.view.ITitle title = mTitle;
        // Example: setTitle sets 0x2, and 0x2 & 0x6 is nonzero, so the title is passed on; the
        // padding step under 0x4 is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // 25 on each side, applied only on the first pass or after invalidateAll.
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.recyclerView, 25);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.recyclerView, 25);
        }
        executeBindingsOn(layoutTitle);
    }
    public static ActivityActivityListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from a different layout; a mismatch throws,
        // naming the tag it found.
        if (!"layout/activity_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
