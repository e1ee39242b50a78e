/*
 * Binds an ItemMain value onto a contest-detail list item. An included parent binding receives the
 * ItemMain itself. This class shows the expanded contest's entry count against its limit and, for
 * up to three top entries, a name, a team name and a choose-rate bar. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits, reads just the values whose bits are set, and writes just the
 * views that depend on them. The contest and the first three list entries are re-registered as
 * observed objects whenever their dependent bits are set, so a later change to any of them comes
 * back through onFieldChange as new dirty bits. Fixed sizes, margins, paddings and text sizes are
 * applied only when the invalidate-all bit is set.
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
import com.pelromex.deerwar.model.entity.ContestExpanded;
import com.pelromex.deerwar.model.entity.ItemMain;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.PercentBar;

import java.util.List;

/**
 * Holds final references to every view it writes, resolved once in the constructor; only the
 * avatars, host and percentBarWhole are public to callers.
 */
public class ItemMainFragmentChildContestDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView guestAvatar1;
    public final ImageView guestAvatar2;
    public final ImageView guestAvatar3;
    public final LinearLayout host;
    public final ImageView hostAvatar1;
    public final ImageView hostAvatar2;
    public final ImageView hostAvatar3;
    /**
     * Binding of the included parent layout; it receives the same ItemMain and has its pending
     * work run from this class's executeBindings.
     */
    private final ItemMainFragmentParentBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final RelativeLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final PercentBar mboundView18;
    private final LinearLayout mboundView19;
    private final LinearLayout mboundView2;
    private final RelativeLayout mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final PercentBar mboundView25;
    private final LinearLayout mboundView26;
    private final RelativeLayout mboundView28;
    private final TextView mboundView29;
    private final TextView mboundView30;
    private final TextView mboundView31;
    private final PercentBar mboundView32;
    private final LinearLayout mboundView6;
    public final PercentBar percentBarWhole;
    public final ImageView playerAvatar1;
    public final ImageView playerAvatar2;
    public final ImageView playerAvatar3;
    /**
     * Last value passed to setItemMain. Null is accepted: the contest stays null, so counts read
     * as 0, the list as size 0, every name and team text becomes empty and every bar gets 0, while
     * the entry text still shows the prefix with 0/0.
     */
    private ItemMain mItemMain;

    /**
     * Pending-change bits: 0x1 contest, 0x2 ItemMain, 0x4/0x10/0x8 list entries 0/1/2, 0x20 to
     * 0x10000 single property changes, 0x20000 invalidate-all. It starts with every bit set, but
     * the constructor's invalidateAll replaces that with just 0x20000 before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The included parent layout is attached at slot 0, and its binding object is stored at
        // slot 33 of the 36 mapped slots.
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"item_main_fragment_parent"}, new int[]{33}, new int[]{2130968805});
        // The two ids listed here resolve to slots 34 and 35, which are views located by id rather
        // than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558902, 34);
        sViewsWithIds.put(2131558909, 35);
    }

    public ItemMainFragmentChildContestDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 sets how many observed slots the base class keeps; they are the local ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the inflated tree once and returns 36 slots indexed by the numbers the views
        // carry; the include slot and the id-mapped slots come from sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.guestAvatar1 = (ImageView) bindings[7];
        // Clearing the tag removes the binding marker once the view has been mapped, leaving the
        // tag free for other uses.
        this.guestAvatar1.setTag(null);
        this.guestAvatar2 = (ImageView) bindings[8];
        this.guestAvatar2.setTag(null);
        this.guestAvatar3 = (ImageView) bindings[9];
        this.guestAvatar3.setTag(null);
        // host and percentBarWhole are reached through sViewsWithIds and get no setTag(null), so
        // their tags stay as the layout set them.
        this.host = (LinearLayout) bindings[34];
        this.hostAvatar1 = (ImageView) bindings[3];
        this.hostAvatar1.setTag(null);
        this.hostAvatar2 = (ImageView) bindings[4];
        this.hostAvatar2.setTag(null);
        this.hostAvatar3 = (ImageView) bindings[5];
        this.hostAvatar3.setTag(null);
        this.mboundView0 = (ItemMainFragmentParentBinding) bindings[33];
        // Registering the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (PercentBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (PercentBar) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (PercentBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.percentBarWhole = (PercentBar) bindings[35];
        this.playerAvatar1 = (ImageView) bindings[13];
        this.playerAvatar1.setTag(null);
        this.playerAvatar2 = (ImageView) bindings[20];
        this.playerAvatar2.setTag(null);
        this.playerAvatar3 = (ImageView) bindings[27];
        this.playerAvatar3.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the bind pass it schedules
        // dereferences those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits; 0x20000 alone is in every mask
            // built from the tracked bits, so the next pass recomputes everything and reapplies
            // the fixed layout values.
            mDirtyFlags = 0x20000L;
        }
        // The included binding is invalidated as well, so it also recomputes on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any bit set or the included binding reports pending work; the
        // included check runs outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 188, the same id setItemMain reports through notifyPropertyChanged; any
        // other id returns false and changes nothing. A value for 188 that is not an ItemMain
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 188:
                setItemMain((ItemMain) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemMain(ItemMain ItemMain) {
        // Observing slot 1 routes later property changes of this ItemMain to onChangeItemMain;
        // passing a different instance, or null, moves the observation off the old one.
        updateRegistration(1, ItemMain);
        this.mItemMain = ItemMain;
        synchronized (this) {
            // Bit 0x2 is enough here: it is in every mask that reads through ItemMain, and
            // together with 0x20000 it gates the push into the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemMainExpandedContest((ContestExpanded) object, fieldId);
            case 1:
                return onChangeItemMain((ItemMain) object, fieldId);
            case 2:
                return onChangeItemMainExpandedContestTopChooseRatePlayers0((Player) object, fieldId);
            case 3:
                return onChangeItemMainExpandedContestTopChooseRatePlayers2((Player) object, fieldId);
            case 4:
                return onChangeItemMainExpandedContestTopChooseRatePlayers1((Player) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole contest changed and sets 0x1. Fields 110, 111 and 328 each get
     * their own bit, so only the work that depends on them reruns. Example: fieldId 110 sets 0x20,
     * which apart from the outer 0x3ffff check appears only in the 0x20063 entry-text mask.
     */
    private boolean onChangeItemMainExpandedContest(ContestExpanded ItemMainExpandedContest, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 110:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 111:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 328:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x2, as setItemMain does. A change reported with field 119 sets 0x1 and is
     * treated like the contest itself changing, so every contest-derived value is read again.
     */
    private boolean onChangeItemMain(ItemMain ItemMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 119:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Entry 0 bits: 0x4 for the whole object, 0x100 for field 253, 0x200 for 321 and 0x400 for
     * 249, which feed the name text, team text and bar masks in that order.
     */
    private boolean onChangeItemMainExpandedContestTopChooseRatePlayers0(Player PlayerTopChooseRatePlayers0, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 249:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 253:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 321:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    /**
     * Entry 2 lives in slot 3: 0x8 for the whole object, 0x800 for field 253 (name), 0x1000 for
     * 321 (team) and 0x2000 for 249 (bar).
     */
    private boolean onChangeItemMainExpandedContestTopChooseRatePlayers2(Player PlayerTopChooseRatePlayers2, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 249:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            case 253:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 321:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Entry 1 lives in slot 4: 0x10 for the whole object, 0x4000 for field 253 (name), 0x8000 for
     * 321 (team) and 0x10000 for 249 (bar).
     */
    private boolean onChangeItemMainExpandedContestTopChooseRatePlayers1(Player PlayerTopChooseRatePlayers1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 249:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            case 253:
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            case 321:
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default (false, 0 or null), so a skipped branch or a null link
        // still leaves a known value for the writes below.
        boolean ItemMainExpandedContestTopChooseRatePlayersSizeInt1 = false;
        String PlayerTeamName1 = null;
        int ItemMainExpandedContestTopChooseRatePlayersSize = 0;
        float PlayerPlayerChooseRate0 = 0;
        String PlayerPlayerName0 = null;
        int ItemMainExpandedContestEntriesCount = 0;
        List<Player> ItemMainExpandedContestTopChooseRatePlayers = null;
        ContestExpanded ItemMainExpandedContest = null;
        String PlayerPlayerName1 = null;
        ItemMain ItemMain = mItemMain;
        String PlayerTeamName2Text = null;
        boolean ItemMainExpandedContestTopChooseRatePlayersSizeInt3 = false;
        int ItemMainExpandedContestEntriesLimit = 0;
        String PlayerPlayerName0Text = null;
        String PlayerTeamName2 = null;
        String PlayerTeamName0Text = null;
        Player PlayerTopChooseRatePlayers0 = null;
        String PlayerPlayerName1Text = null;
        float PlayerPlayerChooseRate2 = 0;
        String PlayerPlayerName2Text = null;
        String PlayerTeamName1Text = null;
        String ItemMainExpandedContestEntriesText = null;
        Player PlayerTopChooseRatePlayers2 = null;
        String PlayerTeamName0 = null;
        Player PlayerTopChooseRatePlayers1 = null;
        float PlayerPlayerChooseRate1 = 0;
        String PlayerPlayerName2 = null;
        boolean ItemMainExpandedContestTopChooseRatePlayersSizeInt2 = false;
        // 0x3ffff covers all 18 tracked bits; bits above it are set only inside this method, as
        // one-shot markers for branch choices.
        if ((0x3ffffL & dirtyFlags) != 0) {

            if (ItemMain != null) {
                ItemMainExpandedContest = ItemMain.getExpandedContest();
            }
            // Re-observing the current contest moves the listener when ItemMain now points at a
            // different contest; a null contest just drops the observation.
            updateRegistration(0, ItemMainExpandedContest);


            // With a null ItemMain or contest, both counts stay 0. Example: count 12 and limit 50
            // give the prefix followed by 12/50.
            if (((dirtyFlags & 0x20063L) != 0)) {

                if (ItemMainExpandedContest != null) {
                    // read ItemMain.expandedContest.entriesCount
                    ItemMainExpandedContestEntriesCount = ItemMainExpandedContest.getEntriesCount();
                    // read ItemMain.expandedContest.entriesLimit
                    ItemMainExpandedContestEntriesLimit = ItemMainExpandedContest.getEntriesLimit();
                }


                // read ("参与人数 ") + entriesCount + "/" + entriesLimit
                ItemMainExpandedContestEntriesText = ("参与人数 ") + ItemMainExpandedContestEntriesCount + "/" + ItemMainExpandedContestEntriesLimit;
            }
            // 0x3ff9f is every tracked bit except 0x20 and 0x40, so changes that only affect the
            // entry text never re-read the list.
            if (((dirtyFlags & 0x3ff9fL) != 0)) {

                if (ItemMainExpandedContest != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers
                    ItemMainExpandedContestTopChooseRatePlayers = ItemMainExpandedContest.getTopChooseRatePlayers();
                }


                // Size is needed only for the name and team texts; 0x2db9f leaves out the three
                // bar bits, because the bars read entries directly. A null list counts as size 0.
                if (((dirtyFlags & 0x2db9fL) != 0)) {

                    if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers.size()
                        ItemMainExpandedContestTopChooseRatePlayersSize = ItemMainExpandedContestTopChooseRatePlayers.size();
                    }


                    // The size >= 1 result becomes marker bits: 0x200000 or 0x100000 for the name,
                    // 0x800000 or 0x400000 for the team, so entry 0 is fetched further down only
                    // when its text will be shown.
                    if (((dirtyFlags & 0x20387L) != 0)) {

                        // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (1)
                        ItemMainExpandedContestTopChooseRatePlayersSizeInt1 = (ItemMainExpandedContestTopChooseRatePlayersSize) >= (1);
                        if (((dirtyFlags & 0x20187L) != 0)) {
                            if (ItemMainExpandedContestTopChooseRatePlayersSizeInt1) {
                                dirtyFlags |= 0x200000L;
                            } else {
                                dirtyFlags |= 0x100000L;
                            }
                        }
                        if (((dirtyFlags & 0x20287L) != 0)) {
                            if (ItemMainExpandedContestTopChooseRatePlayersSizeInt1) {
                                dirtyFlags |= 0x800000L;
                            } else {
                                dirtyFlags |= 0x400000L;
                            }
                        }
                    }
                    // Same scheme for size >= 3: 0x80000 or 0x40000 for the entry-2 team,
                    // 0x8000000 or 0x4000000 for the entry-2 name.
                    if (((dirtyFlags & 0x2188bL) != 0)) {

                        // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (3)
                        ItemMainExpandedContestTopChooseRatePlayersSizeInt3 = (ItemMainExpandedContestTopChooseRatePlayersSize) >= (3);
                        if (((dirtyFlags & 0x2108bL) != 0)) {
                            if (ItemMainExpandedContestTopChooseRatePlayersSizeInt3) {
                                dirtyFlags |= 0x80000L;
                            } else {
                                dirtyFlags |= 0x40000L;
                            }
                        }
                        if (((dirtyFlags & 0x2088bL) != 0)) {
                            if (ItemMainExpandedContestTopChooseRatePlayersSizeInt3) {
                                dirtyFlags |= 0x8000000L;
                            } else {
                                dirtyFlags |= 0x4000000L;
                            }
                        }
                    }
                    // Same scheme for size >= 2: 0x2000000 or 0x1000000 for the entry-1 name,
                    // 0x20000000 or 0x10000000 for the entry-1 team.
                    if (((dirtyFlags & 0x2c093L) != 0)) {

                        // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (2)
                        ItemMainExpandedContestTopChooseRatePlayersSizeInt2 = (ItemMainExpandedContestTopChooseRatePlayersSize) >= (2);
                        if (((dirtyFlags & 0x24093L) != 0)) {
                            if (ItemMainExpandedContestTopChooseRatePlayersSizeInt2) {
                                dirtyFlags |= 0x2000000L;
                            } else {
                                dirtyFlags |= 0x1000000L;
                            }
                        }
                        if (((dirtyFlags & 0x28093L) != 0)) {
                            if (ItemMainExpandedContestTopChooseRatePlayersSizeInt2) {
                                dirtyFlags |= 0x20000000L;
                            } else {
                                dirtyFlags |= 0x10000000L;
                            }
                        }
                    }
                }
                // The bar value skips the size check: getFromList returns null for an index past
                // the end, so a short list leaves the rate at 0.
                if (((dirtyFlags & 0x20487L) != 0)) {

                    if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers[0]
                        PlayerTopChooseRatePlayers0 = getFromList(ItemMainExpandedContestTopChooseRatePlayers, 0);
                    }
                    // Observing entry 0 here lets a later rate change arrive through slot 2; a
                    // null entry removes the observation.
                    updateRegistration(2, PlayerTopChooseRatePlayers0);


                    if (PlayerTopChooseRatePlayers0 != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers[0].playerChooseRate
                        PlayerPlayerChooseRate0 = PlayerTopChooseRatePlayers0.getPlayerChooseRate();
                    }


                }
                if (((dirtyFlags & 0x2208bL) != 0)) {

                    if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers[2]
                        PlayerTopChooseRatePlayers2 = getFromList(ItemMainExpandedContestTopChooseRatePlayers, 2);
                    }
                    updateRegistration(3, PlayerTopChooseRatePlayers2);


                    if (PlayerTopChooseRatePlayers2 != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers[2].playerChooseRate
                        PlayerPlayerChooseRate2 = PlayerTopChooseRatePlayers2.getPlayerChooseRate();
                    }


                }
                if (((dirtyFlags & 0x30093L) != 0)) {

                    if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers[1]
                        PlayerTopChooseRatePlayers1 = getFromList(ItemMainExpandedContestTopChooseRatePlayers, 1);
                    }
                    updateRegistration(4, PlayerTopChooseRatePlayers1);


                    if (PlayerTopChooseRatePlayers1 != null) {
                        // read ItemMain.expandedContest.topChooseRatePlayers[1].playerChooseRate
                        PlayerPlayerChooseRate1 = PlayerTopChooseRatePlayers1.getPlayerChooseRate();
                    }


                }
            }
        }

        // 0xa00000 holds the two size >= 1 true markers. Either one needs entry 0, and the fetch
        // and registration are repeated here because the bar block above may not have run, for
        // example on a name-only change with bit 0x100.
        if ((0xa00000L & dirtyFlags) != 0) {

            if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                // read ItemMain.expandedContest.topChooseRatePlayers[0]
                PlayerTopChooseRatePlayers0 = getFromList(ItemMainExpandedContestTopChooseRatePlayers, 0);
            }
            updateRegistration(2, PlayerTopChooseRatePlayers0);


            // Each getter runs only under its own marker, so a name change does not re-read the
            // team.
            if (((dirtyFlags & 0x200000L) != 0)) {

                if (PlayerTopChooseRatePlayers0 != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers[0].playerName
                    PlayerPlayerName0 = PlayerTopChooseRatePlayers0.getPlayerName();
                }


            }
            if (((dirtyFlags & 0x800000L) != 0)) {

                if (PlayerTopChooseRatePlayers0 != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers[0].teamName
                    PlayerTeamName0 = PlayerTopChooseRatePlayers0.getTeamName();
                }


            }
        }
        // Entry 2 follows the same pattern, with markers 0x80000 for the team and 0x8000000 for
        // the name.
        if ((0x8080000L & dirtyFlags) != 0) {

            if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                // read ItemMain.expandedContest.topChooseRatePlayers[2]
                PlayerTopChooseRatePlayers2 = getFromList(ItemMainExpandedContestTopChooseRatePlayers, 2);
            }
            updateRegistration(3, PlayerTopChooseRatePlayers2);


            if (((dirtyFlags & 0x80000L) != 0)) {

                if (PlayerTopChooseRatePlayers2 != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers[2].teamName
                    PlayerTeamName2 = PlayerTopChooseRatePlayers2.getTeamName();
                }


            }
            if (((dirtyFlags & 0x8000000L) != 0)) {

                if (PlayerTopChooseRatePlayers2 != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers[2].playerName
                    PlayerPlayerName2 = PlayerTopChooseRatePlayers2.getPlayerName();
                }


            }
        }
        // Entry 1 follows the same pattern, with markers 0x20000000 for the team and 0x2000000 for
        // the name.
        if ((0x22000000L & dirtyFlags) != 0) {

            if (ItemMainExpandedContestTopChooseRatePlayers != null) {
                // read ItemMain.expandedContest.topChooseRatePlayers[1]
                PlayerTopChooseRatePlayers1 = getFromList(ItemMainExpandedContestTopChooseRatePlayers, 1);
            }
            updateRegistration(4, PlayerTopChooseRatePlayers1);


            if (((dirtyFlags & 0x20000000L) != 0)) {

                if (PlayerTopChooseRatePlayers1 != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers[1].teamName
                    PlayerTeamName1 = PlayerTopChooseRatePlayers1.getTeamName();
                }


            }
            if (((dirtyFlags & 0x2000000L) != 0)) {

                if (PlayerTopChooseRatePlayers1 != null) {
                    // read ItemMain.expandedContest.topChooseRatePlayers[1].playerName
                    PlayerPlayerName1 = PlayerTopChooseRatePlayers1.getPlayerName();
                }


            }
        }
        // When the list is too short the text becomes an empty string, which clears any earlier
        // text on the view. Example: a list of two entries gives size >= 3 false, so both entry-2
        // texts are empty while entries 0 and 1 show their values.
        if (((dirtyFlags & 0x2108bL) != 0)) {

            // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (3) ? ItemMain.expandedContest.topChooseRatePlayers[2].teamName : ""
            PlayerTeamName2Text = ItemMainExpandedContestTopChooseRatePlayersSizeInt3 ? PlayerTeamName2 : "";
        }

        if (((dirtyFlags & 0x20187L) != 0)) {

            // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (1) ? ItemMain.expandedContest.topChooseRatePlayers[0].playerName : ""
            PlayerPlayerName0Text = ItemMainExpandedContestTopChooseRatePlayersSizeInt1 ? PlayerPlayerName0 : "";
        }
        if (((dirtyFlags & 0x20287L) != 0)) {

            // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (1) ? ItemMain.expandedContest.topChooseRatePlayers[0].teamName : ""
            PlayerTeamName0Text = ItemMainExpandedContestTopChooseRatePlayersSizeInt1 ? PlayerTeamName0 : "";
        }
        if (((dirtyFlags & 0x24093L) != 0)) {

            // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (2) ? ItemMain.expandedContest.topChooseRatePlayers[1].playerName : ""
            PlayerPlayerName1Text = ItemMainExpandedContestTopChooseRatePlayersSizeInt2 ? PlayerPlayerName1 : "";
        }
        if (((dirtyFlags & 0x2088bL) != 0)) {

            // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (3) ? ItemMain.expandedContest.topChooseRatePlayers[2].playerName : ""
            PlayerPlayerName2Text = ItemMainExpandedContestTopChooseRatePlayersSizeInt3 ? PlayerPlayerName2 : "";
        }
        if (((dirtyFlags & 0x28093L) != 0)) {

            // read (ItemMain.expandedContest.topChooseRatePlayers.size()) >= (2) ? ItemMain.expandedContest.topChooseRatePlayers[1].teamName : ""
            PlayerTeamName1Text = ItemMainExpandedContestTopChooseRatePlayersSizeInt2 ? PlayerTeamName1 : "";
        }

        // Runs only with the invalidate-all bit. The spacing, sizes and text sizes are fixed
        // numbers, so they are applied once per invalidation and skipped on passes that only
        // change data.
        if ((0x20000L & dirtyFlags) != 0) {

            LayoutUtil.setLayoutHeight(this.guestAvatar1, 32);


            LayoutUtil.setLayoutHeight(this.guestAvatar2, 32);


            LayoutUtil.setLayoutHeight(this.guestAvatar3, 32);


            LayoutUtil.setLayoutHeight(this.hostAvatar1, 32);


            LayoutUtil.setLayoutHeight(this.hostAvatar2, 32);


            LayoutUtil.setLayoutHeight(this.hostAvatar3, 32);


            LayoutUtil.setMarginBottom(this.mboundView1, 20);


            LayoutUtil.setMarginTop(this.mboundView1, 10);


            LayoutUtil.setPaddingBottom(this.mboundView1, 10);


            LayoutUtil.setPaddingLeft(this.mboundView1, 10);


            LayoutUtil.setPaddingRight(this.mboundView1, 10);


            LayoutUtil.setPaddingTop(this.mboundView1, 10);


            LayoutUtil.setMarginTop(this.mboundView10, 10);


            LayoutUtil.setTextSize(this.mboundView11, 10);


            LayoutUtil.setLayoutHeight(this.mboundView12, 40);


            LayoutUtil.setMarginLeft(this.mboundView14, 8);


            LayoutUtil.setTextSize(this.mboundView15, 10);


            LayoutUtil.setTextSize(this.mboundView16, 9);


            LayoutUtil.setTextSize(this.mboundView17, 9);


            LayoutUtil.setMarginLeft(this.mboundView18, 4);


            LayoutUtil.setMarginBottom(this.mboundView19, 4);


            LayoutUtil.setMarginTop(this.mboundView19, 4);


            LayoutUtil.setLayoutHeight(this.mboundView19, 40);


            LayoutUtil.setPaddingRight(this.mboundView2, 10);


            LayoutUtil.setMarginLeft(this.mboundView21, 8);


            LayoutUtil.setTextSize(this.mboundView22, 10);


            LayoutUtil.setTextSize(this.mboundView23, 9);


            LayoutUtil.setTextSize(this.mboundView24, 9);


            LayoutUtil.setMarginLeft(this.mboundView25, 4);


            LayoutUtil.setMarginTop(this.mboundView26, 4);


            LayoutUtil.setLayoutHeight(this.mboundView26, 40);


            LayoutUtil.setMarginLeft(this.mboundView28, 8);


            LayoutUtil.setTextSize(this.mboundView29, 10);


            LayoutUtil.setTextSize(this.mboundView30, 9);


            LayoutUtil.setTextSize(this.mboundView31, 9);


            LayoutUtil.setMarginLeft(this.mboundView32, 4);


            LayoutUtil.setMarginTop(this.mboundView6, 8);


            LayoutUtil.setLayoutHeight(this.playerAvatar1, 40);


            LayoutUtil.setLayoutWidth(this.playerAvatar1, 36);


            MyDataBindingAdapterUtils.dataBindingSetWidth(this.playerAvatar2, 36);


            LayoutUtil.setLayoutHeight(this.playerAvatar2, 40);


            LayoutUtil.setLayoutWidth(this.playerAvatar2, 36);


            MyDataBindingAdapterUtils.dataBindingSetHeight(this.playerAvatar2, 40, false);


            LayoutUtil.setLayoutHeight(this.playerAvatar3, 40);


            LayoutUtil.setLayoutWidth(this.playerAvatar3, 36);


        }
        // The included binding gets the ItemMain when it is set or on full invalidation, not on
        // contest or entry changes.
        if ((0x20002L & dirtyFlags) != 0) {

            this.mboundView0.setItemMain(ItemMain);
        }
        // Each write below uses the same mask as the value it shows, so a view is touched only
        // when one of its inputs or the invalidate-all bit changed.
        if ((0x20063L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, ItemMainExpandedContestEntriesText);
        }
        if ((0x20187L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, PlayerPlayerName0Text);
        }
        if ((0x20287L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, PlayerTeamName0Text);
        }
        // Bars take the float rate as read; a missing or null entry leaves it at 0.
        if ((0x20487L & dirtyFlags) != 0) {

            this.mboundView18.setPercentBarPercent(PlayerPlayerChooseRate0);
        }
        if ((0x24093L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, PlayerPlayerName1Text);
        }
        if ((0x28093L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, PlayerTeamName1Text);
        }
        if ((0x30093L & dirtyFlags) != 0) {

            this.mboundView25.setPercentBarPercent(PlayerPlayerChooseRate1);
        }
        if ((0x2088bL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView29, PlayerPlayerName2Text);
        }
        if ((0x2108bL & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.mboundView30, PlayerTeamName2Text);
        }
        if ((0x2208bL & dirtyFlags) != 0) {

            this.mboundView32.setPercentBarPercent(PlayerPlayerChooseRate2);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // ItemMain above.
        executeBindingsOn(mboundView0);
    }

    /**
     * Accepts only a root view that carries the expected layout tag; any other tag, including
     * null, throws RuntimeException instead of mapping views from the wrong layout.
     */
    public static ItemMainFragmentChildContestDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_main_fragment_child_contest_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentChildContestDetailBinding(bindingComponent, view);
    }
}
