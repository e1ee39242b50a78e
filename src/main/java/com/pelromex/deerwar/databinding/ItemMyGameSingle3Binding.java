/*
 * Binds a Contest, a Boolean, an Integer and a Context onto a LinearLayout row that holds an
 * included head layout and, inside a RelativeLayout, two more included layouts. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the values whose bits are set into the included bindings.
 * Observable changes on the contest, its first match or the included bindings arrive through
 * onFieldChange and set further bits. invalidateAll sets the full-refresh bit 0x200, which every
 * mask in executeBindings contains, so the first pass after construction pushes everything.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.view.View;

import com.pelromex.deerwar.model.entity.Contest;

public class ItemMyGameSingle3Binding extends android.databinding.ViewDataBinding {

    /**
     * Include table for five bound views: view 0 includes the head layout as binding slot 2, and
     * view 1 includes the single and 3 layouts as slots 3 and 4. The constructor casts those slots
     * to the matching binding types.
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
            new String[] {"item_my_game_single", "item_my_game_3"},
            new int[] {3, 4},
            new int[] {2130968819, 2130968809});
        sViewsWithIds = null;
    }
    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSingleBinding itemMyGameSingle;
    public final ItemMyGame3Binding itemMyGame3;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ItemMyGameSingle3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves five observable listener slots, ids 0 to 4, which onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGame3 = (com.pelromex.deerwar.databinding.ItemMyGame3Binding) bindings[4];
        // Registers each included binding as a child of this one, so that rebinding is coordinated
        // through this binding.
        setContainedBinding(this.itemMyGame3);
        this.itemMyGameHead = (com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSingle = (com.pelromex.deerwar.databinding.ItemMyGameSingleBinding) bindings[3];
        setContainedBinding(this.itemMyGameSingle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only marked the view for mapBindings, and clearing it leaves the view with a
        // null tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first full bind. It must run after every field is assigned, because
        // invalidateAll calls into all three included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, since 0x200 alone selects every block in
        // executeBindings. The included bindings are invalidated as well, so they redraw too.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSingle.invalidateAll();
        itemMyGame3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // also runs theirs.
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSingle.hasPendingBindings()) {
            return true;
        }
        if (itemMyGame3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its numeric id to the typed setter. An unknown id returns false and
        // stores nothing, and a value of the wrong type fails with ClassCastException at the cast.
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
            case 84 :
                setContext((android.content.Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * observers, then schedule a rebind. Here the bit is 0x20, which the 0x220 mask reads.
     */
    public void setNotInTheDetail(java.lang.Boolean notInTheDetail) {
        this.mNotInTheDetail = notInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(com.pelromex.deerwar.model.entity.Contest contest) {
        // Moves observable slot 3 to the new contest and drops the listener on the previous one,
        // so later changes to this contest reach onChangeContest. Bit 0x8 selects both the
        // first-match lookup (0x30c) and the contest push (0x208).
        updateRegistration(3, contest);
        this.mContest = contest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLeftTopIconType(java.lang.Integer leftTopIconType) {
        this.mLeftTopIconType = leftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setContext(android.content.Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its handler: 0 is the single layout, 1 the head layout, 2
        // the first match, 3 the contest and 4 layout 3. A return of true means the change made
        // bindings dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGameSingle((com.pelromex.deerwar.databinding.ItemMyGameSingleBinding) object, fieldId);
            case 1 :
                return onChangeItemMyGameHead((com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) object, fieldId);
            case 2 :
                return onChangeContestMatches0((com.pelromex.deerwar.model.entity.Match) object, fieldId);
            case 3 :
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
            case 4 :
                return onChangeItemMyGame3((com.pelromex.deerwar.databinding.ItemMyGame3Binding) object, fieldId);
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
    /**
     * Slot 2 watches the first match taken in executeBindings. A change there sets 0x4, which
     * reruns only the lookup and the push to the single layout.
     */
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
            // Field id 220 sets 0x100, which appears only in the 0x30c mask. The first match is
            // looked up again and passed to the single layout, but the contest is not pushed again
            // to the head and 3 layouts.
            case 220: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemMyGame3(com.pelromex.deerwar.databinding.ItemMyGame3Binding ItemMyGame3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notInTheDetail = mNotInTheDetail;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.Integer leftTopIconType = mLeftTopIconType;
        java.util.ArrayList<com.pelromex.deerwar.model.entity.Match> contestMatches = null;
        com.pelromex.deerwar.model.entity.Match contestMatches0 = null;
        android.content.Context context = mContext;
        // Mask 0x30c covers full refresh, contest field 220, a replaced contest and a first-match
        // change. Example: after setContest alone, dirtyFlags is 0x8, and 0x8 & 0x30c is nonzero,
        // so the match is looked up; 0x8 & 0x208 is also nonzero, so the contest is pushed too.
        if ((dirtyFlags & 0x30cL) != 0) {
            contestMatches = ((contest != null) ? contest.getMatches() : null);
            // getFromList gives null when the list is null or has no element at index 0, and the
            // single layout then receives a null match.
            contestMatches0 = getFromList(contestMatches, 0);
            // Re-points slot 2 at the match just found and replaces any listener on the previous
            // one. A null match leaves the slot watching nothing.
            updateRegistration(2, contestMatches0);
        }

        // The height depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }

        // The head and 3 layouts both receive the same flag.
        if ((dirtyFlags & 0x220L) != 0) {
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
            this.itemMyGame3.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            this.itemMyGameSingle.setMatch(contestMatches0);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                this.itemMyGameHead.setContest(contest);
                this.itemMyGame3.setContest(contest);
        }
        // Only the 3 layout takes the context.
        if ((dirtyFlags & 0x280L) != 0) {
                this.itemMyGame3.setContext(context);
        }
        // Values are pushed into the included bindings first, and then their own bindings run at
        // once within this pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSingle);
        executeBindingsOn(itemMyGame3);
    }
    /**
     * Accepts only a view whose tag matches this layout's marker. Any other tag, including null,
     * throws RuntimeException.
     */
    public static ItemMyGameSingle3Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_my_game_single_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSingle3Binding(bindingComponent, view);
    }
    private Contest mContest;
    private Context mContext;
    private Boolean mNotInTheDetail;
    private Integer mLeftTopIconType;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 0x200
     * before the first bind.
     */
    private long mDirtyFlags = -1;
}
