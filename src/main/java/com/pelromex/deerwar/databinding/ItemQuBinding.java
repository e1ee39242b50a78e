/*
 * Keeps one quiz answer row's avatar, player name and choose rate in step with a Question object.
 * It also exposes the selection layout, selection circle, mark text and bonus prompt for the
 * caller to drive. setQu or setVariable registers the question as observed field 0 and sets bit
 * 0x1. executeBindings reads and clears the flags, then writes the avatar and two texts. Sizes,
 * and a left margin for the avatar, are applied only on the full invalidation the constructor
 * requests, and they cover the public views as well.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

/**
 * Binds one answer of a quiz question: the player's avatar, name and choose rate. The caller
 * sets the selection circle, the mark and the bonus prompt. Dirty bits: 0x1 qu, 0x2 full
 * invalidation.
 */
public class ItemQuBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final ImageViewCircle mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * The public views get only their sizes from this binding; their text, image and visibility
     * are left to the caller.
     */
    public final TextView questionBonusPrompt;
    public final TextView right;
    public final ImageView selectCircle;
    public final LinearLayout selectLayout;
    // variables
    private Question mQu;
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemQuBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the qu.
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0 and seven tagged views at 1 to 7, assigned to fields by index
        // rather than in field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageViewCircle) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.questionBonusPrompt = (TextView) bindings[7];
        this.questionBonusPrompt.setTag(null);
        this.right = (TextView) bindings[6];
        this.right.setTag(null);
        this.selectCircle = (ImageView) bindings[2];
        this.selectCircle.setTag(null);
        this.selectLayout = (LinearLayout) bindings[1];
        this.selectLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.qu:
                setQu((Question) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setQu(Question Qu) {
        // Moves the observer from any earlier question to this one, or drops it when Qu is null.
        updateRegistration(0, Qu);
        this.mQu = Qu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQu((Question) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object notification sets bit 0x1 and returns true for a rebind; a single-property
     * notification returns false.
     */
    private boolean onChangeQu(Question Qu, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        // Reading and zeroing the flags together under the lock keeps a bit set meanwhile for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Question qu = mQu;
        String quPlayerAvatarUrl = null;
        String quPlayerName = null;
        String quChooseRate = null;

        // No value is converted here, since choose rate is already a String; a null question
        // leaves all three values null, and the image and texts are then set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (qu != null) {
                quPlayerAvatarUrl = qu.getPlayerAvatarUrl();
                quPlayerName = qu.getPlayerName();
                quChooseRate = qu.getChooseRate();
            }
        }
        // Only a full invalidation passes: flags 0x1 alone give 0x1 & 0x2 = 0, so setQu never
        // resets the selection circle's 24 by 24 size or the selection layout's height of 64.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView3, 40);
            LayoutUtil.setLayoutWidth(this.mboundView3, 40);
            LayoutUtil.setMarginLeft(this.mboundView3, 10);
            LayoutUtil.setTextSize(this.mboundView4, 15);
            LayoutUtil.setTextSize(this.mboundView5, 11);
            LayoutUtil.setTextSize(this.questionBonusPrompt, 11);
            LayoutUtil.setTextSize(this.right, 13);
            LayoutUtil.setLayoutHeight(this.selectCircle, 24);
            LayoutUtil.setLayoutWidth(this.selectCircle, 24);
            LayoutUtil.setLayoutHeight(this.selectLayout, 64);
        }
        // 0x3 covers both bits, so the first pass after construction also fills the avatar and
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.mboundView3, quPlayerAvatarUrl, 0, (String) null, 40, 40);
            TextViewBindingAdapter.setText(this.mboundView4, quPlayerName);
            TextViewBindingAdapter.setText(this.mboundView5, quChooseRate);
        }
    }

    public static ItemQuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the view carries this layout's tag.
        if (!"layout/item_qu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuBinding(bindingComponent, view);
    }
}
