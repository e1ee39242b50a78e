/*
 * Lays out a rules section: a padded RelativeLayout header carrying a TextView, above layoutRule,
 * a LinearLayout. Views 0 to 2 are found by binding tag and have their tags cleared; layoutRule is
 * found by its id through sViewsWithIds and keeps its tag. The constructor's invalidateAll sets
 * dirty bit 0x1 and schedules executeBindings. That pass clears the flags and applies the root's
 * top margin, the header's height and left and right padding, and the title's text size. There are
 * no variables or observed fields, so setVariable and onFieldChange always return false.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;

/**
 * Binds dtl_module_21: the rules header and layoutRule, the box the caller adds the rule text to.
 */
public class DtlModule21Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_rule goes to slot 3, after the three tagged views in slots 0 to 2, which is why
        // the bindings array is sized 4.
        sViewsWithIds.put(R.id.layout_rule, 3);
    }

    // views
    public final LinearLayout layoutRule;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public DtlModule21Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // No setTag(null) here, because this view came from the id map, not a binding tag.
        this.layoutRule = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            // The right padding matches the left, so the header row is inset 24 on both sides,
            // unlike the single-TextView headers, which pad only the left.
            LayoutUtil.setPaddingRight(this.mboundView1, 24);
            LayoutUtil.setTextSize(this.mboundView2, 15);
        }
    }

    public static DtlModule21Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on any view not tagged for dtl_module_21.
        if (!"layout/dtl_module_21_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule21Binding(bindingComponent, view);
    }
}
