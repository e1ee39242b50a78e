/*
 * Holds references to the views of a bottom navigation bar with five items and, when bound, gives
 * each item a click listener that forwards the click to a MainActivity. The constructor resolves
 * and caches the views, then calls invalidateAll, which schedules a rebind. executeBindings later
 * reads and clears the dirty-flag bits and applies two independent pieces of work: fixed
 * LayoutUtil sizing of icons, labels and the bar, and attaching or clearing the five item
 * listeners. setActivity marks only the listener work dirty, so changing the activity after the
 * first bind re-attaches listeners without re-running the sizing calls.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Binding for the navigation bar; the five clickable LinearLayout items stay private and can only
 * be wired through setActivity, while icons and labels are public for callers to restyle.
 */
public class ActivityMainNavigationBarBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView barItem1;
    public final ImageView barItem2;
    public final ImageView barItem3;
    public final ImageView barItem4;
    public final ImageView barItem5;
    public final TextView barItemText1;
    public final TextView barItemText2;
    public final TextView barItemText3;
    public final TextView barItemText4;
    public final TextView barItemText5;
    private final LinearLayout barLayout;
    private final LinearLayout mainItem;
    private final LinearLayout commodityItem;
    private final LinearLayout myItem;
    private final LinearLayout myGameItem;
    private final LinearLayout rankingItem;

    /**
     * Target of every listener; null means the item views are left without click listeners after
     * the next bind.
     */
    private com.pelromex.deerwar.activity.main.MainActivity mActivity;
    /**
     * Each listener field is created lazily on the first bind with a non-null activity and then
     * reused, so rebinding only swaps the activity reference inside the same listener object.
     */
    private com.pelromex.deerwar.databinding.ActivityMainNavigationBarBinding.RankingClickListener mRankingClickListener;
    private com.pelromex.deerwar.databinding.ActivityMainNavigationBarBinding.CommodityClickListener mCommodityClickListener;
    private com.pelromex.deerwar.databinding.ActivityMainNavigationBarBinding.MyClickListener mMyClickListener;
    private com.pelromex.deerwar.databinding.ActivityMainNavigationBarBinding.MyGameClickListener mMyGameClickListener;
    private com.pelromex.deerwar.databinding.ActivityMainNavigationBarBinding.MainClickListener mMainClickListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation; the initial -1 is
     * replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainNavigationBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 16 tagged views of the layout into an array indexed by their binding slot;
        // the casts below rely on each slot holding the listed view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each view's tag is cleared after lookup so the binding-specific tags do not remain on
        // the views.
        this.barItem1 = (android.widget.ImageView) bindings[2];
        this.barItem1.setTag(null);
        this.barItem2 = (android.widget.ImageView) bindings[5];
        this.barItem2.setTag(null);
        this.barItem3 = (android.widget.ImageView) bindings[8];
        this.barItem3.setTag(null);
        this.barItem4 = (android.widget.ImageView) bindings[11];
        this.barItem4.setTag(null);
        this.barItem5 = (android.widget.ImageView) bindings[14];
        this.barItem5.setTag(null);
        this.barItemText1 = (android.widget.TextView) bindings[3];
        this.barItemText1.setTag(null);
        this.barItemText2 = (android.widget.TextView) bindings[6];
        this.barItemText2.setTag(null);
        this.barItemText3 = (android.widget.TextView) bindings[9];
        this.barItemText3.setTag(null);
        this.barItemText4 = (android.widget.TextView) bindings[12];
        this.barItemText4.setTag(null);
        this.barItemText5 = (android.widget.TextView) bindings[15];
        this.barItemText5.setTag(null);
        this.barLayout = (android.widget.LinearLayout) bindings[0];
        this.barLayout.setTag(null);
        this.mainItem = (android.widget.LinearLayout) bindings[1];
        this.mainItem.setTag(null);
        this.commodityItem = (android.widget.LinearLayout) bindings[10];
        this.commodityItem.setTag(null);
        this.myItem = (android.widget.LinearLayout) bindings[13];
        this.myItem.setTag(null);
        this.myGameItem = (android.widget.LinearLayout) bindings[4];
        this.myGameItem.setTag(null);
        this.rankingItem = (android.widget.LinearLayout) bindings[7];
        this.rankingItem.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the first scheduled
        // executeBindings can run against fully initialized fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, so any pending 0x1 bit is dropped; that is harmless because
     * executeBindings treats 0x2 as covering the listener block too (mask 0x3).
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, for example 0x2 right after construction until
     * executeBindings has cleared it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and routed to setActivity; the cast throws ClassCastException
     * if the object is not a MainActivity, and any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((com.pelromex.deerwar.activity.main.MainActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set, so the rebind triggered here always sees the
     * new activity; notifyPropertyChanged(2) tells observers of id 2 before the rebind is
     * requested.
     */
    public void setActivity(com.pelromex.deerwar.activity.main.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock so that a setActivity arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.activity.main.MainActivity activity = mActivity;
        android.view.View.OnClickListener activityClickRankingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickCommodityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickMyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickMyGameAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickMainAndroidViewViewOnClickListener = null;

        // Mask 0x3 runs the listener setup both after setActivity (0x1) and after a full
        // invalidation (0x2); for example, flags 0x2 right after construction still build
        // listeners if an activity was already set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no activity all five locals stay null, which the block at the end turns
                // into cleared listeners.
                if (activity != null) {
                    // read activity::clickRanking(android.view.View)
                    activityClickRankingAndroidViewViewOnClickListener = ((mRankingClickListener == null) ? (mRankingClickListener = new RankingClickListener()) : mRankingClickListener).setValue(activity);
                    // read activity::clickCommodity(android.view.View)
                    activityClickCommodityAndroidViewViewOnClickListener = ((mCommodityClickListener == null) ? (mCommodityClickListener = new CommodityClickListener()) : mCommodityClickListener).setValue(activity);
                    // read activity::clickMy(android.view.View)
                    activityClickMyAndroidViewViewOnClickListener = ((mMyClickListener == null) ? (mMyClickListener = new MyClickListener()) : mMyClickListener).setValue(activity);
                    // read activity::clickMyGame(android.view.View)
                    activityClickMyGameAndroidViewViewOnClickListener = ((mMyGameClickListener == null) ? (mMyGameClickListener = new MyGameClickListener()) : mMyGameClickListener).setValue(activity);
                    // read activity::clickMain(android.view.View)
                    activityClickMainAndroidViewViewOnClickListener = ((mMainClickListener == null) ? (mMainClickListener = new MainClickListener()) : mMainClickListener).setValue(activity);
                }
        }
        // Only a full invalidation (bit 0x2) reapplies the fixed sizes; a plain setActivity (flags
        // 0x1) skips this block, so LayoutUtil calls do not repeat on every activity change.
        if ((dirtyFlags & 0x2L) != 0) {
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.barItem1, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.barItem1, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.barItem2, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.barItem2, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.barItem3, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.barItem3, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.barItem4, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.barItem4, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.barItem5, 22);
                com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.barItem5, 22);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.barItemText1, 2);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.barItemText1, 8);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.barItemText2, 2);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.barItemText2, 8);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.barItemText3, 2);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.barItemText3, 8);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.barItemText4, 2);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.barItemText4, 8);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.barItemText5, 2);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.barItemText5, 8);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.barLayout, 49);
        }
        // Runs under the same 0x3 condition as listener creation so views always get the values
        // computed above; passing null removes a previous listener when the activity was cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mainItem.setOnClickListener(activityClickMainAndroidViewViewOnClickListener);
                this.commodityItem.setOnClickListener(activityClickCommodityAndroidViewViewOnClickListener);
                this.myItem.setOnClickListener(activityClickMyAndroidViewViewOnClickListener);
                this.myGameItem.setOnClickListener(activityClickMyGameAndroidViewViewOnClickListener);
                this.rankingItem.setOnClickListener(activityClickRankingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RankingClickListener implements android.view.View.OnClickListener{
        /**
         * Activity the click is forwarded to; replaced on each bind through setValue.
         */
        private com.pelromex.deerwar.activity.main.MainActivity value;
        /**
         * Returns null for a null activity so the caller ends up setting no listener, otherwise
         * returns this same instance for reuse.
         */
        public RankingClickListener setValue(com.pelromex.deerwar.activity.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            // VdsAgent.onClick is called before the activity handler, so it sees every click even
            // if the handler throws.
            VdsAgent.onClick(this, view);
            // Relies on setValue having stored a non-null activity; the binding only attaches this
            // listener in that case.
            this.value.clickRanking(view); 
        }
    }
    /**
     * Same pattern as RankingClickListener, but forwards clicks to clickCommodity.
     */
    public static class CommodityClickListener implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.activity.main.MainActivity value;
        public CommodityClickListener setValue(com.pelromex.deerwar.activity.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.clickCommodity(view); 
        }
    }
    /**
     * Same pattern as RankingClickListener, but forwards clicks to clickMy.
     */
    public static class MyClickListener implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.activity.main.MainActivity value;
        public MyClickListener setValue(com.pelromex.deerwar.activity.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.clickMy(view); 
        }
    }
    /**
     * Same pattern as RankingClickListener, but forwards clicks to clickMyGame.
     */
    public static class MyGameClickListener implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.activity.main.MainActivity value;
        public MyGameClickListener setValue(com.pelromex.deerwar.activity.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.clickMyGame(view); 
        }
    }
    /**
     * Same pattern as RankingClickListener, but forwards clicks to clickMain.
     */
    public static class MainClickListener implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.activity.main.MainActivity value;
        public MainClickListener setValue(com.pelromex.deerwar.activity.main.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            this.value.clickMain(view); 
        }
    }

    /**
     * Creates the binding for an already inflated root view, which must carry the expected layout
     * tag.
     */
    public static ActivityMainNavigationBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is compared with equals on the constant side, so a root without any tag
        // (null) also fails the check and throws instead of causing a NullPointerException.
        if (!"layout/activity_main_navigation_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainNavigationBarBinding(bindingComponent, view);
    }

}
