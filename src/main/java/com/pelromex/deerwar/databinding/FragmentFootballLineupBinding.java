/*
 * Holds direct references to the views of the football lineup screen and applies fixed heights,
 * widths, margins and text sizes to them through LayoutUtil. The constructor finds 16 views with
 * mapBindings, clears the lookup tag on the tagged ones, and calls invalidateAll. invalidateAll
 * sets dirty bit 1 and requests a rebind. executeBindings then snapshots and clears the flags and
 * runs the sizing block. There are no variables or observed fields, so setVariable and
 * onFieldChange always return false, and only invalidateAll can schedule the sizing again.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.LineupFootball;
import com.pelromex.deerwar.widget.LineupIndicator;

public class FragmentFootballLineupBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LineupFootball footballLineup;
    public final HorizontalScrollView layoutIndicator;
    public final LineupIndicator lineupIndicator;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, the only
     * bit executeBindings tests.
     */
    private long mDirtyFlags = -1;
    public final TextView playerName;
    private final RelativeLayout playerRow;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final NestedScrollView rootScroll;
    private final TableRow tableHeaderUnit;
    public final TableLayout tableLayout;
    private final TextView tableUnitTotal;
    private final TextView tableUnitTotalTitle;
    private final TextView titleFivePlayers;
    private final TextView titleFootball;
    private final TextView titleFootballPoints;
    public final TextView totalDPpg;

    static {
        // These two ids map views to slots 14 and 15 (footballLineup and recyclerView). They are
        // found by id rather than by tag, which is why the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558821, 14);
        sViewsWithIds.put(2131558545, 15);
    }

    public FragmentFootballLineupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 16 slots, and each cast below reads a fixed one; for example, slot 0 is the root
        // NestedScrollView and slot 3 the TableLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.footballLineup = (LineupFootball) bindings[14];
        this.layoutIndicator = (HorizontalScrollView) bindings[1];
        // Clearing the tag once the view is located frees it for other uses. The same step follows
        // every view in slots 0 to 13.
        this.layoutIndicator.setTag(null);
        this.lineupIndicator = (LineupIndicator) bindings[2];
        this.lineupIndicator.setTag(null);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.rootLayout = (LinearLayout) bindings[11];
        this.rootLayout.setTag(null);
        this.tableUnitTotal = (TextView) bindings[12];
        this.tableUnitTotal.setTag(null);
        this.tableHeaderUnit = (TableRow) bindings[4];
        this.tableHeaderUnit.setTag(null);
        this.titleFivePlayers = (TextView) bindings[5];
        this.titleFivePlayers.setTag(null);
        this.titleFootballPoints = (TextView) bindings[6];
        this.titleFootballPoints.setTag(null);
        this.titleFootball = (TextView) bindings[7];
        this.titleFootball.setTag(null);
        this.tableUnitTotalTitle = (TextView) bindings[8];
        this.tableUnitTotalTitle.setTag(null);
        this.playerRow = (RelativeLayout) bindings[9];
        this.playerRow.setTag(null);
        this.playerName = (TextView) bindings[10];
        this.playerName.setTag(null);
        this.recyclerView = (RecyclerView) bindings[15];
        this.tableLayout = (TableLayout) bindings[3];
        this.tableLayout.setTag(null);
        this.totalDPpg = (TextView) bindings[13];
        this.totalDPpg.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll comes last because
        // executeBindings dereferences every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag write shares the lock with the snapshot in executeBindings, so a request cannot
        // be lost between that method's read and reset.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags happen in one locked step. A request that arrives after
        // the snapshot leaves a non-zero value, which is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, and 1 & 1 = 1, so every size below is
        // applied. The flags end at 0, and hasPendingBindings stays false until the next
        // invalidateAll.
        if ((1 & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.layoutIndicator, 60);
            LayoutUtil.setMarginTop(this.lineupIndicator, 4);
            LayoutUtil.setMarginRight(this.rootLayout, 10);
            LayoutUtil.setTextSize(this.tableUnitTotal, 17);
            LayoutUtil.setLayoutHeight(this.tableHeaderUnit, 40);
            LayoutUtil.setTextSize(this.titleFivePlayers, 13);
            LayoutUtil.setLayoutHeight(this.titleFivePlayers, 30);
            LayoutUtil.setLayoutWidth(this.titleFivePlayers, 153);
            LayoutUtil.setTextSize(this.titleFootballPoints, 13);
            LayoutUtil.setLayoutHeight(this.titleFootballPoints, 30);
            LayoutUtil.setLayoutWidth(this.titleFootballPoints, 72);
            LayoutUtil.setTextSize(this.titleFootball, 13);
            LayoutUtil.setLayoutHeight(this.titleFootball, 30);
            LayoutUtil.setLayoutWidth(this.titleFootball, 83);
            LayoutUtil.setMarginRight(this.tableUnitTotalTitle, 24);
            LayoutUtil.setTextSize(this.tableUnitTotalTitle, 13);
            LayoutUtil.setLayoutHeight(this.tableUnitTotalTitle, 30);
            LayoutUtil.setMarginBottom(this.playerRow, 20);
            LayoutUtil.setMarginTop(this.playerRow, 20);
            LayoutUtil.setMarginLeft(this.playerName, 24);
            LayoutUtil.setTextSize(this.playerName, 17);
            LayoutUtil.setMarginTop(this.tableLayout, 20);
            LayoutUtil.setMarginLeft(this.totalDPpg, 24);
            LayoutUtil.setTextSize(this.totalDPpg, 17);
        }
    }

    public static FragmentFootballLineupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other tag, including null, ends
        // in a RuntimeException that names the tag found.
        if ("layout/fragment_football_lineup_0".equals(view.getTag())) {
            return new FragmentFootballLineupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
