/*
 * Binds an empty spacer row: a single LinearLayout with no data variables, whose only binding work
 * is setting its height to 120 through LayoutUtil on the first pass after invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 空欄
 */
public class ItemMainFragmentChildEmptyBinding extends ViewDataBinding {
    @SuppressWarnings("all")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout empty;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainFragmentChildEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since nothing in this row listens to data.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.empty = (LinearLayout) bindings[0];
        this.empty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it means the height must be applied.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots no field change can arrive, so it is always ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass clears the flags, the height is set again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.empty, 120);
        }
    }

    public static ItemMainFragmentChildEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws instead of being bound.
        if (!"layout/item_main_fragment_child_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentChildEmptyBinding(bindingComponent, view);
    }
}
