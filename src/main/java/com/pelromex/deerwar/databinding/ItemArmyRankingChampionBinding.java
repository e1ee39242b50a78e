/*
 * Binds an observable Army to a ranking champion card that shows its logo, name and total score.
 * setArmy registers the army as observed field 0, so its property changes reach onFieldChange and
 * onChangeArmy. These map each property id to its own dirty bit: 0x1 for the whole object, 0x2
 * logo, 0x4 name and 0x8 score. invalidateAll sets 0x10 for the fixed sizes. executeBindings
 * clears the bits under the instance lock and refreshes only the views whose mask overlaps them,
 * so one property change touches one view.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ItemArmyRankingChampionBinding extends ViewDataBinding {

    private final RelativeLayout mboundView0;
    
    private final TextView mboundView6;
    public final ImageViewCircle avatar;
    
    private final ImageView mboundView2;
    
    private final ImageView mboundView3;
    
    private final TextView mboundView4;
    public final TextView totalScore;
    
    /**
     * Holds five bits, listed in the flag mapping below. It starts at -1 and is replaced by 0x10
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    
    
    private Army mArmy;
    

    public ItemArmyRankingChampionBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, used by updateRegistration(0, ...) in setArmy.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.totalScore = (android.widget.TextView) bindings[5];
        this.totalScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every per-view mask (0x13, 0x15, 0x19), so a full invalidation
                // refreshes the logo, name and score along with the sizes.
                mDirtyFlags = 0x10L;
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
    
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 11 :
                setArmy((com.pelromex.deerwar.model.entity.Army) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArmy(Army Army) {
        // Moves the change listener to the new army before storing it, so property changes of a
        // previous army stop reaching this binding.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArmy((Army) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArmy(Army Army, int fieldId) {
        switch (fieldId) {
            // Property id 0 notifies a change to the whole object and sets 0x1. Every per-view
            // mask contains 0x1, so all three values are reread.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // armyLogo
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // armyName
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // totalScore
            case 329: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Returns false for unlisted property ids, which signals that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String armyArmyLogo = null;
        String stringValueOfArmyTotalScore = null;
        java.lang.String armyArmyName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.Army army = mArmy;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // For example, a logo change sets 0x2. 0x2 & 0x13 is nonzero while 0x2 & 0x15 and
                // 0x2 & 0x19 are zero, so only the logo is reread and only the avatar reloaded.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (army != null) {
                            // read army.armyLogo
                            armyArmyLogo = army.getArmyLogo();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (army != null) {
                            // read army.armyName
                            armyArmyName = army.getArmyName();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null army the score defaults to 0.0F, so the card shows "0.0"
                        // instead of empty text. String.valueOf also prints a whole score of 12 as
                        // "12.0".
                        float armyTotalScore = 0.0F;
                        if (army != null) {
                            // read army.totalScore
                            armyTotalScore = army.getTotalScore();
                        }
                        stringValueOfArmyTotalScore = String.valueOf(armyTotalScore);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Makes the avatar 60 by 60 here, matching the 60, 60 size passed to
            // loadImageWithError below.
            LayoutUtil.setLayoutHeight(this.avatar, 60);
            LayoutUtil.setLayoutWidth(this.avatar, 60);
            LayoutUtil.setLayoutHeight(this.mboundView0, 217);
            LayoutUtil.setLayoutHeight(this.mboundView2, 86);
            // mboundView2 and mboundView3 both get the same 86 by 46 size.
            LayoutUtil.setLayoutWidth(this.mboundView2, 46);
            LayoutUtil.setLayoutHeight(this.mboundView3, 86);
            LayoutUtil.setLayoutWidth(this.mboundView3, 46);
            LayoutUtil.setMarginBottom(this.mboundView4, 4);
            LayoutUtil.setTextSize(this.mboundView4, 15);
            LayoutUtil.setTextSize(this.mboundView6, 15);
            LayoutUtil.setMarginTop(this.totalScore, 2);
            LayoutUtil.setTextSize(this.totalScore, 18);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Loads the army logo into the avatar view, not a member picture.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, armyArmyLogo, 1, null, 60, 60);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, armyArmyName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes the score into the public totalScore TextView, which also gets its own margin
            // and text size above.
            TextViewBindingAdapter.setText(this.totalScore, stringValueOfArmyTotalScore);
        }
    }
    /* flag mapping
        flag 0 (0x1L): army
        flag 1 (0x2L): army.armyLogo
        flag 2 (0x4L): army.armyName
        flag 3 (0x8L): army.totalScore
        flag 4 (0x10L): null
    flag mapping end*/
    public static ItemArmyRankingChampionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, throwing a RuntimeException that
        // shows the tag.
        if (!"layout/item_army_ranking_champion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyRankingChampionBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
