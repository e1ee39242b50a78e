/*
 * Binds a Ranking entity and an adapter type to one row of a contest ranking list: rank number,
 * avatar, nickname, score, and a bonus with its type icon. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, derives extra branch bits locally, calls only the Ranking getters those bits
 * require, and pushes the results into the views. An adapter type of 0 selects the row's own rank,
 * score and bonus; any other value selects the master contest figures. The constructor resolves
 * the views from the inflated root and calls invalidateAll, so the first pass writes every view
 * and also applies fixed sizes through LayoutUtil.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.support.design.R;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Ranking;

public class ItemContestDetailRankingNormalBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * right is the only view resolved by its id instead of a binding tag; it lands in slot 8 of
     * the mapped array, and the constructor never clears its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.right, 8);
    }
    // views
    public final com.pelromex.deerwar.widget.ImageViewCircle avatar;
    public final android.widget.TextView bonus;
    public final android.widget.TextView num;
    public final android.widget.RelativeLayout right;
    public final android.widget.TextView score;
    // variables
    private Integer mAdapterType;
    /**
     * Observed as local field 0 (see setRanking), so its property changes arrive in onFieldChange.
     */
    private Ranking mRanking;

    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.LinearLayout mContentLayout;
    private final android.widget.ImageView mBonusTypeIcon;
    private final android.widget.TextView mNickName;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only local field 0, the registered Ranking, is observed; any other id reports no change and
     * invalidates nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRanking((Ranking) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each Ranking property id to its own dirty bit so only the dependent views refresh. For
     * example, id 28 sets 0x10, which is in the 0x811 mask gating the avatar, and id 238 sets
     * 0x400, which is in the 0xc01 mask gating the nickname. Id 0 sets 0x1, the same bit
     * setRanking uses, and every ranking mask contains it. Unknown ids return false.
     */
    private boolean onChangeRanking(Ranking Ranking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 205: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 206: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 208: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 279: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in; every mask tested in executeBindings
     * includes 0x800, so the next pass recomputes all values and re-applies the fixed LayoutUtil
     * sizes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapterType((Integer) variable);
        }
        else if (282 == variableId) {
            setRanking((Ranking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in the rank, score and bonus-text masks but not in 0x981, so changing the type
     * switches which numbers show without recomputing bonus visibility.
     */
    public void setAdapterType(Integer adapterType) {
        this.mAdapterType = adapterType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRanking(Ranking ranking) {
        // Registers this Ranking as observed local field 0, the single slot reserved in the
        // constructor, so that later property changes on it reach onFieldChange.
        updateRegistration(0, ranking);
        this.mRanking = ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when ranking is null: rank becomes "0", scores become "0.0", and
        // the bonus views end up GONE because both bonus amounts stay 0.
        java.lang.String bonusDisplay = null;
        java.lang.Integer adapterType = mAdapterType;
        float masterContestDppgSum = 0;
        java.lang.String rankText = null;
        float dppgSum = 0;
        boolean isNormalAdapterType = false;
        java.lang.String nickName = null;
        int bonusVisibility = 0;
        int masterContestBonus = 0;
        int rank = 0;
        int masterContestBonusVisibility = 0;
        java.lang.String masterContestBonusText = null;
        Ranking ranking = mRanking;
        int masterContestRank = 0;
        int bonusAmount = 0;
        java.lang.String bonusText = null;
        java.lang.String avatarUrl = null;
        int bonusType = 0;
        java.lang.String masterContestDppgSumText = null;
        boolean noBonus = false;
        java.lang.String masterContestRankText = null;
        java.lang.String rankDisplay = null;
        java.lang.String dppgSumDisplay = null;
        java.lang.String dppgSumText = null;

        // Bits from 0x1000 upward live only in this local copy. They record which branch of each
        // adapter-type or zero-bonus choice is needed, so the later blocks call only the getters
        // that branch uses.
        if ((dirtyFlags & 0x9efL) != 0) {
                // safeUnbox turns a null type into 0, so an unset adapter type is treated as the
                // normal type.
                isNormalAdapterType = DynamicUtil.safeUnbox(adapterType) == 0;
                // 0x2000 requests the row's own bonus text; 0x1000 requests the master contest
                // bonus text.
                if ((dirtyFlags & 0x983L) != 0) {
                    if(isNormalAdapterType) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x80000 requests the rank; 0x40000 requests the master contest rank.
                if ((dirtyFlags & 0x80fL) != 0) {
                    if(isNormalAdapterType) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x200000 requests the dppg sum; 0x100000 requests the master contest dppg sum.
                if ((dirtyFlags & 0x863L) != 0) {
                    if(isNormalAdapterType) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0xf91L) != 0) {
                if ((dirtyFlags & 0xc01L) != 0) {
                        if((ranking) != (null)) {
                                nickName = ranking.getNickName();
                        }
                }
                // noBonus depends only on the row's own bonus, never on the adapter type; a null
                // ranking leaves bonusAmount at 0 and so counts as no bonus.
                if ((dirtyFlags & 0x981L) != 0) {
                        if((ranking) != (null)) {
                                bonusAmount = ranking.getBonus();
                        }
                        noBonus = bonusAmount <= 0;
                        if ((dirtyFlags & 0x981L) != 0) {
                            // 0x8000 tells the later block to read the master contest bonus,
                            // because in that case it decides visibility.
                            if(noBonus) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                        if((ranking) != (null)) {
                                avatarUrl = ranking.getAvatarUrl();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                        if((ranking) != (null)) {
                                bonusType = ranking.getBonusType();
                        }
                }
        }
        // Runs only if a branch bit was set above, so when nothing relevant is dirty no getter in
        // this block is called.
        if ((dirtyFlags & 0x3cb000L) != 0) {
                if ((dirtyFlags & 0x100000L) != 0) {
                        if((ranking) != (null)) {
                                masterContestDppgSum = ranking.getMasterContestDppgSum();
                        }
                        // String.valueOf on a float yields text such as "12.5", or "0.0" when
                        // ranking is null.
                        masterContestDppgSumText = java.lang.String.valueOf(masterContestDppgSum);
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                        if((ranking) != (null)) {
                                dppgSum = ranking.getDppgSum();
                        }
                        dppgSumText = java.lang.String.valueOf(dppgSum);
                }
                // The master contest bonus is needed either for visibility (0x8000) or as the
                // displayed text in the non-normal adapter type (0x1000).
                if ((dirtyFlags & 0x9000L) != 0) {
                        if((ranking) != (null)) {
                                masterContestBonus = ranking.getMasterContestBonus();
                        }
                        if ((dirtyFlags & 0x8000L) != 0) {
                                boolean noMasterContestBonus = masterContestBonus <= 0;
                                if ((dirtyFlags & 0x8000L) != 0) {
                                    if(noMasterContestBonus) {
                                            dirtyFlags |= 0x20000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10000L;
                                    }
                                }
                                // Example: own bonus 0 with master contest bonus 5 gives VISIBLE;
                                // own bonus 0 with master contest bonus 0 gives GONE.
                                masterContestBonusVisibility = noMasterContestBonus ? View.GONE : View.VISIBLE;
                        }
                        if ((dirtyFlags & 0x1000L) != 0) {
                                masterContestBonusText = java.lang.String.valueOf(masterContestBonus);
                        }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        if((ranking) != (null)) {
                                rank = ranking.getRank();
                        }
                        rankText = java.lang.String.valueOf(rank);
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                        if((ranking) != (null)) {
                                masterContestRank = ranking.getMasterContestRank();
                        }
                        masterContestRankText = java.lang.String.valueOf(masterContestRank);
                }
                // The bonus is read again here because when only the adapter type changed, 0x981
                // did not match and the earlier read was skipped.
                if ((dirtyFlags & 0x2000L) != 0) {
                        if((ranking) != (null)) {
                                bonusAmount = ranking.getBonus();
                        }
                        bonusText = java.lang.String.valueOf(bonusAmount);
                }
        }
        if ((dirtyFlags & 0x983L) != 0) {
            // Example: in the normal type with bonus 20 this shows "20"; in the other type with
            // master contest bonus 5 it shows "5".
            bonusDisplay = isNormalAdapterType ? bonusText : masterContestBonusText;
        }
        if ((dirtyFlags & 0x981L) != 0) {
            // without a bonus of its own, the bonus views follow the master contest bonus
            bonusVisibility = noBonus ? masterContestBonusVisibility : View.VISIBLE;
        }
        // Same choice as for the bonus text: own rank for type 0, master contest rank otherwise.
        if ((dirtyFlags & 0x80fL) != 0) {
            rankDisplay = isNormalAdapterType ? rankText : masterContestRankText;
        }
        if ((dirtyFlags & 0x863L) != 0) {
            dppgSumDisplay = isNormalAdapterType ? dppgSumText : masterContestDppgSumText;
        }
        // Runs only after invalidateAll, since no setter or field callback sets 0x800; ordinary
        // data changes never re-run these fixed sizes.
        if ((dirtyFlags & 0x800L) != 0) {
            LayoutUtil.setMarginLeft(this.avatar, 61);
            LayoutUtil.setLayoutHeight(this.avatar, 30);
            LayoutUtil.setLayoutWidth(this.avatar, 30);
            LayoutUtil.setTextSize(this.bonus, 13);
            LayoutUtil.setLayoutHeight(this.mRootLayout, 50);
            LayoutUtil.setMarginRight(this.mContentLayout, 86);
            LayoutUtil.setMarginRight(this.mBonusTypeIcon, 2);
            LayoutUtil.setLayoutHeight(this.mBonusTypeIcon, 12);
            LayoutUtil.setLayoutWidth(this.mBonusTypeIcon, 12);
            LayoutUtil.setMarginLeft(this.mNickName, 122);
            LayoutUtil.setTextSize(this.mNickName, 13);
            LayoutUtil.setLayoutWidth(this.mNickName, 120);
            LayoutUtil.setMarginLeft(this.num, 24);
            LayoutUtil.setTextSize(this.num, 13);
            LayoutUtil.setMarginRight(this.score, 24);
            LayoutUtil.setTextSize(this.score, 13);
        }
        if ((dirtyFlags & 0x811L) != 0) {
                // Reloads only when the avatar field bit, the ranking bit or a full invalidation
                // is set; a null ranking passes a null url.
                com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.avatar, avatarUrl, 1, (java.lang.String) null, 30, 30);
        }
        if ((dirtyFlags & 0x983L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bonus, bonusDisplay);
        }
        if ((dirtyFlags & 0x981L) != 0) {
            // The bonus text and its type icon share one visibility value, so they appear and
            // disappear together.
            this.bonus.setVisibility(bonusVisibility);
            this.mBonusTypeIcon.setVisibility(bonusVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Refreshed when the bonus type field, the whole ranking, or a full invalidation is
            // dirty; a null ranking passes type 0.
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBonusType(this.mBonusTypeIcon, bonusType);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNickName, nickName);
        }
        if ((dirtyFlags & 0x80fL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.num, rankDisplay);
        }
        if ((dirtyFlags & 0x863L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, dppgSumDisplay);
        }
    }
    /**
     * Accepts only a root whose tag marks this layout; any other view, including one with no tag,
     * throws RuntimeException instead of binding to mismatched views.
     */
    public static ItemContestDetailRankingNormalBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_contest_detail_ranking_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContestDetailRankingNormalBinding(bindingComponent, view);
    }

    public ItemContestDetailRankingNormalBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields, matching slot 0 used for the Ranking.
        super(bindingComponent, root, 1);
        // Fills a 9-slot array from the view tags and from sViewsWithIds; each index used below
        // must match the slot the layout assigned to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[2];
        // Each tag used to locate a view is cleared once that view is captured; right, found by
        // id, is left untouched.
        this.avatar.setTag(null);
        this.bonus = (android.widget.TextView) bindings[6];
        this.bonus.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[4];
        this.mContentLayout.setTag(null);
        this.mBonusTypeIcon = (android.widget.ImageView) bindings[5];
        this.mBonusTypeIcon.setTag(null);
        this.mNickName = (android.widget.TextView) bindings[7];
        this.mNickName.setTag(null);
        this.num = (android.widget.TextView) bindings[1];
        this.num.setTag(null);
        this.right = (android.widget.RelativeLayout) bindings[8];
        this.score = (android.widget.TextView) bindings[3];
        this.score.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x800 and schedules the first full binding
        // pass.
        invalidateAll();
    }

}
