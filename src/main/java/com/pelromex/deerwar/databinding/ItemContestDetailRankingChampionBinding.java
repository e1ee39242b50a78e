/*
 * Binds up to three Ranking entries, taken from list indices 0, 1 and 2, onto a fixed three-slot
 * layout with an avatar, rank, nickname, dppg text, bonus-type icon and bonus amount per slot.
 * Setting the list or changing a tracked Ranking property sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, and pushes them to the matching views. Each Ranking is registered in its own observer slot,
 * so its later property changes reach onFieldChange. A slot whose entry is missing is made
 * INVISIBLE, and fixed sizes and margins are applied only on a full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

import java.util.List;

public class ItemContestDetailRankingChampionBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no included-layout or view-id table to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * hh1 is the row shown or hidden by the list's index 0 entry, hh2 by index 1, and hh3 by index
     * 2, as executeBindings sets their visibility.
     */
    public final LinearLayout hh1;
    public final LinearLayout hh2;
    public final LinearLayout hh3;
    private final LinearLayout rootLayout;
    private final ImageViewCircle firstAvatar;
    private final TextView firstDppgText;
    private final TextView firstNickText;
    private final ImageView firstBonusTypeIcon;
    private final TextView firstBonusText;
    private final TextView thirdRankText;
    private final ImageViewCircle thirdAvatar;
    private final TextView thirdDppgText;
    private final TextView thirdNickText;
    private final ImageView thirdBonusTypeIcon;
    private final TextView thirdBonusText;
    private final TextView secondRankText;
    private final ImageViewCircle secondAvatar;
    private final TextView secondDppgText;
    private final TextView secondNickText;
    private final ImageView secondBonusTypeIcon;
    private final TextView secondBonusText;
    private final TextView firstRankText;
    /**
     * Index 0 fills the "first" views, 1 the "second" views and 2 the "third" views. Entries past
     * index 2 are never read.
     */
    private List<Ranking> mRankingList;

    /**
     * Bit layout: 0x1, 0x2 and 0x4 mark the index 1, 0 and 2 Ranking objects as wholly changed.
     * 0x8 marks the list. 0x10-0x200 are index 1 properties, 0x400-0x8000 index 0 properties,
     * 0x10000-0x200000 index 2 properties, and 0x400000 is a full invalidation. Starting at -1
     * makes every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemContestDetailRankingChampionBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three observer slots (0, 1, 2) that executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 3);
        // The layout holds 22 bound views, so the array indices run 0 to 21 and each cast below
        // must match that view's type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.hh1 = (LinearLayout) bindings[8];
        // Each bound view's tag is cleared after lookup, so the tag cannot be mistaken for a
        // layout tag later.
        this.hh1.setTag(null);
        this.hh2 = (LinearLayout) bindings[1];
        this.hh2.setTag(null);
        this.hh3 = (LinearLayout) bindings[15];
        this.hh3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstAvatar = (ImageViewCircle) bindings[10];
        this.firstAvatar.setTag(null);
        this.firstDppgText = (TextView) bindings[11];
        this.firstDppgText.setTag(null);
        this.firstNickText = (TextView) bindings[12];
        this.firstNickText.setTag(null);
        this.firstBonusTypeIcon = (ImageView) bindings[13];
        this.firstBonusTypeIcon.setTag(null);
        this.firstBonusText = (TextView) bindings[14];
        this.firstBonusText.setTag(null);
        this.thirdRankText = (TextView) bindings[16];
        this.thirdRankText.setTag(null);
        this.thirdAvatar = (ImageViewCircle) bindings[17];
        this.thirdAvatar.setTag(null);
        this.thirdDppgText = (TextView) bindings[18];
        this.thirdDppgText.setTag(null);
        this.thirdNickText = (TextView) bindings[19];
        this.thirdNickText.setTag(null);
        this.secondRankText = (TextView) bindings[2];
        this.secondRankText.setTag(null);
        this.thirdBonusTypeIcon = (ImageView) bindings[20];
        this.thirdBonusTypeIcon.setTag(null);
        this.thirdBonusText = (TextView) bindings[21];
        this.thirdBonusText.setTag(null);
        this.secondAvatar = (ImageViewCircle) bindings[3];
        this.secondAvatar.setTag(null);
        this.secondDppgText = (TextView) bindings[4];
        this.secondDppgText.setTag(null);
        this.secondNickText = (TextView) bindings[5];
        this.secondNickText.setTag(null);
        this.secondBonusTypeIcon = (ImageView) bindings[6];
        this.secondBonusTypeIcon.setTag(null);
        this.secondBonusText = (TextView) bindings[7];
        this.secondBonusText.setTag(null);
        this.firstRankText = (TextView) bindings[9];
        this.firstRankText.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // which also applies the fixed sizes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400000 is set, but every mask in executeBindings includes that bit. All
                // three slots are therefore re-read, and the size and margin block runs.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 283 is accepted, and it is the same id setRankingList notifies. Other
        // ids return false, so the caller knows the variable doesn't belong to this layout. A
        // non-List value fails the cast with a ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
                case 283 :
                    setRankingList((List<Ranking>) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setRankingList(List<Ranking> RankingList) {
        // The field is written before the flag, so the next executeBindings already sees the new
        // list. Bit 0x8 is in all three slot masks, so all three rows are recomputed, including
        // re-registering their observers.
        this.mRankingList = RankingList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id 283, then schedules the rebind
        // itself.
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    // local field 0 observes rankingList[1], 1 observes rankingList[0], 2 observes rankingList[2]
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the binding base that a rebind is needed, and false ignores the
        // change. localFieldId is the slot given to updateRegistration, so the three handlers stay
        // tied to those indices.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondRanking((Ranking) object, fieldId);
            case 1 :
                return onChangeFirstRanking((Ranking) object, fieldId);
            case 2 :
                return onChangeThirdRanking((Ranking) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the index 1 Ranking to one dirty bit. From the masks in
     * executeBindings: 28 is the avatar, 45 the bonus amount, 48 the bonus-type icon, 102 the dppg
     * text, 238 the nickname and 279 the rank text.
     */
    private boolean onChangeSecondRanking(Ranking SecondRanking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 stands for the whole object. Bit 0x1 is in every index 1
                        // mask, so all six of its views refresh.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 279: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unknown property ids leave the flags alone and trigger no rebind.
        return false;
    }
    /**
     * Same property mapping as for index 1, with this slot's bits: 0x2 for the whole object, then
     * 0x800 avatar, 0x8000 bonus, 0x4000 bonus type, 0x1000 dppg, 0x2000 nickname and 0x400 rank.
     */
    private boolean onChangeFirstRanking(Ranking FirstRanking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 279: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same mapping for index 2, with bits 0x4 for the whole object, then 0x20000 avatar, 0x200000
     * bonus, 0x100000 bonus type, 0x40000 dppg, 0x80000 nickname and 0x10000 rank.
     */
    private boolean onChangeThirdRanking(Ranking ThirdRanking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 238: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 279: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter: for a missing Ranking, rank and bonus become "0", dppg becomes
        // "0.0" plus the suffix, and nickname and avatar URL stay null. The row is hidden in that
        // case anyway.
        String secondNickName = null;
        String secondAvatarUrl = null;
        String firstBonusJavaLangStringFirstBonus = null;
        int secondVisibility = 0;
        int secondRankInt = 0;
        int firstRankInt = 0;
        float thirdDppgSumFloat = 0f;
        Ranking secondRank = null;
        String thirdBonusJavaLangStringThirdBonus = null;
        int firstBonusTypeInt = 0;
        int thirdRankInt = 0;
        String firstRankJavaLangStringFirstRank = null;
        String secondDppgSumSecondDppgSumText = null;
        int thirdVisibility = 0;
        int secondBonusInt = 0;
        float firstDppgSumFloat = 0f;
        String thirdAvatarUrl = null;
        String thirdRankJavaLangStringThirdRank = null;
        String thirdDppgSumThirdDppgSumText = null;
        Ranking firstRank = null;
        String firstNickName = null;
        int thirdBonusTypeInt = 0;
        String firstAvatarUrl = null;
        String thirdNickName = null;
        int firstVisibility = 0;
        String firstDppgSumFirstDppgSumText = null;
        int firstBonusInt = 0;
        Ranking thirdRank = null;
        int thirdBonusInt = 0;
        List<Ranking> rankingList = mRankingList;
        float secondDppgSumFloat = 0f;
        String secondBonusJavaLangStringSecondBonus = null;
        String secondRankJavaLangStringSecondRank = null;
        int secondBonusTypeInt = 0;

        // 0x7fffff covers all 23 defined bits. The higher bits (0x800000 and up) are only set
        // further down in this pass.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // 0x4003f9 is the list bit, the index 1 object and property bits, and the
            // full-invalidation bit. Example: a nickname change on index 0 sets only 0x2000, which
            // misses this mask, so index 1 is not re-read.
            if ((dirtyFlags & 0x4003f9L) != 0) {
                if (rankingList != null) {
                    // read rankingList.get(1)
                    secondRank = getFromList(rankingList, 1);
                }
                // Moves observer slot 0 to the entry now at index 1, dropping the one it watched
                // before. Later property changes on that entry come back through onFieldChange as
                // localFieldId 0.
                updateRegistration(0, secondRank);

                // Each property is read only when its own bit, the object bit, the list bit or the
                // full bit is set. An unchanged avatar is therefore not reloaded when only the
                // nickname changes.
                if ((dirtyFlags & 0x400089L) != 0 && secondRank != null) {
                    secondNickName = secondRank.getNickName();
                }
                if ((dirtyFlags & 0x400029L) != 0 && secondRank != null) {
                    secondAvatarUrl = secondRank.getAvatarUrl();
                }
                if ((dirtyFlags & 0x400019L) != 0) {
                    if (secondRank != null) {
                        secondRankInt = secondRank.getRank();
                    }
                    // The int rank is shown as plain decimal text, for example 2 becomes "2".
                    secondRankJavaLangStringSecondRank = String.valueOf(secondRankInt);
                }
                if ((dirtyFlags & 0x400209L) != 0) {
                    if (secondRank != null) {
                        secondBonusInt = secondRank.getBonus();
                    }
                    secondBonusJavaLangStringSecondBonus = String.valueOf(secondBonusInt);
                }
                // Visibility depends only on presence, so it uses the object, list and full bits
                // and no property bit.
                if ((dirtyFlags & 0x400009L) != 0) {
                    boolean secondRankIsNull = secondRank == null;
                    if((dirtyFlags & 0x400009L) != 0) {
                        if(secondRankIsNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // read secondRank == null ? INVISIBLE : VISIBLE
                    secondVisibility = secondRankIsNull ? View.INVISIBLE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x400049L) != 0) {
                    if (secondRank != null) {
                        secondDppgSumFloat = secondRank.getDppgSum();
                    }
                    // The float is concatenated with the string resource, so a dppgSum of 12.5f
                    // gives "12.5" followed by that resource's text. The float's default toString
                    // decides the decimals shown.
                    secondDppgSumSecondDppgSumText = secondDppgSumFloat + secondDppgText.getResources().getString(2131165568);
                }
                if ((dirtyFlags & 0x400109L) != 0 && secondRank != null) {
                    secondBonusTypeInt = secondRank.getBonusType();
                }
            }
            // 0x40fc0a is the list bit, the index 0 object bit, its six property bits
            // 0x400-0x8000, and the full bit.
            if ((dirtyFlags & 0x40fc0aL) != 0) {
                if (rankingList != null) {
                    // read rankingList.get(0)
                    firstRank = getFromList(rankingList, 0);
                }
                // Moves observer slot 1 to the entry at index 0. Slot numbers follow list
                // position, not rank order.
                updateRegistration(1, firstRank);

                if ((dirtyFlags & 0x40040aL) != 0) {
                    if (firstRank != null) {
                        firstRankInt = firstRank.getRank();
                    }
                    firstRankJavaLangStringFirstRank = String.valueOf(firstRankInt);
                }
                if ((dirtyFlags & 0x40400aL) != 0 && firstRank != null) {
                    firstBonusTypeInt = firstRank.getBonusType();
                }
                if ((dirtyFlags & 0x40100aL) != 0) {
                    if (firstRank != null) {
                        firstDppgSumFloat = firstRank.getDppgSum();
                    }
                    firstDppgSumFirstDppgSumText = firstDppgSumFloat + firstDppgText.getResources().getString(2131165568);
                }
                if ((dirtyFlags & 0x40000aL) != 0) {
                    boolean firstRankIsNull = firstRank == null;
                    if((dirtyFlags & 0x40000aL) != 0) {
                        if(firstRankIsNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read firstRank == null ? INVISIBLE : VISIBLE
                    firstVisibility = firstRankIsNull ? View.INVISIBLE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x40200aL) != 0 && firstRank != null) {
                    firstNickName = firstRank.getNickName();
                }
                if ((dirtyFlags & 0x40080aL) != 0 && firstRank != null) {
                    firstAvatarUrl = firstRank.getAvatarUrl();
                }
                if ((dirtyFlags & 0x40800aL) != 0) {
                    if (firstRank != null) {
                        firstBonusInt = firstRank.getBonus();
                    }
                    firstBonusJavaLangStringFirstBonus = String.valueOf(firstBonusInt);
                }
            }
            // 0x7f000c is the list bit, the index 2 object bit, its property bits
            // 0x10000-0x200000, and the full bit. In this range that covers every bit except those
            // of the other two slots.
            if ((dirtyFlags & 0x7f000cL) != 0) {
                if (rankingList != null) {
                    // read rankingList.get(2)
                    thirdRank = getFromList(rankingList, 2);
                }
                // Moves observer slot 2 to the entry at index 2, or clears it when the list has
                // fewer than three entries.
                updateRegistration(2, thirdRank);

                if ((dirtyFlags & 0x40000cL) != 0) {
                    boolean thirdRankIsNull = thirdRank == null;
                    if((dirtyFlags & 0x40000cL) != 0) {
                        if(thirdRankIsNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read thirdRank == null ? INVISIBLE : VISIBLE
                    thirdVisibility = thirdRankIsNull ? View.INVISIBLE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x44000cL) != 0) {
                    if (thirdRank != null) {
                        thirdDppgSumFloat = thirdRank.getDppgSum();
                    }
                    thirdDppgSumThirdDppgSumText = thirdDppgSumFloat + thirdDppgText.getResources().getString(2131165568);
                }
                if ((dirtyFlags & 0x41000cL) != 0) {
                    if (thirdRank != null) {
                        thirdRankInt = thirdRank.getRank();
                    }
                    thirdRankJavaLangStringThirdRank = String.valueOf(thirdRankInt);
                }
                if ((dirtyFlags & 0x42000cL) != 0 && thirdRank != null) {
                    thirdAvatarUrl = thirdRank.getAvatarUrl();
                }
                if ((dirtyFlags & 0x50000cL) != 0 && thirdRank != null) {
                    thirdBonusTypeInt = thirdRank.getBonusType();
                }
                if ((dirtyFlags & 0x48000cL) != 0 && thirdRank != null) {
                    thirdNickName = thirdRank.getNickName();
                }
                if ((dirtyFlags & 0x60000cL) != 0) {
                    if (thirdRank != null) {
                        thirdBonusInt = thirdRank.getBonus();
                    }
                    thirdBonusJavaLangStringThirdBonus = String.valueOf(thirdBonusInt);
                }
            }
        }
        // From here on, views are written. Each write uses the same mask as the computation that
        // filled its value, so a view is never set from an uncomputed default.
        if ((dirtyFlags & 0x40000aL) != 0) {
            this.hh1.setVisibility(firstVisibility);
        }
        // Only a full invalidation applies the fixed sizes, which happens at construction and on
        // any later invalidateAll. Ordinary data changes skip this block.
        if ((dirtyFlags & 0x400000L) != 0) {
            // hh2 and hh3 get a top margin of 72 while hh1 gets none, so the index 0 row sits
            // higher than the other two.
            LayoutUtil.setMarginTop(this.hh2, 72);
            LayoutUtil.setMarginTop(this.hh3, 72);
            LayoutUtil.setMarginTop(this.firstAvatar, 6);
            LayoutUtil.setLayoutHeight(this.firstAvatar, 54);
            LayoutUtil.setLayoutWidth(this.firstAvatar, 54);
            LayoutUtil.setMarginTop(this.firstDppgText, 33);
            LayoutUtil.setTextSize(this.firstDppgText, 13);
            LayoutUtil.setTextSize(this.firstNickText, 13);
            LayoutUtil.setLayoutHeight(this.firstBonusTypeIcon, 12);
            LayoutUtil.setLayoutWidth(this.firstBonusTypeIcon, 12);
            LayoutUtil.setMarginLeft(this.firstBonusText, 4);
            LayoutUtil.setTextSize(this.firstBonusText, 13);
            LayoutUtil.setTextSize(this.thirdRankText, 15);
            LayoutUtil.setMarginTop(this.thirdAvatar, 6);
            LayoutUtil.setLayoutHeight(this.thirdAvatar, 54);
            LayoutUtil.setLayoutWidth(this.thirdAvatar, 54);
            LayoutUtil.setMarginTop(this.thirdDppgText, 33);
            LayoutUtil.setTextSize(this.thirdDppgText, 13);
            LayoutUtil.setTextSize(this.thirdNickText, 13);
            LayoutUtil.setTextSize(this.secondRankText, 15);
            LayoutUtil.setLayoutHeight(this.thirdBonusTypeIcon, 12);
            LayoutUtil.setLayoutWidth(this.thirdBonusTypeIcon, 12);
            LayoutUtil.setMarginLeft(this.thirdBonusText, 4);
            LayoutUtil.setTextSize(this.thirdBonusText, 13);
            LayoutUtil.setMarginTop(this.secondAvatar, 6);
            LayoutUtil.setLayoutHeight(this.secondAvatar, 54);
            LayoutUtil.setLayoutWidth(this.secondAvatar, 54);
            LayoutUtil.setMarginTop(this.secondDppgText, 33);
            LayoutUtil.setTextSize(this.secondDppgText, 13);
            LayoutUtil.setTextSize(this.secondNickText, 13);
            LayoutUtil.setLayoutHeight(this.secondBonusTypeIcon, 12);
            LayoutUtil.setLayoutWidth(this.secondBonusTypeIcon, 12);
            LayoutUtil.setMarginLeft(this.secondBonusText, 4);
            LayoutUtil.setTextSize(this.secondBonusText, 13);
            LayoutUtil.setTextSize(this.firstRankText, 15);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            this.hh2.setVisibility(secondVisibility);
        }
        if ((dirtyFlags & 0x40000cL) != 0) {
            this.hh3.setVisibility(thirdVisibility);
        }
        if ((dirtyFlags & 0x40080aL) != 0) {
            // The 54 by 54 passed here matches the avatar's layout size set above. Each slot
            // passes its own third argument: 0 here, 1 for second, 2 for third.
            MyDataBindingAdapterUtils.loadImageWithError(this.firstAvatar, firstAvatarUrl, 0, (String) null, 54, 54);
        }
        if ((dirtyFlags & 0x40100aL) != 0) {
            TextViewBindingAdapter.setText(this.firstDppgText, firstDppgSumFirstDppgSumText);
        }
        if ((dirtyFlags & 0x40200aL) != 0) {
            TextViewBindingAdapter.setText(this.firstNickText, firstNickName);
        }
        if ((dirtyFlags & 0x40400aL) != 0) {
            // The bonus-type int goes straight to the adapter, which chooses the icon. For a
            // missing entry it receives 0.
            MyDataBindingAdapterUtils.setBonusType(this.firstBonusTypeIcon, firstBonusTypeInt);
        }
        if ((dirtyFlags & 0x40800aL) != 0) {
            TextViewBindingAdapter.setText(this.firstBonusText, firstBonusJavaLangStringFirstBonus);
        }
        if ((dirtyFlags & 0x41000cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdRankText, thirdRankJavaLangStringThirdRank);
        }
        if ((dirtyFlags & 0x42000cL) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.thirdAvatar, thirdAvatarUrl, 2, (String) null, 54, 54);
        }
        if ((dirtyFlags & 0x44000cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdDppgText, thirdDppgSumThirdDppgSumText);
        }
        if ((dirtyFlags & 0x48000cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdNickText, thirdNickName);
        }
        if ((dirtyFlags & 0x400019L) != 0) {
            TextViewBindingAdapter.setText(this.secondRankText, secondRankJavaLangStringSecondRank);
        }
        if ((dirtyFlags & 0x50000cL) != 0) {
            MyDataBindingAdapterUtils.setBonusType(this.thirdBonusTypeIcon, thirdBonusTypeInt);
        }
        if ((dirtyFlags & 0x60000cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdBonusText, thirdBonusJavaLangStringThirdBonus);
        }
        if ((dirtyFlags & 0x400029L) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.secondAvatar, secondAvatarUrl, 1, (String) null, 54, 54);
        }
        if ((dirtyFlags & 0x400049L) != 0) {
            TextViewBindingAdapter.setText(this.secondDppgText, secondDppgSumSecondDppgSumText);
        }
        if ((dirtyFlags & 0x400089L) != 0) {
            TextViewBindingAdapter.setText(this.secondNickText, secondNickName);
        }
        if ((dirtyFlags & 0x400109L) != 0) {
            MyDataBindingAdapterUtils.setBonusType(this.secondBonusTypeIcon, secondBonusTypeInt);
        }
        if ((dirtyFlags & 0x400209L) != 0) {
            TextViewBindingAdapter.setText(this.secondBonusText, secondBonusJavaLangStringSecondBonus);
        }
        if ((dirtyFlags & 0x40040aL) != 0) {
            TextViewBindingAdapter.setText(this.firstRankText, firstRankJavaLangStringFirstRank);
        }
    }

    public static ItemContestDetailRankingChampionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of this exact layout is accepted. Any other tag,
        // including none, throws before a binding is built.
        if (!"layout/item_contest_detail_ranking_champion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContestDetailRankingChampionBinding(bindingComponent, view);
    }
}
