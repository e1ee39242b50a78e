/*
 * Binds a title include and a 24-cell table layout and styles its views, with no data variables.
 * The constructor locates views through mapBindings, attaches the title binding and calls
 * invalidateAll. invalidateAll and onChangeLayoutTitle set bits in mDirtyFlags. executeBindings
 * later reads and clears those bits under the object's lock. When bit 2 is set, it applies fixed
 * paddings to the header row and padding and text size to each cell. It then always forwards
 * execution to the title binding.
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

public class ActivityDeerWarCustomizedViewTableBasketballBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 0's subtree holds one "layout_data_item_title" include whose
     * binding goes into slot 25.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to slot 26, so tableLayout is found by its id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LayoutDataItemTitleBinding layoutTitle;
    /**
     * Bit 1 is set when the title binding reports field 0 changed; bit 2 requests the styling pass
     * in executeBindings; 0 means nothing pending.
     */
    private long mDirtyFlags;
    /**
     * Slots 0 to 24 of the bindings array: the root LinearLayout, one TableRow and 23 TextView
     * cells.
     */
    private final LinearLayout mboundView0;
    private final TableRow mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TableLayout tableLayout;

    /**
     * Accepts only a root whose tag equals the layout's tag string; a null or different tag makes
     * equals false and falls through to the throw.
     */
    public static ActivityDeerWarCustomizedViewTableBasketballBinding bind(View view, DataBindingComponent dataBindingComponent) {
        if ("layout/activity_deer_war_customized_view_table_basketball_0".equals(view.getTag())) {
            return new ActivityDeerWarCustomizedViewTableBasketballBinding(dataBindingComponent, view);
        }
        // The message includes the actual tag so a wrong layout or an untagged view can be told
        // apart.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 27 slots: 25 tagged views (0 to 24), the include at 25 and the id-mapped table at 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"layout_data_item_title"}, new int[]{25}, new int[]{2130968853});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558596, 26);
    }

    public ActivityDeerWarCustomizedViewTableBasketballBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 1 reserves one observable local field, which onFieldChange handles as localFieldId 0
        // (the title binding).
        super(dataBindingComponent, view, 1);
        // -1 sets every bit, so the object counts as dirty even before invalidateAll runs.
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills the 27-slot array by binding tag, include index and
        // id; the casts below depend on this slot order.
        Object[] bindings = mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutDataItemTitleBinding) bindings[25];
        // Registering the include makes its changes reach onFieldChange and lets this binding
        // drive its execution.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each tagged view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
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
        // Found through sViewsWithIds by id, so it has no binding tag to clear, unlike the views
        // above.
        this.tableLayout = (TableLayout) bindings[26];
        // Stores this binding on the root view.
        setRootTag(view);
        // Must come after every field is assigned, because it reaches into layoutTitle and
        // schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2, not OR-ing it in, replaces any pending bit 1; the styling pass is
            // requested either way.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child too, so a full rebind also restyles the title.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True when this object has any dirty bit or the title binding still has work, so a waiting
     * caller covers both.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variables are declared for this layout, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the registered title binding, is observed; any other id reports no
     * change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutDataItemTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks this binding dirty, with bit 1; other ids return false and trigger no
     * rebind.
     */
    private boolean onChangeLayoutTitle(LayoutDataItemTitleBinding layoutDataItemTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long j;
        // Reading and zeroing the flags in one locked step keeps a bit set by another thread
        // during the pass from being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll j is 2, and 2 & 2 is nonzero, so styling runs. A title
        // change alone leaves j at 1, 1 & 2 is 0, and the block is skipped.
        if ((j & 2) != 0) {
            // The header row gets 10 top and bottom padding; each cell below gets 10 left and
            // right padding and text size 13.
            LayoutUtil.setPaddingBottom(this.mboundView1, 10);
            LayoutUtil.setPaddingTop(this.mboundView1, 10);
            LayoutUtil.setPaddingLeft(this.mboundView10, 10);
            LayoutUtil.setPaddingRight(this.mboundView10, 10);
            LayoutUtil.setTextSize(this.mboundView10, 13);
            LayoutUtil.setPaddingLeft(this.mboundView11, 10);
            LayoutUtil.setPaddingRight(this.mboundView11, 10);
            LayoutUtil.setTextSize(this.mboundView11, 13);
            LayoutUtil.setPaddingLeft(this.mboundView12, 10);
            LayoutUtil.setPaddingRight(this.mboundView12, 10);
            LayoutUtil.setTextSize(this.mboundView12, 13);
            LayoutUtil.setPaddingLeft(this.mboundView13, 10);
            LayoutUtil.setPaddingRight(this.mboundView13, 10);
            LayoutUtil.setTextSize(this.mboundView13, 13);
            LayoutUtil.setPaddingLeft(this.mboundView14, 10);
            LayoutUtil.setPaddingRight(this.mboundView14, 10);
            LayoutUtil.setTextSize(this.mboundView14, 13);
            LayoutUtil.setPaddingLeft(this.mboundView15, 10);
            LayoutUtil.setPaddingRight(this.mboundView15, 10);
            LayoutUtil.setTextSize(this.mboundView15, 13);
            LayoutUtil.setPaddingLeft(this.mboundView16, 10);
            LayoutUtil.setPaddingRight(this.mboundView16, 10);
            LayoutUtil.setTextSize(this.mboundView16, 13);
            LayoutUtil.setPaddingLeft(this.mboundView17, 10);
            LayoutUtil.setPaddingRight(this.mboundView17, 10);
            LayoutUtil.setTextSize(this.mboundView17, 13);
            LayoutUtil.setPaddingLeft(this.mboundView18, 10);
            LayoutUtil.setPaddingRight(this.mboundView18, 10);
            LayoutUtil.setTextSize(this.mboundView18, 13);
            LayoutUtil.setPaddingLeft(this.mboundView19, 10);
            LayoutUtil.setPaddingRight(this.mboundView19, 10);
            LayoutUtil.setTextSize(this.mboundView19, 13);
            LayoutUtil.setPaddingLeft(this.mboundView2, 10);
            LayoutUtil.setPaddingRight(this.mboundView2, 10);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setPaddingLeft(this.mboundView20, 10);
            LayoutUtil.setPaddingRight(this.mboundView20, 10);
            LayoutUtil.setTextSize(this.mboundView20, 13);
            LayoutUtil.setPaddingLeft(this.mboundView21, 10);
            LayoutUtil.setPaddingRight(this.mboundView21, 10);
            LayoutUtil.setTextSize(this.mboundView21, 13);
            LayoutUtil.setPaddingLeft(this.mboundView22, 10);
            LayoutUtil.setPaddingRight(this.mboundView22, 10);
            LayoutUtil.setTextSize(this.mboundView22, 13);
            LayoutUtil.setPaddingLeft(this.mboundView23, 10);
            LayoutUtil.setPaddingRight(this.mboundView23, 10);
            LayoutUtil.setTextSize(this.mboundView23, 13);
            LayoutUtil.setPaddingLeft(this.mboundView24, 10);
            LayoutUtil.setPaddingRight(this.mboundView24, 10);
            LayoutUtil.setTextSize(this.mboundView24, 13);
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
        }
        // Runs outside the bit check, so the title binding executes its own pending work on every
        // pass.
        executeBindingsOn(this.layoutTitle);
    }
}
