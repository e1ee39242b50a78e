/*
 * Binds the collection screen: an included title layout, a status bar view and a
 * SwipeMenuRecyclerView inside a root LinearLayout. Only one variable, an ITitle, is bound, and it
 * is handed down to the included TitleBinding. mDirtyFlags tracks pending work: setTitle sets bit
 * 2, invalidateAll sets bit 4, and a change reported by the included binding sets bit 1. Each
 * executeBindings pass takes and clears those bits, updates the child's title when bit 2 or 4 is
 * set, then lets the child bind.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityCollectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TitleBinding layoutTitle;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final SwipeMenuRecyclerView recyclerView;
    public final View statusBar;
    private ITitle mTitle;

    static {
        // One include called title sits under the root at array index 1, and the mapped array
        // holds four views in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 are for views found by resource id instead of by binding tag.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot is observed, and id 0 is the included title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[3];
        this.statusBar = (View) bindings[2];
        // Saves this binding in the root view's tag, so the binding can be retrieved from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; it is inside the mask 6 that executeBindings checks, so
            // the title is refreshed too.
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated as well, so its own views rebind even if the title
        // is unchanged.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 325 is the only one accepted; any other id returns false so the caller
            // knows it was not set here.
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
        // Notifies listeners of property 325 before scheduling the rebind that applies the new
        // value.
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
                    // Bit 1 is recorded for a whole-object change (field 0) on the included
                    // layout; other field ids return false.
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
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and the field is reset in one locked step, so updates made
            // while binding trigger another pass.
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // For example, invalidateAll leaves dirtyFlags at 4, and 4 & 6 = 4, so the child receives
        // the title on the first pass.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Running the child last ensures it sees the title set just above.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityCollectionBinding bind(View view, DataBindingComponent component) {
        // Only a view tagged as the first variant of this layout is accepted; anything else
        // throws.
        if ("layout/activity_collection_0".equals(view.getTag())) {
            return new ActivityCollectionBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
