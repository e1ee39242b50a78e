/*
 * Binds a NestedScrollView layout that holds twenty-six lazily inflated view stubs. Each stub is
 * wrapped in a ViewStubProxy that is tied to this binding, so the stub's own binding, once it is
 * inflated, belongs to this one. The constructor pulls the views out of the root through
 * mapBindings, wraps each stub, then marks the binding dirty to schedule a first pass. The binding
 * holds no variables and observes nothing, so each executeBindings pass only forwards to the
 * bindings of stubs that already have one.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

public class FragmentContestDetailCompetitionBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves every slot from the views in the root itself.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array built by mapBindings; it is
     * filled by the static block before any instance is constructed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The fields are declared in name order, not slot order, so check the constructor for each
     * slot. For example, dtlModule10 reads slot 11, and dtlModuleLineupKog reads slot 18, before
     * dtlModuleLineupBaseball in slot 19.
     */
    public final ViewStubProxy dtlModule1;
    public final ViewStubProxy dtlModule10;
    public final ViewStubProxy dtlModule11;
    public final ViewStubProxy dtlModule12;
    public final ViewStubProxy dtlModule13;
    public final ViewStubProxy dtlModule14;
    public final ViewStubProxy dtlModule15;
    public final ViewStubProxy dtlModule16;
    public final ViewStubProxy dtlModule17;
    public final ViewStubProxy dtlModule18;
    public final ViewStubProxy dtlModule19;
    public final ViewStubProxy dtlModule191;
    public final ViewStubProxy dtlModule2;
    public final ViewStubProxy dtlModule20;
    public final ViewStubProxy dtlModule21;
    public final ViewStubProxy dtlModule3;
    public final ViewStubProxy dtlModule31;
    public final ViewStubProxy dtlModule4;
    public final ViewStubProxy dtlModule5;
    public final ViewStubProxy dtlModule6;
    public final ViewStubProxy dtlModule7;
    public final ViewStubProxy dtlModule8;
    public final ViewStubProxy dtlModule9;
    public final ViewStubProxy dtlModuleLineupBaseball;
    public final ViewStubProxy dtlModuleLineupKog;
    public final ViewStubProxy dtlModuleStartLineupBtn;
    /**
     * Starts at -1, with all bits set, and only the value 1 is ever written afterwards.
     * invalidateAll sets it, executeBindings clears it to 0, and every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    public final NestedScrollView nestedScrollView;

    static {
        // Twenty-six ids map in sequence to slots 1 through 26; slot 0 is not listed because it
        // holds the NestedScrollView.
        sViewsWithIds.put(2131558782, 1);
        sViewsWithIds.put(2131558783, 2);
        sViewsWithIds.put(2131558784, 3);
        sViewsWithIds.put(2131558785, 4);
        sViewsWithIds.put(2131558786, 5);
        sViewsWithIds.put(2131558787, 6);
        sViewsWithIds.put(2131558788, 7);
        sViewsWithIds.put(2131558789, 8);
        sViewsWithIds.put(2131558790, 9);
        sViewsWithIds.put(2131558791, 10);
        sViewsWithIds.put(2131558792, 11);
        sViewsWithIds.put(2131558793, 12);
        sViewsWithIds.put(2131558794, 13);
        sViewsWithIds.put(2131558795, 14);
        sViewsWithIds.put(2131558796, 15);
        sViewsWithIds.put(2131558797, 16);
        sViewsWithIds.put(2131558798, 17);
        sViewsWithIds.put(2131558799, 18);
        sViewsWithIds.put(2131558800, 19);
        sViewsWithIds.put(2131558801, 20);
        sViewsWithIds.put(2131558802, 21);
        sViewsWithIds.put(2131558803, 22);
        sViewsWithIds.put(2131558804, 23);
        sViewsWithIds.put(2131558805, 24);
        sViewsWithIds.put(2131558806, 25);
        sViewsWithIds.put(2131558807, 26);
    }

    /**
     * Passes 0 observable fields to the superclass and asks mapBindings for 27 slots, 0 plus the
     * 26 mapped ids. Each cast below must match the view type found in that slot, or construction
     * fails with a ClassCastException.
     */
    public FragmentContestDetailCompetitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // setContainingBinding links each proxy to this binding so that the stub's inflated layout
        // can be bound as a child of it.
        this.dtlModule1 = new ViewStubProxy((ViewStub) bindings[1]);
        this.dtlModule1.setContainingBinding(this);
        this.dtlModule10 = new ViewStubProxy((ViewStub) bindings[11]);
        this.dtlModule10.setContainingBinding(this);
        this.dtlModule11 = new ViewStubProxy((ViewStub) bindings[12]);
        this.dtlModule11.setContainingBinding(this);
        this.dtlModule12 = new ViewStubProxy((ViewStub) bindings[13]);
        this.dtlModule12.setContainingBinding(this);
        this.dtlModule13 = new ViewStubProxy((ViewStub) bindings[14]);
        this.dtlModule13.setContainingBinding(this);
        this.dtlModule14 = new ViewStubProxy((ViewStub) bindings[15]);
        this.dtlModule14.setContainingBinding(this);
        this.dtlModule15 = new ViewStubProxy((ViewStub) bindings[16]);
        this.dtlModule15.setContainingBinding(this);
        this.dtlModule16 = new ViewStubProxy((ViewStub) bindings[17]);
        this.dtlModule16.setContainingBinding(this);
        this.dtlModule17 = new ViewStubProxy((ViewStub) bindings[21]);
        this.dtlModule17.setContainingBinding(this);
        this.dtlModule18 = new ViewStubProxy((ViewStub) bindings[22]);
        this.dtlModule18.setContainingBinding(this);
        this.dtlModule19 = new ViewStubProxy((ViewStub) bindings[23]);
        this.dtlModule19.setContainingBinding(this);
        this.dtlModule191 = new ViewStubProxy((ViewStub) bindings[24]);
        this.dtlModule191.setContainingBinding(this);
        this.dtlModule2 = new ViewStubProxy((ViewStub) bindings[2]);
        this.dtlModule2.setContainingBinding(this);
        this.dtlModule20 = new ViewStubProxy((ViewStub) bindings[25]);
        this.dtlModule20.setContainingBinding(this);
        this.dtlModule21 = new ViewStubProxy((ViewStub) bindings[26]);
        this.dtlModule21.setContainingBinding(this);
        this.dtlModule3 = new ViewStubProxy((ViewStub) bindings[3]);
        this.dtlModule3.setContainingBinding(this);
        this.dtlModule31 = new ViewStubProxy((ViewStub) bindings[4]);
        this.dtlModule31.setContainingBinding(this);
        this.dtlModule4 = new ViewStubProxy((ViewStub) bindings[5]);
        this.dtlModule4.setContainingBinding(this);
        this.dtlModule5 = new ViewStubProxy((ViewStub) bindings[6]);
        this.dtlModule5.setContainingBinding(this);
        this.dtlModule6 = new ViewStubProxy((ViewStub) bindings[7]);
        this.dtlModule6.setContainingBinding(this);
        this.dtlModule7 = new ViewStubProxy((ViewStub) bindings[8]);
        this.dtlModule7.setContainingBinding(this);
        this.dtlModule8 = new ViewStubProxy((ViewStub) bindings[9]);
        this.dtlModule8.setContainingBinding(this);
        this.dtlModule9 = new ViewStubProxy((ViewStub) bindings[10]);
        this.dtlModule9.setContainingBinding(this);
        this.dtlModuleLineupBaseball = new ViewStubProxy((ViewStub) bindings[19]);
        this.dtlModuleLineupBaseball.setContainingBinding(this);
        this.dtlModuleLineupKog = new ViewStubProxy((ViewStub) bindings[18]);
        this.dtlModuleLineupKog.setContainingBinding(this);
        this.dtlModuleStartLineupBtn = new ViewStubProxy((ViewStub) bindings[20]);
        this.dtlModuleStartLineupBtn.setContainingBinding(this);
        // Clears the view's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass runs
        // without any caller having to ask for it.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 1 under the lock and only then calls requestRebind, outside the
     * lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the flags are non-zero; for example, it returns true right
     * after construction, because invalidateAll has set them to 1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no variables to set, so every id is reported as unhandled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are registered for observation, which matches the 0 passed to super, so no change
     * ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, but the snapshot is not consulted. Every pass
     * visits all 26 proxies in name order, whatever the flags hold.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The proxy returns null until its stub has been inflated with a bound layout; until then
        // that module is skipped.
        if (this.dtlModule1.getBinding() != null) {
            executeBindingsOn(this.dtlModule1.getBinding());
        }
        if (this.dtlModule10.getBinding() != null) {
            executeBindingsOn(this.dtlModule10.getBinding());
        }
        if (this.dtlModule11.getBinding() != null) {
            executeBindingsOn(this.dtlModule11.getBinding());
        }
        if (this.dtlModule12.getBinding() != null) {
            executeBindingsOn(this.dtlModule12.getBinding());
        }
        if (this.dtlModule13.getBinding() != null) {
            executeBindingsOn(this.dtlModule13.getBinding());
        }
        if (this.dtlModule14.getBinding() != null) {
            executeBindingsOn(this.dtlModule14.getBinding());
        }
        if (this.dtlModule15.getBinding() != null) {
            executeBindingsOn(this.dtlModule15.getBinding());
        }
        if (this.dtlModule16.getBinding() != null) {
            executeBindingsOn(this.dtlModule16.getBinding());
        }
        if (this.dtlModule17.getBinding() != null) {
            executeBindingsOn(this.dtlModule17.getBinding());
        }
        if (this.dtlModule18.getBinding() != null) {
            executeBindingsOn(this.dtlModule18.getBinding());
        }
        if (this.dtlModule19.getBinding() != null) {
            executeBindingsOn(this.dtlModule19.getBinding());
        }
        if (this.dtlModule191.getBinding() != null) {
            executeBindingsOn(this.dtlModule191.getBinding());
        }
        if (this.dtlModule2.getBinding() != null) {
            executeBindingsOn(this.dtlModule2.getBinding());
        }
        if (this.dtlModule20.getBinding() != null) {
            executeBindingsOn(this.dtlModule20.getBinding());
        }
        if (this.dtlModule21.getBinding() != null) {
            executeBindingsOn(this.dtlModule21.getBinding());
        }
        if (this.dtlModule3.getBinding() != null) {
            executeBindingsOn(this.dtlModule3.getBinding());
        }
        if (this.dtlModule31.getBinding() != null) {
            executeBindingsOn(this.dtlModule31.getBinding());
        }
        if (this.dtlModule4.getBinding() != null) {
            executeBindingsOn(this.dtlModule4.getBinding());
        }
        if (this.dtlModule5.getBinding() != null) {
            executeBindingsOn(this.dtlModule5.getBinding());
        }
        if (this.dtlModule6.getBinding() != null) {
            executeBindingsOn(this.dtlModule6.getBinding());
        }
        if (this.dtlModule7.getBinding() != null) {
            executeBindingsOn(this.dtlModule7.getBinding());
        }
        if (this.dtlModule8.getBinding() != null) {
            executeBindingsOn(this.dtlModule8.getBinding());
        }
        if (this.dtlModule9.getBinding() != null) {
            executeBindingsOn(this.dtlModule9.getBinding());
        }
        if (this.dtlModuleLineupBaseball.getBinding() != null) {
            executeBindingsOn(this.dtlModuleLineupBaseball.getBinding());
        }
        if (this.dtlModuleLineupKog.getBinding() != null) {
            executeBindingsOn(this.dtlModuleLineupKog.getBinding());
        }
        if (this.dtlModuleStartLineupBtn.getBinding() != null) {
            executeBindingsOn(this.dtlModuleStartLineupBtn.getBinding());
        }
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string. Any other tag, including
     * null, throws a RuntimeException that names the tag, for example "view tag isn't correct on
     * view:null".
     */
    public static FragmentContestDetailCompetitionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_contest_detail_competition_0".equals(view.getTag())) {
            return new FragmentContestDetailCompetitionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
