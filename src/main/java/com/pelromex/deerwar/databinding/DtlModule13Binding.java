/*
 * Binds a fixed-layout row made of a LinearLayout root, a TextView and a LineupIndicator, and it
 * has no data variables. The constructor maps the three views from the inflated root and calls
 * invalidateAll, which sets the single dirty bit and asks for a rebind. executeBindings then
 * applies constant margin, padding, height and text-size values through LayoutUtil. Because
 * setVariable and onFieldChange both return false, only a later invalidateAll sets that bit again.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.LineupIndicator;

public class DtlModule13Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LineupIndicator lineupIndicator;
    /**
     * Starts as -1, with every bit set, but invalidateAll in the constructor replaces it with 1,
     * the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DtlModule13Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, slot 1 the TextView and slot 2 the indicator; with no
        // includes and no id-only views, both lookup tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lineupIndicator = (LineupIndicator) bindings[2];
        this.lineupIndicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag this binding has.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dataDirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the same lock means a rebind request arriving
            // mid-pass sets a fresh bit for the next pass instead of being wiped.
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dataDirtyFlags & 1) != 0) {
            LayoutUtil.setMarginTop(this.lineupIndicator, 4);
            LayoutUtil.setPaddingBottom(this.mboundView0, 10);
            LayoutUtil.setPaddingLeft(this.mboundView0, 24);
            LayoutUtil.setPaddingRight(this.mboundView0, 24);
            LayoutUtil.setPaddingTop(this.mboundView0, 10);
            LayoutUtil.setLayoutHeight(this.mboundView0, 78);
            LayoutUtil.setTextSize(this.mboundView1, 13);
        }
    }

    @NonNull
    public static DtlModule13Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and falls through to the exception, whose message
        // includes the tag actually found.
        if ("layout/dtl_module_13_0".equals(view.getTag())) {
            return new DtlModule13Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
