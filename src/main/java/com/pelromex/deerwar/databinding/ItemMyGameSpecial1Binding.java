/*
 * Binds a contest card that includes a header, a special section and a second game body layout
 * kept in a private field. Three variables (contest, notInTheDetail, leftTopIconType) are stored
 * and flagged in mDirtyFlags. executeBindings forwards each changed one to the header and the game
 * body, then runs all three child bindings in the same pass. Invalidation and pending-binding
 * checks cascade to each child.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;

public class ItemMyGameSpecial1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the relative layout at 1 includes the special section at 3 and the
        // game body at 4, and the root at 0 includes the header at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"item_my_game_special", "item_my_game_1"},
                new int[]{3, 4},
                new int[]{2130968825,
                        2130968808});
        sIncludes.setIncludes(0,
                new String[]{"item_my_game_head"},
                new int[]{2},
                new int[]{2130968811});
        sViewsWithIds = null;
    }

    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSpecialBinding itemMyGameSpecial;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ItemMyGame1Binding mboundView11;
    private Contest mContest;
    private Integer mLeftTopIconType;
    private Boolean mNotInTheDetail;
    /**
     * Bits: 0x1 header and 0x2 special section (child binding changes), 0x4 contest, 0x8
     * notInTheDetail, 0x10 leftTopIconType, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemMyGameSpecial1Binding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 header, 1 special section, 2 contest, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSpecial = (ItemMyGameSpecialBinding) bindings[3];
        setContainedBinding(this.itemMyGameSpecial);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemMyGame1Binding) bindings[4];
        // The game body include is registered as a child even though it is not exposed publicly,
        // so invalidateAll, hasPendingBindings and executeBindings still reach it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x20, so this forces all forwarding
            // and the fixed height below.
            mDirtyFlags = 0x20L;
        }
        itemMyGameHead.invalidateAll();
        itemMyGameSpecial.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSpecial.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // notInTheDetail
            case 239:
                setNotInTheDetail((Boolean) variable);
                break;
            // contest
            case 77:
                setContest((Contest) variable);
                break;
            // leftTopIconType
            case 193:
                setLeftTopIconType((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public void setContest(Contest Contest) {
        // Watches the contest in slot 2, so its property changes set 0x4 through onChangeContest.
        updateRegistration(2, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setLeftTopIconType(Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 1:
                return onChangeItemMyGameSpecial((ItemMyGameSpecialBinding) object, fieldId);
            case 2:
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMyGameHead(ItemMyGameHeadBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMyGameSpecial(ItemMyGameSpecialBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContest(Contest object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean NotInTheDetail = mNotInTheDetail;
        Contest Contest = mContest;
        Integer LeftTopIconType = mLeftTopIconType;
        // 0x24 is contest or full invalidation; the header and the game body both get the contest,
        // while the special section gets none of these variables.
        if ((dirtyFlags & 0x24L) != 0) {

            this.itemMyGameHead.setContest(Contest);
            this.mboundView11.setContest(Contest);
        }
        // 0x30 is leftTopIconType or full invalidation; only the header takes it.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemMyGameHead.setLeftTopIconType(LeftTopIconType);
        }
        // 0x28 is notInTheDetail or full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

            this.itemMyGameHead.setNotInTheDetail(NotInTheDetail);
            this.mboundView11.setNotInTheDetail(NotInTheDetail);
        }
        // Only invalidateAll sets 0x20, so the height is applied at start and on full
        // invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Runs after forwarding, so each child binds the values just passed down in this pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSpecial);
        executeBindingsOn(mboundView11);
    }

    public static ItemMyGameSpecial1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag before the constructor maps its
        // children.
        if (!"layout/item_my_game_special_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSpecial1Binding(bindingComponent, view);
    }
}
