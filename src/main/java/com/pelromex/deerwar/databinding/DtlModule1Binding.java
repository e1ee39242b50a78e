/*
 * Feeds a contest and the user's entry into a StatusSeekBar and pads its container. Each setter
 * registers the object with the base class, stores it, ORs in its dirty bit and requests a rebind.
 * When an observed object reports a change for BR._all, onFieldChange ORs in the same bit.
 * executeBindings snapshots and clears the flags, reapplies the padding only on a full
 * invalidation, and hands both current variables to MyDataBindingAdapterUtils.setText whenever any
 * bit is set. The constructor's invalidateAll schedules a pass before any setter runs, so if that
 * pass comes first, setText receives whatever the fields hold then, null included.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.StatusSeekBar;

/**
 * Binds dtl_module_1: the contest status bar, fed by the contest and the user's entry. Dirty bits:
 * 0x1 contest, 0x2 entryDetails, 0x4 full invalidation.
 */
public class DtlModule1Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final StatusSeekBar mboundView1;
    // variables
    private Contest mContest;
    /**
     * Stored as set; setText gets whatever both fields hold at rebind time, so setting one
     * variable redraws with the other's last value.
     */
    private EntryDetail mEntryDetails;
    private long mDirtyFlags = -1L;

    public DtlModule1Binding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the contest, 1 the entry.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StatusSeekBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 rather than 0x1 or 0x2, because it marks a full pass, the only case in which the
            // container padding is reapplied.
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than BR.contest and BR.entryDetails, telling the caller
        // this layout has no such variable; a value of the wrong type for a known id fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.contest:
                setContest((Contest) variable);
                break;
            case BR.entryDetails:
                setEntryDetails((EntryDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContest(Contest Contest) {
        // Moves local field 0's listener onto the new contest, so changes on the previous object
        // no longer reach onFieldChange.
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its contest changed; the requestRebind below
        // is what redraws the bar.
        notifyPropertyChanged(BR.contest);
        super.requestRebind();
    }

    public void setEntryDetails(EntryDetail EntryDetails) {
        // Same pattern as setContest, on local field 1 and dirty bit 0x2.
        updateRegistration(1, EntryDetails);
        this.mEntryDetails = EntryDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entryDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId other than 0 or 1 is ignored and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeContest((Contest) object, fieldId);
            case 1:
                return onChangeEntryDetails((EntryDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContest(Contest Contest, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the contest dirty; a notification for a
            // single property falls through to false, and the bar keeps its old state until
            // something else rebinds.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEntryDetails(EntryDetail EntryDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshots and zeroes the flags under the lock, so a setter that runs during this
            // pass sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contest contest = mContest;
        EntryDetail entryDetails = mEntryDetails;

        // Example: after only setEntryDetails the flags are 0x2, so this block is skipped and only
        // setText below runs.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setPaddingBottom(this.mboundView0, 10);
            LayoutUtil.setPaddingTop(this.mboundView0, 10);
        }
        // The status bar redraws on either variable or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            MyDataBindingAdapterUtils.setText(this.mboundView1, contest, entryDetails);
        }
    }

    public static DtlModule1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The binding is built only on a view tagged for dtl_module_1; any other tag throws.
        if (!"layout/dtl_module_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule1Binding(bindingComponent, view);
    }
}
