/*
 * Binds the header row used by the nested scroll layout: three column TextViews, an ImageView and
 * a LinearLayout inside a RelativeLayout. LayoutNestedScrollViewBinding holds it as a contained
 * binding and calls its invalidateAll and executeBindings. It has no variables or observed fields,
 * so bit 0x1 from invalidateAll is the only trigger for reapplying its fixed sizes.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class LayoutRecyclerViewHeaderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView col1;
    public final TextView col2;
    public final TextView col3;
    public final RelativeLayout head;
    public final ImageView icon;
    /**
     * Kept private because it is only touched here, to set its right margin in executeBindings.
     */
    private final LinearLayout mboundView3;
    private long mDirtyFlags = -1L;

    public LayoutRecyclerViewHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0);
        // Six slots: the root RelativeLayout at 0, col1 and col2 at 1 and 2, the LinearLayout at
        // 3, the icon at 4 and col3 at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        TextView bind0 = (TextView) bindings[1];
        this.col1 = bind0;
        this.col1.setTag(null);
        TextView bind1 = (TextView) bindings[2];
        this.col2 = bind1;
        this.col2.setTag(null);
        // col3 sits at slot 5, after the LinearLayout (3) and the icon (4), not next to the other
        // columns.
        TextView bind2 = (TextView) bindings[5];
        this.col3 = bind2;
        this.col3.setTag(null);
        RelativeLayout bind3 = (RelativeLayout) bindings[0];
        this.head = bind3;
        this.head.setTag(null);
        ImageView bind4 = (ImageView) bindings[4];
        this.icon = bind4;
        this.icon.setTag(null);
        LinearLayout bind5 = (LinearLayout) bindings[3];
        this.mboundView3 = bind5;
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; the parent binding calls this from its own invalidateAll,
            // so both bindings are invalidated together.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while bit 0x1 is set; the parent includes this result in its own
            // hasPendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so field changes never make it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; the parent's executeBindingsOn call reaches
        // this method.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unlike the ranking header, col2's left margin here is 156 and col3 gets only a text
        // size. The 12 by 12 icon and the LinearLayout carry the right-side spacing (4 and 24).
        if ((dirtyFlags & 0x1L) != 0) {
                LayoutUtil.setMarginLeft(this.col1, 24);
                LayoutUtil.setTextSize(this.col1, 11);
                LayoutUtil.setMarginLeft(this.col2, 156);
                LayoutUtil.setTextSize(this.col2, 11);
                LayoutUtil.setTextSize(this.col3, 11);
                LayoutUtil.setLayoutHeight(this.head, 36);
                LayoutUtil.setMarginRight(this.icon, 4);
                LayoutUtil.setLayoutHeight(this.icon, 12);
                LayoutUtil.setLayoutWidth(this.icon, 12);
                LayoutUtil.setMarginRight(this.mboundView3, 24);
        }
    }

    public static LayoutRecyclerViewHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires this exact tag on the root; any other value, including null, throws.
        if (!"layout/layout_recycler_view_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRecyclerViewHeaderBinding(bindingComponent, view);
    }
}
