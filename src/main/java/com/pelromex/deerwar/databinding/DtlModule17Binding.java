/*
 * Binds the dtl_module_17 layout: a root LinearLayout with a header TextView and the included
 * item_simple_army binding that shows one Army. setArmy registers the army as observable local
 * field 0, and the include is observed as local field 1; a change from either sets its dirty bit.
 * executeBindings applies fixed margins, height, padding, text size and context only on full
 * invalidation, and hands the army to the include whenever the army or a full invalidation is
 * pending. It then always runs the include's own pending bindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Army;

/**
 * Binds dtl_module_17: a header and the user's army, shown through the included item_simple_army.
 * Dirty bits: 0x1 army, 0x2 myArmy include, 0x4 full invalidation.
 */
public class DtlModule17Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(3);
        // Three slots: the root at 0 contains the item_simple_army include, which is mapped into
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"item_simple_army"}, new int[]{2}, new int[]{R.layout.item_simple_army});
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final ItemSimpleArmyBinding myArmy;
    // variables
    private Army mArmy;
    /**
     * All bits start set, so the binding is dirty until invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DtlModule17Binding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the army, 1 the included binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.myArmy = (ItemSimpleArmyBinding) bindings[2];
        setContainedBinding(this.myArmy);
        setRootTag(root);
        // The first pass sees 0x4, so it applies the layout values and sends the army, even if the
        // army is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views are redrawn on the next pass.
        myArmy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here because executeBindings runs it.
        if (myArmy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.army:
                setArmy((Army) variable);
                break;
            default:
                // Any id other than BR.army is left alone and reported as not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArmy(Army Army) {
        // The observer on local field 0 moves to the new army, so later property changes on it
        // reach onChangeArmy.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized (this) {
            // Bit 0x1 marks a new or changed army.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.army);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArmy((Army) object, fieldId);
            case 1:
                return onChangeMyArmy((ItemSimpleArmyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArmy(Army Army, int fieldId) {
        switch (fieldId) {
            // Any property change on the army sets 0x1, so the whole army is sent to the include
            // again.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMyArmy(ItemSimpleArmyBinding MyArmy, int fieldId) {
        switch (fieldId) {
            // A change reported by the include sets 0x2, which is outside both masks in
            // executeBindings, so it does not resend the army.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes made after this point wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Army army = mArmy;

        // The layout values are applied only on full invalidation, not on every army change.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setMarginTop(this.mboundView0, 10);
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setTextSize(this.mboundView1, 15);
            // The include reads the binding's own context to tell whether the army is the user's.
            this.myArmy.setContext(getRoot().getContext());
        }
        // Example: after setArmy the mask is 0x1, and 0x1 & 0x5 ≠ 0, so the army is sent; a mask
        // of 0x2 alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.myArmy.setArmy(army);
        }
        // The include's bindings run on every pass, whatever the flags say.
        executeBindingsOn(myArmy);
    }

    public static DtlModule17Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for dtl_module_17 is accepted; any other tag throws.
        if (!"layout/dtl_module_17_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule17Binding(bindingComponent, view);
    }
}
