/*
 * Binds one row of a ranking list from a Ranking, an Integer type and a Context: a rank number, a
 * circular avatar, a name, a coin icon and a right-hand text. Setters and observable Ranking
 * property changes each OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, recomputes only the values whose bit masks are
 * hit, and pushes them to the views. Whether the ranking has a user avatar URL decides the avatar
 * source, the shown name, the coin icon's visibility and what the right text shows. Bit 0x800
 * comes from invalidateAll and also applies fixed layout sizes.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ItemRankingArmyPersonalBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.pelromex.deerwar.widget.ImageViewCircle avatar;
    public final android.widget.ImageView coinIcon;
    public final android.widget.LinearLayout coins;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView nickname;
    public final android.widget.TextView num;
    public final android.widget.TextView right;
    // variables
    private com.pelromex.deerwar.model.entity.Ranking mRanking;
    /**
     * Only read in executeBindings, where it picks between the coin text and the dppgSum text when
     * the ranking has no user avatar URL.
     */
    private java.lang.Integer mType;
    private android.content.Context mContext;

    /**
     * Assigns the seven views found by mapBindings to the final fields. The 1 passed to super
     * reserves one observable slot, which setRanking uses as local field id 0.
     */
    public ItemRankingArmyPersonalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[2];
        this.avatar.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[4];
        this.coinIcon.setTag(null);
        this.coins = (android.widget.LinearLayout) bindings[3];
        this.coins.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (android.widget.TextView) bindings[6];
        this.nickname.setTag(null);
        this.num = (android.widget.TextView) bindings[1];
        this.num.setTag(null);
        this.right = (android.widget.TextView) bindings[5];
        this.right.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call narrows it to 0x800 and schedules the
        // first full bind.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x800, which every value mask in executeBindings includes, so all values
     * are recomputed and the fixed layout sizes are reapplied. It assigns rather than ORs, which
     * is enough because 0x800 already covers every pending bit.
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
        // Any set bit counts as pending until executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the variable ids 282, 335 and 84 to the matching setter. Any other id returns false,
     * telling the caller this layout has no such variable. An object of the wrong type makes the
     * cast throw.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (282 == variableId) {
                setRanking((com.pelromex.deerwar.model.entity.Ranking) variable);
            }
            else if (335 == variableId) {
                setType((java.lang.Integer) variable);
            }
            else if (84 == variableId) {
                setContext((android.content.Context) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Registers the ranking at local field id 0, so its property changes reach onFieldChange. Bit
     * 0x1 is in every value mask, so a new ranking refreshes every Ranking-derived view.
     */
    public void setRanking(com.pelromex.deerwar.model.entity.Ranking Ranking) {
        updateRegistration(0, Ranking);
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0x997, so a new type changes only the right text. For example, with
     * a null user avatar URL, setType(1) sets 0x2 and executeBindings picks branch 0x20000. Since
     * type == 0 is false, branch 0x40000 is taken and the row shows String.valueOf(dppgSum).
     */
    public void setType(java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also appears only in mask 0x997; the context is used only by Ranking.prettyCoin on
     * the type 0 path.
     */
    public void setContext(android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Local field id 0, the ranking, is the only registered observable. Other ids return false,
     * meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRanking((com.pelromex.deerwar.model.entity.Ranking) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each Ranking property id to its own dirty bit from 0x8 to 0x400, so executeBindings can
     * refresh only the views that read that property. fieldId 0 means the whole object changed and
     * is treated like a new ranking (0x1). Unknown ids return false and cause no rebind.
     */
    private boolean onChangeRanking(com.pelromex.deerwar.model.entity.Ranking Ranking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads all state into locals first and writes views at the end, so each view is set at most
     * once per pass from one snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during the pass stay in
        // mDirtyFlags, and that setter's requestRebind schedules another pass for them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prettyCoin = null;
        int coinIconVisibility = 0;
        java.lang.Integer type = mType;
        java.lang.String userNamenickName = null;
        java.lang.String rankingStringRanking = null;
        float rankingDppgSum = 0.f;
        java.lang.String rankingUserName = null;
        java.lang.String rankingNickName = null;
        int rankingRank = 0;
        boolean rankingUserAvatarUrlNull = false;
        com.pelromex.deerwar.model.entity.Ranking ranking = mRanking;
        java.lang.String rightText = null;
        boolean typeInt0 = false;
        int rankingBonus = 0;
        java.lang.String rankingBonusString = null;
        java.lang.String rankingAvatarUrl = null;
        java.lang.String rankingUserAvatarUrl = null;
        int rankingBonusType = 0;
        java.lang.String typeText = null;
        android.content.Context context = mContext;
        java.lang.String rankingDppgSumString = null;
        java.lang.String avatarUrl = null;

        // 0xfff covers every directly set bit, 0x1 through 0x800; the branch bits from 0x1000 up
        // are only added inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0x809 means a new ranking, a change of the property at bit 0x8, or full
            // invalidation. A null ranking leaves rankingRank at 0, so the text becomes "0".
            if ((dirtyFlags & 0x809L) != 0) {
                if (ranking != null) {
                    // read ranking.rank
                    rankingRank = ranking.getRank();
                }
                // read String.valueOf(ranking.rank)
                rankingStringRanking = java.lang.String.valueOf(rankingRank);
            }
            // A null ranking leaves the URL null, so it takes the same branches as a ranking with
            // no user avatar.
            if ((dirtyFlags & 0xfb7L) != 0) {
                if (ranking != null) {
                    // read ranking.userAvatarUrl
                    rankingUserAvatarUrl = ranking.getUserAvatarUrl();
                }
                // read ranking.userAvatarUrl == null
                rankingUserAvatarUrlNull = (rankingUserAvatarUrl) == (null);
                // bits from 0x1000 up mark which branch value of a conditional is needed
                if ((dirtyFlags & 0x811L) != 0) {
                    if (rankingUserAvatarUrlNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Branch bits 0x8000 and 0x4000 decide whether nickName or userName is read later,
                // so only the getter whose value is shown gets called.
                if ((dirtyFlags & 0xe11L) != 0) {
                    if (rankingUserAvatarUrlNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x20000 leads to the type-dependent text, and 0x10000 leads to the bonus text.
                if ((dirtyFlags & 0x997L) != 0) {
                    if (rankingUserAvatarUrlNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x200000 means the fallback avatarUrl must be read; otherwise the user avatar
                // URL already read is used.
                if ((dirtyFlags & 0x831L) != 0) {
                    if (rankingUserAvatarUrlNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    // read ranking.userAvatarUrl == null ? View.GONE : View.VISIBLE
                    coinIconVisibility = (rankingUserAvatarUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (ranking != null) {
                    // read ranking.bonusType
                    rankingBonusType = ranking.getBonusType();
                }
            }
        }
        // type == 0 is only evaluated when the right text needs the no-user-avatar branch. A null
        // type unboxes to 0 and so counts as type 0.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read type == 0
            typeInt0 = android.databinding.DynamicUtil.safeUnbox(type) == 0;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (typeInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x21c000 is the union of the four branch bits whose getters are read in this block.
        if ((dirtyFlags & 0x21c000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                if (ranking != null) {
                    // read ranking.userName
                    rankingUserName = ranking.getUserName();
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (ranking != null) {
                    // read ranking.nickName
                    rankingNickName = ranking.getNickName();
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (ranking != null) {
                    // read ranking.bonus
                    rankingBonus = ranking.getBonus();
                }
                // read String.valueOf(ranking.bonus)
                rankingBonusString = java.lang.String.valueOf(rankingBonus);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (ranking != null) {
                    // read ranking.avatarUrl
                    rankingAvatarUrl = ranking.getAvatarUrl();
                }
            }
        }
        // The name comes from nickName when the user avatar URL is null and from userName
        // otherwise; the other getter was not called.
        if ((dirtyFlags & 0xe11L) != 0) {
            // read ranking.userAvatarUrl == null ? ranking.nickName : ranking.userName
            userNamenickName = ((rankingUserAvatarUrlNull) ? (rankingNickName) : (rankingUserName));
        }
        if ((dirtyFlags & 0x831L) != 0) {
            // read ranking.userAvatarUrl == null ? ranking.avatarUrl : ranking.userAvatarUrl
            avatarUrl = ((rankingUserAvatarUrlNull) ? (rankingAvatarUrl) : (rankingUserAvatarUrl));
        }
        // 0xc0000 is the union of both type branches. Only 0x40000 needs dppgSum; the coin text is
        // built in the next block.
        if ((dirtyFlags & 0xc0000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                if (ranking != null) {
                    // read ranking.dppgSum
                    rankingDppgSum = ranking.getDppgSum();
                }
                // read String.valueOf(ranking.dppgSum)
                rankingDppgSumString = java.lang.String.valueOf(rankingDppgSum);
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read Ranking.prettyCoin(context, ranking)
            prettyCoin = com.pelromex.deerwar.model.entity.Ranking.prettyCoin(context, ranking);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read type == 0 ? prettyCoin : String.valueOf(ranking.dppgSum)
            typeText = ((typeInt0) ? (prettyCoin) : (rankingDppgSumString));
        }
        // Combines the two levels of choice. For example, a ranking with a non-null user avatar
        // URL and bonus 5 shows "5" whatever the type. With no user avatar and type 0, it shows
        // prettyCoin's text.
        if ((dirtyFlags & 0x997L) != 0) {
            // read ranking.userAvatarUrl == null ? (type == 0 ? prettyCoin : String.valueOf(ranking.dppgSum)) : String.valueOf(ranking.bonus)
            rightText = ((rankingUserAvatarUrlNull) ? (typeText) : (rankingBonusString));
        }

        // Runs only for bit 0x800, so margins, sizes and text sizes are set on the first bind and
        // after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x800L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.avatar, 61);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 30);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 30);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.coinIcon, 4);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.coinIcon, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.coinIcon, 12);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.coins, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView0, 50);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.nickname, 122);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.nickname, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.num, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.num, 13);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.right, 13);
        }
        // The adapter receives 30 and 30 with the URL, matching the 30 by 30 size given to the
        // avatar above.
        if ((dirtyFlags & 0x831L) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.avatar, avatarUrl, 1, (java.lang.String) null, 30, 30);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.coinIcon.setVisibility(coinIconVisibility);
        }
        // The bonus type drives the coin icon separately from its visibility, which depends only
        // on the user avatar URL.
        if ((dirtyFlags & 0x841L) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBonusType(this.coinIcon, rankingBonusType);
        }
        if ((dirtyFlags & 0xe11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNamenickName);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.num, rankingStringRanking);
        }
        if ((dirtyFlags & 0x997L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.right, rightText);
        }
    }

    /**
     * Accepts only a root view carrying this layout's tag. Any other view, including an untagged
     * one, causes a RuntimeException.
     */
    public static ItemRankingArmyPersonalBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_ranking_army_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankingArmyPersonalBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
