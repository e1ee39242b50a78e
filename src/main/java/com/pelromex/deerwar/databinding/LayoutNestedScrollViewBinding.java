/*
 * Binds a layout made of a DotLayout, a ViewPager, a RecyclerView and an included header whose own
 * binding, LayoutRecyclerViewHeaderBinding, is nested inside this one. The constructor maps the
 * view tree into five slots, keeps typed references, registers the header as a contained binding
 * and calls invalidateAll. That sets dirty bit 0x2 and also invalidates the header.
 * executeBindings takes and clears the flags under the lock. It applies fixed heights through
 * LayoutUtil only when bit 0x2 is set, then always runs the header's pending bindings. A header
 * change notification sets bit 0x1, which makes a binding pending but adds no layout work of its
 * own.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.DotLayout;

public class LayoutNestedScrollViewBinding extends ViewDataBinding {

    /**
     * Sized 5 to match the five binding slots passed to mapBindings, so every slot index used
     * below must stay below 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes one layout, stored at bindings[3]; the constructor casts
        // bindings[3] to the header binding, so these arrays and that cast must change together.
        sIncludes.setIncludes(0
                , new String[]{"layout_recycler_view_header"}
                , new int[]{3}
                , new int[]{2130968861});
        // The single key maps to slot 4, which becomes recyclerView; that view is found by id
        // rather than by a binding tag, so the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558545, 4);
    }

    public final DotLayout dotLayout;
    public final LayoutRecyclerViewHeaderBinding layoutRecyclerViewHeader;
    public final RelativeLayout linearLayout;
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings; the constructor's invalidateAll then overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    public LayoutNestedScrollViewBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which onFieldChange receives as localFieldId 0 for the
        // header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        com.jp.promptdialog.widget.DotLayout bind0 = (com.jp.promptdialog.widget.DotLayout) bindings[2];
        this.dotLayout = bind0;
        this.dotLayout.setTag(null);
        LayoutRecyclerViewHeaderBinding bind1 = (LayoutRecyclerViewHeaderBinding) bindings[3];
        this.layoutRecyclerViewHeader = bind1;
        // Links the header to this binding so its work is driven from here; executeBindings runs
        // it through executeBindingsOn.
        setContainedBinding(this.layoutRecyclerViewHeader);
        RelativeLayout bind2 = (RelativeLayout) bindings[0];
        this.linearLayout = bind2;
        this.linearLayout.setTag(null);
        RecyclerView bind3 = (RecyclerView) bindings[4];
        this.recyclerView = bind3;
        ViewPager bind4 = (ViewPager) bindings[1];
        this.viewPager = bind4;
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces the first pass that applies the fixed sizes; without it the heights would not be
        // set until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 header-change bit is dropped; the header
            // is invalidated directly on the next line instead.
            mDirtyFlags = 2;
        }
        layoutRecyclerViewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding has dirty bits or the nested header still has work,
            // so a caller waiting on this sees both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRecyclerViewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutRecyclerViewHeader((LayoutRecyclerViewHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutRecyclerViewHeader(LayoutRecyclerViewHeaderBinding LayoutRecyclerViewHeader, int fieldId) {
        // Only fieldId 0 marks the binding dirty (bit 0x1) and returns true; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made while bindings run set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is only set by invalidateAll, so these heights are reapplied on invalidation but
        // not on a header change (bit 0x1 alone).
        if ((dirtyFlags & 0x2L) != 0) {
                LayoutUtil.setLayoutHeight(this.dotLayout, 20);
                LayoutUtil.setLayoutHeight(this.viewPager, 50);
        }
        // Runs unconditionally so the header's own dirty state is handled on every pass of this
        // binding.
        executeBindingsOn(layoutRecyclerViewHeader);
    }

    public static LayoutNestedScrollViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; any other tag, including null, throws a
        // RuntimeException that includes the tag found.
        if (!"layout/layout_nested_scroll_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNestedScrollViewBinding(bindingComponent, view);
    }
}
