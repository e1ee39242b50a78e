/*
 * Binds a contest card made of a header include, a multi-icon include and an item_my_game_3
 * include, all inside a root row. Callers push notInTheDetail, contest, leftTopIconType and
 * context through the setters or setVariable. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then forwards only the changed values to the
 * included bindings and runs their own bindings in the same pass. Changes reported by the contest
 * or by the two named includes reach onFieldChange and mark this binding dirty as well.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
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

public class ItemMyGameMulti3Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root view index 0 holds the header include, which lands in bindings slot 2. View index 1
        // holds the multi and item_my_game_3 includes, which land in slots 3 and 4. The
        // constructor's casts depend on these slot numbers.
        sIncludes.setIncludes(0, new String[] {"item_my_game_head"}, new int[] {2}, new int[] {2130968811});
        sIncludes.setIncludes(1, new String[] {"item_my_game_multi", "item_my_game_3"}, new int[] {3, 4}, new int[] {2130968812, 2130968809});
        sViewsWithIds = null;
    }

    public final ItemMyGame3Binding itemMyGame3;
    public final ItemMyGameHeadBinding itemMyGameHead;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ItemMyGameMultiBinding mboundView11;
    // variables
    @Nullable
    private Boolean mNotInTheDetail;
    @Nullable
    private Contest mContest;
    @Nullable
    private Integer mLeftTopIconType;
    @Nullable
    private Context mContext;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemMyGameMulti3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots, matching local ids 0 to 2 in onFieldChange; the contest
        // is registered in slot 1.
        super(bindingComponent, root, 3);
        // Five views or bindings are resolved from the tagged layout, indexed as sIncludes
        // describes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGame3 = (ItemMyGame3Binding) bindings[4];
        this.setContainedBinding(this.itemMyGame3);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        this.setContainedBinding(this.itemMyGameHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags are cleared once the views are found, so the lookup happens only once
        // per view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemMyGameMultiBinding) bindings[3];
        this.setContainedBinding(this.mboundView11);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x40 is set, but every mask in executeBindings includes it, so a full pass
            // pushes every variable and reapplies the fixed height.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, because a full rebind of this card must redraw the
        // included layouts.
        itemMyGameHead.invalidateAll();
        mboundView11.invalidateAll();
        itemMyGame3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The card counts as pending if its own flags or any included binding still has work.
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
        if (itemMyGame3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the four handled here return false, so the caller can tell that this
        // layout does not use that variable.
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
            case 84 :
                setContext((Context) variable);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public  void setContest(@Nullable Contest contest) {
        // Moves the change listener from the previous contest to this one, so later property
        // changes arrive as local id 1 in onFieldChange; a null contest only removes the old
        // listener.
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public  void setContext(@Nullable Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 1 :
                return onChangeContest((Contest) object, fieldId);
            case 2 :
                return onChangeItemMyGame3((ItemMyGame3Binding) object, fieldId);
        }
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
    private boolean onChangeItemMyGame3(ItemMyGame3Binding ItemMyGame3, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean notInTheDetail = mNotInTheDetail;
        Contest contest = mContest;
        Integer leftTopIconType = mLeftTopIconType;
        Context context = mContext;
        // Example: setContext sets 0x20, and 0x20 & 0x60 is nonzero, so only itemMyGame3 receives
        // the new context; the contest block (mask 0x42) is skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            this.itemMyGame3.setContest(contest);
            this.itemMyGameHead.setContest(contest);
            this.mboundView11.setContest(contest);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.itemMyGame3.setContext(context);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.itemMyGame3.setNotInTheDetail(notInTheDetail);
            this.itemMyGameHead.setNotInTheDetail(notInTheDetail);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.itemMyGameHead.setLeftTopIconType(leftTopIconType);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The fixed height is applied to the inner row only on a full rebind (bit 0x40).
            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Children run after their variables are set, so they render the new values in this same
        // pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(mboundView11);
        executeBindingsOn(itemMyGame3);
    }
    @NonNull
    public static ItemMyGameMulti3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, which guards against binding a
        // different layout.
        if (!"layout/item_my_game_multi_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameMulti3Binding(bindingComponent, view);
    }
}
