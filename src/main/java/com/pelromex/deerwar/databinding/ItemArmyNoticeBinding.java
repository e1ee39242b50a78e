/*
 * Binds one ArmyNotice to a notice row showing its creation time and content. setArmyNotice,
 * called directly or through setVariable with id 21, stores the notice and raises dirty bit 0x1;
 * invalidateAll, run by the constructor, sets bit 0x2. executeBindings takes and clears the bits
 * under the instance lock and formats the creation time with DateUtils.getDateNormal. It applies
 * fixed LayoutUtil spacing for 0x2, and writes the date and content text for either bit.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.ArmyNotice;
import com.pelromex.deerwar.util.DateUtils;

public class ItemArmyNoticeBinding extends ViewDataBinding {

    private final RelativeLayout mboundView0;
    
    private final LinearLayout mboundView1;
    
    private final TextView mboundView2;
    
    private final TextView mboundView3;
    
    private final View mboundView4;
    
    /**
     * Uses bit 0x1 for a replaced notice and bit 0x2 for pending spacing. It starts at -1 and
     * becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    
    
    private ArmyNotice mArmyNotice;
    

    public ItemArmyNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns five slots by position: the root, a LinearLayout, two TextViews and a view whose
        // height LayoutUtil sets to 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    
    /**
     * Handles only id 21; any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 21 :
                setArmyNotice((com.pelromex.deerwar.model.entity.ArmyNotice) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the notice before raising 0x1, so the next executeBindings reads the new object.
     */
    public void setArmyNotice(ArmyNotice ArmyNotice) {
        this.mArmyNotice = ArmyNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the notice is never registered for observation. Changing
        // fields of the same notice shows only after another setArmyNotice call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String armyNoticeContent = null;
        String dateUtilsGetDateNormalArmyNoticeCreatedTimeDateUtilsMATCH3 = null;
        // Snapshots and clears the flags under the lock, so a setter running during the pass
        // raises bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.ArmyNotice armyNotice = mArmyNotice;

        if ((dirtyFlags & 0x3L) != 0) {
                // Declared inside the block so it stays null whenever the notice is null, and that
                // null is what getDateNormal receives.
                java.lang.String armyNoticeCreatedTime = null;

                // With no notice, armyNoticeContent also stays null, so the content TextView is
                // cleared.
                if (armyNotice != null) {
                    // read armyNotice.content
                    java.lang.String armyNoticeContent1 = armyNotice.getContent();
                    // read armyNotice.createdTime
                    armyNoticeCreatedTime = armyNotice.getCreatedTime();
                    
                    armyNoticeContent = armyNoticeContent1;
                }

                // formatted even when there is no notice
                dateUtilsGetDateNormalArmyNoticeCreatedTimeDateUtilsMATCH3 = DateUtils.getDateNormal(armyNoticeCreatedTime, "yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Sets only a lower bound of 84 on the root, unlike the fixed heights of the member
            // rows.
            LayoutUtil.setMinHeight(this.mboundView0, 84);
            LayoutUtil.setPaddingBottom(this.mboundView1, 12);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setPaddingTop(this.mboundView1, 12);
            LayoutUtil.setTextSize(this.mboundView2, 11);
            LayoutUtil.setMarginRight(this.mboundView3, 24);
            LayoutUtil.setMarginTop(this.mboundView3, 4);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setMarginLeft(this.mboundView4, 24);
            LayoutUtil.setLayoutHeight(this.mboundView4, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 receives the formatted date and mboundView3 the content.
            TextViewBindingAdapter.setText(this.mboundView2, dateUtilsGetDateNormalArmyNoticeCreatedTimeDateUtilsMATCH3);
            TextViewBindingAdapter.setText(this.mboundView3, armyNoticeContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): armyNotice
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemArmyNoticeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout with a RuntimeException that shows
        // the tag.
        if (!"layout/item_army_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyNoticeBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
