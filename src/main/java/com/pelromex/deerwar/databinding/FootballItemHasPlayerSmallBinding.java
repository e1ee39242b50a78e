/*
 * Binds one Player to a compact row: an avatar image, the name, the avgDppg figure and salary
 * text. The pending bits are 0x1 for a new or wholly changed player, 0x2 for avatar url, 0x4 for
 * name, 0x8 for avgDppg, 0x10 for salary and 0x20 for full invalidation. setPlayer and observed
 * property changes set these bits and request a rebind, then executeBindings clears them and
 * updates each view whose mask overlaps them. Fixed sizes are applied through LayoutUtil only on
 * bit 0x20.
 */
package com.pelromex.deerwar.databinding;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class FootballItemHasPlayerSmallBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // has and hasNo are found by resource id into slots 10 and 11 and receive no bound values.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.hasNo, 10);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.has, 11);
    }
    // views
    public final android.widget.LinearLayout DPpg;
    public final android.widget.RelativeLayout has;
    public final android.widget.RelativeLayout hasNo;
    public final android.widget.RelativeLayout layoutAvatar;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.jp.promptdialog.widget.ImageViewRectangle mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.pelromex.deerwar.model.entity.Player mPlayer;

    public FootballItemHasPlayerSmallBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // A single observable slot, used for the player.
        super(bindingComponent, root, 1);
        // Gathers the layout's 12 views from root by index; slots 10 and 11 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.DPpg = (android.widget.LinearLayout) bindings[6];
        this.DPpg.setTag(null);
        this.has = (android.widget.RelativeLayout) bindings[11];
        this.hasNo = (android.widget.RelativeLayout) bindings[10];
        this.layoutAvatar = (android.widget.RelativeLayout) bindings[2];
        this.layoutAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit refreshes all
                // views and the fixed sizing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variable id 247 = player
        boolean variableSet = true;
        // Only the player id is accepted; any other id returns false.
        if (247 == variableId) {
            setPlayer((com.pelromex.deerwar.model.entity.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayer(com.pelromex.deerwar.model.entity.Player Player) {
        // Moves the slot 0 listener to the new player so its property changes arrive at
        // onChangePlayer.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new player refreshes all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer((com.pelromex.deerwar.model.entity.Player) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true for an id marks only the views that depend on that property; unlisted ids
     * return false and cause no rebind.
     */
    private boolean onChangePlayer(com.pelromex.deerwar.model.entity.Player Player, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    // Id 0 means any property may have changed, so the whole-player bit is set.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // playerName
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // playerAvatarUrl
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // avgDppg
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // salary
            case 292: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playerSalary = 0;
        com.pelromex.deerwar.model.entity.Player player = mPlayer;
        java.lang.String playerSalaryText = null;
        java.lang.String stringValOfPlayerAvgDppgEmptyString = null;
        float playerAvgDppg = 0;
        java.lang.String playerAvatarUrl = null;
        java.lang.String playerName = null;

        // 0x3f covers every bit, so the data reads happen on any pending change.
        if((dirtyFlags & 0x3fL) != 0) {


                // 0x31 covers full invalidation, salary and player: salary 900 gives "$ 900", and
                // a null player gives "$ 0".
                if((dirtyFlags & 0x31L) != 0) {
                        // read player.salary
                        playerSalary = ((player) == null) ? 0 : player.getSalary();
                    // read ("$ ") + (player.salary)
                    playerSalaryText = ("$ ") + (playerSalary);
                }
                if((dirtyFlags & 0x23L) != 0) {
                            // read player.playerAvatarUrl
                            playerAvatarUrl = ((player) == null) ? (null) : (player.getPlayerAvatarUrl());
                }
                // A null player leaves the name null, which is passed to setText unchanged.
                if((dirtyFlags & 0x25L) != 0) {
                            // read player.playerName
                            playerName = ((player) == null) ? (null) : (player.getPlayerName());
                }
                // Concatenating with "" yields the float's decimal text: 7.5f gives "7.5", and a
                // null player gives "0.0".
                if((dirtyFlags & 0x29L) != 0) {
                        // read player.avgDppg
                        playerAvgDppg = ((player) == null) ? 0 : player.getAvgDppg();
                        // read "" + (player.avgDppg)
                        stringValOfPlayerAvgDppgEmptyString = ("") + (playerAvgDppg);
                }
            }
            // Sizing ignores data, so it runs only on full invalidation.
            if ((dirtyFlags & 0x20L) != 0) {
                LayoutUtil.setMarginTop(this.DPpg, 1);
                LayoutUtil.setLayoutHeight(this.layoutAvatar, 40);
                LayoutUtil.setLayoutWidth(this.layoutAvatar, 30);
                LayoutUtil.setLayoutWidth(this.mboundView1, 28);
                LayoutUtil.setLayoutHeight(this.mboundView1, 38);
                LayoutUtil.setLayoutWidth(this.mboundView3, 28);
                LayoutUtil.setLayoutHeight(this.mboundView3, 38);
                LayoutUtil.setLayoutWidth(this.mboundView4, 10);
                LayoutUtil.setLayoutHeight(this.mboundView4, 10);
                LayoutUtil.setTextSize(this.mboundView5, 11);
                LayoutUtil.setTextSize(this.mboundView7, 11);
                LayoutUtil.setTextSize(this.mboundView8, 11);
                LayoutUtil.setMarginTop(this.mboundView9, 1);
                LayoutUtil.setTextSize(this.mboundView9, 11);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // The 28 by 38 arguments match the size set on mboundView3 above.
                MyDataBindingAdapterUtils.loadImage(this.mboundView3, playerAvatarUrl, 28, 38);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, playerName);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValOfPlayerAvgDppgEmptyString);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, playerSalaryText);
            }
    }
    public static FootballItemHasPlayerSmallBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws RuntimeException instead of binding.
        if (!"layout/football_item_has_player_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootballItemHasPlayerSmallBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
