/*
 * Applies fixed spacing and text size to a single notice row: a LinearLayout holding one TextView.
 * The constructor finds both views by binding tag, clears their tags, then marks dirty bit 0x1 and
 * requests a rebind. executeBindings clears the flags and, when 0x1 was set, applies the margin,
 * height, padding and text size through LayoutUtil. No variable or observed field can change it
 * afterwards, so setVariable and onFieldChange reject everything.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds dtl_module_19_1, a fixed notice shown while the contest is not open yet.
 */
public class DtlModule191Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its binding tag; none is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public DtlModule191Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout, index 1 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // The text size is 13, smaller than the 15 that the header rows in the other bindings use.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setTextSize(this.mboundView1, 13);
        }
    }

    public static DtlModule191Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's binding tag, so a mismatched or untagged
        // root never gets a binding.
        if (!"layout/dtl_module_19_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule191Binding(bindingComponent, view);
    }
}
