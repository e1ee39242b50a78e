/*
 * Binds one Special entity onto a row of five views: an image, two linear layouts and two text
 * views. Setters and observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views they cover. Bit
 * 0x1 stands for a whole new Special, 0x2 and 0x4 for single property changes, and 0x8 for a full
 * invalidation that also reapplies the fixed sizes, margins and text sizes.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Special;

public class ItemSpecialBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView avatar;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private Special mSpecial;

    public ItemSpecialBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local field ids; only id 0 is used, for the Special
        // registered in setSpecial and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // Finds the five bound views under root by their tags; the indexes 0 to 4 cast below must
        // match that layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to find the view, as is done for each bound view.
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because every mask tested in executeBindings
                // (0xf, 0xd, 0xb, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids leave the binding untouched and return false, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        switch(variableId) {
        
            case 306 :
                setSpecial((Special) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
    return variableSet;
    }

    public void setSpecial(Special Special) {
        // Moves the change listener from the old Special to the new one under local id 0, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Special);
        this.mSpecial = Special;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(306);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpecial((Special) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to a dirty bit and returns true so a rebind follows. 0 sets the same bit
     * as a new Special. 233 sets 0x2, which is only in mask 0xb and re-reads just the name. 76
     * sets 0x4, which is only in mask 0xd and re-reads just the content. Any other id returns
     * false and changes nothing.
     */
    private boolean onChangeSpecial(Special Special, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 233: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so bits set by another thread while views
        // are being written survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specialContent = null;
        java.lang.String specialName = null;

        com.pelromex.deerwar.model.entity.Special special = mSpecial;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. After a change of 0x2 alone, this read is skipped and
            // specialContent stays null, but the content write below is skipped too, so that view
            // keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null Special both strings stay null, and both text views are set to
                    // null.
                    if (special != null) {
                        // read special.content
                        specialContent = special.getContent();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (special != null) {
                        // read special.name
                        specialName = special.getName();
                    }
            }
        }
        // Only on a full invalidation, since none of these values depend on the Special.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutUtil.setLayoutHeight(this.avatar, 60);
            LayoutUtil.setLayoutWidth(this.avatar, 60);
            LayoutUtil.setMarginTop(this.mboundView0, 20);
            LayoutUtil.setPaddingLeft(this.mboundView0, 24);
            LayoutUtil.setPaddingRight(this.mboundView0, 24);
            LayoutUtil.setMarginLeft(this.mboundView2, 20);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setMarginTop(this.mboundView4, 10);
            LayoutUtil.setTextSize(this.mboundView4, 13);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, specialName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, specialContent);
        }
    }
    /**
     * Accepts only a root whose tag is this layout's tag string; any other view throws instead of
     * being bound.
     */
    public static ItemSpecialBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialBinding(bindingComponent, view);
    }
    // dirty flag
     private long mDirtyFlags = 0xffffffffffffffffL;
}
