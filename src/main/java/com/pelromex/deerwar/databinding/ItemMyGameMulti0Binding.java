/*
 * Binds a list row whose LinearLayout root and inner RelativeLayout hold three nested row
 * bindings: a head, a multi part and an item_my_game_0 part. Callers pass in the Contest, a
 * Context, the left-top icon type and the detail flag through the setters or setVariable. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, pushes only the changed values to the
 * children that use them, then runs the children's own bindings. The Contest and two of the
 * children are watched in observer slots, so their change events re-dirty this row through
 * onFieldChange.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

public class ItemMyGameMulti0Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 and 1 are this layout's own root and RelativeLayout, and 2 to 4
        // hold the included layouts; the first argument of each setIncludes call is the slot of
        // the view that contains the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The head layout sits directly under the root (slot 0) and is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_my_game_head"},
            new int[] {2},
            new int[] {2130968811});
        // The multi and item_my_game_0 layouts sit inside the RelativeLayout (slot 1) and land in
        // slots 3 and 4, which the constructor's casts must match.
        sIncludes.setIncludes(1, 
            new String[] {"item_my_game_multi", "item_my_game_0"},
            new int[] {3, 4},
            new int[] {2130968812, 2130968807});
        // No views here need their own id field, so no id table is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.pelromex.deerwar.databinding.ItemMyGame0Binding itemMyGame0;
    @NonNull
    public final com.pelromex.deerwar.databinding.ItemMyGameHeadBinding itemMyGameHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.pelromex.deerwar.databinding.ItemMyGameMultiBinding mboundView11;
    // variables
    @Nullable
    private com.pelromex.deerwar.model.entity.Contest mContest;
    @Nullable
    private android.content.Context mContext;
    @Nullable
    private java.lang.Integer mLeftTopIconType;
    @Nullable
    private java.lang.Boolean mNotInTheDetail;

    public ItemMyGameMulti0Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observer slots 0 to 2, which onFieldChange reads as itemMyGame0,
        // itemMyGameHead and the Contest.
        super(bindingComponent, root, 3);
        // Walks the root view tree once and fills a five-element array by slot, following
        // sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGame0 = (com.pelromex.deerwar.databinding.ItemMyGame0Binding) bindings[4];
        setContainedBinding(this.itemMyGame0);
        this.itemMyGameHead = (com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelromex.deerwar.databinding.ItemMyGameMultiBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll calls into each child
        // binding; it also replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the mapped flags; every mask in executeBindings includes it,
                // so the next pass forwards every value and sets the height.
                mDirtyFlags = 0x40L;
        }
        // The children are reset as well, so the next pass redraws them in full rather than only
        // the values passed down.
        itemMyGameHead.invalidateAll();
        mboundView11.invalidateAll();
        itemMyGame0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn; one pending child is enough to
        // report the whole row as pending.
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
        if (itemMyGame0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false so the caller learns this layout has no such variable; a
        // known id with an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (77 == variableId) {
            setContest((com.pelromex.deerwar.model.entity.Contest) variable);
        }
        else if (84 == variableId) {
            setContext((android.content.Context) variable);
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
     * Every setter keeps the same order: store the value, set its bit under the lock, announce the
     * change by its variable id, then schedule a rebind; views are touched only later, in
     * executeBindings.
     */
    public void setNotInTheDetail(@Nullable java.lang.Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(@Nullable com.pelromex.deerwar.model.entity.Contest Contest) {
        // Puts the new Contest in observer slot 2, replacing the previous one there, so its change
        // events reach onChangeContest.
        updateRegistration(2, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setLeftTopIconType(@Nullable java.lang.Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the observer slot it came from; returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGame0((com.pelromex.deerwar.databinding.ItemMyGame0Binding) object, fieldId);
            case 1 :
                return onChangeItemMyGameHead((com.pelromex.deerwar.databinding.ItemMyGameHeadBinding) object, fieldId);
            case 2 :
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the nested item reports field 0; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeItemMyGame0(com.pelromex.deerwar.databinding.ItemMyGame0Binding ItemMyGame0, int fieldId) {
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
    private boolean onChangeItemMyGameHead(com.pelromex.deerwar.databinding.ItemMyGameHeadBinding ItemMyGameHead, int fieldId) {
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
    /**
     * Uses bit 0x4, the same bit as setContest, so a change inside the current Contest and a whole
     * new Contest both resend it to the three children.
     */
    private boolean onChangeContest(com.pelromex.deerwar.model.entity.Contest Contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every child receives the same snapshot in this
        // pass.
        java.lang.Boolean notInTheDetail = mNotInTheDetail;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.Integer leftTopIconType = mLeftTopIconType;
        android.content.Context context = mContext;
        // Each mask pairs a value's bit with 0x40; a lone setContest gives 0x4, and 0x4 & 0x44 =
        // 0x4, so only this block runs, while 0x40 after invalidateAll makes every block run.
        if ((dirtyFlags & 0x44L) != 0) {
            this.itemMyGame0.setContest(contest);
            this.itemMyGameHead.setContest(contest);
            this.mboundView11.setContest(contest);
        }
        // The Context is forwarded only to itemMyGame0.
        if ((dirtyFlags & 0x60L) != 0) {
            this.itemMyGame0.setContext(context);
        }
        // The detail flag goes to the item and head children but not to the multi part.
        if ((dirtyFlags & 0x48L) != 0) {
            this.itemMyGame0.setNotInTheDetail(notInTheDetail);
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The height of 72 is applied only on a full invalidation, not when a single value
            // changes.
            LayoutUtil.setLayoutHeight(this.mboundView1, (int)(72));
        }
        // Children run after receiving their new values, so their views show them within this same
        // pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(mboundView11);
        executeBindingsOn(itemMyGame0);
    }

    public static ItemMyGameMulti0Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other tag, or none, stops construction with
        // the tag in the message.
        if (!"layout/item_my_game_multi_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameMulti0Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMyGame0
        flag 1 (0x2L): itemMyGameHead
        flag 2 (0x4L): contest
        flag 3 (0x8L): notInTheDetail
        flag 4 (0x10L): leftTopIconType
        flag 5 (0x20L): context
    flag mapping end*/
}
