/*
 * Wraps a layout holding a RoseChart under an included title header, with no data variables. Its
 * only work in executeBindings is passing a fixed height of 198 for the chart to LayoutUtil on
 * full invalidation, then running the title's bindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.RoseChart;

public class ActivityDeerWarCustomizedViewRadarBinding extends ViewDataBinding {

    /**
     * 3 slots: the root at 0, the chart at 1, and the included title binding at 2, included under
     * the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public fields so callers can reach the title binding and the chart view directly.
     */
    public final LayoutDataItemTitleBinding layoutTitle;
    public final RoseChart roseChart;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is the title and 0x2 a full invalidation; the starting -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_data_item_title"}, new int[]{2}, new int[]{2130968853});
        sViewsWithIds = null;
    }

    public ActivityDeerWarCustomizedViewRadarBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local slot, used by layoutTitle (slot 0).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitle = ((LayoutDataItemTitleBinding) (bindings[2]));
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.roseChart = ((RoseChart) (bindings[1]));
        // Clears the binding marker tag that mapBindings matched on the chart.
        this.roseChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDeerWarCustomizedViewRadarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout's tag.
        if (!("layout/activity_deer_war_customized_view_radar_0".equals(view.getTag()))) {
            throw new RuntimeException(("view tag isn't correct on view:" + view.getTag()));
        }
        return new ActivityDeerWarCustomizedViewRadarBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests for its own views, so this is what resizes
            // the chart.
            this.mDirtyFlags = 0x2L;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding or the title binding has work queued.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle(((LayoutDataItemTitleBinding) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(LayoutDataItemTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title sets 0x1; since no test below reads 0x1, such a pass
            // just runs the title's bindings.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock keeps a concurrent invalidation from being erased before
        // it is applied.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The chart height is applied only after invalidateAll, not on title changes.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setLayoutHeight(this.roseChart, 198);
        }
        executeBindingsOn(this.layoutTitle);
    }
}
