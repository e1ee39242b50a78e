/*
 * Applies fixed sizes and margins through LayoutUtil to a layout of a RelativeLayout, a TextView
 * and a Button, with no data variables. The constructor maps the views and calls invalidateAll,
 * which sets the one dirty bit and requests a rebind. executeBindings then uses up that bit.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class DtlModule4Binding extends ViewDataBinding {

    public final Button cp;
    public final TextView roomNum;
    private final RelativeLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x1, the only bit
     * read here.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public DtlModule4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Expects three views: index 0 is the root, 1 is roomNum and 2 is cp.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cp = (Button)bindings[2];
        this.cp.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.roomNum = (TextView)bindings[1];
        this.roomNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a rebind requested during the view
        // updates sets the bit again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                LayoutUtil.setMarginRight(this.cp, 24);
                LayoutUtil.setTextSize(this.cp, 13);
                LayoutUtil.setLayoutHeight(this.cp, 30);
                LayoutUtil.setLayoutWidth(this.cp, 60);
                LayoutUtil.setLayoutHeight(this.mboundView0, 40);
                LayoutUtil.setMarginLeft(this.roomNum, 24);
                LayoutUtil.setTextSize(this.roomNum, 13);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DtlModule4Binding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws here, before the constructor clears any tags.
        if (!"layout/dtl_module_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule4Binding(bindingComponent, view);
    }
}
