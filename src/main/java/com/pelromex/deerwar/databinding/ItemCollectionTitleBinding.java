/*
 * Maps the row's root layout and its title text view out of the inflated tree and keeps one dirty
 * flag, which invalidateAll sets and executeBindings clears. No variables are declared, so a pass
 * changes no view and the caller sets the title text itself. bind checks the root's tag before it
 * constructs. The constructor ends with invalidateAll, so a first pass is already scheduled when
 * it returns.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds a title row of the collection list. The adapter finds the title text by its id.
 */
public class ItemCollectionTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the title by id under slot 1, so mapBindings places it at bindings[1] without
        // a binding tag; slot 0 is the root.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.title, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView title;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCollectionTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: the root layout at 0 and the title at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full invalidation; it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the starting
            // value and invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids are handled, so every call falls to default and returns false.
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flag under the lock; the snapshot is not used afterwards, since
            // no view here depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ItemCollectionTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, quoting the tag found, when the root's tag is not this row's
        // layout tag; a null tag fails as well.
        if (!"layout/item_collection_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollectionTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
