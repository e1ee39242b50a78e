/*
 * Sets fixed margins and text sizes on two text views in a LinearLayout, with no bound variables
 * or observed objects. Bit 1, set by invalidateAll from the constructor, is the only state:
 * executeBindings applies the sizes when the bit is set and clears it.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class RuleLzBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout textInfo;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Starts all-ones; the constructor's invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public RuleLzBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views: the root LinearLayout at index 0 and the two text views at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textInfo = (LinearLayout) bindings[0];
        this.textInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, since no variables exist here.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * Nothing is observed, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each later invalidateAll sets bit 1 again, so these sizes are reapplied every time.
        if ((1 & dirtyFlags) != 0) {
            LayoutUtil.setMarginLeft(this.mboundView1, 35);
            LayoutUtil.setMarginTop(this.mboundView1, 10);
            LayoutUtil.setTextSize(this.mboundView1, 11);
            LayoutUtil.setMarginLeft(this.mboundView2, 35);
            LayoutUtil.setTextSize(this.mboundView2, 11);
        }
    }

    /**
     * Accepts only a view tagged with this layout's name; any other tag, including null, throws
     * RuntimeException.
     */
    public static RuleLzBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/rule_lz_0".equals(view.getTag())) {
            return new RuleLzBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
