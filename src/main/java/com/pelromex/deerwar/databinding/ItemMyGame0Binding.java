/*
 * Binds a Contest, a notInTheDetail flag and a Context to a row with a bonus-pool strip, a
 * bonus-type icon, a bonus amount and a time line. Only the Contest is observed, in slot 0; the
 * Boolean and the Context mark dirty bits only when their setters are called. executeBindings
 * snapshots the bits and derives the strip's visibility from the flag, and the icon and amount
 * text from the contest's bonus fields. It also sets the time text from betEndTime, calling
 * DateUtils.getUpcomingDate with the Context only when betEndTime is not null. Sizes and margins
 * are applied on the layout bit 0x40 alone.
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
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemMyGame0Binding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout layoutBonusPool;
    private final LinearLayout rootLayout;
    private final ImageView bonusTypeIcon;
    private final TextView bonusPoolView;
    private final LinearLayout timeLayout;
    private final TextView timeView;
    // variables
    private Boolean mNotInTheDetail;
    private Contest mContest;
    private Context mContext;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMyGame0Binding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, used by setContest; notInTheDetail and context are never
        // registered.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutBonusPool = (LinearLayout) bindings[1];
        this.layoutBonusPool.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bonusTypeIcon = (ImageView) bindings[2];
        this.bonusTypeIcon.setTag(null);
        this.bonusPoolView = (TextView) bindings[3];
        this.bonusPoolView.setTag(null);
        this.timeLayout = (LinearLayout) bindings[4];
        this.timeLayout.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every data mask below contains 0x40, so a full invalidation recomputes every
                // view as well as applying the sizes.
                mDirtyFlags = 0x40L;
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
        switch (variableId) {
            case 239 :
                setNotInTheDetail((Boolean) variable);
                break;
            case 77 :
                setContest((Contest) variable);
                break;
            case 84 :
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        // There is no updateRegistration here, so only calling this setter again refreshes the
        // strip's visibility.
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
    public void setContext(Context Context) {
        // The Context feeds only the time text, so its bit 0x4 appears in the 0x65 time mask and
        // in no other.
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
    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            // Id 0 marks the whole contest; the others map to separate bits: 48 to 0x8 (icon mask
            // 0x49), 47 to 0x10 (amount mask 0x51) and 41 to 0x20 (time mask 0x65).
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 41: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        boolean contestBetEndTimeNull = false;
        String bonusPoolViewJavaLangString = null;
        int contestBonusType = 0;
        String dateUtilsUpcomingDate = null;
        String timeViewText = null;
        int notInTheDetailVisibility = 0;
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        int contestBonusPool = 0;
        Context context = mContext;
        String contestBetEndTime = null;

        // safeUnbox turns a null Boolean into false, so an unset flag hides the bonus strip
        // instead of throwing.
        if ((dirtyFlags & 0x42L) != 0) {
            // read notInTheDetail == true
            boolean notInTheDetailUnboxed = DynamicUtil.safeUnbox(notInTheDetail);
            if((dirtyFlags & 0x42L) != 0) {
                if(notInTheDetailUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (notInTheDetail) ? View.VISIBLE : View.GONE
            notInTheDetailVisibility = ((notInTheDetailUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x7d is the union of the contest masks below, so this block is skipped when only the
        // flag changed.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (contest != null) {
                    // read contest.bonusType
                    contestBonusType = contest.getBonusType();
                }
            }
            if ((dirtyFlags & 0x65L) != 0) {
                // A null contest leaves betEndTime null, which is then treated the same as having
                // no end time.
                if (contest != null) {
                    // read contest.betEndTime
                    contestBetEndTime = contest.getBetEndTime();
                }


                // read contest.betEndTime == null
                contestBetEndTimeNull = (contestBetEndTime) == (null);
                // Bit 0x80 for a present end time, or 0x100 for a missing one, is set on the local
                // copy only and decides below whether the date helper is called.
                if((dirtyFlags & 0x65L) != 0) {
                    if(contestBetEndTimeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // A null contest gives a bonus pool of 0, so the text reads "0"; a pool of 1500
            // becomes "1500".
            if ((dirtyFlags & 0x51L) != 0) {
                if (contest != null) {
                    // read contest.bonusPool
                    contestBonusPool = contest.getBonusPool();
                }


                // read String.valueOf(contest.bonusPool)
                bonusPoolViewJavaLangString = String.valueOf(contestBonusPool);
            }
        }
        // Bit 0x80 is set above when betEndTime is present, which requires a non-null contest, so
        // getUpcomingDate is reached with a contest that has an end time.
        if ((dirtyFlags & 0x80L) != 0) {
                // read DateUtils.getUpcomingDate(context, contest)
                dateUtilsUpcomingDate = DateUtils.getUpcomingDate(context, contest);
        }
        // A missing end time yields an empty string, not null, so the time view is cleared; for
        // example, a null contest shows no time.
        if ((dirtyFlags & 0x65L) != 0) {

                // read contestBetEndTimeNull ? "" : DateUtils.getUpcomingDate(context, contest)
                timeViewText = ((contestBetEndTimeNull) ? ("") : (dateUtilsUpcomingDate));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With the flag true the strip is VISIBLE; otherwise it is GONE and takes no layout
            // space.
            this.layoutBonusPool.setVisibility(notInTheDetailVisibility);
        }
        // Fixed sizes and margins are applied only on the layout bit, never on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            LayoutUtil.setLayoutHeight(this.layoutBonusPool, 22);
            LayoutUtil.setMarginRight(this.rootLayout, 20);
            LayoutUtil.setLayoutHeight(this.bonusTypeIcon, 18);
            LayoutUtil.setLayoutWidth(this.bonusTypeIcon, 18);
            LayoutUtil.setMarginLeft(this.bonusPoolView, 10);
            LayoutUtil.setTextSize(this.bonusPoolView, 13);
            LayoutUtil.setMarginTop(this.timeLayout, 4);
            LayoutUtil.setLayoutHeight(this.timeLayout, 16);
            LayoutUtil.setTextSize(this.timeView, 11);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Passes the raw bonusType int, which is 0 when the contest is null.
            MyDataBindingAdapterUtils.setBonusType(this.bonusTypeIcon, contestBonusType);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.bonusPoolView, bonusPoolViewJavaLangString);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeViewText);
        }
    }
    public static ItemMyGame0Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout, including a view with no tag, makes bind throw.
        if (!"layout/item_my_game_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGame0Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): notInTheDetail
        flag 2 (0x4L): context
        flag 3 (0x8L): contest.bonusType
        flag 4 (0x10L): contest.bonusPool
        flag 5 (0x20L): contest.betEndTime
        flag 6 (0x40L): null
        flag 7 (0x80L): contest.betEndTime != null
        flag 8 (0x100L): contest.betEndTime == null
        flag 9 (0x200L): notInTheDetail false
        flag 10 (0x400L): notInTheDetail true
    flag mapping end*/
}
