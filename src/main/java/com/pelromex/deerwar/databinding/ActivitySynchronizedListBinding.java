/*
 * Connects the synchronized contest list layout to its data: a RelativeLayout root holding a
 * LinearLayout with the title include, a status bar and a RecyclerView, plus a ViewStub for the
 * guide. The constructor maps six slots, wraps the stub in a ViewStubProxy and adopts the title
 * include as a child binding. setTitle marks the title dirty, and executeBindings hands the title
 * to the include, then runs pending work for the include and for the guide, the guide only once
 * its stub has been inflated.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

/**
 * Binds the list of contests with the same matches, with the guide stub laid over it. Dirty bits:
 * 0x1 layoutTitle, 0x2 title, 0x4 full invalidation.
 */
public class ActivitySynchronizedListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include sits in the LinearLayout of slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"title"}, new int[]{2}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 3 to 5; slot 5 is the guide's ViewStub.
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.guide_synchronize, 5);
    }

    // views
    public final ViewStubProxy guideSynchronize;
    public final TitleBinding layoutTitle;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RecyclerView recyclerView;
    public final View statusBar;
    // variables
    private ITitle mTitle;
    /**
     * All bits start set, so the binding counts as dirty until invalidateAll narrows the mask to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySynchronizedListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The stub is wrapped so its layout can be bound when it is inflated; the proxy is told
        // its containing binding.
        this.guideSynchronize = new ViewStubProxy((ViewStub) bindings[5]);
        this.guideSynchronize.setContainingBinding(this);
        this.layoutTitle = (TitleBinding) bindings[2];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The inner LinearLayout is mapped only to clear its layout tag, since it holds the
        // include.
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.statusBar = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation; executeBindings tests 0x6, so this alone also re-sends the title.
            mDirtyFlags = 0x4L;
        }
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
        // Only the title include is checked here; the guide's binding is not part of this test.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.title:
                setTitle((ITitle) variable);
                break;
            default:
                // Any id other than BR.title is left alone and reported as not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 records a new title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // A change to any property of the include sets bit 0x1, which does not trigger
            // setTitle on its own.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // The mask is copied and cleared under the lock, so later changes are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITitle title = mTitle;

        // Example: after setTitle the mask is 0x2, and 0x2 & 0x6 ≠ 0, so the title goes to the
        // include.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(layoutTitle);
        // The guide's binding is null until its stub is inflated, so it is run only when present.
        if (guideSynchronize.getBinding() != null) {
            executeBindingsOn(guideSynchronize.getBinding());
        }
    }

    public static ActivitySynchronizedListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the activity_synchronized_list root is accepted; anything else
        // throws.
        if (!"layout/activity_synchronized_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySynchronizedListBinding(bindingComponent, view);
    }
}
