/*
 * Wraps a layout holding a root LinearLayout, an included data item title binding and a
 * MyHistogram view found by id, with no bound variables of its own. Dirty bits are tracked so
 * hasPendingBindings can report work. Each executeBindings pass clears them and runs the included
 * title's bindings. bind accepts only a root carrying this layout's tag.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ActivityDeerWarCustomizedViewDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title binding, and 2 the histogram. The
        // histogram is matched by the my_histogram id rather than by tag, so it gets no
        // setTag(null).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_data_item_title"},
            new int[] {1},
            new int[] {com.pelromex.deerwar.R.layout.layout_data_item_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.my_histogram, 2);
    }
    // views
    public final com.pelromex.deerwar.databinding.LayoutDataItemTitleBinding layoutTitle;
    private final android.widget.LinearLayout mboundView0;
    public final com.pelromex.deerwar.widget.MyHistogram myHistogram;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeerWarCustomizedViewDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the included title and is handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitle = (com.pelromex.deerwar.databinding.LayoutDataItemTitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myHistogram = (com.pelromex.deerwar.widget.MyHistogram) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a change of the included title; either keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Once this binding's bits are clear, pending work can still come from the included title.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.LayoutDataItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.LayoutDataItemTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included title counts; other ids return false and request no
            // rebind.
            case 0: {
                synchronized(this) {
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
            // Clearing the flags under the lock ends this binding's pending state; the only view
            // work left is the included title's.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // Static Methods
    public static ActivityDeerWarCustomizedViewDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_deer_war_customized_view_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeerWarCustomizedViewDataBinding(bindingComponent, view);
    }
}
