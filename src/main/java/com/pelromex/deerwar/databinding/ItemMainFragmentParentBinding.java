/*
 * Binds an ItemMain to a row with three text views. The title gets the item's name, while cnt and
 * extra only get fixed text sizes and a margin. Setters and observable callbacks record what
 * changed as bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks overlap them. The constructor's
 * invalidateAll sets the layout bit, so the first pass applies sizes and title together.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.ItemMain;

public class ItemMainFragmentParentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView cnt;
    public final TextView extra;
    private final RelativeLayout rootLayout;
    public final TextView title;
    // variables
    private ItemMain mItemMain;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind pass can run.
     */
    private long mDirtyFlags = -1L;

    public ItemMainFragmentParentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects the root's tagged views into a four-slot array indexed by their
        // tags, so each index below must stay paired with the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cnt = (TextView) bindings[3];
        // Clearing each view's tag after mapping removes the binding marker; the root instead
        // keeps a reference to this binding through setRootTag.
        this.cnt.setTag(null);
        this.extra = (TextView) bindings[2];
        this.extra.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the layout bit is set, but the 0x7 mask in executeBindings includes it, so
                // the name is re-read and the title rewritten as well.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 188 :
                setItemMain((ItemMain) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemMain(ItemMain ItemMain) {
        // Listens on the new item in local slot 0, replacing any earlier registration, so its
        // later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ItemMain);
        this.mItemMain = ItemMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMain((ItemMain) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMain(ItemMain ItemMain, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a whole-object change and is treated the same as assigning a new
            // item.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 233: {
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
            // Reading and clearing the bits under one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMainName = null;
        ItemMain itemMain = mItemMain;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item the name stays null, and the title is still set to that null text.
            if (itemMain != null) {
                // read itemMain.name
                itemMainName = itemMain.getName();
            }
        }
        // Text sizes and the margin are applied only on full invalidation, never on a data change.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setTextSize(this.cnt, 13);
            LayoutUtil.setMarginLeft(this.extra, 10);
            LayoutUtil.setTextSize(this.extra, 13);
            LayoutUtil.setTextSize(this.title, 15);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemMainName);
        }
    }
    public static ItemMainFragmentParentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not carrying this layout's tag, including one with no tag, makes bind throw.
        if (!"layout/item_main_fragment_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentParentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemMain
        flag 1 (0x2L): itemMain.name
        flag 2 (0x4L): null
    flag mapping end*/
}
