/*
 * Binds a screen made of the included title layout above a FrameLayout that hosts fragment
 * content. Its only variable is the ITitle, which setTitle stores and flags; executeBindings
 * forwards it to the TitleBinding and then runs that child binding. fragmentContent and statusBar
 * are located by id and are only exposed, not bound.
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

public class ActivityFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final FrameLayout fragmentContent;
    public final TitleBinding layoutTitle;
    public final View statusBar;
    private ITitle mTitle;

    /**
     * Bits: 1 = field change from layoutTitle, 2 = mTitle set, 4 = full invalidation; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        // Both views are found by id, so neither gets setTag(null) in the constructor.
        sViewsWithIds.put(R.id.fragment_content, 3);
    }

    public ActivityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 4 slots: 0 is the root container, 1 the included title, 2 the status bar and 3 the
        // fragment host.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.fragmentContent = (FrameLayout) bindings[3];
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.statusBar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which mask 6 in executeBindings includes, so the title is
            // reapplied.
            this.mDirtyFlags = 4;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 325:
                setTitle((ITitle) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(ITitle title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Records field 0 of the title binding as bit 1 and returns true so a rebind follows.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // 6 = bits 2|4. For example, setTitle leaves flags 2, and 2 & 6 = 2, so the new title is
        // passed on.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws rather than binding the wrong layout.
        if ("layout/activity_fragment_0".equals(view.getTag())) {
            return new ActivityFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
