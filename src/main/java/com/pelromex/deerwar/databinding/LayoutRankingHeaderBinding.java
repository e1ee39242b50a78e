/*
 * Binds a ranking header row of three TextViews inside a RelativeLayout. It has no variables and
 * no observed fields, so the only dirty bit, 0x1, comes from invalidateAll, and each
 * executeBindings pass after an invalidation applies fixed margins, text sizes and a row height
 * through LayoutUtil.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class LayoutRankingHeaderBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views, so every view here is located through its binding tag, and
     * the constructor clears each tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView col1;
    public final TextView col2;
    public final TextView col3;
    public final RelativeLayout head;
    private long mDirtyFlags = -1L;

    public LayoutRankingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Four slots: the RelativeLayout root at 0 and the three columns at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        TextView bind0 = (TextView) bindings[1];
        this.col1 = bind0;
        this.col1.setTag(null);
        TextView bind1 = (TextView) bindings[2];
        this.col2 = bind1;
        this.col2.setTag(null);
        TextView bind2 = (TextView) bindings[3];
        this.col3 = bind2;
        this.col3.setTag(null);
        RelativeLayout bind3 = (RelativeLayout) bindings[0];
        this.head = bind3;
        this.head.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses; setting it makes hasPendingBindings true
            // until the next executeBindings.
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a second executeBindings without a new
        // invalidation does nothing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // col1 and col2 are placed by left margins 24 and 157, col3 by a right margin 24; all
        // three share text size 11 and the row is 36 high.
        if ((dirtyFlags & 0x1L) != 0) {
                LayoutUtil.setMarginLeft(this.col1, 24);
                LayoutUtil.setTextSize(this.col1, 11);
                LayoutUtil.setMarginLeft(this.col2, 157);
                LayoutUtil.setTextSize(this.col2, 11);
                LayoutUtil.setMarginRight(this.col3, 24);
                LayoutUtil.setTextSize(this.col3, 11);
                LayoutUtil.setLayoutHeight(this.head, 36);
        }
    }

    public static LayoutRankingHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; anything else throws with the tag
        // it found.
        if (!"layout/layout_ranking_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRankingHeaderBinding(bindingComponent, view);
    }
}
