/*
 * Connects a root layout with three includes (title, header, footer) plus a status bar and a
 * recycler view found by id. It passes the title into the title include and the entry detail into
 * the header include. The setters store values, set dirty bits and request a rebind, and the
 * observed entry detail sets its bit on a whole-object change. executeBindings snapshots the bits,
 * forwards the values selected by them or by the full-invalidation bit, and then runs each
 * include's pending bindings within the same pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.view.ITitle;

/**
 * Binds the KOG and LOL lineup preview: status bar, title, header, lineup and footer. The
 * entry detail goes on to the header. Dirty bits: 0x1 entryDetail, 0x2 layoutTitle, 0x4 header,
 * 0x8 bottom, 0x10 title, 0x20 full invalidation.
 */
public class ActivityLineupLolPreviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, matching mapBindings below. The three includes are nested in the root (slot
        // 0) at slots 1 to 3.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title", "activity_lineup_football_preview_header", "activity_lineup_football_preview_footer"}, new int[]{1, 2, 3}, new int[]{R.layout.title, R.layout.activity_lineup_football_preview_header, R.layout.activity_lineup_football_preview_footer});
        // The status bar and the recycler view follow the includes, in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    public final ActivityLineupFootballPreviewFooterBinding bottom;
    public final ActivityLineupFootballPreviewHeaderBinding header;
    public final TitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final View statusBar;
    // variables
    private EntryDetail mEntryDetail;
    private ITitle mTitle;
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLineupLolPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the entry detail; 1 to 3 are the includes.
        super(bindingComponent, root, 4);
        // Slots 1 to 3 hold the include bindings themselves, which is why they are cast to binding
        // classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottom = (ActivityLineupFootballPreviewFooterBinding) bindings[3];
        // Containment routes the include's rebind requests through this binding.
        setContainedBinding(this.bottom);
        this.header = (ActivityLineupFootballPreviewHeaderBinding) bindings[2];
        setContainedBinding(this.header);
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.statusBar = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwritten rather than ORed in, since 0x20 already triggers both forwarding steps.
            mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so it redoes its full pass when executeBindingsOn
        // reaches it.
        layoutTitle.invalidateAll();
        header.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work keeps this binding pending.
        if (layoutTitle.hasPendingBindings() || header.hasPendingBindings() || bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any id besides entryDetail and title.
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

    public void setEntryDetail(EntryDetail EntryDetail) {
        // Swaps the observer on local field 0 from the old detail to the new one; with null,
        // nothing stays observed.
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear that entryDetail changed.
        notifyPropertyChanged(BR.entryDetail);
        super.requestRebind();
    }

    public EntryDetail getEntryDetail() {
        return mEntryDetail;
    }

    public void setTitle(ITitle Title) {
        // The title has no observer, so edits inside it show only after another setTitle.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the detail and slots 1 to 3 are the includes. A true result makes the library
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 1:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            case 2:
                return onChangeHeader((ActivityLineupFootballPreviewHeaderBinding) object, fieldId);
            case 3:
                return onChangeBottom((ActivityLineupFootballPreviewFooterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks 0x1; a notification for a single property
            // returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Marks 0x2 for the title include, under the same rule.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeader(ActivityLineupFootballPreviewHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Marks 0x4 for the header include, under the same rule.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBottom(ActivityLineupFootballPreviewFooterBinding Bottom, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Marks 0x8 for the footer include, under the same rule.
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and reset under the lock, so a setter call during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntryDetail entryDetail = mEntryDetail;
        ITitle title = mTitle;

        // 0x30 combines title (0x10) and full invalidation (0x20). After construction the flags
        // are 0x20, so both this branch and the header branch run.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // 0x21 combines entryDetail (0x1) and full invalidation; a null detail goes to the header
        // as null.
        if ((dirtyFlags & 0x21L) != 0) {
            this.header.setEntryDetail(entryDetail);
        }
        // The includes apply their pending changes now, after receiving the new values.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(header);
        executeBindingsOn(bottom);
    }

    public static ActivityLineupLolPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of this layout.
        if (!"layout/activity_lineup_lol_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineupLolPreviewBinding(bindingComponent, view);
    }
}
