/*
 * Binds a layout whose root is a RecyclerView and gives it a top margin through LayoutUtil. There
 * are no variables or observed fields, so only invalidateAll, which the constructor calls, sets
 * the single dirty bit 0x1 that executeBindings consumes.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

public class DtlModule12Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView nestedRecyclerView;

    public DtlModule12Binding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // There is a single slot, and index 0 is the root view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nestedRecyclerView = (RecyclerView) bindings[0];
        this.nestedRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x1 replaces the all-ones initial value, so pending
                // state is exactly this one bit.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps an invalidation that arrives during the
            // margin update from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The margin is set only on passes triggered by invalidation or by the initial flags.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setMarginTop(this.nestedRecyclerView, 10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static DtlModule12Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's marker string makes bind throw instead of
        // building a binding.
        if (!"layout/dtl_module_12_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule12Binding(bindingComponent, view);
    }

}
