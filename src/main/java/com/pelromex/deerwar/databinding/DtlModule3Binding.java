/*
 * Sizes a join bar: a RelativeLayout root of height 60 whose other views are a LinearLayout
 * button, a coin icon, the fee text and a label. The constructor maps the five views by binding
 * tag, clears their tags and calls invalidateAll, which schedules executeBindings. That pass fixes
 * the button height at 40 and the coin at 16 by 16, puts margins of 4 and 10 on the two sides of
 * the fee text and gives both texts size 15. The binding holds no variables, so content and clicks
 * go through the public fields.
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

/**
 * Binds dtl_module_3: the join button with its fee. The caller sets the texts and the button
 * width; only heights and text sizes are applied here, under the single dirty bit 0x1.
 */
public class DtlModule3Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView btn;
    public final LinearLayout button;
    public final ImageView coin;
    public final TextView enterFee;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DtlModule3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // btn is declared as a TextView, unlike the Button of the same name in DtlModule31Binding.
        this.btn = (TextView) bindings[4];
        this.btn.setTag(null);
        this.button = (LinearLayout) bindings[1];
        this.button.setTag(null);
        this.coin = (ImageView) bindings[2];
        this.coin.setTag(null);
        this.enterFee = (TextView) bindings[3];
        this.enterFee.setTag(null);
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
        // Nothing can be set on this binding; every id returns false.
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
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(this.btn, 15);
            LayoutUtil.setLayoutHeight(this.button, 40);
            // Equal height and width of 16 keep the coin square.
            LayoutUtil.setLayoutHeight(this.coin, 16);
            LayoutUtil.setLayoutWidth(this.coin, 16);
            // The fee text gets 4 on its left and 10 on its right.
            LayoutUtil.setMarginLeft(this.enterFee, 4);
            LayoutUtil.setMarginRight(this.enterFee, 10);
            LayoutUtil.setTextSize(this.enterFee, 15);
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            // Example: the root's height of 60 against the button's 40 leaves 20 of vertical room
            // in the bar.
            LayoutUtil.setLayoutHeight(this.mboundView0, 60);
        }
    }

    public static DtlModule3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a view not tagged for dtl_module_3, so the casts in the constructor only run
        // on the right layout.
        if (!"layout/dtl_module_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule3Binding(bindingComponent, view);
    }
}
