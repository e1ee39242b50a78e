/*
 * Binds one formula row: setItem stores an ItemLayoutEntity, and executeBindings writes its name
 * and a signed score string into two TextViews, while a full invalidation also applies fixed
 * height, margins and text sizes. Bit 0x1 marks a new item and 0x2 a full invalidation.
 * executeBindings snapshots and clears them under the lock, then adds 0x8 or 0x4 in its local copy
 * to pick the score format. No fields of the item are observed, so changes inside the entity show
 * only after setItem is called again.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.ItemLayoutEntity;

public class ItemRuleChildFormulaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView name;
    public final TextView score;
    private final RelativeLayout rootLayout;
    private final View separator;
    private ItemLayoutEntity mItem;
    private long mDirtyFlags = -1L;

    public ItemRuleChildFormulaBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange returns false for everything.
        super(bindingComponent, root, 0);
        // Four views are mapped by index: root 0, name 1, score 2, separator 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (android.view.View) bindings[3];
        this.separator.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.score = (android.widget.TextView) bindings[2];
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which both masks 0x3 and 0x2 contain, so texts and layout sizes are
            // all reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id changes nothing and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 187:
                setItem((ItemLayoutEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ItemLayoutEntity item) {
        this.mItem = item;
        synchronized (this) {
            // 0x1 rebinds name and score but not the layout sizes, which need 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String scoreText = null;
        java.lang.String atStringScoreString = null;
        boolean userSScore = false;
        java.lang.String stringValueOfScore = null;
        java.lang.String item_name = null;
        float item_score1 = 0;
        com.pelromex.deerwar.model.entity.ItemLayoutEntity item = mItem;

        // A null item leaves the name null and the score 0, which is shown as "+0.0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                item_name = item.getName();
                item_score1 = item.getScore();
            }
            // Zero counts as non-negative, so it gets a plus sign.
            userSScore = (item_score1) >= (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (userSScore) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // 2.5 becomes "+2.5"; float concatenation always prints a decimal part, so 3 becomes
            // "+3.0".
            atStringScoreString = "+" + item_score1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A negative value already carries its minus sign: -1.5 becomes "-1.5".
            stringValueOfScore = "" + item_score1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            scoreText = ((userSScore) ? (atStringScoreString) : (stringValueOfScore));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fixed height, separator margins and text sizes run only on full invalidation.
            LayoutUtil.setLayoutHeight(this.rootLayout, 30);
            LayoutUtil.setMarginLeft(this.separator, 10);
            LayoutUtil.setMarginRight(this.separator, 10);
            LayoutUtil.setTextSize(this.name, 11);
            LayoutUtil.setTextSize(this.score, 11);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and score are written together whenever either the item or a full invalidation
            // is pending.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, item_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, scoreText);
        }
    }

    public static ItemRuleChildFormulaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/item_rule_child_formula_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRuleChildFormulaBinding(bindingComponent, view);
    }
}
