/*
 * Binds a screen whose CoordinatorLayout root holds a LinearLayout with two included layouts
 * (lyQuTitle and lyQuRs), a ViewPagerIndicator and a ViewPager. Callers supply a Contest and a
 * User through the setters or through setVariable. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. Later, executeBindings copies and clears those bits under the lock, then
 * hands the Contest to lyQuTitle and the User to lyQuRs. Change notices from the Contest or either
 * include arrive through onFieldChange and mark their own bits.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.widget.ViewPagerIndicator;

public class FraQuCptBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mboundView0;
    public final ViewPagerIndicator indicator;
    private final LinearLayout mboundView1;
    public final LyQuRsBinding lyQuRs;
    public final LyQuTitleBinding lyQuTitle;
    private Contest mCts;
    /**
     * Pending-change bits: 1 Contest, 2 lyQuTitle, 4 lyQuRs, 8 User, 16 full rebind; every read
     * and write synchronizes on this.
     */
    private long mDirtyFlags;
    private User mUser;
    public final ViewPager viewPager;

    static {
        // Six view slots in all; slot 1, the LinearLayout, hosts the two includes, which land in
        // slots 3 and 4 in list order, lyQuTitle then lyQuRs.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"ly_qu_title", "ly_qu_rs"}, new int[]{3, 4}, new int[]{2130968864, 2130968863});
        sViewsWithIds = new SparseIntArray();
        // The only id-only view, the ViewPager, is placed in slot 5.
        sViewsWithIds.put(2131558551, 5);
    }

    public FraQuCptBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed local fields, ids 0 to 2 as dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        // All bits are set here, though invalidateAll at the end of the constructor replaces them
        // with just bit 16.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.indicator = (ViewPagerIndicator) bindings[2];
        this.indicator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.lyQuRs = (LyQuRsBinding) bindings[4];
        // Registers the include as a child of this binding, so its rebinds run from this binding's
        // pass.
        setContainedBinding(this.lyQuRs);
        this.lyQuTitle = (LyQuTitleBinding) bindings[3];
        setContainedBinding(this.lyQuTitle);
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 marks a full rebind of the static layout values
            this.mDirtyFlags = 16;
        }
        // The includes are invalidated too, so their own content is rebound on the next pass.
        this.lyQuTitle.invalidateAll();
        this.lyQuRs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if either include has work, even when this binding's own flags are clear.
        if (!this.lyQuTitle.hasPendingBindings() && !this.lyQuRs.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids other than 90 and 337 return false, telling the caller this layout has no such
            // variable.
            case 90:
                setCts((Contest) variable);
                break;
            case 337:
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCts(Contest Cts) {
        // Observes the Contest as local field 0, so its later change notices reach onChangeCts.
        updateRegistration(0, Cts);
        this.mCts = Cts;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setUser(User User) {
        // Unlike setCts, the User is not registered for observation, so only replacing the object
        // marks bit 8.
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration ids: 0 Contest, 1 lyQuTitle, 2 lyQuRs.
        switch (localFieldId) {
            case 0:
                return onChangeCts((Contest) object, fieldId);
            case 1:
                return onChangeLyQuTitle((LyQuTitleBinding) object, fieldId);
            case 2:
                return onChangeLyQuRs((LyQuRsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCts(Contest Cts, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the Contest dirty; any other field id returns false and leaves
            // the flags unchanged.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLyQuTitle(LyQuTitleBinding LyQuTitle, int fieldId) {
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

    private boolean onChangeLyQuRs(LyQuRsBinding LyQuRs, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Contest contest = this.mCts;
        User user = this.mUser;
        if ((dirtyFlags & 16) != 0) {
            LayoutUtil.setLayoutHeight(this.indicator, 36);
        }
        // 24 is 16|8, so the User is pushed after setUser or on a full rebind; e.g. flags 8 give
        // 8&24=8, while a Contest-only change, flags 1, gives 0 and skips it.
        if ((dirtyFlags & 24) != 0) {
            this.lyQuRs.setUser(user);
        }
        // 17 is 16|1, so lyQuTitle receives the Contest after setCts, after a Contest change
        // notice or on a full rebind.
        if ((dirtyFlags & 17) != 0) {
            this.lyQuTitle.setCts(contest);
        }
        // The includes run their own pending bindings only after the values above have been handed
        // to them.
        executeBindingsOn(this.lyQuTitle);
        executeBindingsOn(this.lyQuRs);
    }

    public static FraQuCptBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, including a null tag, falls through to the exception.
        if ("layout/fra_qu_cpt_0".equals(view.getTag())) {
            return new FraQuCptBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
