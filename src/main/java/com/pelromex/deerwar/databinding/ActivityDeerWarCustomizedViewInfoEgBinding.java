/*
 * Binds a Player to a layout of three label/value rows under an included title header, filling the
 * value text views with the player name, country and team name. Setting the player, or a property
 * callback from it, only records dirty bits. executeBindings then takes and clears those bits and
 * updates each text view whose mask matches. The full-invalidation bit set by invalidateAll, which
 * the constructor calls, also triggers the fixed sizes passed to LayoutUtil. The title binding is
 * invalidated, checked and executed together with this one.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Player;

public class ActivityDeerWarCustomizedViewInfoEgBinding extends ViewDataBinding {

    /**
     * 14 binding slots; the title layout is included under the root (slot 0) and its binding is
     * kept in slot 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutDataItemTitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final View mboundView9;
    /**
     * Null until setPlayer; read once per executeBindings pass.
     */
    private Player mPlayer;
    /**
     * Bit 0x1 is the title, 0x2 a new or wholly changed player, 0x4 field id 253, 0x8 field id 86,
     * 0x10 field id 321, and 0x20 a full invalidation. The starting -1 is replaced by 0x20 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_data_item_title"}, new int[]{13}, new int[]{2130968853});
        sViewsWithIds = null;
    }

    public ActivityDeerWarCustomizedViewInfoEgBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local slots: 0 for layoutTitle and 1 for the player.
        super(bindingComponent, root, 2);
        // Fills the 14 slots by matching binding tags under root; the included title binding ends
        // up at index 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.layoutTitle = ((LayoutDataItemTitleBinding) (bindings[13]));
        // Makes layoutTitle a contained binding, whose views this binding refreshes through
        // executeBindingsOn.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        // Removes the binding marker tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView10 = ((LinearLayout) (bindings[10]));
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextView) (bindings[11]));
        this.mboundView11.setTag(null);
        this.mboundView12 = ((TextView) (bindings[12]));
        this.mboundView12.setTag(null);
        this.mboundView2 = ((LinearLayout) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) (bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = ((View) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((LinearLayout) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) (bindings[7]));
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) (bindings[8]));
        this.mboundView8.setTag(null);
        this.mboundView9 = ((View) (bindings[9]));
        this.mboundView9.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityDeerWarCustomizedViewInfoEgBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different throws instead of being bound.
        if (!("layout/activity_deer_war_customized_view_info_eg_0".equals(view.getTag()))) {
            throw new RuntimeException(("view tag isn't correct on view:" + view.getTag()));
        }
        return new ActivityDeerWarCustomizedViewInfoEgBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every text mask below (0x26, 0x2a, 0x32) and in the sizing test, so
            // this single bit refreshes everything.
            this.mDirtyFlags = 0x20L;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding still has dirty bits or the title binding has pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 247 is the only variable; its value must be a Player or null. Other ids return
            // false.
            case 247:
                setPlayer(((Player) (variable)));
                return true;
        }
        return false;
    }

    public void setPlayer(Player Player) {
        // Re-points the change listener at the new player under slot 1, so its property callbacks
        // arrive in onChangePlayer.
        updateRegistration(1, Player);
        this.mPlayer = Player;
        synchronized (this) {
            // 0x2 is in all three text masks, so replacing the player refreshes name, country and
            // team at once.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the title handler and slot 1 to the player handler; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle(((LayoutDataItemTitleBinding) (object)), fieldId);
            case 1:
                return onChangePlayer(((Player) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(LayoutDataItemTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePlayer(Player Player, int fieldId) {
        // Id 0 means the whole player changed (0x2, all texts). Id 253 sets 0x4 for the name, 86
        // sets 0x8 for the country and 321 sets 0x10 for the team. Unknown ids return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case 86:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            case 253:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            case 321:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String playerPlayerName = null;
        String playerCountry = null;
        String playerTeamName = null;
        // The bits are read and zeroed under one lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Player Player = this.mPlayer;
        // 0x3e covers bits 0x2 through 0x20, so a title-only change (0x1) reads nothing from the
        // player.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Country mask 0x2a = 0x20|0x8|0x2. For example, a callback for field 86 leaves flags
            // at 0x8, which passes only this test and the matching setText test.
            if (((dirtyFlags & 0x2aL) != 0) && Player != null) {
                playerCountry = Player.getCountry();
            }
            // Name mask 0x26 = 0x20|0x4|0x2. Every getter is skipped for a null Player, so its
            // text view receives null.
            if (((dirtyFlags & 0x26L) != 0) && Player != null) {
                playerPlayerName = Player.getPlayerName();
            }
            // Team mask 0x32 = 0x20|0x10|0x2; field 321 alone refreshes only mboundView12.
            if (((dirtyFlags & 0x32L) != 0) && Player != null) {
                playerTeamName = Player.getTeamName();
            }
        }
        // The fixed sizes reach LayoutUtil only when the full-invalidation bit is set.
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutUtil.setPaddingLeft(this.mboundView1, 24);
            LayoutUtil.setPaddingRight(this.mboundView1, 24);
            LayoutUtil.setLayoutHeight(this.mboundView10, 38);
            LayoutUtil.setTextSize(this.mboundView11, 13);
            LayoutUtil.setMarginLeft(this.mboundView12, 10);
            LayoutUtil.setTextSize(this.mboundView12, 11);
            LayoutUtil.setLayoutHeight(this.mboundView2, 38);
            LayoutUtil.setTextSize(this.mboundView3, 13);
            LayoutUtil.setMarginLeft(this.mboundView4, 10);
            LayoutUtil.setTextSize(this.mboundView4, 11);
            LayoutUtil.setLayoutHeight(this.mboundView5, 1);
            LayoutUtil.setLayoutHeight(this.mboundView6, 38);
            LayoutUtil.setTextSize(this.mboundView7, 13);
            LayoutUtil.setMarginLeft(this.mboundView8, 10);
            LayoutUtil.setTextSize(this.mboundView8, 11);
            LayoutUtil.setLayoutHeight(this.mboundView9, 1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, playerTeamName);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, playerPlayerName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, playerCountry);
        }
        // Runs the title's pending bindings in the same pass, after this layout's own views are
        // set.
        executeBindingsOn(this.layoutTitle);
    }
}
