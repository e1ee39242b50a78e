/*
 * Binds a view tree with a content container, one text view, a status-bar view and an included
 * title layout to a single title variable. setTitle marks a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits and forwards the title to the included binding. On
 * a full refresh it also applies fixed padding, margins and text size to the content views. No
 * observable field is registered, and onFieldChange always returns false.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPrivacyPolicyBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, content layout 1, text 2, included title binding 3, and the
        // id-mapped status bar 4.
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

    public ActivityPrivacyPolicyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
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
        // Runs last, since it dereferences titleLayout and schedules the first pass.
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
            // Accepts only id 325; other ids return false, and a value of another type fails the
            // cast.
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
            // 0x1 is caught by the 0x3 mask but not by 0x2, so a new title reapplies no sizing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration here, so a field change never asks for
        // a rebind.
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
        // 0x3 covers either a new title or a full refresh. For example, after setTitle alone the
        // flags are 0x1 and only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // The sizing uses constants only, so it runs just when the full-refresh bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
                com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.layoutContent, 24);
                com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.layoutContent, 24);
                com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.textContent, 20);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.textContent, 20);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textContent, 15);
        }
        // Executed after setTitle, so the child renders the new title in this same pass.
        executeBindingsOn(titleLayout);
    }

    public static ActivityPrivacyPolicyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag makes bind throw RuntimeException before any
        // slot is mapped.
        if (!"layout/activity_privacy_policy_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityPrivacyPolicyBinding(bindingComponent, view);
    }
}
