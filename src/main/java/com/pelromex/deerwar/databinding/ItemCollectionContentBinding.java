/*
 * Holds a row of three text views inside a relative layout and takes no data. It only applies
 * fixed paddings, margins, text sizes and height to those views. invalidateAll sets the single
 * dirty bit 0x1, and executeBindings clears it and applies the values, so they are set once per
 * full invalidation. The three text views are public fields, and nothing here sets their text.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class ItemCollectionContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    private final RelativeLayout rootLayout;
    
    // runtime flags
    private long dirtyBits = -1;
    
    public ItemCollectionContentBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields and no variables.
        super(bindingComponent, root, 0);
        // Four slots: the root layout at 0 and text1 to text3 at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1 = (TextView) bindings[1];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.text3 = (TextView) bindings[3];
        this.text3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses.
                dirtyBits = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: this binding has no variables to set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bit under the lock means a repeated pass does nothing until
        // invalidateAll is called again.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        if ((dirtyFlags & 0x1l) != 0) {

                // read LayoutUtil.setPaddingBottom(rootLayout, 10)
                LayoutUtil.setPaddingBottom(this.rootLayout, 10);
                // read LayoutUtil.setPaddingLeft(rootLayout, 24)
                LayoutUtil.setPaddingLeft(this.rootLayout, 24);
                // read LayoutUtil.setPaddingRight(rootLayout, 24)
                LayoutUtil.setPaddingRight(this.rootLayout, 24);
                // read LayoutUtil.setPaddingTop(rootLayout, 10)
                LayoutUtil.setPaddingTop(this.rootLayout, 10);
                // read LayoutUtil.setLayoutHeight(rootLayout, 78)
                LayoutUtil.setLayoutHeight(this.rootLayout, 78);
                // read LayoutUtil.setTextSize(text1, 11)
                LayoutUtil.setTextSize(this.text1, 11);
                // read LayoutUtil.setMarginLeft(text2, 27)
                LayoutUtil.setMarginLeft(this.text2, 27);
                // read LayoutUtil.setTextSize(text2, 11)
                LayoutUtil.setTextSize(this.text2, 11);
                // read LayoutUtil.setTextSize(text3, 11)
                LayoutUtil.setTextSize(this.text3, 11);
        }
    }
    public static ItemCollectionContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view doesn't carry this layout's tag.
        if (!"layout/item_collection_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCollectionContentBinding(bindingComponent, view);
    }
}
