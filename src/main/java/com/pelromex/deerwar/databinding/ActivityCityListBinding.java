/*
 * Binds the city-list screen: a root LinearLayout, a status bar view, a RecyclerView, and an
 * included title layout with its own TitleBinding. Setters and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. Bit 2 means the title variable changed, bit 4 means
 * everything is invalid, and bit 1 is set when the included binding reports a change.
 * executeBindings later reads and clears these bits, then forwards the title to the child binding.
 * bind() wraps a view that is already inflated, but only if its tag names this layout.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityCityListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final View statusBar;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TitleBinding titleLayout;
    private ITitle mTitle;

    static {
        // The root (slot 0) holds one include named title, placed at index 1 of the four-slot
        // array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        // Views located by resource id get fixed indices in the same array: the status bar is 2
        // and the recycler view is 3.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivityCityListBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field, id 0, which onFieldChange routes to
        // the included title binding.
        super(bindingComponent, root, 1);
        // Starts with every bit set, and invalidateAll at the end of the constructor then narrows
        // it to 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.statusBar = (View) bindings[2];
        this.titleLayout = (TitleBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone is enough: mask 6 in executeBindings
            // includes it.
            this.mDirtyFlags = 4;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title layout also counts, even when this binding's own
        // flags are clear.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
                return onChangeTitleLayout((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(TitleBinding titleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Returning true reports that the change on the included binding was handled.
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
            // The flags are read and cleared under the same lock, so a setter that runs during
            // binding marks a fresh pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // Mask 6 covers bit 2 from setTitle and bit 4 from invalidateAll. For example, after only
        // setTitle, 2 & 6 = 2, so the title is pushed to the child.
        if ((dirtyFlags & 6) != 0) {
            this.titleLayout.setTitle(title);
        }
        // The child's pending bindings run after its title was set, so the new title is applied in
        // this same pass.
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityCityListBinding bind(View view, DataBindingComponent component) {
        // A view with any other tag, including a null tag, fails the equals check and reaches the
        // exception.
        if ("layout/activity_city_list_0".equals(view.getTag())) {
            return new ActivityCityListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
