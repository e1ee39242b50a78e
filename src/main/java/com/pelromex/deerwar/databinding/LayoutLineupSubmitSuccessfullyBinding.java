/*
 * Sizes a lineup success panel made of a header with a title and icon, a content area with two
 * rows, and a footer with back and synchronize buttons. The constructor caches ten views, clears
 * their binding tags and schedules a rebind. executeBindings takes and clears the dirty flags
 * under a lock. If bit 0 was set, it applies fixed heights, margins, paddings and text sizes
 * through LayoutUtil. Only the buttons and the two rows are exposed to callers; the other views
 * are private because only executeBindings sizes them.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class LayoutLineupSubmitSuccessfullyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so all ten views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final Button back;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final Button synchronize;
    private final LinearLayout container;
    private final ImageView icon;
    private final LinearLayout contentLayout;
    private final LinearLayout footer;
    private final LinearLayout header;
    private final TextView title;
    private long mDirtyFlags;

    public LayoutLineupSubmitSuccessfullyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots in tree order: container 0, header 1, title 2, icon 3, content 4, row1 5, row2
        // 6, footer 7, back 8, synchronize 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (Button) bindings[8];
        this.back.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.header = (LinearLayout) bindings[1];
        this.header.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.footer = (LinearLayout) bindings[7];
        this.footer.setTag(null);
        this.row1 = (LinearLayout) bindings[5];
        this.row1.setTag(null);
        this.row2 = (LinearLayout) bindings[6];
        this.row2.setTag(null);
        this.synchronize = (Button) bindings[9];
        this.synchronize.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass; until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    public static LayoutLineupSubmitSuccessfullyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout exactly; a null or different tag throws
        // RuntimeException.
        if (!"layout/layout_lineup_submit_successfully_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLineupSubmitSuccessfullyBinding(bindingComponent, view);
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a later invalidateAll always
        // triggers a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((1L & dirtyFlags) != 0L) {
            // The two footer buttons mirror each other: each has height 44 and text size 15, with
            // back given right margin 12 and synchronize left margin 12. That gives a gap of 24
            // between them inside the footer, which has 24 padding on each side.
            LayoutUtil.setLayoutHeight(this.back, 44);
            LayoutUtil.setMarginRight(this.back, 12);
            LayoutUtil.setTextSize(this.back, 15);
            // The header has height 100, its title has text size 15, and its icon is 20 by 20 with
            // left margin 16.
            LayoutUtil.setLayoutHeight(this.header, 100);
            LayoutUtil.setTextSize(this.title, 15);
            LayoutUtil.setLayoutHeight(this.icon, 20);
            LayoutUtil.setLayoutWidth(this.icon, 20);
            LayoutUtil.setMarginLeft(this.icon, 16);
            // The content area has margin 14 on both sides.
            LayoutUtil.setMarginLeft(this.contentLayout, 14);
            LayoutUtil.setMarginRight(this.contentLayout, 14);
            LayoutUtil.setMarginTop(this.footer, 88);
            LayoutUtil.setPaddingLeft(this.footer, 24);
            LayoutUtil.setPaddingRight(this.footer, 24);
            // Both rows get padding 10 above and below, so they stay the same height.
            LayoutUtil.setPaddingBottom(this.row1, 10);
            LayoutUtil.setPaddingTop(this.row1, 10);
            LayoutUtil.setPaddingBottom(this.row2, 10);
            LayoutUtil.setPaddingTop(this.row2, 10);
            LayoutUtil.setLayoutHeight(this.synchronize, 44);
            LayoutUtil.setMarginLeft(this.synchronize, 12);
            LayoutUtil.setTextSize(this.synchronize, 15);
        }
    }
}
