/*
 * Binds one EntryDetail to the preview header row. While a full refresh is pending, it gives fixed
 * text sizes, margins, widths and heights to its views through LayoutUtil. Whenever the entry is
 * new or reports a whole-object change, it hands the entry to MyDataBindingAdapterUtils to fill
 * the combatPower and surplusWages texts. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and runs
 * only the blocks they select. Bit 0x1 means the entry changed and 0x2 means a full refresh, which
 * the constructor starts through invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ActivityLineupFootballPreviewHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views known only by id, with no binding expression. The number is the slot in the bindings
     * array that mapBindings fills, so collection lands at 12 and collectionBox at 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.collection, 12);
        sViewsWithIds.put(R.id.collection_box, 13);
    }

    public final LinearLayout collection;
    public final LinearLayout collectionBox;
    // views
    @NonNull
    public final TextView combatPower;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;
    public final ImageView star;
    public final TextView surplusWages;
    // variables
    private EntryDetail mEntryDetail;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLineupFootballPreviewHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots; slot 0 holds the EntryDetail registered in
        // setEntryDetail.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 14 views indexed 0 to 13: the bound views by their
        // layout tags and the others by the ids above. Every cast below depends on these indexes
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.collection = (LinearLayout) bindings[12];
        this.collectionBox = (LinearLayout) bindings[13];
        this.combatPower = (TextView) bindings[5];
        // Clearing the tag that mapBindings used to find this view leaves setTag free for other
        // code; views found only by id, such as collection, are not retagged.
        this.combatPower.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.star = (ImageView) bindings[7];
        this.star.setTag(null);
        this.surplusWages = (TextView) bindings[2];
        this.surplusWages.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the fixed sizing runs even if no entry is ever set.
        invalidateAll();
    }

    public static ActivityLineupFootballPreviewHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout is accepted; any other view, including one with
        // no tag, gets a RuntimeException here instead of failing casts inside the constructor.
        if (!"layout/activity_lineup_football_preview_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineupFootballPreviewHeaderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x2. That is enough, since
            // the entry block tests 0x3 and so also runs under 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.entryDetail, so callers can tell the variable
        // isn't part of this layout; a value of another type under that id fails with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.entryDetail:
                setEntryDetail((EntryDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEntryDetail(@Nullable EntryDetail EntryDetail) {
        // Moves the change listener in slot 0 from the previous entry to this one, so later
        // notifications from it reach onFieldChange; a null entry leaves the slot empty.
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the entry dirty. A change reported for a
            // single property returns false and causes no rebind, so the texts refresh only when
            // the entry reports all its fields changed or is set again.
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
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntryDetail entryDetail = mEntryDetail;

        // Full-refresh block, skipped on entry-only updates: flags 0x1 give 0x1 & 0x2 = 0. The
        // numbers go to LayoutUtil, which decides their units.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.combatPower, (int) 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.mboundView0, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView0, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView0, (int) 46);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView1, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.mboundView10, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView10, (int) 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView10, (int) 12);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView11, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView11, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView3, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView4, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView6, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView8, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView8, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView9, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.star, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.star, (int) 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.star, (int) 12);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.surplusWages, (int) 13);
        }
        // Runs when the entry changed or on a full refresh, since both 0x1 and 0x2 give a nonzero
        // result with 0x3. The entry may be null here; what is shown then is left to the adapter
        // methods.
        if ((dirtyFlags & 0x3L) != 0) {
            MyDataBindingAdapterUtils.setFullDppg(this.combatPower, entryDetail);


            MyDataBindingAdapterUtils.setLastSalary(this.surplusWages, entryDetail);
        }
    }
}
