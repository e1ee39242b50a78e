/*
 * Binds a view tree holding a status-bar view, a frame layout and an included title layout to a
 * single title variable. setTitle stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, and passes the title to the included binding
 * when the title changed or everything was invalidated. The included binding is invalidated,
 * checked for pending work and executed alongside this one.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPlayerDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included title binding at 1, and id-mapped views at 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.pelromex.deerwar.R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 2);
        sViewsWithIds.put(2131558571, 3);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout layoutRoot;
    public final android.view.View statusBar;
    public final com.pelromex.deerwar.databinding.TitleBinding layoutTitle;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;

    // Update flag Bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayerDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which onFieldChange treats as the title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.layoutTitle = (com.pelromex.deerwar.databinding.TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.statusBar = (android.view.View) bindings[2];
        setRootTag(root);
        // Called last because invalidateAll dereferences layoutTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 325 is accepted; any other id returns false, and a wrong type fails
            // the cast.
            if (325 == variableId) {
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 lies in the 0x6 mask, so the next pass forwards the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        // Sets 0x1, which the 0x6 mask excludes; it marks pending work, and the pass still reaches
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.view.ITitle title = mTitle;
        // 0x6 covers a new title (0x2) or a full refresh (0x4). For example, flags of 0x1 alone
        // skip the setTitle call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Runs the child's pending bindings after the title has been handed over.
        executeBindingsOn(layoutTitle);
    }

    public static ActivityPlayerDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with RuntimeException, any view whose tag is not this layout's tag.
        if (!"layout/activity_player_detail_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityPlayerDetailBinding(bindingComponent, view);
    }
}
