/*
 * Connects the special contests layout to its data: a root LinearLayout holding an included title
 * binding, a status bar view and a RecyclerView. The constructor maps the view tree into four
 * slots, adopts the title include as a child binding and marks everything dirty. setTitle stores
 * the ITitle and sets a dirty bit, and a later executeBindings pushes that value into the include
 * and then runs the include's own pending work. The dirty mask is read and cleared under the
 * instance lock, so a change made during a pass is kept for the next one.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the special contests screen: title and list.
 */
public class ActivitySpecialBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at 0 holds the "title" include, which is mapped into slot
        // 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.pelromex.deerwar.R.layout.title});
        // Views that have ids but no expressions get fixed slots 2 and 3, so mapBindings can place
        // them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 2);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.recycler_view, 3);
    }
    // views
    public final TitleBinding layoutTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View statusBar;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySpecialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title include, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.statusBar = (android.view.View) bindings[2];
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push the current title, even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings tests 0x6, so 0x4 & 0x6 = 0x4
                // also forces setTitle to run again.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so the next pass redraws both the include and this
        // binding.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case com.pelromex.deerwar.BR.title :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            default:
                // Unknown variable ids are left alone, and false tells the caller that nothing was
                // set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks a new title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelromex.deerwar.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the include; it is outside the 0x6 mask, so
                        // on its own it does not call setTitle again.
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
            // The mask is copied and cleared in one locked step, so bits set by another thread
            // after this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.view.ITitle title = mTitle;
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setTitle(title);
        }
        // The include's bindings run on every pass, whatever the flags say.
        executeBindingsOn(layoutTitle);
    }
    public static ActivitySpecialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_special can be bound; any other tag throws.
        if (!"layout/activity_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpecialBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
