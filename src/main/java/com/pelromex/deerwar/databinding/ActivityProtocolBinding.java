/*
 * Binds a content container, a text view, a status-bar view and an included title layout to one
 * title variable. A title set through setTitle or setVariable raises bit 0x1 and requests a
 * rebind, while invalidateAll raises 0x2 and invalidates the child too. Each executeBindings pass
 * clears the flags, hands the title to the child on either bit, and applies constant sizing to the
 * content views only on 0x2. The pass ends by running the child's own bindings.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityProtocolBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots, with the included title binding placed at 3 under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {3},
            new int[] {com.pelromex.deerwar.R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 4);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutContent;
    public final android.view.View statusBar;
    private final android.widget.TextView textContent;
    private final com.pelromex.deerwar.databinding.TitleBinding titleLayout;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;

    // Update flag Bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProtocolBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleLayout = (com.pelromex.deerwar.databinding.TitleBinding) bindings[3];
        setContainedBinding(this.titleLayout);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.textContent = (android.widget.TextView) bindings[2];
        this.textContent.setTag(null);
        this.statusBar = (android.view.View) bindings[4];
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll calls titleLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero own flags count as pending before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 325 is the only id handled; for any other id the result is false and nothing is
            // stored.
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
            // The 0x3 mask includes this bit, but the sizing mask 0x2 does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, field changes never request a rebind.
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
        // Either bit refreshes the child's title. For example, flags of 0x2 alone still push the
        // current, possibly null, title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Constant padding, margins and text size are reapplied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.layoutContent, 24);
                com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.layoutContent, 24);
                com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.textContent, 20);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.textContent, 20);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textContent, 15);
        }
        // Placed after setTitle, so the child's pass sees the new title.
        executeBindingsOn(titleLayout);
    }

    public static ActivityProtocolBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag does not match this layout, instead of
        // binding the wrong tree.
        if (!"layout/activity_protocol_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityProtocolBinding(bindingComponent, view);
    }
}
