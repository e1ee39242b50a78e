/*
 * Binds a rule formula screen: a root LinearLayout holding a padded container, an included title
 * binding and a status bar. Dirty bits record three causes: value 1 for a change reported by the
 * title binding, 2 for a new title object and 4 for a full invalidation. executeBindings clears
 * the bits under the lock, pads the container on invalidation and hands the title object to the
 * included binding when bit 2 or 4 is set.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityRuleChildFormulaBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final TitleBinding layoutTitle;
    private ITitle mTitle;
    public final View statusBar;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityRuleChildFormulaBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field, which is why onFieldChange handles localFieldId
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[2];
        this.setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (View) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 4 here, because bits 1 and 2 are taken by title changes.
            this.mDirtyFlags = 4L;
        }

        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if any bit is set here; otherwise the included title binding decides.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.layoutTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 325:
                this.setTitle((ITitle) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(325);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is treated as the included title binding; any other id reports no
                // change.
                return this.onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1 and returns true; every other field id returns false and
            // leaves the flags as they are.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps a concurrent setTitle from being overwritten by this
            // pass.
            this.mDirtyFlags = 0L;
        }

        ITitle mTitle = this.mTitle;
        if ((4L & dirtyFlags) != 0L) {
            // Padding is set only when bit 4 is present, so a later setTitle alone does not apply
            // it again.
            LayoutUtil.setPaddingBottom(container, 20);
            LayoutUtil.setPaddingLeft(container, 24);
            LayoutUtil.setPaddingRight(container, 24);
            LayoutUtil.setPaddingTop(container, 20);
        }
        // Mask 6 covers bits 2 and 4. After setTitle the flags are 2, and 6&2 is 2, so the title
        // is passed on; bit 1 alone gives 6&1 = 0 and skips the call.
        if ((dirtyFlags & 6L) != 0L) {
            this.layoutTitle.setTitle(mTitle);
        }
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityRuleChildFormulaBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is null, throws RuntimeException instead of being bound.
        if (!"layout/activity_rule_child_formula_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRuleChildFormulaBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 2 receives the title include inside the root at slot 0; slot 3 holds the status
        // bar, found by id.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{2}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
    }
}
