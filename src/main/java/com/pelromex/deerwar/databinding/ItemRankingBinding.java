/*
 * Binds one row of a ranking list. A Ranking entity, an Integer type, a RankingAdapter and a
 * Context arrive through setters or setVariable, and executeBindings writes rank, nickname, avatar
 * image, coin icon and right-hand score text into seven mapped views. Each setter and each
 * observed Ranking field change sets a bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings takes and clears those bits at once, then recomputes only the views
 * whose masks intersect them. Whether the Ranking has a user avatar URL decides, for several
 * views, which getters are read, and fixed layout sizes are applied only on a full invalidation,
 * which the constructor triggers.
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
import com.pelromex.deerwar.adapter.RankingAdapter;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ItemRankingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageViewCircle avatar;
    public final ImageView coinIcon;
    public final LinearLayout coins;
    public final TextView nickname;
    public final TextView num;
    public final TextView right;
    private final RelativeLayout rootLayout;
    private RankingAdapter mAdapter;
    private Context mContext;
    private Ranking mRanking;
    private Integer mType;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark a new Ranking, type, adapter and context. Bits 0x10 to 0x800
     * mark Ranking field ids 279, 338, 28, 48, 102, 45, 238 and 341, in that order. 0x1000 marks a
     * full invalidation, and higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemRankingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setRanking uses for the
        // Ranking.
        super(bindingComponent, root, 1);
        // The array index fixes which view each field receives, for example index 0 is the root
        // RelativeLayout and index 2 the avatar.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[2];
        // Each mapped view's tag is cleared after lookup, while the root instead gets the
        // binding's own tag through setRootTag.
        this.avatar.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[4];
        this.coinIcon.setTag(null);
        this.coins = (android.widget.LinearLayout) bindings[3];
        this.coins.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickname = (android.widget.TextView) bindings[6];
        this.nickname.setTag(null);
        this.num = (android.widget.TextView) bindings[1];
        this.num.setTag(null);
        this.right = (android.widget.TextView) bindings[5];
        this.right.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and applies the
        // layout sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: only 0x1000 is set, and every mask in
            // executeBindings contains 0x1000, so a full rebind touches every view.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which includes the gap between a setter call and the
            // scheduled executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter; an unknown id changes nothing and
        // returns false, and a value of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 335:
                setType((Integer) variable);
                break;
            case 282:
                setRanking((Ranking) variable);
                break;
            case 3:
                setAdapter((RankingAdapter) variable);
                break;
            case 84:
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Type 0, or null, which unboxes to 0, shows the formatted coin value in the right column when
     * the Ranking has no user avatar URL; any other type shows the dppgSum there instead.
     */
    public void setType(Integer type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    public void setRanking(Ranking ranking) {
        // Moves observation from the previous Ranking to this one under local field id 0, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ranking);
        this.mRanking = ranking;
        synchronized (this) {
            // Every Ranking-derived mask contains 0x1, so a new Ranking refreshes rank, nickname,
            // avatar, coin icon and right text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    public void setAdapter(RankingAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // The adapter only feeds the avatar image load, mask 0x1065.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setContext(Context context) {
        this.mContext = context;
        synchronized (this) {
            // The context only feeds the right text through prettyCoin, mask 0x132b.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the Ranking, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRanking((Ranking) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRanking(Ranking object, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new Ranking; each other
        // id sets its own bit, for example 279 sets 0x10, which only mask 0x1011, the rank text,
        // contains. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 279) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 338) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 341) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while binding set fresh bits and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Class adapterClass = null;
        String prettyCoin = null;
        int coinIconVisibility = 0;
        String stringAdapter = null;
        // Fields are read once into locals, so the whole pass works from one set of inputs.
        Integer type = mType;
        String nicknameText = null;
        String toStringRank = null;
        float ranking_dppgSum = 0.0F;
        String ranking_userName = null;
        String ranking_nickName = null;
        int ranking_rank = 0;
        boolean userAvatarUrlNull = false;
        Ranking ranking_ = mRanking;
        String rightText = null;
        boolean typeNormal = false;
        int ranking_bonus = 0;
        String stringValueOfBonus = null;
        String ranking_avatarUrl = null;
        String ranking_userAvatarUrl = null;
        int ranking_bonusType = 0;
        RankingAdapter adapter = mAdapter;
        String typeScoreText = null;
        Context context = mContext;
        String stringValueOfDppgSum = null;
        String avatarImageUrl = null;

        // 0x1fff is the union of all thirteen input bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1011 is full invalidation, field 279 or a new Ranking; a null Ranking leaves
            // rank 0, shown as "0".
            if ((dirtyFlags & 0x1011L) != 0) {
                if (ranking_ != null) {
                    ranking_rank = ranking_.getRank();
                }
                toStringRank = String.valueOf(ranking_rank);
            }
            // userAvatarUrlNull steers every view except rank and bonus type, so it is computed
            // when any of their bits is set; a null Ranking counts as having no URL.
            if ((dirtyFlags & 0x1f6fL) != 0) {
                if (ranking_ != null) {
                    ranking_userAvatarUrl = ranking_.getUserAvatarUrl();
                }
                userAvatarUrlNull = ranking_userAvatarUrl == null;
                // These added bits live only in the local copy and choose which getters run below.
                // For example, a non-null user avatar URL with all masks matching sets 0x2000,
                // 0x8000, 0x20000 and 0x200000, so userName, bonus and userAvatarUrl are read,
                // while nickName, avatarUrl and the type-based score are skipped.
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (userAvatarUrlNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1c21L) != 0) {
                    if (userAvatarUrlNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x132bL) != 0) {
                    if (userAvatarUrlNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1065L) != 0) {
                    if (userAvatarUrlNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                    // The coin icon is hidden when there is no user avatar URL and shown
                    // otherwise.
                    coinIconVisibility = userAvatarUrlNull ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1081L) != 0 && ranking_ != null) {
                ranking_bonusType = ranking_.getBonusType();
            }
        }
        // The adapter's class string, for example "class
        // com.pelromex.deerwar.adapter.RankingAdapter", is passed to the image loader; it stays
        // null when no adapter is set.
        if ((dirtyFlags & 0x1065L) != 0) {
            if (adapter != null) {
                adapterClass = adapter.getClass();
            }
            if (adapterClass != null) {
                stringAdapter = adapterClass.toString();
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // type 0 is the normal ranking list
            typeNormal = DynamicUtil.safeUnbox(type) == 0;
            if ((dirtyFlags & 0x40000L) != 0) {
                // 0x100000 selects the prettyCoin text and 0x80000 the dppgSum string; both only
                // arise under 0x40000, the no-avatar branch of the right text.
                if (typeNormal) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Only the getters on the chosen branches run; with a null Ranking they leave their locals
        // null or 0.
        if ((dirtyFlags & 0x438000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0 && ranking_ != null) {
                ranking_userName = ranking_.getUserName();
            }
            if ((dirtyFlags & 0x10000L) != 0 && ranking_ != null) {
                ranking_nickName = ranking_.getNickName();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (ranking_ != null) {
                    ranking_bonus = ranking_.getBonus();
                }
                // A bonus of 5 becomes "5", and a null Ranking gives "0".
                stringValueOfBonus = String.valueOf(ranking_bonus);
            }
            if ((dirtyFlags & 0x400000L) != 0 && ranking_ != null) {
                ranking_avatarUrl = ranking_.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x1c21L) != 0) {
            // With no user avatar URL the nickName is shown, otherwise the userName.
            nicknameText = userAvatarUrlNull ? ranking_nickName : ranking_userName;
        }
        if ((dirtyFlags & 0x1065L) != 0) {
            // The image follows the same split: avatarUrl when userAvatarUrl is null, otherwise
            // userAvatarUrl itself.
            avatarImageUrl = userAvatarUrlNull ? ranking_avatarUrl : ranking_userAvatarUrl;
        }
        // dppgSum is read only on the non-normal branch; 1.5 becomes "1.5", and a null Ranking
        // gives "0.0".
        if ((dirtyFlags & 0x180000L) != 0 && (dirtyFlags & 0x80000L) != 0) {
            if (ranking_ != null) {
                ranking_dppgSum = ranking_.getDppgSum();
            }
            stringValueOfDppgSum = String.valueOf(ranking_dppgSum);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Runs only for type 0, and needs the Context from setContext, which is why bit 0x8
            // sits in the right-text mask.
            prettyCoin = Ranking.prettyCoin(context, ranking_);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            typeScoreText = typeNormal ? prettyCoin : stringValueOfDppgSum;
        }
        if ((dirtyFlags & 0x132bL) != 0) {
            // Worked cases: a null userAvatarUrl with type 2 and dppgSum 1.5 gives "1.5", while a
            // set userAvatarUrl with bonus 5 gives "5" whatever the type.
            rightText = userAvatarUrlNull ? typeScoreText : stringValueOfBonus;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Fixed sizes and margins run only on full invalidation, bit 0x1000, and never on data
            // changes alone.
            LayoutUtil.setMarginLeft(this.avatar, 86);
            LayoutUtil.setLayoutHeight(this.avatar, 30);
            LayoutUtil.setLayoutWidth(this.avatar, 30);
            LayoutUtil.setMarginRight(this.coinIcon, 4);
            LayoutUtil.setLayoutHeight(this.coinIcon, 12);
            LayoutUtil.setLayoutWidth(this.coinIcon, 12);
            LayoutUtil.setMarginRight(this.coins, 24);
            LayoutUtil.setLayoutHeight(this.rootLayout, 50);
            LayoutUtil.setMarginLeft(this.nickname, 156);
            LayoutUtil.setTextSize(this.nickname, 13);
            LayoutUtil.setLayoutWidth(this.nickname, 120);
            LayoutUtil.setMarginLeft(this.num, 24);
            LayoutUtil.setTextSize(this.num, 13);
            LayoutUtil.setTextSize(this.right, 13);
        }
        if ((dirtyFlags & 0x1065L) != 0) {
            // The 30 by 30 passed here match the width and height set on the avatar above; the URL
            // is whichever one the avatar split chose.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, avatarImageUrl, 1, stringAdapter, 30, 30);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.coinIcon.setVisibility(coinIconVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // The bonus type is pushed on a new Ranking or a field 48 change, independent of the
            // avatar-URL branch; a null Ranking passes 0.
            MyDataBindingAdapterUtils.setBonusType(this.coinIcon, ranking_bonusType);
        }
        if ((dirtyFlags & 0x1c21L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, nicknameText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.num, toStringRank);
        }
        if ((dirtyFlags & 0x132bL) != 0) {
            TextViewBindingAdapter.setText(this.right, rightText);
        }
    }

    public static ItemRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/item_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankingBinding(bindingComponent, view);
    }
}
