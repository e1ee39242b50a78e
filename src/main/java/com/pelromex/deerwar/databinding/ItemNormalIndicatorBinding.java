package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds an indicator tab (title over a short line) with no variables.
 */
public class ItemNormalIndicatorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Mapped from slot 2 through its binding tag, since no id map is used.
     */
    public final View indicator;
    private final LinearLayout mboundView0;
    public final TextView title;
    /**
     * All bits start set; invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemNormalIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (View) bindings[2];
        this.indicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemNormalIndicatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not the indicator layout's tag.
        if (!"layout/item_normal_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNormalIndicatorBinding(bindingComponent, view);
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
        // Runs only when invalidateAll left 0x1 set; any other pass just clears the flag.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setLayoutHeight(indicator, 2);
            LayoutUtil.setLayoutWidth(indicator, 20);
            LayoutUtil.setMarginTop(indicator, 4);
            LayoutUtil.setTextSize(title, 15);
        }
    }
}
