/*
 * Sizes the views of a layout holding three TableRows of image and text pairs at fixed values; it
 * binds no data. The only pending bit is 1, set by invalidateAll, so executeBindings applies its
 * padding, size, margin and text-size calls on the first pass and again only after a later
 * invalidateAll. setVariable and onFieldChange accept nothing, so no data change triggers a
 * rebind. Instances come from bind, which checks the root tag.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;

public class FragmentSituationBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * table and recyclerView are found by id into slots 28 and 29 rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final TableLayout table;
    /**
     * Only bit 1 is ever used; it means apply the fixed sizing.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    /**
     * Slots 1, 10 and 19 hold TableRows; slots 2-9, 11-18 and 20-27 alternate ImageView and
     * TextView, with images in the even slots.
     */
    private final TableRow mboundView1;
    private final TableRow mboundView10;
    private final ImageView mboundView11;
    private final TextView mboundView12;
    private final ImageView mboundView13;
    private final TextView mboundView14;
    private final ImageView mboundView15;
    private final TextView mboundView16;
    private final ImageView mboundView17;
    private final TextView mboundView18;
    private final TableRow mboundView19;
    private final ImageView mboundView2;
    private final ImageView mboundView20;
    private final TextView mboundView21;
    private final ImageView mboundView22;
    private final TextView mboundView23;
    private final ImageView mboundView24;
    private final TextView mboundView25;
    private final ImageView mboundView26;
    private final TextView mboundView27;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }

    public FragmentSituationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is watched for changes.
        super(bindingComponent, root, 0);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        // Thirty slots: 0 root, 1-27 tagged views, 28 and 29 views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag is cleared once mapBindings has placed its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TableRow) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views found by id keep their tags.
        this.recyclerView = (RecyclerView) bindings[29];
        this.table = (TableLayout) bindings[28];
        setRootTag(root);
        // Queues the single sizing pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, so setting it covers all pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no included layouts, only this binding's own flag counts.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every variable id is rejected, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Every change is ignored because nothing is observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and clear under the lock, so an invalidateAll during the pass queues another
            // full pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Everything below runs only on a pass after invalidateAll; with bit 1 clear, the method
        // does nothing.
        if ((dirtyFlags & 1) != 0) {
            // Each TableRow gets padding 4 at top and bottom; only the row in slot 1 also gets
            // height 100.
            LayoutUtil.setPaddingBottom(mboundView1, 4);
            LayoutUtil.setPaddingTop(mboundView1, 4);
            LayoutUtil.setLayoutHeight(mboundView1, 100);
            LayoutUtil.setPaddingBottom(mboundView10, 4);
            LayoutUtil.setPaddingTop(mboundView10, 4);
            // Each ImageView in the table is sized 12 by 12.
            LayoutUtil.setLayoutHeight(mboundView11, 12);
            LayoutUtil.setLayoutWidth(mboundView11, 12);
            // Each TextView gets left margin 4 and text size 13; the same pair repeats for every
            // text slot below.
            LayoutUtil.setMarginLeft(mboundView12, 4);
            LayoutUtil.setTextSize(mboundView12, 13);
            LayoutUtil.setLayoutHeight(mboundView13, 12);
            LayoutUtil.setLayoutWidth(mboundView13, 12);
            LayoutUtil.setMarginLeft(mboundView14, 4);
            LayoutUtil.setTextSize(mboundView14, 13);
            LayoutUtil.setLayoutHeight(mboundView15, 12);
            LayoutUtil.setLayoutWidth(mboundView15, 12);
            LayoutUtil.setMarginLeft(mboundView16, 4);
            LayoutUtil.setTextSize(mboundView16, 13);
            LayoutUtil.setLayoutHeight(mboundView17, 12);
            LayoutUtil.setLayoutWidth(mboundView17, 12);
            LayoutUtil.setMarginLeft(mboundView18, 4);
            LayoutUtil.setTextSize(mboundView18, 13);
            // The row in slot 19 gets padding only, like the one in slot 10.
            LayoutUtil.setPaddingBottom(mboundView19, 4);
            LayoutUtil.setPaddingTop(mboundView19, 4);
            // Calls follow the slot names in text order (1, 10-19, 2, 20-27, 3-9), so a given
            // slot's calls are found by name rather than by position.
            LayoutUtil.setLayoutHeight(mboundView2, 12);
            LayoutUtil.setLayoutWidth(mboundView2, 12);
            LayoutUtil.setLayoutHeight(mboundView20, 12);
            LayoutUtil.setLayoutWidth(mboundView20, 12);
            LayoutUtil.setMarginLeft(mboundView21, 4);
            LayoutUtil.setTextSize(mboundView21, 13);
            LayoutUtil.setLayoutHeight(mboundView22, 12);
            LayoutUtil.setLayoutWidth(mboundView22, 12);
            LayoutUtil.setMarginLeft(mboundView23, 4);
            LayoutUtil.setTextSize(mboundView23, 13);
            LayoutUtil.setLayoutHeight(mboundView24, 12);
            LayoutUtil.setLayoutWidth(mboundView24, 12);
            LayoutUtil.setMarginLeft(mboundView25, 4);
            LayoutUtil.setTextSize(mboundView25, 13);
            LayoutUtil.setLayoutHeight(mboundView26, 12);
            LayoutUtil.setLayoutWidth(mboundView26, 12);
            LayoutUtil.setMarginLeft(mboundView27, 4);
            LayoutUtil.setTextSize(mboundView27, 13);
            // Slot 3 is the first TextView; its calls sit here only because of that text ordering.
            LayoutUtil.setMarginLeft(mboundView3, 4);
            LayoutUtil.setTextSize(mboundView3, 13);
            LayoutUtil.setLayoutHeight(mboundView4, 12);
            LayoutUtil.setLayoutWidth(mboundView4, 12);
            LayoutUtil.setMarginLeft(mboundView5, 4);
            LayoutUtil.setTextSize(mboundView5, 13);
            LayoutUtil.setLayoutHeight(mboundView6, 12);
            LayoutUtil.setLayoutWidth(mboundView6, 12);
            LayoutUtil.setMarginLeft(mboundView7, 4);
            LayoutUtil.setTextSize(mboundView7, 13);
            LayoutUtil.setLayoutHeight(mboundView8, 12);
            LayoutUtil.setLayoutWidth(mboundView8, 12);
            LayoutUtil.setMarginLeft(mboundView9, 4);
            LayoutUtil.setTextSize(mboundView9, 13);
        }
    }

    public static FragmentSituationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs, including an untagged one, with a RuntimeException
        // naming the tag found.
        if ("layout/fragment_situation_0".equals(view.getTag())) {
            return new FragmentSituationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
