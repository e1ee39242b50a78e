/*
 * Binds a list row whose LinearLayout root and inner RelativeLayout hold a head binding, a multi
 * binding and an ItemMyGame1Binding. The Contest, left-top icon type and detail flag come in
 * through the setters or setVariable, and each stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, forwards each changed value to
 * the children that use it, then runs their bindings. The head binding and the Contest are watched
 * in two observer slots, and their change events re-dirty this row through onFieldChange.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

public class ItemMyGameMulti1Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the RelativeLayout, and 2 to 4 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The multi and item_my_game_1 layouts sit inside the RelativeLayout (slot 1) and are
        // bound into slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_my_game_multi", "item_my_game_1"},
            new int[] {3, 4},
            new int[] {2130968812, 2130968808});
        // The head layout sits under the root (slot 0) and is bound into slot 2; each setIncludes
        // call is keyed by its parent slot.
        sIncludes.setIncludes(0, 
            new String[] {"item_my_game_head"},
            new int[] {2},
            new int[] {2130968811});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.pelromex.deerwar.databinding.ItemMyGameHeadBinding itemMyGameHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.pelromex.deerwar.databinding.ItemMyGameMultiBinding mboundView11;
    @NonNull
    private final com.pelromex.deerwar.databinding.ItemMyGame1Binding mboundView12;
    // variables
    @Nullable
    private com.pelromex.deerwar.model.entity.Contest mContest;
    @Nullable
    private java.lang.Integer mLeftTopIconType;
    @Nullable
    private java.lang.Boolean mNotInTheDetail;

    public ItemMyGameMulti1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: onFieldChange reads 0 as the head binding and 1 as the Contest;
        // mboundView12 has no slot there.
        super(bindingComponent, root, 2);
        // Fills a five-element array by walking the root once, with the included bindings placed
        // as sIncludes lays out.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelromex.deerwar.databinding.ItemMyGameMultiBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.pelromex.deerwar.databinding.ItemMyGame1Binding) bindings[4];
        setContainedBinding(this.mboundView12);
        // Records this binding on the root so the view can lead back to it.
        setRootTag(root);
        // Called last because it reaches into all three children; it also overwrites the all-ones
        // starting mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit beyond the four mapped flags; every test in executeBindings
                // includes it, so a full invalidation forwards all values and sets the height.
                mDirtyFlags = 0x10L;
        }
        // Each child is reset too, so the next pass refreshes it completely.
        itemMyGameHead.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this row or any one of its three children still has bits
            // set.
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
        // Unknown ids return false and change nothing; there is no Context variable in this
        // layout, so its id falls here too.
        boolean variableSet = true;
        if (77 == variableId) {
            setContest((com.pelromex.deerwar.model.entity.Contest) variable);
        }
        else if (193 == variableId) {
            setLeftTopIconType((java.lang.Integer) variable);
        }
        else if (239 == variableId) {
            setNotInTheDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets its bit under the lock, announces the change and schedules a rebind;
     * the children see it only when executeBindings runs.
     */
    public void setNotInTheDetail(@Nullable java.lang.Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(@Nullable com.pelromex.deerwar.model.entity.Contest Contest) {
        // Moves observation in slot 1 to the new Contest so changes inside it reach
        // onChangeContest.
        updateRegistration(1, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLeftTopIconType(@Nullable java.lang.Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot; a true result means this row must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGameHead((com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) object, fieldId);
            case 1 :
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 of the head binding sets bit 0x1; other field ids return false.
     */
    private boolean onChangeItemMyGameHead(com.pelromex.deerwar.databinding.ItemMyGameHeadBinding ItemMyGameHead, int fieldId) {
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
     * Shares bit 0x2 with setContest, so both a new Contest and a change inside the current one
     * resend it to all three children.
     */
    private boolean onChangeContest(com.pelromex.deerwar.model.entity.Contest Contest, int fieldId) {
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
            // Taking and zeroing the mask in one locked step keeps a setter that runs mid-pass
            // from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notInTheDetail = mNotInTheDetail;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.Integer leftTopIconType = mLeftTopIconType;
        // For example a lone setLeftTopIconType gives 0x8: 0x8 & 0x12 = 0 skips this block and 0x8
        // & 0x18 = 0x8 runs the next, so only the head child is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemMyGameHead.setContest(contest);
            this.mboundView11.setContest(contest);
            this.mboundView12.setContest(contest);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        // The detail flag reaches the head and the item child but not the multi child.
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
            this.mboundView12.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The height of 72 is set only under the full-invalidation bit.
            LayoutUtil.setLayoutHeight(this.mboundView1, (int)(72));
        }
        // The children's bindings run after they have received the new values, so this pass shows
        // them.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    public static ItemMyGameMulti1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Construction is refused, with the found tag in the message, unless the view carries
        // exactly this layout's tag.
        if (!"layout/item_my_game_multi_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameMulti1Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMyGameHead
        flag 1 (0x2L): contest
        flag 2 (0x4L): notInTheDetail
        flag 3 (0x8L): leftTopIconType
    flag mapping end*/
}
