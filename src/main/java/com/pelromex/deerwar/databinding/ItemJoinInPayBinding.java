/*
 * Binds a Rule to a list item whose one bound value is the rule's short name in a TextView.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the affected views. Bit 1 marks a new Rule,
 * bit 2 a change to the Rule's field 302, and bit 4 a full invalidation that also reapplies the
 * fixed sizes.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Rule;

public class ItemJoinInPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView text;
    private Rule mRule;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemJoinInPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Requests the first bind with only bit 4 set, which applies the margins and size and
        // reads the text from the current Rule.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 288 is the only variable id this layout accepts; any other id returns false, so the
            // caller knows it was not consumed.
            case 288:
                setRule((Rule) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRule(Rule Rule) {
        // Points observer slot 0 at the new Rule, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Rule);
        this.mRule = Rule;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRule((Rule) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRule(Rule Rule, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 302 has its own bit 2, which mask 7 in executeBindings includes, so the short
            // name is read again.
            case 302:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits instead of being lost.
            this.mDirtyFlags = 0;
        }
        String textString = null;
        Rule rule = this.mRule;
        // With a null Rule, textString stays null and the text is cleared. Example: flags 2 gives
        // 2 & 7 = 2, so the name is reread, while 2 & 4 = 0 skips the layout block.
        if ((dirtyFlags & 7) != 0 && rule != null) {
            textString = rule.getShortName();
        }
        if ((dirtyFlags & 4) != 0) {
            LayoutUtil.setMarginLeft(this.text, 7);
            LayoutUtil.setMarginRight(this.text, 7);
            LayoutUtil.setMarginTop(this.text, 10);
            LayoutUtil.setLayoutHeight(this.text, 34);
            LayoutUtil.setLayoutWidth(this.text, 100);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.text, textString);
        }
    }

    public static ItemJoinInPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other view throws, with its tag in
        // the message.
        if ("layout/item_join_in_pay_0".equals(view.getTag())) {
            return new ItemJoinInPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
