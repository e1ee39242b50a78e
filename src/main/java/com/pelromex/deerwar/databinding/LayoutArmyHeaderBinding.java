/*
 * Binds one Army object to a header row: an avatar, a name text, a description text, a sized
 * button and a status button. setArmy and onChangeArmy mark bits in mDirtyFlags, and requestRebind
 * leads to executeBindings. executeBindings reads only the Army getters whose bits are set, then
 * pushes the values into the views. The status button's text and background depend on two flags,
 * hasAlreadyApplied and full. invalidateAll's bit also reapplies fixed sizes and margins through
 * LayoutUtil.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class LayoutArmyHeaderBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no id-only views; every view
     * here is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Filled once in the constructor from the mapped bindings array; each view's data comes from
     * mArmy in executeBindings.
     */
    public final ImageViewRectangle armyAvatar;
    public final RelativeLayout layoutButton;
    public final LinearLayout layoutButtonIsMyArmy;
    public final Button layoutButtonIsNotMyArmy;
    public final Button manage;

    /**
     * May be null; executeBindings then leaves every read value at null or false.
     */
    private Army mArmy;

    private final RelativeLayout mboundView0;

    private final Button mboundView4;

    private final LinearLayout mboundView7;

    private final TextView mboundView8;

    private final TextView mboundView9;

    /**
     * Bit 0x1 means the Army reference changed, bits 0x2 to 0x20 mean one Army property changed,
     * and 0x40 means invalidate all. Bits from 0x80 up are set only inside executeBindings' local
     * copy.
     */
    private long mDirtyFlags;

    public LayoutArmyHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setArmy fills as local field id 0.
        super(bindingComponent, root, 1);
        // Sets every bit as a first state; invalidateAll below then replaces it with 0x40.
        this.mDirtyFlags = -1l;

        // Index 0 is the root, and indices 1 to 9 are the tagged child views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.armyAvatar = (ImageViewRectangle) bindings[1];
        // Clearing each tag after mapping stops the view from being taken for a binding root
        // again.
        this.armyAvatar.setTag(null);

        this.layoutButton = (RelativeLayout) bindings[2];
        this.layoutButton.setTag(null);

        this.layoutButtonIsMyArmy = (LinearLayout) bindings[3];
        this.layoutButtonIsMyArmy.setTag(null);

        this.layoutButtonIsNotMyArmy = (Button) bindings[6];
        this.layoutButtonIsNotMyArmy.setTag(null);

        this.manage = (Button) bindings[5];
        this.manage.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);

        // Marks the root so the view can later be matched back to this binding.
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 rather than OR-ing it is enough, because every mask tested in
            // executeBindings includes 0x40, so one pass refreshes every view.
            mDirtyFlags = 64l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false so the caller can try
        // elsewhere. A non-Army object fails at the cast.
        switch (variableId) {
            case 11 :
                setArmy((Army) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setArmy(Army Army) {
        // Moves the change listener from the old Army to the new one in slot 0; with null it only
        // drops the old one.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        // Fires id 11, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the Army set in setArmy.
        switch (localFieldId) {
            case 0 :
                return onChangeArmy((Army) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArmy(Army Army, int fieldId) {
        // Maps each property id to one dirty bit: 0 to 0x1, 17 to 0x2, 158 to 0x4, 146 to 0x8, 20
        // to 0x10 and 100 to 0x20. Any other id returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
            case 158: {
                synchronized (this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
            case 146: {
                synchronized (this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
            case 20: {
                synchronized (this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; a change that arrives during the views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String armyHasAlreadyAppliedArmyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyHasAlreadyAppliedR0String = null;
        boolean armyHasAlreadyApplied = false;
        String armyDescription = null;
        Army army = mArmy;
        java.lang.String armyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyIsFullR0String = null;
        boolean armyIsFull = false;
        java.lang.String armyLogo = null;
        Drawable armyIsFullLayoutButtonIsNotMyArmyAndroidGraphicsDrawableLayoutButtonIsNotMyArmyMyArmyColotGreyBackgroundAndroidGraphicsDrawableLayoutButtonIsNotMyArmyLayoutButtonIsNotMyArmyMyArmyColotGreenBackground = null;
        java.lang.String armyName = null;

        // 0x7f covers the Army bit, the five property bits and the invalidate bit. Each mask
        // inside adds one property bit to 0x41: 0x61 for description, 0x4d for the status button,
        // 0x43 for logo and 0x51 for name.
        if ((dirtyFlags & 0x7fl) != 0) {

            // For example, a change to property 146 sets only 0x8. Here 0x8 & 0x61 is 0, and
            // likewise for 0x43 and 0x51, so only the 0x4d block runs and only the status button
            // is redone.
            if ((dirtyFlags & 0x61l) != 0) {
                if (army != null) {
                    // read Army.description
                    armyDescription = army.getDescription();
                }
            }
            if ((dirtyFlags & 0x4dl) != 0) {
                if (army != null) {
                    // read Army.hasAlreadyApplied
                    armyHasAlreadyApplied = army.isHasAlreadyApplied();
                }
                // Extra bits go only into the local copy; 0x200 is what opens the full-flag read
                // below.
                if (armyHasAlreadyApplied) {
                    dirtyFlags |= 0x400l;
                    dirtyFlags |= 0x1000l;
                }
                else {
                    dirtyFlags |= 0x200l;
                    dirtyFlags |= 0x800l;
                }
            }
            if ((dirtyFlags & 0x43l) != 0) {
                if (army != null) {
                    // read Army.armyLogo
                    armyLogo = army.getArmyLogo();
                }
            }
            if ((dirtyFlags & 0x51l) != 0) {
                if (army != null) {
                    // read Army.armyName
                    armyName = army.getArmyName();
                }
            }
        }
        // Army.full is only needed when the army has not been applied to yet
        if ((dirtyFlags & 0xa00l) != 0) {

            if (army != null) {
                // read Army.full
                armyIsFull = army.isFull();
            }
            // A full army picks one string resource and a non-full one the other. For a null army
            // both flags stay false, so the non-full string is used.
            if ((dirtyFlags & 0x200l) != 0) {
                if (armyIsFull) {
                    dirtyFlags |= 0x100l;
                }
                else {
                    dirtyFlags |= 0x80l;
                }
            }
            if ((dirtyFlags & 0x200l) != 0) {
                if (armyIsFull) {
                    armyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyIsFullR0String = layoutButtonIsNotMyArmy.getResources().getString(2131165243);
                }
                else {
                    armyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyIsFullR0String = layoutButtonIsNotMyArmy.getResources().getString(2131165242);
                }
            }
        }
        // Trace with applied false and full true: 0x200 was set, full is read as true, the text is
        // the full string, and appliedOrFull is true, so the first drawable is chosen.
        if ((dirtyFlags & 0x4dl) != 0) {

            // applied ? "applied" text : (full ? "full" text : "apply" text)
            armyHasAlreadyAppliedArmyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyHasAlreadyAppliedR0String = armyHasAlreadyApplied ? layoutButtonIsNotMyArmy.getResources().getString(2131165245) : armyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyIsFullR0String;

            // The full flag is only read when not applied, so applied alone decides the true case.
            boolean armyHasAlreadyAppliedOrFull = armyHasAlreadyApplied ? true : armyIsFull;
            if (armyHasAlreadyAppliedOrFull) {
                dirtyFlags |= 0x4000l;
            }
            else {
                dirtyFlags |= 0x2000l;
            }

            armyIsFullLayoutButtonIsNotMyArmyAndroidGraphicsDrawableLayoutButtonIsNotMyArmyMyArmyColotGreyBackgroundAndroidGraphicsDrawableLayoutButtonIsNotMyArmyLayoutButtonIsNotMyArmyMyArmyColotGreenBackground = armyHasAlreadyAppliedOrFull ? getDrawableFromResource(layoutButtonIsNotMyArmy, 2130837633) : getDrawableFromResource(layoutButtonIsNotMyArmy, 2130837632);
        }
        // Runs only on invalidateAll, since no setter ever sets 0x40; sizes are fixed and do not
        // depend on the Army.
        if ((dirtyFlags & 0x40l) != 0) {

            LayoutUtil.setMarginLeft(this.armyAvatar, 24);

            LayoutUtil.setLayoutHeight(this.armyAvatar, 48);

            LayoutUtil.setLayoutWidth(this.armyAvatar, 48);

            LayoutUtil.setLayoutWidth(this.layoutButton, 140);

            LayoutUtil.setMarginRight(this.layoutButtonIsMyArmy, 24);

            LayoutUtil.setMarginRight(this.layoutButtonIsNotMyArmy, 10);

            LayoutUtil.setTextSize(this.layoutButtonIsNotMyArmy, 15);

            LayoutUtil.setLayoutHeight(this.layoutButtonIsNotMyArmy, 32);

            LayoutUtil.setLayoutWidth(this.layoutButtonIsNotMyArmy, 64);

            LayoutUtil.setTextSize(this.manage, 13);

            LayoutUtil.setLayoutHeight(this.manage, 30);

            LayoutUtil.setLayoutWidth(this.manage, 60);

            LayoutUtil.setLayoutHeight(this.mboundView0, 72);

            LayoutUtil.setMarginRight(this.mboundView4, 10);

            LayoutUtil.setTextSize(this.mboundView4, 13);

            LayoutUtil.setLayoutHeight(this.mboundView4, 30);

            LayoutUtil.setLayoutWidth(this.mboundView4, 60);

            LayoutUtil.setMarginLeft(this.mboundView7, 16);

            LayoutUtil.setLayoutHeight(this.mboundView7, 48);

            LayoutUtil.setTextSize(this.mboundView8, 15);

            LayoutUtil.setTextSize(this.mboundView9, 13);
        }
        // Reloads the avatar when the Army or property 17 changes, passing the same 48 by 48 size
        // set on the view above.
        if ((dirtyFlags & 0x43l) != 0) {

            MyDataBindingAdapterUtils.loadImage(this.armyAvatar, armyLogo, 48, 48);
        }
        // Background and text are set together, so the button never shows one state's text on the
        // other's background.
        if ((dirtyFlags & 0x4dl) != 0) {

            ViewBindingAdapter.setBackground(this.layoutButtonIsNotMyArmy, armyIsFullLayoutButtonIsNotMyArmyAndroidGraphicsDrawableLayoutButtonIsNotMyArmyMyArmyColotGreyBackgroundAndroidGraphicsDrawableLayoutButtonIsNotMyArmyLayoutButtonIsNotMyArmyMyArmyColotGreenBackground);
            TextViewBindingAdapter.setText(this.layoutButtonIsNotMyArmy, armyHasAlreadyAppliedArmyIsFullJavaLangStringLayoutButtonIsNotMyArmyResourcesGetStringArmyHasAlreadyAppliedR0String);
        }
        // Refreshed when the Army or property 20 changes; a null army shows null text.
        if ((dirtyFlags & 0x51l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, armyName);
        }
        if ((dirtyFlags & 0x61l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, armyDescription);
        }
    }

    public static LayoutArmyHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the tag for this layout's first variant; any other tag throws before
        // any binding is built.
        if (!"layout/layout_army_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutArmyHeaderBinding(bindingComponent, view);
    }

}
