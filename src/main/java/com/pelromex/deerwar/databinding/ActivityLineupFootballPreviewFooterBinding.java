/*
 * Sizes two buttons and their root row once per full invalidation, with no variables, includes or
 * observed fields. The only dirty bit is set by invalidateAll, which the constructor calls, so the
 * sizing runs on the first binding pass and again after any later invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds the footer of the lineup previews: the quick-lineup and submit buttons.
 */
public class ActivityLineupFootballPreviewFooterBinding extends ViewDataBinding {
    /**
     * No includes and no id-mapped views; the two buttons are located by their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button lineupQuick;
    public final Button lineupSubmit;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLineupFootballPreviewFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root in 0 and the two buttons in 1 and 2. Their tags are cleared right
        // after they are read.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lineupQuick = (Button) bindings[1];
        this.lineupQuick.setTag(null);
        this.lineupSubmit = (Button) bindings[2];
        this.lineupSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full invalidation and is overwritten rather than ORed in.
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
        // No variables are declared, so every id is refused.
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
            // Snapshot and clear under the lock, so an invalidateAll during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // Only bit 0x1 leads to sizing. The values 15 and 50 are handed to LayoutUtil unchanged
        // each time this bit is set.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(this.lineupQuick, 15);
            LayoutUtil.setTextSize(this.lineupSubmit, 15);
            LayoutUtil.setLayoutHeight(this.mboundView0, 50);
        }
    }

    public static ActivityLineupFootballPreviewFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout, including a null tag, throws a
        // RuntimeException.
        if (!"layout/activity_lineup_football_preview_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineupFootballPreviewFooterBinding(bindingComponent, view);
    }
}
