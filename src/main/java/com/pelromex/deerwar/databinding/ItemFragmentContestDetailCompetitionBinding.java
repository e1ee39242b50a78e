/*
 * Binds one match row in a contest detail list, showing a competition name and a `Match`'s host
 * and guest logos, names and date. The setters and the observed match's property callbacks each
 * set a bit in `mDirtyFlags` and request a rebind. `executeBindings` copies and clears the bits,
 * reads only the match fields whose bits are set, and writes only the matching views. The fixed
 * `LayoutUtil` sizing runs only when the invalidate-all bit 0x80 is set, as it is after
 * construction.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemFragmentContestDetailCompetitionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout itemLayout;
    private final TextView competitionText;
    private final LinearLayout hostLayout;
    private final ImageView hostLogo;
    private final TextView hostName;
    private final LinearLayout guestLayout;
    private final ImageView guestLogo;
    private final TextView guestName;
    public final TextView timeText;
    // value fields
    private Match mMatch;
    private String mCompetitionName;
    /**
     * Bits: 0x1 match replaced or fully changed, 0x2 competitionName, 0x4 matchDate, 0x8
     * hostTeamLogo, 0x10 hostTeamName, 0x20 guestTeamLogo, 0x40 guestTeamName, 0x80
     * invalidate-all. The initial -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public ItemFragmentContestDetailCompetitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine views are taken by fixed index, and `timeText` sits at index 1, ahead of the
        // others. Clearing the tags drops the markers used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.competitionText = (TextView) bindings[2];
        this.competitionText.setTag(null);
        this.hostLayout = (LinearLayout) bindings[3];
        this.hostLayout.setTag(null);
        this.hostLogo = (ImageView) bindings[4];
        this.hostLogo.setTag(null);
        this.hostName = (TextView) bindings[5];
        this.hostName.setTag(null);
        this.guestLayout = (LinearLayout) bindings[6];
        this.guestLayout.setTag(null);
        this.guestLogo = (ImageView) bindings[7];
        this.guestLogo.setTag(null);
        this.guestName = (TextView) bindings[8];
        this.guestName.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemFragmentContestDetailCompetitionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted, so a mismatched view throws here
        // rather than failing a cast in the constructor.
        if (!"layout/item_fragment_contest_detail_competition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentContestDetailCompetitionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in `executeBindings` includes 0x80, so this alone forces all texts,
            // images and sizing to be reapplied.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to the two setters. Any other id leaves state untouched and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 211:
                setMatch((Match) variable);
                break;
            case 70:
                setCompetitionName((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMatch(Match Match) {
        // Observes the match as local field 0, so its property changes arrive through
        // `onFieldChange`. The competition name is a plain `String` and is only refreshed through
        // its setter.
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setCompetitionName(String CompetitionName) {
        this.mCompetitionName = CompetitionName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMatch((Match) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMatch(Match object, int fieldId) {
        // Field id 0 means the whole match changed, which refreshes all five match-derived views
        // through bit 0x1. Each other id refreshes a single view. An unrecognised id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 212) {
            // matchDate
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 168) {
            // hostTeamLogo
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 170) {
            // hostTeamName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 154) {
            // guestTeamLogo
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 156) {
            // guestTeamName
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a change arriving mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchGuestTeamLogo = null;
        java.lang.String matchDate = null;
        java.lang.String competitionName = mCompetitionName;
        java.lang.String matchGuestTeamName = null;
        java.lang.String matchDateJavaLangStringYyyyMmDdHhMmSSSsToString = null;
        java.lang.String matchHostTeamLogo = null;
        com.pelromex.deerwar.model.entity.Match match = mMatch;
        java.lang.String matchHostTeamName = null;

        // 0xfd is every bit except 0x2, because the competition name needs no match read. For
        // example, a hostTeamName change (0x10) passes here and only the 0x91 branch below reads
        // from the match.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                // With a null match, every read is skipped and the views receive null values.
                if (match != null) {
                    // read match.guestTeamLogo
                    matchGuestTeamLogo = match.getGuestTeamLogo();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (match != null) {
                    // read match.guestTeamName
                    matchGuestTeamName = match.getGuestTeamName();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (match != null) {
                    // read match.hostTeamLogo
                    matchHostTeamLogo = match.getHostTeamLogo();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (match != null) {
                    // read match.hostTeamName
                    matchHostTeamName = match.getHostTeamName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                if (match != null) {
                    // read match.matchDate
                    matchDate = match.getMatchDate();
                }
                // read DateUtils.getDateNormal(match.matchDate,"yyyy-MM-dd HH:mm:ss","MM-dd HH:mm")
                matchDateJavaLangStringYyyyMmDdHhMmSSSsToString = DateUtils.getDateNormal(
                    matchDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "MM-dd HH:mm"
                );
            }
        }
        // Sizing runs only on invalidate-all, not on data changes. The 50 by 50 logo size here
        // uses the same numbers passed to `loadImage` below.
        if ((dirtyFlags & 0x80L) != 0) {


            // read LayoutUtil.setLayoutHeight(itemLayout,100)
            LayoutUtil.setLayoutHeight(itemLayout, 100);
            // read LayoutUtil.setMarginTop(competitionText,10)
            LayoutUtil.setMarginTop(competitionText, 10);
            // read LayoutUtil.setTextSize(competitionText,11)
            LayoutUtil.setTextSize(competitionText, 11);

            // read LayoutUtil.setMarginLeft(hostLayout,62)
            LayoutUtil.setMarginLeft(hostLayout, 62);
            // read LayoutUtil.setLayoutHeight(hostLogo,50)
            LayoutUtil.setLayoutHeight(hostLogo, 50);
            // read LayoutUtil.setLayoutWidth(hostLogo,50)
            LayoutUtil.setLayoutWidth(hostLogo, 50);
            // read LayoutUtil.setMarginTop(hostName,10)
            LayoutUtil.setMarginTop(hostName, 10);
            // read LayoutUtil.setTextSize(hostName,11)
            LayoutUtil.setTextSize(hostName, 11);

            // read LayoutUtil.setMarginRight(guestLayout,62)
            LayoutUtil.setMarginRight(guestLayout, 62);
            // read LayoutUtil.setLayoutHeight(guestLogo,50)
            LayoutUtil.setLayoutHeight(guestLogo, 50);
            // read LayoutUtil.setLayoutWidth(guestLogo,50)
            LayoutUtil.setLayoutWidth(guestLogo, 50);
            // read LayoutUtil.setMarginTop(guestName,10)
            LayoutUtil.setMarginTop(guestName, 10);
            // read LayoutUtil.setTextSize(guestName,11)
            LayoutUtil.setTextSize(guestName, 11);

            // read LayoutUtil.setTextSize(timeText,11)
            LayoutUtil.setTextSize(timeText, 11);

        }
        // Each view is updated only under the same mask used to compute its value. For example, a
        // guestTeamLogo change (0x20) matches only 0xa1 and reloads just the guest logo.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.competitionText, competitionName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            MyDataBindingAdapterUtils.loadImage(this.hostLogo, matchHostTeamLogo, 50, 50);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.hostName, matchHostTeamName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            MyDataBindingAdapterUtils.loadImage(this.guestLogo, matchGuestTeamLogo, 50, 50);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.guestName, matchGuestTeamName);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, matchDateJavaLangStringYyyyMmDdHhMmSSSsToString);
        }
    }
}
