/*
 * Binds a screen made of three fixed rows plus an included title layout, forwarding an ITitle to
 * the included title binding. Its dirty flags use bit 0x1 for a title change and bit 0x4 for full
 * invalidation; executeBindings applies fixed row sizing on 0x4, hands the title to the child on
 * either bit, then runs the child's bindings. invalidateAll and hasPendingBindings also cover the
 * included title binding, so both are refreshed and checked together.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelromex.deerwar.fragment.MyFragment;
import com.pelromex.deerwar.view.ITitle;

public class ActivityMoreBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of 15 slots holds the included title binding as well as ordinary views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the root (slot 0) includes the title layout, whose binding is placed in
        // slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {13},
            new int[] {com.pelromex.deerwar.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status bar is found by resource id and stored in slot 14.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 14);
    }
    // views
    public final RelativeLayout l1;
    public final RelativeLayout l2;
    public final RelativeLayout l3;
    private final TitleBinding titleBinding;
    private final LinearLayout contentLayout;
    private final TextView text1;
    private final ImageView icon1;
    private final View divider1;
    private final TextView text2;
    private final ImageView icon2;
    private final View divider2;
    private final TextView text3;
    private final ImageView icon3;
    private final View divider3;
    public final View statusBar;
    // variables
    private ITitle mTitle;
    private MyFragment mFragment;
    /**
     * Bit 0x1 is set by setTitle and bit 0x4 by invalidateAll; no code in this class sets bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.l1 = (android.widget.RelativeLayout) bindings[1];
        this.l1.setTag(null);
        this.l2 = (android.widget.RelativeLayout) bindings[5];
        this.l2.setTag(null);
        this.l3 = (android.widget.RelativeLayout) bindings[9];
        this.l3.setTag(null);
        // The title slot holds a TitleBinding object, not a View, because the layout was declared
        // as an include.
        this.titleBinding = (TitleBinding) bindings[13];
        // Registering the child binding makes it part of this binding's lifecycle, which
        // executeBindingsOn below relies on.
        setContainedBinding(this.titleBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.text3 = (android.widget.TextView) bindings[10];
        this.text3.setTag(null);
        this.icon3 = (android.widget.ImageView) bindings[11];
        this.icon3.setTag(null);
        this.divider3 = (android.view.View) bindings[12];
        this.divider3.setTag(null);
        this.text1 = (android.widget.TextView) bindings[2];
        this.text1.setTag(null);
        this.icon1 = (android.widget.ImageView) bindings[3];
        this.icon1.setTag(null);
        this.divider1 = (android.view.View) bindings[4];
        this.divider1.setTag(null);
        this.text2 = (android.widget.TextView) bindings[6];
        this.text2.setTag(null);
        this.icon2 = (android.widget.ImageView) bindings[7];
        this.icon2.setTag(null);
        this.divider2 = (android.view.View) bindings[8];
        this.divider2.setTag(null);
        this.statusBar = (android.view.View) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, dropping any pending 0x1 bit; the 0x5 mask in executeBindings still pushes the
     * title in that case.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title binding is invalidated as well, so a full refresh also covers it.
        titleBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, so callers see the whole screen
        // as dirty until both have bound.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 325 routes to setTitle and id 138 to setFragment; a wrong object type throws
     * ClassCastException from the cast, and any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 325 :
                setTitle((ITitle) variable);
                break;
            case 138 :
                setFragment((MyFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the title, marks bit 0x1, notifies observers of id 325 and schedules a rebind.
     */
    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings does not read this field.
     */
    public void setFragment(MyFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read into a local after flags are cleared, so this pass uses whatever value
        // setTitle stored most recently.
        com.pelromex.deerwar.view.ITitle title = mTitle;

        // Only a full invalidation reapplies the fixed padding, heights, text sizes and margins; a
        // setTitle-only change (flags 0x1) skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.l1, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.l1, 50);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.l2, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.l2, 50);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.l3, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.l3, 50);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.text3, 17);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.icon3, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.icon3, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.icon3, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.divider3, 20);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.text1, 17);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.icon1, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.icon1, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.icon1, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.divider1, 20);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.text2, 17);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.icon2, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.icon2, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.icon2, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.divider2, 20);
        }

        // Mask 0x5 covers both bits: after construction (0x4) the child receives the title even if
        // it is still null, and after setTitle (0x1) it receives the new one; with flags 0x5 both
        // this and the block above run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the child's pending bindings in the same pass, after it got the title, so the
        // included title is drawn with the current value.
        executeBindingsOn(titleBinding);
    }

    /**
     * Rejects a root whose tag does not match the expected layout tag, including an untagged root,
     * before building the binding.
     */
    public static ActivityMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreBinding(bindingComponent, view);
    }

}
