/*
 * Binds the football player detail screen: a ScrollView whose inner LinearLayout hosts five
 * included layouts, each with its own child binding. Six observed sources are tracked by local
 * field id, the five children at 0 to 4 and a Player at 5, and their changes are recorded as bits
 * 1 to 32 of mDirtyFlags, with bit 64 meaning a full refresh. setPlayer and invalidateAll mark the
 * binding dirty and request a rebind. executeBindings then passes the Player to the basketball
 * info child when bit 32 or 64 is set, and runs pending bindings on all five children.
 * invalidateAll and hasPendingBindings both cascade to the children.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelromex.deerwar.model.entity.Player;

public class FragmentFootballPlayerDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActivityDeerWarCustomizedViewHeadBinding layout1;
    public final ActivityDeerWarCustomizedViewHistoryBinding layout2;
    public final ActivityDeerWarCustomizedViewStatusBinding layout3;
    public final ActivityDeerWarCustomizedViewInfoBasketballBinding layout6;
    public final ActivityDeerWarCustomizedViewTableFootballBinding layout7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1;
    /**
     * The current player. It is read only in executeBindings, which forwards it to layout6.
     */
    private Player mPlayer;
    private final LinearLayout tableBasketballPoints;
    private final ScrollView tableBasketballPointsFootball;

    static {
        sIncludes = new IncludedLayouts(7);
        // Seven slots in all. Slot 1, the inner LinearLayout, contains the five includes, placed
        // in slots 2 to 6 in the order head, history, status, info basketball, table football, the
        // same order the constructor casts them.
        sIncludes.setIncludes(1, new String[]{"activity_deer_war_customized_view_head", "activity_deer_war_customized_view_history", "activity_deer_war_customized_view_status", "activity_deer_war_customized_view_info_basketball", "activity_deer_war_customized_view_table_football"}, new int[]{2, 3, 4, 5, 6}, new int[]{2130968625, 2130968626, 2130968630, 2130968627, 2130968634});
        sViewsWithIds = null;
    }

    public FragmentFootballPlayerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observed local field ids, 0 to 5, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layout1 = (ActivityDeerWarCustomizedViewHeadBinding) bindings[2];
        // Links layout1 to this binding as its container; each include below gets the same call
        // right after its cast.
        setContainedBinding(this.layout1);
        this.layout2 = (ActivityDeerWarCustomizedViewHistoryBinding) bindings[3];
        setContainedBinding(this.layout2);
        this.layout3 = (ActivityDeerWarCustomizedViewStatusBinding) bindings[4];
        setContainedBinding(this.layout3);
        this.layout6 = (ActivityDeerWarCustomizedViewInfoBasketballBinding) bindings[5];
        setContainedBinding(this.layout6);
        this.layout7 = (ActivityDeerWarCustomizedViewTableFootballBinding) bindings[6];
        setContainedBinding(this.layout7);
        this.tableBasketballPointsFootball = (ScrollView) bindings[0];
        this.tableBasketballPointsFootball.setTag(null);
        this.tableBasketballPoints = (LinearLayout) bindings[1];
        this.tableBasketballPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone marks a full refresh. executeBindings tests it together with the player
            // bit (mask 96), so layout6 receives mPlayer again.
            this.mDirtyFlags = 64;
        }
        // Each child keeps its own dirty flags, so a full refresh must invalidate every child
        // separately.
        this.layout1.invalidateAll();
        this.layout2.invalidateAll();
        this.layout3.invalidateAll();
        this.layout6.invalidateAll();
        this.layout7.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts as pending here, and it is checked only after this
        // binding's own flags are found clear.
        if (this.layout1.hasPendingBindings() || this.layout2.hasPendingBindings() || this.layout3.hasPendingBindings() || this.layout6.hasPendingBindings() || this.layout7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 247 is routed to setPlayer. Any other id returns false, telling the
            // caller the variable was not accepted.
            case 247:
                setPlayer((Player) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPlayer(Player Player) {
        // Registers the new Player under local field 5 before storing it, so changes it reports
        // reach onChangePlayer through case 5 of onFieldChange.
        updateRegistration(5, Player);
        this.mPlayer = Player;
        synchronized (this) {
            // Bit 32 records the player change. notifyPropertyChanged then informs listeners of
            // property 247, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to layout3, layout2, layout7, layout6 and layout1 in that order,
        // and 5 maps to the Player. Each handler sets its bit only for fieldId 0 and otherwise
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayout3((ActivityDeerWarCustomizedViewStatusBinding) object, fieldId);
            case 1:
                return onChangeLayout2((ActivityDeerWarCustomizedViewHistoryBinding) object, fieldId);
            case 2:
                return onChangeLayout7((ActivityDeerWarCustomizedViewTableFootballBinding) object, fieldId);
            case 3:
                return onChangeLayout6((ActivityDeerWarCustomizedViewInfoBasketballBinding) object, fieldId);
            case 4:
                return onChangeLayout1((ActivityDeerWarCustomizedViewHeadBinding) object, fieldId);
            case 5:
                return onChangePlayer((Player) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayout3(ActivityDeerWarCustomizedViewStatusBinding LayoutViewStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 belongs to layout3. The sibling handlers use 2, 4, 8 and 16, and the
                    // Player uses 32.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout2(ActivityDeerWarCustomizedViewHistoryBinding LayoutViewHistory, int fieldId) {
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

    private boolean onChangeLayout7(ActivityDeerWarCustomizedViewTableFootballBinding LayoutViewTableFootball, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout6(ActivityDeerWarCustomizedViewInfoBasketballBinding LayoutViewBasketball, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayout1(ActivityDeerWarCustomizedViewHeadBinding LayoutViewHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePlayer(Player Player, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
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
            this.mDirtyFlags = 0;
        }
        Player player = this.mPlayer;
        // 96 is 32 | 64. Example: after setPlayer the flags are 32, and 96 & 32 = 32, so layout6
        // receives the player. A child-only change such as bit 8 gives 96 & 8 = 0 and skips this
        // call.
        if ((96 & dirtyFlags) != 0) {
            this.layout6.setPlayer(player);
        }
        // Every child is asked to run its own pending bindings on each pass, whichever of this
        // binding's bits were set.
        executeBindingsOn(this.layout1);
        executeBindingsOn(this.layout2);
        executeBindingsOn(this.layout3);
        executeBindingsOn(this.layout6);
        executeBindingsOn(this.layout7);
    }

    public static FragmentFootballPlayerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other tag, including null, ends
        // in a RuntimeException that names it.
        if ("layout/fragment_football_player_detail_0".equals(view.getTag())) {
            return new FragmentFootballPlayerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
