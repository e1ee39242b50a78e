/*
 * Binds a LinearLayout holding two included layouts and a RecyclerView, and forwards an
 * EntryDetail to the first included binding. setEntryDetail and observed field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, sets a top margin
 * on full invalidation, passes the entry detail down when its bit or the full-invalidation bit is
 * set, then runs both child bindings. invalidateAll and hasPendingBindings also act on the two
 * children, so the includes are invalidated and queried together with this binding.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.EntryDetail;

public class DtlModule16Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private EntryDetail mEntryDetail;
    /**
     * Bit 1 is btn, bit 2 entryDetail and bit 4 synchronize, matching onFieldChange local ids 0, 1
     * and 2; bit 8 is full invalidation, and the -1 start is replaced by 8 in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final FragmentContestDetailCompetitionLayoutCommon2Binding btn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView nestedRecyclerView;
    @NonNull
    public final FragmentContestDetailCompetitionLayoutCommon1Binding synchronize;

    static {
        // The root in slot 0 includes two layouts whose bindings occupy slots 1 and 2; slot 2
        // becomes btn.
        sIncludes.setIncludes(0, new String[]{"fragment_contest_detail_competition_layout_common_1", "fragment_contest_detail_competition_layout_common_2"}, new int[]{1, 2}, new int[]{2130968734, 2130968735});
        sViewsWithIds = new SparseIntArray();
        // The one view found by resource id goes to slot 3, which becomes nestedRecyclerView; this
        // class only exposes it and sets nothing on it.
        sViewsWithIds.put(2131558732, 3);
    }

    public DtlModule16Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields, one for each onFieldChange case.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (FragmentContestDetailCompetitionLayoutCommon2Binding) bindings[2];
        // Links the included binding to this one as its container, so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.btn);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedRecyclerView = (RecyclerView) bindings[3];
        this.synchronize = (FragmentContestDetailCompetitionLayoutCommon1Binding) bindings[1];
        setContainedBinding(this.synchronize);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set here; the children are invalidated by their own calls below
            // instead of through bits 1 and 4.
            this.mDirtyFlags = 8;
        }
        this.synchronize.invalidateAll();
        this.btn.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so pending work in either include counts even
        // when this binding's own flags are zero.
        if (this.synchronize.hasPendingBindings() || this.btn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 112 is the only variable handled; any other id leaves state unchanged and returns
            // false.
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
        // Observation uses local field 1, so changes to the new EntryDetail arrive through
        // onFieldChange case 1 and set bit 2.
        updateRegistration(1, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBtn((FragmentContestDetailCompetitionLayoutCommon2Binding) object, fieldId);
            case 1:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 2:
                return onChangeSynchronize((FragmentContestDetailCompetitionLayoutCommon1Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBtn(FragmentContestDetailCompetitionLayoutCommon2Binding Btn, int fieldId) {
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

    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        // Only field id 0 of the observed entry sets bit 2 and returns true; other field ids
        // report no change.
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

    private boolean onChangeSynchronize(FragmentContestDetailCompetitionLayoutCommon1Binding Synchronize, int fieldId) {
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
            // The flags are taken and zeroed under one lock, so a change made during this pass
            // sets a bit for the next pass rather than being lost.
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryDetail entryDetail = this.mEntryDetail;
        if ((dataDirtyFlags & 8) != 0) {
            LayoutUtil.setMarginTop(this.mboundView0, 10);
        }
        // Mask 10 is 8 | 2: the detail, null included, is passed on after setEntryDetail or a
        // field-0 change (bit 2) and after invalidateAll (bit 8).
        if ((dataDirtyFlags & 10) != 0) {
            this.synchronize.setEntryDetail(entryDetail);
        }
        // The children run after the forward, so the first include binds the new entry detail in
        // this same pass.
        executeBindingsOn(this.synchronize);
        executeBindingsOn(this.btn);
    }

    @NonNull
    public static DtlModule16Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and leads to the exception, which reports the tag
        // found.
        if ("layout/dtl_module_16_0".equals(view.getTag())) {
            return new DtlModule16Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
