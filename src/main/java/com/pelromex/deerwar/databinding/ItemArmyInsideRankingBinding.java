/*
 * Binds a ranking row to a Ranking object and an Integer position, showing a rank number, a score,
 * a name and an avatar. The Ranking is registered for property changes in slot 0 and its field ids
 * become dirty bits, while the position has no listener and refreshes only through setPosition.
 * executeBindings takes and clears the bits under the lock and, depending on whether userAvatarUrl
 * is null, picks between two name getters and two avatar getters, calling only the one that will
 * be shown. As in the army row, invalidateAll's bit 0x80 is in every mask and also triggers the
 * one-time LayoutUtil sizing.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemArmyInsideRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.pelromex.deerwar.widget.ImageViewCircle avatar;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView num;
    public final android.widget.TextView right;
    private com.pelromex.deerwar.model.entity.Ranking mRanking;
    private Integer mPosition;
    /**
     * Replaced by 0x80 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemArmyInsideRankingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, taken by the Ranking; the position has none. mapBindings returns the
        // 5 tagged views by index.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[2];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.num = (android.widget.TextView) bindings[1];
        this.num.setTag(null);
        this.right = (android.widget.TextView) bindings[3];
        this.right.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone drives a full refresh, since each mask checked in executeBindings
            // contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts id 282 for the Ranking and 262 for the position; other ids return false. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 282:
                setRanking((Ranking) variable);
                return true;
            case 262:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setRanking(Ranking Ranking) {
        updateRegistration(0, Ranking);
        this.mRanking = Ranking;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change, then schedules a rebind rather than running it
        // immediately.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * With no listener on the Integer, a new rank is seen only when this setter runs again; bit
     * 0x2 feeds only the rank number mask 0x82.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRanking((Ranking) object, fieldId);
        }
        return false;
    }

    /**
     * Each Ranking property id sets one bit. Example: id 338 sets 0x4, present in both 0xe5 and
     * 0x8d, so the name and the avatar refresh; id 28 sets 0x8, present only in 0x8d, so just the
     * avatar reloads. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeRanking(Ranking Ranking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 102: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 238: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 338: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 341: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed together, so a change made during this pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ranking ranking = mRanking;
        Integer position = mPosition;
        java.lang.String rankingNickName = null;
        java.lang.String rankingAvatarUrl = null;
        float rankingDppgSum = 0f;
        java.lang.String rankingUserName = null;
        java.lang.String rankingUserAvatarUrl = null;
        java.lang.String stringValueOfRankingDppgSum = null;
        java.lang.String stringValueOfPosition = null;
        java.lang.String rankingNickNameRankingUserName = null;
        int positionUnboxed = 0;
        boolean booleanValueOfRankingUserAvatarUrl = false;
        java.lang.String rankingUserAvatarUrlRankingAvatarUrl = null;

        // 0xfd is every bit except the position bit 0x2, so a position-only change calls no
        // Ranking getter.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Concatenating a float gives Java's float text: 12.5 becomes "12.5" and 3 becomes
            // "3.0", and a null ranking shows "0.0".
            if (((dirtyFlags & 0x91L) != 0)) {

                if (ranking != null) {
                    // read Ranking.dppgSum
                    rankingDppgSum = ranking.getDppgSum();
                }


                // read (Ranking.dppgSum) + ("")
                stringValueOfRankingDppgSum = (rankingDppgSum) + ("");
            }
            // userAvatarUrl is read whenever the name or the avatar may change, because its
            // nullness decides which getters both views use.
            if (((dirtyFlags & 0xedL) != 0)) {

                if (ranking != null) {
                    // read Ranking.userAvatarUrl
                    rankingUserAvatarUrl = ranking.getUserAvatarUrl();
                }


                // read ((Ranking.userAvatarUrl) == (null)) ? (true) : (false)
                booleanValueOfRankingUserAvatarUrl = ((rankingUserAvatarUrl) == (null)) ? (true) : (false);
                // Bits 0x200 and 0x100 choose the name getter below; they are added only when the
                // name mask matched, so an avatar-only change reads no name.
                if (((dirtyFlags & 0xe5L) != 0)) {
                    if (booleanValueOfRankingUserAvatarUrl) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Likewise 0x800 asks for avatarUrl when the user avatar is null; otherwise the
                // userAvatarUrl already read is used and nothing more is fetched.
                if (((dirtyFlags & 0x8dL) != 0)) {
                    if (booleanValueOfRankingUserAvatarUrl) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        if (((dirtyFlags & 0x82L) != 0)) {

            // A null position unboxes to 0, so the number shown is "0".
            positionUnboxed = DynamicUtil.safeUnbox(position);

            // read position
            stringValueOfPosition = positionUnboxed + "";
        }
        // Each of these three getters runs only for the branch chosen by the bits just added, so a
        // name or URL that will not be shown stays null.
        if (((dirtyFlags & 0x100L) != 0)) {

            if (ranking != null) {
                // read Ranking.userName
                rankingUserName = ranking.getUserName();
            }
        }
        if (((dirtyFlags & 0x200L) != 0)) {

            if (ranking != null) {
                // read Ranking.nickName
                rankingNickName = ranking.getNickName();
            }
        }
        if (((dirtyFlags & 0x800L) != 0)) {

            if (ranking != null) {
                // read Ranking.avatarUrl
                rankingAvatarUrl = ranking.getAvatarUrl();
            }
        }
        // without a userAvatarUrl, nickName and avatarUrl are shown instead of userName and userAvatarUrl
        if (((dirtyFlags & 0xe5L) != 0)) {
            if (booleanValueOfRankingUserAvatarUrl) {
                rankingNickNameRankingUserName = rankingNickName;
            } else {
                rankingNickNameRankingUserName = rankingUserName;
            }
        }
        if (((dirtyFlags & 0x8dL) != 0)) {
            if (booleanValueOfRankingUserAvatarUrl) {
                rankingUserAvatarUrlRankingAvatarUrl = rankingAvatarUrl;
            } else {
                rankingUserAvatarUrlRankingAvatarUrl = rankingUserAvatarUrl;
            }
        }
        // Applied only on a full invalidation; the 30 by 30 avatar size here matches the size
        // passed to loadImageWithError below.
        if (((dirtyFlags & 0x80L) != 0)) {
            LayoutUtil.setMarginLeft(this.avatar, 88);
            LayoutUtil.setLayoutHeight(this.avatar, 30);
            LayoutUtil.setLayoutWidth(this.avatar, 30);
            LayoutUtil.setLayoutHeight(this.mboundView0, 50);
            LayoutUtil.setMarginLeft(this.mboundView4, 157);
            LayoutUtil.setTextSize(this.mboundView4, 13);
            LayoutUtil.setLayoutWidth(this.mboundView4, 100);
            LayoutUtil.setMarginLeft(this.num, 24);
            LayoutUtil.setTextSize(this.num, 13);
            LayoutUtil.setMarginRight(this.right, 24);
            LayoutUtil.setTextSize(this.right, 13);
        }
        if (((dirtyFlags & 0x8dL) != 0)) {
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, rankingUserAvatarUrlRankingAvatarUrl, 1, (String) null, 30, 30);
        }
        // Each view is written under the same mask that computed its value, so views whose data
        // did not change are left untouched.
        if (((dirtyFlags & 0xe5L) != 0)) {
            TextViewBindingAdapter.setText(this.mboundView4, rankingNickNameRankingUserName);
        }
        if (((dirtyFlags & 0x82L) != 0)) {
            TextViewBindingAdapter.setText(this.num, stringValueOfPosition);
        }
        if (((dirtyFlags & 0x91L) != 0)) {
            TextViewBindingAdapter.setText(this.right, stringValueOfRankingDppgSum);
        }
    }

    /**
     * Only a root tagged "layout/item_army_inside_ranking_0" is accepted; any other tag, including
     * null, throws RuntimeException.
     */
    public static ItemArmyInsideRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_army_inside_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyInsideRankingBinding(bindingComponent, view);
    }
}
