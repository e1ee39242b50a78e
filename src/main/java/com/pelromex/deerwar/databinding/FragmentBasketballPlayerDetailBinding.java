/*
 * Ties the player detail page to its seven included part bindings so they rebind together. The
 * base class is given seven local field slots, 0 to 6; when one reports a whole-object change,
 * onFieldChange routes it to the matching onChangeLayout method, which sets that include's bit and
 * lets a rebind be requested. invalidateAll sets bit 7 and invalidates every include;
 * executeBindings clears the flags and runs each include's pending bindings in turn, so one pass
 * of this binding brings all seven up to date. hasPendingBindings reports pending work here or in
 * any include.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelromex.deerwar.R;

/**
 * Binds fragment_basketball_player_detail: a ScrollView around a LinearLayout (slot 1) that
 * includes the seven player detail parts in slots 2 to 8. No variables; a change in include i
 * sets bit 1 << i.
 */
public class FragmentBasketballPlayerDetailBinding extends ViewDataBinding {
    /**
     * For parent slot 1 this lists the layout names, the slots 2 to 8 their bindings take and the
     * layout resources; the three arrays are matched by index.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"activity_deer_war_customized_view_head", "activity_deer_war_customized_view_history", "activity_deer_war_customized_view_status", "activity_deer_war_customized_view_radar", "activity_deer_war_customized_view_data", "activity_deer_war_customized_view_info_basketball", "activity_deer_war_customized_view_table_basketball"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.activity_deer_war_customized_view_head, R.layout.activity_deer_war_customized_view_history, R.layout.activity_deer_war_customized_view_status, R.layout.activity_deer_war_customized_view_radar, R.layout.activity_deer_war_customized_view_data, R.layout.activity_deer_war_customized_view_info_basketball, R.layout.activity_deer_war_customized_view_table_basketball});
    }

    // views
    public final ActivityDeerWarCustomizedViewHeadBinding layout1;
    public final ActivityDeerWarCustomizedViewHistoryBinding layout2;
    public final ActivityDeerWarCustomizedViewStatusBinding layout3;
    public final ActivityDeerWarCustomizedViewRadarBinding layout4;
    public final ActivityDeerWarCustomizedViewDataBinding layout5;
    public final ActivityDeerWarCustomizedViewInfoBasketballBinding layout6;
    public final ActivityDeerWarCustomizedViewTableBasketballBinding layout7;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 7.
     */
    private long mDirtyFlags = -1L;

    public FragmentBasketballPlayerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven local field slots, one per include, so localFieldId 0 to 6 in onFieldChange means
        // layout1 to layout7.
        super(bindingComponent, root, 7);
        // Fills slots 0 and 1 with the tagged ScrollView and LinearLayout, and slots 2 to 8 with
        // the bindings of the layouts listed in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layout1 = (ActivityDeerWarCustomizedViewHeadBinding) bindings[2];
        // Marks layout1 as contained in this binding, so a rebind it requests is passed up here
        // instead of being scheduled on its own; each setContainedBinding below does the same for
        // the next include.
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
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 lies above the seven include bits 0 to 6 and stands for a full rebind; each
            // include is then invalidated so its own views are rebound in the same pass.
            mDirtyFlags = 0x80L;
        }
        layout1.invalidateAll();
        layout2.invalidateAll();
        layout3.invalidateAll();
        layout4.invalidateAll();
        layout5.invalidateAll();
        layout6.invalidateAll();
        layout7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no flags set; any include with pending work makes the
        // whole page pending.
        if (layout1.hasPendingBindings() || layout2.hasPendingBindings() || layout3.hasPendingBindings() || layout4.hasPendingBindings() || layout5.hasPendingBindings() || layout6.hasPendingBindings() || layout7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 to 6 match layout1 to layout7, and any other id
        // is not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayout1((ActivityDeerWarCustomizedViewHeadBinding) object, fieldId);
            case 1:
                return onChangeLayout2((ActivityDeerWarCustomizedViewHistoryBinding) object, fieldId);
            case 2:
                return onChangeLayout3((ActivityDeerWarCustomizedViewStatusBinding) object, fieldId);
            case 3:
                return onChangeLayout4((ActivityDeerWarCustomizedViewRadarBinding) object, fieldId);
            case 4:
                return onChangeLayout5((ActivityDeerWarCustomizedViewDataBinding) object, fieldId);
            case 5:
                return onChangeLayout6((ActivityDeerWarCustomizedViewInfoBasketballBinding) object, fieldId);
            case 6:
                return onChangeLayout7((ActivityDeerWarCustomizedViewTableBasketballBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayout1(ActivityDeerWarCustomizedViewHeadBinding Layout1, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id; any other field id returns false, so no
            // rebind is requested for it. Each onChangeLayout method below follows this pattern
            // with its own bit, from 0x1 for layout1 up to 0x40 for layout7.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout2(ActivityDeerWarCustomizedViewHistoryBinding Layout2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout3(ActivityDeerWarCustomizedViewStatusBinding Layout3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout4(ActivityDeerWarCustomizedViewRadarBinding Layout4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout5(ActivityDeerWarCustomizedViewDataBinding Layout5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout6(ActivityDeerWarCustomizedViewInfoBasketballBinding Layout6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayout7(ActivityDeerWarCustomizedViewTableBasketballBinding Layout7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // layout7 takes bit 6, 0x40, the highest include bit, leaving bit 7 to
                    // invalidateAll.
                    mDirtyFlags |= 0x40L;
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
            // Clears the flags under the lock; the snapshot is never tested, so every pass runs
            // all seven includes whichever bit triggered it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings within this pass, in order from head to table.
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
        executeBindingsOn(layout3);
        executeBindingsOn(layout4);
        executeBindingsOn(layout5);
        executeBindingsOn(layout6);
        executeBindingsOn(layout7);
    }

    /**
     * Accepts only a root whose tag is this layout's binding tag; any other tag, null included,
     * throws a RuntimeException naming the tag found.
     */
    public static FragmentBasketballPlayerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_basketball_player_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBasketballPlayerDetailBinding(bindingComponent, view);
    }
}
