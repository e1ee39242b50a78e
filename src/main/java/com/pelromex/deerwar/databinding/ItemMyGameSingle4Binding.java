/*
 * Binds a Contest, a Boolean and an Integer onto a LinearLayout row that holds an included head
 * layout and, inside a RelativeLayout, two more included layouts. Each setter stores a value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and pushes
 * only the affected values to the included bindings. Changes observed on the contest, its first
 * match, the single layout or the head layout come in through onFieldChange. The full-refresh bit
 * here is 0x80, and the included 4 layout receives no variables: it is only invalidated and
 * executed along with this binding.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

import com.pelromex.deerwar.model.entity.Contest;

public class ItemMyGameSingle4Binding extends android.databinding.ViewDataBinding {

    /**
     * View 0 includes the head layout as slot 2, and view 1 includes the single and 4 layouts as
     * slots 3 and 4, which are cast below to their binding types.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_game_head"},
            new int[] {2},
            new int[] {2130968811});
        sIncludes.setIncludes(1, 
            new String[] {"item_my_game_single", "item_my_game_4"},
            new int[] {3, 4},
            new int[] {2130968819, 2130968810});
        sViewsWithIds = null;
    }
    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSingleBinding itemMyGameSingle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final ItemMyGame4Binding mboundView11;

    public ItemMyGameSingle4Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves four observable listener slots, ids 0 to 3, as used by onFieldChange. The five
        // passed to mapBindings counts views, which is a separate numbering.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSingle = (com.pelromex.deerwar.databinding.ItemMyGameSingleBinding) bindings[3];
        setContainedBinding(this.itemMyGameSingle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The 4 layout's binding is kept in a private field, unlike the other two included
        // bindings.
        this.mboundView11 = (com.pelromex.deerwar.databinding.ItemMyGame4Binding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Must come last, because invalidateAll calls into all three included bindings, so they
        // have to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone selects every block in executeBindings, which forces a complete pass.
                mDirtyFlags = 0x80L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSingle.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of its three included bindings has some.
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSingle.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Recognises three variable ids. Any other id returns false and stores nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 239 :
                setNotInTheDetail((java.lang.Boolean) variable);
                break;
            case 77 :
                setContest((com.pelromex.deerwar.model.entity.Contest) variable);
                break;
            case 193 :
                setLeftTopIconType((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. Together with full refresh it forms mask 0x90, and the value goes only to the
     * head layout.
     */
    public void setNotInTheDetail(java.lang.Boolean notInTheDetail) {
        this.mNotInTheDetail = notInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(com.pelromex.deerwar.model.entity.Contest contest) {
        // Re-points slot 3 at the new contest so that its later changes reach onChangeContest. Bit
        // 0x8 is in both mask 0xcc and mask 0x88.
        updateRegistration(3, contest);
        this.mContest = contest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which mask 0xa0 reads.
     */
    public void setLeftTopIconType(java.lang.Integer leftTopIconType) {
        this.mLeftTopIconType = leftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single layout, 1 the head layout, 2 the first match and 3 the contest. Any
        // other slot is reported as not dirtying anything.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGameSingle((com.pelromex.deerwar.databinding.ItemMyGameSingleBinding) object, fieldId);
            case 1 :
                return onChangeItemMyGameHead((com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) object, fieldId);
            case 2 :
                return onChangeContestMatches0((com.pelromex.deerwar.model.entity.Match) object, fieldId);
            case 3 :
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMyGameSingle(com.pelromex.deerwar.databinding.ItemMyGameSingleBinding ItemMyGameSingle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemMyGameHead(com.pelromex.deerwar.databinding.ItemMyGameHeadBinding ItemMyGameHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContestMatches0(com.pelromex.deerwar.model.entity.Match ContestMatches0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContest(com.pelromex.deerwar.model.entity.Contest contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 220 sets 0x40, which appears only in mask 0xcc. Only the first match is
            // fetched again and handed to the single layout, and the head layout is not given the
            // contest again.
            case 220: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under one lock, so bits set by a concurrent setter wait
        // for the next pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notInTheDetail = mNotInTheDetail;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.Integer leftTopIconType = mLeftTopIconType;
        java.util.ArrayList<com.pelromex.deerwar.model.entity.Match> contestMatches = null;
        com.pelromex.deerwar.model.entity.Match contestMatches0 = null;
        // Mask 0xcc is full refresh 0x80, contest field 0x40, contest 0x8 and first match 0x4.
        // Example: a change on the watched match sets only 0x4, and 0x4 & 0xcc is nonzero, so the
        // lookup and setMatch run. Since 0x4 & 0x88 is zero, the head layout is left alone.
        if ((dirtyFlags & 0xccL) != 0) {
            contestMatches = ((contest != null) ? contest.getMatches() : null);
            // For a null or empty list this yields null, and that null is what the single layout
            // receives.
            contestMatches0 = getFromList(contestMatches, 0);
            // Moves the slot 2 listener to the match just found.
            updateRegistration(2, contestMatches0);
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // Applies a fixed height only on a full refresh.
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            this.itemMyGameSingle.setMatch(contestMatches0);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                this.itemMyGameHead.setContest(contest);
        }
        // The 4 layout is executed on every pass, even though nothing in this class feeds it
        // values.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSingle);
        executeBindingsOn(mboundView11);
    }
    /**
     * Throws RuntimeException unless the view's tag is this layout's marker, and a null tag also
     * fails.
     */
    public static ItemMyGameSingle4Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_my_game_single_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSingle4Binding(bindingComponent, view);
    }
    private Contest mContest;
    private Boolean mNotInTheDetail;
    private Integer mLeftTopIconType;
    /**
     * The -1 start value is replaced by 0x80 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
}
