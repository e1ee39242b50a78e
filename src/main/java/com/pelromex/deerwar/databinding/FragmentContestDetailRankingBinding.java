/*
 * Keeps direct references to the pager, the dots and the ranking list of one inflated layout, so
 * fragment code can use them without lookups. The constructor maps the view tree into a four-slot
 * array, keeps the views, tags the root and calls invalidateAll. That call schedules one
 * executeBindings pass, which only clears the dirty word.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.widget.DotLayout;
import com.pelromex.deerwar.R;

/**
 * Binds the contest ranking page: the pager of the user's own entries with its dots, and the
 * ranking list. All three are found by id and filled by the caller; nothing is bound here.
 */
public class FragmentContestDetailRankingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so the ids
        // start at 1, and the slots must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.dot_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final DotLayout dotLayout;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;
    /**
     * With all bits set, a rebind counts as pending from construction on; invalidateAll then
     * narrows the word to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContestDetailRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dotLayout = (DotLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found through its binding tag, which is cleared here; views found by id
        // keep their own tags.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentContestDetailRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails the equals check and raises a
        // RuntimeException before any cast runs.
        if (!"layout/fragment_contest_detail_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContestDetailRankingBinding(bindingComponent, view);
    }
}
