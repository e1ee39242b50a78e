/*
 * Binds one competition-list row: a root LinearLayout holding a list area, a rectangular image
 * loaded from an ItemMain's image URL, and an included title row whose own binding gets the same
 * ItemMain. Setting the item, or a change reported by it, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and redoes only the work whose bits
 * are set. Fixed margins, padding and image height are applied only on a full refresh, and the
 * included title binding is executed at the end of each pass, after it has been handed the current
 * item.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.ItemMain;

/**
 * 赛事列表
 */
public class ItemMainFragmentChildCompetitionListBinding extends ViewDataBinding {
    /**
     * Four view slots. The static block records that the root view (slot 0) contains one included
     * layout, item_main_fragment_parent, whose binding is placed in slot 3.
     */
    @SuppressWarnings("all")
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"item_main_fragment_parent"}, new int[]{3}, new int[]{2130968805});
    }

    public final LinearLayout list;
    private final ImageViewRectangle image;
    public final ItemMainFragmentParentBinding layoutMainTitle;
    private ItemMain mItemMain;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs. Bits: 0x1 item replaced or whole item changed, 0x2 title binding changed, 0x4
     * item field 173 changed, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mboundView0;

    public ItemMainFragmentChildCompetitionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Slot indices follow the layout: 0 root, 1 list, 2 image, 3 the included title binding.
        // Nulling the tags afterwards removes the layout markers that mapBindings used to find
        // these views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutMainTitle = (ItemMainFragmentParentBinding) bindings[3];
        setContainedBinding(this.layoutMainTitle);
        this.list = (LinearLayout) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (ImageViewRectangle) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the title row's
        // own views.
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
        // 188 is the id routed to setItemMain. Any other id returns false, so the caller can tell
        // the variable is not used here.
        if (188 == variableId) {
            setItemMain((ItemMain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemMain(ItemMain ItemMain) {
        // Listens to the new item under local id 0, which onFieldChange routes to
        // onChangeItemMain. A null item still marks 0x1; the pass then passes null to both the
        // image loader and the title.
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means a change that arrives during the pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String imgUrlItemMain = null;
        com.pelromex.deerwar.model.entity.ItemMain itemMain = mItemMain;
        // Mask 0xd covers item replacement, field 173 and full refresh. Example: only field 173
        // changes, so the flags are 0x4; 0x4 & 0xd is nonzero and the image reloads, while 0x4 &
        // 0x9 is zero and the title is not re-fed.
        if ((dirtyFlags & 0xdL) != 0) {
            if (itemMain != null) {
                // read itemMain.imgUrl
                imgUrlItemMain = itemMain.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutMainTitle.setItemMain(itemMain);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.list, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.list, 10);
            com.jp.promptdialog.util.LayoutUtil.setPadding(this.list, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.image, 72);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImage(this.image, imgUrlItemMain, 0, 0);
        }
        // Runs after setItemMain above, so the title row binds the item chosen in this same pass.
        executeBindingsOn(layoutMainTitle);
    }

    public static ItemMainFragmentChildCompetitionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout is accepted; any other view throws before a binding is
        // built.
        if (!"layout/item_main_fragment_child_competition_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentChildCompetitionListBinding(bindingComponent, view);
    }
}
