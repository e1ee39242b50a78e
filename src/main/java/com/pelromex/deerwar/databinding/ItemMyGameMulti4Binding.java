/*
 * Binds a contest card made of a header include, a multi-icon include and an item_my_game_4
 * include inside a root row. Three variables, notInTheDetail, contest and leftTopIconType, arrive
 * through setters or setVariable. Each setter marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings forwards the changed values to the header and multi includes, sets the row
 * height on a full rebind, and runs all three child bindings. The item_my_game_4 include receives
 * no variables here; it is only invalidated and executed together with the card.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;

public class ItemMyGameMulti4Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root view index 0 carries the header include in bindings slot 2. View index 1 carries
        // the multi include in slot 3 and item_my_game_4 in slot 4, matching the constructor's
        // casts.
        sIncludes.setIncludes(0, new String[] {"item_my_game_head"}, new int[] {2}, new int[] {2130968811});
        sIncludes.setIncludes(1, new String[] {"item_my_game_multi", "item_my_game_4"}, new int[] {3, 4}, new int[] {2130968812, 2130968810});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ItemMyGameHeadBinding itemMyGameHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ItemMyGame4Binding mboundView12;
    @NonNull
    private final ItemMyGameMultiBinding mboundView11;
    // variables
    @Nullable
    private Boolean mNotInTheDetail;
    @Nullable
    private Contest mContest;
    @Nullable
    private Integer mLeftTopIconType;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemMyGameMulti4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: local id 0 for the header include and 1 for the contest, as routed
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Resolves five views or bindings from the tagged layout at the indices sIncludes sets.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        this.setContainedBinding(this.itemMyGameHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemMyGameMultiBinding) bindings[3];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemMyGame4Binding) bindings[4];
        this.setContainedBinding(this.mboundView12);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, which every mask in executeBindings contains, so a full pass pushes
            // all values and the fixed height.
            mDirtyFlags = 0x10L;
        }
        itemMyGameHead.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this card or in any of the three includes keeps this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There is no context case, so a context id returns false here.
        switch (variableId) {
            case 239 :
                setNotInTheDetail((Boolean) variable);
                break;
            case 77 :
                setContest((Contest) variable);
                break;
            case 193 :
                setLeftTopIconType((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public  void setNotInTheDetail(@Nullable Boolean notInTheDetail) {
        this.mNotInTheDetail = notInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public  void setContest(@Nullable Contest contest) {
        // Re-registers the listener on the new contest in slot 1, so its later changes mark bit
        // 0x2 through onChangeContest.
        updateRegistration(1, contest);
        this.mContest = contest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public  void setLeftTopIconType(@Nullable Integer leftTopIconType) {
        this.mLeftTopIconType = leftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 1 :
                return onChangeContest((Contest) object, fieldId);
        }
        // Unknown local ids and unhandled field ids fall through to false and trigger no rebind.
        return false;
    }
    private boolean onChangeItemMyGameHead(ItemMyGameHeadBinding ItemMyGameHead, int fieldId) {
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
    private boolean onChangeContest(Contest Contest, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so updates made during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        Integer leftTopIconType = mLeftTopIconType;
        // Example: setContest sets 0x2, and 0x2 & 0x12 is nonzero, so the header and multi
        // includes both receive the contest; the icon and detail blocks stay untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemMyGameHead.setContest(contest);
            this.mboundView11.setContest(contest);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inner row's fixed height is set only when everything is rebound.
            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Each child binding executes after it has received its variables, so the whole card
        // updates in one pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    @NonNull
    public static ItemMyGameMulti4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against wrapping a view whose tag names a different layout.
        if (!"layout/item_my_game_multi_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameMulti4Binding(bindingComponent, view);
    }
}
