/*
 * Binds the contest detail screen: a root LinearLayout holding an included title layout, a status
 * bar view and a FrameLayout. Only the ITitle variable is bound, and it is passed to the included
 * TitleBinding. Calls to setTitle, invalidateAll and change callbacks from the child set bits in
 * mDirtyFlags (2, 4 and 1 respectively) and request a rebind. executeBindings consumes and clears
 * the bits, sets the child's title when bit 2 or 4 is present, then runs the child's bindings.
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

public class ActivityContestDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameLayout;
    public final TitleBinding layoutTitle;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final View statusBar;
    private ITitle mTitle;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title include hangs off the root at slot 0 and takes index 1 of the four-entry
        // binding array.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        // The status bar and the frame layout are found by resource id and take indices 2 and 3.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
    }

    public ActivityContestDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, id 0, for the included title binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[3];
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.statusBar = (View) bindings[2];
        // Records this binding in the root view's tag so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of mask 6, so a full invalidation also resends the title to the child.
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
        // Pending work in the included title layout also makes this binding report pending
        // bindings.
        if (this.layoutTitle.hasPendingBindings()) {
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
            // Bit 2 alone is enough for executeBindings to resend the title: 2 & 6 = 2.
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
                // Field 0 is a whole-object change on the included binding; it sets bit 1 and is
                // reported as handled.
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
            // Reading and clearing under one lock means a setter racing with this pass schedules
            // its own rebind instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // The first pass after construction has flags 4, and 4 & 6 = 4, so the child gets the
        // title even if setTitle was never called, in which case the title is null.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Runs after setTitle on the child so the child binds with the current title.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityContestDetailBinding bind(View view, DataBindingComponent component) {
        // Accepts only a view tagged with this layout's first variant; other tags, including null,
        // throw.
        if ("layout/activity_contest_detail_0".equals(view.getTag())) {
            return new ActivityContestDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
