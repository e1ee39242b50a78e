/*
 * Binds a header of eight views (a root RelativeLayout, a circular avatar image, a LinearLayout
 * and five TextViews) to six nullable values, using a long bitmask of dirty flags. Each setter
 * stores its value, sets one bit under the object's lock, notifies its property id and requests a
 * rebind. executeBindings later copies and clears the mask and updates only the views whose bits
 * are set. The 0x40 bit, set by invalidateAll from the constructor, forces every text and image
 * update and also applies fixed sizes and margins through LayoutUtil. Rank strings equal to the
 * text "null" are shown as "10000+".
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class LayoutAchievementsHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageViewCircle avatar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    private String mAvatarUrl;
    private String mNickName;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40. Bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;
    private String mRankWhole;
    private String mUserNo;
    private Integer mParticipatedContestsCount;
    private String mRankWeekly;

    public LayoutAchievementsHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on slot 0 holding the RelativeLayout, slot 1 the ImageViewCircle,
        // slot 4 the LinearLayout and the other slots TextViews; a mismatch fails with
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.setRootTag(root);
        // Sets the mask to 0x40, so the first executeBindings applies the layout dimensions and
        // sets all texts and the image, even while every value is still null.
        this.invalidateAll();
    }

    @NonNull
    public static LayoutAchievementsHeadBinding bind(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted. Any other tag, including
        // null, throws a RuntimeException whose message includes that tag.
        if (!"layout/layout_achievements_head_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new LayoutAchievementsHeadBinding(bindingComponent, v);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any pending single bits are dropped.
            // Nothing is lost, because 0x40 alone matches every guarded branch in executeBindings.
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                this.setAvatarUrl((String) variable);
                break;
            case 238:
                this.setNickName((String) variable);
                break;
            case 244:
                this.setParticipatedContestsCount((Integer) variable);
                break;
            case 280:
                this.setRankWeekly((String) variable);
                break;
            case 281:
                this.setRankWhole((String) variable);
                break;
            case 342:
                this.setUserNo((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * All six setters follow this order: store the value, OR in their own bit, notify with the
     * same id used in setVariable, then request a rebind. Calling a setter twice before a rebind
     * keeps only the latest value.
     */
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(238);
        super.requestRebind();
    }

    public void setParticipatedContestsCount(@Nullable Integer ParticipatedContestsCount) {
        this.mParticipatedContestsCount = ParticipatedContestsCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(244);
        super.requestRebind();
    }

    public void setRankWeekly(@Nullable String RankWeekly) {
        this.mRankWeekly = RankWeekly;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(280);
        super.requestRebind();
    }

    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setUserNo(@Nullable String UserNo) {
        this.mUserNo = UserNo;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(342);
        super.requestRebind();
    }

    public void setRankWhole(@Nullable String RankWhole) {
        this.mRankWhole = RankWhole;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty;
        // updates arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String nickName = null;
        Integer participatedContestsCount = null;
        String rankWeeklyJavaLangStringNull = null;
        String rankWeekly = null;
        String avatarUrl = null;
        String userNo = null;
        String rankWholeJavaLangStringNull = null;
        String stringFormatMRankWholERankWhole = null;
        String stringFormatMRankWeeklyERankW = null;
        String rankWhole = null;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so a setter that runs while this body
            // executes sets its bit for the next pass rather than having it cleared here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean javaLangStringMRankWeeklyJava = false;
        boolean javaLangStringMRankWholeJava = false;
        nickName = this.mNickName;
        participatedContestsCount = this.mParticipatedContestsCount;
        rankWeekly = this.mRankWeekly;
        avatarUrl = this.mAvatarUrl;
        userNo = this.mUserNo;
        rankWhole = this.mRankWhole;
        String stringFormatMRankWeeklyERankW1 = null;
        // Mask 0x42 means the count bit or a full rebind. The text is a resource string, a space
        // and the count, so a count of 3 gives "<string> 3", and a null count prints "null".
        if ((dirtyFlags & 0x42L) != 0) {
            stringFormatMRankWeeklyERankW = this.mboundView5.getResources().getString(2131165853) + " " + participatedContestsCount;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // This compares against the four-letter text "null", not a null reference. A null
            // rankWeekly gives false here, and the concatenation below then prints "null".
            javaLangStringMRankWeeklyJava = rankWeekly != null ? rankWeekly.equals("null") : false;
            if ((dirtyFlags & 0x44L) != 0) {
                if (javaLangStringMRankWeeklyJava) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // This local holds the resource text followed directly by userNo with no space, and it
            // is shown in mboundView3.
            rankWeeklyJavaLangStringNull = this.mboundView3.getResources().getString(2131165876) + userNo;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Builds the normal whole-rank text first; the branch further down replaces it when
            // rankWhole is the text "null".
            rankWholeJavaLangStringNull = this.mboundView7.getResources().getString(2131165667) + " " + rankWhole;
            javaLangStringMRankWholeJava = rankWhole != null ? rankWhole.equals("null") : false;
            if ((dirtyFlags & 0x60L) != 0) {
                if (javaLangStringMRankWholeJava) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (javaLangStringMRankWeeklyJava) {
                // The replacement applies only to the local copy, and mRankWeekly still holds
                // "null". For example, "null" becomes "<string> 10000+", while "57" gives
                // "<string> 57".
                rankWeekly = "10000+";
            }
            stringFormatMRankWeeklyERankW1 = this.mboundView6.getResources().getString(2131165666) + " " + rankWeekly;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (javaLangStringMRankWholeJava) {
                // The same "10000+" substitution as for the weekly rank, applied by rebuilding the
                // whole string.
                rankWholeJavaLangStringNull = this.mboundView7.getResources().getString(2131165667) + " " + "10000+";
            }
            stringFormatMRankWholERankWhole = rankWholeJavaLangStringNull;
        }
        // These sizes and margins are applied only when 0x40 is set, that is on the first pass and
        // after each invalidateAll. Single-value setters never reapply them.
        if ((dirtyFlags & 0x40L) != 0) {

            LayoutUtil.setLayoutHeight(this.avatar, 50);
            LayoutUtil.setLayoutWidth(this.avatar, 50);
            LayoutUtil.setLayoutHeight(this.mboundView0, 160);
            LayoutUtil.setMarginTop(this.mboundView2, 10);
            LayoutUtil.setTextSize(this.mboundView2, 17);
            LayoutUtil.setMarginTop(this.mboundView3, 10);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setMarginLeft(this.mboundView4, 30);
            LayoutUtil.setMarginRight(this.mboundView4, 30);
            LayoutUtil.setMarginTop(this.mboundView4, 10);
            LayoutUtil.setMarginTop(this.mboundView5, 6);
            LayoutUtil.setTextSize(this.mboundView5, 13);
            LayoutUtil.setMarginTop(this.mboundView6, 6);
            LayoutUtil.setTextSize(this.mboundView6, 13);
            LayoutUtil.setMarginTop(this.mboundView7, 6);
            LayoutUtil.setTextSize(this.mboundView7, 13);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs on the avatar bit 0x8 or on a full rebind, passing the URL (possibly null) with
            // the same 50 by 50 used for the avatar's dimensions above.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, avatarUrl, 1, null, 50, 50);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Each setText uses the same mask that built its text, so a view is touched only when
            // its source changed or on a full rebind. For example, setNickName sets 0x1, mask 0x41
            // matches, and only mboundView2 is updated.
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, rankWeeklyJavaLangStringNull);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, stringFormatMRankWeeklyERankW);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, stringFormatMRankWeeklyERankW1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, stringFormatMRankWholERankWhole);
        }
    }

    // flag mapping
    // flag 0 (0x1L): nickName
    // flag 1 (0x2L): participatedContestsCount
    // flag 2 (0x4L): rankWeekly
    // flag 3 (0x8L): avatarUrl
    // flag 4 (0x10L): userNo
    // flag 5 (0x20L): rankWhole
    // flag 6 (0x40L): full rebind, also applies the layout dimensions
}
