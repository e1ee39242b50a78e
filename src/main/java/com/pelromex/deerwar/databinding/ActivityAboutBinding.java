/*
 * Binds the about screen's layout: it maps the inflated views into fields, passes an ITitle on to
 * the included title binding, and applies fixed padding, margin and size values through
 * LayoutUtil. Bits in mDirtyFlags record what has changed. setTitle, onChangeLayoutTitle and
 * invalidateAll set those bits, and executeBindings takes and clears them. It then updates only
 * the views whose bits are set and finally runs the title binding's own pending bindings. The
 * constructor ends with invalidateAll so that the first pass applies the fixed layout values.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ActivityAboutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the title layout is included under the root (slot 0) and ends up at
        // bindings[4].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {4},
            new int[] {2130968889});
        // status_bar carries no binding tag, so it is found by id and stored at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 5);
    }
    // views
    public final TitleBinding layoutTitle;
    public final android.widget.LinearLayout container;
    private final com.jp.promptdialog.widget.ImageViewRectangle avatar;
    private final android.widget.TextView infoText;
    public final android.view.View statusBar;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    
    public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, localFieldId 0, which onFieldChange routes to
        // onChangeLayoutTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[2];
        this.avatar.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        // Found by id rather than by tag, so unlike the views above its tag is not cleared.
        this.statusBar = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bit 0x2 is dropped; the title is
                // still pushed because the title mask 0x6 in executeBindings also covers 0x4.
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
        // The included title binding counts as well, because executeBindings always runs it
        // through executeBindingsOn.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // This is the same id that setTitle passes to notifyPropertyChanged; any other id
            // returns false, which tells the caller the variable is not bound here.
            case 325 :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field 0 is a change to the title binding as a whole; the bit only schedules
                    // a pass, and that pass ends with executeBindingsOn(layoutTitle).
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
        // Copying and clearing under the lock means bits set by another thread while this pass
        // runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.view.ITitle title = mTitle;
        // Only invalidateAll sets 0x4, so the fixed layout values are applied on the first pass
        // and after each full invalidation, not when only the title changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.container, 24);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.container, 24);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.avatar, 40);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 60);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 60);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.infoText, 10);
        }
        // Example: setTitle alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the new title reaches
        // the included binding; a pass triggered only by 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(layoutTitle);
    }
    public static ActivityAboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, and puts the tag it found into
        // the exception message.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
