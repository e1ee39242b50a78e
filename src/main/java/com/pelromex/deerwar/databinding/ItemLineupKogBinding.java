/*
 * Binds one lineup row's views to a Contest, an EntryDetail and a Player, and also keeps a
 * LineupPosition slot. It fills in the name, position, salary, match info, a score label and a
 * score value. Setters and observable field callbacks each OR a bit into a dirty mask and request
 * a rebind. executeBindings later takes and clears that mask under the lock and refreshes only the
 * views whose mask overlaps it. Bit 0x1000, set only by invalidateAll, is in every view mask, so
 * the first pass fills every view and applies the fixed sizes and margins.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ItemLineupKogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds views only by their binding tags, with no included
        // layouts and no views known by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.ImageView avatar;
    /**
     * Each mboundViewN holds the view at binding index N; index 0 is the root FrameLayout, whose
     * height is set only in the full pass.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView2;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView posType;
    public final android.widget.ImageView svgNextStep;
    // variables
    private com.pelromex.deerwar.model.entity.Contest mContest;
    /**
     * These values are read by executeBindings on each pass; the contest, entry detail and player
     * setters also register the new object for change callbacks.
     */
    private com.pelromex.deerwar.model.entity.EntryDetail mEntryDetail;
    private com.pelromex.deerwar.model.entity.LineupPosition mLineupPosition;
    private com.pelromex.deerwar.model.entity.Player mPlayer;

    public ItemLineupKogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observable slots 0 to 3, matching the localFieldId cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // The array is indexed by the layout's binding tags: for example, the avatar ImageView is
        // index 5, posType is 6 and svgNextStep is 3; each view's tag is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[5];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.posType = (android.widget.TextView) bindings[6];
        this.posType.setTag(null);
        this.svgNextStep = (android.widget.ImageView) bindings[3];
        this.svgNextStep.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full pass with bit 0x1000.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x1000; because every view mask in executeBindings
     * includes 0x1000, the next pass redoes everything, including the fixed LayoutUtil sizes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a field callback before the pass has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the numeric variable ids to the matching setters and returns false for any other id
     * without changing state; the cast throws ClassCastException if the value has the wrong type
     * for its id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setContest((com.pelromex.deerwar.model.entity.Contest) variable);
        }
        else if (112 == variableId) {
            setEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) variable);
        }
        else if (196 == variableId) {
            setLineupPosition((com.pelromex.deerwar.model.entity.LineupPosition) variable);
        }
        else if (247 == variableId) {
            setPlayer((com.pelromex.deerwar.model.entity.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineupPosition(com.pelromex.deerwar.model.entity.LineupPosition LineupPosition) {
        this.mLineupPosition = LineupPosition;
    }
    /**
     * updateRegistration(1, …) moves change listening to the new object in slot 1, so its later
     * property changes reach onChangeEntryDetail; bit 0x2 lies only in mask 0x1012, so only
     * posType visibility is recomputed.
     */
    public void setEntryDetail(com.pelromex.deerwar.model.entity.EntryDetail EntryDetail) {
        updateRegistration(1, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in masks 0x1c2c, 0x1024 and 0x100c, so a new contest recomputes the status
     * test, the score label, the score value and both match info views.
     */
    public void setContest(com.pelromex.deerwar.model.entity.Contest Contest) {
        updateRegistration(2, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches every player-derived mask (visibility, salary, avatar, name, position, match
     * info, score value) but not the score label or posType visibility, which depend only on
     * contest status and sport id.
     */
    public void setPlayer(com.pelromex.deerwar.model.entity.Player Player) {
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot: 0 lineup position, 1 entry detail, 2 contest, 3 player;
     * returning true tells the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineupPosition((com.pelromex.deerwar.model.entity.LineupPosition) object, fieldId);
            case 1 :
                return onChangeEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) object, fieldId);
            case 2 :
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
            case 3 :
                return onChangePlayer((com.pelromex.deerwar.model.entity.Player) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineupPosition(com.pelromex.deerwar.model.entity.LineupPosition LineupPosition, int fieldId) {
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
     * Field id 0 marks the whole entry detail changed (0x2) and 307 sets 0x10, the sportId bit in
     * the flag mapping; both lie in mask 0x1012, and other ids are ignored.
     */
    private boolean onChangeEntryDetail(com.pelromex.deerwar.model.entity.EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 307: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 312 sets 0x20, the contest.status bit, which lies in both 0x1c2c and 0x1024, so a
     * status change refreshes the score value and the score label.
     */
    private boolean onChangeContest(com.pelromex.deerwar.model.entity.Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 312: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each recognised field id sets the single bit that the flag mapping lists for one player
     * property, so only the views reading that property update; for example, id 292 sets 0x200,
     * which matches only mask 0x1208, and only the salary text is rewritten.
     */
    private boolean onChangePlayer(com.pelromex.deerwar.model.entity.Player Player, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 266: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 292: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty mask under the lock so that bits set during the pass are kept for
     * the next one; the rest of the pass works on the local copy without locking.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float playerDppg = 0.0F;
        boolean contestStatusLtProcessing = false;
        java.lang.String posTypeValue = null;
        com.pelromex.deerwar.model.entity.EntryDetail entryDetail = mEntryDetail;
        java.lang.String playerAvgDppgString = null;
        int playerSalaryInt = 0;
        java.lang.String playerSalary = null;
        java.lang.String playerPlayerAvatarUrl = null;
        java.lang.String scoreLabel = null;
        int playerNullViewGONEViewVISIBLE = 0;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.String playerPlayerName = null;
        int contestStatus = 0;
        int sportIdLaBaseballViewVISIBLEViewGONE = 0;
        java.lang.String playerDppgString = null;
        java.lang.String posTypePositionType = null;
        int playerNullViewVISIBLEViewGONE = 0;
        float playerAvgDppg = 0.0F;
        java.lang.String contestStatusDppg = null;
        int sportId = 0;
        com.pelromex.deerwar.model.entity.Player player = mPlayer;

        // Mask 0x1012 covers full invalidation, a new entry detail and a sportId change; with a
        // null entry detail, sportId stays 0 and is compared as 0.
        if ((dirtyFlags & 0x1012L) != 0) {
                if (entryDetail != null) {
                    // read entryDetail.sportId
                    sportId = entryDetail.getSportId();
                }

                // read sportId == SportId.BASEBALL.ordinal()
                boolean sportIdLaBaseball = (sportId) == (com.pelromex.deerwar.model.myenum.SportId.BASEBALL.ordinal());
            if((dirtyFlags & 0x1012L) != 0) {
                if(sportIdLaBaseball) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read sportId == SportId.BASEBALL.ordinal() ? View.VISIBLE : View.GONE
                sportIdLaBaseballViewVISIBLEViewGONE = sportIdLaBaseball ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Mask 0x1c2c joins the invalidation, contest, contest.status, player, avgDppg and dppg
        // bits, since the score shown depends on all of them; a null contest leaves status 0 for
        // the comparison.
        if ((dirtyFlags & 0x1c2cL) != 0) {
                if (contest != null) {
                    // read contest.status
                    contestStatus = contest.getStatus();
                }
                // read contest.status < ContestStatusRearEnd.PROCESSING.ordinal()
                contestStatusLtProcessing = contestStatus < com.pelromex.deerwar.model.myenum.ContestStatusRearEnd.PROCESSING.ordinal();
            if((dirtyFlags & 0x1024L) != 0) {
                if(contestStatusLtProcessing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The true branch sets 0x400000 and the false branch 0x200000, so the later score
            // block reads only avgDppg when the status is below PROCESSING and only dppg
            // otherwise.
            if((dirtyFlags & 0x1c2cL) != 0) {
                if(contestStatusLtProcessing) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Mask 0x1024 leaves out the player bits, so the label is recomputed only on
            // invalidation, a new contest or a status change.
            if((dirtyFlags & 0x1024L) != 0) {
                // label for the score column, chosen by whether the contest is still before processing
                scoreLabel = contestStatusLtProcessing ? (mboundView14.getResources().getString(2131165418)) : (mboundView14.getResources().getString(2131165618));
            }
        }

        // The outer mask 0x13cc is the union of the inner player masks plus the contest bit 0x4,
        // which matches none of the inner tests; each inner test then picks the one property its
        // view needs.
        if ((dirtyFlags & 0x13ccL) != 0) {
            if ((dirtyFlags & 0x1008L) != 0) {
                // read player == null
                boolean playerNull = (player) == (null);
                if((dirtyFlags & 0x1008L) != 0) {
                    if(playerNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read player == null ? View.GONE : View.VISIBLE
                playerNullViewGONEViewVISIBLE = playerNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // read player == null ? View.VISIBLE : View.GONE
                playerNullViewVISIBLEViewGONE = playerNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null player leaves the salary at 0, so the text becomes "0"; a salary of 1500
            // becomes "1500".
            if ((dirtyFlags & 0x1208L) != 0) {
                if (player != null) {
                    // read player.salary
                    playerSalaryInt = player.getSalary();
                }
                playerSalary = "" + playerSalaryInt;
            }
            // With a null player the URL stays null and is still passed to the image loader below.
            if ((dirtyFlags & 0x1048L) != 0 && player != null) {
                // read player.playerAvatarUrl
                playerPlayerAvatarUrl = player.getPlayerAvatarUrl();
            }
            if ((dirtyFlags & 0x1108L) != 0 && player != null) {
                // read player.playerName
                playerPlayerName = player.getPlayerName();
            }
            // The position key stays null when there is no player and is passed to
            // BaseballPosType.getValueByKey as null.
            if ((dirtyFlags & 0x1088L) != 0) {
                if (player != null) {
                    // read player.positionType
                    posTypePositionType = player.getPositionType();
                }
                // read BaseballPosType.getValueByKey(player.positionType)
                posTypeValue = com.pelromex.deerwar.model.myenum.BaseballPosType.getValueByKey(posTypePositionType);
            }
        }

        // When mask 0x1c2c matched, exactly one of the two branch bits was set, so only one of
        // dppg or avgDppg is read; otherwise neither string is built.
        if ((dirtyFlags & 0x600000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (player != null) {
                    // read player.dppg
                    playerDppg = player.getDppg();
                }
                // Float concatenation gives Java's float text: for example, 12.5f shows as "12.5",
                // and a missing player shows as "0.0".
                playerDppgString = "" + playerDppg;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (player != null) {
                    // read player.avgDppg
                    playerAvgDppg = player.getAvgDppg();
                }
                playerAvgDppgString = "" + playerAvgDppg;
            }
        }

        // Picks the string built by the branch taken; for example, a status below PROCESSING with
        // avgDppg 8.0f shows "8.0".
        if ((dirtyFlags & 0x1c2cL) != 0) {
                // read contest.status < ContestStatusRearEnd.PROCESSING.ordinal() ? player.avgDppg : player.dppg
                contestStatusDppg = contestStatusLtProcessing ? playerAvgDppgString : playerDppgString;
        }
        // Runs only on full invalidation, because 0x1000 is set by nothing but invalidateAll; it
        // applies the fixed sizes, margins and text sizes through LayoutUtil.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.avatar, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView0, 70);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView10, 4);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.mboundView10, 4);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView10, 11);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView11, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.mboundView12, 24);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView2, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView2, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView2, 50);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView7, 24);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView7, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView7, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.mboundView8, 10);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView8, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView9, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.posType, 24);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.posType, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.posType, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.svgNextStep, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.svgNextStep, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.svgNextStep, 20);
        }
        // Reloads whenever the URL bit, the player bit or invalidation is set, passing the URL
        // with the fixed arguments 0, null, 50 and 50.
        if ((dirtyFlags & 0x1048L) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.avatar, playerPlayerAvatarUrl, 0, (java.lang.String) null, 50, 50);
        }
        // The two containers swap: mboundView1 shows only when there is no player, and mboundView4
        // only when there is one.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mboundView1.setVisibility(playerNullViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(playerNullViewGONEViewVISIBLE);
        }
        // Both match info views take the contest and player and differ only in the boolean passed;
        // they refresh when either object changes.
        if ((dirtyFlags & 0x100cL) != 0) {
                    com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setPlayerMatchInfo(this.mboundView11, false, contest, player);
                    com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setPlayerMatchInfo(this.mboundView9, true, contest, player);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, playerSalary);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, scoreLabel);
        }
        // Uses the same mask as the computation above, so the score text refreshes on a status,
        // contest, player, avgDppg or dppg change.
        if ((dirtyFlags & 0x1c2cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, contestStatusDppg);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, playerPlayerName);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.posType, posTypeValue);
        }
        // posType is shown only when the entry's sportId equals the BASEBALL ordinal and is gone
        // otherwise.
        if ((dirtyFlags & 0x1012L) != 0) {
            this.posType.setVisibility(sportIdLaBaseballViewVISIBLEViewGONE);
        }
    }

    /**
     * Accepts only a view whose tag is "layout/item_lineup_kog_0" and otherwise throws
     * RuntimeException naming the actual tag, so views from another layout are never cast by
     * index.
     */
    public static ItemLineupKogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_lineup_kog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineupKogBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineupPosition
        flag 1 (0x2L): entryDetail
        flag 2 (0x4L): contest
        flag 3 (0x8L): player
        flag 4 (0x10L): entryDetail.sportId
        flag 5 (0x20L): contest.status
        flag 6 (0x40L): player.playerAvatarUrl
        flag 7 (0x80L): player.positionType
        flag 8 (0x100L): player.playerName
        flag 9 (0x200L): player.salary
        flag 10 (0x400L): player.avgDppg
        flag 11 (0x800L): player.dppg
        flag 12 (0x1000L): null
        flag 13 (0x2000L): contest.status < PROCESSING ? label : label (false branch)
        flag 14 (0x4000L): contest.status < PROCESSING ? label : label (true branch)
        flag 15 (0x8000L): player == null (false branch)
        flag 16 (0x10000L): player == null (true branch)
        flag 17 (0x20000L): sportId == BASEBALL (false branch)
        flag 18 (0x40000L): sportId == BASEBALL (true branch)
        flag 19 (0x80000L): player == null (false branch)
        flag 20 (0x100000L): player == null (true branch)
        flag 21 (0x200000L): contest.status < PROCESSING ? player.avgDppg : player.dppg (false branch)
        flag 22 (0x400000L): contest.status < PROCESSING ? player.avgDppg : player.dppg (true branch)
    flag mapping end*/
}
