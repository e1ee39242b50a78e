/*
 * Sizes a title row: a container, an icon and a title text. The constructor caches the three views
 * and schedules a rebind. executeBindings then applies fixed dimensions through LayoutUtil while
 * bit 0 of the dirty flags is set. There are no variables or observed fields, so the values only
 * change if the numbers in executeBindings change.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class LayoutDataItemTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means every view here is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView icon;
    public final TextView title;
    private final LinearLayout container;
    private long mDirtyFlags;

    public LayoutDataItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root container at 0, the icon at 1 and the title at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the pass that applies the sizes below.
        invalidateAll();
    }

    public static LayoutDataItemTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises RuntimeException instead of binding views from a
        // different layout.
        if (!"layout/layout_data_item_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDataItemTitleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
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
        long dirtyFlags;
        // Reading and clearing the flags under one lock keeps a concurrent invalidateAll from
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((1L & dirtyFlags) != 0L) {
            // The icon is 20 by 20. The container has height 41 and left padding 24, and the title
            // is placed 11 after the icon with text size 15.
            LayoutUtil.setLayoutHeight(this.icon, 20);
            LayoutUtil.setLayoutWidth(this.icon, 20);
            LayoutUtil.setPaddingLeft(this.container, 24);
            LayoutUtil.setLayoutHeight(this.container, 41);
            LayoutUtil.setMarginLeft(this.title, 11);
            LayoutUtil.setTextSize(this.title, 15);
        }
    }
}
