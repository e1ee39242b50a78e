/*
 * Binds one contestant row from a user. The constructor takes the container, avatar, army and nick
 * name views by slot index and schedules a full pass. setRanking stores the user and raises bit 1.
 * executeBindings copies and clears the dirty mask under the lock and reads the nick name, avatar
 * URL and army name. It applies fixed sizes only on a full pass, then sets both texts and loads
 * the avatar.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ItemActivityContestantBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new user and bit 2 marks a full rebind. Both pass the checks against 3.
     */
    private long mDirtyFlags = -1L;

    public final TextView army;
    private final RelativeLayout container;
    private final ImageViewCircle avatar;

    private final TextView nickName;

    public ItemActivityContestantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 container, 1 avatar, 2 army, 3 nick name. The casts must match those view
        // types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.army = (TextView) bindings[2];
        this.army.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (ImageViewCircle) bindings[1];
        this.avatar.setTag(null);
        this.nickName = (TextView) bindings[3];
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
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
        switch (variableId) {
            case 282 :
                setRanking((com.pelromex.deerwar.model.entity.User) variable);
                return true;
            
        }
        return false;
    }

    /**
     * The user is stored without registration, and onFieldChange always returns false. Edits made
     * inside the user object appear only after setRanking or invalidateAll is called again.
     */
    public void setRanking(com.pelromex.deerwar.model.entity.User ranking) {
        this.mRanking = ranking;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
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
        java.lang.String rankingNickName = null;
        com.pelromex.deerwar.model.entity.User ranking = mRanking;
        java.lang.String rankingAvatarUrl = null;
        java.lang.String rankingArmyName = null;

        if ((dirtyFlags & 3) != 0) {



                // A null user leaves the nick name, avatar URL and army name all null, and they
                // are still passed on to the views below.
                if (ranking != null) {
                    rankingNickName = ranking.getNickName();
                    rankingAvatarUrl = ranking.getAvatarUrl();
                    rankingArmyName = ranking.getArmyName();
                }
        }
        // Only invalidateAll raises bit 2, so these sizes are applied on the first pass and after
        // full invalidations.
        if ((dirtyFlags & 2) != 0) {

            LayoutUtil.setMarginRight(this.army, 24);
            LayoutUtil.setTextSize(this.army, 13);
            LayoutUtil.setLayoutHeight(this.container, 50);
            LayoutUtil.setMarginLeft(this.avatar, 24);
            LayoutUtil.setLayoutHeight(this.avatar, 30);
            LayoutUtil.setLayoutWidth(this.avatar, 30);
            LayoutUtil.setMarginLeft(this.nickName, 107);
            LayoutUtil.setTextSize(this.nickName, 13);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.army, rankingArmyName);
            // The trailing 30 and 30 match the avatar's width and height set on a full pass above.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, rankingAvatarUrl, 1, (String) null, 30, 30);
            TextViewBindingAdapter.setText(this.nickName, rankingNickName);
        }
    }
    private com.pelromex.deerwar.model.entity.User mRanking;

    public static ItemActivityContestantBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string, or binding fails with a RuntimeException
        // instead of casting unrelated views.
        if (!"layout/item_activity_contestant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityContestantBinding(bindingComponent, view);
    }

}
