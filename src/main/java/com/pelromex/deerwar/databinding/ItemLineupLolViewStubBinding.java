/*
 * Binds one lineup row's views to a PlayerScoreLOLAdapterEntity and an EntryDetail, filling the
 * avatar, player name, salary, DPPG text and position label. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * recomputes just the values whose masks they touch. On each pass it re-reads and re-registers the
 * entity's nested LineupPosition, that position's Player, and the LOLLineupFragmentStats, so
 * changes deep in that chain still reach the views. Fixed sizes and paddings are applied only on a
 * full invalidation, which the constructor triggers.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LOLLineupFragmentStats;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemLineupLolViewStubBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes= null;
    /**
     * These views are found by id rather than by binding tag. The constructor casts index 8 to top
     * and index 9 to kda, which is why neither has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(2131558895, 9);
    }
    
    /**
     * There is one bit per observed input: 0x1 entity, 0x2 entryDetail, 0x4 lineup position, 0x8
     * fragment stats, 0x10 player, 0x20/0x40/0x80/0x100 single fields of stats and player, and
     * 0x200 full invalidation. It starts at -1 so nothing counts as clean before the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout kda;
    
    public final TextView dPpg;
    private final RelativeLayout containerView;
    private final ImageViewRectangle avatarView;
    private final RelativeLayout infoContainer;
    private final TextView playerNameView;
    private final TextView salaryView;
    private final TextView extraView;
    public final TextView posName;
    private PlayerScoreLOLAdapterEntity mEntity;
    public final LinearLayout top;
    private EntryDetail mEntryDetail;

    public ItemLineupLolViewStubBinding(DataBindingComponent bindingComponent, View root) {
        // There are five observable slots: 0 entity, 1 entryDetail, 2 lineup position, 3 fragment
        // stats, 4 player. onFieldChange dispatches on these same indexes.
        super(bindingComponent, root, 5);
        // Collects the layout's 10 views into an array indexed as the casts below expect; a view
        // of the wrong type at an index makes its cast fail here, at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dPpg = (TextView) bindings[5];
        this.dPpg.setTag(null);
        this.kda = (LinearLayout) bindings[9];
        this.containerView = (RelativeLayout) bindings[0];
        this.containerView.setTag(null);
        this.avatarView = (ImageViewRectangle) bindings[1];
        this.avatarView.setTag(null);
        this.infoContainer = (RelativeLayout) bindings[2];
        this.infoContainer.setTag(null);
        this.playerNameView = (TextView) bindings[4];
        this.playerNameView.setTag(null);
        this.salaryView = (TextView) bindings[6];
        this.salaryView.setTag(null);
        this.extraView = (TextView) bindings[7];
        this.extraView.setTag(null);
        this.posName = (TextView) bindings[3];
        this.posName.setTag(null);
        this.top = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x200 is inside every mask executeBindings tests,
                // so every value is recomputed and the fixed layout sizes are reapplied.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable by its id to the matching setter. Unknown ids return false so the
        // caller can tell the variable was not consumed here.
        switch (variableId) {
            case 112 :
                setEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) variable);
                break;
            case 108 :
                setEntity((com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setEntity(PlayerScoreLOLAdapterEntity Entity) {
        // Moves the slot 0 listener from the previous entity to this one, so later field changes
        // on the new object arrive through onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        // Only schedules a pass; the views change when executeBindings runs, not inside this
        // setter.
        super.requestRebind();
    }

    public void setEntryDetail(EntryDetail EntryDetail) {
        updateRegistration(1, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler turns the reported
        // field id into a dirty bit and returns true to ask for a rebind, or false to ignore the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity) object, fieldId);
            case 1 :
                return onChangeEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) object, fieldId);
            case 2 :
                return onChangeEntityLineupPosition((com.pelromex.deerwar.model.entity.LineupPosition) object, fieldId);
            case 3 :
                return onChangeEntityLolLineupFragmentStats((com.pelromex.deerwar.model.entity.LOLLineupFragmentStats) object, fieldId);
            case 4 :
                return onChangeEntityLineupPositionPlayer((com.pelromex.deerwar.model.entity.Player) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(PlayerScoreLOLAdapterEntity Entity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 202 marks 0x8, the same bit a wholesale stats change sets, so the stats object
            // is read again from the entity.
            case 202: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 196 marks 0x4, the lineup-position bit, so the position and everything below
            // it are read again.
            case 196: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEntityLineupPosition(LineupPosition EntityLineupPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 247 sets 0x10, the player bit, so executeBindings fetches the player from this
            // position again.
            case 247: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEntityLolLineupFragmentStats(LOLLineupFragmentStats EntityLolLineupFragmentStats, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeEntityLineupPositionPlayer(Player EntityLineupPositionPlayer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Each player field has its own bit so only its view is rebound: 248 falls in the
            // avatar mask 0x255, 253 in the name mask 0x295, and 292 in the salary mask 0x315.
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 292: {
                synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock. Changes arriving while views are being set add
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float entityLolLineupFragmentStatsDppg = 0;
        java.lang.String dPpgResourcesGetStringEntityLolLineupFragmentStatsDppg = null;
        com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity entity = mEntity;
        java.lang.String salaryViewResourcesGetStringEntityLineupPositionPlayerSalary = null;
        int entityLineupPositionPlayerSalary = 0;
        com.pelromex.deerwar.model.entity.EntryDetail entryDetail = mEntryDetail;
        com.pelromex.deerwar.model.entity.Player entityLineupPositionPlayer = null;
        java.lang.String entityLineupPositionPlayerPlayerName = null;
        com.pelromex.deerwar.model.entity.LOLLineupFragmentStats entityLolLineupFragmentStats = null;
        java.lang.String entityLineupPositionPlayerPlayerAvatarUrl = null;
        com.pelromex.deerwar.model.entity.LineupPosition entityLineupPosition = null;

        if (((dirtyFlags & 0x3ffL) != 0)) {

            // 0x3d7 holds every bit that needs the lineup position, including 0x2 because the
            // position label also takes entryDetail. Example: a salary change (field 292) sets
            // 0x100, which passes 0x3d7, 0x3d5 and 0x315 but not 0x295, 0x255 or 0x229, so only
            // the salary text is rebuilt and set.
            if (((dirtyFlags & 0x3d7L) != 0)) {
                    if (entity != null) {
                        entityLineupPosition = entity.getLineupPosition();
                    }
                    // Re-registering slot 2 on each pass moves the listener to whatever position
                    // the entity holds now; with a null entity or position, null is registered.
                    updateRegistration(2, entityLineupPosition);

                if (((dirtyFlags & 0x3d5L) != 0)) {

                        if (entityLineupPosition != null) {
                            entityLineupPositionPlayer = entityLineupPosition.getPlayer();
                        }
                        // Same re-registration for slot 4, following the player currently held by
                        // the position.
                        updateRegistration(4, entityLineupPositionPlayer);

                    if (((dirtyFlags & 0x315L) != 0)) {
                            if (entityLineupPositionPlayer != null) {
                                // With no player the salary stays 0, so the view shows the prefix
                                // string followed by 0.
                                entityLineupPositionPlayerSalary = entityLineupPositionPlayer.getSalary();
                            }
                            java.lang.String salaryViewResourcesGetStringEntityLineupPositionPlayerSalary1 = String.valueOf(entityLineupPositionPlayerSalary);
                        // currency prefix followed by the salary
                        salaryViewResourcesGetStringEntityLineupPositionPlayerSalary = salaryView.getResources().getString(2131165395) + salaryViewResourcesGetStringEntityLineupPositionPlayerSalary1;
                    }
                    if (((dirtyFlags & 0x295L) != 0)) {
                            if (entityLineupPositionPlayer != null) {
                                entityLineupPositionPlayerPlayerName = entityLineupPositionPlayer.getPlayerName();
                            }
                    }
                    if (((dirtyFlags & 0x255L) != 0)) {
                            if (entityLineupPositionPlayer != null) {
                                entityLineupPositionPlayerPlayerAvatarUrl = entityLineupPositionPlayer.getPlayerAvatarUrl();
                            }
                    }
                }
            }
            if (((dirtyFlags & 0x229L) != 0)) {
                    if (entity != null) {
                        // The stats branch needs only the entity, so it is outside the
                        // lineup-position checks and 0x229 ignores player and position bits.
                        entityLolLineupFragmentStats = entity.getLolLineupFragmentStats();
                    }
                    updateRegistration(3, entityLolLineupFragmentStats);

                    if (entityLolLineupFragmentStats != null) {
                        // Without stats the value stays 0, and String.valueOf on that float yields
                        // 0.0 after the label.
                        entityLolLineupFragmentStatsDppg = entityLolLineupFragmentStats.getDppg();
                    }
                    java.lang.String entityLolLineupFragmentStatsDppg2 = String.valueOf(entityLolLineupFragmentStatsDppg);
                // label followed by the DPPG value
                dPpgResourcesGetStringEntityLolLineupFragmentStatsDppg = dPpg.getResources().getString(2131165618) + entityLolLineupFragmentStatsDppg2;
            }
        }
        if ((dirtyFlags & 0x229L) != 0) {
            TextViewBindingAdapter.setText(this.dPpg, dPpgResourcesGetStringEntityLolLineupFragmentStatsDppg);
        }
        // Sizes, paddings and margins are fixed and set only on full invalidation, never on data
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            LayoutUtil.setTextSize(this.dPpg, 13);
            LayoutUtil.setPaddingBottom(this.containerView, 10);
            LayoutUtil.setPaddingLeft(this.containerView, 24);
            LayoutUtil.setPaddingRight(this.containerView, 24);
            LayoutUtil.setPaddingTop(this.containerView, 10);
            LayoutUtil.setLayoutHeight(this.avatarView, 64);
            LayoutUtil.setLayoutWidth(this.avatarView, 53);
            LayoutUtil.setMarginLeft(this.infoContainer, 10);
            LayoutUtil.setMarginLeft(this.playerNameView, 10);
            LayoutUtil.setTextSize(this.playerNameView, 13);
            LayoutUtil.setMarginRight(this.salaryView, 10);
            LayoutUtil.setTextSize(this.salaryView, 13);
            LayoutUtil.setTextSize(this.extraView, 13);
            LayoutUtil.setTextSize(this.posName, 13);
        }
        if ((dirtyFlags & 0x255L) != 0) {
            // The 53 and 64 match the avatar width and height set above; a null URL is still
            // passed through when there is no player.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatarView, entityLineupPositionPlayerPlayerAvatarUrl, 0, null, 53, 64);
        }
        if ((dirtyFlags & 0x295L) != 0) {
            TextViewBindingAdapter.setText(this.playerNameView, entityLineupPositionPlayerPlayerName);
        }
        if ((dirtyFlags & 0x315L) != 0) {
            TextViewBindingAdapter.setText(this.salaryView, salaryViewResourcesGetStringEntityLineupPositionPlayerSalary);
        }
        // The position label is refreshed when the entity, entryDetail or lineup position changes,
        // or on full invalidation.
        if ((dirtyFlags & 0x207L) != 0) {
            MyDataBindingAdapterUtils.setPositionType(this.posName, entryDetail, entityLineupPosition);
        }
    }
    public static ItemLineupLolViewStubBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, gets a
        // RuntimeException instead of a binding.
        if (!"layout/item_lineup_lol_view_stub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineupLolViewStubBinding(bindingComponent, view);
    }
}
