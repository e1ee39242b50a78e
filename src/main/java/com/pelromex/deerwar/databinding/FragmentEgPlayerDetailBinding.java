/*
 * Holds a ScrollView root and wraps eight ViewStubs in ViewStubProxy objects, so that each stub
 * can be inflated later on its own. sViewsWithIds maps eight view ids to slots 1 to 8, and the
 * constructor turns each slot into a proxy linked back to this binding. The binding has no
 * variables or observed fields. Each executeBindings pass clears the flags and then, whatever they
 * held, runs the pending bindings of every stub whose inflated binding exists.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentEgPlayerDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, so that mapBindings can find the stubs by view id instead of by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final android.databinding.ViewStubProxy layout1;
    public final android.databinding.ViewStubProxy layout2;
    public final android.databinding.ViewStubProxy layout3;
    public final android.databinding.ViewStubProxy layout6;
    public final android.databinding.ViewStubProxy layout7;
    public final android.databinding.ViewStubProxy layout8;
    public final android.databinding.ViewStubProxy layoutBaseD;
    public final android.databinding.ViewStubProxy layoutBaseP;
    private final android.widget.ScrollView mboundView0;

    static {
        // Each entry pairs a view id with a slot in the nine-slot bindings array.
        sViewsWithIds.put(2131558772, 1);
        sViewsWithIds.put(2131558773, 2);
        sViewsWithIds.put(2131558774, 3);
        sViewsWithIds.put(2131558777, 4);
        sViewsWithIds.put(2131558778, 5);
        sViewsWithIds.put(2131558814, 6);
        sViewsWithIds.put(2131558815, 7);
        sViewsWithIds.put(2131558816, 8);
    }

    public FragmentEgPlayerDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slot 0 is the ScrollView root, and slots 1 to 8 are the ViewStubs found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layout1 = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]);
        // Linking the proxy to this binding lets it pass on this binding's state to whatever
        // layout it inflates.
        this.layout1.setContainingBinding(this);
        this.layout2 = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[2]);
        this.layout2.setContainingBinding(this);
        this.layout3 = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[3]);
        this.layout3.setContainingBinding(this);
        // The field names do not match the slot numbers: layout6 takes slot 4, layout7 slot 5 and
        // layout8 slot 6.
        this.layout6 = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[4]);
        this.layout6.setContainingBinding(this);
        this.layout7 = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[5]);
        this.layout7.setContainingBinding(this);
        this.layout8 = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[6]);
        this.layout8.setContainingBinding(this);
        this.layoutBaseD = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[7]);
        this.layoutBaseD.setContainingBinding(this);
        this.layoutBaseP = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[8]);
        this.layoutBaseP.setContainingBinding(this);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the single flag 0x1 is set; executeBindings clears it but does not test it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here; any changes are handled inside the stub bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a bindable layout, so stubs that
        // were never shown are skipped.
        if (this.layout1.getBinding() != null) {
            executeBindingsOn(this.layout1.getBinding());
        }
        if (this.layout2.getBinding() != null) {
            executeBindingsOn(this.layout2.getBinding());
        }
        if (this.layout3.getBinding() != null) {
            executeBindingsOn(this.layout3.getBinding());
        }
        if (this.layout6.getBinding() != null) {
            executeBindingsOn(this.layout6.getBinding());
        }
        if (this.layout7.getBinding() != null) {
            executeBindingsOn(this.layout7.getBinding());
        }
        if (this.layout8.getBinding() != null) {
            executeBindingsOn(this.layout8.getBinding());
        }
        if (this.layoutBaseD.getBinding() != null) {
            executeBindingsOn(this.layoutBaseD.getBinding());
        }
        if (this.layoutBaseP.getBinding() != null) {
            executeBindingsOn(this.layoutBaseP.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentEgPlayerDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root without this layout tag and reports the tag it found.
        if (!"layout/fragment_eg_player_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEgPlayerDetailBinding(bindingComponent, view);
    }
}
