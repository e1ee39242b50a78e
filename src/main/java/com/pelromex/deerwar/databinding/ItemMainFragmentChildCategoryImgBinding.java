/*
 * Binds an ItemMain to a layout holding a background image and an included title layout that has
 * its own ItemMainFragmentParentBinding. This binding sizes the background itself and hands
 * itemMain on to the child binding. Invalidation, pending checks and each binding pass are all
 * carried to the child so both stay in step.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.ItemMain;

public class ItemMainFragmentChildCategoryImgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes= new IncludedLayouts(3);
    static {
        // The root view at index 0 includes the item_main_fragment_parent layout, whose binding
        // lands at index 2 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"item_main_fragment_parent"},
            new int[] {2},
            new int[] {2130968805});
    }
    private static final SparseIntArray sViewsWithIds= null;
    
    /**
     * Bits: 0x1 itemMain, 0x2 child binding changed, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final ImageView bg;
    private ItemMain mItemMain;
    public final ItemMainFragmentParentBinding layoutMainTitle;
    private final LinearLayout containerView;

    public ItemMainFragmentChildCategoryImgBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for itemMain, 1 for the included child binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bg = (ImageView) bindings[1];
        this.bg.setTag(null);
        this.layoutMainTitle = (ItemMainFragmentParentBinding) bindings[2];
        // Ties the child to this binding so its rebind requests are handled through this one.
        setContainedBinding(this.layoutMainTitle);
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh cover the included title, not only
        // this layout.
        layoutMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child still has unbound changes, even when this binding's
        // own bits are clear.
        if (layoutMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 188 :
                setItemMain((com.pelromex.deerwar.model.entity.ItemMain) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItemMain(ItemMain ItemMain) {
        // Slot 0 now listens to the new item so its changes reach onChangeItemMain.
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
                return onChangeItemMain((com.pelromex.deerwar.model.entity.ItemMain) object, fieldId);
            case 1 :
                return onChangeLayoutMainTitle((com.pelromex.deerwar.databinding.ItemMainFragmentParentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMain(ItemMain ItemMain, int fieldId) {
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
    private boolean onChangeLayoutMainTitle(ItemMainFragmentParentBinding LayoutMainTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.ItemMain itemMain = mItemMain;

        // Background margins, padding and height are fixed and set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setMarginBottom(this.bg, 20);
            LayoutUtil.setMarginTop(this.bg, 10);
            LayoutUtil.setPaddingBottom(this.bg, 10);
            LayoutUtil.setPaddingTop(this.bg, 10);
            LayoutUtil.setLayoutHeight(this.bg, 56);
        }
        // 0x5 hands itemMain on when it was replaced or changed, or on full invalidation; the
        // child then tracks that object itself.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutMainTitle.setItemMain(itemMain);
        }
        // Runs outside any mask check, so the child's pending bindings are executed on every pass
        // of this binding.
        executeBindingsOn(layoutMainTitle);
    }
    public static ItemMainFragmentChildCategoryImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's tag by throwing RuntimeException.
        if (!"layout/item_main_fragment_child_category_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentChildCategoryImgBinding(bindingComponent, view);
    }
}
