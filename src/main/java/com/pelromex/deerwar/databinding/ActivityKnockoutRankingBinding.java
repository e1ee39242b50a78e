/*
 * Binds an inflated layout whose root is a LinearLayout holding an included title binding, a
 * status-bar view and a frame, and passes one ITitle value on to that title binding. setTitle and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the flags
 * and clears them under the lock, pushes the title when bit 2 or 4 is set, and runs the included
 * binding's own pending work.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelromex.deerwar.view.ITitle;

public class ActivityKnockoutRankingBinding extends ViewDataBinding {
    /**
     * Four binding slots in all; the title include sits inside the view at slot 0 and its binding
     * is stored at slot 1.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(4);

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{2130968889});
        viewsWithIds.put(2131558537, 2);
        viewsWithIds.put(2131558605, 3);
    }

    public final FrameLayout layoutFrame;

    public final TitleBinding layoutTitle;
    /**
     * Bit 1 marks a change reported by the included title binding, bit 2 a new title, and bit 4 a
     * full invalidation. The starting value -1 has every bit set until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1;
    private ITitle mTitle;
    private final LinearLayout rootLayout;
    public final View statusBar;

    public ActivityKnockoutRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the title binding, and slots 2 and 3 the views found through
        // viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.layoutFrame = (FrameLayout) bindings[3];
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bits 1 and 2 are dropped; bit 4 alone still makes
            // executeBindings push the title.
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
        // Work pending in the included binding counts as well, because executeBindings runs it.
        return (this.layoutTitle.hasPendingBindings()) ? true : false;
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
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1, and that bit alone does not push the title again, since
     * executeBindings masks with 6.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle Title = this.mTitle;
        // Example: after setTitle the flags are 2, and 2 & 6 is nonzero, so the title is pushed.
        // Flags of 1 give 1 & 6 = 0, which skips the push.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(Title);
        }
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityKnockoutRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; any other tag, null
        // included, falls through to the RuntimeException.
        if ("layout/activity_knockout_ranking_0".equals(view.getTag())) {
            return new ActivityKnockoutRankingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
