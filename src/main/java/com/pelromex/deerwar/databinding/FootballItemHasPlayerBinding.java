/*
 * Binds a Player and a Boolean switch to one row of views: an avatar image, the name, a label and
 * value pair for a points figure, and salary text. Setters and observed player property changes
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks they hit. Bit 0x80, set by invalidateAll, is
 * in every mask, so a full invalidation refreshes everything and also applies fixed sizes through
 * LayoutUtil. The Boolean chooses both the label string and whether the value shows avgDppg or
 * dppg.
 */
package com.pelromex.deerwar.databinding;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class FootballItemHasPlayerBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so every view comes from this layout alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // has and hasNo are found by resource id into binding slots 8 and 9; they carry no bound
        // values, so their tags are never cleared below.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.hasNo, 8);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.has, 9);
    }
    // views
    public final android.widget.LinearLayout DPpg;
    public final com.jp.promptdialog.widget.ImageViewRectangle avatar;
    public final android.widget.RelativeLayout has;
    public final android.widget.RelativeLayout hasNo;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private com.pelromex.deerwar.model.entity.Player mPlayer;
    /**
     * Boxed, so it may be null; executeBindings unboxes null as false.
     */
    private Boolean mIsDPpgAvg;

    public FootballItemHasPlayerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable slots this binding can register; only slot 0, the
        // player, is used.
        super(bindingComponent, root, 1);
        // Collects the layout's 10 views from root into an array by index; slots 8 and 9 come from
        // the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.DPpg = (android.widget.LinearLayout) bindings[4];
        // Clears the tag used to locate this view, as is done for each tagged view below.
        this.DPpg.setTag(null);
        this.avatar = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[2];
        this.avatar.setTag(null);
        this.has = (android.widget.RelativeLayout) bindings[9];
        this.hasNo = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it neither the fixed sizes nor the initial text
        // would be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 belongs to every mask in executeBindings
                // and so already forces every view to refresh, including the LayoutUtil sizing
                // that only this bit triggers.
                mDirtyFlags = 0x80L;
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
        // variable ids: 247 = player, 179 = isDPpgAvg
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not used here; a value
        // of the wrong type throws ClassCastException at the cast.
        if (247 == variableId) {
            setPlayer((com.pelromex.deerwar.model.entity.Player) variable);
        }
        else if (179 == variableId) {
            setIsDPpgAvg((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayer(com.pelromex.deerwar.model.entity.Player Player) {
        // Moves the slot 0 change listener to the new player, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 is in every player-derived mask, so a new player refreshes the avatar, name,
            // value and salary together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    public void setIsDPpgAvg(Boolean IsDPpgAvg) {
        // Nothing is registered for this value, because a Boolean can't report changes; only
        // calling this setter updates the views.
        this.mIsDPpgAvg = IsDPpgAvg;
        synchronized(this) {
            // Bit 0x2 is in mask 0x82 (label) and mask 0xb3 (value).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePlayer((com.pelromex.deerwar.model.entity.Player) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to the dirty bit of the views that depend on it. Returning true
     * requests a rebind; false means the change does not affect this layout.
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
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // playerAvatarUrl
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // salary
            case 292: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Ids 32 and 101 set bits 0x10 and 0x20, which only mask 0xb3 contains, so they
            // refresh just the value text in mboundView6.
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copies and clears the pending bits under the lock, so a change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float playerDppg = 0;
        java.lang.String isDPpgAvgLabel = null;
        java.lang.String stringValueOfPlayerAvgDppg = null;
        int playerSalary = 0;
        java.lang.String playerSalaryText = null;
        java.lang.String playerAvatarUrl = null;
        java.lang.String isDPpgAvgValue = null;
        boolean androidDatabindingsafeUnboxisDPpgAvg = false;
        java.lang.String playerName = null;
        Boolean isDPpgAvg = mIsDPpgAvg;
        float playerAvgDppg = 0;
        java.lang.String stringValueOfPlayerDppg = null;
        com.pelromex.deerwar.model.entity.Player player = mPlayer;

        // 0xb3 = 0x80 | 0x20 | 0x10 | 0x2 | 0x1: the value text depends on a full invalidation,
        // the two points fields, the switch and the player.
        if((dirtyFlags & 0xb3L) != 0) {
                // A null switch unboxes to false, so the dppg branch is taken.
                androidDatabindingsafeUnboxisDPpgAvg = android.databinding.DynamicUtil.safeUnbox(isDPpgAvg);

                if((dirtyFlags & 0x82L) != 0) {
                    if(androidDatabindingsafeUnboxisDPpgAvg) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Marks which points figure to read, 0x800 for avgDppg and 0x400 for dppg, so that
                // only the chosen one is fetched below.
                if((dirtyFlags & 0xb3L) != 0) {
                    if(androidDatabindingsafeUnboxisDPpgAvg) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                        // read isDPpgAvg ? @string/fight_value : @string/performance_value_colon2
                        isDPpgAvgLabel = ((androidDatabindingsafeUnboxisDPpgAvg)) ? (this.mboundView5.getResources().getString(2131165417)) : (this.mboundView5.getResources().getString(2131165618));
                }
        }
        if((dirtyFlags & 0xcdL) != 0) {


                // 0xc1 covers full invalidation, salary and the player. A player with salary 1500
                // gives "$ 1500"; a null player gives salary 0 and "$ 0".
                if((dirtyFlags & 0xc1L) != 0) {
                        // read player.salary
                        playerSalary = ((player) == null) ? 0 : player.getSalary();
                    // read ("$ ") + (player.salary)
                    playerSalaryText = ("$ ") + (playerSalary);
                }
                if((dirtyFlags & 0x85L) != 0) {
                        // read player.playerAvatarUrl
                        playerAvatarUrl = ((player) == null) ? (null) : (player.getPlayerAvatarUrl());
                }
                if((dirtyFlags & 0x89L) != 0) {
                        // read player.playerName
                        playerName = ((player) == null) ? (null) : (player.getPlayerName());
                }
        }
            // These bits are set only inside the 0xb3 block above, so this runs only when the
            // value text is being rebuilt.
            if((dirtyFlags & 0xc00L) != 0) {


                    // For example, dppg 12.5f gives "12.5", and a null player gives 0 and "0.0".
                    if((dirtyFlags & 0x400L) != 0) {
                        // read player.dppg
                        playerDppg = ((player) == null) ? 0 : player.getDppg();
                        // read String.valueOf(player.dppg)
                        stringValueOfPlayerDppg = String.valueOf(playerDppg);
                    }
                    if((dirtyFlags & 0x800L) != 0) {
                        // read player.avgDppg
                        playerAvgDppg = ((player) == null) ? 0 : player.getAvgDppg();
                        // read String.valueOf(player.avgDppg)
                        stringValueOfPlayerAvgDppg = String.valueOf(playerAvgDppg);
                    }
            }
            // For example, switch true with avgDppg 8.0f gives "8.0". The string that was not
            // chosen stays null but is never used.
            if((dirtyFlags & 0xb3L) != 0) {
                        // read isDPpgAvg ? String.valueOf(player.avgDppg) : String.valueOf(player.dppg)
                        isDPpgAvgValue = ((androidDatabindingsafeUnboxisDPpgAvg)) ? (stringValueOfPlayerAvgDppg) : (stringValueOfPlayerDppg);
            }
        // These sizes do not depend on data, so they are applied only on a full invalidation and
        // not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            LayoutUtil.setMarginTop(this.DPpg, 1);
            LayoutUtil.setLayoutWidth(this.avatar, 53);
            LayoutUtil.setLayoutHeight(this.avatar, 64);
            LayoutUtil.setMarginBottom(this.mboundView3, 1);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setLayoutWidth(this.mboundView1, 53);
            LayoutUtil.setLayoutHeight(this.mboundView1, 64);
            LayoutUtil.setTextSize(this.mboundView5, 11);
            LayoutUtil.setTextSize(this.mboundView6, 11);
            LayoutUtil.setMarginTop(this.mboundView7, 1);
            LayoutUtil.setTextSize(this.mboundView7, 11);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The last two arguments match the 53 by 64 size set on avatar above.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, playerAvatarUrl, 0, (java.lang.String) null, 53, 64);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playerName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, isDPpgAvgLabel);
        }
        if ((dirtyFlags & 0xb3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, isDPpgAvgValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, playerSalaryText);
        }
    }
    public static FootballItemHasPlayerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view, or one with no tag, throws
        // RuntimeException.
        if (!"layout/football_item_has_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootballItemHasPlayerBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
