/*
 * Keeps a player row's avatar, name, team and score in step with a Player object. setPlayer,
 * setContext or setVariable store a value, OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the same lock and writes the views. The
 * player is registered as observed field 0, so a whole-object change notification from it sets the
 * player bit again. Fixed sizes are applied only on a full invalidation, which the constructor
 * requests once.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

/**
 * Binds one player of the basketball score list: avatar, name, team and score. The caller adds
 * one row per stat to scoreLayout. Dirty bits: 0x1 player, 0x2 context, 0x4 full invalidation.
 */
public class ItemPlayerScoreBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the score_layout id to slot 6 of the array mapBindings returns; this is how that view,
     * found by id rather than by a binding tag, reaches scoreLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_layout, 6);
    }

    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageViewCircle mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final LinearLayout scoreLayout;
    // variables
    private Context mContext;
    private Player mPlayer;
    /**
     * Starts at all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPlayerScoreBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the player.
        super(bindingComponent, root, 1);
        // Seven slots, indices 0 to 5 from the views' binding tags and 6 from sViewsWithIds; each
        // field below is picked by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageViewCircle) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scoreLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse into the full-invalidation
            // bit, which executeBindings also treats as covering the player through its 0x5 mask.
            mDirtyFlags = 0x4L;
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
            case BR.context:
                setContext((Context) variable);
                break;
            case BR.player:
                setPlayer((Player) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    public void setPlayer(Player Player) {
        // Moves the observer off any earlier player and onto this one, or drops it when Player is
        // null, before the field changes.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlayer((Player) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification marks the player dirty and returns true, which leads to a
     * rebind; a notification for one property returns false and changes nothing.
     */
    private boolean onChangePlayer(Player Player, int fieldId) {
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
        // Reading and zeroing in one locked step means a setter running meanwhile leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Player player = mPlayer;
        String playerPlayerAvatarUrl = null;
        String playerPlayerName = null;
        String playerTeamName = null;
        float playerDppg = 0f;
        String stringValueOfPlayerDppg = null;

        // 0x5 is the player bit plus the full-invalidation bit. After construction the flags are
        // 0x4, and 0x4 & 0x5 = 4, so values are read; after only setPlayer they are 0x1, and 0x1 &
        // 0x5 = 1, so values are read but the size block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (player != null) {
                playerPlayerAvatarUrl = player.getPlayerAvatarUrl();
                playerPlayerName = player.getPlayerName();
                playerTeamName = player.getTeamName();
                playerDppg = player.getDppg();
            }
            // Runs for a null player too, so the score shows String.valueOf(0f), that is "0.0",
            // while name, team and avatar URL stay null.
            stringValueOfPlayerDppg = String.valueOf(playerDppg);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView1, 50);
            LayoutUtil.setLayoutHeight(this.mboundView2, 36);
            LayoutUtil.setLayoutWidth(this.mboundView2, 36);
            LayoutUtil.setTextSize(this.mboundView3, 15);
            LayoutUtil.setTextSize(this.mboundView4, 11);
            LayoutUtil.setTextSize(this.mboundView5, 17);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.mboundView2, playerPlayerAvatarUrl, 0, (String) null, 36, 36);
            TextViewBindingAdapter.setText(this.mboundView3, playerPlayerName);
            TextViewBindingAdapter.setText(this.mboundView4, playerTeamName);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfPlayerDppg);
        }
    }

    public static ItemPlayerScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; any other tag, null included, throws with
        // that tag in the message.
        if (!"layout/item_player_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayerScoreBinding(bindingComponent, view);
    }
}
