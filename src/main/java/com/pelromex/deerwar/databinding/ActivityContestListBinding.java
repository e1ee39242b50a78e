/*
 * Binds the contest list screen: an included title layout, a status bar view and a FrameLayout,
 * all under a root LinearLayout. The only bound variable is an ITitle, which flows into the
 * included TitleBinding. mDirtyFlags gathers changes as bits: 2 from setTitle, 4 from
 * invalidateAll and 1 from a change on the child. Each executeBindings pass takes a snapshot of
 * the bits and resets them, updates the child's title if bit 2 or 4 was set, and then executes the
 * child's own bindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityContestListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout fragmentLayout;
    public final TitleBinding layoutTitle;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final View statusBar;
    private ITitle mTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include named title is attached under the root (slot 0) at array index 1; the array
        // has four entries.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        // Views located by resource id rather than tag take indices 2 and 3.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.fragment_layout, 3);
    }

    public ActivityContestListBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot is observed, and id 0 is the included title binding, routed in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentLayout = (FrameLayout) bindings[3];
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has found the view through it.
        this.mboundView0.setTag(null);
        this.statusBar = (View) bindings[2];
        // Puts this binding into the root view's tag for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were pending with 4, which mask 6 in executeBindings
            // includes.
            this.mDirtyFlags = 4;
        }
        // The child binding is fully invalidated too, not only given a new title.
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title layout's pending bindings count as pending for this binding as well.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 325 is the only one this binding accepts; other ids return false.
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
        // Listeners hear of property 325 before the rebind is requested.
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
                    // Records bit 1 for a whole-object change (field 0) on the included binding;
                    // any other field id is ignored.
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
            // The read-and-reset happens under the lock, so changes made during this pass are kept
            // for the next one.
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // For example, after setTitle the flags are 2, and 2 & 6 = 2, so the new title reaches the
        // child.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Executing the child after its title is set lets it show the value in the same pass.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityContestListBinding bind(View view, DataBindingComponent component) {
        // Only a view tagged as this layout's first variant is wrapped; any other tag leads to the
        // exception.
        if ("layout/activity_contest_list_0".equals(view.getTag())) {
            return new ActivityContestListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
