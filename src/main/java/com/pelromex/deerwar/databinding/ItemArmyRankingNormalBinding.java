/*
 * Binds one row of an army ranking list: an Army and a position string are pushed into six views
 * of the row. Setters and observed changes on the Army each set a bit in dirtyBits and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The Army is registered as observed local field 0, so its property
 * notifications arrive through onFieldChange, while position changes only through its setter.
 * Fixed sizes and margins are applied only after invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ItemArmyRankingNormalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final ImageViewCircle avatar;
    public final ImageView nextStep;
    public final TextView num;
    public final TextView totalScore;
    private final RelativeLayout rootLayout;
    private final TextView armyNameText;
    // variables
    private Army army;
    private String position;
    
    // runtime flags
    private long dirtyBits = -1;
    
    public ItemArmyRankingNormalBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; only the Army, at slot 0, is ever
        // registered.
        super(bindingComponent, root, 1);
        // Views are looked up by their binding tags into six slots; each tag is cleared once its
        // view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle) bindings[2];
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.armyNameText = (TextView) bindings[5];
        this.armyNameText.setTag(null);
        this.nextStep = (ImageView) bindings[3];
        this.nextStep.setTag(null);
        this.num = (TextView) bindings[1];
        this.num.setTag(null);
        this.totalScore = (TextView) bindings[4];
        this.totalScore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all texts, the image and the
        // fixed layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x20 bit alone is enough because every mask tested
                // in executeBindings includes it.
                dirtyBits = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any bit still awaits executeBindings, including a single property
            // change.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled ones and leaves the variables unchanged;
     * a wrong object type for a handled id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11: army, 262: position
        if (11 == variableId) {
            setArmy((Army) variable);
        }
        else if (262 == variableId) {
            setPosition((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArmy(Army army) {
        // Moves the observation to the new Army, or drops it for null, before storing it, so later
        // property changes on this object reach onFieldChange as local field 0.
        updateRegistration(0, army);
        this.army = army;
        synchronized(this) {
            dirtyBits |= 0x1l;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Plain setter: position isn't observed, so the row changes only when this is called again.
     */
    public void setPosition(String position) {
        this.position = position;
        synchronized(this) {
            dirtyBits |= 0x2l;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeArmy((Army) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the whole-object id and the three properties the row shows; any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeArmy(Army army, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyBits |= 0x1l;
            }
            return true;
        }
        // army logo changed
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyBits |= 0x4l;
            }
            return true;
        }
        // army name changed
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyBits |= 0x10l;
            }
            return true;
        }
        // total score changed
        else if (fieldId == 329) {
            synchronized(this) {
                    dirtyBits |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter running during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        java.lang.String javaLangStringPosition = null;
        float armyTotalScore = 0f;
        com.pelromex.deerwar.model.entity.Army army = this.army;
        java.lang.String armyArmyLogo = null;
        java.lang.String armyArmyName = null;
        java.lang.String javaLangStringArmyTotalScore = null;
        java.lang.String position = this.position;

        // 0x3d combines every army-related bit with 0x20, so a position-only change (0x2) skips
        // all army reads.
        if ((dirtyFlags & 0x3dl) != 0) {


            // Each property is read when its own bit, the whole-army bit or full invalidation is
            // set. For example, a logo-only change (0x4) reloads the image but leaves name and
            // score untouched.
            if (((dirtyFlags & 0x25l) != 0)) {

                    if (army != null) {
                        // read army.logo
                        armyArmyLogo = army.getArmyLogo();
                    }
            }
            if (((dirtyFlags & 0x31l) != 0)) {

                    if (army != null) {
                        // read army.name
                        armyArmyName = army.getArmyName();
                    }
            }
            if (((dirtyFlags & 0x29l) != 0)) {

                    if (army != null) {
                        // read army.totalScore
                        armyTotalScore = army.getTotalScore();
                    }
                    // read String.valueOf(army.totalScore)
                    javaLangStringArmyTotalScore = java.lang.String.valueOf(armyTotalScore);
            }
        }
        // String.valueOf on a null position yields the text "null".
        if (((dirtyFlags & 0x22l) != 0)) {
                // read String.valueOf(position)
                javaLangStringPosition = java.lang.String.valueOf(position);
        }
        // Runs only after invalidateAll, so these fixed sizes are applied once per full
        // invalidation and not on every data change.
        if (((dirtyFlags & 0x20l) != 0)) {

                // read LayoutUtil.setMarginLeft(avatar, 61)
                LayoutUtil.setMarginLeft(this.avatar, 61);
                // read LayoutUtil.setLayoutHeight(avatar, 30)
                LayoutUtil.setLayoutHeight(this.avatar, 30);
                // read LayoutUtil.setLayoutWidth(avatar, 30)
                LayoutUtil.setLayoutWidth(this.avatar, 30);
                // read LayoutUtil.setLayoutHeight(rootLayout, 50)
                LayoutUtil.setLayoutHeight(this.rootLayout, 50);
                // read LayoutUtil.setMarginLeft(armyNameText, 122)
                LayoutUtil.setMarginLeft(this.armyNameText, 122);
                // read LayoutUtil.setTextSize(armyNameText, 13)
                LayoutUtil.setTextSize(this.armyNameText, 13);
                // read LayoutUtil.setMarginRight(nextStep, 24)
                LayoutUtil.setMarginRight(this.nextStep, 24);
                // read LayoutUtil.setLayoutHeight(nextStep, 20)
                LayoutUtil.setLayoutHeight(this.nextStep, 20);
                // read LayoutUtil.setLayoutWidth(nextStep, 20)
                LayoutUtil.setLayoutWidth(this.nextStep, 20);
                // read LayoutUtil.setMarginLeft(num, 24)
                LayoutUtil.setMarginLeft(this.num, 24);
                // read LayoutUtil.setTextSize(num, 13)
                LayoutUtil.setTextSize(this.num, 13);
                // read LayoutUtil.setMarginRight(totalScore, 123)
                LayoutUtil.setMarginRight(this.totalScore, 123);
                // read LayoutUtil.setTextSize(totalScore, 13)
                LayoutUtil.setTextSize(this.totalScore, 13);
        }
        if (((dirtyFlags & 0x25l) != 0)) {
                // A null army passes a null logo to the loader.
                MyDataBindingAdapterUtils.loadImageWithError(this.avatar, armyArmyLogo, 1, (java.lang.String)null, 30, 30);
        }
        if (((dirtyFlags & 0x31l) != 0)) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.armyNameText, armyArmyName);
        }
        if (((dirtyFlags & 0x22l) != 0)) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.num, javaLangStringPosition);
        }
        if (((dirtyFlags & 0x29l) != 0)) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, javaLangStringArmyTotalScore);
        }
    }
    /**
     * Rejects a view whose tag doesn't equal this layout's tag, throwing with the actual tag in
     * the message, so a binding is only built over the expected layout.
     */
    public static ItemArmyRankingNormalBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_army_ranking_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyRankingNormalBinding(bindingComponent, view);
    }
}
