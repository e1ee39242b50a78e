/*
 * Sizes a panel: a padded LinearLayout with a title, then a nested LinearLayout holding two
 * buttons. All five views are found by binding tag and their tags cleared; invalidateAll marks bit
 * 0x1 and schedules executeBindings. That pass makes twelve LayoutUtil calls: heights and text
 * sizes on both buttons, a left margin of 20 on enterFee, padding on every side of the panel, and
 * top margins on the panel and the button row. Texts and click handling are left to the caller
 * through the public btn, enterFee and title fields.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds dtl_module_3_1, the creator's panel: the contest title, the cancel button (btn) and the
 * open button (enterFee). No variables; dirty bit 0x1 is the full rebind.
 */
public class DtlModule31Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button btn;
    public final Button enterFee;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    public final TextView title;
    private long mDirtyFlags = -1L;

    public DtlModule31Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexed by binding tag: 0 panel, 1 title, 2 button row, 3 btn, 4 enterFee.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[3];
        this.btn.setTag(null);
        this.enterFee = (Button) bindings[4];
        this.enterFee.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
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
        // No variables exist here, so every id returns false.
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
            LayoutUtil.setLayoutHeight(this.btn, 40);
            LayoutUtil.setTextSize(this.btn, 15);
            // Only enterFee gets a left margin, so btn starts flush and the gap of 20 sits in
            // front of enterFee.
            LayoutUtil.setMarginLeft(this.enterFee, 20);
            LayoutUtil.setLayoutHeight(this.enterFee, 40);
            LayoutUtil.setTextSize(this.enterFee, 15);
            // The panel gets a top margin of 10, padding of 10 at the top and bottom and 24 at the
            // sides; the button row adds its own top margin of 10 below the title.
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            LayoutUtil.setPaddingBottom(this.mboundView0, 10);
            LayoutUtil.setPaddingLeft(this.mboundView0, 24);
            LayoutUtil.setPaddingRight(this.mboundView0, 24);
            LayoutUtil.setPaddingTop(this.mboundView0, 10);
            LayoutUtil.setMarginTop(this.mboundView2, 10);
            LayoutUtil.setTextSize(this.title, 15);
        }
    }

    public static DtlModule31Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the dtl_module_3_1 binding tag.
        if (!"layout/dtl_module_3_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule31Binding(bindingComponent, view);
    }
}
