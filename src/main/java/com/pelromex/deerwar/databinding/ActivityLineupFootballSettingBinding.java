/*
 * Binds the lineup settings screen to two variables, an EntryDetail and an ITitle, and owns an
 * included title layout that it keeps in step. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, runs the blocks
 * they select, and always finishes by running the title binding. Bit 0x1 is the entry, 0x2 a
 * change reported by the title binding, 0x4 the title variable and 0x8 a full refresh, which also
 * sizes the views through LayoutUtil.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.view.ITitle;
import com.pelromex.deerwar.widget.LineupFootballSettingRow;
import com.pelromex.deerwar.widget.MatchSelectBar;

public class ActivityLineupFootballSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include named title sits inside the view at index 2, and its binding, built from
        // R.layout.title, takes slot 10 of the bindings array.
        sIncludes.setIncludes(2, new String[]{"title"}, new int[]{10}, new int[]{R.layout.title});


    }

    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views with no expressions. Their numbers are their slots in the bindings array,
        // after slots 0 to 10, which hold the bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.lineup_football_row, 12);
        sViewsWithIds.put(R.id.match_select_bar, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);


    }

    // fields
    public final TextView lastQuotaPlaces;
    public final TextView lastQuotaPlaces2;
    public final TextView lastSalaryLabel;
    public final TitleBinding layoutTitle;
    public final LineupFootballSettingRow lineupFootballRow;
    public final MatchSelectBar matchSelectBar;
    private final TextView mboundView5;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView8;

    private final HorizontalScrollView mboundView9;

    public final RecyclerView recyclerView;

    public final View statusBar;

    public final Button submitBtn;
    // variables
    private EntryDetail mEntryDetail;
    private ITitle mTitle;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLineupFootballSettingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 for the entry and slot 1, which onFieldChange routes to
        // onChangeLayoutTitle.
        super(bindingComponent, root, 2);
        // 15 entries, indexes 0 to 14, matching the highest index, 14, given to recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.lastQuotaPlaces = (TextView) bindings[7];
        this.lastQuotaPlaces.setTag(null);
        this.lastQuotaPlaces2 = (TextView) bindings[6];
        this.lastQuotaPlaces2.setTag(null);
        this.lastSalaryLabel = (TextView) bindings[4];
        this.lastSalaryLabel.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[10];
        // Marks the included binding as owned by this one, so this binding's passes drive its
        // work.
        setContainedBinding(this.layoutTitle);
        this.lineupFootballRow = (LineupFootballSettingRow) bindings[12];
        this.matchSelectBar = (MatchSelectBar) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (HorizontalScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (RecyclerView) bindings[14];
        // statusBar, recyclerView and the other id-only views keep their tags, unlike the bound
        // views above.
        this.statusBar = (View) bindings[11];
        this.submitBtn = (Button) bindings[1];
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLineupFootballSettingBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view, or one with no tag, raises a
        // RuntimeException before the constructor casts anything.
        if (!"layout/activity_lineup_football_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineupFootballSettingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, dropping other pending bits. The 0x8 bit alone still
            // passes every test in executeBindings: 0x8, 0xc and 0x9.
            mDirtyFlags = 0x8L;
        }
        // Resets the included title as well, so it is fully redrawn on the same refresh.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so anyone waiting on this binding waits
        // for the title too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.entryDetail:
                setEntryDetail((EntryDetail) variable);
                break;
            case BR.title:
                setTitle((ITitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEntryDetail(EntryDetail entryDetail) {
        updateRegistration(0, entryDetail);
        this.mEntryDetail = entryDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryDetail);
        super.requestRebind();
    }

    /**
     * Unlike setEntryDetail, this registers no listener, so changes inside the ITitle object are
     * not observed; only calling setTitle again marks bit 0x4.
     */
    public void setTitle(ITitle title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 1:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntryDetail(EntryDetail entryDetail, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification from the entry marks it dirty; single-property
            // changes return false and trigger nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // Records that the included binding reported a full change; the title binding
                // itself is run at the end of every pass regardless of this bit.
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
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntryDetail entryDetail = mEntryDetail;
        ITitle title = mTitle;

        // Full-refresh block of fixed sizes for LayoutUtil; a pass driven only by the entry or the
        // title, e.g. flags 0x1, skips it because 0x1 & 0x8 = 0.
        if ((dirtyFlags & 0x8L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.lastQuotaPlaces, (int) 2);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.lastQuotaPlaces, (int) 2);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.lastQuotaPlaces, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.lastQuotaPlaces2, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.lastSalaryLabel, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.mboundView3, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView3, (int) 1);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.mboundView3, (int) 24);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.mboundView3, (int) 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView3, (int) 30);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView5, (int) 16);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView5, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView8, (int) 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView9, (int) 38);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.submitBtn, (int) 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.submitBtn, (int) 44);
        }
        // 0xc is 0x4 | 0x8, so the title is passed down when it was set or on a full refresh; e.g.
        // flags 0x4 give 0x4 & 0xc = 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutTitle.setTitle(title);
        }
        // 0x9 is 0x1 | 0x8, so the salary text in mboundView5 updates on an entry change or full
        // refresh; flags 0x4 alone give 0x4 & 0x9 = 0 and leave it untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            MyDataBindingAdapterUtils.setLastSalary(this.mboundView5, entryDetail);
        }
        // Runs last, so the title binding sees the value just handed to it by setTitle in this
        // same pass.
        executeBindingsOn(layoutTitle);
    }
}
