/*
 * Binds a fixed-height spacer row with no data variables: the only work is setting the root
 * layout's height to 20 through `LayoutUtil`, on the first binding pass or after `invalidateAll`.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;

public class ItemEmpty20Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout spacerLayout;
    /**
     * Only bit 0x1 (invalidate-all) is used. Starting at -1 also sets it, so the first pass
     * applies the height.
     */
    private long mDirtyFlags = -1L;

    public ItemEmpty20Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so `onFieldChange` is never routed anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.spacerLayout = (LinearLayout) bindings[0];
        this.spacerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemEmpty20Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_empty_20_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmpty20Binding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit that `executeBindings` checks, so calling this reapplies the
            // height on the next pass.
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

    /**
     * Has no variables, so every id is rejected with false.
     */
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
            // Reads and clears the bits under the lock, so a later `invalidateAll` queues a fresh
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


            // read LayoutUtil.setLayoutHeight(spacerLayout,20)
            LayoutUtil.setLayoutHeight(spacerLayout, 20);
        }
    }
}
