/*
 * Binds a rule text screen: a root LinearLayout holding an inner linearLayout, an included title
 * binding and a status bar. Dirty bits use value 1 for a change reported by the title binding, 2
 * for a new title object and 4 for a full invalidation. executeBindings clears them under the
 * lock, passes the title on when bit 2 or 4 is set and then gives the inner layout horizontal
 * padding on invalidation.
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

public class ActivityRuleChildRuleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final TitleBinding layoutTitle;
    public final LinearLayout linearLayout;
    private ITitle mTitle;
    public final View statusBar;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityRuleChildRuleBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is declared; onFieldChange maps its id 0 to the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitle = (TitleBinding) bindings[2];
        this.setContainedBinding(this.layoutTitle);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (View) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind and is the only bit that brings back the padding.
            this.mDirtyFlags = 4L;
        }

        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any local bit counts as pending before the included title binding is consulted.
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
                // Only id 325 is handled; other ids return false, and a value of the wrong type
                // fails at the cast.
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
            // Bit 2 is set after the field is stored, so the scheduled pass reads the new title.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(325);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A title change with field id 0 sets bit 1 and reports true; other field ids
                    // return false.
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
            // Flags are copied and reset under the lock, so a concurrent setTitle is not lost.
            this.mDirtyFlags = 0L;
        }

        ITitle mTitle = this.mTitle;
        // With flags 2 after setTitle, 6&2 is 2 and the title is passed on; with flags 4 after
        // invalidateAll it is passed on as well.
        if ((dirtyFlags & 6L) != 0L) {
            this.layoutTitle.setTitle(mTitle);
        }
        if ((4L & dirtyFlags) != 0L) {
            // Only left and right padding are set; top and bottom are left as they are.
            LayoutUtil.setPaddingLeft(linearLayout, 24);
            LayoutUtil.setPaddingRight(linearLayout, 24);
        }
        // The title binding's own pending work runs in the same pass.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityRuleChildRuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding fails with RuntimeException unless the root's tag matches this exact string.
        if (!"layout/activity_rule_child_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRuleChildRuleBinding(bindingComponent, view);
        }
    }

    static {
        // The title include sits in slot 2 inside the root at slot 0, and the status bar is found
        // by id into slot 3.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{2}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
    }
}
