/*
 * Binds one ArmyTransaction to a manageable member row with allow and ignore buttons, a delete
 * icon, an avatar and a nickname. The constructor maps eight views, exposes the buttons, button
 * container, delete icon and avatar as public fields, and schedules a first pass through
 * invalidateAll. setUser raises dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * consumes both bits under the instance lock: it applies fixed LayoutUtil sizes for 0x2, and
 * writes the nickname and avatar for either bit.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.ArmyTransaction;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ItemArmyMemberManageBinding extends ViewDataBinding {

    private final RelativeLayout mboundView0;
    
    private final TextView mboundView6;
    
    private final View mboundView7;
    public final Button allow;
    public final ImageViewCircle avatar;
    public final LinearLayout btn;
    public final ImageView delete;
    public final Button ignore;
    
    /**
     * Uses bit 0x1 for a replaced user and bit 0x2 for pending sizes. The initial -1 is replaced
     * by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    
    
    private ArmyTransaction mUser;
    

    public ItemArmyMemberManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns eight slots by position, where 0 is the root RelativeLayout and 1 to 7 are cast
        // to the fields below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allow = (android.widget.Button) bindings[4];
        this.allow.setTag(null);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[1];
        this.avatar.setTag(null);
        this.btn = (android.widget.LinearLayout) bindings[3];
        this.btn.setTag(null);
        this.delete = (android.widget.ImageView) bindings[2];
        this.delete.setTag(null);
        this.ignore = (android.widget.Button) bindings[5];
        this.ignore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. This is harmless, because the 0x3 mask in
                // executeBindings reloads the user for 0x2 too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, whether it came from setUser or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 337 :
                setUser((com.pelromex.deerwar.model.entity.ArmyTransaction) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Writes the field before the flag and outside the lock. notifyPropertyChanged(337) reports
     * the change to listeners of this binding, and requestRebind schedules executeBindings.
     */
    public void setUser(ArmyTransaction User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the field count given to the superclass is 0. Changes
        // inside the current ArmyTransaction stay invisible until setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String androidStringUserMNickName6 = null;
        String androidStringUserMAvatarUrl = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.ArmyTransaction user = mUser;

        // Both bits select this block. For example, the first pass has dirtyFlags 0x2, and 0x2 &
        // 0x3 is nonzero, so the nickname and avatar URL are read even if setUser was never
        // called; with a null user they stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.nickName
                    String userNickName = user.getNickName();
                    // read user.avatarUrl
                    String userAvatarUrl = user.getAvatarUrl();

                    androidStringUserMNickName6 = userNickName;
                    androidStringUserMAvatarUrl = userAvatarUrl;
                }
        }
        // Applies sizes only on full invalidation; a user change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setMarginRight(this.allow, 4);
            LayoutUtil.setTextSize(this.allow, 15);
            LayoutUtil.setLayoutHeight(this.allow, 24);
            LayoutUtil.setLayoutWidth(this.allow, 50);
            LayoutUtil.setLayoutHeight(this.avatar, 32);
            LayoutUtil.setLayoutWidth(this.avatar, 32);
            LayoutUtil.setMarginRight(this.btn, 8);
            LayoutUtil.setMarginRight(this.delete, 20);
            LayoutUtil.setLayoutHeight(this.delete, 24);
            LayoutUtil.setLayoutWidth(this.delete, 24);
            LayoutUtil.setMarginLeft(this.ignore, 4);
            LayoutUtil.setTextSize(this.ignore, 15);
            LayoutUtil.setLayoutHeight(this.ignore, 24);
            LayoutUtil.setLayoutWidth(this.ignore, 50);
            LayoutUtil.setPaddingLeft(this.mboundView0, 24);
            LayoutUtil.setLayoutHeight(this.mboundView0, 56);
            LayoutUtil.setMarginLeft(this.mboundView6, 12);
            LayoutUtil.setTextSize(this.mboundView6, 15);
            LayoutUtil.setLayoutHeight(this.mboundView7, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar with loadImage, passing only the URL and the 32 by 32 size, unlike
            // the member row's loadImageWithError.
            MyDataBindingAdapterUtils.loadImage(this.avatar, androidStringUserMAvatarUrl, 32, 32);
            TextViewBindingAdapter.setText(this.mboundView6, androidStringUserMNickName6);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemArmyMemberManageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, including an untagged one, with a
        // RuntimeException.
        if (!"layout/item_army_member_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyMemberManageBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
