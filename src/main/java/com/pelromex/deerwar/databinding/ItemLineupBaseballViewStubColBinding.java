/*
 * Holds a lineup stat column's root and its key and value text views, whose text the caller sets;
 * this binding only sizes them. The constructor maps the three views and calls invalidateAll,
 * which sets bit 0x1 and requests a rebind. executeBindings then clears the flag and, when that
 * bit was set, applies text size 11 to the key, text size 13 to the value and a top margin of 2 on
 * the value through LayoutUtil.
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
 * Binds one stat column of a baseball lineup row: the label over the value, both set by the caller.
 */
public class ItemLineupBaseballViewStubColBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, only views carrying binding tags are mapped: root, key and value land in
     * slots 0, 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView key;
    private final LinearLayout mboundView0;
    public final TextView value;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemLineupBaseballViewStubColBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.key = (TextView) bindings[1];
        this.key.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value = (TextView) bindings[2];
        this.value.setTag(null);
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
        // No variables are declared, so every id is declined.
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
        // The sizing runs only on a pass after invalidateAll; a pass with the flag clear leaves
        // the views as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(this.key, 11);
            LayoutUtil.setMarginTop(this.value, 2);
            LayoutUtil.setTextSize(this.value, 13);
        }
    }

    public static ItemLineupBaseballViewStubColBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name this column layout.
        if (!"layout/item_lineup_baseball_view_stub_col_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineupBaseballViewStubColBinding(bindingComponent, view);
    }
}
