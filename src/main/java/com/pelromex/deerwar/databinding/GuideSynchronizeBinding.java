/*
 * Sizes a root RelativeLayout holding a TextView, an ImageView and a Button at fixed values; it
 * binds no data, so bit 1 set by invalidateAll is its only trigger, and executeBindings applies
 * the LayoutUtil sizes once per invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class GuideSynchronizeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button iKnownBitch;
    public final TextView joinContent;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;

    static {
        sIncludes = null;
        // No includes and no views looked up by id: all four slots come from tags.
        sViewsWithIds = null;
    }

    public GuideSynchronizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: 0 root, 1 joinContent, 2 image, 3 iKnownBitch.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iKnownBitch = (Button) bindings[3];
        // Tags are cleared after mapping, since every view here is found by tag.
        this.iKnownBitch.setTag(null);
        this.joinContent = (TextView) bindings[1];
        this.joinContent.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone stands for all pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change counts.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so an invalidation during the pass is kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a pass after invalidateAll applies sizes; otherwise the method does nothing.
        if ((dirtyFlags & 1) != 0) {
            LayoutUtil.setTextSize(iKnownBitch, 13);
            LayoutUtil.setLayoutHeight(iKnownBitch, 26);
            LayoutUtil.setLayoutWidth(iKnownBitch, 80);
            LayoutUtil.setMarginBottom(joinContent, 10);
            LayoutUtil.setMarginTop(joinContent, 10);
            LayoutUtil.setTextSize(joinContent, 13);
            // The root itself gets height 140 here, in the same pass as its children.
            LayoutUtil.setLayoutHeight(mboundView0, 140);
            LayoutUtil.setMarginTop(mboundView2, 16);
            LayoutUtil.setLayoutHeight(mboundView2, 40);
            LayoutUtil.setLayoutWidth(mboundView2, 48);
        }
    }

    public static GuideSynchronizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, or none, throws a RuntimeException naming the tag.
        if ("layout/guide_synchronize_0".equals(view.getTag())) {
            return new GuideSynchronizeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
