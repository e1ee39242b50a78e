/*
 * Binds a Contest, a notInTheDetail flag and a Context onto an eleven-view list item showing
 * ranking, match date, bonus with its type icon, and a finished block. Each setter and each
 * observed Contest property sets its own bit in mDirtyFlags. executeBindings takes the bits under
 * the lock and tests masks that combine them, so a view is recomputed only when one of its inputs
 * changed. Derived bits above 0x40 record which side of a null, empty or sign check was taken, so
 * dependent work such as the date formatting or the "0" comparison runs only when needed. Fixed
 * sizing is applied only on a full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemMyGame3Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Unlike the other views these two are public; both also receive content from
     * MyDataBindingAdapterUtils in executeBindings.
     */
    public final LinearLayout bounty;
    public final TextView finishedText;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    private final TextView mboundView10;
    private Contest mContest;
    private Context mContext;
    private Boolean mNotInTheDetail;

    /**
     * Index 5 is finishedText and index 6 is bounty; the other views match their field numbers.
     * The closing invalidateAll makes the first pass apply every binding.
     */
    public ItemMyGame3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bounty = (LinearLayout) bindings[6];
        this.bounty.setTag(null);
        this.finishedText = (TextView) bindings[5];
        this.finishedText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so this single bit forces a
            // full recompute.
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 77:
                setContest((Contest) variable);
                return true;
            case 239:
                setNotInTheDetail((Boolean) variable);
                return true;
            case 84:
                setContext((Context) variable);
                return true;
        }
        return false;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(Contest Contest) {
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Only the match-date text uses the context, so its bit 0x4 appears only in mask 0x65.
     */
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole contest changed and marks 0x1, which every contest mask includes.
     * The other ids mark narrower bits, so only their views rebind.
     */
    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // affects the bonus bindings
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // affects the bonus type binding
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // affects the match date binding
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared atomically, so changes that arrive during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String upcomingDate = null;
        boolean notInTheDetailUnboxed = false;
        boolean bonusNullOrEmpty = false;
        int contestBonusType = 0;
        String contestMatchDate = null;
        int finishedVisibility = 0;
        String contestBonus = null;
        String rankingText = null;
        boolean bonusEqualsZero = false;
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        boolean rankingNotPositive = false;
        String rankingValueText = null;
        boolean matchDateNull = false;
        int bonusVisibility = 0;
        int contestRanking = 0;
        String matchDateText = null;
        boolean bonusNull = false;
        Context context = mContext;
        boolean bonusEmpty = false;

        // Unboxed once because the finished visibility and both finished adapters need it; a null
        // flag becomes false.
        if ((dirtyFlags & 0x43L) != 0) {
                notInTheDetailUnboxed = DynamicUtil.safeUnbox(notInTheDetail);
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // With a null contest the bonus type stays 0.
            if ((dirtyFlags & 0x51L) != 0 && contest != null) {

                    // read contest.bonusType
                    contestBonusType = contest.getBonusType();
            }
            // Mask 0x65 covers contest, context, matchDate or full invalidation. A null contest
            // leaves matchDate null, which selects the empty-text branch.
            if ((dirtyFlags & 0x65L) != 0) {

                if (contest != null) {
                    // read contest.matchDate
                    contestMatchDate = contest.getMatchDate();
                }

                    // read contest.matchDate == null
                    matchDateNull = (contestMatchDate) == null;
                // 0x20000 (date present) is what later allows the DateUtils call; 0x40000 skips
                // it.
                if((dirtyFlags & 0x65L) != 0) {
                    if(matchDateNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Mask 0x49 covers contest, the bonus property or full invalidation.
            if ((dirtyFlags & 0x49L) != 0) {

                if (contest != null) {
                    // read contest.bonus
                    contestBonus = contest.getBonus();
                }

                    // read contest.bonus == null
                    bonusNull = (contestBonus) == null;
                // 0x200 (bonus not null) gates the isEmpty call below, keeping it off a null
                // string.
                if((dirtyFlags & 0x49L) != 0) {
                    if(bonusNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    boolean finishedTTShow = ContestUtils.finishedTTShow(notInTheDetailUnboxed, contest);
                if((dirtyFlags & 0x43L) != 0) {
                    if(finishedTTShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read finishedTTShow(notInTheDetail, contest) ? View.VISIBLE : View.GONE
                    finishedVisibility = finishedTTShow ? View.VISIBLE : View.GONE;
            }
            // Same rule as the other item: a positive ranking sets 0x2000 so the number is
            // formatted; zero or negative sets 0x4000 and the text shows "-".
            if ((dirtyFlags & 0x41L) != 0) {

                    // read contest.ranking
                    contestRanking = ContestUtils.getRanking(contest);

                    // read contest.ranking <= 0
                    rankingNotPositive = contestRanking<=0;
                if((dirtyFlags & 0x41L) != 0) {
                    if(rankingNotPositive) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read String.valueOf(contest.ranking)
                rankingValueText = String.valueOf(contestRanking);
        }
        // Reached only when the date is present. Example: a null matchDate gives "" and DateUtils
        // is never called.
        if ((dirtyFlags & 0x20000L) != 0) {

                upcomingDate = DateUtils.getUpcomingDate(context, contest);
        }
        if ((dirtyFlags & 0x200L) != 0 && contestBonus != null) {

                // read contest.bonus.empty
                bonusEmpty = contestBonus.isEmpty();
        }
        // Short-circuits the null, empty, "0" chain: a null bonus yields true without calling
        // isEmpty. 0x80 (neither null nor empty) is what allows the "0" comparison.
        if ((dirtyFlags & 0x49L) != 0) {

                // read contest.bonus == null ? true : contest.bonus.empty
                bonusNullOrEmpty = ((bonusNull) ? (true) : (bonusEmpty));
            if((dirtyFlags & 0x49L) != 0) {
                if(bonusNullOrEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // read contest.ranking <= 0 ? "-" : String.valueOf(contest.ranking)
                rankingText = ((rankingNotPositive) ? ("-") : (rankingValueText));
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // read contest.matchDate == null ? "" : DateUtils.getUpcomingDate(context, contest)
                matchDateText = ((matchDateNull) ? ("") : (upcomingDate));
        }
        if ((dirtyFlags & 0x80L) != 0 && contestBonus != null) {

                // read contest.bonus.equals("0")
                bonusEqualsZero = contestBonus.equals("0");
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // Example: bonus "50" is not null, empty or "0", so bonusHidden is false and the
                // bounty row, icon and text are VISIBLE. A bonus of "0", "" or null gives GONE.
                boolean bonusHidden = ((bonusNullOrEmpty) ? (true) : (bonusEqualsZero));
            if((dirtyFlags & 0x49L) != 0) {
                if(bonusHidden) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (contest.bonus == null || contest.bonus.empty || contest.bonus.equals("0")) ? View.GONE : View.VISIBLE
                bonusVisibility = ((bonusHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // Applied only on full invalidation, since these values depend on no bound variable.
        if ((dirtyFlags & 0x40L) != 0) {
            LayoutUtil.setMarginBottom(this.bounty, 4);
            LayoutUtil.setLayoutHeight(this.bounty, 22);
            LayoutUtil.setMarginBottom(this.finishedText, 4);
            LayoutUtil.setTextSize(this.finishedText, 15);
            LayoutUtil.setLayoutHeight(this.finishedText, 18);
            LayoutUtil.setMarginLeft(this.mboundView1, 168);
            LayoutUtil.setTextSize(this.mboundView10, 11);
            LayoutUtil.setLayoutHeight(this.mboundView2, 50);
            LayoutUtil.setLayoutWidth(this.mboundView2, 50);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setMarginRight(this.mboundView4, 20);
            LayoutUtil.setLayoutHeight(this.mboundView7, 18);
            LayoutUtil.setLayoutWidth(this.mboundView7, 18);
            LayoutUtil.setMarginLeft(this.mboundView8, 10);
            LayoutUtil.setTextSize(this.mboundView8, 13);
            LayoutUtil.setMarginTop(this.mboundView9, 4);
            LayoutUtil.setLayoutHeight(this.mboundView9, 16);
        }

        // The bonus text is set even when hidden, so the TextView content always follows the
        // contest.
        if ((dirtyFlags & 0x49L) != 0) {

                this.bounty.setVisibility(bonusVisibility);
                this.mboundView7.setVisibility(bonusVisibility);
                TextViewBindingAdapter.setText(this.mboundView8, contestBonus);
                this.mboundView8.setVisibility(bonusVisibility);
        }
        // Both finished adapters get the unboxed flag from above. When both masks are dirty,
        // finishedTextB receives bounty after the preceding block has set its visibility.
        if ((dirtyFlags & 0x43L) != 0) {

                MyDataBindingAdapterUtils.finishedTextB(this.bounty, contest, notInTheDetailUnboxed);
                MyDataBindingAdapterUtils.finishedTextA(this.finishedText, contest, notInTheDetailUnboxed);
                this.mboundView1.setVisibility(finishedVisibility);
        }
        if ((dirtyFlags & 0x65L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, matchDateText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, rankingText);
                MyDataBindingAdapterUtils.setRankingCircleTextColor(this.mboundView3, contest);
        }
        // Bonus type 0 is passed when the contest is null.
        if ((dirtyFlags & 0x51L) != 0) {

                MyDataBindingAdapterUtils.setBonusType(this.mboundView7, contestBonusType);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The view must carry this layout's tag, or a RuntimeException is thrown before any view is
     * mapped.
     */
    public static ItemMyGame3Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_my_game_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGame3Binding(bindingComponent, view);
    }
}
