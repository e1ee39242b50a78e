/*
 * Wires the leaderboard layout: an included title binding, a tab indicator, a status-bar view and
 * a pager. It keeps two dirty bits: 0x2 for a full invalidation, which sizes the indicator, and
 * 0x1 for a change reported by the included title. It has no variables of its own. Each
 * executeBindings pass applies the indicator height when 0x2 is set and then always runs the
 * included title's pending bindings.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the leaderboard screen (also the account details screen): title, tab indicator and
 * pager. Callers set the included title themselves.
 */
public class FragmentRankingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The title layout is included under root slot 0 and its binding occupies slot 2;
        // status_bar and view_pager are found by id in slots 3 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {2},
            new int[] {com.pelromex.deerwar.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 3);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.view_pager, 4);
    }
    // views
    public final com.pelromex.deerwar.widget.ViewPagerIndicator indicator;
    public final TitleBinding layoutTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.view.View statusBar;
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.indicator = (com.pelromex.deerwar.widget.ViewPagerIndicator) bindings[1];
        this.indicator.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[2];
        // Registering the title binding routes its rebind requests through this binding, so the
        // two are executed together.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar = (android.view.View) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment narrows the initial -1 to 0x2 and replaces any pending 0x1. The
                // included title is then invalidated separately, so its own changes are still run.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title is enough on its own to report pending work here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true marks the change as handled; executeBindings never tests
                        // this bit, which serves only the pending check.
                        mDirtyFlags |= 0x1L;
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
        // Example: after invalidateAll the flags are 0x2, so the indicator height is set to 36.
        // After only a title change they are 0x1, so the height is skipped and only the title's
        // bindings run.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.indicator, 36);
        }
        executeBindingsOn(layoutTitle);
    }
    public static FragmentRankingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRankingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
