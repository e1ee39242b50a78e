/*
 * Binds the rules dialog layout: a root LinearLayout with an image, a title, four text blocks and
 * a close button. It has no variables or observed fields; the dirty cycle only decides when to
 * apply fixed sizes. invalidateAll sets one bit, and the next executeBindings passes the text
 * sizes and the image height to LayoutUtil, then clears the mask so the sizes are not applied
 * again until the next full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds the rules dialog: a picture, a title, four paragraphs and a close button. No variables.
 */
public class BillboardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button close;
    public final TextView content1;
    public final TextView content2;
    public final TextView content3;
    public final TextView content4;
    public final ImageView img;
    private final LinearLayout mboundView0;
    public final TextView title;
    private long mDirtyFlags = -1L;

    public BillboardBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Nine slots are reserved; the views are taken from slots 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.close = (Button) bindings[7];
        // Each mapped view has its layout tag cleared after mapping.
        this.close.setTag(null);
        this.content1 = (TextView) bindings[3];
        this.content1.setTag(null);
        this.content2 = (TextView) bindings[4];
        this.content2.setTag(null);
        this.content3 = (TextView) bindings[5];
        this.content3.setTag(null);
        this.content4 = (TextView) bindings[6];
        this.content4.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        // Marks the root as bound to this binding.
        setRootTag(root);
        // The first pass must apply the sizes, so construction starts with the mask set.
        invalidateAll();
    }

    public static BillboardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/billboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillboardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single flag, and it gates every size call in executeBindings.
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
        // The layout declares no variables, so every id is refused.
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
            // Copy and clear under the lock, so a new invalidateAll during a pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The sizes are applied only when the full-invalidation bit was set; a pass with an empty
        // mask does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(close, 15);
            LayoutUtil.setTextSize(content1, 14);
            LayoutUtil.setTextSize(content2, 14);
            LayoutUtil.setTextSize(content3, 14);
            LayoutUtil.setTextSize(content4, 14);
            // The image gets a fixed height through LayoutUtil instead of a text size.
            LayoutUtil.setLayoutHeight(img, 120);
            LayoutUtil.setTextSize(title, 17);
        }
    }
}
