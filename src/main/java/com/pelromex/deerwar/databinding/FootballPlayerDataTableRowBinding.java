/*
 * Holds the four text views of one table row and gives them fixed text sizes, widths, heights,
 * padding and margin; no data is bound. The constructor's invalidateAll sets the only dirty bit,
 * 0x1, and the first executeBindings applies the sizing and clears it.
 */
package com.pelromex.deerwar.databinding;

import com.jp.promptdialog.util.LayoutUtil;

public class FootballPlayerDataTableRowBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups, so all five views are found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView formula;
    public final android.widget.TextView matchData;
    private final android.widget.TableRow mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView performanceValue;

    public FootballPlayerDataTableRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, because nothing here is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.formula = (android.widget.TextView) bindings[2];
        this.formula.setTag(null);
        this.matchData = (android.widget.TextView) bindings[3];
        this.matchData.setTag(null);
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.performanceValue = (android.widget.TextView) bindings[4];
        this.performanceValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bit under the lock so a later invalidateAll schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the bit stays clear, so later rebinds do nothing unless
        // invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(this.formula, 13);
            LayoutUtil.setLayoutWidth(this.formula, 72);
            LayoutUtil.setLayoutHeight(this.formula, 30);
            LayoutUtil.setTextSize(this.matchData, 13);
            LayoutUtil.setLayoutWidth(this.matchData, 83);
            LayoutUtil.setLayoutHeight(this.matchData, 30);
            LayoutUtil.setPaddingLeft(this.name, 24);
            LayoutUtil.setTextSize(this.name, 13);
            LayoutUtil.setLayoutWidth(this.name, 153);
            LayoutUtil.setLayoutHeight(this.name, 30);
            LayoutUtil.setMarginRight(this.performanceValue, 24);
            LayoutUtil.setTextSize(this.performanceValue, 13);
            // performanceValue gets a height but no width, unlike the other three views.
            LayoutUtil.setLayoutHeight(this.performanceValue, 30);
        }
    }
    public static FootballPlayerDataTableRowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for this layout throws RuntimeException.
        if (!"layout/football_player_data_table_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootballPlayerDataTableRowBinding(bindingComponent, view);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
