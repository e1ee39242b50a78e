/*
 * Binds one Contest to a question-and-answer item: the question text, the bonus text and
 * bonus-type icons, the bonus-pool label, a time line, and two rows whose visibility depends on
 * the status, while passing the contest, icon type and detail flag on to an included head binding.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind, and changes
 * inside the observed Contest set bits through onFieldChange. executeBindings then takes and
 * clears those bits under the lock, recomputes only the values whose masks match, writes them to
 * the views and runs the head binding last. The bit meanings are listed in the flag mapping at the
 * end of the class.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;

public class ItemMyGameQAndABinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares that slot 12 holds an included item_my_game_head layout placed inside the root
        // at slot 0; no view is looked up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"item_my_game_head"},
                new int[] {12},
                new int[] {com.pelromex.deerwar.R.layout.item_my_game_head});
        sViewsWithIds = null;
    }
    /**
     * Binding of the included head layout; it receives contest, leftTopIconType and notInTheDetail
     * in executeBindings and is invalidated, checked and executed together with this binding.
     */
    private final ItemMyGameHeadBinding mboundView0;

    /**
     * Views taken by their slot in the bindings array; the digits in each name give that slot,
     * except mboundView01, which is slot 0, the root.
     */
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    // variables
    private Boolean mNotInTheDetail;
    /**
     * Observed through registration slot 0, so its property changes reach onChangeContest; the
     * other variables are plain values that only their setters mark dirty.
     */
    private Contest mContest;
    private Integer mLeftTopIconType;
    private Context mContext;

    public ItemMyGameQAndABinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observation slot is reserved, and the contest uses it.
        super(bindingComponent, root, 1);
        // Collects the 13 tagged views and the included head binding into one array indexed by
        // slot, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (ItemMyGameHeadBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view; the same is done for every
        // bound view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, which also applies the fixed LayoutUtil sizes kept under
        // flag 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind flag alone; every mask in
                // executeBindings includes 0x200, so the next pass rewrites every view and every
                // head variable.
                mDirtyFlags = 0x200L;
        }
        // The head is invalidated as well, since its own bindings run at the end of each pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is still set, or when the head binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a value by its numeric variable id; a value of the wrong type throws
        // ClassCastException in the cast, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
        // notInTheDetail
        if (239 == variableId) {
            setNotInTheDetail((Boolean) variable);
        }
        // contest
        else if (77 == variableId) {
            setContest((Contest) variable);
        }
        // leftTopIconType
        else if (193 == variableId) {
            setLeftTopIconType((Integer) variable);
        }
        // context
        else if (84 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        // Bit 0x2 only selects the hand-off of notInTheDetail to the head binding.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        // Only schedules a rebind; the new value is read when executeBindings runs.
        super.requestRebind();
    }
    public void setContest(Contest Contest) {
        // Moves observation slot 0 to the new contest, so its later property changes arrive at
        // onFieldChange; passing null leaves slot 0 unobserved.
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized(this) {
            // Bit 0x1 is in every contest-derived mask, so a new contest recomputes all of its
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public Contest getContest() {
        return mContest;
    }
    public void setLeftTopIconType(Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setContext(Context Context) {
        // Only stores the context: no dirty bit is set and no rebind is requested here.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, which holds the contest, is the only registration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContest(Contest object, int fieldId) {
        // fieldId 0 stands for a change of the whole object and marks the contest as replaced,
        // while the other ids mark one property so only its views are refreshed; for example, a
        // bonus change sets 0x100, which matches masks 0x301 and 0x321 and so rewrites the bonus
        // text and the completed-bonus row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // contest.question
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // contest.status
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // contest.bonusType
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // contest.bonusPool
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // contest.bonus
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown field id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step, so setter calls made during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the contest is null or a value is not recomputed: 0, null
        // and false.
        int contestBonusType = 0;
        int contestStatusCompletedBonusVisibility = 0;
        int contestStatusHasNotStartedVisibility = 0;
        java.lang.String contestBonus = null;
        boolean contestBonusGreaterThanZero = false;
        java.lang.String contestQuestion = null;
        boolean contestStatusRearEndHAS_NOT_STARTEDOrdinal = false;
        boolean contestStatusRearEndCOMPLETEDOrdinal = false;
        java.lang.String contestBonusPool = null;
        java.lang.String contestBonusPool0 = null;
        int contestBonusVisibility = 0;
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        Integer leftTopIconType = mLeftTopIconType;
        int contestStatus0 = 0;
        int contestBonusPool1 = 0;

        // 0x3f1 is the union of the contest, question, status, bonusType, bonusPool, bonus and
        // full-rebind bits; the contest is read only when one of them is set.
        if ((dirtyFlags & 0x3f1L) != 0) {

                // Each inner mask is one property bit plus 0x1 (contest replaced) and 0x200 (full
                // rebind); here the property bit is 0x40, bonusType.
                if ((dirtyFlags & 0x241L) != 0) {
                        if (contest != null) {
                            // read contest.bonusType
                            contestBonusType = contest.getBonusType();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        if (contest != null) {
                            // read contest.bonus
                            contestBonus = contest.getBonus();
                        }
                }
                // With a null contest the pool stays 0 and is shown as the text "0".
                if ((dirtyFlags & 0x281L) != 0) {
                        if (contest != null) {
                            // read contest.bonusPool
                            contestBonusPool1 = contest.getBonusPool();
                        }
                    // read String.valueOf(contest.bonusPool)
                    contestBonusPool0 = java.lang.String.valueOf(contestBonusPool1);
                contestBonusPool = contestBonusPool0;
                }
                if ((dirtyFlags & 0x321L) != 0) {
                        // With a null contest the status stays 0, so the comparisons below test
                        // against ordinal 0 of ContestStatusRearEnd.
                        if (contest != null) {
                            // read contest.status
                            contestStatus0 = contest.getStatus();
                        }
                        // Mask 0x221 limits the not-started check to a status change, a new
                        // contest or a full rebind; its result only sets the visibility of
                        // mboundView4.
                        if((dirtyFlags & 0x221L) != 0) {
                            // read contest.status == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()
                            contestStatusRearEndHAS_NOT_STARTEDOrdinal = (contestStatus0) == (ContestStatusRearEnd.HAS_NOT_STARTED.ordinal());
                                // The branch bits 0x2000/0x1000 here and 0x8000/0x4000 below go
                                // into the local copy only, and record which side each condition
                                // took for later steps of this pass.
                                if(contestStatusRearEndHAS_NOT_STARTEDOrdinal) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            // read (contest.status == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) ? View.VISIBLE : View.GONE
                            contestStatusHasNotStartedVisibility = contestStatusRearEndHAS_NOT_STARTEDOrdinal ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                    // read contest.status == ContestStatusRearEnd.COMPLETED.ordinal()
                    contestStatusRearEndCOMPLETEDOrdinal = (contestStatus0) == (ContestStatusRearEnd.COMPLETED.ordinal());
                        // A COMPLETED status sets 0x8000, which is what allows the bonus to be
                        // parsed below; any other status sets 0x4000 instead.
                        if((dirtyFlags & 0x321L) != 0) {
                                if(contestStatusRearEndCOMPLETEDOrdinal) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        if (contest != null) {
                            // read contest.question
                            contestQuestion = contest.getQuestion();
                        }
                }
        }

        // Runs only when the status is COMPLETED, so the bonus string is parsed only for finished
        // contests; Integer.valueOf throws NumberFormatException on a null or non-numeric bonus.
        if((dirtyFlags & 0x8000L) != 0) {
                // The bonus is read again because this block can run after the 0x301 read was
                // skipped, for example when only the status changed (0x20 is not in 0x301).
                if (contest != null) {
                    // read contest.bonus
                    contestBonus = contest.getBonus();
                }
            // read Integer.valueOf(contest.bonus) > 0
            contestBonusGreaterThanZero = DynamicUtil.safeUnbox(java.lang.Integer.valueOf(contestBonus)) > 0;
                if ((dirtyFlags & 0x8000L) != 0) {
                        if(contestBonusGreaterThanZero) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
            // read (Integer.valueOf(contest.bonus) > 0) ? View.VISIBLE : View.GONE
                if(contestBonusGreaterThanZero) {
                        contestBonusVisibility = android.view.View.VISIBLE;
                }
                else {
                        contestBonusVisibility = android.view.View.GONE;
                }
        }
        // Combines both conditions, so mboundView7 is visible only for a COMPLETED status with a
        // bonus above zero: COMPLETED with bonus "5" gives VISIBLE, while bonus "0" or any other
        // status gives GONE.
        if((dirtyFlags & 0x321L) != 0) {

                    // read (contest.status == ContestStatusRearEnd.COMPLETED.ordinal()) ? ((Integer.valueOf(contest.bonus) > 0) ? View.VISIBLE : View.GONE) : View.GONE
                    contestStatusCompletedBonusVisibility = contestStatusRearEndCOMPLETEDOrdinal?contestBonusVisibility:android.view.View.GONE;
        }
        // A new contest or a full rebind sends the contest to the head binding and to contestTime,
        // which fills mboundView11.
        if ((dirtyFlags & 0x201L) != 0) {

                this.mboundView0.setContest(contest);
                com.pelromex.deerwar.util.MyDataBindingAdapterUtils.contestTime(this.mboundView11, contest);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                this.mboundView0.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x202L) != 0) {

                this.mboundView0.setNotInTheDetail(notInTheDetail);
        }
        // Fixed dimensions are applied only on a full rebind, because they depend on none of the
        // variables.
        if ((dirtyFlags & 0x200L) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
            LayoutUtil.setMarginLeft(this.mboundView10, 4);
            LayoutUtil.setTextSize(this.mboundView10, 13);
            LayoutUtil.setPaddingBottom(this.mboundView11, 4);
            LayoutUtil.setPaddingTop(this.mboundView11, 4);
            LayoutUtil.setTextSize(this.mboundView11, 13);
            LayoutUtil.setPaddingLeft(this.mboundView2, 20);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setLayoutWidth(this.mboundView2, 260);
            LayoutUtil.setPaddingRight(this.mboundView3, 20);
            LayoutUtil.setPaddingBottom(this.mboundView4, 4);
            LayoutUtil.setPaddingTop(this.mboundView4, 4);
            LayoutUtil.setLayoutHeight(this.mboundView5, 18);
            LayoutUtil.setLayoutWidth(this.mboundView5, 18);
            LayoutUtil.setMarginLeft(this.mboundView6, 4);
            LayoutUtil.setTextSize(this.mboundView6, 13);
            LayoutUtil.setPaddingBottom(this.mboundView7, 4);
            LayoutUtil.setPaddingTop(this.mboundView7, 4);
            LayoutUtil.setTextSize(this.mboundView8, 13);
            LayoutUtil.setLayoutHeight(this.mboundView9, 12);
            LayoutUtil.setLayoutWidth(this.mboundView9, 12);
        }
        // The bonus string is shown as it is; its numeric test only gates the completed row.
        if ((dirtyFlags & 0x301L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, contestBonus);
        }
        if ((dirtyFlags & 0x211L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contestQuestion);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                this.mboundView4.setVisibility(contestStatusHasNotStartedVisibility);
        }
        // Both icon views get the same bonus type through setBonusType.
        if ((dirtyFlags & 0x241L) != 0) {

                com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBonusType(this.mboundView5, contestBonusType);
                com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBonusType(this.mboundView9, contestBonusType);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contestBonusPool);
        }
        if ((dirtyFlags & 0x321L) != 0) {

                this.mboundView7.setVisibility(contestStatusCompletedBonusVisibility);
        }
        // The head binding runs last, so it sees the values handed to it earlier in this pass.
        executeBindingsOn(mboundView0);
    }

    public static ItemMyGameQAndABinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other view throws RuntimeException
        // before a binding is built.
        if (!"layout/item_my_game_q_and_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameQAndABinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): notInTheDetail
        flag 2 (0x4L): leftTopIconType
        flag 4 (0x10L): contest.question
        flag 5 (0x20L): contest.status
        flag 6 (0x40L): contest.bonusType
        flag 7 (0x80L): contest.bonusPool
        flag 8 (0x100L): contest.bonus
        flag 9 (0x200L): full rebind (layout dimensions)
        flag 10 (0x400L): Integer.valueOf(contest.bonus) > 0 is false
        flag 11 (0x800L): Integer.valueOf(contest.bonus) > 0 is true
        flag 12 (0x1000L): contest.status == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal() is false
        flag 13 (0x2000L): contest.status == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal() is true
        flag 14 (0x4000L): contest.status == ContestStatusRearEnd.COMPLETED.ordinal() is false
        flag 15 (0x8000L): contest.status == ContestStatusRearEnd.COMPLETED.ordinal() is true
    flag mapping end*/
}
