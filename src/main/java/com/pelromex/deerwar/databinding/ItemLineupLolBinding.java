/*
 * Binds four observable models (lineup position, entry detail, contest and player) to the views of
 * one lineup row and tracks what changed in a single bit mask. Setters and observed field changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears that mask
 * under the object lock and refreshes only the views whose mask test hits. Bit 0x800, set only by
 * invalidateAll, is part of every test, so a full invalidation refreshes everything, including the
 * one-time sizing. The contest's status decides whether the score column shows the player's
 * average or actual value.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.layout_controller.ItemLineupLOL;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemLineupLolBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageViewRectangle avatar;
    public final TextView posTypeNameHas;
    public final TextView posTypeNameNot;
    public final ImageView svgNextStep;
    /**
     * These hold the latest models passed to the setters; executeBindings copies each into a local
     * before reading, so one pass sees a consistent set even if a setter runs meanwhile.
     */
    private Contest mContest;
    private EntryDetail mEntryDetail;
    private LineupPosition mLineupPosition;
    private Player mPlayer;
    private final FrameLayout frameRoot;
    private final ImageView imageSportTop;
    private final LinearLayout linearLeft;
    private final LinearLayout linearRight;
    private final LinearLayout linearStats;
    private final TextView textFight;
    private final TextView textDppg;
    private final TextView textFlag;
    private final TextView textMatchAway;
    private final TextView textMatchHome;
    private final TextView textMatchSeparator;
    private final TextView textName;
    private final TextView textNameSmall;
    private final TextView textPosition;
    private final TextView textPositionTop;
    private final TextView textSalary;
    private final RelativeLayout relativeBottom;
    private final RelativeLayout relativeTop;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemLineupLolBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observed slots, matching the updateRegistration indices 0 to 3
        // used by the four setters.
        super(bindingComponent, root, 4);
        // The binding array has 22 entries, so every index read below lies in 0 to 21; index 0 is
        // the root frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.avatar = ((ImageViewRectangle) bindings[9]);
        // Each mapped view's tag is cleared once it has been found, so these lookup tags don't
        // stay on the views.
        this.avatar.setTag(null);
        this.frameRoot = ((FrameLayout) bindings[0]);
        this.frameRoot.setTag(null);
        this.imageSportTop = ((ImageView) bindings[4]);
        this.imageSportTop.setTag(null);
        this.linearLeft = ((LinearLayout) bindings[10]);
        this.linearLeft.setTag(null);
        this.linearRight = ((LinearLayout) bindings[18]);
        this.linearRight.setTag(null);
        this.linearStats = ((LinearLayout) bindings[11]);
        this.linearStats.setTag(null);
        this.posTypeNameHas = ((TextView) bindings[8]);
        this.posTypeNameHas.setTag(null);
        this.posTypeNameNot = ((TextView) bindings[3]);
        this.posTypeNameNot.setTag(null);
        this.svgNextStep = ((ImageView) bindings[5]);
        this.svgNextStep.setTag(null);
        this.textFight = ((TextView) bindings[20]);
        this.textFight.setTag(null);
        this.textDppg = ((TextView) bindings[21]);
        this.textDppg.setTag(null);
        this.textFlag = ((TextView) bindings[6]);
        this.textFlag.setTag(null);
        this.textMatchAway = ((TextView) bindings[17]);
        this.textMatchAway.setTag(null);
        this.textMatchHome = ((TextView) bindings[15]);
        this.textMatchHome.setTag(null);
        this.textMatchSeparator = ((TextView) bindings[16]);
        this.textMatchSeparator.setTag(null);
        this.textName = ((TextView) bindings[13]);
        this.textName.setTag(null);
        this.textNameSmall = ((TextView) bindings[14]);
        this.textNameSmall.setTag(null);
        this.textPosition = ((TextView) bindings[12]);
        this.textPosition.setTag(null);
        this.textPositionTop = ((TextView) bindings[2]);
        this.textPositionTop.setTag(null);
        this.textSalary = ((TextView) bindings[19]);
        this.textSalary.setTag(null);
        this.relativeBottom = ((RelativeLayout) bindings[7]);
        this.relativeBottom.setTag(null);
        this.relativeTop = ((RelativeLayout) bindings[1]);
        this.relativeTop.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x800, so the first executeBindings refreshes every view, even
        // before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, which drops any pending bits; that is enough because
            // 0x800 is included in every mask that executeBindings tests.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller this row has no such variable; a known
        // id with an object of the wrong type fails on the cast.
        boolean variableSet = true;
        if (196 == variableId) {
            setLineupPosition((LineupPosition) variable);
        } else if (112 == variableId) {
            setEntryDetail((EntryDetail) variable);
        } else if (77 == variableId) {
            setContest((Contest) variable);
        } else if (247 == variableId) {
            setPlayer((Player) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLineupPosition(LineupPosition LineupPosition) {
        // Registering in slot 0 routes later changes of this object into onFieldChange with
        // localFieldId 0. The order is register, store, mark bit 0x1, notify, rebind, so the
        // rebind always sees the new object and bit.
        updateRegistration(0, LineupPosition);
        this.mLineupPosition = LineupPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    public void setEntryDetail(EntryDetail EntryDetail) {
        // Slot 1 and bit 0x2 belong to the entry detail; the only views they affect are the four
        // position-type views.
        updateRegistration(1, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public void setContest(Contest Contest) {
        // Slot 2 and bit 0x4 belong to the contest, which feeds the score label, the score text,
        // the sport images and the match info.
        updateRegistration(2, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPlayer(Player Player) {
        // Slot 3 and bit 0x8 belong to the player, which appears in nearly every mask test, so
        // replacing it refreshes most of the row.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it picks which model changed. A
        // true return means a bit was marked and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLineupPosition((LineupPosition) object, fieldId);
            case 1:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 2:
                return onChangeContest((Contest) object, fieldId);
            case 3:
                return onChangePlayer((Player) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLineupPosition(LineupPosition LineupPosition, int fieldId) {
        // fieldId 0 marks a change of the whole object and maps onto the same bit the setter uses.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContest(Contest Contest, int fieldId) {
        // Field 307 sets 0x10, which is tested only with the sport id, and field 312 sets 0x20,
        // which is tested with the score label. Both fall inside 0xe3c, so either one re-reads the
        // contest status.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 307: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 312: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePlayer(Player Player, int fieldId) {
        // Fields 32 and 101 set 0x200 and 0x400, which belong only to mask 0xe2c, the score text.
        // Field 248 (0x40) drives the avatar, 253 (0x80) the name and 292 (0x100) the salary.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 101: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 248: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 253: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 292: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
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
            // The mask is taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float playerDppg = 0f;
        boolean contestBeforeProcessing = false;
        LineupPosition lineupPosition = mLineupPosition;
        EntryDetail entryDetail = mEntryDetail;
        String avgDppgText = null;
        int playerSalary = 0;
        String playerAvatarUrl = null;
        int playerNullGoneVisible = 0;
        Contest contest = mContest;
        String salaryText = null;
        String playerName = null;
        int contestStatus = 0;
        String dppgText = null;
        int playerNullVisibleGone = 0;
        float playerAvgDppg = 0f;
        String scoreText = null;
        String contestSportId = null;
        String scoreLabel = null;
        Player player = mPlayer;

        // 0xe3c gathers every bit that needs the contest: the contest itself, fields 307 and 312,
        // the player, player fields 32 and 101, and the full-refresh bit.
        if ((dirtyFlags & 0xe3cL) != 0) {
            if ((dirtyFlags & 0xe2cL) != 0) {
                // read contest.status
                if (contest != null) {
                    contestStatus = contest.getStatus();
                }
                // A null contest reads as status 0, so it counts as before processing whenever
                // PROCESSING is not the enum's first constant.
                contestBeforeProcessing = contestStatus < ContestStatusRearEnd.PROCESSING.ordinal();
                if ((dirtyFlags & 0xe2cL) != 0) {
                    if (contestBeforeProcessing) {
                        // These bits live only in the local copy and choose which score value is
                        // read below. 0x20000 selects the average; for example, an avgDppg of
                        // 12.5f becomes the text "12.5". 0x10000 selects the actual dppg.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (contestBeforeProcessing) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x824L) != 0) {
                    if (contestBeforeProcessing) {
                        // The label for textFight comes from one of two string resources, chosen
                        // by contest phase, and is only recomputed when the contest, field 312 or
                        // the full-refresh bit changed.
                        scoreLabel = textFight.getResources().getString(2131165418);
                    } else {
                        scoreLabel = textFight.getResources().getString(2131165618);
                    }
                }
            }
            // With a null contest the sport id stays null and is still passed to the six
            // sport-based views below.
            if ((dirtyFlags & 0x814L) != 0 && contest != null) {
                // read contest.sportId
                contestSportId = contest.getSportId();
            }
        }
        if ((dirtyFlags & 0x9ccL) != 0) {
            if ((dirtyFlags & 0x808L) != 0) {
                // read player == null
                boolean playerNull = player == null;
                if ((dirtyFlags & 0x808L) != 0) {
                    if (playerNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // player == null ? GONE : VISIBLE
                playerNullGoneVisible = playerNull ? View.GONE : View.VISIBLE;
                // player == null ? VISIBLE : GONE
                playerNullVisibleGone = playerNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x908L) != 0) {
                // read player.salary
                if (player != null) {
                    playerSalary = player.getSalary();
                }
                // A null player leaves salary at 0, so the text is the resource prefix followed by
                // "0"; a salary of 3000 gives the prefix followed by "3000".
                salaryText = textSalary.getResources().getString(2131165395) + playerSalary;
            }
            // A null player leaves the URL null, which is still passed to the image loader at the
            // avatar step.
            if ((dirtyFlags & 0x848L) != 0 && player != null) {
                playerAvatarUrl = player.getPlayerAvatarUrl();
            }
            if ((dirtyFlags & 0x888L) != 0 && player != null) {
                playerName = player.getPlayerName();
            }
        }
        // Exactly one of the two branch bits was set above, so at most one of dppg and avgDppg is
        // read in a pass; the other text stays null.
        if ((dirtyFlags & 0x30000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                // read player.dppg
                if (player != null) {
                    playerDppg = player.getDppg();
                }
                dppgText = "" + playerDppg;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read player.avgDppg
                if (player != null) {
                    playerAvgDppg = player.getAvgDppg();
                }
                avgDppgText = "" + playerAvgDppg;
            }
        }
        if ((dirtyFlags & 0xe2cL) != 0) {
            // before processing the average is shown, afterwards the actual score
            scoreText = contestBeforeProcessing ? avgDppgText : dppgText;
        }
        // Only invalidateAll sets 0x800, so this fixed sizing and the flag text are applied on the
        // first pass and on later full invalidations, not on ordinary model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            LayoutUtil.setMarginLeft(avatar, 24);
            LayoutUtil.setLayoutHeight(avatar, 56);
            LayoutUtil.setLayoutWidth(avatar, 42);
            LayoutUtil.setLayoutHeight(frameRoot, 70);
            LayoutUtil.setMarginLeft(linearLeft, 24);
            LayoutUtil.setTextSize(textPosition, 13);
            LayoutUtil.setLayoutHeight(textPosition, 20);
            LayoutUtil.setLayoutWidth(textPosition, 36);
            LayoutUtil.setTextSize(textName, 15);
            LayoutUtil.setTextSize(textNameSmall, 13);
            LayoutUtil.setTextSize(textMatchHome, 11);
            LayoutUtil.setMarginLeft(textMatchSeparator, 4);
            LayoutUtil.setMarginRight(textMatchSeparator, 4);
            LayoutUtil.setTextSize(textMatchSeparator, 11);
            LayoutUtil.setTextSize(textMatchAway, 11);
            LayoutUtil.setMarginRight(linearRight, 24);
            LayoutUtil.setMarginLeft(textPositionTop, 24);
            LayoutUtil.setTextSize(textPositionTop, 15);
            LayoutUtil.setLayoutHeight(textPositionTop, 56);
            LayoutUtil.setLayoutWidth(textPositionTop, 42);
            LayoutUtil.setMarginLeft(imageSportTop, 24);
            LayoutUtil.setLayoutHeight(imageSportTop, 50);
            LayoutUtil.setLayoutWidth(imageSportTop, 50);
            LayoutUtil.setMarginRight(textFlag, 24);
            TextViewBindingAdapter.setText(textFlag, textFlag.getResources().getString(2131165627));
            LayoutUtil.setMarginLeft(posTypeNameHas, 24);
            LayoutUtil.setTextSize(posTypeNameHas, 13);
            LayoutUtil.setMarginLeft(posTypeNameNot, 24);
            LayoutUtil.setTextSize(posTypeNameNot, 13);
            LayoutUtil.setMarginRight(svgNextStep, 24);
            LayoutUtil.setLayoutHeight(svgNextStep, 20);
            LayoutUtil.setLayoutWidth(svgNextStep, 20);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            // This runs on a player change, field 248 or a full refresh. The 0 and null arguments
            // stay constant; only the URL varies.
            MyDataBindingAdapterUtils.loadImageWithError(avatar, playerAvatarUrl, 0, (String) null, 50, 50);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Both visibilities are written together from the same null test, so exactly one of
            // the two parts is shown.
            relativeTop.setVisibility(playerNullVisibleGone);
            relativeBottom.setVisibility(playerNullGoneVisible);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // Every one of these six views receives the contest's sport id, each with its own
            // constant second argument, whenever the contest, its field 307 or the full-refresh
            // bit changes.
            ItemLineupLOL.loadImage(linearStats, 5, contestSportId);
            ItemLineupLOL.loadImage(textNameSmall, 4, contestSportId);
            ItemLineupLOL.loadImage(textPositionTop, 5, contestSportId);
            ItemLineupLOL.loadImage(imageSportTop, 4, contestSportId);
            ItemLineupLOL.loadImage(posTypeNameHas, 4, contestSportId);
            ItemLineupLOL.loadImage(posTypeNameNot, 4, contestSportId);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The four position-type views depend on both the entry detail and the lineup
            // position, so a change to either refreshes all of them with the same pair.
            MyDataBindingAdapterUtils.setPositionType(textPosition, entryDetail, lineupPosition);
            MyDataBindingAdapterUtils.setPositionType(textPositionTop, entryDetail, lineupPosition);
            MyDataBindingAdapterUtils.setPositionType(posTypeNameHas, entryDetail, lineupPosition);
            MyDataBindingAdapterUtils.setPositionType(posTypeNameNot, entryDetail, lineupPosition);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            // The full and the small name views always receive the same player name, including
            // null.
            TextViewBindingAdapter.setText(textName, playerName);
            TextViewBindingAdapter.setText(textNameSmall, playerName);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            // Both match views get the same contest and player and differ only in the boolean,
            // which is true for textMatchHome and false for textMatchAway.
            MyDataBindingAdapterUtils.setPlayerMatchInfo(textMatchHome, true, contest, player);
            MyDataBindingAdapterUtils.setPlayerMatchInfo(textMatchAway, false, contest, player);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(textSalary, salaryText);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            TextViewBindingAdapter.setText(textFight, scoreLabel);
        }
        if ((dirtyFlags & 0xe2cL) != 0) {
            // This is written under the same mask used to pick scoreText, so the score changes
            // whenever the status, the player or either player score field changes.
            TextViewBindingAdapter.setText(textDppg, scoreText);
        }
    }

    public static ItemLineupLolBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with a null tag,
        // throws instead of being bound with wrongly typed views.
        if (!"layout/item_lineup_lol_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineupLolBinding(bindingComponent, view);
    }
}
