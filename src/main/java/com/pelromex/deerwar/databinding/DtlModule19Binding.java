/*
 * Sizes a header row and the ImageListBar beneath it inside a padded LinearLayout. The constructor
 * maps the three views by binding tag, clears their tags and calls invalidateAll, which sets dirty
 * bit 0x1 and schedules executeBindings. That pass clears the flags and, through LayoutUtil,
 * applies heights, left padding, the root's top margin and bottom padding, and the header's text
 * size. No variables or observables are wired in, so what the bar shows is set by the caller
 * through imageListBar.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.ImageListBar;

/**
 * Binds dtl_module_19: a header and the avatar bar of the entrants, filled by the caller.
 */
public class DtlModule19Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageListBar imageListBar;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public DtlModule19Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found by binding tag since sViewsWithIds is null: 0 is the root, 1 the
        // header text, 2 the image bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageListBar = (ImageListBar) bindings[2];
        this.imageListBar.setTag(null);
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
        if ((dirtyFlags & 0x1L) != 0) {
            // The bar and the header share height 40 and left padding 24, so their content starts
            // at the same inset.
            LayoutUtil.setLayoutHeight(this.imageListBar, 40);
            LayoutUtil.setPaddingLeft(this.imageListBar, 24);
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            // The bottom padding of 10 is set only here; the header-and-list bindings give their
            // root just a top margin.
            LayoutUtil.setPaddingBottom(this.mboundView0, 10);
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setTextSize(this.mboundView1, 15);
        }
    }

    public static DtlModule19Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag by throwing, before any
        // field is assigned.
        if (!"layout/dtl_module_19_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule19Binding(bindingComponent, view);
    }
}
