/*
 * Wraps a lineup row holding two view stubs, one for each sport's layout, each inside a
 * ViewStubProxy linked back to this binding. The row sets no view of its own. executeBindings
 * clears the dirty flag, then runs the pending bindings of each stub that has been inflated and
 * has a binding. The caller picks which stub to inflate, and a stub that is never inflated is
 * skipped on each pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.pelromex.deerwar.R;

/**
 * Binds one row of the e-sports and baseball lineup list. The caller inflates the stub of its
 * sport; an inflated stub's binding is executed with this one.
 */
public class ItemLolLineupBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The stubs are found by id. Slot 1 holds the e-sports stub and slot 2 the baseball stub,
        // and the constructor wraps them from those slots.
        sViewsWithIds.put(R.id.item_lineup_lol_view_stub, 1);
        sViewsWithIds.put(R.id.item_lineup_baseball_view_stub, 2);
    }

    // views
    public final ViewStubProxy itemLineupBaseballViewStub;
    public final ViewStubProxy itemLineupLolViewStub;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemLolLineupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLineupBaseballViewStub = new ViewStubProxy((ViewStub) bindings[2]);
        // The proxy uses its containing binding when it builds the binding of the layout the stub
        // inflates, so this link is set right after the proxy is created.
        this.itemLineupBaseballViewStub.setContainingBinding(this);
        this.itemLineupLolViewStub = new ViewStubProxy((ViewStub) bindings[1]);
        this.itemLineupLolViewStub.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so this guard skips a stub the caller
        // never inflated.
        if (itemLineupLolViewStub.getBinding() != null) {
            // executeBindingsOn runs the child's pending bindings inside this pass, so an inflated
            // stub updates together with its row.
            executeBindingsOn(itemLineupLolViewStub.getBinding());
        }
        if (itemLineupBaseballViewStub.getBinding() != null) {
            executeBindingsOn(itemLineupBaseballViewStub.getBinding());
        }
    }

    public static ItemLolLineupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not this row's layout tag.
        if (!"layout/item_lol_lineup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLolLineupBinding(bindingComponent, view);
    }
}
