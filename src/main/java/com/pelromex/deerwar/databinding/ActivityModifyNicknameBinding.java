/*
 * Binds the modify-nickname screen's views and applies fixed LayoutUtil margins, widths, heights
 * and text sizes to them once per full invalidation. The screen exposes no bindable variables:
 * setVariable rejects every id and executeBindings only reacts to the invalidation bit. The
 * constructor resolves the views, tags the root, and calls invalidateAll to schedule the single
 * sizing pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityModifyNicknameBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views located by resource id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The status bar is found through its id and placed in slot 11.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 11);
    }
    // views
    public final EditText etNickname;
    public final RelativeLayout layoutCancel;
    public final RelativeLayout layoutClose;
    public final RelativeLayout layoutSave;
    private final LinearLayout rootLayout;
    private final RelativeLayout titleBar;
    private final TextView titleText;
    private final RelativeLayout rowLayout;
    private final ImageView iconView;
    public final View statusBar;
    public final TextView textSave;
    public final TextView txTitle;
    /**
     * Only bit 0x1 is used, meaning the fixed sizing must be reapplied; the initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 12 slots: slots 0 to 10 come from tagged views and slot 11 from the id lookup
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etNickname = (android.widget.EditText) bindings[10];
        this.etNickname.setTag(null);
        this.layoutCancel = (android.widget.RelativeLayout) bindings[2];
        this.layoutCancel.setTag(null);
        this.layoutClose = (android.widget.RelativeLayout) bindings[8];
        this.layoutClose.setTag(null);
        this.layoutSave = (android.widget.RelativeLayout) bindings[5];
        this.layoutSave.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (android.widget.RelativeLayout) bindings[1];
        this.titleBar.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[7];
        this.rowLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[9];
        this.iconView.setTag(null);
        // Unlike the other views, the status bar's tag is not cleared because it was located by
        // id, not by a binding tag.
        this.statusBar = (android.view.View) bindings[11];
        this.textSave = (android.widget.TextView) bindings[6];
        this.textSave.setTag(null);
        this.txTitle = (android.widget.TextView) bindings[4];
        this.txTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and schedules executeBindings, which is how the sizing pass gets
     * rerun.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the executeBindings pass that clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The switch has only a default branch, so every variable id is reported as not set and
     * nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent invalidateAll sets the bit again
        // and leads to a further pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With flags 0x1 all fourteen LayoutUtil calls run; with 0 the method does nothing, since
        // no other bits exist.
        if ((dirtyFlags & 0x1L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.etNickname, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.etNickname, 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.layoutCancel, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.layoutClose, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.layoutSave, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.titleBar, 44);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.titleText, 15);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.rowLayout, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.rowLayout, 44);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.iconView, 30);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.iconView, 30);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textSave, 15);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.txTitle, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.txTitle, 15);
        }
    }

    /**
     * Creates the binding for an inflated root; the constructor's mapBindings relies on that root
     * being this layout.
     */
    public static ActivityModifyNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different tag, or with no tag at all, is rejected with a RuntimeException
        // that includes the tag it found.
        if (!"layout/activity_modify_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyNicknameBinding(bindingComponent, view);
    }

}
