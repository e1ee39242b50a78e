/*
 * Holds the seven views of one ranking row and applies fixed sizes, margins and text sizes to them
 * through LayoutUtil. The constructor maps seven slots, all by binding tag, and calls
 * invalidateAll. The pass that follows finds bit 0x1 and applies every size in one block. Text and
 * images are left to the caller.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.widget.ImageViewCircle;

/**
 * Binds one page of the user's own ranking: rank, avatar, nickname, bonus and score, all set by
 * the caller. No variables; dirty bit 0x1 is the full rebind.
 */
public class FragmentMyRankingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Without an id map, each of the seven views is located through its binding tag, which is why
     * each one has its tag cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageViewCircle avatar;
    public final TextView bonus;
    public final LinearLayout bonusType;
    private final LinearLayout mboundView0;
    public final TextView nickname;
    public final TextView num;
    public final TextView score;
    private long mDirtyFlags = -1L;

    public FragmentMyRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots run from 0 to 6: root, num, avatar, nickname, bonusType, bonus and score,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle) bindings[2];
        this.avatar.setTag(null);
        this.bonus = (TextView) bindings[5];
        this.bonus.setTag(null);
        this.bonusType = (LinearLayout) bindings[4];
        this.bonusType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (TextView) bindings[3];
        this.nickname.setTag(null);
        this.num = (TextView) bindings[1];
        this.num.setTag(null);
        this.score = (TextView) bindings[6];
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
        // The whole block depends on bit 0x1, so it runs after construction and after each
        // invalidateAll, and is skipped on any pass with nothing dirty. bonusType gets no size
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            // The avatar gets the same width and height, 30 each, so its bounds are square.
            LayoutUtil.setLayoutHeight(this.avatar, 30);
            LayoutUtil.setLayoutWidth(this.avatar, 30);
            LayoutUtil.setMarginLeft(this.bonus, 4);
            LayoutUtil.setTextSize(this.bonus, 13);
            // The row height is set on the root; nickname and score get only margins and text
            // sizes, not widths.
            LayoutUtil.setLayoutHeight(this.mboundView0, 60);
            LayoutUtil.setMarginLeft(this.nickname, 10);
            LayoutUtil.setTextSize(this.nickname, 13);
            LayoutUtil.setLayoutWidth(this.num, 48);
            LayoutUtil.setTextSize(this.num, 15);
            LayoutUtil.setMarginLeft(this.score, 10);
            LayoutUtil.setMarginRight(this.score, 24);
            LayoutUtil.setTextSize(this.score, 15);
        }
    }

    public static FragmentMyRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_my_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyRankingBinding(bindingComponent, view);
    }
}
