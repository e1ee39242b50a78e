/*
 * Binds a Player to a row showing the player's avatar and a position box. setPlayer and the
 * field-change callback set bits in mDirtyFlags and request a rebind. executeBindings then reloads
 * the avatar image, and applies fixed sizes and margins only on full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemLineupSubmitSuccessfullyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes= null;
    private static final SparseIntArray sViewsWithIds= null;
    
    /**
     * Bits: 0x1 player replaced or changed wholesale, 0x2 player field 248, 0x4 full invalidation;
     * -1 keeps the binding dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout containerView;
    private final ImageViewRectangle avatarView;
    public final TextView positionBox;
    private Player mPlayer;

    public ItemLineupSubmitSuccessfullyBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for the player.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.avatarView = (ImageViewRectangle) bindings[1];
        this.avatarView.setTag(null);
        this.positionBox = (TextView) bindings[2];
        this.positionBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 247 :
                setPlayer((com.pelromex.deerwar.model.entity.Player) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPlayer(Player Player) {
        // Moves the slot 0 listener from the old player to the new one so its field changes reach
        // onChangePlayer.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized(this) {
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
    private boolean onChangePlayer(Player Player, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 248 gets its own bit. Since 0x7 covers all three bits, it still triggers the
            // avatar reload below.
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.Player player = mPlayer;
        java.lang.String playerPlayerAvatarUrl = null;

        if (((dirtyFlags & 0x7L) != 0)) {
                // A null player leaves the URL null, which is still handed to the image loader
                // below.
                if (player != null) {
                    playerPlayerAvatarUrl = player.getPlayerAvatarUrl();
                }
        }
        // The fixed avatar size and box margin and text size are applied only when invalidateAll
        // set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setLayoutHeight(this.avatarView, 64);
            LayoutUtil.setLayoutWidth(this.avatarView, 44);
            LayoutUtil.setMarginTop(this.positionBox, 10);
            LayoutUtil.setTextSize(this.positionBox, 13);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The 44 and 64 match the avatar width and height set just above.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatarView, playerPlayerAvatarUrl, 0, null, 44, 64);
        }
    }
    public static ItemLineupSubmitSuccessfullyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's tag by throwing RuntimeException.
        if (!"layout/item_lineup_submit_successfully_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineupSubmitSuccessfullyBinding(bindingComponent, view);
    }
}
