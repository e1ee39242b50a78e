/*
 * Applies fixed left margins, a top margin on the first text view, and text sizes to four text
 * views inside a LinearLayout. It binds no variables and observes no objects. The only dirty bit
 * is 1, which invalidateAll sets from the constructor. executeBindings therefore does its work on
 * the first pass after construction, or after a later invalidateAll, and otherwise does nothing.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class RuleCustomizedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout textInfo;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves only bit 1.
     */
    private long mDirtyFlags = -1L;

    public RuleCustomizedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since no object is bound.
        super(bindingComponent, root, 0);
        // Collects 5 views, with the root LinearLayout at index 0 and the text views at 1 to 4,
        // clearing each view's binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
     * No variable id is accepted, so every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so an invalidateAll during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            LayoutUtil.setMarginLeft(this.mboundView1, 35);
            LayoutUtil.setMarginTop(this.mboundView1, 10);
            LayoutUtil.setTextSize(this.mboundView1, 11);
            LayoutUtil.setMarginLeft(this.mboundView2, 35);
            LayoutUtil.setTextSize(this.mboundView2, 11);
            LayoutUtil.setMarginLeft(this.mboundView3, 35);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setMarginLeft(this.mboundView4, 35);
            LayoutUtil.setTextSize(this.mboundView4, 11);
        }
    }

    /**
     * Accepts only a view tagged with this layout's name; any other tag, including null, throws
     * RuntimeException.
     */
    public static RuleCustomizedBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/rule_customized_0".equals(view.getTag())) {
            return new RuleCustomizedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
