/*
 * Binds a contest summary block that shows the competition name, the rule short name, a
 * predicted-bonus line and a prize-pool text formatted through the fragment's Activity. The
 * Contest is observed in local slot 0 and its current Rule in slot 1, so property changes on
 * either arrive in onFieldChange and become bits in mDirtyFlags; setContest and setFragment set
 * bits directly. executeBindings snapshots the bits, recomputes only the values whose masks
 * intersect them, then pushes those values into the views. The initial bit 0x20 lies in every
 * mask, so the first pass fills everything, and a missing Activity yields an empty prize text.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.impl.IFragmentAction;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Rule;

public class DtlModule11Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout contentLayout;
    private final RelativeLayout prizeLayout;
    private final TextView prizePoolText;
    private final ImageView prizeIcon;
    private final TextView predictBonusText;
    // views
    public final TextView competitionName;
    public final TextView ruleNameShortName;
    public final ImageView ruleNameShortNameLabel;
    // variables
    private Contest mContest;
    private IFragmentAction mFragment;

    public DtlModule11Binding(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: 0 for the contest and 1 for its rule.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.competitionName = (TextView) bindings[5];
        this.competitionName.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.prizeLayout = (RelativeLayout) bindings[1];
        this.prizeLayout.setTag(null);
        this.prizePoolText = (TextView) bindings[2];
        this.prizePoolText.setTag(null);
        this.prizeIcon = (ImageView) bindings[6];
        this.prizeIcon.setTag(null);
        this.predictBonusText = (TextView) bindings[7];
        this.predictBonusText.setTag(null);
        this.ruleNameShortName = (TextView) bindings[3];
        this.ruleNameShortName.setTag(null);
        this.ruleNameShortNameLabel = (ImageView) bindings[4];
        this.ruleNameShortNameLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 intersects every mask in executeBindings (0x3b, 0x25, 0x21 and the layout
                // check), so an invalidation recomputes every value and reapplies every
                // measurement.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 77 : // contest
                setContest((Contest) variable);
                break;
            case 138 : // fragment
                setFragment((IFragmentAction) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setContest(Contest Contest) {
        // Slot 0's change listener moves from any previous contest to the new one, so that
        // contest's later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized(this) {
            // 0x1 belongs to masks 0x29, 0x33, 0x25 and 0x21, so a new contest refreshes all four
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setFragment(IFragmentAction Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 appears only in mask 0x25, so a new fragment recomputes just the prize-pool
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContest((Contest) object, fieldId);
            case 1 :
                return onChangeContestRuleName((Rule) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a competitionName change (fieldId 70) sets 0x8. Because 0x8 & 0x29 is nonzero,
     * the name is re-read and set, while 0x8 & 0x21 is zero, so the predicted-bonus line is left
     * alone.
     */
    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 290: { // ruleName
                synchronized(this) {
                        // A change to the ruleName property is treated like replacing the rule
                        // object: both set 0x2, so the rule is re-read and re-registered.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 70: { // competitionName
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Events come from slot 1, the Rule being watched. A shortName change (302) sets 0x10, which
     * lies only in mask 0x33, so only the short-name text is refreshed.
     */
    private boolean onChangeContestRuleName(Rule ContestRuleName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 302: { // shortName
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        java.lang.String contestCompetitionName = null;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        com.pelromex.deerwar.model.entity.Rule ruleName = null;
        com.pelromex.deerwar.impl.IFragmentAction fragment = mFragment;
        java.lang.String contestRuleNameShortName = null;
        java.lang.String s0ContestBonuPool = null;
        boolean fragmentGetActivityIsNull = false;
        android.app.Activity fragmentGetActivity = null;
        java.lang.String prizePoolFormat = null;
        java.lang.String stringFormatPrizePool = null;
        java.lang.String contestPrizePool = null;

        // 0x3b is the union of 0x29 and 0x33, so both contest reads are skipped when only the
        // fragment changed.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (contest != null) {
                    // read Contest.competitionName
                    contestCompetitionName = contest.getCompetitionName();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (contest != null) {
                    // read Contest.ruleName
                    ruleName = contest.getRuleName();
                }
                // Slot 1 is re-registered every time the rule is read, which keeps the observer on
                // the contest's current Rule. A null rule stops that observation and leaves the
                // short name null.
                updateRegistration(1, ruleName);


                if (ruleName != null) {
                    // read ContestRuleName.shortName
                    contestRuleNameShortName = ruleName.getShortName();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null fragment the Activity also stays null, so the path below takes the
            // empty-text branch.
            if (fragment != null) {
                // read fragment.getActivity()
                fragmentGetActivity = fragment.getActivity();
            }


            // read fragment.getActivity() == null
            fragmentGetActivityIsNull = (fragmentGetActivity) == (null);
            // The result is recorded only in the local copy of the flags: 0x80 when no Activity is
            // present, otherwise 0x40. Only 0x40 enables the formatting below, and neither bit
            // reaches mDirtyFlags.
            if ((dirtyFlags & 0x25L) != 0) {
                if (fragmentGetActivityIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (fragmentGetActivity != null) {
                // read the prize pool format string
                prizePoolFormat = fragmentGetActivity.getString(2131165645);
            }
                // read Contest.bonusPool
                s0ContestBonuPool = com.pelromex.deerwar.util.ContestUtils.getBonusPool(fragmentGetActivity, contest);
                // String.format fills the resource pattern with the bonus-pool text that
                // ContestUtils returns for this contest.
                stringFormatPrizePool = String.format(prizePoolFormat, s0ContestBonuPool);
        }
        // For example, if a fragment is set but getActivity() returns null, bit 0x80 is set and
        // 0x40 is not. The formatted string then stays null and the prize text becomes "".
        if ((dirtyFlags & 0x25L) != 0) {

                // read fragment.getActivity() == null ? "" : formatted prize pool
                contestPrizePool = ((fragmentGetActivityIsNull) ? ("") : (stringFormatPrizePool));
        }

        // The fixed measurements are applied only on an invalidation pass, never when data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutUtil.setMarginRight(this.competitionName, 10);
            LayoutUtil.setTextSize(this.competitionName, 11);
            LayoutUtil.setMarginTop(this.contentLayout, 10);
            LayoutUtil.setLayoutHeight(this.contentLayout, 60);
            LayoutUtil.setPaddingRight(this.prizeLayout, 24);
            LayoutUtil.setLayoutHeight(this.prizeLayout, 30);
            LayoutUtil.setTextSize(this.prizePoolText, 13);
            LayoutUtil.setLayoutWidth(this.prizePoolText, 140);
            LayoutUtil.setMarginRight(this.prizeIcon, 5);
            LayoutUtil.setLayoutHeight(this.prizeIcon, 12);
            LayoutUtil.setLayoutWidth(this.prizeIcon, 12);
            LayoutUtil.setPaddingLeft(this.predictBonusText, 24);
            LayoutUtil.setPaddingRight(this.predictBonusText, 24);
            LayoutUtil.setTextSize(this.predictBonusText, 11);
            LayoutUtil.setLayoutHeight(this.predictBonusText, 30);
            LayoutUtil.setTextSize(this.ruleNameShortName, 11);
            LayoutUtil.setMarginRight(this.ruleNameShortNameLabel, 5);
            LayoutUtil.setLayoutHeight(this.ruleNameShortNameLabel, 12);
            LayoutUtil.setLayoutWidth(this.ruleNameShortNameLabel, 12);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, contestCompetitionName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prizePoolText, contestPrizePool);
        }
        // 0x21 is 0x1 | 0x20, so the predicted bonus is recomputed only when the contest is
        // replaced or changes as a whole, or on invalidation. Field-level bits 0x2, 0x8 and 0x10
        // do not trigger it.
        if ((dirtyFlags & 0x21L) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setPredictBonus(this.predictBonusText, contest);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // This runs for a new contest, a new or changed rule, or a shortName change, that is,
            // any bit in 0x33.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ruleNameShortName, contestRuleNameShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): contest.ruleName
        flag 2 (0x4L): fragment
        flag 3 (0x8L): contest.competitionName
        flag 4 (0x10L): contest.ruleName.shortName
        flag 5 (0x20L): null
        flag 6 (0x40L): fragment.getActivity() != null
        flag 7 (0x80L): fragment.getActivity() == null
    flag mapping end*/

    public static DtlModule11Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag does not match this layout's marker string is rejected with a
        // RuntimeException.
        if (!"layout/dtl_module_11_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule11Binding(bindingComponent, view);
    }

}
