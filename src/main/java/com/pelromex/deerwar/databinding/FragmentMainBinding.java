/*
 * Holds references to the main screen's header, wallet, message area, sport tabs and ViewPager,
 * and sizes the header, icons and tab texts with fixed values through LayoutUtil. The constructor
 * resolves 23 views, clears the lookup tags on the tag-found ones, and calls invalidateAll, which
 * sets bit 2 and requests a rebind. executeBindings then snapshots and clears the flags and
 * applies the sizes when that bit is set. A MainFragment can be supplied through setVariable with
 * id 138, but storing it marks nothing dirty, so only invalidateAll schedules the sizing pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.fragment.MainFragment;

public class FragmentMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout basketball;
    public final LinearLayout electronicSports;
    private MainFragment mFragment;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, the only
     * bit executeBindings tests.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout football;
    public final RelativeLayout gift;
    public final RelativeLayout header;
    public final RelativeLayout headerController;
    public final ImageView iconBaseball;
    public final ImageView iconBasketball;
    public final ImageView iconElectronicsSports;
    public final ImageView iconFootball;
    private final ImageView iconSpacer;
    public final LinearLayout layoutTitleBaseball;
    public final RelativeLayout message;
    public final TextView myCoin;
    private final RelativeLayout rootLayout;
    private final LinearLayout tabsLayout;
    public final TextView textBaseball;
    public final TextView textBasketball;
    public final TextView textElectronicSports;
    public final TextView textFootball;
    public final ViewPager viewPager;
    public final RelativeLayout wallet;
    public final ImageView walletIcon;

    static {
        // These ids are found by view id rather than by tag and map to slots 17 to 22 (viewPager,
        // gift, football, basketball, electronicSports, layoutTitleBaseball). These slots get no
        // setTag(null) in the constructor and no sizing in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558551, 17);
        sViewsWithIds.put(2131558831, 18);
        sViewsWithIds.put(2131558832, 19);
        sViewsWithIds.put(2131558835, 20);
        sViewsWithIds.put(2131558838, 21);
        sViewsWithIds.put(2131558841, 22);
    }

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 slots: 0 to 16 hold the tag-found views whose tags are cleared below, and 17 to 22
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.basketball = (LinearLayout) bindings[20];
        this.electronicSports = (LinearLayout) bindings[21];
        this.football = (LinearLayout) bindings[19];
        this.gift = (RelativeLayout) bindings[18];
        this.header = (RelativeLayout) bindings[1];
        this.header.setTag(null);
        this.headerController = (RelativeLayout) bindings[2];
        this.headerController.setTag(null);
        this.iconBaseball = (ImageView) bindings[15];
        this.iconBaseball.setTag(null);
        this.iconBasketball = (ImageView) bindings[11];
        this.iconBasketball.setTag(null);
        this.iconElectronicsSports = (ImageView) bindings[13];
        this.iconElectronicsSports.setTag(null);
        this.iconFootball = (ImageView) bindings[9];
        this.iconFootball.setTag(null);
        this.layoutTitleBaseball = (LinearLayout) bindings[22];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconSpacer = (ImageView) bindings[7];
        this.iconSpacer.setTag(null);
        this.tabsLayout = (LinearLayout) bindings[8];
        this.tabsLayout.setTag(null);
        this.message = (RelativeLayout) bindings[6];
        this.message.setTag(null);
        this.myCoin = (TextView) bindings[5];
        this.myCoin.setTag(null);
        this.textBaseball = (TextView) bindings[16];
        this.textBaseball.setTag(null);
        this.textBasketball = (TextView) bindings[12];
        this.textBasketball.setTag(null);
        this.textElectronicSports = (TextView) bindings[14];
        this.textElectronicSports.setTag(null);
        this.textFootball = (TextView) bindings[10];
        this.textFootball.setTag(null);
        this.viewPager = (ViewPager) bindings[17];
        this.wallet = (RelativeLayout) bindings[3];
        this.wallet.setTag(null);
        this.walletIcon = (ImageView) bindings[4];
        this.walletIcon.setTag(null);
        // Every sized field is assigned before invalidateAll, because executeBindings dereferences
        // them all.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the flag executeBindings checks before applying the sizes.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 2, so this returns true until
            // executeBindings has cleared them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 138 carries the fragment. Any other id is rejected with false.
            case 138:
                setFragment((MainFragment) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFragment(MainFragment Fragment) {
        // Only stores the reference. It sets no dirty bit, registers no observer and requests no
        // rebind, so setting a fragment by itself schedules no binding pass.
        this.mFragment = Fragment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so an invalidateAll that arrives after the
        // read leaves bit 2 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: flags of 2 give 2 & 2 = 2, so every size below is applied once and the flags
        // end at 0. The four sport icons all get 32 by 32, and the four tab texts the same top
        // margin of 4.
        if ((2 & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.header, 110);
            LayoutUtil.setMarginTop(this.headerController, 10);
            LayoutUtil.setLayoutHeight(this.headerController, 30);
            LayoutUtil.setLayoutHeight(this.iconBaseball, 32);
            LayoutUtil.setLayoutWidth(this.iconBaseball, 32);
            LayoutUtil.setLayoutHeight(this.iconBasketball, 32);
            LayoutUtil.setLayoutWidth(this.iconBasketball, 32);
            LayoutUtil.setLayoutHeight(this.iconElectronicsSports, 32);
            LayoutUtil.setLayoutWidth(this.iconElectronicsSports, 32);
            LayoutUtil.setLayoutHeight(this.iconFootball, 32);
            LayoutUtil.setLayoutWidth(this.iconFootball, 32);
            LayoutUtil.setMarginRight(this.iconSpacer, 10);
            LayoutUtil.setPaddingLeft(this.tabsLayout, 80);
            LayoutUtil.setPaddingRight(this.tabsLayout, 80);
            LayoutUtil.setMarginRight(this.message, 10);
            LayoutUtil.setMarginLeft(this.myCoin, 4);
            LayoutUtil.setTextSize(this.myCoin, 13);
            LayoutUtil.setMarginTop(this.textBaseball, 4);
            LayoutUtil.setMarginTop(this.textBasketball, 4);
            LayoutUtil.setMarginTop(this.textElectronicSports, 4);
            LayoutUtil.setMarginTop(this.textFootball, 4);
            LayoutUtil.setMarginLeft(this.wallet, 18);
            LayoutUtil.setLayoutHeight(this.walletIcon, 24);
            LayoutUtil.setLayoutWidth(this.walletIcon, 24);
        }
    }

    public static FragmentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other tag, including null, ends
        // in a RuntimeException that names it.
        if ("layout/fragment_main_0".equals(view.getTag())) {
            return new FragmentMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
