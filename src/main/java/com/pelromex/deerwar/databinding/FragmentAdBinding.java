/*
 * Holds the views of a dialog page: a root LinearLayout, a ViewPager and a DotLayout. The root is
 * found by binding tag, while the pager and dots are looked up by id through sViewsWithIds and
 * keep their tags. The constructor's invalidateAll sets dirty bit 0x1 and schedules
 * executeBindings, which only clears the flags. Callers reach the pager and dots through the
 * public fields.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.widget.DotLayout;
import com.pelromex.deerwar.R;

/**
 * Binds the ad dialog: a pager of 240 x 257 images over its dots. No variables.
 */
public class FragmentAdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Pager and dots get slots 1 and 2; slot 0 is the tagged root, so mapBindings needs an
        // array of 3.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.dot_layout, 2);
    }
    public final DotLayout dotLayout;
    private final LinearLayout mboundView0;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1L;

    public FragmentAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Id-mapped views keep their tags; only the tagged root's tag is cleared.
        this.dotLayout = (DotLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the fragment_ad binding tag.
        if (!"layout/fragment_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdBinding(bindingComponent, view);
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
        // Stays true from construction until the first executeBindings clears the flag, even
        // though that pass changes no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Still overrides the base class method by its signature; every variable id is rejected with
     * false.
     */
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
        // Nothing is bound: the pager and dots are sized by the layout and by Banner.
    }
}
