/*
 * Keeps an army list row in step with an Army object: setArmy stores it and registers for its
 * property changes, onChangeArmy turns each changed field id into a bit of mDirtyFlags, and
 * executeBindings consumes those bits to refresh only the affected views. The bits are read and
 * cleared under the object's lock. invalidateAll's bit 0x100 is included in every view mask, so a
 * full invalidation rewrites every view and also applies the fixed sizes and margins through
 * LayoutUtil. The apply button's text and background depend on whether the user has already
 * applied, and whether the army is full is read only when they have not.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemArmyBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings locates every view by its tag
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.Button apply;
    public final com.jp.promptdialog.widget.ImageViewRectangle avatar;
    public final android.widget.TextView cnt;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.ImageView nextStep;
    private com.pelromex.deerwar.model.entity.Army mArmy;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemArmyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, slot 0, used by the Army; mapBindings then
        // returns the 8 tagged views by index, and the tags it used to find them are cleared
        // below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.apply = (android.widget.Button) bindings[3];
        this.apply.setTag(null);
        this.avatar = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[1];
        this.avatar.setTag(null);
        this.cnt = (android.widget.TextView) bindings[4];
        this.cnt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nextStep = (android.widget.ImageView) bindings[2];
        this.nextStep.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows army data until executeBindings has run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags: 0x100 alone is enough, because every mask
            // tested in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, whether from a setter, a field change or invalidateAll, has not
     * yet been consumed by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted, cast to Army; any other id returns false so the caller
     * knows this layout has no such variable. A value of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                setArmy((Army) variable);
                return true;
        }
        return false;
    }

    public void setArmy(Army Army) {
        // Moves the slot 0 change listener to the new Army, so its later property changes arrive
        // at onFieldChange with localFieldId 0.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized (this) {
            // Bit 0x1 is in every army mask, so replacing the Army refreshes every data-bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that variable 11 changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArmy((Army) object, fieldId);
        }
        return false;
    }

    /**
     * Maps an Army property id to its dirty bit, with id 0 meaning the whole object. An unknown id
     * returns false and marks nothing. Example: id 17 sets 0x2, which only the logo mask 0x103
     * contains, so only the avatar reloads; ids 225 and 226 set 0x10 and 0x20, both inside 0x131,
     * the member count text.
     */
    private boolean onChangeArmy(Army Army, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 20: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 146: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 158: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 225: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 226: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Army army = mArmy;
        int armyMembersLimit = 0;
        int armyMembersCount = 0;
        boolean applied = false;
        boolean armyFull = false;
        String armyDesc = null;
        String armyLogo = null;
        String armyName = null;
        String membersText = null;
        String fullText = null;
        String applyText = null;
        Drawable applyBackground = null;

        // 0x1ff covers bits 0x1 through 0x100; inside, each getter is called only when a mask of a
        // view using it matched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if (((dirtyFlags & 0x181L) != 0)) {
                if (army != null) {
                    armyDesc = army.getDescription();
                }
            }
            // With a null army both numbers stay 0 and the text is "0/0"; 12 members of a limit of
            // 30 gives "12/30".
            if (((dirtyFlags & 0x131L) != 0)) {
                if (army != null) {
                    armyMembersLimit = army.getMembersLimit();
                    armyMembersCount = army.getMembersCount();
                }
                // "count/limit"
                membersText = ((armyMembersCount) + ("/")) + (armyMembersLimit);
            }
            // Bits 0x4 and 0x8 as well as 0x1 and 0x100 affect the button. For a not-applied army
            // the extra bits 0x2000 and 0x8000 let the next block read isFull; an applied army
            // gets 0x4000 and 0x10000, which that block ignores, so armyFull stays false.
            if (((dirtyFlags & 0x10dL) != 0)) {
                if (army != null) {
                    applied = army.isHasAlreadyApplied();
                }
                if (((dirtyFlags & 0x10dL) != 0)) {
                    if (applied) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                if (army != null) {
                    armyLogo = army.getArmyLogo();
                }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                if (army != null) {
                    armyName = army.getArmyName();
                }
            }
        }
        // the "full" state is only read when the army has not been applied to yet
        if (((dirtyFlags & 0xa000L) != 0)) {
            if (army != null) {
                armyFull = army.isFull();
            }
            if (((dirtyFlags & 0x8000L) != 0)) {
                if (armyFull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Picks one of two string resources by fullness; with a null army armyFull stays
            // false, giving the not-full string.
            if (((dirtyFlags & 0x8000L) != 0)) {
                fullText = (armyFull) ? (apply.getResources().getString(2131165243)) : (apply.getResources().getString(2131165242));
            }
        }
        // Trace: applied gives the applied string and, whatever the fullness, the first drawable;
        // not applied but full gives the full string with that same drawable; not applied and not
        // full gives the other string and the second drawable.
        if (((dirtyFlags & 0x10dL) != 0)) {
            boolean appliedOrFull = applied ? true : armyFull;
            applyText = (applied) ? (apply.getResources().getString(2131165245)) : (fullText);

            if (((dirtyFlags & 0x10dL) != 0)) {
                if (appliedOrFull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            applyBackground = (appliedOrFull) ? (getDrawableFromResource(apply, 2130837633)) : (getDrawableFromResource(apply, 2130837632));
        }
        // Runs only after invalidateAll, so the fixed margins, sizes and text sizes are set once
        // per full bind and not on each data change.
        if (((dirtyFlags & 0x100L) != 0)) {
            LayoutUtil.setMarginRight(this.apply, 10);
            LayoutUtil.setTextSize(this.apply, 15);
            LayoutUtil.setLayoutHeight(this.apply, 32);
            LayoutUtil.setLayoutWidth(this.apply, 64);
            LayoutUtil.setMarginLeft(this.avatar, 24);
            LayoutUtil.setLayoutHeight(this.avatar, 48);
            LayoutUtil.setLayoutWidth(this.avatar, 48);
            LayoutUtil.setMarginRight(this.cnt, 2);
            LayoutUtil.setTextSize(this.cnt, 15);
            LayoutUtil.setLayoutHeight(this.mboundView0, 72);
            LayoutUtil.setMarginLeft(this.mboundView5, 16);
            LayoutUtil.setMarginBottom(this.mboundView6, 2);
            LayoutUtil.setTextSize(this.mboundView6, 15);
            LayoutUtil.setMarginTop(this.mboundView7, 2);
            LayoutUtil.setTextSize(this.mboundView7, 13);
            LayoutUtil.setMarginRight(this.nextStep, 24);
            LayoutUtil.setLayoutHeight(this.nextStep, 20);
            LayoutUtil.setLayoutWidth(this.nextStep, 20);
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed its value.
        if (((dirtyFlags & 0x10dL) != 0)) {
            ViewBindingAdapter.setBackground(this.apply, applyBackground);
            TextViewBindingAdapter.setText(this.apply, applyText);
        }
        if (((dirtyFlags & 0x103L) != 0)) {
            // The 48 by 48 passed here matches the avatar's layout width and height set above.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, armyLogo, 1, (String) null, 48, 48);
        }
        if (((dirtyFlags & 0x131L) != 0)) {
            TextViewBindingAdapter.setText(this.cnt, membersText);
        }
        if (((dirtyFlags & 0x141L) != 0)) {
            TextViewBindingAdapter.setText(this.mboundView6, armyName);
        }
        if (((dirtyFlags & 0x181L) != 0)) {
            TextViewBindingAdapter.setText(this.mboundView7, armyDesc);
        }
    }

    /**
     * Accepts only a root whose tag is "layout/item_army_0"; any other tag, including null, throws
     * RuntimeException before a binding is built.
     */
    public static ItemArmyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_army_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyBinding(bindingComponent, view);
    }
}
