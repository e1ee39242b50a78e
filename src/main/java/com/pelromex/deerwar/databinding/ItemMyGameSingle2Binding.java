/*
 * Fills a contest item from a Contest, a Boolean and an Integer. A head layout sits at the top,
 * and a container below it holds a single-match layout and a second layout. Setters and listener
 * callbacks record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then applies only the affected values to the included bindings and runs their
 * passes. The first match of the contest is recomputed from the contest and observed on its own.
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

public class ItemMyGameSingle2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The head layout is included under root index 0 at mapped slot 2. The single and second
        // layouts are included under index 1 at slots 3 and 4, which are the indexes the
        // constructor reads.
        sIncludes.setIncludes(0, new String[]{"item_my_game_head"}, new int[]{2}, new int[]{2130968811});
        sIncludes.setIncludes(1, new String[]{"item_my_game_single", "item_my_game_1"}, new int[]{3, 4},
                new int[]{2130968819, 2130968808});
    }

    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSingleBinding itemMyGameSingle;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ItemMyGame1Binding mboundView12;
    private Boolean mNotInTheDetail;
    private Contest mContest;
    private Integer mLeftTopIconType;

    public ItemMyGameSingle2Binding(DataBindingComponent bindingComponent, View root) {
        // The count 4 equals the observable slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Maps five views: containers at indexes 0 and 1 and included bindings at 2, 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSingle = (ItemMyGameSingleBinding) bindings[3];
        setContainedBinding(this.itemMyGameSingle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags on the mapped containers, and setRootTag below associates the
        // root with this binding.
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
            // The single bit 0x80 passes every mask in executeBindings, which forces a full
            // rebind. Each included binding has its own flags and is invalidated separately.
            mDirtyFlags = 0x80L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSingle.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere, here or in an included binding, makes this return true at the
        // first match.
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
        // Unknown ids leave the binding untouched and return false. A value of the wrong type
        // fails at the cast.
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
        // The value is stored and bit 0x10 is set. Children receive it only on the next
        // executeBindings.
        this.mNotInTheDetail = NotInTheDetail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public void setContest(Contest Contest) {
        // The slot-3 listener is moved to the new contest, so its property changes arrive in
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
        // Dispatches by slot: 0 is the single binding, 1 the head binding, 2 the first match and 3
        // the contest. Other slots return false.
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
            // No mask in executeBindings contains 0x1. The bit only keeps hasPendingBindings true
            // until the next pass.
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
            // Because 0x4 lies in 0xcc, a change in the observed match leads to a fresh lookup and
            // setMatch on the next pass.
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
            // Contest id 220 marks 0x40. That bit triggers the first-match lookup (0xcc) but not
            // the contest push (0x88).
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
        // Copying and zeroing under the lock lets setters called mid-pass record bits for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notInTheDetail = mNotInTheDetail;
        com.pelromex.deerwar.model.entity.Match contestMatches0 = null;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.Integer leftTopIconType = mLeftTopIconType;

        // Example: when only id 220 fired, the flags are 0x40. Then 0x40 & 0xcc is nonzero, so the
        // match is reread, while 0x40 & 0x88 is zero, so the head keeps its contest.
        if ((dirtyFlags & 0xccL) != 0) {

            if (contest != null) {
                // read contest.matches
                java.util.ArrayList<com.pelromex.deerwar.model.entity.Match> contestMatches = contest.getMatches();
                // first match, or null when the list is missing or empty
                contestMatches0 = ((contestMatches != null) ? (getFromList(contestMatches, 0)) : (null));
            }
            // Called even with null, so the slot-2 listener never stays on an earlier match.
            updateRegistration(2, contestMatches0);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            itemMyGameHead.setContest(contest);
            mboundView12.setContest(contest);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        // 0x90 is the bit set by setNotInTheDetail plus the full-rebind bit.
        if ((dirtyFlags & 0x90L) != 0) {

            itemMyGameHead.setNotInTheDetail(notInTheDetail);
            mboundView12.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            itemMyGameSingle.setMatch(contestMatches0);
        }
        // The height is applied only on a full rebind, since no variable feeds it.
        if ((dirtyFlags & 0x80L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Included bindings apply their pending values immediately rather than waiting for their
        // own scheduled pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSingle);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMyGameSingle2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and any other tag throws before construction.
        if (!"layout/item_my_game_single_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSingle2Binding(bindingComponent, view);
    }

}
