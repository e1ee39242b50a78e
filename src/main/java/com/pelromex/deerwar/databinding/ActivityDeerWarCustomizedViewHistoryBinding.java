/*
 * Applies fixed bottom and top padding and a fixed height to a single LinearLayout root through
 * LayoutUtil. It declares no variables, so setVariable and onFieldChange always return false. The
 * only dirty bit, 0x1, is set by invalidateAll, which the constructor calls, and is cleared by
 * executeBindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;

public class ActivityDeerWarCustomizedViewHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeerWarCustomizedViewHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, matching a layout with no variables.
        super(bindingComponent, root, 0);
        // Only one view is mapped, the root at index 0, which becomes container.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 has no other source here, so bindings run only after invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the layout values once for each invalidation; later passes with no bit set do
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setPaddingBottom(container, 4);
            LayoutUtil.setPaddingTop(container, 4);
            LayoutUtil.setLayoutHeight(container, 62);
        }
    }

    public static ActivityDeerWarCustomizedViewHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name; any other tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_deer_war_customized_view_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeerWarCustomizedViewHistoryBinding(bindingComponent, view);
    }
}
