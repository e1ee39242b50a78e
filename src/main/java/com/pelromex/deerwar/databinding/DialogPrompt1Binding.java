/*
 * Binds the two-button prompt dialog layout: a root LinearLayout with a title, a message, a
 * smaller extra message, cancel and confirm buttons, and a divider next to the cancel button.
 * There are no variables. The only work is to pass fixed text sizes to LayoutUtil once, on the
 * pass after construction or after invalidateAll, gated by a single dirty bit that executeBindings
 * reads and clears under the instance lock.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;

/**
 * Binds the two-button prompt dialog (title, message, more message, cancel and confirm). No
 * variables.
 */
public class DialogPrompt1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has an id but no expression, so it gets fixed slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neg_dividing, 6);
    }
    private final LinearLayout mboundView0;
    public final TextView msg;
    public final TextView msgMore;
    public final Button negBtn;
    public final View negDividing;
    public final Button posBtn;
    public final TextView title;
    private long mDirtyFlags = -1L;

    public DialogPrompt1Binding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        // Eight slots are reserved; the views occupy slots 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msg = (TextView) bindings[2];
        this.msg.setTag(null);
        this.msgMore = (TextView) bindings[3];
        this.msgMore.setTag(null);
        this.negBtn = (Button) bindings[4];
        this.negBtn.setTag(null);
        // The divider is found by id, not by a layout tag, so there is no tag to clear.
        this.negDividing = (View) bindings[6];
        this.posBtn = (Button) bindings[5];
        this.posBtn.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Starting with the mask set makes the first pass apply the text sizes.
        invalidateAll();
    }

    public static DialogPrompt1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_prompt_1 is accepted; other views throw.
        if (!"layout/dialog_prompt_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPrompt1Binding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and gates all of the size calls.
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

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step, so an invalidateAll that arrives during a pass
            // still triggers the next one.
            mDirtyFlags = 0;
        }
        // The sizes are reapplied only after a full invalidation; the divider gets none.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(msg, 14);
            // The extra message is sized below the main message, 12 against 14.
            LayoutUtil.setTextSize(msgMore, 12);
            LayoutUtil.setTextSize(negBtn, 15);
            LayoutUtil.setTextSize(posBtn, 15);
            LayoutUtil.setTextSize(title, 17);
        }
    }
}
