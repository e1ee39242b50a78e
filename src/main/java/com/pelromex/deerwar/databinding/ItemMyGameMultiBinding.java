/*
 * Fills a single MultiPKIcon from a contest's match list. It shows host and guest team logos for
 * the first two matches and the number of matches as the triangle text. The contest is observed in
 * slot 2, and the first and second matches in slots 1 and 0. A change to any of them sets dirty
 * bits, and executeBindings then recomputes only the logos those bits affect. Size and margins are
 * applied only on a full rebind.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.widget.MultiPKIcon;

import java.util.ArrayList;
import java.util.List;

public class ItemMyGameMultiBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final MultiPKIcon mboundView0;
    // variables
    @Nullable
    private Contest mContest;
    @Nullable
    private List<Match> mMatchList;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemMyGameMultiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the second match, 1 for the first match and 2 for the
        // contest.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (MultiPKIcon) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is included in every mask in executeBindings, so a full pass recomputes every
            // logo and the count.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 77 :
                setContest((Contest) variable);
                break;
            case 216 :
                setMatchList((List<Match>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public  void setContest(@Nullable Contest contest) {
        // Moves the contest listener to slot 2, so field changes on the new contest reach
        // onChangeContest.
        updateRegistration(2, contest);
        this.mContest = contest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public  void setMatchList(@Nullable List<Match> matchList) {
        this.mMatchList = matchList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContestMatches1((Match) object, fieldId);
            case 1 :
                return onChangeContestMatches0((Match) object, fieldId);
            case 2 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 154 marks 0x20, which only the guest-logo masks contain, and 168 marks 0x10, which
     * only the host-logo masks contain, so a field change redraws just one avatar.
     */
    private boolean onChangeContestMatches1(Match ContestMatches1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 154: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 168: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContestMatches0(Match ContestMatches0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 154: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 168: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 220 sets 0x100, which every mask contains, so a change there recomputes the
            // match list, both matches, all logos and the count.
            case 220: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made while this runs schedule
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contestMatches1GuestTeamLogo = null;
        String contestMatches1HostTeamLogo = null;
        Match contestMatches1 = null;
        int contestMatchesSize = 0;
        String contestMatches0GuestTeamLogo = null;
        Match contestMatches0 = null;
        String contestMatches0HostTeamLogo = null;
        Contest contest = mContest;
        String javaLangStringContestMatchesSize = null;
        ArrayList<Match> contestMatches = null;

        // 0x3f7 covers every bit that feeds a value; the match list is read only if one of them is
        // set.
        if ((dirtyFlags & 0x3f7L) != 0) {
                if (contest != null) {
                    contestMatches = contest.getMatches();
                }

                if ((dirtyFlags & 0x335L) != 0) {
                        // second match of the contest
                        if (contestMatches != null) {
                            // getFromList checks the bounds and returns null for a missing index,
                            // so a contest with a single match leaves contestMatches1 null, and
                            // avatars 2 and 4 are cleared.
                            contestMatches1 = getFromList(contestMatches, 1);
                        }
                        // Moves the slot 0 listener to whichever object is now the second match;
                        // passing null drops the old listener.
                        updateRegistration(0, contestMatches1);
                        if ((dirtyFlags & 0x325L) != 0 && contestMatches1 != null) {
                            contestMatches1GuestTeamLogo = contestMatches1.getGuestTeamLogo();
                        }
                        if ((dirtyFlags & 0x315L) != 0 && contestMatches1 != null) {
                            contestMatches1HostTeamLogo = contestMatches1.getHostTeamLogo();
                        }
                }

                if ((dirtyFlags & 0x304L) != 0) {
                        if (contestMatches != null) {
                            contestMatchesSize = contestMatches.size();
                        }
                        // A null contest or null match list leaves the size at 0, so the triangle
                        // reads "0"; three matches give "3".
                        javaLangStringContestMatchesSize = "" + contestMatchesSize;
                }

                if ((dirtyFlags & 0x3c6L) != 0) {
                        // first match of the contest
                        if (contestMatches != null) {
                            contestMatches0 = getFromList(contestMatches, 0);
                        }
                        // Same re-registration for the first match in slot 1, so its field changes
                        // arrive as local id 1.
                        updateRegistration(1, contestMatches0);
                        if ((dirtyFlags & 0x386L) != 0 && contestMatches0 != null) {
                            contestMatches0GuestTeamLogo = contestMatches0.getGuestTeamLogo();
                        }
                        if ((dirtyFlags & 0x346L) != 0 && contestMatches0 != null) {
                            contestMatches0HostTeamLogo = contestMatches0.getHostTeamLogo();
                        }
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Margin, height and width are fixed values applied only on a full rebind, not on
                // each data change.
                LayoutUtil.setMarginLeft(this.mboundView0, 20);
                LayoutUtil.setLayoutHeight(this.mboundView0, 52);
                LayoutUtil.setLayoutWidth(this.mboundView0, 52);
        }
        if ((dirtyFlags & 0x346L) != 0) {
            // Avatar 1 is the first match's host logo, 2 the second match's host, 3 the first
            // match's guest and 4 the second match's guest.
            this.mboundView0.setAvatarUrl1(contestMatches0HostTeamLogo);
        }
        if ((dirtyFlags & 0x315L) != 0) {
            this.mboundView0.setAvatarUrl2(contestMatches1HostTeamLogo);
        }
        if ((dirtyFlags & 0x386L) != 0) {
            this.mboundView0.setAvatarUrl3(contestMatches0GuestTeamLogo);
        }
        if ((dirtyFlags & 0x325L) != 0) {
            this.mboundView0.setAvatarUrl4(contestMatches1GuestTeamLogo);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView0.setTriangleText(javaLangStringContestMatchesSize);
        }
    }
    @NonNull
    public static ItemMyGameMultiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_my_game_multi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameMultiBinding(bindingComponent, view);
    }
}
