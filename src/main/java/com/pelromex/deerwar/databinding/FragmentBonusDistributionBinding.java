/*
 * Maps the bonus distribution page's views and, on each binding pass with bit 0 set, gives the
 * header row a fixed height. There are no variables or observed fields; the public linearLayout is
 * left to the caller, and bind checks the root tag before the constructor schedules the first
 * pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;

/**
 * Binds the bonus distribution page: a header row and linearLayout, which the caller fills with
 * one row per prize tier.
 */
public class FragmentBonusDistributionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // linearLayout has an id but no binding tag, so it is located by id into slot 2; slots 0
        // and 1 come from tags.
        sViewsWithIds.put(R.id.linear_layout, 2);
    }

    // views
    public final LinearLayout linearLayout;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentBonusDistributionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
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
            // Reads and clears the flags under the lock, so a flag set during this pass waits for
            // the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the constant 40 to LayoutUtil.setLayoutHeight for the header row,
            // mboundView1; the scroll view and linearLayout are not resized here.
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
        }
    }

    public static FragmentBonusDistributionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_bonus_distribution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBonusDistributionBinding(bindingComponent, view);
    }
}
