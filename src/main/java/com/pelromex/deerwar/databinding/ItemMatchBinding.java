/*
 * Binds a Match, a MatchScore and a Contest to a row showing two team logos and names, the contest
 * name and a score line. Each setter registers its object in its own observable slot (0, 1 or 2),
 * sets that object's dirty bit and requests a rebind. Field-level callbacks map each watched
 * property to a separate bit. executeBindings snapshots those bits and tests, per view, a mask
 * made of the owning object's bit, the property's bit and the layout bit 0x400, so a change
 * rewrites only the views that depend on it. Sizing runs only when 0x400 is set, which
 * invalidateAll arranges.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MatchScore;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemMatchBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ImageView guestAvatar;
    public final ImageView hostAvatar;
    private final RelativeLayout rootLayout;
    private final TextView hostName;
    private final TextView guestName;
    private final TextView contestNameView;
    private final TextView scoreView;
    // variables
    private Match mMatch;
    private MatchScore mMatchScore;
    private Contest mContest;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching the indices 0 to 2 that the three
        // setters pass to updateRegistration.
        super(bindingComponent, root, 3);
        // mapBindings gathers the seven tagged views into this array, with the root at index 0;
        // each index is tied to the cast below, so both must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guestAvatar = (ImageView) bindings[3];
        this.guestAvatar.setTag(null);
        this.hostAvatar = (ImageView) bindings[1];
        this.hostAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hostName = (TextView) bindings[2];
        this.hostName.setTag(null);
        this.guestName = (TextView) bindings[4];
        this.guestName.setTag(null);
        this.contestNameView = (TextView) bindings[5];
        this.contestNameView.setTag(null);
        this.scoreView = (TextView) bindings[6];
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the layout bit is set, yet every data mask in executeBindings includes
                // 0x400, so all values are re-read and every view is rewritten too.
                mDirtyFlags = 0x400L;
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
        boolean variableSet = true;
        // Each id here is also the one its setter passes to notifyPropertyChanged; an unrecognised
        // id returns false and changes no state.
        switch (variableId) {
            case 211 :
                setMatch((Match) variable);
                break;
            case 217 :
                setMatchScore((MatchScore) variable);
                break;
            case 77 :
                setContest((Contest) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMatch(Match Match) {
        // Slot 0 is the value onFieldChange switches on to send this object's property events to
        // onChangeMatch.
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setMatchScore(MatchScore MatchScore) {
        // Slot 1 routes to onChangeMatchScore; bit 0x2 falls only in the score mask 0x582, so
        // replacing the score rebuilds just the score text.
        updateRegistration(1, MatchScore);
        this.mMatchScore = MatchScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public void setContest(Contest Contest) {
        // Slot 2 routes to onChangeContest; bit 0x4 falls only in the contest name mask 0x604.
        updateRegistration(2, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot, like an unknown property id below, returns false, which tells the
        // framework that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((Match) object, fieldId);
            case 1 :
                return onChangeMatchScore((MatchScore) object, fieldId);
            case 2 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatch(Match Match, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each Match property id sets its own bit: 168 sets 0x8 (host logo mask 0x409), 170
            // sets 0x10 (host name 0x411), 154 sets 0x20 (guest logo 0x421), and 156 sets 0x40
            // (guest name 0x441).
            case 168: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 170: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 154: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMatchScore(MatchScore MatchScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Both score ids, 171 setting 0x80 and 157 setting 0x100, fall inside mask 0x582, so a
            // change to either one rebuilds the whole score text from both values.
            case 171: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 157: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Property 233 sets 0x200, which only the contest name mask 0x604 contains.
            case 233: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps any change that arrives during this pass as bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        String matchGuestTeamLogo = null;
        String matchGuestTeamName = null;
        String matchHostTeamName = null;
        String matchHostTeamLogo = null;
        String contestName = null;
        int matchScoreGuestTeamScore = 0;
        int matchScoreHostTeamScore = 0;
        Match match = mMatch;
        MatchScore matchScore = mMatchScore;
        Contest contest = mContest;
        String scoreText = null;

        // 0x479 is the union of the four Match masks, so this block is skipped when nothing about
        // the Match or the layout changed.
        if ((dirtyFlags & 0x479L) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                // A null Match leaves the logo and name values null, and they are still passed on
                // to the image loader and the text views below.
                if (match != null) {
                    // read match.guestTeamLogo
                    matchGuestTeamLogo = match.getGuestTeamLogo();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (match != null) {
                    // read match.guestTeamName
                    matchGuestTeamName = match.getGuestTeamName();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (match != null) {
                    // read match.hostTeamLogo
                    matchHostTeamLogo = match.getHostTeamLogo();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (match != null) {
                    // read match.hostTeamName
                    matchHostTeamName = match.getHostTeamName();
                }
            }
        }
        // Both scores are always read together, because the single score text needs both of them.
        if ((dirtyFlags & 0x582L) != 0) {
            // With a null MatchScore both scores stay 0, so the view shows "0 : 0".
            if (matchScore != null) {
                // read matchScore.guestTeamScore
                matchScoreGuestTeamScore = matchScore.getGuestTeamScore();
                // read matchScore.hostTeamScore
                matchScoreHostTeamScore = matchScore.getHostTeamScore();
            }

            String hostScoreWithSeparator = matchScoreHostTeamScore + " : ";

            // For a host score of 3 and a guest score of 1 this gives "3 : 1"; the host score
            // always comes first.
            scoreText = hostScoreWithSeparator + matchScoreGuestTeamScore;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            if (contest != null) {
                // read contest.name
                contestName = contest.getName();
            }
        }
        // Fixed sizes and margins are applied only on the layout bit, so data changes never redo
        // them.
        if ((dirtyFlags & 0x400L) != 0) {
            LayoutUtil.setMarginRight(this.guestAvatar, 82);
            LayoutUtil.setLayoutHeight(this.guestAvatar, 50);
            LayoutUtil.setLayoutWidth(this.guestAvatar, 50);
            LayoutUtil.setMarginLeft(this.hostAvatar, 82);
            LayoutUtil.setLayoutHeight(this.hostAvatar, 50);
            LayoutUtil.setLayoutWidth(this.hostAvatar, 50);
            LayoutUtil.setTextSize(this.hostName, 11);
            LayoutUtil.setTextSize(this.guestName, 11);
            LayoutUtil.setMarginTop(this.contestNameView, 10);
            LayoutUtil.setTextSize(this.contestNameView, 15);
            LayoutUtil.setTextSize(this.scoreView, 15);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // Passes the guest logo string, which may be null, with a 50 by 50 size that matches
            // the size given to the view above.
            MyDataBindingAdapterUtils.loadImageWithError(this.guestAvatar, matchGuestTeamLogo, 2, (String) null, 50, 50);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.hostAvatar, matchHostTeamLogo, 2, (String) null, 50, 50);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.hostName, matchHostTeamName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.guestName, matchGuestTeamName);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.contestNameView, contestName);
        }
        if ((dirtyFlags & 0x582L) != 0) {
            // The score text is set only when the score mask fires, so a Match or Contest change
            // leaves the last score text in place.
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
        }
    }
    public static ItemMatchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag is not this layout's, including a
        // view with no tag.
        if (!"layout/item_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMatchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): matchScore
        flag 2 (0x4L): contest
        flag 3 (0x8L): match.hostTeamLogo
        flag 4 (0x10L): match.hostTeamName
        flag 5 (0x20L): match.guestTeamLogo
        flag 6 (0x40L): match.guestTeamName
        flags 7-8 (0x80L, 0x100L): matchScore scores
        flag 9 (0x200L): contest.name
        flag 10 (0x400L): null
    flag mapping end*/
}
