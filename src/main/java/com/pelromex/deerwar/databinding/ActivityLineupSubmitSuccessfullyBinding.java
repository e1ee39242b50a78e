/*
 * Binds the screen shown after a lineup is submitted to a single ITitle variable; the screen holds
 * an included title layout and two view stubs. setTitle and the title binding's change callback
 * set bits in mDirtyFlags and request a rebind. executeBindings passes the title down, runs the
 * title binding, and then runs each stub's binding only once that stub is inflated. Bit 0x1 is a
 * change reported by the title binding, 0x2 the title variable and 0x4 a full refresh.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityLineupSubmitSuccessfullyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include named title sits in the root view at index 0 and takes slot 1 of the
        // bindings array, built from R.layout.title.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{R.layout.title});


        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.baseball, 3);
        sViewsWithIds.put(R.id.layout_default, 4);


    }

    public final ViewStubProxy baseball;

    public final ViewStubProxy layoutDefault;

    public final TitleBinding layoutTitle;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public final View statusBar;
    // variables
    private ITitle mTitle;
    private long mDirtyFlags = -1L;

    public ActivityLineupSubmitSuccessfullyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five entries, indexes 0 to 4: the root, the include, statusBar and the two stubs.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Wraps the stub so its binding can be reached after inflation; until the stub is
        // inflated, getBinding returns null.
        this.baseball = new ViewStubProxy((ViewStub) bindings[3]);
        this.baseball.setContainingBinding(this);
        this.layoutDefault = new ViewStubProxy((ViewStub) bindings[4]);
        this.layoutDefault.setContainingBinding(this);
        this.layoutTitle = (TitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLineupSubmitSuccessfullyBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_lineup_submit_successfully_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineupSubmitSuccessfullyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which still passes the 0x6 test, and resets the
            // included title too.
            mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.title:
                setTitle((ITitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(ITitle title) {
        // No listener is registered, so changes inside the ITitle object go unnoticed until
        // setTitle is called again.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Records a full change reported by the title binding; the title binding is
                    // executed on every pass regardless of this bit.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITitle title = mTitle;

        // 0x6 is 0x2 | 0x4, so flags 0x1 alone give 0 and skip passing the title down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(layoutTitle);
        // A stub that was never inflated has no binding and is skipped; once inflated, its binding
        // runs on every pass of this one.
        if (baseball.getBinding() != null) {
            executeBindingsOn(baseball.getBinding());
        }
        if (layoutDefault.getBinding() != null) {
            executeBindingsOn(layoutDefault.getBinding());
        }
    }
}
