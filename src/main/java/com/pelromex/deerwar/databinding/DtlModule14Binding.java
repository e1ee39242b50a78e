/*
 * Binds a LinearLayout holding two included layouts and a LineupFootball view, and forwards an
 * EntryDetail to the first included binding. setEntryDetail and observed field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, applies a top
 * margin on full invalidation, passes the entry detail down when its bit or the full-invalidation
 * bit is set, then runs both child bindings. invalidateAll and hasPendingBindings also reach into
 * the two children, so the parent and its includes are invalidated and queried together.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.widget.LineupFootball;

public class DtlModule14Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private EntryDetail mEntryDetail;
    /**
     * Bit 1 is entryDetail, bit 2 synchronize and bit 4 lineupUpdateLayout, matching onFieldChange
     * local ids 0, 1 and 2; bit 8 means full invalidation, and the constructor replaces the -1
     * start with 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LineupFootball lineupFootball;
    @NonNull
    public final FragmentContestDetailCompetitionLayoutCommon2Binding lineupUpdateLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FragmentContestDetailCompetitionLayoutCommon1Binding synchronize;

    static {
        // The root in slot 0 includes two layouts, whose bindings are placed in slots 1 and 2 of
        // the mapped array.
        sIncludes.setIncludes(0, new String[]{"fragment_contest_detail_competition_layout_common_1", "fragment_contest_detail_competition_layout_common_2"}, new int[]{1, 2}, new int[]{2130968734, 2130968735});
        sViewsWithIds = new SparseIntArray();
        // The one view located by resource id goes to slot 3, which is read back as
        // lineupFootball.
        sViewsWithIds.put(2131558621, 3);
    }

    public DtlModule14Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields, one for each case handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lineupFootball = (LineupFootball) bindings[3];
        this.lineupUpdateLayout = (FragmentContestDetailCompetitionLayoutCommon2Binding) bindings[2];
        // Links the included binding to this one as its container, so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.lineupUpdateLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.synchronize = (FragmentContestDetailCompetitionLayoutCommon1Binding) bindings[1];
        setContainedBinding(this.synchronize);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set here; the children are invalidated by their own calls below rather
            // than through bits 2 and 4.
            this.mDirtyFlags = 8;
        }
        this.synchronize.invalidateAll();
        this.lineupUpdateLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked outside the lock, so pending work in an include counts even when this
        // binding's own flags are clear.
        if (this.synchronize.hasPendingBindings() || this.lineupUpdateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 112 is the only variable accepted; any other id leaves the binding untouched and
            // returns false.
            case 112:
                setEntryDetail((EntryDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEntryDetail(@Nullable EntryDetail EntryDetail) {
        // Observation for local field 0 moves to the new EntryDetail before it is stored, so later
        // property changes on it reach onChangeEntryDetail.
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 1:
                return onChangeSynchronize((FragmentContestDetailCompetitionLayoutCommon1Binding) object, fieldId);
            case 2:
                return onChangeLineupUpdateLayout((FragmentContestDetailCompetitionLayoutCommon2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        // Only field id 0 from the observed entry marks bit 1 and returns true; any other field id
        // reports no change.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSynchronize(FragmentContestDetailCompetitionLayoutCommon1Binding Synchronize, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLineupUpdateLayout(FragmentContestDetailCompetitionLayoutCommon2Binding LineupUpdateLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dataDirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change made while this pass runs
            // leaves a new bit for the next pass.
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryDetail entryDetail = this.mEntryDetail;
        if ((dataDirtyFlags & 8) != 0) {
            LayoutUtil.setMarginTop(this.mboundView0, 10);
        }
        // Mask 9 is 8 | 1: the detail, null included, is forwarded after setEntryDetail or a
        // field-0 change (bit 1) and after invalidateAll (bit 8).
        if ((dataDirtyFlags & 9) != 0) {
            this.synchronize.setEntryDetail(entryDetail);
        }
        // The children run after the forward, so the first include binds the new entry detail in
        // this same pass.
        executeBindingsOn(this.synchronize);
        executeBindingsOn(this.lineupUpdateLayout);
    }

    @NonNull
    public static DtlModule14Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails equals and leads to the exception naming the tag
        // found.
        if ("layout/dtl_module_14_0".equals(view.getTag())) {
            return new DtlModule14Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
