/*
 * Binds a Contest and two display options onto the eleven views of a contest header row. Setters
 * and property-change callbacks from the observed Contest OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, derives texts
 * and visibilities only for inputs that changed, and writes them to the views. Bit 2048 stands for
 * a full rebind and also triggers the one-off size, margin and text-size setup. Instances come
 * from the constructor or from bind, which checks the root view tag first.
 */
package com.pelromex.deerwar.databinding;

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
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemMyGameHeadBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to binding index 10, so the flag layout is located by id; that is why its
     * tag is not cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView cnt;
    public final ImageView cntIcon;

    public final ImageView coinIcon;
    public final TextView contestName;
    public final LinearLayout flag;
    public final ImageView isLineupCompleted;
    private final RelativeLayout mboundView0;
    private final TextView mboundView5;
    private final ImageView mboundView8;
    public final ImageView right1;
    public final ImageView right2;
    private Contest mContest;
    private Integer mLeftTopIconType;
    private Boolean mNotInTheDetail;
    /**
     * Bits 1, 2 and 4 mark contest, notInTheDetail and leftTopIconType; bits 8 to 1024 mark single
     * Contest properties; 2048 is a full rebind; higher bits record true/false outcomes chosen
     * inside executeBindings. Starts with all bits set until the constructor's invalidateAll
     * replaces it with 2048.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131558925, 10);
    }

    public ItemMyGameHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the Contest.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cnt = (TextView) bindings[3];
        this.cnt.setTag(null);
        this.cntIcon = (ImageView) bindings[2];
        this.cntIcon.setTag(null);
        this.coinIcon = (ImageView) bindings[4];
        this.coinIcon.setTag(null);
        this.contestName = (TextView) bindings[1];
        this.contestName.setTag(null);
        this.flag = (LinearLayout) bindings[10];
        this.isLineupCompleted = (ImageView) bindings[9];
        this.isLineupCompleted.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.right1 = (ImageView) bindings[6];
        this.right1.setTag(null);
        this.right2 = (ImageView) bindings[7];
        this.right2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and applies the
        // layout sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 2048 alone passes every mask built from input bits, and
            // the remaining checks depend on outcome bits chosen along the way.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether set by a setter or by a Contest property change, means a
            // rebind is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 77:
                setContest((Contest) variable);
                return true;
            case 193:
                setLeftTopIconType((Integer) variable);
                return true;

            case 239:
                setNotInTheDetail((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNotInTheDetail(Boolean notInTheDetail) {
        // The field is written before its flag is raised under the lock; executeBindings reads
        // fields after taking the flags, so a call made during a pass lands in the next one.
        this.mNotInTheDetail = notInTheDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public void setContest(Contest Contest) {
        // Registers the new Contest in observable slot 0 so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setLeftTopIconType(Integer leftTopIconType) {
        this.mLeftTopIconType = leftTopIconType;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContest(Contest Contest, int fieldId) {
        // Field id 0 signals a change of the whole object and marks the same bit as replacing the
        // Contest; each other known property id marks its own bit so only views depending on it
        // are recomputed. Unknown ids return false and leave the flags untouched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 43:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 82:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 110:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 111:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 117:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 183:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            case 185:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 312:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean notInTheDetailValue;
        // Snapshot and clear under the lock, so changes arriving while views are being updated set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null contest these defaults stand: counts and price 0, type null, every flag
        // false.
        int entriesCount = 0;
        int right2Visibility = 0;
        String cntText = null;
        String entryPriceText = null;
        int entriesLimit = 0;
        int sureVisibility = 0;
        boolean isLineupPk = false;
        boolean isNotStarted = false;
        boolean isPlayerPk = false;
        String countSlash = null;
        int leftTopIconTypeValue = 0;
        String entriesText = null;
        Boolean notInTheDetail = this.mNotInTheDetail;
        int isMulti = 0;
        Contest contest = this.mContest;
        int isMultiVisibility = 0;
        boolean isBlind = false;
        String contestType = null;
        int mboundView5Visibility = 0;
        Integer leftTopIconType = this.mLeftTopIconType;
        String priceText = null;
        int right1Visibility = 0;
        boolean isFree = false;
        int status = 0;
        int blindVisibility = 0;
        int notInTheDetailVisibility = 0;
        String entriesCountText = null;
        int entryPrice = 0;
        int isSure = 0;
        // A null notInTheDetail unboxes to false, giving 8 (View.GONE) for the count, count icon
        // and coin icon; true gives 0 (View.VISIBLE).
        if ((dirtyFlags & 2050) != 0) {
            notInTheDetailValue = DynamicUtil.safeUnbox(notInTheDetail);
            if ((dirtyFlags & 1050626) != 0) {
                if (notInTheDetailValue) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }
            if (notInTheDetailValue) {
                notInTheDetailVisibility = 0;
            } else {
                notInTheDetailVisibility = 8;
            }
        }
        // 4095 covers every input bit plus the full-rebind bit; each nested mask then limits work
        // to the Contest properties feeding one derived value.
        if ((dirtyFlags & 4095) != 0) {
            // Re-read when the Contest is replaced or property bit 1024 changes; only isMulti
            // equal to 1 shows mboundView8.
            if ((dirtyFlags & 3073) != 0) {
                if (contest != null) {
                    isMulti = contest.getIsMulti();
                }
                boolean isMultiFlag;

                if (isMulti == 1) {
                    isMultiFlag = true;
                } else {
                    isMultiFlag = false;
                }
                if ((dirtyFlags & 3073) != 0) {
                    if (isMultiFlag) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                if (isMultiFlag) {
                    isMultiVisibility = 0;
                } else {
                    isMultiVisibility = 8;
                }
            }
            // Also entered for bit 2 alone, because the playerPk check below decides mboundView5
            // visibility together with notInTheDetail.
            if ((dirtyFlags & 2107) != 0) {
                if (contest != null) {
                    contestType = contest.getContestType();
                }
                if ((dirtyFlags & 2105) != 0) {
                    if (contestType != null) {
                        // A null type leaves isLineupPk false, so cnt falls back to the plain
                        // count.
                        isLineupPk = contestType.equals("lineupPk");
                    }
                    if ((dirtyFlags & 2105) != 0) {
                        if (isLineupPk) {
                            // 32768 requests the count/limit text and 16384 the plain count; both
                            // are consumed by the 49152 block below.
                            dirtyFlags |= 32768L;
                        } else {
                            dirtyFlags |= 16384L;
                        }
                    }
                }
                if ((dirtyFlags & 2059) != 0) {
                    // Calling equals on the literal makes a null type yield false.
                    isPlayerPk = "playerPk".equals(contestType);
                    if ((dirtyFlags & 2059) != 0) {
                        if (isPlayerPk) {
                            // 1048576 (not playerPk) later forces notInTheDetailVisibility to be
                            // computed even when bit 2 is clean.
                            dirtyFlags |= 2097152L;
                        } else {
                            dirtyFlags |= 1048576L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 2945) != 0) {
                if (contest != null) {
                    status = contest.getStatus();
                }
                // Status is an int compared with the enum ordinal, so the constant order in
                // ContestStatusRearEnd must match the numbers the Contest carries.
                isNotStarted = status == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal();
                // Two outcome pairs for the same condition: 8192 leads to the isSure check for
                // right2 and 33554432 to the isBlind check for right1, each behind its own mask so
                // only the affected badge is recomputed.
                if ((dirtyFlags & 2689) != 0) {
                    if (isNotStarted) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                if ((dirtyFlags & 2433) != 0) {
                    if (isNotStarted) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
            }
            if ((dirtyFlags & 2113) != 0) {
                if (contest != null) {
                    entryPrice = contest.getEntryPrice();
                }
                // An entry price of 0 counts as free; 8388608 selects the resource string and
                // 4194304 the numeric text.
                isFree = entryPrice == 0;
                if ((dirtyFlags & 2113) != 0) {
                    if (isFree) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }
            }
        }
        if ((dirtyFlags & 2053) != 0) {
            // A null leftTopIconType becomes 0 before reaching setLeftTopIcon.
            leftTopIconTypeValue = DynamicUtil.safeUnbox(leftTopIconType);
        }
        // Entered only when one of the lineupPk outcome bits was set above.
        if ((dirtyFlags & 49152) != 0) {
            if (contest != null) {
                entriesCount = contest.getEntriesCount();
            }
            if ((dirtyFlags & 32768) != 0) {
                // For example entriesCount 3 and entriesLimit 10 give "3/" here and "3/10" below;
                // other types show just "3".
                countSlash = entriesCount + "/";
            }
            if ((dirtyFlags & 16384) != 0) {
                entriesCountText = "" + entriesCount;
            }
        }

        if ((dirtyFlags & 4194304) != 0) {
            entryPriceText = "" + entryPrice;
        }
        if ((dirtyFlags & 32768) != 0) {
            if (contest != null) {
                entriesLimit = contest.getEntriesLimit();
            }
            entriesText = countSlash + entriesLimit;
        }
        // Covers a change to the Contest alone: a non-playerPk contest makes mboundView5 follow
        // notInTheDetail, so that visibility is needed even though the 2050 block was skipped.
        if ((dirtyFlags & 1048576) != 0) {
            notInTheDetailValue = DynamicUtil.safeUnbox(notInTheDetail);
            if ((dirtyFlags & 1050626) != 0) {
                if (notInTheDetailValue) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }
            if (notInTheDetailValue) {
                notInTheDetailVisibility = 0;
            } else {
                notInTheDetailVisibility = 8;
            }
        }

        // Reached only for not-started contests; isBlind true shows right1, false hides it.
        if ((dirtyFlags & 33554432) != 0) {
            if (contest != null) {
                isBlind = contest.isBlind();
            }
            if ((dirtyFlags & 33554432) != 0) {
                if (isBlind) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }
            if (isBlind) {
                blindVisibility = 0;
            } else {
                blindVisibility = 8;
            }
        }
        // Reached only for not-started contests; isSure equal to 1 shows right2, any other value
        // hides it.
        if ((dirtyFlags & 8192) != 0) {
            if (contest != null) {
                isSure = contest.getIsSure();
            }
            boolean isSureFlag;
            if (isSure == 1) {
                isSureFlag = true;
            } else {
                isSureFlag = false;
            }
            if ((dirtyFlags & 8192) != 0) {
                if (isSureFlag) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if (isSureFlag) {
                sureVisibility = 0;
            } else {
                sureVisibility = 8;
            }
        }
        if ((dirtyFlags & 2689) != 0) {
            // A not-started contest with isSure 1 gives 0 (shown); a started one gives 8 whatever
            // isSure holds, since its isSure was never read.
            right2Visibility = isNotStarted ? sureVisibility : 8;
        }
        if ((dirtyFlags & 2105) != 0) {
            cntText = isLineupPk ? entriesText : entriesCountText;
        }
        if ((dirtyFlags & 2059) != 0) {
            // playerPk contests hide the price text; other types show it exactly when
            // notInTheDetail is true.
            mboundView5Visibility = isPlayerPk ? 8 : notInTheDetailVisibility;
        }
        if ((dirtyFlags & 2113) != 0) {
            if (isFree) {
                // Free contests show a string resource instead of "0"; an entryPrice of 50 shows
                // "50".
                priceText = this.mboundView5.getResources().getString(2131165446);
            } else {
                priceText = entryPriceText;
            }
        }
        if ((dirtyFlags & 2433) != 0) {
            // right1 is visible only when the contest has not started and is blind.
            right1Visibility = isNotStarted ? blindVisibility : 8;
        }
        // Runs only on a full rebind such as the constructor's, so later property changes do not
        // reapply these sizes.
        if ((dirtyFlags & 2048) != 0) {
            LayoutUtil.setMarginLeft(this.cnt, 4);
            LayoutUtil.setTextSize(this.cnt, 11);
            LayoutUtil.setMarginLeft(this.cntIcon, 10);
            LayoutUtil.setLayoutHeight(this.cntIcon, 12);
            LayoutUtil.setLayoutWidth(this.cntIcon, 12);
            LayoutUtil.setMarginLeft(this.coinIcon, 10);
            LayoutUtil.setLayoutHeight(this.coinIcon, 12);
            LayoutUtil.setLayoutWidth(this.coinIcon, 12);
            LayoutUtil.setMarginLeft(this.contestName, 24);
            LayoutUtil.setMaxWidth(this.contestName, 100);
            LayoutUtil.setTextSize(this.contestName, 11);
            LayoutUtil.setLayoutHeight(this.isLineupCompleted, 24);
            LayoutUtil.setLayoutWidth(this.isLineupCompleted, 24);
            LayoutUtil.setMarginTop(this.mboundView0, 1);
            LayoutUtil.setLayoutHeight(this.mboundView0, 24);
            LayoutUtil.setMarginLeft(this.mboundView5, 4);
            LayoutUtil.setTextSize(this.mboundView5, 11);
            LayoutUtil.setMarginRight(this.mboundView8, 4);
            LayoutUtil.setLayoutHeight(this.mboundView8, 15);
            LayoutUtil.setLayoutWidth(this.mboundView8, 30);
            LayoutUtil.setMarginRight(this.right1, 4);
            LayoutUtil.setLayoutHeight(this.right1, 15);
            LayoutUtil.setLayoutWidth(this.right1, 30);
            LayoutUtil.setMarginRight(this.right2, 4);
            LayoutUtil.setLayoutHeight(this.right2, 15);
            LayoutUtil.setLayoutWidth(this.right2, 30);
        }
        if ((dirtyFlags & 2105) != 0) {
            // Each view write below uses the same mask that computed its value, so a view is
            // touched only when one of its inputs changed.
            TextViewBindingAdapter.setText(this.cnt, cntText);
        }
        if ((dirtyFlags & 2050) != 0) {
            this.cnt.setVisibility(notInTheDetailVisibility);
            this.cntIcon.setVisibility(notInTheDetailVisibility);
            this.coinIcon.setVisibility(notInTheDetailVisibility);
        }
        if ((dirtyFlags & 2049) != 0) {
            // 2049 holds no property bits, so the title is reapplied on Contest replacement or
            // full rebind but not when a single Contest property changes.
            MyDataBindingAdapterUtils.setContestTitle(this.contestName, contest);
        }
        if ((dirtyFlags & 2053) != 0) {
            // Reapplied when either the icon type or the Contest object changes.
            MyDataBindingAdapterUtils.setLeftTopIcon(this.isLineupCompleted, leftTopIconTypeValue, contest);
        }
        if ((dirtyFlags & 2113) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
        }
        if ((dirtyFlags & 2059) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 3073) != 0) {
            this.mboundView8.setVisibility(isMultiVisibility);
        }
        if ((dirtyFlags & 2433) != 0) {
            this.right1.setVisibility(right1Visibility);
        }
        if ((dirtyFlags & 2689) != 0) {
            this.right2.setVisibility(right2Visibility);
        }
    }

    public static ItemMyGameHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's first variant is accepted; any other tag,
        // null included, throws.
        if ("layout/item_my_game_head_0".equals(view.getTag())) {
            return new ItemMyGameHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
