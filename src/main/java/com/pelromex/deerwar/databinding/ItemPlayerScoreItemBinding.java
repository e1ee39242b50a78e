/*
 * Keeps one stat row's name, value and earned points in step with a Stats object. setStats or
 * setVariable stores the object, registers it as observed field 0 and sets bit 0x1. A whole-object
 * change notification from the object sets the same bit. executeBindings then reads and clears the
 * flags under the lock and writes the three texts. Text sizes are set only on the full
 * invalidation the constructor requests.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.model.entity.Stats;

/**
 * Binds one stat row under a player's score: name, value and the points it earned. Dirty bits:
 * 0x1 stats, 0x2 full invalidation.
 */
public class ItemPlayerScoreItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because each bound view is found by its binding tag and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private Stats mStats;
    /**
     * The all-ones start value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPlayerScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the stats.
        super(bindingComponent, root, 1);
        // Four slots: the root at 0 and the three text views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.stats:
                setStats((Stats) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStats(Stats Stats) {
        // Moves the observer from any earlier Stats to this one, or drops it when Stats is null.
        updateRegistration(0, Stats);
        this.mStats = Stats;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stats);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStats((Stats) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object notification sets the stats bit and asks for a rebind; single-property
     * notifications return false.
     */
    private boolean onChangeStats(Stats Stats, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        // Taking and zeroing the flags in one locked step keeps a bit set meanwhile for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Stats stats = mStats;
        String statsStatsName = null;
        int statsStatsValue = 0;
        float statsDppg = 0f;
        String stringValueOfStatsStatsValue = null;
        String stringValueOfStatsDppg = null;

        // 0x3 joins the stats bit and the full-invalidation bit. With null stats the value text
        // becomes String.valueOf(0), "0", the points text String.valueOf(0f), "0.0", and the name
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stats != null) {
                statsStatsName = stats.getStatsName();
                statsStatsValue = stats.getStatsValue();
                statsDppg = stats.getDppg();
            }
            stringValueOfStatsStatsValue = String.valueOf(statsStatsValue);
            stringValueOfStatsDppg = String.valueOf(statsDppg);
        }
        // Flags 0x2 pass this test; flags 0x1 alone give 0x1 & 0x2 = 0, so setStats never
        // reapplies sizes.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setTextSize(this.mboundView1, 13);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setTextSize(this.mboundView3, 13);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, statsStatsName);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfStatsStatsValue);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfStatsDppg);
        }
    }

    public static ItemPlayerScoreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the view carries this layout's tag.
        if (!"layout/item_player_score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayerScoreItemBinding(bindingComponent, view);
    }
}
