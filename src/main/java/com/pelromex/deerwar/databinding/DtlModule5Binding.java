/*
 * Lays out a score row of a circular avatar, an index text, a score and a score prompt by applying
 * fixed sizes, margins and text sizes through LayoutUtil. It holds no data: the constructor maps
 * the five views and calls invalidateAll. That sets bit 0x1 and requests a rebind. executeBindings
 * then applies every size once and clears the bit, so later passes do nothing until invalidateAll
 * runs again.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class DtlModule5Binding extends ViewDataBinding {

    public final ImageViewCircle avatar;
    public final TextView score;
    public final TextView scorePrompt;
    public final TextView ttAtIndex;
    private final RelativeLayout mboundView0;
    /**
     * Initially -1, but overwritten with 0x1 by the constructor's invalidateAll, so only that bit
     * matters.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public DtlModule5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views map by index: 0 root, 1 avatar, 2 ttAtIndex, 3 score, 4 scorePrompt. Every
        // view's tag is cleared once it is captured.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle)bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.score = (TextView)bindings[3];
        this.score.setTag(null);
        this.scorePrompt = (TextView)bindings[4];
        this.scorePrompt.setTag(null);
        this.ttAtIndex = (TextView)bindings[2];
        this.ttAtIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only while bit 0x1 is set. A second call without a new invalidateAll sees 0 and
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                LayoutUtil.setMarginTop(this.avatar, 20);
                LayoutUtil.setLayoutHeight(this.avatar, 60);
                LayoutUtil.setLayoutWidth(this.avatar, 60);
                // The root height is set here with the child sizes, so the whole row is sized in
                // the same pass.
                LayoutUtil.setLayoutHeight(this.mboundView0, 128);
                LayoutUtil.setMarginRight(this.score, 24);
                LayoutUtil.setMarginTop(this.score, 41);
                LayoutUtil.setTextSize(this.score, 11);
                LayoutUtil.setMarginTop(this.scorePrompt, 41);
                LayoutUtil.setTextSize(this.scorePrompt, 11);
                LayoutUtil.setMarginTop(this.ttAtIndex, 10);
                LayoutUtil.setTextSize(this.ttAtIndex, 13);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing is bindable, so any variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DtlModule5Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout by throwing, instead of casting the wrong
        // children.
        if (!"layout/dtl_module_5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule5Binding(bindingComponent, view);
    }
}
