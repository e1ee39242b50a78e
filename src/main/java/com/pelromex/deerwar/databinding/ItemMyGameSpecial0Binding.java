/*
 * Binds a contest card that includes three child layouts: a header, a special section and a game
 * body. Four variables (contest, notInTheDetail, leftTopIconType, context) are stored and flagged
 * in mDirtyFlags. executeBindings forwards each changed variable to the children that use it, then
 * runs the children's bindings in the same pass. Invalidation and pending-binding checks cascade
 * to all three children, so the card counts as bound only when each child is bound too.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;

public class ItemMyGameSpecial0Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the root at 0 includes the header at slot 2, and the relative layout
        // at 1 includes the special section at 3 and the game body at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_my_game_head"},
                new int[]{2},
                new int[]{2130968811});
        sIncludes.setIncludes(1,
                new String[]{"item_my_game_special", "item_my_game_0"},
                new int[]{3, 4},
                new int[]{2130968825,
                        2130968807});
        sViewsWithIds = null;
    }

    public final ItemMyGame0Binding itemMyGame0;
    public final ItemMyGameHeadBinding itemMyGameHead;
    public final ItemMyGameSpecialBinding itemMyGameSpecial;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private Contest mContest;
    private Integer mLeftTopIconType;
    private Boolean mNotInTheDetail;
    private Context mContext;
    /**
     * Bits: 0x1 game body, 0x2 header and 0x4 special section (child binding changes), 0x8
     * contest, 0x10 notInTheDetail, 0x20 leftTopIconType, 0x40 context, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemMyGameSpecial0Binding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 to 2 for the three child bindings and 3 for the contest,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMyGame0 = (ItemMyGame0Binding) bindings[4];
        // Registers the include as a child, so its changes reach this binding's onFieldChange and
        // its binding runs from executeBindingsOn.
        setContainedBinding(this.itemMyGame0);
        this.itemMyGameHead = (ItemMyGameHeadBinding) bindings[2];
        setContainedBinding(this.itemMyGameHead);
        this.itemMyGameSpecial = (ItemMyGameSpecialBinding) bindings[3];
        setContainedBinding(this.itemMyGameSpecial);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Cascades the full invalidation so each child also rebinds everything on the next pass.
        itemMyGameHead.invalidateAll();
        itemMyGameSpecial.invalidateAll();
        itemMyGame0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still has work pending if any child does, even when this binding's own bits are
        // clear.
        if (itemMyGameHead.hasPendingBindings()) {
            return true;
        }
        if (itemMyGameSpecial.hasPendingBindings()) {
            return true;
        }
        if (itemMyGame0.hasPendingBindings()) {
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
            // context
            case 84:
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        // Not observable: only calling this setter marks it dirty, unlike contest, which is also
        // watched for property changes.
        this.mNotInTheDetail = NotInTheDetail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public void setContest(Contest Contest) {
        // Watches the contest in slot 3, so its property changes set 0x8 through onChangeContest.
        updateRegistration(3, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setLeftTopIconType(Integer LeftTopIconType) {
        this.mLeftTopIconType = LeftTopIconType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Routes a change by observable slot: 0 game body, 1 header, 2 special section, 3 contest.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemMyGame0((ItemMyGame0Binding) object, fieldId);
            case 1:
                return onChangeItemMyGameHead((ItemMyGameHeadBinding) object, fieldId);
            case 2:
                return onChangeItemMyGameSpecial((ItemMyGameSpecialBinding) object, fieldId);
            case 3:
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMyGame0(ItemMyGame0Binding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMyGameHead(ItemMyGameHeadBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemMyGameSpecial(ItemMyGameSpecialBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContest(Contest object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        Context Context = mContext;
        // 0x88 is contest or full invalidation; the contest goes to the game body and the header,
        // not to the special section.
        if ((dirtyFlags & 0x88L) != 0) {

            this.itemMyGame0.setContest(Contest);
            this.itemMyGameHead.setContest(Contest);
        }
        // 0xc0 is context or full invalidation; only the game body takes the context.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.itemMyGame0.setContext(Context);
        }
        // 0x90 is notInTheDetail or full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {

            this.itemMyGame0.setNotInTheDetail(NotInTheDetail);
            this.itemMyGameHead.setNotInTheDetail(NotInTheDetail);
        }
        // 0xa0 is leftTopIconType or full invalidation; only the header takes it.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.itemMyGameHead.setLeftTopIconType(LeftTopIconType);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            LayoutUtil.setLayoutHeight(this.mboundView1, 72);
        }
        // Runs after the setters above, so the children bind the values just passed down in this
        // same pass.
        executeBindingsOn(itemMyGameHead);
        executeBindingsOn(itemMyGameSpecial);
        executeBindingsOn(itemMyGame0);
    }

    public static ItemMyGameSpecial0Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_my_game_special_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSpecial0Binding(bindingComponent, view);
    }
}
