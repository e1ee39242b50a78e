/*
 * Binds one row that shows an army: a logo image, the army name, a status text and a trailing
 * arrow image. The status text is filled only when UserUtils.isMyArmy reports the army as the
 * user's. Setters and property-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose inputs changed. Bit 0x10, set by invalidateAll, also applies the fixed margins,
 * sizes and text sizes, and bind creates the binding from an already inflated root after checking
 * its layout tag.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.util.UserUtils;

public class ItemSimpleArmyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final com.jp.promptdialog.widget.ImageViewRectangle avatar;
    private final android.widget.RelativeLayout container;
    private final TextView armyNameText;
    private final TextView armyStatusText;
    public final ImageView svgNextStep;
    // variables
    private com.pelromex.deerwar.model.entity.Army mArmy;
    private android.content.Context mContext;
    /**
     * Bit map of pending work: 0x1 means the army was replaced, 0x2 the context was replaced, 0x4
     * and 0x8 mean the army's observed fields 17 and 20 changed, and 0x10 means a full refresh.
     * The initial -1 is overwritten with 0x10 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public ItemSimpleArmyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[1];
        this.avatar.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.armyNameText = (TextView) bindings[2];
        this.armyNameText.setTag(null);
        this.armyStatusText = (TextView) bindings[4];
        this.armyStatusText.setTag(null);
        this.svgNextStep = (ImageView) bindings[3];
        this.svgNextStep.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the fixed layout values as
        // well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask in
                // executeBindings includes it, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Routes generic variable ids 11 and 84 to the typed setters. Any other id returns false,
        // so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setArmy((com.pelromex.deerwar.model.entity.Army) variable);
                break;
            case 84 :
                setContext((android.content.Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setArmy(com.pelromex.deerwar.model.entity.Army Army) {
        // Moves the slot-0 change listener to the new army, so that army's later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setContext(android.content.Context Context) {
        // The context is stored but not observed. Only the status text depends on it, and that
        // text's mask 0x13 includes bit 0x2.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArmy((com.pelromex.deerwar.model.entity.Army) object, fieldId);
        }
        return false;
    }
    /**
     * Maps army property ids to dirty bits: id 0 (the whole object) sets 0x1, id 17 sets 0x4,
     * which gates the logo, and id 20 sets 0x8, which gates the name. Other ids return false and
     * cause no rebind.
     */
    private boolean onChangeArmy(com.pelromex.deerwar.model.entity.Army Army, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives mid-bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelromex.deerwar.model.entity.Army army = mArmy;
        java.lang.String armyNameArmy = null;
        java.lang.String stringMYarmy = null;
        android.content.Context context = mContext;
        java.lang.String armyLogoArmy = null;
        boolean isMyArmy = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 = 0x10 | 0x4 | 0x1, so the logo is re-read on a full refresh, a new army or
                // a change to field 17. With a null army the value stays null and is still passed
                // to loadImage.
                if ((dirtyFlags & 0x15L) != 0 && army != null) {
                    // read army.armyLogo
                    armyLogoArmy = army.getArmyLogo();
                }
                if ((dirtyFlags & 0x19L) != 0 && army != null) {
                    // read army.armyName
                    armyNameArmy = army.getArmyName();
                }
        }
        // 0x13 = 0x10 | 0x2 | 0x1, because both army and context feed isMyArmy. For example,
        // calling only setContext leaves 0x2, so the logo and name blocks are skipped and only the
        // status text is recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
                // read UserUtils.isMyArmy(context, army)
                isMyArmy = UserUtils.isMyArmy(context, army);
                if ((dirtyFlags & 0x13L) != 0) {
                    if(isMyArmy) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // An army that is not the user's gets an empty string rather than null, so any
                // earlier status text is cleared.
                if (isMyArmy) {
                    stringMYarmy = armyStatusText.getResources().getString(2131165246);
                }
                else {
                    stringMYarmy = "";
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These values are the same for every row and are applied only on a full refresh.
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.avatar, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 32);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 32);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.container, 50);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.armyNameText, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.armyNameText, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.armyStatusText, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.armyStatusText, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.svgNextStep, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.svgNextStep, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.svgNextStep, 20);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The two 32 values match the avatar width and height set in the full-refresh block.
            MyDataBindingAdapterUtils.loadImage(this.avatar, armyLogoArmy, 32, 32);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.armyNameText, armyNameArmy);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.armyStatusText, stringMYarmy);
        }
    }

    public static ItemSimpleArmyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker and puts the tag it found in the
        // message.
        if (!"layout/item_simple_army_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSimpleArmyBinding(bindingComponent, view);
    }
}
