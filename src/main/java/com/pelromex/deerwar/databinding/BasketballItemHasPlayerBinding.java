/*
 * Keeps one row layout of 21 views in step with four bound values: a lineup position, a sport id,
 * a flag that picks the average or the plain score, and a player. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind, and the lineup position and player are also
 * observed, so their own property changes set bits through onFieldChange. executeBindings later
 * takes and clears those bits under the lock, adds derived bits for the branches it picks, and
 * writes only to views whose masks match. invalidateAll sets the one bit that every top-level mask
 * contains, so the first pass writes every view, fixed sizes and margins included.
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
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class BasketballItemHasPlayerBinding extends ViewDataBinding  {

    /**
     * Both tables are null and go to mapBindings as such, so no included layouts or id-only views
     * are listed for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit map of what must be rebound: 0x1 lineup position, 0x2 player object, 0x4 sport id, 0x8
     * average flag, 0x10 to 0x100 single player properties, 0x200 full invalidation; bits from
     * 0x400 upward are added only inside executeBindings to record which branch a value took.
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout b11;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final android.widget.TextView dPpg;
    @NonNull
    public final TextView m11;
    @NonNull
    private final RelativeLayout leftPanel;
    @NonNull
    private final android.widget.LinearLayout statsLayout;
    @NonNull
    private final RelativeLayout statsItemLayout;
    @NonNull
    private final android.widget.TextView stat1Text;
    @NonNull
    private final RelativeLayout stat1Layout;
    @NonNull
    private final ImageViewRectangle playerImage;
    @NonNull
    private final android.widget.TextView stat2Text;
    @NonNull
    private final TextView nameLabel;
    @NonNull
    private final TextView dppgHintText;
    @NonNull
    private final ImageView leftBackground;
    @NonNull
    private final TextView salaryHintText;
    @NonNull
    private final TextView positionLabelTop;
    @NonNull
    private final RelativeLayout rightPanel;
    @NonNull
    private final TextView positionLabelBottom;
    @NonNull
    private final TextView salaryText;
    @NonNull
    public final ImageView playerAvatar;
    @NonNull
    public final TextView r11;
    /**
     * The four bound values are read only in executeBindings, as local snapshots; any of them may
     * be null, and the null cases are handled there.
     */
    @Nullable
    private LineupModulePosition mLineupModulePosition;
    @Nullable
    private Integer mSportId;
    @Nullable
    private Boolean mIsDPpgAvg;
    @Nullable
    private Player mPlayer;

    public BasketballItemHasPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching the local ids 0 and 1 passed to
        // updateRegistration for the lineup position and the player.
        super(bindingComponent, root, 2);
        // Finds all 21 views of the layout and places each at its fixed index; the casts below
        // depend on those indices, so a change to the layout's views must keep them in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.b11 = (android.widget.LinearLayout) bindings[5];
        // Each view's tag is cleared after lookup, so the tag no longer holds the marker used to
        // find it.
        this.b11.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.dPpg = (android.widget.TextView) bindings[11];
        this.dPpg.setTag(null);
        this.m11 = (android.widget.TextView) bindings[8];
        this.m11.setTag(null);
        this.leftPanel = (android.widget.RelativeLayout) bindings[1];
        this.leftPanel.setTag(null);
        this.statsLayout = (android.widget.LinearLayout) bindings[12];
        this.statsLayout.setTag(null);
        this.statsItemLayout = (android.widget.RelativeLayout) bindings[13];
        this.statsItemLayout.setTag(null);
        this.stat1Text = (android.widget.TextView) bindings[14];
        this.stat1Text.setTag(null);
        this.stat1Layout = (android.widget.RelativeLayout) bindings[15];
        this.stat1Layout.setTag(null);
        this.playerImage = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[16];
        this.playerImage.setTag(null);
        this.stat2Text = (android.widget.TextView) bindings[17];
        this.stat2Text.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[18];
        this.nameLabel.setTag(null);
        this.dppgHintText = (android.widget.TextView) bindings[19];
        this.dppgHintText.setTag(null);
        this.leftBackground = (android.widget.ImageView) bindings[2];
        this.leftBackground.setTag(null);
        this.salaryHintText = (android.widget.TextView) bindings[20];
        this.salaryHintText.setTag(null);
        this.positionLabelTop = (android.widget.TextView) bindings[3];
        this.positionLabelTop.setTag(null);
        this.rightPanel = (android.widget.RelativeLayout) bindings[4];
        this.rightPanel.setTag(null);
        this.positionLabelBottom = (android.widget.TextView) bindings[6];
        this.positionLabelBottom.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[7];
        this.salaryText.setTag(null);
        this.playerAvatar = (android.widget.ImageView) bindings[9];
        this.playerAvatar.setTag(null);
        this.r11 = (android.widget.TextView) bindings[10];
        this.r11.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings pass, so the
        // views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x200 alone already makes every top-level mask
                // in executeBindings match.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setLineupModulePosition((LineupModulePosition) variable);
        }
        else if (307 == variableId) {
            setSportId((Integer) variable);
        }
        else if (179 == variableId) {
            setIsDPpgAvg((Boolean) variable);
        }
        else if (247 == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineupModulePosition(@Nullable LineupModulePosition LineupModulePosition) {
        // Moves the observer in slot 0 to the new object, so later property changes on it reach
        // onFieldChange; a null argument leaves the slot with nothing to observe.
        updateRegistration(0, LineupModulePosition);
        this.mLineupModulePosition = LineupModulePosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 195 changed, then schedules the rebind
        // that will act on bit 0x1.
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public void setSportId(@Nullable Integer SportId) {
        // The sport id is a plain value, not observed, so it changes only through this setter,
        // which sets bit 0x4.
        this.mSportId = SportId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    public void setIsDPpgAvg(@Nullable Boolean IsDPpgAvg) {
        this.mIsDPpgAvg = IsDPpgAvg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setPlayer(@Nullable Player Player) {
        // Observes the player in slot 1; its property ids are then mapped to separate dirty bits
        // in onChangePlayer, so a change of one property refreshes only the views that use it.
        updateRegistration(1, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineupModulePosition((LineupModulePosition) object, fieldId);
            case 1 :
                return onChangePlayer((Player) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineupModulePosition(LineupModulePosition LineupModulePosition, int fieldId) {
        // Only field id 0 of the lineup position is handled; it sets the same bit as replacing the
        // object, so all views that use the position are rebound.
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
    private boolean onChangePlayer(Player Player, int fieldId) {
        // Maps player property ids to dirty bits: 0 to 0x2 (whole object), 32 to 0x80, 101 to
        // 0x100, 248 to 0x40, 253 to 0x20, 292 to 0x10; any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 248: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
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
            // Copying and zeroing under the lock means that a setter called during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float playerDppg = 0.0f;
        java.lang.String statLabelText = null;
        java.lang.String avgDppgString = null;
        boolean playerIsNull = false;
        int playerSalary = 0;
        java.lang.String salaryString = null;
        java.lang.String playerPlayerAvatarUrl = null;
        int sportIdUnboxPrimitive = 0;
        java.lang.String shownDppgString = null;
        int leftPanelVisibility = 0;
        // Fields are copied into locals once, so the whole pass sees one consistent set of values
        // even if a setter runs meanwhile.
        java.lang.Integer sportId = mSportId;
        int playerNullGoneOrVisible = 0;
        com.pelromex.deerwar.model.entity.LineupModulePosition lineupModulePosition = mLineupModulePosition;
        boolean isDPpgAvgValue = false;
        int rightPanelVisibility = 0;
        java.lang.String playerPlayerName = null;
        java.lang.Boolean isDPpgAvg = mIsDPpgAvg;
        java.lang.String dppgHintString = null;
        int playerNullInvisibleOrVisible = 0;
        int playerNullVisibleOrGone = 0;
        int statsLayoutVisibility = 0;
        float playerAvgDppg = 0.0f;
        boolean sportIdMatchBaseball = false;
        java.lang.String dppgString = null;
        com.pelromex.deerwar.model.entity.Player player = mPlayer;
        if ((dirtyFlags & 0x207L) != 0) {
            // safeUnbox turns a null sport id into 0, so a null id is compared to the baseball
            // ordinal as 0.
            sportIdUnboxPrimitive = DynamicUtil.safeUnbox(sportId);
            if ((dirtyFlags & 0x206L) != 0) {
                sportIdMatchBaseball = sportIdUnboxPrimitive == SportId.BASEBALL.ordinal();
                if ((dirtyFlags & 0x206L) != 0) {
                    if (sportIdMatchBaseball) {
                        // Records which sport branch was taken: 0x8000 and 0x80000 for baseball,
                        // 0x4000 and 0x40000 otherwise. Only the non-baseball bits lead to
                        // computing the player-null visibilities later, because baseball hides
                        // both panels whatever the player is.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    if (sportIdMatchBaseball) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x204L) != 0) {
                    // The stats layout is shown only for baseball and removed from the layout
                    // otherwise.
                    statsLayoutVisibility = ((sportIdMatchBaseball) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        if ((dirtyFlags & 0x38aL) != 0) {
            // A null average flag unboxes to false, which selects the plain score and its label.
            isDPpgAvgValue = DynamicUtil.safeUnbox(isDPpgAvg);
            if ((dirtyFlags & 0x208L) != 0) {
                if (isDPpgAvgValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10038aL) != 0) {
                if (isDPpgAvgValue) {
                    // 0x2000 asks for the average score string and 0x1000 for the plain one, so
                    // only the string that will be shown is built.
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                if (isDPpgAvgValue) {
                    // Picks one of two string resources for the label according to the average
                    // flag; the text is written to r11 near the end.
                    statLabelText = r11.getResources().getString(2131165417);
                }
                else {
                    statLabelText = r11.getResources().getString(2131165618);
                }
            }
        }
        if ((dirtyFlags & 0x3faL) != 0) {
            if ((dirtyFlags & 0x38aL) != 0) {
                // The player-null test is taken here only when the player or score inputs changed;
                // the same bits are set again further down when only the sport changed.
                playerIsNull = player == null;
                if ((dirtyFlags & 0x40202L) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x38aL) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x4202L) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    // For a null player: GONE, INVISIBLE and VISIBLE in that order; for a player
                    // the first two become VISIBLE and the third GONE. INVISIBLE keeps the view's
                    // space in the layout, GONE does not.
                    playerNullGoneOrVisible = ((playerIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    playerNullInvisibleOrVisible = ((playerIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    playerNullVisibleOrGone = ((playerIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if(player != null) {
                    // With no player the salary stays 0, so the text becomes "$ 0".
                    playerSalary = player.getSalary();
                }
                salaryString = "$ " + playerSalary;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if(player != null) {
                    playerPlayerAvatarUrl = player.getPlayerAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if(player != null) {
                    playerPlayerName = player.getPlayerName();
                }
            }
        }
        // Runs when a derived bit asked for a score string or for player-null visibilities.
        // Example: only setSportId was called with a non-baseball sport, so dirtyFlags is 0x4 plus
        // 0x4000 and 0x40000 from above; the block at 353 is skipped, and this block works out the
        // null test and both panel visibilities from the player.
        if ((dirtyFlags & 0x47000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if(player != null) {
                    playerDppg = player.getDppg();
                }
                // A null player leaves the score at 0.0f, so the text is "0.0".
                dppgString = String.valueOf(playerDppg);
            }
            if ((dirtyFlags & 0x44000L) != 0) {
                // Repeats the player-null test and its derived bits for the path where the block
                // at 355 did not run, as in the sport-only change above.
                playerIsNull = player == null;
                if ((dirtyFlags & 0x40202L) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x38aL) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x4202L) != 0) {
                    if (playerIsNull) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    playerNullGoneOrVisible = ((playerIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    playerNullVisibleOrGone = ((playerIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(player != null) {
                    playerAvgDppg = player.getAvgDppg();
                }
                // Like the plain score, a null player gives "0.0".
                avgDppgString = String.valueOf(playerAvgDppg);
            }
        }
        if ((dirtyFlags & 0x38aL) != 0) {
            // Both candidate strings were built above only if their bit was set, and the average
            // flag chooses between them with the same value that set those bits.
            shownDppgString = ((isDPpgAvgValue) ? (avgDppgString) : (dppgString));
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // Baseball hides both panels; otherwise the left panel is shown only without a player
            // and the right panel only with one, so exactly one of them is visible.
            leftPanelVisibility = ((sportIdMatchBaseball) ? (android.view.View.GONE) : (playerNullVisibleOrGone));
            rightPanelVisibility = ((sportIdMatchBaseball) ? (android.view.View.GONE) : (playerNullGoneOrVisible));
        }
        // The null test used here is the one computed in this pass under the 0x38a mask, so it
        // agrees with the visibilities set from it.
        if ((dirtyFlags & 0x38aL) != 0) {
            // Without a player, the hint asks to select one instead of showing the score
            dppgHintString = ((playerIsNull) ? (dppgHintText.getResources().getString(2131165773)) : (shownDppgString));
        }
        // Fixed sizes, margins and text sizes are applied only on full invalidation, that is the
        // first pass and any later invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.b11, 82);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.dPpg, 15);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.dPpg, 11);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.m11, 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.m11, 82);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.leftPanel, 93);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.statsLayout, 128);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.statsLayout, 60);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.statsItemLayout, 15);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.stat1Text, 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.stat1Text, 56);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.stat1Text, 42);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.stat1Layout, 56);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.stat1Layout, 42);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.playerImage, 56);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.playerImage, 42);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.stat2Text, 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.stat2Text, 18);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.stat2Text, 30);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.nameLabel, 13);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.dppgHintText, 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.leftBackground, 93);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.leftBackground, 82);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.salaryHintText, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.positionLabelTop, 8);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.positionLabelTop, 11);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.rightPanel, 93);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.rightPanel, 82);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.positionLabelBottom, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.salaryText, 5);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.salaryText, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.playerAvatar, 14);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.playerAvatar, 40);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.r11, 11);
        }
        if ((dirtyFlags & 0x38aL) != 0) {
            // Both score views are rewritten whenever the player, the average flag or player
            // properties 32 or 101 change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dPpg, shownDppgString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dppgHintText, dppgHintString);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Both name views are rewritten on a new player or property 253; a null player gives
            // null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.m11, playerPlayerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, playerPlayerName);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // Rewritten on sport or player change, using the values computed in either of the two
            // player-null blocks.
            this.leftPanel.setVisibility(leftPanelVisibility);
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.statsLayout.setVisibility(statsLayoutVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // With no player, stat1Text is shown and stat1Layout is removed, and the name and
            // salary texts become INVISIBLE while keeping their space; with a player each of these
            // is reversed.
            this.stat1Text.setVisibility(playerNullVisibleOrGone);
            this.stat1Layout.setVisibility(playerNullGoneOrVisible);
            this.nameLabel.setVisibility(playerNullInvisibleOrVisible);
            this.salaryHintText.setVisibility(playerNullInvisibleOrVisible);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Each of the four labels is set from the lineup position and the unboxed sport id, so
            // a null sport id arrives as 0 here as well.
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBasketballPlayerTypeName(this.stat1Text, lineupModulePosition, sportIdUnboxPrimitive);
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBasketballPlayerTypeName(this.stat2Text, lineupModulePosition, sportIdUnboxPrimitive);
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBasketballPlayerTypeName(this.positionLabelTop, lineupModulePosition, sportIdUnboxPrimitive);
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setBasketballPlayerTypeName(this.positionLabelBottom, lineupModulePosition, sportIdUnboxPrimitive);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Both images load from the same avatar URL with the other arguments set to zero or
            // null; a null player passes a null URL.
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.playerImage, playerPlayerAvatarUrl, 0, (java.lang.String) null, 0, 0);
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.playerAvatar, playerPlayerAvatarUrl, 0, (java.lang.String) null, 0, 0);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // The same salary string goes to both views, "$ 0" when there is no player.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryHintText, salaryString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, salaryString);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The label was chosen under the same mask 0x208, so it is written only when the
            // average flag changed or on full invalidation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.r11, statLabelText);
        }
    }
    @NonNull
    public static BasketballItemHasPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view from a different layout fails here
        // instead of failing later at a cast in the constructor.
        if (!"layout/basketball_item_has_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BasketballItemHasPlayerBinding(bindingComponent, view);
    }
}
