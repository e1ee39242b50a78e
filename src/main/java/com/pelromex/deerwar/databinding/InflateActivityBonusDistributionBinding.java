/*
 * Binds one bonus row. The constructor takes the container, name, count, icon and divider from the
 * inflated layout by slot index. Setting the bonus type raises a dirty bit and requests a rebind.
 * executeBindings then reads and clears the shared dirty mask under the object lock. It applies
 * fixed sizes and margins only after a full invalidation, and passes the unboxed bonus type to the
 * icon adapter.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class InflateActivityBonusDistributionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty mask: bit 1 marks a new bonus type and bit 2 marks a full rebind that includes the
     * fixed layout values. The constructor's invalidateAll replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public final TextView count;
    public final ImageView icon;
    private final RelativeLayout container;


    private final View divider;

    public final TextView name;

    public InflateActivityBonusDistributionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 is the number of view slots. Each cast below must match the view type the layout
        // holds at that index, or the constructor throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.count = (TextView) bindings[2];
        this.count.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 2 is set, yet both checks against 3 in executeBindings also pass, so a
                // full invalidation redoes the layout values and the icon.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48 :
                setBonusType((Integer) variable);
                return true;
            
        }
        return false;
    }

    /**
     * Sets bit 1 only, so the next pass updates the icon without reapplying the fixed layout
     * values.
     */
    public void setBonusType(Integer bonusType) {
        this.mBonusType = bonusType;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter called while the views are being
        // updated then marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bonusType = mBonusType;
        int bonusTypeJavaLangObjectNull = 0;

        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null bonus type into 0, so the icon adapter always receives an
            // int.
            bonusTypeJavaLangObjectNull = DynamicUtil.safeUnbox(bonusType);
        }
        // Only invalidateAll sets bit 2, so these fixed sizes run on the first pass and after full
        // invalidations, not on each bonus change.
        if ((dirtyFlags & 2) != 0) {

            LayoutUtil.setMarginRight(this.count, 24);
            LayoutUtil.setTextSize(this.count, 11);
            LayoutUtil.setMarginRight(this.icon, 10);
            LayoutUtil.setLayoutHeight(this.icon, 12);
            LayoutUtil.setLayoutWidth(this.icon, 12);
            LayoutUtil.setLayoutHeight(this.container, 40);
            LayoutUtil.setMarginLeft(this.divider, 20);
            LayoutUtil.setMarginRight(this.divider, 20);
            LayoutUtil.setMarginBottom(this.name, 10);
            LayoutUtil.setMarginLeft(this.name, 24);
            LayoutUtil.setMarginTop(this.name, 10);
            LayoutUtil.setTextSize(this.name, 11);

        }
        if ((dirtyFlags & 3) != 0) {
            MyDataBindingAdapterUtils.setBonusType(this.icon, bonusTypeJavaLangObjectNull);
        }
    }
    private java.lang.Integer mBonusType;

    public static InflateActivityBonusDistributionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so no binding is built over the
        // wrong view tree.
        if (!"layout/inflate_activity_bonus_distribution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InflateActivityBonusDistributionBinding(bindingComponent, view);
    }

}
