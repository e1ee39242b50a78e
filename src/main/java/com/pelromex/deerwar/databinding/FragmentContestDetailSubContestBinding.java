/*
 * Binds a contest detail screen's views to an EntryDetail and a Contest, hands both to the
 * included dtl_module_1 binding, and shows matchImage only while the contest status lies between
 * PROCESSING and ACCOUNTING. Setters and observable change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and does only the work
 * they select. A full invalidation (bit 0x8) also applies fixed LayoutUtil sizes, and the included
 * binding is invalidated, checked and executed along with this one.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class FragmentContestDetailSubContestBinding extends android.databinding.ViewDataBinding {
    /**
     * Ten binding slots; slot 1 (contentLayout) hosts the dtl_module_1 layout, whose binding is
     * stored in slot 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(
            10);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"dtl_module_1"},
                new int[]{7},
                new int[]{com.pelromex.deerwar.R.layout.dtl_module_1});
        // These views have ids but no binding expressions: bill fills slot 8 (matchViewPager) and
        // temp fills slot 9 (viewPager).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.bill, 8);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.temp, 9);
    }

    // views
    public final com.pelromex.deerwar.widget.ViewPagerIndicator indicator;
    public final android.support.v4.view.ViewPager matchViewPager;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final com.pelromex.deerwar.databinding.DtlModule1Binding includedModule;
    private final android.widget.RelativeLayout matchLayout;
    private final android.widget.ImageView matchImage;
    public final android.widget.ImageView nextMatch;
    public final android.widget.ImageView previousMatch;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.pelromex.deerwar.model.entity.EntryDetail mEntryDetail;
    private com.pelromex.deerwar.model.entity.Contest mContest;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8, so the
     * first executeBindings runs every block, since each mask below includes 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentContestDetailSubContestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 tracks the EntryDetail and slot 1 the
        // Contest, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.indicator = (com.pelromex.deerwar.widget.ViewPagerIndicator) bindings[6];
        this.indicator.setTag(null);
        this.matchViewPager = (android.support.v4.view.ViewPager) bindings[8];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedModule = (com.pelromex.deerwar.databinding.DtlModule1Binding) bindings[7];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedModule);
        this.matchLayout = (android.widget.RelativeLayout) bindings[2];
        this.matchLayout.setTag(null);
        this.matchImage = (android.widget.ImageView) bindings[5];
        this.matchImage.setTag(null);
        this.nextMatch = (android.widget.ImageView) bindings[4];
        this.nextMatch.setTag(null);
        this.previousMatch = (android.widget.ImageView) bindings[3];
        this.previousMatch.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included module is reset too; its pending work runs when executeBindingsOn is called
        // at the end of executeBindings.
        includedModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here as well, because it is executed from
        // this binding's pass.
        if (includedModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a wrong object type for a known id throws
        // ClassCastException.
        switch (variableId) {
            case 112:
                setEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) variable);
                break;
            case 77:
                setContest((com.pelromex.deerwar.model.entity.Contest) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEntryDetail(com.pelromex.deerwar.model.entity.EntryDetail EntryDetail) {
        // Moves the change listener in slot 0 from the previous EntryDetail to this one; null just
        // removes it.
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        // Only schedules the rebind, so several setters called in a row are applied in one pass.
        super.requestRebind();
    }

    public void setContest(com.pelromex.deerwar.model.entity.Contest Contest) {
        updateRegistration(1, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot passed to updateRegistration; returning true tells the base
            // class a rebind is needed.
            case 0:
                return onChangeEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) object, fieldId);
            case 1:
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntryDetail(com.pelromex.deerwar.model.entity.EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object reported a change, so everything bound to
            // EntryDetail is marked dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContest(com.pelromex.deerwar.model.entity.Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // The flag map names 0x4 contest.status, so a status change refreshes matchImage's
            // visibility but not the included module's Contest, whose block needs 0xa.
            case 312: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change flagged while this pass runs
        // starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.pelromex.deerwar.model.entity.EntryDetail entryDetail = mEntryDetail;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        // With a null Contest, status stays 0 and is still compared with both enum ordinals below.
        int contestStatus = 0;
        boolean contestStatusRearEndAccounting = false;
        int contestStatusRearEndAccountingViewVISIBLEViewGONE = 0;
        boolean contestStatusRearEndProcessing = false;
        int contestStatusRearEndProcessingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xeL) != 0) {
            if (contest != null) {
                // read Contest.status
                contestStatus = contest.getStatus();
            }


            // First half of the range check: at or below ACCOUNTING sets 0x80 so the PROCESSING
            // check runs; above it sets 0x40 and the image is hidden without the second check.
            contestStatusRearEndAccounting = (contestStatus) <= (com.pelromex.deerwar.model.myenum.ContestStatusRearEnd.ACCOUNTING.ordinal());
            if ((dirtyFlags & 0xeL) != 0) {
                if (contestStatusRearEndAccounting) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Second half: at or above PROCESSING yields VISIBLE; the 0x10/0x20 bits are recorded
            // but not read again in this pass.
            contestStatusRearEndProcessing = (contestStatus) >= (com.pelromex.deerwar.model.myenum.ContestStatusRearEnd.PROCESSING.ordinal());
            if ((dirtyFlags & 0x80L) != 0) {
                if (contestStatusRearEndProcessing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read Contest.status >= ContestStatusRearEnd.PROCESSING ? View.VISIBLE : View.GONE
            contestStatusRearEndProcessingViewVISIBLEViewGONE = contestStatusRearEndProcessing ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Net rule: matchImage is VISIBLE only when PROCESSING.ordinal() <= status <=
        // ACCOUNTING.ordinal(), otherwise GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            // read Contest.status <= ContestStatusRearEnd.ACCOUNTING ? (processing visibility) : View.GONE
            contestStatusRearEndAccountingViewVISIBLEViewGONE = contestStatusRearEndAccounting ? contestStatusRearEndProcessingViewVISIBLEViewGONE : android.view.View.GONE;
        }

        // Sizes depend on no variable, so they are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.indicator, 1);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.indicator, 36);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.matchLayout, 111);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.matchImage, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.matchImage, 60);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.nextMatch, 40);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.previousMatch, 40);
        }
        // 0xa means a new Contest or full invalidation; a status-only change (0x4) doesn't hand
        // the Contest over again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedModule.setContest(contest);
        }
        // 0x9 means a new EntryDetail or full invalidation; note the child setter is named
        // setEntryDetails.
        if ((dirtyFlags & 0x9L) != 0) {
            this.includedModule.setEntryDetails(entryDetail);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.matchImage.setVisibility(contestStatusRearEndAccountingViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings after it received the variables above, so they take
        // effect in this same pass.
        executeBindingsOn(includedModule);
    }
    /* flag mapping
        flag 0 (0x1L): entryDetail
        flag 1 (0x2L): contest
        flag 2 (0x4L): contest.status
        flag 3 (0x8L): null
        flag 4 (0x10L): contest.status >= ContestStatusRearEnd.PROCESSING ? View.VISIBLE : View.GONE
        flag 5 (0x20L): contest.status >= ContestStatusRearEnd.PROCESSING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): contest.status <= ContestStatusRearEnd.ACCOUNTING ? (processing visibility) : View.GONE
        flag 7 (0x80L): contest.status <= ContestStatusRearEnd.ACCOUNTING ? (processing visibility) : View.GONE
    flag mapping end*/

    public static FragmentContestDetailSubContestBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view, untagged ones included,
        // throws RuntimeException.
        if (!"layout/fragment_contest_detail_sub_contest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContestDetailSubContestBinding(bindingComponent, view);
    }
}
