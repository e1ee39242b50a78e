/*
 * Shows a Player, its match's host and guest teams and a sport id in a 22-view lineup row, and
 * updates only the views whose inputs changed. Setters and property-change callbacks OR bits into
 * the shared mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits, derives display strings and visibilities, and writes each view only when that view's
 * bit mask is hit. Sport id 2 selects an average-minutes text and any other value a
 * kill/death/assist string. Fixed sizes, margins and text sizes are applied only on a full
 * refresh, and bind checks the root tag before construction.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ActivityLineupBasketballSettingItemBinding extends ViewDataBinding {
    
    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Match mMatch;
    private Player mPlayer;
    private Integer mSportId;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with the full-refresh
     * bit 0x40000. The meaning of each bit can be read from the onChange methods below.
     */
    private long mDirtyFlags = -1L;
    public final ImageViewRectangle avatar;
    public final TextView kdaPrompt;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView18;
    private final LinearLayout mboundView19;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView3;
    private final LinearLayout mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TextView positionName;
    public final ImageView selectCircle;
    public final LinearLayout selectLayout;
    
    public ActivityLineupBasketballSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observed local slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // 22 views are collected from root by index, and each cast below depends on the view type
        // at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewRectangle) bindings[4];
        this.avatar.setTag(null);
        this.kdaPrompt = (TextView) bindings[17];
        this.kdaPrompt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.positionName = (TextView) bindings[7];
        this.positionName.setTag(null);
        this.selectCircle = (ImageView) bindings[2];
        this.selectCircle.setTag(null);
        this.selectLayout = (LinearLayout) bindings[1];
        this.selectLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // fixed sizes.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40000 alone is in every guard mask except 0x600000,
                // and the bits of that mask are derived from the 0x7c030 block, which 0x40000 also
                // enters.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a callback whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 211, 247 and 307 are the binding-variable ids. A value of the wrong type fails at its
        // cast, and any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
            switch(variableId) {
                case 211 :
                    
                    setMatch((Match) variable);
                    
                    return true;
                case 247 :
                    
                    setPlayer((Player) variable);
                    
                    return true;
                case 307 :
                    
                    setSportId((Integer) variable);
                    
                    return true;
                default :
                    variableSet = false;
                    break;
        }
        
        return variableSet;}
    public void setMatch(Match Match) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so calling this
        // alone changes no view.
        this.mMatch = Match;
    }
    public void setSportId(Integer SportId) {
        // Bit 0x20 reaches the stats text through 0x7c030 and the choose-rate and position-type
        // calls through 0x40030. The Integer is not observed, so a new value takes effect only
        // through this setter.
        this.mSportId = SportId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    public void setPlayer(Player Player) {
        // Registering under slot 4 replaces any listener on the previous player, so later property
        // changes of this player arrive in onFieldChange case 4.
        updateRegistration(4, Player);
        this.mPlayer = Player;
        synchronized(this) {
            // 0x10 is in every guard mask except the fixed-layout one, so a new player refreshes
            // all player-derived views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one given to updateRegistration. Slots 1 to 3 are the player's match and
        // its guest and host teams, registered in executeBindings, and slot 4 is the player. A
        // true return asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((Match) object, fieldId);
            case 1 :
                return onChangePlayerMatch((Match) object, fieldId);
            case 2 :
                return onChangePlayerMatchGuestTeam((Team) object, fieldId);
            case 3 :
                return onChangePlayerMatchHostTeam((Team) object, fieldId);
            case 4 :
                return onChangePlayer((Player) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatch(Match object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 (whole object) marks 0x2, which re-reads both teams. Fields 152 and 166 mark only
     * the guest (0x4) or host (0x8) path, the same bits that the team objects' own whole-object
     * changes set.
     */
    private boolean onChangePlayerMatch(Match object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 166: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 321 sets only 0x40, which is in the guest-name text mask 0x40056 but not the guest
     * colour mask 0x40016.
     */
    private boolean onChangePlayerMatchGuestTeam(Team object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 321: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 321 sets only 0x80, which reaches the host-name text (0x4009a) but not the host colour
     * (0x4001a).
     */
    private boolean onChangePlayerMatchHostTeam(Team object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 321: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlayer(Player object, int fieldId) {
        // Each property id maps to its own bit so that only dependent views are rebuilt. For
        // example, 292 sets 0x1000, which only the salary mask 0x41010 contains, and 211 reuses
        // 0x2, the player's match bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 160: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 211: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 248: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 265: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 292: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String playerMatchHostTeamTeamName = null;
        String playerMatchGuestTeamTeamName = null;
        int playerHasSelectedViewVISIBLEViewGONE = 0;
        int playerHasSelectedViewGONEViewVISIBLE = 0;
        String playerAvgMinsString = null;
        String statsText = null;
        String playerSalaryString = null;
        int playerSalary = 0;
        int sportIdInt = 0;
        String avgDppgString = null;
        float playerAvgDppg = 0;
        float playerAvgDeath = 0;
        float playerAvgAssist = 0;
        String playerPlayerName = null;
        Match playerMatch = null;
        String playerAvatarUrl = null;
        boolean isBasketball = false;
        // The fields are read once into locals so the whole pass uses one player and one sport id.
        Integer sportId = mSportId;
        Player player = mPlayer;
        float playerAvgKill = 0;
        String playerKdaString = null;
        String playerAvgMins = null;
        Team playerMatchHostTeam = null;
        Team playerMatchGuestTeam = null;
        boolean playerHasSelected = false;
        String playerPositionName = null;
        // 0x7c030 covers the sport id, the player, a full refresh and Player fields 30, 31, 33 and
        // 34. safeUnbox turns a null sport id into 0, which counts as non-basketball.
        if ((dirtyFlags & 0x7c030L) != 0) {
            sportIdInt = DynamicUtil.safeUnbox(sportId);
            // sport id 2 is basketball
            if (sportIdInt == 2) {
                isBasketball = true;
            }
            else {
                isBasketball = false;
            }
            // The branch bits pick which stats string is built below, 0x400000 for basketball and
            // 0x200000 otherwise, so only one string is computed.
            if((dirtyFlags & 0x7c030L) != 0) {
                if(isBasketball) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x43ffe spans the player-derived bits except 0x1 and the four stat bits 0x4000 to
        // 0x20000.
        if ((dirtyFlags & 0x43ffeL) != 0) {
                if((dirtyFlags & 0x41010L) != 0) {
                    if (player != null) {
                        playerSalary = player.getSalary();
                    }
                    // With a null player the salary stays 0 and shows as "$0". A salary of 1500
                    // gives "$1500".
                    playerSalaryString = "$" + playerSalary;
                }
                if((dirtyFlags & 0x40210L) != 0) {
                    if (player != null) {
                        playerAvatarUrl = player.getPlayerAvatarUrl();
                    }
                }
                if((dirtyFlags & 0x40410L) != 0) {
                    if (player != null) {
                        playerPositionName = player.getPositionName();
                    }
                }
                if((dirtyFlags & 0x400deL) != 0) {
                    if (player != null) {
                        playerMatch = player.getMatch();
                    }
                    // Re-registered whenever the player's match may have changed, so slot 1
                    // follows the current match. A null match leaves the slot with no listener.
                    updateRegistration(1, playerMatch);
                    if((dirtyFlags & 0x40056L) != 0) {
                        if (playerMatch != null) {
                            playerMatchGuestTeam = playerMatch.getGuestTeam();
                        }
                        // Slots 2 and 3 follow the current match's teams the same way, so a
                        // team-name change reaches these views without the player being set again.
                        updateRegistration(2, playerMatchGuestTeam);
                        if (playerMatchGuestTeam != null) {
                            playerMatchGuestTeamTeamName = playerMatchGuestTeam.getTeamName();
                        }
                    }
                    if((dirtyFlags & 0x4009aL) != 0) {
                        if (playerMatch != null) {
                            playerMatchHostTeam = playerMatch.getHostTeam();
                        }
                        updateRegistration(3, playerMatchHostTeam);
                        if (playerMatchHostTeam != null) {
                            playerMatchHostTeamTeamName = playerMatchHostTeam.getTeamName();
                        }
                    }
            }
            if((dirtyFlags & 0x40810L) != 0) {
                    if (player != null) {
                        playerPlayerName = player.getPlayerName();
                    }
                }
            if((dirtyFlags & 0x42010L) != 0) {
                    if (player != null) {
                        playerAvgDppg = player.getAvgDppg();
                    }
                    // Concatenating with "" formats the float, so 23.5f shows as "23.5" and the
                    // default 0 for a null player shows as "0.0".
                    avgDppgString = "" + playerAvgDppg;
                }
            if((dirtyFlags & 0x40110L) != 0) {
                    if (player != null) {
                        playerHasSelected = player.isHasSelected();
                    }
                // Bits 0x80000 to 0x1000000 only record which branch was taken. The later code
                // reads just the two visibility ints computed below.
                if((dirtyFlags & 0x40110L) != 0) {
                    if(playerHasSelected) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Selected shows the view-3 badge and hides the select circle, and unselected
                    // does the reverse.
                    playerHasSelectedViewGONEViewVISIBLE = playerHasSelected ? View.GONE : View.VISIBLE;
                    playerHasSelectedViewVISIBLEViewGONE = playerHasSelected ? View.VISIBLE : View.GONE;
            }
        }
        // Entered only when the 0x7c030 block set a branch bit, so stats are rebuilt only when the
        // sport, the player, a stat field or a full refresh changed.
        if ((dirtyFlags & 0x600000L) != 0) {
                if((dirtyFlags & 0x200000L) != 0) {
                    // Averages 1.5, 2.0 and 3.0 become "1.5/2.0/3.0", and a null player gives
                    // "0.0/0.0/0.0".
                    if (player != null) {
                        playerAvgKill = player.getAvgKill();
                        playerAvgDeath = player.getAvgDeath();
                        playerAvgAssist = player.getAvgAssist();
                    }
                    // kill/death/assist averages
                    playerKdaString = playerAvgKill + "/" + playerAvgDeath + "/" + playerAvgAssist;
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if (player != null) {
                        playerAvgMins = player.getAvgMins();
                    }
                    // The suffix is a string resource looked up through the view's Resources at
                    // bind time and appended to the minutes text.
                    playerAvgMinsString = playerAvgMins + mboundView18.getResources().getString(2131165572);
                }
        }
        if ((dirtyFlags & 0x7c030L) != 0) {
            // basketball shows average minutes, other sports show K/D/A
            if(isBasketball) {
                statsText = playerAvgMinsString;
            }
            else {
                statsText = playerKdaString;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Applied only on a full refresh from invalidateAll, never on ordinary property
            // changes. The avatar's 44 by 64 matches the size passed to loadImageWithError below.
            LayoutUtil.setLayoutHeight(avatar, 64);
            LayoutUtil.setLayoutWidth(avatar, 44);
            LayoutUtil.setTextSize(kdaPrompt, 11);
            LayoutUtil.setPaddingLeft(mboundView0, 24);
            LayoutUtil.setLayoutHeight(mboundView0, 82);
            
            LayoutUtil.setMarginTop(mboundView10, 6);
            LayoutUtil.setTextSize(mboundView11, 11);
            LayoutUtil.setMarginLeft(mboundView12, 2);
            LayoutUtil.setMarginRight(mboundView12, 2);
            LayoutUtil.setTextSize(mboundView12, 11);
            LayoutUtil.setTextSize(mboundView13, 11);
            LayoutUtil.setMarginLeft(mboundView14, 109);
            LayoutUtil.setTextSize(mboundView15, 11);
            LayoutUtil.setTextSize(mboundView16, 11);
            LayoutUtil.setTextSize(mboundView18, 11);
            LayoutUtil.setMarginLeft(mboundView19, 109);
            LayoutUtil.setTextSize(mboundView20, 11);
            LayoutUtil.setTextSize(mboundView21, 11);
            LayoutUtil.setTextSize(mboundView3, 10);
            LayoutUtil.setLayoutHeight(mboundView3, 30);
            LayoutUtil.setLayoutWidth(mboundView3, 30);
            
            LayoutUtil.setMarginLeft(mboundView5, 14);
            LayoutUtil.setMarginBottom(mboundView6, 6);
            LayoutUtil.setMarginLeft(mboundView8, 4);
            LayoutUtil.setTextSize(mboundView8, 13);
            LayoutUtil.setMarginLeft(mboundView9, 140);
            LayoutUtil.setTextSize(mboundView9, 11);
            
            LayoutUtil.setTextSize(positionName, 13);
            LayoutUtil.setLayoutHeight(positionName, 20);
            LayoutUtil.setLayoutWidth(positionName, 36);
            LayoutUtil.setLayoutHeight(selectCircle, 30);
            LayoutUtil.setLayoutWidth(selectCircle, 30);
            LayoutUtil.setPaddingLeft(selectLayout, 24);
            LayoutUtil.setPaddingRight(selectLayout, 24);
        }
        if ((dirtyFlags & 0x40210L) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(avatar, playerAvatarUrl, 0, (String) null, 44, 64);
        }
        if ((dirtyFlags & 0x4009aL) != 0) {
            TextViewBindingAdapter.setText(mboundView11, playerMatchHostTeamTeamName);
        }
        if ((dirtyFlags & 0x4001aL) != 0) {
            // The colour mask 0x4001a includes the player and the host-team object but not the
            // host-name bit 0x80, so a name-only change leaves the colour as it is.
            MyDataBindingAdapterUtils.setTextColor(mboundView11, player, playerMatchHostTeam);
        }
        if ((dirtyFlags & 0x40056L) != 0) {
            TextViewBindingAdapter.setText(mboundView13, playerMatchGuestTeamTeamName);
        }
        if ((dirtyFlags & 0x40016L) != 0) {
            MyDataBindingAdapterUtils.setTextColor(mboundView13, player, playerMatchGuestTeam);
        }
        if ((dirtyFlags & 0x42010L) != 0) {
            TextViewBindingAdapter.setText(mboundView16, avgDppgString);
        }
        // statsText is always assigned under this same mask, because isBasketball picks one of the
        // two strings built above.
        if ((dirtyFlags & 0x7c030L) != 0) {
            TextViewBindingAdapter.setText(mboundView18, statsText);
        }
        if ((dirtyFlags & 0x40030L) != 0) {
            // Both calls use sportIdInt. It is unboxed here, because every bit of 0x40030 is also
            // in 0x7c030, which ran the unboxing in this pass.
            MyDataBindingAdapterUtils.setPlayerChooseRate(mboundView21, player, sportIdInt);
            MyDataBindingAdapterUtils.setPositionTypeName(positionName, player, sportIdInt);
        }
        if ((dirtyFlags & 0x40110L) != 0) {
            this.mboundView3.setVisibility(playerHasSelectedViewVISIBLEViewGONE);
            this.selectCircle.setVisibility(playerHasSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40810L) != 0) {
            TextViewBindingAdapter.setText(mboundView8, playerPlayerName);
        }
        if ((dirtyFlags & 0x41010L) != 0) {
            TextViewBindingAdapter.setText(mboundView9, playerSalaryString);
        }
        if ((dirtyFlags & 0x40410L) != 0) {
            TextViewBindingAdapter.setText(positionName, playerPositionName);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            // Runs on any player change (0x10) or full refresh. The image choice for the circle is
            // made by setImgRes from the player.
            MyDataBindingAdapterUtils.setImgRes(selectCircle, player);
        }
    }
    public static ActivityLineupBasketballSettingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws before the constructor casts views by index.
        if (!"layout/activity_lineup_basketball_setting_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLineupBasketballSettingItemBinding(bindingComponent, view);
    }
    
}
