/*
 * Binds a contest row: a head layout above a container that holds a single-match layout and a
 * second layout. It passes a Contest, a Boolean and an Integer down into those three included
 * bindings. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and calls only the child setters whose bits
 * are set. The contest's first match is derived again whenever the contest or that match changes,
 * and the match itself is watched for changes.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;

public class ItemMyGameSingle1Binding extends ViewDataBinding {
    /**
     * Root index 0 includes the head layout at mapped slot 2, and index 1 includes the single and
     * second layouts at slots 3 and 4. The constructor reads the mapped array at exactly these
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(1, new String[]{"item_my_game_single", "item_my_game_1"}, new int[]{3, 4},
                new int[]{2130968819, 2130968808});
        sIncludes.setIncludes(0, new String[]{"item_my_game_head"}, new int[]{2}, new int[]{2130968811});
    }

    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSingleBinding itemMyGameSingle;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ItemMyGame1Binding mboundView12;
    private Boolean mNotInTheDetail;
    private Contest mContest;
    private Integer mLeftTopIconType;

    public ItemMyGameSingle1Binding(DataBindingComponent bindingComponent, View root) {
        // The 4 matches the observable slots 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Five views are mapped: the two containers at indexes 0 and 1, and the three included
        // bindings at 2, 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSingle = (ItemMyGameSingleBinding) bindings[3];
        setContainedBinding(this.itemMyGameSingle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used to locate the containers are cleared once they are mapped, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ItemMyGame1Binding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x80 is set, yet 0x80 is part of every mask in executeBindings, so the next
            // pass reruns every child setter and the height step. The included bindings keep their
            // own flags, so they are invalidated as well.
            mDirtyFlags = 0x80L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSingle.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any included binding still has unapplied
        // changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSingle.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 239, 77 and 193 return false, so the caller knows no setter here took the
        // value. A value of the wrong type fails at the cast.
        if (239 == variableId) {
            setNotInTheDetail((Boolean) variable);
        } else if (77 == variableId) {
            setContest((Contest) variable);
        } else if (193 == variableId) {
            setLeftTopIconType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        // Each setter stores its value, sets one bit (0x10 here), notifies observers and schedules
        // a pass. Children see the value only when executeBindings runs.
        this.mNotInTheDetail = NotInTheDetail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public void setContest(Contest Contest) {
        // Moves the slot-3 listener onto the new contest, so changes inside it reach
        // onChangeContest.
        updateRegistration(3, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setLeftTopIconType(Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included single and head bindings, slot 2 is the first match and
        // slot 3 is the contest. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemMyGameSingle((ItemMyGameSingleBinding) object, fieldId);
            case 1:
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 2:
                return onChangeContestMatches0((Match) object, fieldId);
            case 3:
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMyGameSingle(ItemMyGameSingleBinding ItemMyGameSingle, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 appears in no mask in executeBindings. It only makes hasPendingBindings
            // report true until the next pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemMyGameHead(ItemMyGameHeadBinding ItemMyGameHead, int fieldId) {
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

    private boolean onChangeContestMatches0(Match Contestmatches, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 is in 0xcc, so a change in the watched match makes the next pass reread it
            // and hand it again to the single layout.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Id 220 sets 0x40, which is in 0xcc but not in 0x88. The first match is therefore
            // recomputed without pushing the contest to the head again.
            case 220: {
                synchronized (this) {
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
        // Flags are taken and cleared under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notInTheDetail = mNotInTheDetail;
        com.pelromex.deerwar.model.entity.Match contestMatches0 = null;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.Integer leftTopIconType = mLeftTopIconType;

        // 0xcc is 0x80 | 0x40 | 0x8 | 0x4. Example: after only setContest the flags are 0x8. Then
        // 0x8 & 0xcc is nonzero, so the first match is reread, and 0x8 & 0x88 is nonzero, so the
        // contest is reapplied.
        if ((dirtyFlags & 0xccL) != 0) {

            if (contest != null) {
                // read contest.matches
                java.util.ArrayList<com.pelromex.deerwar.model.entity.Match> contestMatches = contest.getMatches();
                // first match, or null when the list is missing or empty
                contestMatches0 = ((contestMatches != null) ? (getFromList(contestMatches, 0)) : (null));
            }
            // Runs even when the result is null, so the slot-2 listener always follows the current
            // first match.
            updateRegistration(2, contestMatches0);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            itemMyGameHead.setContest(contest);
            mboundView12.setContest(contest);
        }
        // 0xa0 is the icon-type bit 0x20 plus the full-rebind bit 0x80. The neighbouring blocks
        // follow the same pattern with their own bits.
        if ((dirtyFlags & 0xa0L) != 0) {

            itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            itemMyGameHead.setNotInTheDetail(notInTheDetail);
            mboundView12.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            itemMyGameSingle.setMatch(contestMatches0);
        }
        // The height is set only on a full rebind, because it depends on no variable.
        if ((dirtyFlags & 0x80L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Children run their own passes here, so their views show the values just set before this
        // method returns.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSingle);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMyGameSingle1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted. A missing or different tag throws
        // instead of mapping the wrong views.
        if (!"layout/item_my_game_single_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSingle1Binding(bindingComponent, view);
    }

}
