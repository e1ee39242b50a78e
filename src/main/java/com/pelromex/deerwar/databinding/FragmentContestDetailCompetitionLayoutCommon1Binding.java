/*
 * Binds a LinearLayout with several TextViews, two spacer views and a button, showing two values
 * taken from an EntryDetail. setEntryDetail registers the entity as observed field 0, stores it,
 * sets flag bit 1 and requests a rebind; change notifications on that entity set the same bit.
 * invalidateAll sets bit 2, which applies fixed sizes through LayoutUtil, and either bit refreshes
 * the two text values through MyDataBindingAdapterUtils.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class FragmentContestDetailCompetitionLayoutCommon1Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * It may be null, for example before setEntryDetail is first called; it is handed to the two
     * adapters as is.
     */
    private EntryDetail mEntryDetail;
    /**
     * Bit value 1 means the EntryDetail changed, and bit value 2 means a full invalidation. It
     * starts at -1, but the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final View mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final View mboundView6;
    public final Button synchronize;

    public FragmentContestDetailCompetitionLayoutCommon1Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, the slot that setEntryDetail uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // sViewsWithIds is null, so all 8 slots, root included, come from the tagged views in the
        // layout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.synchronize = (Button) bindings[7];
        this.synchronize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2, which drops a pending bit 1. No text update is lost, because
     * executeBindings tests the text block with the mask 3, which also covers bit 2.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    /**
     * Only id 112 is handled, and it is cast to EntryDetail, so a value of another type throws a
     * ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 112:
                setEntryDetail((EntryDetail) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * updateRegistration runs first, so the observer is moved from the old entity to the new one
     * (or removed for null) before the field is replaced. Then bit 1 is set, property 112 is
     * announced to listeners and a rebind is requested.
     */
    public void setEntryDetail(EntryDetail EntryDetail) {
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot that setEntryDetail registered; no other slot exists, since the
     * superclass was given 1.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a notification with fieldId 0 sets bit 1 and reports a change; a notification with any
     * other fieldId returns false and triggers no redraw.
     */
    private boolean onChangeEntryDetail(EntryDetail entryDetail, int fieldId) {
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

    /**
     * Reads and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next rebind instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryDetail entryDetail = this.mEntryDetail;
        // For example, if setEntryDetail runs before the first pass, the flags are 2|1 = 3, so
        // both blocks run. A later setEntryDetail alone leaves 1, which skips these fixed sizes
        // and updates only the texts.
        if ((2 & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView0, 46);
            LayoutUtil.setTextSize(this.mboundView1, 11);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setLayoutWidth(this.mboundView3, 1);
            LayoutUtil.setTextSize(this.mboundView4, 11);
            LayoutUtil.setTextSize(this.mboundView5, 13);
            LayoutUtil.setLayoutWidth(this.mboundView6, 1);
            LayoutUtil.setTextSize(this.synchronize, 13);
            LayoutUtil.setLayoutHeight(this.synchronize, 30);
            LayoutUtil.setLayoutWidth(this.synchronize, 70);
        }
        // The mask 3 matches either bit, so the texts are refreshed on the first pass even when no
        // EntryDetail has been set; in that case the adapters receive null.
        if ((dirtyFlags & 3) != 0) {
            MyDataBindingAdapterUtils.setLastSalary(this.mboundView2, entryDetail);
            MyDataBindingAdapterUtils.setFullDppg(this.mboundView5, entryDetail);
        }
    }

    /**
     * Accepts only a view tagged with this layout's marker string. Any other tag, including null,
     * throws a RuntimeException that quotes the tag.
     */
    public static FragmentContestDetailCompetitionLayoutCommon1Binding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_contest_detail_competition_layout_common_1_0".equals(view.getTag())) {
            return new FragmentContestDetailCompetitionLayoutCommon1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
