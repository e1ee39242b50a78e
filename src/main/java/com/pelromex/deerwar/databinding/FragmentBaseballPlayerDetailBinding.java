/*
 * Binds a ScrollView whose LinearLayout holds seven included layouts, layout1 to layout7; the
 * class has no variables of its own. It only coordinates the includes: invalidateAll resets all of
 * them, and hasPendingBindings reports true if this binding or any include has work.
 * executeBindings runs each include's bindings in order, layout1 to layout7. Each include is an
 * observed local field, and a change notice from one sets its own dirty bit, which keeps
 * hasPendingBindings true until the next pass clears the flags.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class FragmentBaseballPlayerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no id-only views, so the mapping step receives a null table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ActivityDeerWarCustomizedViewHeadBinding layout1;
    public final ActivityDeerWarCustomizedViewHistoryBinding layout2;
    public final ActivityDeerWarCustomizedViewStatusBinding layout3;
    public final ActivityDeerWarCustomizedViewRadarBinding layout4;
    public final ActivityDeerWarCustomizedViewDataBinding layout5;
    public final ActivityDeerWarCustomizedViewInfoBasketballBinding layout6;
    public final ActivityDeerWarCustomizedViewTableBasketballBinding layout7;
    private long mDirtyFlags;
    private final LinearLayout mboundView1;
    private final ScrollView mboundView0;

    static {
        // Nine slots: the ScrollView root at 0, the LinearLayout at 1 and the seven includes at 2
        // to 8, in list order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"activity_deer_war_customized_view_head", "activity_deer_war_customized_view_history", "activity_deer_war_customized_view_status", "activity_deer_war_customized_view_radar", "activity_deer_war_customized_view_data", "activity_deer_war_customized_view_info_basketball", "activity_deer_war_customized_view_table_basketball"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{2130968625, 2130968626, 2130968630, 2130968629, 2130968624, 2130968627, 2130968633});
    }

    public FragmentBaseballPlayerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observed local fields, one per include, ids 0 to 6 as dispatched in onFieldChange.
        super(bindingComponent, root, 7);
        // All bits set, then replaced with bit 128 alone by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layout1 = (ActivityDeerWarCustomizedViewHeadBinding) bindings[2];
        // Each include becomes a child of this binding, so the includes rebind during this
        // binding's pass.
        setContainedBinding(this.layout1);
        this.layout2 = (ActivityDeerWarCustomizedViewHistoryBinding) bindings[3];
        setContainedBinding(this.layout2);
        this.layout3 = (ActivityDeerWarCustomizedViewStatusBinding) bindings[4];
        setContainedBinding(this.layout3);
        this.layout4 = (ActivityDeerWarCustomizedViewRadarBinding) bindings[5];
        setContainedBinding(this.layout4);
        this.layout5 = (ActivityDeerWarCustomizedViewDataBinding) bindings[6];
        setContainedBinding(this.layout5);
        this.layout6 = (ActivityDeerWarCustomizedViewInfoBasketballBinding) bindings[7];
        setContainedBinding(this.layout6);
        this.layout7 = (ActivityDeerWarCustomizedViewTableBasketballBinding) bindings[8];
        setContainedBinding(this.layout7);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings read to find this view; the same holds for the root
        // below.
        this.mboundView1.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 marks a full rebind; bits 1..64 track the included layouts
            this.mDirtyFlags = 128;
        }
        // Each include is reset as well, so their content is rebound along with this binding.
        this.layout1.invalidateAll();
        this.layout2.invalidateAll();
        this.layout3.invalidateAll();
        this.layout4.invalidateAll();
        this.layout5.invalidateAll();
        this.layout6.invalidateAll();
        this.layout7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order, stopping at the first include that reports pending work.
        if (this.layout1.hasPendingBindings() || this.layout2.hasPendingBindings() || this.layout3.hasPendingBindings() || this.layout4.hasPendingBindings() || this.layout5.hasPendingBindings() || this.layout6.hasPendingBindings() || this.layout7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected; callers reach the includes through
        // their public fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the layout numbers: 0 is layout3, 1 layout2, 2 layout5, 3
        // layout4, 4 layout7, 5 layout6 and 6 layout1. Each id maps to bit 1<<id, so layout1, id
        // 6, owns bit 64.
        switch (localFieldId) {
            case 0:
                return onChangeLayout3((ActivityDeerWarCustomizedViewStatusBinding) object, fieldId);
            case 1:
                return onChangeLayout2((ActivityDeerWarCustomizedViewHistoryBinding) object, fieldId);
            case 2:
                return onChangeLayout5((ActivityDeerWarCustomizedViewDataBinding) object, fieldId);
            case 3:
                return onChangeLayout4((ActivityDeerWarCustomizedViewRadarBinding) object, fieldId);
            case 4:
                return onChangeLayout7((ActivityDeerWarCustomizedViewTableBasketballBinding) object, fieldId);
            case 5:
                return onChangeLayout6((ActivityDeerWarCustomizedViewInfoBasketballBinding) object, fieldId);
            case 6:
                return onChangeLayout1((ActivityDeerWarCustomizedViewHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayout3(ActivityDeerWarCustomizedViewStatusBinding Layout3, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the bit; any other field id returns false and leaves the flags
            // unchanged, and the same rule holds in the six handlers below.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout2(ActivityDeerWarCustomizedViewHistoryBinding Layout2, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout5(ActivityDeerWarCustomizedViewDataBinding Layout5, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout4(ActivityDeerWarCustomizedViewRadarBinding Layout4, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout7(ActivityDeerWarCustomizedViewTableBasketballBinding Layout7, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout6(ActivityDeerWarCustomizedViewInfoBasketballBinding Layout6, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout1(ActivityDeerWarCustomizedViewHeadBinding Layout1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared but no bit is tested, so every pass runs all seven
        // includes. The clearing is what lets hasPendingBindings return false afterward, provided
        // the includes are idle.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The run order follows the layout numbers, not the local field ids.
        executeBindingsOn(this.layout1);
        executeBindingsOn(this.layout2);
        executeBindingsOn(this.layout3);
        executeBindingsOn(this.layout4);
        executeBindingsOn(this.layout5);
        executeBindingsOn(this.layout6);
        executeBindingsOn(this.layout7);
    }

    public static FragmentBaseballPlayerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, fails the check and triggers the exception.
        if ("layout/fragment_baseball_player_detail_0".equals(view.getTag())) {
            return new FragmentBaseballPlayerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
