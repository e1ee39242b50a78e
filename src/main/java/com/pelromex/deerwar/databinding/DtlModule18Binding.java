/*
 * Applies fixed sizes to a header row and a nested RecyclerView. The constructor maps the view
 * tree once, clears the binding tags and calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then clears the flags and, through LayoutUtil, applies the
 * root's top margin and the header's height, left padding and text size. The binding takes no
 * variables and observes nothing, so after that first pass it reapplies the sizes only when
 * invalidateAll is called again. The list's adapter and data come from the caller through
 * nestedRecyclerView.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;

/**
 * Binds dtl_module_18: a header and the list of the contest's armies, filled by the caller.
 */
public class DtlModule18Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 2 of the bindings array, so mapBindings finds it by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_recycler_view, 2);
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final RecyclerView nestedRecyclerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public DtlModule18Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Found by id, not by a binding tag, so there is no tag to clear here.
        this.nestedRecyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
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
            // Reads and clears the flags under the lock, so an invalidateAll that lands during
            // this pass sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setTextSize(this.mboundView1, 15);
        }
    }

    public static DtlModule18Binding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's binding tag; any other view, including one
        // with no tag, throws before a binding is built.
        if (!"layout/dtl_module_18_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule18Binding(bindingComponent, view);
    }
}
