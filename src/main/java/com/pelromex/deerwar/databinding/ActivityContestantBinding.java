/*
 * Binds the contestant screen's inflated view tree to typed fields: the constructor maps the tree
 * into a nine-slot array and keeps the root, a header row with three text views, the status bar,
 * the swipe-refresh layout, the recycler view and an included title binding. All change tracking
 * goes through one bit mask, mDirtyFlags. setTitle, a change in the title layout and invalidateAll
 * each set bits and request a rebind. executeBindings later reads and clears the mask under the
 * lock and does only the work those bits select: header sizing on a full invalidation, and
 * forwarding the title into the nested binding.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

public class ActivityContestantBinding extends ViewDataBinding {
    /**
     * Slot 0 (the root) includes one layout, "title", whose binding lands at index 5 and becomes
     * titleLayout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count of 9 must match the count passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"title"},
                new int[] {5},
                new int[] {2130968889});
        // These ids resolve to indexes 6, 7 and 8, which the constructor casts to statusBar,
        // swipeRefreshLayout and recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131558537, 6);
        sViewsWithIds.put(2131558546, 7);
        sViewsWithIds.put(2131558545, 8);
    }
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View statusBar;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout swipeRefreshLayout;
    public final com.pelromex.deerwar.databinding.TitleBinding titleLayout;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;

    public ActivityContestantBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observed local slots; the single slot 0 is the title
        // layout, routed in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.statusBar = (android.view.View) bindings[6];
        this.swipeRefreshLayout = (com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout) bindings[7];
        this.titleLayout = (com.pelromex.deerwar.databinding.TitleBinding) bindings[5];
        // Registers the included binding as a child so that its own pending work and invalidation
        // flow through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs last so that every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only the full-layout bit 0x4 remains; the 0x6 test
            // in executeBindings still matches it, so the title is pushed as well.
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 325 is the only id this layout accepts; any other id returns false so the caller
            // knows the variable does not belong here.
            case 325 :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x6 test and forwards the title, but fails the 0x4 test, so
            // the header sizing is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.pelromex.deerwar.databinding.TitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change in the included binding sets bit 0x1 and returns true, which
            // makes the framework schedule a rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter running during this
            // pass marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.view.ITitle Title = mTitle;
        // Example: straight after construction the mask is 0x4, so the header row height, margins
        // and text sizes are applied here once.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView1, 36);
            LayoutUtil.setMarginLeft(this.mboundView2, 24);
            LayoutUtil.setTextSize(this.mboundView2, 11);
            LayoutUtil.setMarginLeft(this.mboundView3, 107);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setMarginRight(this.mboundView4, 24);
            LayoutUtil.setTextSize(this.mboundView4, 11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(Title);
        }
        // This runs after setTitle so that the nested binding executes with the title value it was
        // just given.
        executeBindingsOn(titleLayout);
    }

    public static ActivityContestantBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails the equals check, and the exception message then reports null.
        if (!"layout/activity_contestant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContestantBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
