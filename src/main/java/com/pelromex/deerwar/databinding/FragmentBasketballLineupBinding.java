/*
 * Maps the lineup page's views into public fields and, on a binding pass with bit 0 set, applies
 * fixed sizes to the indicator strip and the indicator. There are no variables or observed fields,
 * so invalidateAll is the only source of the flag; bind checks the root tag first, and the
 * constructor ends by scheduling the first pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.widget.LineupBasketball;
import com.pelromex.deerwar.widget.LineupIndicator;

/**
 * Binds the basketball lineup page: the entry indicator, the court and the list of player scores.
 */
public class FragmentBasketballLineupBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding tag, keyed by id to their slot in the bindings array: the
     * court at 3 and the list at 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basketball_lineup, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    public final LineupBasketball basketballLineup;
    public final HorizontalScrollView layoutIndicator;
    public final LineupIndicator lineupIndicator;
    private final NestedScrollView mboundView0;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public FragmentBasketballLineupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are found through binding tags and slots 3 and 4 through sViewsWithIds; the
        // count of 5 must cover the highest slot used.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.basketballLineup = (LineupBasketball) bindings[3];
        this.layoutIndicator = (HorizontalScrollView) bindings[1];
        // Clears the binding tag once the view is in its slot; the views found by id keep their
        // tags.
        this.layoutIndicator.setTag(null);
        this.lineupIndicator = (LineupIndicator) bindings[2];
        this.lineupIndicator.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it makes the next executeBindings apply the sizes
            // again.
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
            // Reads and clears the flags under the lock, so a flag set while the sizes are applied
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The values are constants, so every pass with bit 0 set gives the same result: 60 to
            // setLayoutHeight for the strip and 4 to setMarginTop for the indicator.
            LayoutUtil.setLayoutHeight(this.layoutIndicator, 60);
            LayoutUtil.setMarginTop(this.lineupIndicator, 4);
        }
    }

    public static FragmentBasketballLineupBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_basketball_lineup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBasketballLineupBinding(bindingComponent, view);
    }
}
