/*
 * Shows a Player's avatar and name and, on a full invalidation, sizes the avatar, the name and the
 * indicator line under them. The player is observed: setPlayer registers it in local field 0. A
 * notification for all of its properties then reaches onFieldChange, which marks bit 0x1 so the
 * next pass reloads the avatar and the name. invalidateAll sets bit 0x2, which brings sizing as
 * well as content. executeBindings snapshots and clears the flags, reads the fields once, then
 * applies the sizes and the content according to the bits it tested.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

/**
 * Binds one player of the horizontal lineup list: avatar and name. The caller shows indicator on
 * the selected player. Dirty bits: 0x1 player, 0x2 full invalidation.
 */
public class ItemPlayerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final View indicator;
    private final LinearLayout mboundView0;
    private final ImageViewCircle mboundView1;
    private final TextView mboundView2;
    // variables
    private Player mPlayer;
    private long mDirtyFlags = -1L;

    public ItemPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the player.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indicator = (View) bindings[3];
        this.indicator.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageViewCircle) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            case BR.player:
                setPlayer((Player) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPlayer(Player Player) {
        // Moves the change listener from the previous player to this one under local field 0, so
        // the new player's notifications arrive in onFieldChange; passing null leaves no player
        // observed.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized (this) {
            // ORs in 0x1 so a pending full invalidation is kept for the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangePlayer((Player) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayer(Player Player, int fieldId) {
        switch (fieldId) {
            // Only a notification for all properties marks the row dirty; a single property id
            // returns false. Returning true lets the base class schedule a rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Player player = mPlayer;
        String playerPlayerAvatarUrl = null;
        String playerPlayerName = null;

        // Mask 0x3 covers both an observed change and a full invalidation; with a null player, the
        // avatar url and the name stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (player != null) {
                playerPlayerAvatarUrl = player.getPlayerAvatarUrl();
                playerPlayerName = player.getPlayerName();
            }
        }
        // The indicator becomes 40 wide and 2 high, matching the 40 by 40 avatar above it; the
        // name gets a top margin of 4 and text size 11.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setLayoutHeight(this.indicator, 2);
            LayoutUtil.setLayoutWidth(this.indicator, 40);
            LayoutUtil.setMarginTop(this.indicator, 4);
            LayoutUtil.setLayoutHeight(this.mboundView1, 40);
            LayoutUtil.setLayoutWidth(this.mboundView1, 40);
            LayoutUtil.setMarginTop(this.mboundView2, 4);
            LayoutUtil.setTextSize(this.mboundView2, 11);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar at 40 by 40 to match the box set above; a null url from a null
            // player is passed through unchanged.
            MyDataBindingAdapterUtils.loadImageWithError(this.mboundView1, playerPlayerAvatarUrl, 0, (String) null, 40, 40);
            TextViewBindingAdapter.setText(this.mboundView2, playerPlayerName);
        }
    }

    public static ItemPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name the player item layout.
        if (!"layout/item_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayerBinding(bindingComponent, view);
    }
}
