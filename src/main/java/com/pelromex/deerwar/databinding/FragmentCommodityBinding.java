/*
 * Shows the user's diamonds, coins and medals as text and refreshes each one only when its own
 * property or the whole object changes. setUserWealth registers the object as observed field 0;
 * its property changes arrive through onFieldChange and onChangeUserWealth, which set one dirty
 * bit per property. executeBindings then reads only the values whose bits are set and writes them
 * to three TextViews. The pager, indicator and status bar are exposed for the caller and are not
 * bound.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the mall screen: the balance of the user (diamonds, coins, medals), the tab indicator
 * and the pager.
 */
public class FragmentCommodityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding tag, so they are located by id into slots 4 to
        // 6; slots 0 to 3 come from tags.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 4);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.indicator, 5);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.view_pager, 6);
    }
    // views
    public final com.pelromex.deerwar.widget.ViewPagerIndicator indicator;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.view.View statusBar;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.pelromex.deerwar.fragment.CommodityFragment mFragment;
    private com.pelromex.deerwar.model.entity.UserWealth mUserWealth;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCommodityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: the userWealth object in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.indicator = (com.pelromex.deerwar.widget.ViewPagerIndicator) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusBar = (android.view.View) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no property of its own; it is in every text mask (0x7, 0xb, 0x13), so
                // invalidateAll refreshes all three texts.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than fragment or userWealth, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            case com.pelromex.deerwar.BR.fragment :
                setFragment((com.pelromex.deerwar.fragment.CommodityFragment) variable);
                break;
            case com.pelromex.deerwar.BR.userWealth :
                setUserWealth((com.pelromex.deerwar.model.entity.UserWealth) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(com.pelromex.deerwar.fragment.CommodityFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setUserWealth(com.pelromex.deerwar.model.entity.UserWealth UserWealth) {
        // Moves observation slot 0 from the previous object to the new one before storing it, so
        // property changes of the old object no longer reach this binding.
        updateRegistration(0, UserWealth);
        this.mUserWealth = UserWealth;
        synchronized(this) {
            // Bit 0 is in all three masks, so a new object refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelromex.deerwar.BR.userWealth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserWealth((com.pelromex.deerwar.model.entity.UserWealth) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserWealth(com.pelromex.deerwar.model.entity.UserWealth UserWealth, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object id and is treated like a new object. Each BR case sets
            // one bit; for example a deerCoins change sets 0x4, which only the coins mask 0x7
            // matches. Unknown ids return false and request no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case com.pelromex.deerwar.BR.deerCoins: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case com.pelromex.deerwar.BR.deerDiamonds: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case com.pelromex.deerwar.BR.deerMedals: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userWealthDeerCoins = 0;
        java.lang.String stringValueOfUserWealthDeerCoins = null;
        int userWealthDeerDiamonds = 0;
        java.lang.String stringValueOfUserWealthDeerDiamonds = null;
        int userWealthDeerMedals = 0;
        java.lang.String stringValueOfUserWealthDeerMedals = null;
        // Read once into a local, so the whole pass uses one object even if setUserWealth runs
        // meanwhile.
        com.pelromex.deerwar.model.entity.UserWealth userWealth = mUserWealth;

        // 0x1f covers bits 0 to 4, every flag in use; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With no object the count stays 0, so the text shows "0" rather than being
                    // cleared.
                    if (userWealth != null) {
                        // read userWealth.deerCoins
                        userWealthDeerCoins = userWealth.getDeerCoins();
                    }


                    // read String.valueOf(userWealth.deerCoins)
                    stringValueOfUserWealthDeerCoins = java.lang.String.valueOf(userWealthDeerCoins);
            }
            // 0xb is bits 0, 1 and 3: new object, invalidateAll or deerDiamonds. A deerCoins
            // change alone gives 0x4 & 0xb = 0, so the diamonds text is not touched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (userWealth != null) {
                        // read userWealth.deerDiamonds
                        userWealthDeerDiamonds = userWealth.getDeerDiamonds();
                    }


                    // read String.valueOf(userWealth.deerDiamonds)
                    stringValueOfUserWealthDeerDiamonds = java.lang.String.valueOf(userWealthDeerDiamonds);
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (userWealth != null) {
                        // read userWealth.deerMedals
                        userWealthDeerMedals = userWealth.getDeerMedals();
                    }


                    // read String.valueOf(userWealth.deerMedals)
                    stringValueOfUserWealthDeerMedals = java.lang.String.valueOf(userWealthDeerMedals);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // mboundView1 shows diamonds, mboundView2 coins and mboundView3 medals; each write is
            // guarded by the same mask that computed its string, so a string is never written
            // while still null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfUserWealthDeerDiamonds);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfUserWealthDeerCoins);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfUserWealthDeerMedals);
        }
    }
    /**
     * A root with a different or null tag throws a RuntimeException naming that tag.
     */
    public static FragmentCommodityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_commodity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userWealth
        flag 1 (0x2L): null
        flag 2 (0x4L): userWealth.deerCoins
        flag 3 (0x8L): userWealth.deerDiamonds
        flag 4 (0x10L): userWealth.deerMedals
    flag mapping end*/
}
