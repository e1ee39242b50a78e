/*
 * Binds a title include and a 16-cell table layout for another customized table screen, without
 * data variables. Views are located once in the constructor, and the title binding is attached as
 * a contained binding. Dirty bits are set by invalidateAll or by title changes and consumed
 * atomically in executeBindings. Bit 2 applies fixed padding to the header row and padding and
 * text size to each cell; the title binding is executed afterwards on every pass.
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

public class ActivityDeerWarCustomizedViewTableFootballBinding extends ViewDataBinding {
    /**
     * Places the "layout_data_item_title" include, found under slot 0, into slot 18 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resolves tableLayout into slot 19 by view id instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LayoutDataItemTitleBinding layoutTitle;
    /**
     * Bit 1 records a title field 0 change and bit 2 requests styling; executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    /**
     * Slots 0 to 17: root LinearLayout, one TableRow and 16 TextView cells.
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
     * A missing or different root tag fails the equals check and leads to the exception below
     * rather than a partial binding.
     */
    public static ActivityDeerWarCustomizedViewTableFootballBinding bind(View view, DataBindingComponent dataBindingComponent) {
        if ("layout/activity_deer_war_customized_view_table_football_0".equals(view.getTag())) {
            return new ActivityDeerWarCustomizedViewTableFootballBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 20 slots: 18 tagged views (0 to 17), the include at 18 and the table at 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"layout_data_item_title"}, new int[]{18}, new int[]{2130968853});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558596, 19);
    }

    public ActivityDeerWarCustomizedViewTableFootballBinding(DataBindingComponent dataBindingComponent, View view) {
        // One observable local field, id 0, for the title binding handled in onFieldChange.
        super(dataBindingComponent, view, 1);
        // All bits set, so the binding is dirty from construction.
        this.mDirtyFlags = -1;
        // The casts below rely on this slot layout; changing the array size or indices without
        // matching the layout would break them.
        Object[] bindings = mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds);
        this.layoutTitle = (LayoutDataItemTitleBinding) bindings[18];
        // Routes the include's change notifications to onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tag now that the view is held in a field; each tagged view below gets
        // the same.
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
        // Located by id, so no tag is cleared here.
        this.tableLayout = (TableLayout) bindings[19];
        setRootTag(view);
        // Called last because it touches layoutTitle, which must already be assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with exactly 2; a pending bit 1 is dropped, but the styling
            // pass is still scheduled.
            this.mDirtyFlags = 2;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from either this object or the title binding.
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
     * The layout has no variables, so no id is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((LayoutDataItemTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 1 and returns true to request a rebind; other ids are ignored.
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
        // Snapshot and clear happen together so concurrent invalidations are kept for the next
        // pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: j of -1 or 2 has bit 2 set and styles the views; j of 1 skips straight to the
        // title execution.
        if ((j & 2) != 0) {
            // The row gets 10 top and bottom padding; each of the 16 cells gets 10 horizontal
            // padding and text size 13.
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
        }
        // Always executed, regardless of which bits were set.
        executeBindingsOn(this.layoutTitle);
    }
}
