/*
 * Drives a fixed ranking row made of a root RelativeLayout, three text views (num, nickname,
 * right), a circular avatar and a coin icon. It declares no variables and observes nothing, so
 * setVariable and onFieldChange always return false. Its only binding work is applying layout
 * sizes after invalidateAll. The child views are exposed as public fields, and this class writes
 * no data into them.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ItemQuestionRankingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.pelromex.deerwar.widget.ImageViewCircle avatar;
    public final android.widget.ImageView coinIcon;
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1;
    public final android.widget.TextView nickname;
    public final android.widget.TextView num;
    public final android.widget.TextView right;

    public ItemQuestionRankingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observable slots, which is why onFieldChange has no cases to dispatch.
        super(bindingComponent, root, 0);
        // Collects the six views by index: 0 is the root container, and 1 to 5 are num, avatar,
        // nickname, right and coinIcon.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[2];
        this.avatar.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[5];
        this.coinIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (android.widget.TextView) bindings[3];
        this.nickname.setTag(null);
        this.num = (android.widget.TextView) bindings[1];
        this.num.setTag(null);
        this.right = (android.widget.TextView) bindings[4];
        this.right.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call stores nothing and returns false.
        boolean variableSet = false;
            return variableSet;
    }

    private static final String TAG_LAYOUT = "layout/item_question_ranking_0";
    public static ItemQuestionRankingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's tag string, before
        // any child view is cast by index.
        if (!TAG_LAYOUT.equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemQuestionRankingBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, a second executeBindings without a new
        // invalidateAll finds them at 0 and skips all the sizing calls.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x1 is set by invalidateAll and applies the scaled layout sizes
        if ((dirtyFlags & 0x1L) != 0) {

            // The avatar, coin icon and row-height calls form one block; they repeat only when
            // invalidateAll is called again, because nothing else in this class sets bit 0x1.
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.avatar, 88);

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 30);

            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 30);

            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.coinIcon, 10);

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.coinIcon, 14);

            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.coinIcon, 14);

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView0, 50);

            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.nickname, 157);

            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.nickname, 13);

            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.num, 25);

            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.num, 13);

            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.right, 24);

            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.right, 13);
        }
    }
}
