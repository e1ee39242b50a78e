/*
 * Binds one list item with a root LinearLayout containing an included head layout and a
 * RelativeLayout containing a special include and a game include (mboundView11). Of the three
 * variables (notInTheDetail, contest, leftTopIconType), each is forwarded only to the head. The
 * other two includes just have their own pending bindings run. Setters mark a bit in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears the bits to decide which head setters
 * to call. All views are mapped in the constructor before invalidateAll schedules the first full
 * pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;

public class ItemMyGameSpecial4Binding extends android.databinding.ViewDataBinding {

    /**
     * Per parent view index, the included layouts and their slots, read by mapBindings to place
     * the child bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final ItemMyGameHeadBinding itemMyGameHead;

    public final ItemMyGameSpecialBinding itemMyGameSpecial;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    private final ItemMyGame4Binding mboundView11;
    private Boolean mNotInTheDetail;
    private Contest mContest;
    private Integer mLeftTopIconType;

    /**
     * Bits: 0x1 head binding, 0x2 special binding, 0x4 contest, 0x8 notInTheDetail, 0x10
     * leftTopIconType, 0x20 full rebind. The -1 start value is replaced by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots: 0 root LinearLayout, 1 RelativeLayout, 2 head, 3 special, 4 the game include held
        // in mboundView11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // included layouts with their binding indexes and layout resource ids
        sIncludes.setIncludes(1,
                new String[]{"item_my_game_special", "item_my_game_4"},
                new int[]{3, 4},
                new int[]{2130968825, 2130968810});
        // The head is included in the root (index 0) at slot 2; the other two are included in the
        // RelativeLayout (index 1) at slots 3 and 4.
        sIncludes.setIncludes(0,
                new String[]{"item_my_game_head"},
                new int[]{2},
                new int[]{2130968811});
        sViewsWithIds = null;
    }

    public ItemMyGameSpecial4Binding(DataBindingComponent bindingComponent, View root) {
        // Three locally observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // The casts below rely on the slot order from sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSpecial = (ItemMyGameSpecialBinding) bindings[3];
        setContainedBinding(this.itemMyGameSpecial);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemMyGame4Binding) bindings[4];
        setContainedBinding(this.mboundView11);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x20, which every mask in executeBindings contains, so one bit forces
            // every update including the height.
            mDirtyFlags = 0x20L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSpecial.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each child in turn; the first pending
        // one returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSpecial.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unrecognised ids return false and leave state unchanged; a value of the wrong type
        // throws ClassCastException at its cast.
        switch(variableId) {
            case 239 :
                setNotInTheDetail((Boolean) variable);
                break;
            case 77 :
                setContest((Contest) variable);
                break;
            case 193 :
                setLeftTopIconType((Integer) variable);
                break;
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setNotInTheDetail(Boolean notInTheDetail) {
        this.mNotInTheDetail = notInTheDetail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(Contest contest) {
        // Watches the contest as local field 2, so its later notifications set bit 0x4 through
        // onChangeContest.
        updateRegistration(2, contest);
        this.mContest = contest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLeftTopIconType(Integer leftTopIconType) {
        this.mLeftTopIconType = leftTopIconType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 1 :
                return onChangeItemMyGameSpecial((ItemMyGameSpecialBinding) object, fieldId);
            case 2 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is treated as a change; bits 0x1 and 0x2 match no mask in executeBindings
     * and only keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeItemMyGameHead(ItemMyGameHeadBinding ItemMyGameHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemMyGameSpecial(ItemMyGameSpecialBinding ItemMyGameSpecial, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x4, so the head receives the contest again on the next pass.
     */
    private boolean onChangeContest(Contest contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass rather than dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        Integer leftTopIconType = mLeftTopIconType;
        // Example: after setNotInTheDetail alone the flags are 0x8; 0x8 & 0x24 and 0x8 & 0x30 are
        // 0 and 0x8 & 0x28 is not, so only the head's notInTheDetail is updated.
        if ((dirtyFlags & 0x24L) != 0) {
            this.itemMyGameHead.setContest(contest);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
        }
        // Only invalidateAll sets 0x20, so the height of 72 is applied on full passes alone.
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutUtil.setLayoutHeight(mboundView1, 72);
        }
        // Children run after receiving values so their views reflect this pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSpecial);
        executeBindingsOn(mboundView11);
    }
    public static ItemMyGameSpecial4Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw RuntimeException, naming the tag it
        // found.
        if (!"layout/item_my_game_special_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSpecial4Binding(bindingComponent, view);
    }
}
