/*
 * Binds a Player and a sport id to a 38-view list-row layout: two alternative row layouts, shown
 * one at a time by sport, with player name, salary, averages, team names, avatar and selection
 * marks. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * The Player, its Match and the match's host and guest Teams are observed through four listener
 * slots, and the slots are re-pointed whenever the chain is re-read. The constructor calls
 * invalidateAll, so the first pass fills every view and applies fixed sizes once.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

/**
 * Each bit of mDirtyFlags stands for one input: 1, 2 and 4 for the match and its team references;
 * 8 for the player; 16 for the sport id; 32 and 64 for the guest and host team names; 128 to
 * 131072 for single player properties; 0x40000 for a full refresh. Bits above 0x40000 are only set
 * on the local copy inside executeBindings.
 */
public class ActivityLineupFootballSettingItemBinding extends ViewDataBinding {
    /**
     * Both static tables are null, so mapBindings resolves views only by their binding index and
     * no included layouts are mapped.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The public view fields can be reached by callers, while the mboundView fields are only
     * written by executeBindings.
     */
    public final ImageView avatar;
    public final ImageView egAvatar;
    public final ImageView egSelectCircle;
    public final LinearLayout egSelectLayout;
    public final TextView fightValueColon;
    public final TextView hotColon;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with the
     * full-refresh bit alone; every read or write is done while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Observed through listener slot 3, so changes to its properties arrive in onChangePlayer.
     */
    private Player mPlayer;
    /**
     * A plain Integer, not observed, so only a setSportId call marks it dirty; a null value
     * unboxes to 0 during binding.
     */
    private Integer mSportId;
    /**
     * Every mboundView field holds the view at the binding index given in its name and is assigned
     * once in the constructor.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final RelativeLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final LinearLayout mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    public final ImageView selectCircle;
    public final LinearLayout selectLayout;

    /**
     * Resolves all 38 tagged views once, casting each by its known position, so a layout whose
     * index order differs will fail with a ClassCastException.
     */
    public ActivityLineupFootballSettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves the listener slots used by updateRegistration: 0 for the match, 1 for the
        // guest team, 2 for the host team and 3 for the player.
        super(bindingComponent, root, 4);
        // Returns the views indexed by the binding tags in the layout; index 0 is the root
        // FrameLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[5];
        // Each found view has its binding tag cleared after lookup so that it is not mapped a
        // second time.
        this.avatar.setTag(null);
        this.egAvatar = (ImageView) bindings[20];
        this.egAvatar.setTag(null);
        this.egSelectCircle = (ImageView) bindings[18];
        this.egSelectCircle.setTag(null);
        this.egSelectLayout = (LinearLayout) bindings[17];
        this.egSelectLayout.setTag(null);
        this.fightValueColon = (TextView) bindings[12];
        this.fightValueColon.setTag(null);
        this.hotColon = (TextView) bindings[14];
        this.hotColon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.selectCircle = (ImageView) bindings[3];
        this.selectCircle.setTag(null);
        this.selectLayout = (LinearLayout) bindings[2];
        this.selectLayout.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view later.
        setRootTag(root);
        // Schedules the first full pass; without it no text, visibility or size would be set until
        // a variable changed.
        invalidateAll();
    }

    /**
     * Sets only the 0x40000 bit, yet every mask tested in executeBindings includes that bit, so
     * the next pass recomputes every value and also re-runs the fixed layout sizing.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any bits already pending are replaced; nothing is lost
            // because 0x40000 already covers them all.
            this.mDirtyFlags = 262144L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is pending, including bits set by observable callbacks that have
     * not yet been bound.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Generic entry used when variables are set by id; it returns false for an id that this layout
     * does not use, and the variable is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 247 leads to setPlayer, and the cast throws ClassCastException if the object is
            // not a Player.
            case 247:
                setPlayer((Player) variable);
                break;
            case 307:
                setSportId((Integer) variable);
                break;
            // Unknown ids report false so that the caller knows the variable was not accepted.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No listener is registered because an Integer cannot notify; the new value takes effect at
     * the next executeBindings through bit 16.
     */
    public void setSportId(@Nullable Integer SportId) {
        this.mSportId = SportId;
        // The field is written before the lock is taken, and the dirty bit is set under the lock,
        // so a pass already running may see the new value without its bit.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies listeners of this binding's own properties under the same id that setVariable
        // uses, then queues a rebind.
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    /**
     * Replaces the observed player and marks bit 8, which every player-derived mask tests, so each
     * player value is re-read on the next pass.
     */
    public void setPlayer(@Nullable Player Player) {
        // Moves listener slot 3 from the old player to the new one; passing null only removes the
        // old listener.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Routes a property-change callback by the slot it came from, matching the slot numbers given
     * to updateRegistration; returning true tells the framework that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlayerMatch((Match) object, fieldId);
            case 1:
                return onChangePlayerMatchGuestTeam((Team) object, fieldId);
            case 2:
                return onChangePlayerMatchHostTeam((Team) object, fieldId);
            case 3:
                return onChangePlayer((Player) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole match changed and sets bit 1, which the guest, host and colour
     * masks all include; ids 152 and 166 set bits 2 and 4, which re-read the guest and host team
     * references.
     */
    private boolean onChangePlayerMatch(Match PlayerMatch, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 152:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 166:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A whole-team change sets bit 2, which re-reads the guest team, its name and its colour; id
     * 321 sets bit 32 alone, so only the guest team name text is refreshed and setTextColor is not
     * run.
     */
    private boolean onChangePlayerMatchGuestTeam(Team PlayerMatchGuestTeam, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 321:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Mirrors the guest-team handler for the host side: bit 4 re-reads the whole host team and bit
     * 64 refreshes only the host team name text.
     */
    private boolean onChangePlayerMatchHostTeam(Team PlayerMatchHostTeam, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 321:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps each player property id to its own dirty bit so that a single property change updates
     * only the views that depend on it; field id 0 sets bit 8, which refreshes everything that is
     * derived from the player.
     */
    private boolean onChangePlayer(Player PlayerObj, int fieldId) {
        switch (fieldId) {
            // Bit 8 sits in every player mask, so a whole-player change costs a full recompute of
            // player values but not the layout sizing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            // Ids 30 to 34 set bits 131072 down to 16384, which all fall inside the 0x7c018 mask,
            // so any one of them recomputes the stats text.
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 31:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            // Id 211 further down sets bit 1, the same bit as a whole-match change, so it forces
            // the match, both teams and their colours to be re-read.
            case 133:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 160:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 211:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 248:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 253:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 265:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 292:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the UI thread when a rebind is due and turns the dirty bits into view updates in
     * three stages: derive the sport values, derive the player values, then write only to the
     * views whose masks match.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every derived value starts at null, 0 or false, which is what the views receive when the
        // player or the sport id is null.
        String statsText = null;
        int kogGoneVisible = 0;
        int hasSelectedGoneVisible = 0;
        String avgDppgText = null;
        String playerMatchGuestTeamTeamName = null;
        int playerSalary = 0;
        float playerAvgKill = 0.0f;
        String playerMatchHostTeamTeamName = null;
        String playerAvatarUrl = null;
        String salaryText = null;
        int sportIdValue = 0;
        String positionName = null;
        Integer sportId = this.mSportId;
        float playerAvgDeath = 0.0f;
        String avgMinsText = null;
        Match playerMatch = null;
        String playerName = null;
        boolean playerFirst = false;
        float playerAvgAssist = 0.0f;
        int firstVisibleGone = 0;
        String playerAvgMins = null;
        int hasSelectedVisibleGone = 0;
        int kogVisibleGone = 0;
        Team playerMatchGuestTeam = null;
        float playerAvgDppg = 0.0f;
        boolean playerHasSelected = false;
        Team playerMatchHostTeam = null;
        String killDeathAssistText = null;
        boolean isFootball = false;
        Player player = this.mPlayer;
        // Mask 0x7c018 covers the full refresh, the player, the sport id and the five stat-related
        // player bits, since all of them feed the football or non-football choice.
        if ((0x7c018L & dirtyFlags) != 0) {
            // A null sport id becomes 0, which is neither 1 nor 3, so it gives the non-KOG layout
            // with the kill/death/assist stats.
            sportIdValue = DynamicUtil.safeUnbox(sportId);
            if ((0x40010L & dirtyFlags) != 0) {
                // sport id 3 is KOG
                boolean isKog = sportIdValue == 3;
                if ((0x40010L & dirtyFlags) != 0) {
                    if (isKog) {
                        // The extra bits OR'd here only record which branch was taken, on the
                        // local copy, and are not tested by any later mask.
                        dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L;
                    }
                }
                // The values 8 and 0 are View.GONE and View.VISIBLE: with a sport id of 3,
                // mboundView1 is hidden and mboundView16 is shown, and any other id does the
                // reverse.
                kogGoneVisible = isKog ? 8 : 0;
                kogVisibleGone = isKog ? 0 : 8;
            }
            // sport id 1 is football
            isFootball = sportIdValue == 1;
            if ((0x7c018L & dirtyFlags) != 0) {
                if (isFootball) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // Mask 0x43fff covers the full refresh bit plus bits 1 to 8192, which are everything
        // derived from the player, its match or its teams.
        if ((0x43fffL & dirtyFlags) != 0) {
            if ((0x40808L & dirtyFlags) != 0) {
                if (player != null) {
                    playerSalary = player.getSalary();
                }
                // The salary is prefixed with a dollar sign, for example 1500 gives "$1500"; with
                // a null player the default 0 gives "$0".
                salaryText = "$" + playerSalary;
            }
            if ((0x40108L & dirtyFlags) != 0 && player != null) {
                playerAvatarUrl = player.getPlayerAvatarUrl();
            }
            if ((0x42008L & dirtyFlags) != 0 && player != null) {
                positionName = player.getPositionName();
            }
            // Re-reading the match also moves listener slot 0 to it, so that later changes to the
            // match's fields raise onChangePlayerMatch.
            if ((0x4006fL & dirtyFlags) != 0) {
                if (player != null) {
                    playerMatch = player.getMatch();
                }
                // Called even when playerMatch is null, which drops the listener on any previous
                // match.
                updateRegistration(0, playerMatch);
                if ((0x4002bL & dirtyFlags) != 0) {
                    if (playerMatch != null) {
                        playerMatchGuestTeam = playerMatch.getGuestTeam();
                    }
                    // The guest team is re-registered on slot 1 every time it is re-read, so a
                    // team swapped in by the match is the one observed from then on.
                    updateRegistration(1, playerMatchGuestTeam);
                    if (playerMatchGuestTeam != null) {
                        playerMatchGuestTeamTeamName = playerMatchGuestTeam.getTeamName();
                    }
                }
                if ((0x4004dL & dirtyFlags) != 0) {
                    if (playerMatch != null) {
                        playerMatchHostTeam = playerMatch.getHostTeam();
                    }
                    updateRegistration(2, playerMatchHostTeam);
                    if (playerMatchHostTeam != null) {
                        playerMatchHostTeamTeamName = playerMatchHostTeam.getTeamName();
                    }
                }
            }
            if ((0x40208L & dirtyFlags) != 0 && player != null) {
                playerName = player.getPlayerName();
            }
            if ((0x40408L & dirtyFlags) != 0) {
                if (player != null) {
                    playerFirst = player.isFirst();
                }
                if ((0x40408L & dirtyFlags) != 0) {
                    if (playerFirst) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The row at mboundView9 is shown only when isFirst is true; otherwise it is GONE.
                firstVisibleGone = playerFirst ? 0 : 8;
            }
            if ((0x41008L & dirtyFlags) != 0) {
                if (player != null) {
                    playerAvgDppg = player.getAvgDppg();
                }
                // The empty-string concatenation gives the float's default text form, for example
                // 12.5f gives "12.5", and a null player gives "0.0".
                avgDppgText = "" + playerAvgDppg;
            }
            if ((0x40088L & dirtyFlags) != 0) {
                if (player != null) {
                    playerHasSelected = player.isHasSelected();
                }
                if ((0x40088L & dirtyFlags) != 0) {
                    if (playerHasSelected) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
                    }
                }
                // The two results are opposites: when the player is selected, both select circles
                // are hidden and mboundView4 and mboundView19 are shown, and when it is not, the
                // reverse.
                hasSelectedGoneVisible = playerHasSelected ? 8 : 0;
                hasSelectedVisibleGone = playerHasSelected ? 0 : 8;
            }
        }
        // Only the branch picked from the sport id runs, because it depends on the 0x100000 or
        // 0x80000 bit set above.
        if ((0x180000L & dirtyFlags) != 0) {
            if ((0x80000L & dirtyFlags) != 0) {
                if (player != null) {
                    playerAvgKill = player.getAvgKill();
                    playerAvgDeath = player.getAvgDeath();
                    playerAvgAssist = player.getAvgAssist();
                }
                // Joins average kills, deaths and assists with slashes, for example 2.0, 1.5 and
                // 3.0 give "2.0/1.5/3.0"; a null player gives "0.0/0.0/0.0".
                String killText = playerAvgKill + "/";
                String killDeathText = killText + playerAvgDeath;
                String killDeathSlashText = killDeathText + "/";
                killDeathAssistText = killDeathSlashText + playerAvgAssist;
            }
            if ((0x100000L & dirtyFlags) != 0) {
                if (player != null) {
                    playerAvgMins = player.getAvgMins();
                }
                // average minutes followed by the "minute" string resource
                avgMinsText = playerAvgMins + this.mboundView34.getResources().getString(2131165572);
            }
        }
        if ((0x7c018L & dirtyFlags) != 0) {
            // Picks the minutes text for football and the kill/death/assist text for every other
            // sport id; the one not chosen is still null here.
            statsText = isFootball ? avgMinsText : killDeathAssistText;
        }
        // Runs only on the full-refresh bit, so these fixed sizes, margins, paddings and text
        // sizes are applied at construction or after invalidateAll, and not on ordinary data
        // changes.
        if ((0x40000L & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.avatar, 54);
            LayoutUtil.setLayoutWidth(this.avatar, 40);
            LayoutUtil.setLayoutHeight(this.egAvatar, 64);
            LayoutUtil.setLayoutWidth(this.egAvatar, 44);
            LayoutUtil.setLayoutHeight(this.egSelectCircle, 30);
            LayoutUtil.setLayoutWidth(this.egSelectCircle, 30);
            LayoutUtil.setPaddingLeft(this.egSelectLayout, 24);
            LayoutUtil.setPaddingRight(this.egSelectLayout, 24);
            LayoutUtil.setMarginLeft(this.fightValueColon, 50);
            LayoutUtil.setTextSize(this.fightValueColon, 11);
            LayoutUtil.setMarginLeft(this.hotColon, 115);
            LayoutUtil.setTextSize(this.hotColon, 11);
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setLayoutHeight(this.mboundView1, 66);
            LayoutUtil.setMarginTop(this.mboundView10, 6);
            LayoutUtil.setTextSize(this.mboundView11, 13);
            LayoutUtil.setTextSize(this.mboundView13, 11);
            LayoutUtil.setTextSize(this.mboundView15, 11);
            LayoutUtil.setPaddingLeft(this.mboundView16, 24);
            LayoutUtil.setLayoutHeight(this.mboundView16, 82);
            LayoutUtil.setTextSize(this.mboundView19, 10);
            LayoutUtil.setLayoutHeight(this.mboundView19, 30);
            LayoutUtil.setLayoutWidth(this.mboundView19, 30);
            LayoutUtil.setMarginLeft(this.mboundView21, 14);
            LayoutUtil.setMarginBottom(this.mboundView22, 6);
            LayoutUtil.setTextSize(this.mboundView23, 13);
            LayoutUtil.setMarginLeft(this.mboundView24, 34);
            LayoutUtil.setTextSize(this.mboundView24, 13);
            LayoutUtil.setMarginLeft(this.mboundView25, 140);
            LayoutUtil.setTextSize(this.mboundView25, 11);
            LayoutUtil.setMarginTop(this.mboundView26, 6);
            LayoutUtil.setTextSize(this.mboundView27, 11);
            LayoutUtil.setMarginLeft(this.mboundView28, 2);
            LayoutUtil.setMarginRight(this.mboundView28, 2);
            LayoutUtil.setTextSize(this.mboundView28, 11);
            LayoutUtil.setTextSize(this.mboundView29, 11);
            LayoutUtil.setMarginLeft(this.mboundView30, 109);
            LayoutUtil.setTextSize(this.mboundView31, 11);
            LayoutUtil.setTextSize(this.mboundView32, 11);
            LayoutUtil.setTextSize(this.mboundView33, 11);
            LayoutUtil.setTextSize(this.mboundView34, 11);
            LayoutUtil.setMarginLeft(this.mboundView35, 109);
            LayoutUtil.setTextSize(this.mboundView36, 11);
            LayoutUtil.setTextSize(this.mboundView37, 11);
            LayoutUtil.setTextSize(this.mboundView4, 10);
            LayoutUtil.setLayoutHeight(this.mboundView4, 30);
            LayoutUtil.setLayoutWidth(this.mboundView4, 30);
            LayoutUtil.setMarginLeft(this.mboundView6, 14);
            LayoutUtil.setMarginBottom(this.mboundView7, 6);
            LayoutUtil.setTextSize(this.mboundView8, 13);
            LayoutUtil.setMarginLeft(this.mboundView9, 136);
            LayoutUtil.setTextSize(this.mboundView9, 11);
            LayoutUtil.setLayoutHeight(this.selectCircle, 30);
            LayoutUtil.setLayoutWidth(this.selectCircle, 30);
            LayoutUtil.setPaddingLeft(this.selectLayout, 24);
            LayoutUtil.setPaddingRight(this.selectLayout, 24);
        }
        if ((0x40108L & dirtyFlags) != 0) {
            // The width and height given to the image loader match the LayoutUtil sizes set on
            // each avatar view above, 40 by 54 and 44 by 64.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, playerAvatarUrl, 0, (String) null, 40, 54);
            MyDataBindingAdapterUtils.loadImageWithError(this.egAvatar, playerAvatarUrl, 0, (String) null, 44, 64);
        }
        // Both layouts' selection views are updated together so that they stay in step whichever
        // layout is currently visible.
        if ((0x40088L & dirtyFlags) != 0) {
            this.egSelectCircle.setVisibility(hasSelectedGoneVisible);
            this.mboundView19.setVisibility(hasSelectedVisibleGone);
            this.mboundView4.setVisibility(hasSelectedVisibleGone);
            this.selectCircle.setVisibility(hasSelectedGoneVisible);
        }
        // These adapters take the whole player, so they run on bit 8 or a full refresh only and
        // not when a single player property changes.
        if ((0x40008L & dirtyFlags) != 0) {
            MyDataBindingAdapterUtils.setImgRes(this.egSelectCircle, player);
            MyDataBindingAdapterUtils.setPlayerChooseRate(this.mboundView15, player, 1);
            MyDataBindingAdapterUtils.setPlayerChooseRate(this.mboundView37, player, 3);
        }
        // Shows exactly one of the two row containers, chosen from the sport id.
        if ((0x40010L & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(kogGoneVisible);
            this.mboundView16.setVisibility(kogVisibleGone);
        }
        if ((0x40808L & dirtyFlags) != 0) {
            // The salary string is written to both layouts' salary views, and the average DPPG
            // below is written to both in the same way.
            TextViewBindingAdapter.setText(this.mboundView11, salaryText);
            TextViewBindingAdapter.setText(this.mboundView25, salaryText);
        }
        if ((0x41008L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, avgDppgText);
            TextViewBindingAdapter.setText(this.mboundView32, avgDppgText);
        }
        if ((0x42008L & dirtyFlags) != 0) {
            // The position name is written first, and the setPositionTypeName call that follows
            // runs on the same view, so any text that adapter sets replaces this one.
            TextViewBindingAdapter.setText(this.mboundView23, positionName);
        }
        if ((0x40018L & dirtyFlags) != 0) {
            // Mask 0x40018 runs this when either the player or the sport id changes, since it
            // receives both.
            MyDataBindingAdapterUtils.setPositionTypeName(this.mboundView23, player, sportIdValue);
        }
        if ((0x40208L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, playerName);
            TextViewBindingAdapter.setText(this.mboundView8, playerName);
        }
        // The host team name refreshes on bit 64 for a name change, or with the host team, match,
        // player or full-refresh bits.
        if ((0x4004dL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, playerMatchHostTeamTeamName);
        }
        // The colour mask leaves out bit 64, so a host team name change alone does not recolour
        // mboundView27.
        if ((0x4000dL & dirtyFlags) != 0) {
            MyDataBindingAdapterUtils.setTextColor(this.mboundView27, player, playerMatchHostTeam);
        }
        if ((0x4002bL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, playerMatchGuestTeamTeamName);
        }
        if ((0x4000bL & dirtyFlags) != 0) {
            MyDataBindingAdapterUtils.setTextColor(this.mboundView29, player, playerMatchGuestTeam);
        }
        // Uses the same mask as the sport stage, so statsText is always recomputed before it is
        // written here.
        if ((0x7c018L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, statsText);
        }
        // The first-flag visibility applies only to mboundView9, which is in the layout not used
        // for sport id 3.
        if ((0x40408L & dirtyFlags) != 0) {
            this.mboundView9.setVisibility(firstVisibleGone);
        }
    }

    /**
     * Wraps an already inflated view, but only one that still carries this layout's root tag.
     */
    @NonNull
    public static ActivityLineupFootballSettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag check, which stops the wrong
        // binding from being attached to it.
        if ("layout/activity_lineup_football_setting_item_0".equals(view.getTag())) {
            return new ActivityLineupFootballSettingItemBinding(bindingComponent, view);
        }
        // The message includes the tag that was found so that the wrong view can be identified
        // from the error.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
