/*
 * Applies a height of 1 through LayoutUtil to a layout with a single view. The constructor maps
 * one slot, the root, and calls invalidateAll, which sets bit 0x1. The executeBindings pass that
 * follows sees that bit and sets the height; later passes with nothing dirty leave it untouched.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds a one-unit split line with no variables.
 */
public class HorizontalSplitLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, mapBindings finds only the root, through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public HorizontalSplitLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HorizontalSplitLineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that includes the
        // tag found.
        if (!"layout/horizontal_split_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HorizontalSplitLineBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setLayoutHeight(mboundView0, 1);
        }
    }
}
