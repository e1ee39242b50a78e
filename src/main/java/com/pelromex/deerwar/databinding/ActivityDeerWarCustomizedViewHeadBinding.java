/*
 * Fills a header layout from one Player and keeps it current. The constructor maps the inflated
 * views and calls invalidateAll. setPlayer registers the player for change callbacks, and
 * onChangePlayer turns each reported property id into a dirty bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then recomputes and pushes only the texts, images
 * and visibilities whose bits are set. The fixed LayoutUtil margins, paddings, sizes and text
 * sizes are applied only when bit 0x200 (set by invalidateAll) is present. bind checks the root
 * view's tag before constructing.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.AthleteNum;
import com.pelromex.deerwar.widget.ScoreRing;

public class ActivityDeerWarCustomizedViewHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three ScoreRing views binding indexes 12 to 14 by their ids; unlike the other
     * mapped views, they keep their tags because no setTag(null) is called on them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ring1, 12);
        sViewsWithIds.put(R.id.ring2, 13);
        sViewsWithIds.put(R.id.ring3, 14);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final ImageView mboundView11;
    private final LinearLayout mboundView2;
    private final ImageView mboundView3;
    private final RelativeLayout mboundView4;
    private final AthleteNum mboundView9;
    public final TextView name;
    public final TextView pay;
    public final ScoreRing ring1;
    public final ScoreRing ring2;
    public final ScoreRing ring3;
    public final LinearLayout ringLayout;
    public final TextView title;
    // variables
    private Player mPlayer;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x200 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDeerWarCustomizedViewHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the one setPlayer registers the
        // player in.
        super(bindingComponent, root, 1);
        // Maps 15 views into indexes 0 to 14; indexes 12 to 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (AthleteNum) bindings[9];
        this.mboundView9.setTag(null);
        this.name = (TextView) bindings[5];
        this.name.setTag(null);
        this.pay = (TextView) bindings[6];
        this.pay.setTag(null);
        this.ring1 = (ScoreRing) bindings[12];
        this.ring2 = (ScoreRing) bindings[13];
        this.ring3 = (ScoreRing) bindings[14];
        this.ringLayout = (LinearLayout) bindings[8];
        this.ringLayout.setTag(null);
        this.title = (TextView) bindings[7];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits and leaves only 0x200; every mask tested
                // in executeBindings includes 0x200, so the next pass rebinds everything.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.player is accepted; any other id returns false, and a non-Player value for
        // BR.player fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.player :
                setPlayer((Player) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPlayer(Player Player) {
        // Slot 0 routes the player's change notifications to onFieldChange with localFieldId 0,
        // which forwards them to onChangePlayer.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 is part of every mask except the layout-only 0x200 check, so a new player
            // refreshes all player-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        // Schedules executeBindings rather than running it immediately, so several setter calls
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer((Player) object, fieldId);
        }
        return false;
    }
    // maps changed Player property ids to the dirty bits of the bindings reading them
    private boolean onChangePlayer(Player Player, int fieldId) {
        // BR._all dirties the whole player (0x1); each numbered id sets one bit and returns true
        // so a rebind is requested, and unknown ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x40 occurs only in mask 0x271, so id 99 refreshes just the title text.
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x80 occurs only in mask 0x281, so id 190 refreshes just the jersey number text.
            case 190: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 292: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10 is in both 0x211 and 0x271, so id 307 recomputes the visibilities and the
            // title, since both depend on the sport id read under those masks.
            case 307: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Bit 0x100 occurs only in mask 0x301, so id 320 reloads just the team logo.
            case 320: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 321: {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playerJerseyNumber = 0;
        boolean isBaseball = false;
        int ringLayoutVisibility = 0;
        int jerseyNumberVisibility = 0;
        int teamLogoVisibility = 0;
        int playerSalary = 0;
        java.lang.String playerAvatarUrl = null;
        java.lang.String playerTeamLogoUrl = null;
        java.lang.String payText = null;
        java.lang.String jerseyNumberText = null;
        boolean isBasketball = false;
        boolean isFootball = false;
        java.lang.String playerPlayerName = null;
        java.lang.String playerDefaultPosition = null;
        java.lang.String teamNameAndPosition = null;
        java.lang.String titleText = null;
        boolean isFootballOrBasketball = false;
        boolean isKog = false;
        int playerSportId = 0;
        java.lang.String playerTeamName = null;
        // With a null player, every value keeps the default set above: 0 for numbers, false for
        // flags, null for strings.
        Player player = mPlayer;

        // 0x3ff covers bits 0x1 to 0x200, the only bits stored in mDirtyFlags; bits from 0x400
        // upward are set locally below to record which branch of a sport test was taken.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                if (player != null) {
                    // read player.jerseyNumber
                    playerJerseyNumber = player.getJerseyNumber();
                }
                // read String.valueOf(player.jerseyNumber)
                jerseyNumberText = String.valueOf(playerJerseyNumber);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (player != null) {
                    // read player.salary
                    playerSalary = player.getSalary();
                }
                // Joins a resource string, a space and the salary; a salary of 5000 gives that
                // string followed by " 5000".
                payText = pay.getResources().getString(2131165395) + " " + playerSalary;
            }
            if ((dirtyFlags & 0x203L) != 0 && player != null) {
                // read player.playerAvatarUrl
                playerAvatarUrl = player.getPlayerAvatarUrl();
            }
            if ((dirtyFlags & 0x301L) != 0 && player != null) {
                // read player.teamLogoUrl
                playerTeamLogoUrl = player.getTeamLogoUrl();
            }
            if ((dirtyFlags & 0x205L) != 0 && player != null) {
                // read player.playerName
                playerPlayerName = player.getPlayerName();
            }
            if ((dirtyFlags & 0x271L) != 0) {
                if (player != null) {
                    // read player.sportId
                    playerSportId = player.getSportId();
                }
                // The outcome sets 0x200000 or 0x100000, and only 0x100000 (not football) later
                // triggers the basketball test, so the ordinals are compared only as far as
                // needed.
                if ((dirtyFlags & 0x211L) != 0) {
                    isFootball = playerSportId == SportId.FOOTBALL.ordinal();
                    if (isFootball) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The outcome sets 0x80000 or 0x40000; both make teamName be read, and only
                // 0x40000 (not KOG) also reads defaultPosition and builds the joined title.
                isKog = playerSportId == SportId.KOG.ordinal();
                if (isKog) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            isBasketball = playerSportId == SportId.BASKETBALL.ordinal();
        }
        if ((dirtyFlags & 0x40000L) != 0 && player != null) {
            // read player.defaultPosition
            playerDefaultPosition = player.getDefaultPosition();
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            if (player != null) {
                // read player.teamName
                playerTeamName = player.getTeamName();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // A team name "Lions" and position "QB" give "Lions - QB".
                teamNameAndPosition = playerTeamName + " - " + playerDefaultPosition;
            }
        }
        if ((dirtyFlags & 0x271L) != 0) {
            // For a KOG player the title is the team name alone; for any other sport it is the
            // team name followed by the position.
            titleText = isKog ? playerTeamName : teamNameAndPosition;
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Football or basketball shows the ring layout; of the bits set here, only 0x10000
            // (neither sport) is tested later, to decide whether baseball must be checked.
            isFootballOrBasketball = isFootball ? true : isBasketball;
            if (isFootballOrBasketball) {
                dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
            } else {
                dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
            }
            ringLayoutVisibility = isFootballOrBasketball ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Baseball is compared only when the sport is neither football nor basketball.
            isBaseball = playerSportId == SportId.BASEBALL.ordinal();
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Football, basketball and baseball show the jersey number and hide the team logo; any
            // other sport does the opposite. For example, KOG leaves the number GONE, the logo
            // VISIBLE and the rings GONE.
            boolean hasJerseyNumber = isFootballOrBasketball ? true : isBaseball;
            if (hasJerseyNumber) {
                dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
            } else {
                dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
            }
            jerseyNumberVisibility = hasJerseyNumber ? View.VISIBLE : View.GONE;
            teamLogoVisibility = hasJerseyNumber ? View.GONE : View.VISIBLE;
        }
        // Bit 0x200 comes only from invalidateAll, so these fixed sizes are applied on the first
        // pass and after each full invalidation, never on a mere player change.
        if ((dirtyFlags & 0x200L) != 0) {
            LayoutUtil.setMarginTop(mboundView0, 1);
            LayoutUtil.setPaddingLeft(mboundView1, 20);
            LayoutUtil.setPaddingRight(mboundView1, 20);
            LayoutUtil.setPaddingTop(mboundView1, 20);
            LayoutUtil.setMarginRight(mboundView10, 10);
            LayoutUtil.setTextSize(mboundView10, 80);
            LayoutUtil.setMarginRight(mboundView11, 30);
            LayoutUtil.setMarginTop(mboundView11, 10);
            LayoutUtil.setLayoutHeight(mboundView11, 72);
            LayoutUtil.setLayoutWidth(mboundView11, 52);
            LayoutUtil.setLayoutHeight(mboundView2, 64);
            LayoutUtil.setLayoutWidth(mboundView3, 44);
            LayoutUtil.setMarginLeft(mboundView4, 10);
            LayoutUtil.setLayoutHeight(mboundView9, 110);
            LayoutUtil.setLayoutWidth(mboundView9, 150);
            LayoutUtil.setTextSize(name, 15);
            LayoutUtil.setMarginLeft(pay, 10);
            LayoutUtil.setTextSize(pay, 15);
            LayoutUtil.setMarginTop(ringLayout, 30);
            LayoutUtil.setLayoutHeight(ringLayout, 100);
            LayoutUtil.setTextSize(title, 13);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, jerseyNumberText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            mboundView10.setVisibility(jerseyNumberVisibility);
            mboundView11.setVisibility(teamLogoVisibility);
            ringLayout.setVisibility(ringLayoutVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The 52 and 72 passed here equal the width and height given to this same image view
            // in the fixed-layout block.
            MyDataBindingAdapterUtils.loadImage(mboundView11, playerTeamLogoUrl, 52, 72);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            MyDataBindingAdapterUtils.loadImage(mboundView3, playerAvatarUrl, 0, 0);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(name, playerPlayerName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(pay, payText);
        }
        if ((dirtyFlags & 0x271L) != 0) {
            TextViewBindingAdapter.setText(title, titleText);
        }
    }

    public static ActivityDeerWarCustomizedViewHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag; any other tag throws a RuntimeException that
        // names the tag found.
        if (!"layout/activity_deer_war_customized_view_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeerWarCustomizedViewHeadBinding(bindingComponent, view);
    }
}
