/*
 * Binds one ArmyTransaction to an army member row. The constructor looks up five views, clears
 * their tags and calls invalidateAll to schedule the first pass. setUser, called directly or
 * through setVariable, stores the record and raises dirty bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the instance lock. It applies fixed
 * LayoutUtil sizes when 0x2 is set, and writes the nickname and avatar when either bit is set.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.ArmyTransaction;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ItemArmyMemberBinding extends ViewDataBinding {

    private final RelativeLayout mboundView0;
    
    private final TextView mboundView2;
    
    private final View mboundView4;
    public final ImageViewCircle avatar;
    public final ImageView iconCaptain;
    
    /**
     * Holds the pending work as bits: 0x1 means the user was replaced and 0x2 means the fixed
     * sizes must be applied. It starts at -1 (all bits set), but the constructor's invalidateAll
     * overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;
    
    
    private ArmyTransaction mUser;
    

    public ItemArmyMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns a five-slot array indexed by view position in the layout, where slot 0 is the
        // root. Each slot is cast to its typed field below, so a layout whose view at that
        // position has another type fails at the cast.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (com.pelromex.deerwar.widget.ImageViewCircle) bindings[1];
        this.avatar.setTag(null);
        this.iconCaptain = (android.widget.ImageView) bindings[3];
        this.iconCaptain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings uses the 0x3 mask and rereads the user for 0x2 as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns false for any id other than 337 and leaves the state untouched. A value of the wrong
     * type for 337 throws ClassCastException at the cast.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String androidStringUserMNickName3 = null;
        String androidStringUserMAvatarUrl = null;
        // Copying and zeroing the flags under the lock means a setUser that arrives during this
        // pass raises fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.ArmyTransaction user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user both strings stay null, so the text is cleared and
                // loadImageWithError receives a null URL.
                if (user != null) {
                    // read user.nickName
                    String userNickName = user.getNickName();
                    // read user.avatarUrl
                    String userAvatarUrl = user.getAvatarUrl();

                    androidStringUserMNickName3 = userNickName;
                    androidStringUserMAvatarUrl = userAvatarUrl;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setLayoutHeight(this.avatar, 32);
            LayoutUtil.setLayoutWidth(this.avatar, 32);
            LayoutUtil.setMarginRight(this.iconCaptain, 30);
            LayoutUtil.setLayoutHeight(this.iconCaptain, 14);
            LayoutUtil.setLayoutWidth(this.iconCaptain, 14);
            LayoutUtil.setPaddingLeft(this.mboundView0, 24);
            LayoutUtil.setLayoutHeight(this.mboundView0, 56);
            LayoutUtil.setMarginLeft(this.mboundView2, 12);
            LayoutUtil.setTextSize(this.mboundView2, 15);
            LayoutUtil.setLayoutHeight(this.mboundView4, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, androidStringUserMAvatarUrl, 1, null, 32, 32);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringUserMNickName3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemArmyMemberBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other tag, including null, ends in a
        // RuntimeException that names the tag.
        if (!"layout/item_army_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArmyMemberBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
}
