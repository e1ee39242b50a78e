/*
 * Wraps the inflated baseball pitcher table layout so that the data binding framework applies the
 * fixed header styling and the included title's bindings. The constructor maps the 15-slot view
 * array, keeps the include as a contained binding and calls invalidateAll, which sets the
 * full-rebind bit and schedules a pass. Later the framework calls executeBindings, which takes and
 * clears mDirtyFlags under the object lock, styles the header when bit 0x2 is set, and then runs
 * the title's own pending bindings. Changes reported by the title arrive through onFieldChange and
 * set only bit 0x1.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;

/**
 * Binds the baseball pitcher match table: the title include, a header row of 11 cells and
 * tableLayout, to which the caller adds one row per match. No variables; bit 0x1 marks a title
 * change and 0x2 a full rebind.
 */
public class ActivityDeerWarCustomizedViewTableBaseballPitcherBinding extends ViewDataBinding {
    /**
     * Tells mapBindings how to fill its array: 15 slots, with the title include placed inside root
     * slot 0 at index 13.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_data_item_title"}, new int[]{13}, new int[]{R.layout.layout_data_item_title});
        sViewsWithIds = new SparseIntArray();
        // table_layout is the only view found by its id rather than by a tag, and it lands at
        // index 14, after the tagged views 0 to 12 and the include.
        sViewsWithIds.put(R.id.table_layout, 14);
    }

    // views
    public final LayoutDataItemTitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    private final TableRow mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TableLayout tableLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass styles the header.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeerWarCustomizedViewTableBaseballPitcherBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange maps to the
        // title binding.
        super(bindingComponent, root, 1);
        // Index 0 holds the root, 1 the header row, 2 to 12 the eleven header cells, 13 the
        // include and 14 the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutDataItemTitleBinding) bindings[13];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tags no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tableLayout = (TableLayout) bindings[14];
        // Stores this binding on the root view, so the framework can find the binding from the
        // view.
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every view field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is folded into the full rebind, which
            // also reruns the title.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while bit 0x1 or 0x2 is still unapplied; otherwise the answer comes
            // from the title include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title reserved in the constructor, is watched; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutDataItemTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(LayoutDataItemTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 is the all-fields change; any other field of the title is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 alone leaves the header untouched in executeBindings; returning true
                    // lets the framework schedule a pass.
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
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change reported during
            // this pass sets fresh bits for the next one. For example, flags 0x3 run the header
            // block, while 0x1 skips it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The header row gets top and bottom padding of 10, and each of cells 2 to 12 gets
            // left and right padding of 10 and text size 13, all set through LayoutUtil.
            LayoutUtil.setPaddingBottom(this.mboundView1, 10);
            LayoutUtil.setPaddingTop(this.mboundView1, 10);
            LayoutUtil.setPaddingLeft(this.mboundView2, 10);
            LayoutUtil.setPaddingRight(this.mboundView2, 10);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setPaddingLeft(this.mboundView3, 10);
            LayoutUtil.setPaddingRight(this.mboundView3, 10);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setPaddingLeft(this.mboundView4, 10);
            LayoutUtil.setPaddingRight(this.mboundView4, 10);
            LayoutUtil.setTextSize(this.mboundView4, 13);
            LayoutUtil.setPaddingLeft(this.mboundView5, 10);
            LayoutUtil.setPaddingRight(this.mboundView5, 10);
            LayoutUtil.setTextSize(this.mboundView5, 13);
            LayoutUtil.setPaddingLeft(this.mboundView6, 10);
            LayoutUtil.setPaddingRight(this.mboundView6, 10);
            LayoutUtil.setTextSize(this.mboundView6, 13);
            LayoutUtil.setPaddingLeft(this.mboundView7, 10);
            LayoutUtil.setPaddingRight(this.mboundView7, 10);
            LayoutUtil.setTextSize(this.mboundView7, 13);
            LayoutUtil.setPaddingLeft(this.mboundView8, 10);
            LayoutUtil.setPaddingRight(this.mboundView8, 10);
            LayoutUtil.setTextSize(this.mboundView8, 13);
            LayoutUtil.setPaddingLeft(this.mboundView9, 10);
            LayoutUtil.setPaddingRight(this.mboundView9, 10);
            LayoutUtil.setTextSize(this.mboundView9, 13);
            LayoutUtil.setPaddingLeft(this.mboundView10, 10);
            LayoutUtil.setPaddingRight(this.mboundView10, 10);
            LayoutUtil.setTextSize(this.mboundView10, 13);
            LayoutUtil.setPaddingLeft(this.mboundView11, 10);
            LayoutUtil.setPaddingRight(this.mboundView11, 10);
            LayoutUtil.setTextSize(this.mboundView11, 13);
            LayoutUtil.setPaddingLeft(this.mboundView12, 10);
            LayoutUtil.setPaddingRight(this.mboundView12, 10);
            LayoutUtil.setTextSize(this.mboundView12, 13);
        }
        // Runs on every pass, even when only 0x1 was set, so the title's own bindings are applied.
        executeBindingsOn(layoutTitle);
    }

    public static ActivityDeerWarCustomizedViewTableBaseballPitcherBinding bind(View view, DataBindingComponent bindingComponent) {
        // With the literal first, a null tag fails the check instead of throwing
        // NullPointerException; any other tag is rejected, and the message shows the tag that was
        // found.
        if (!"layout/activity_deer_war_customized_view_table_baseball_pitcher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeerWarCustomizedViewTableBaseballPitcherBinding(bindingComponent, view);
    }
}
