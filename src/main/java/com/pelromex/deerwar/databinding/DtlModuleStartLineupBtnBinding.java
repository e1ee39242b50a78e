/*
 * Sizes a four-view button layout through LayoutUtil and binds no data. With no variables and no
 * observed fields, setVariable and onFieldChange always return false. The only work is the layout
 * pass that executeBindings runs after invalidateAll.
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

public class DtlModuleStartLineupBtnBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btn;
    /**
     * The only bit used is 0x1, set by invalidateAll; the -1 start value is overwritten in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout container;
    private final ImageView icon;
    private final TextView labelView;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DtlModuleStartLineupBtnBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);

        // Four views are looked up: container at index 0, button at 1, icon at 2 and label at 3;
        // their lookup tags are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (LinearLayout) bindings[1];
        this.btn.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass clears the bit, and again after
     * each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets an invalidateAll that arrives during the
            // pass set the bit again and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With no data inputs this block is the whole binding, and it reapplies the same fixed
        // sizes each time invalidateAll is called.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setMarginBottom(this.btn, 20);
            LayoutUtil.setMarginLeft(this.btn, 24);
            LayoutUtil.setMarginRight(this.btn, 24);
            LayoutUtil.setMarginTop(this.btn, 20);
            LayoutUtil.setLayoutHeight(this.btn, 45);
            LayoutUtil.setLayoutHeight(this.icon, 15);
            LayoutUtil.setLayoutWidth(this.icon, 15);
            LayoutUtil.setMarginLeft(this.labelView, 10);
            LayoutUtil.setTextSize(this.labelView, 15);
        }
    }

    public static DtlModuleStartLineupBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws.
        if ("layout/dtl_module_start_lineup_btn_0".equals(view.getTag())) {
            return new DtlModuleStartLineupBtnBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
