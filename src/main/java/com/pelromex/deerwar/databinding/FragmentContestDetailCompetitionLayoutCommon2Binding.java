/*
 * Gives the lineup button and its row fixed sizes on each binding pass with bit 0 set, and exposes
 * the button for the caller. Both views come from binding tags, so no ids are mapped; with no
 * variables or observed fields, only invalidateAll sets the flag.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds the lineup button row of the contest detail modules. The caller sets the button's text,
 * background and listener; no variables.
 */
public class FragmentContestDetailCompetitionLayoutCommon2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button lineupUpdate;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentContestDetailCompetitionLayoutCommon2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.lineupUpdate = (Button) bindings[1];
        // Clears the binding tag after mapping, leaving the tag free for the caller.
        this.lineupUpdate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
        // Bit 0 comes only from invalidateAll; the values are constants, so repeating the pass
        // gives the same sizes.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 40, 260 and 15 to LayoutUtil for the button's height, width and text size,
            // then 60 for the row's height.
            LayoutUtil.setLayoutHeight(this.lineupUpdate, 40);
            LayoutUtil.setLayoutWidth(this.lineupUpdate, 260);
            LayoutUtil.setTextSize(this.lineupUpdate, 15);
            LayoutUtil.setLayoutHeight(this.mboundView0, 60);
        }
    }

    public static FragmentContestDetailCompetitionLayoutCommon2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different or null tag throws a RuntimeException naming that tag.
        if (!"layout/fragment_contest_detail_competition_layout_common_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContestDetailCompetitionLayoutCommon2Binding(bindingComponent, view);
    }
}
