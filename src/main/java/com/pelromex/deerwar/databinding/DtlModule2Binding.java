/*
 * Sizes a countdown row: a padded LinearLayout holding a TextView label and the Countdown widget.
 * All three views are found by binding tag and their tags cleared; then invalidateAll sets the one
 * dirty bit and schedules executeBindings. That pass sets the row height to 50, the countdown
 * height to 30, side padding of 24 and a label text size of 13. Nothing is observed, so the
 * countdown's own state is driven only through the public countDown field.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.Countdown;

/**
 * Binds dtl_module_2: the countdown to the match date, which the caller starts. It takes no
 * variables, so its only dirty bit is 0x1, the full rebind.
 */
public class DtlModule2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Countdown countDown;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public DtlModule2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the row, slot 1 the label, slot 2 the countdown.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.countDown = (Countdown) bindings[2];
        this.countDown.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1 replaces whatever was pending; with a single bit that is the same as ORing
        // it in.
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
        // Every id is rejected, so a generic setVariable call on this binding sets nothing and
        // returns false.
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
        // No top margin here: the page resets it for this module.
        if ((dirtyFlags & 0x1L) != 0) {
            // Heights are set on the countdown and the row but not on the label, so the label
            // keeps whatever height the layout gives it.
            LayoutUtil.setLayoutHeight(this.countDown, 30);
            LayoutUtil.setLayoutHeight(this.mboundView0, 50);
            LayoutUtil.setPaddingLeft(this.mboundView0, 24);
            LayoutUtil.setPaddingRight(this.mboundView0, 24);
            LayoutUtil.setTextSize(this.mboundView1, 13);
        }
    }

    public static DtlModule2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged for dtl_module_2.
        if (!"layout/dtl_module_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule2Binding(bindingComponent, view);
    }
}
