/*
 * Binds a lineup row to two variables: a score entity and an EntryDetail. The row's values come
 * from objects reached through the entity: the lineup position, its player, and a stats object.
 * Each of the five observed objects has a slot, and each watched property has a bit in
 * mDirtyFlags, from 1 up to 256. Bit 512 means full invalidation. executeBindings tests the flags
 * against masks that join each value's own bits with the bits of every object on its path. A
 * change deep in the chain therefore refetches that chain and updates only the views that depend
 * on it.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LOLLineupFragmentStats;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemLineupBaseballViewStubBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view at index 8 is found by its id rather than by tag, which is why the constructor
     * does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageViewRectangle avatar;
    private final RelativeLayout contentLayout;
    private EntryDetail mEntryDetail;
    private long mDirtyFlags = -1L;
    private PlayerScoreLOLAdapterEntity mEntity;
    private final RelativeLayout rootLayout;
    private final TextView salaryText;
    public final RelativeLayout up;
    public final TextView name;
    public final TextView posType;
    public final TableRow tableRow;
    private final TextView performanceText;

    static {
        sViewsWithIds.put(R.id.up, 8);
    }

    public ItemLineupBaseballViewStubBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observer slots; onFieldChange maps slots 0 to 4 to the entity,
        // EntryDetail, lineup position, stats and player.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewRectangle) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.salaryText = (TextView) bindings[5];
        this.salaryText.setTag(null);
        this.performanceText = (TextView) bindings[6];
        this.performanceText.setTag(null);
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.posType = (TextView) bindings[3];
        this.posType.setTag(null);
        this.tableRow = (TableRow) bindings[7];
        this.tableRow.setTag(null);
        this.up = (RelativeLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, so the first pass applies every fixed size and, because every
            // value mask includes 512, fills every text and image.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 108:
                setEntity((PlayerScoreLOLAdapterEntity) variable);
                break;
            case 112:
                setEntryDetail((EntryDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEntity(PlayerScoreLOLAdapterEntity Entity) {
        // Slot 0 follows the entity itself; the nested objects are re-registered in
        // executeBindings whenever the entity changes.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public void setEntryDetail(EntryDetail EntryDetail) {
        updateRegistration(1, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntity((PlayerScoreLOLAdapterEntity) object, fieldId);
            case 1:
                return onChangeEntryDetail((EntryDetail) object, fieldId);
            case 2:
                return onChangeEntityLineupPosition((LineupPosition) object, fieldId);
            case 3:
                return onChangeEntityLolLineupFragmentStats((LOLLineupFragmentStats) object, fieldId);
            case 4:
                return onChangeEntityLineupPositionPlayer((Player) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEntity(PlayerScoreLOLAdapterEntity Entity, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 196 reuses bit 4, the lineup-position bit, and field 202 reuses bit 8, the
            // stats bit, so either one refetches that nested object.
            case 196:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 202:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEntryDetail(EntryDetail EntryDetail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEntityLineupPosition(LineupPosition LineupPosition, int fieldId) {
        switch (fieldId) {
            case 0:
                // Replacing the whole lineup position also sets bit 4, while its field 247 sets
                // bit 16, the bit for the player reached through it.
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 247:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEntityLolLineupFragmentStats(LOLLineupFragmentStats LOLLineupFragmentStats, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 101:
                synchronized (this) {
                    // Field 101 of the stats object is the only change besides replacement; its
                    // bit 32 appears only in mask 553, the performance text.
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEntityLineupPositionPlayer(Player Player, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 248:
                synchronized (this) {
                    // Each player field has a separate bit: 248 gives 64, used by the avatar; 253
                    // gives 128, used by the name; 292 gives 256, used by the salary.
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 253:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 292:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes and clears the flags together, so a notification that arrives during the bind
            // schedules another pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        String performanceText = null;
        PlayerScoreLOLAdapterEntity entity = this.mEntity;
        LineupPosition lineupPosition = null;
        float dppg = 0.0f;
        LOLLineupFragmentStats lolLineupFragmentStats = null;
        Player player = null;
        String avatarPlayerAvatarUrl = null;
        int salary = 0;
        EntryDetail entryDetail = this.mEntryDetail;
        String salaryText = null;
        String playerPlayerName = null;
        if ((dirtyFlags & 1023) != 0) {
            // Mask 983 includes bit 2, so a new EntryDetail also refetches the lineup position
            // that setPositionType needs, even though no player value depends on it.
            if ((dirtyFlags & 983) != 0) {
                if (entity != null) {
                    lineupPosition = entity.getLineupPosition();
                }
                // Points slot 2 at whatever lineup position the entity now holds, so its later
                // changes reach onChangeEntityLineupPosition. The same is done for the player in
                // slot 4 and the stats in slot 3.
                updateRegistration(2, lineupPosition);
                if ((dirtyFlags & 981) != 0) {
                    if (lineupPosition != null) {
                        player = lineupPosition.getPlayer();
                    }
                    updateRegistration(4, player);
                    // Example: if only player field 248 fired, the flags are 64. 64 & 983 and 64 &
                    // 981 are nonzero, so the player is fetched again. 64 & 789 and 64 & 661 are
                    // zero, so the salary and name are skipped, and 64 & 597 reloads the avatar.
                    if ((dirtyFlags & 789) != 0) {
                        if (player != null) {
                            salary = player.getSalary();
                        }
                        String toString = String.valueOf(salary);
                        // A missing player leaves salary at 0, so the text becomes the string
                        // resource followed by "0" instead of being cleared.
                        salaryText = this.salaryText.getResources().getString(2131165395) + toString;
                    }
                    if ((dirtyFlags & 661) != 0 && player != null) {
                        playerPlayerName = player.getPlayerName();
                    }
                    if ((dirtyFlags & 597) != 0 && player != null) {
                        avatarPlayerAvatarUrl = player.getPlayerAvatarUrl();
                    }
                }
            }
            // Mask 553 combines the entity, stats replacement, stats field 101 and the
            // full-invalidate bit.
            if ((dirtyFlags & 553) != 0) {
                if (entity != null) {
                    lolLineupFragmentStats = entity.getLolLineupFragmentStats();
                }
                updateRegistration(3, lolLineupFragmentStats);
                if (lolLineupFragmentStats != null) {
                    dppg = lolLineupFragmentStats.getDppg();
                }
                // A null stats object leaves dppg at 0.0f, so the text ends in "0.0".
                performanceText = String.valueOf(dppg);
                performanceText = this.performanceText.getResources().getString(2131165618) + performanceText;
            }
        }
        // Fixed sizes are applied only on full invalidation; property changes never touch them.
        if ((dirtyFlags & 512) != 0) {
            LayoutUtil.setMarginLeft(this.avatar, 24);
            LayoutUtil.setLayoutHeight(this.avatar, 56);
            LayoutUtil.setLayoutWidth(this.avatar, 42);
            LayoutUtil.setLayoutHeight(this.rootLayout, 88);
            LayoutUtil.setMarginLeft(this.contentLayout, 24);
            LayoutUtil.setMarginRight(this.contentLayout, 24);
            LayoutUtil.setMarginTop(this.contentLayout, 20);
            LayoutUtil.setMarginLeft(this.salaryText, 24);
            LayoutUtil.setTextSize(this.salaryText, 13);
            LayoutUtil.setTextSize(this.performanceText, 13);
            LayoutUtil.setMarginLeft(this.name, 12);
            LayoutUtil.setTextSize(this.name, 15);
            LayoutUtil.setTextSize(this.posType, 13);
            LayoutUtil.setLayoutHeight(this.posType, 20);
            LayoutUtil.setLayoutWidth(this.posType, 36);
            LayoutUtil.setMarginTop(this.tableRow, 4);
        }
        // The image load and each setText below reuse the exact mask that gated their value, so a
        // view is written only when its value was recomputed.
        if ((dirtyFlags & 597) != 0) {
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, avatarPlayerAvatarUrl, 0, null, 0, 0);
        }
        if ((dirtyFlags & 789) != 0) {
            TextViewBindingAdapter.setText(this.salaryText, salaryText);
        }
        if ((dirtyFlags & 553) != 0) {
            TextViewBindingAdapter.setText(this.performanceText, performanceText);
        }
        if ((dirtyFlags & 661) != 0) {
            TextViewBindingAdapter.setText(this.name, playerPlayerName);
        }
        // Mask 519 covers a new entity, a new EntryDetail or a changed lineup position, the two
        // inputs setPositionType receives.
        if ((dirtyFlags & 519) != 0) {
            MyDataBindingAdapterUtils.setPositionType(this.posType, entryDetail, lineupPosition);
        }
    }

    public static ItemLineupBaseballViewStubBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag causes a RuntimeException instead of a mis-cast
        // binding.
        if ("layout/item_lineup_baseball_view_stub_0".equals(view.getTag())) {
            return new ItemLineupBaseballViewStubBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
