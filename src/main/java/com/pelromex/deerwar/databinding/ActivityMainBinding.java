/*
 * Binds the main screen layout, with a fragment container and an included navigation bar, to a
 * MainActivity that it forwards to the navigation bar binding. setActivity sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock and, on an activity change or
 * full rebind, pushes the activity into the navigation bar before executing that binding. The
 * navigation bar is also observed as local field 0, so a field-0 change it reports marks this
 * binding dirty.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.MainActivity;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout fragmentContent;
    private MainActivity mActivity;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final ActivityMainNavigationBarBinding navigationBar;

    static {
        // Three slots: root at 0, navigation bar binding at 1, fragment container at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_main_navigation_bar"}, new int[]{1}, new int[]{R.layout.activity_main_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content, 2);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the navigation bar binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Found by id only, so its tag is not cleared.
        this.fragmentContent = (FrameLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationBar = (ActivityMainNavigationBarBinding) bindings[1];
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 4 and invalidates the navigation bar binding as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.navigationBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setActivity((MainActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 2 marks the activity; bit 1 is set by onChangeNavigationBar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((ActivityMainNavigationBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and reports the change as handled; other ids are ignored.
     */
    private boolean onChangeNavigationBar(ActivityMainNavigationBarBinding NavigationBar, int fieldId) {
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
        long dirtyFlags;
        MainActivity activity;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        activity = this.mActivity;
        // Flag bits: 2 = activity, 4 = full rebind
        if ((dirtyFlags & 6) != 0) {
            this.navigationBar.setActivity(activity);
        }
        // Runs on every pass so the navigation bar applies its own pending changes even when
        // nothing was forwarded here.
        executeBindingsOn(this.navigationBar);
    }

    /**
     * Accepts only a root tagged "layout/activity_main_0"; any other tag throws.
     */
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
