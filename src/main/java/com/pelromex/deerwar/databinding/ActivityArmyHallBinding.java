/*
 * Binds the army hall screen layout. The constructor collects eight views, and a long of dirty
 * bits records what executeBindings must refresh. A title given through setTitle or setVariable is
 * forwarded to the included title binding. Fixed margins, heights and text sizes are applied
 * through LayoutUtil only after a full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityArmyHallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is a change reported by the included title binding, bit 2 a new title, and bit 4 a
     * full invalidation; executeBindings reads and clears all of them together.
     */
    private long mDirtyFlags;
    private ITitle mTitle;
    public final TitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final RecyclerView recyclerView;
    public final View statusBar;
    public final SHSwipeRefreshLayout swipeRefreshLayout;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Slot 0 of the root hosts the title include, and its binding lands at index 4 of the
        // bindings array.
        includedLayouts.setIncludes(0, new String[]{"title"}, new int[]{4}, new int[]{R.layout.title});
        // Views that have no expressions but need references are found by id; each value is that
        // view's index in the bindings array (5 to 7).
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActivityArmyHallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Each cast below relies on the indexes declared in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutTitle = (TitleBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.statusBar = (View) bindings[5];
        this.swipeRefreshLayout = (SHSwipeRefreshLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier pending bits are replaced by the
            // full-invalidation bit, which both masks in executeBindings cover.
            this.mDirtyFlags = 4;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title binding counts as pending work of this binding.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 325 is applied; any other id returns false, so the caller can tell the
     * value was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 325:
                setTitle((ITitle) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // Mask 6 is a new title or a full invalidation. For example, after only setTitle the flags
        // are 2, so 2 & 6 = 2 pushes the title, while 2 & 4 = 0 skips the sizing block.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(title);
        }
        if ((dirtyFlags & 4) != 0) {
            LayoutUtil.setMarginBottom(this.mboundView1, 16);
            LayoutUtil.setMarginLeft(this.mboundView1, 24);
            LayoutUtil.setMarginRight(this.mboundView1, 24);
            LayoutUtil.setMarginTop(this.mboundView1, 16);
            LayoutUtil.setLayoutHeight(this.mboundView1, 56);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setTextSize(this.mboundView3, 17);
        }
        // This runs on every pass, even with no local bits set, so pending work inside the title
        // binding is flushed.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityArmyHallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException that names the tag.
        if ("layout/activity_army_hall_0".equals(view.getTag())) {
            return new ActivityArmyHallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
