/*
 * Binds the create-or-join contest row: two fixed-size tappable blocks, each with a label and an
 * icon, plus an included title row that receives an ItemMain. The item is not shown directly by
 * any view of this row; it is only forwarded to the included title binding. Dirty bits record what
 * changed: 0x1 item replaced or changed, 0x2 title binding changed, 0x4 full refresh.
 * executeBindings takes and clears them, applies the fixed sizes only on a full refresh, passes
 * the item when 0x1 or 0x4 is set, and then runs the title binding.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelromex.deerwar.model.entity.ItemMain;

/**
 * 創建或加入賽事
 */
public class ItemMainFragmentChildUserCreateBinding extends ViewDataBinding {
    /**
     * Nine view slots. The root (slot 0) includes item_main_fragment_parent, whose binding is
     * stored in slot 8.
     */
    @SuppressWarnings("all")
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"item_main_fragment_parent"}, new int[]{8}, new int[]{2130968805});
    }

    /**
     * Kept public, together with joinContest and layoutMainTitle, so code outside the binding can
     * reach these views. The other views are private because only the fixed sizing touches them.
     */
    public final LinearLayout createContest;
    public final LinearLayout joinContest;
    public final ItemMainFragmentParentBinding layoutMainTitle;
    private final LinearLayout container;
    private final LinearLayout createContestLayout;
    private final TextView createContestLabel;
    private final ImageView createContestIcon;
    private final TextView joinContestLabel;
    private final ImageView joinContestIcon;
    private ItemMain mItemMain;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainFragmentChildUserCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots, for the item (0) and the title binding (1), as routed by
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Slot order follows the layout: 1 and 2 are the create block and its wrapper, 3 and 4 its
        // label and icon, 5 to 7 the join block, label and icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.createContest = (LinearLayout) bindings[2];
        this.createContest.setTag(null);
        this.joinContest = (LinearLayout) bindings[5];
        this.joinContest.setTag(null);
        this.layoutMainTitle = (ItemMainFragmentParentBinding) bindings[8];
        setContainedBinding(this.layoutMainTitle);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.createContestLayout = (LinearLayout) bindings[1];
        this.createContestLayout.setTag(null);
        this.createContestLabel = (TextView) bindings[3];
        this.createContestLabel.setTag(null);
        this.createContestIcon = (ImageView) bindings[4];
        this.createContestIcon.setTag(null);
        this.joinContestLabel = (TextView) bindings[6];
        this.joinContestLabel.setTag(null);
        this.joinContestIcon = (ImageView) bindings[7];
        this.joinContestIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with 0x4 only, so the first pass applies sizes
            // and forwards the item through mask 0x5.
            mDirtyFlags = 0x4L;
        }
        // Refreshes the included title row as well, so its own views are redrawn.
        layoutMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 188 is accepted, mapped to setItemMain.
        if (188 == variableId) {
            setItemMain((ItemMain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemMain(ItemMain ItemMain) {
        // Watches the item under local id 0. Replacing it drops the listener on the previous item
        // and marks 0x1 so the title gets the new one.
        updateRegistration(0, ItemMain);
        this.mItemMain = ItemMain;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemMain((ItemMain) object, fieldId);
            case 1:
                return onChangeLayoutMainTitle((ItemMainFragmentParentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMain(ItemMain ItemMain, int fieldId) {
        // Only a whole-object change (field 0) is tracked, because no view here reads a single
        // field of the item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMainTitle(ItemMainFragmentParentBinding LayoutMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a change made during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.ItemMain itemMain = mItemMain;
        // Margins, heights, text sizes and icon sizes are applied once per full refresh and not on
        // data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.createContest, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.createContest, 56);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.joinContest, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.joinContest, 56);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.createContestLayout, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.createContestLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.createContestLabel, 13);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.createContestIcon, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.createContestIcon, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.joinContestLabel, 13);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.joinContestIcon, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.joinContestIcon, 24);
        }
        // Mask 0x5 is item change or full refresh. Example: after setItemMain the flags are 0x1;
        // 0x1 & 0x5 is nonzero, so the title is re-fed, while 0x1 & 0x4 is zero, so the sizes are
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutMainTitle.setItemMain(itemMain);
        }
        // Runs after the forward above, so the title row binds the item chosen in this pass.
        executeBindingsOn(layoutMainTitle);
    }

    public static ItemMainFragmentChildUserCreateBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException naming the found tag
        // is thrown.
        if (!"layout/item_main_fragment_child_user_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentChildUserCreateBinding(bindingComponent, view);
    }
}
