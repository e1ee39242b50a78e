/*
 * Binds the views of a room-number entry dialog and, on a binding pass, sizes and spaces them
 * through LayoutUtil. The constructor pulls eight views out of the inflated tree by slot index. It
 * then calls invalidateAll, which sets flag 0x1 and requests a rebind, and executeBindings later
 * consumes that flag to apply fixed measurements. The layout has no variables or observed fields,
 * so setVariable and onFieldChange reject everything and only an invalidation can start another
 * pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.widget.CodeType;

public class DialogRoomNumberEnterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only title_back_layout is looked up through this id table, and it lands in slot 7 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_back_layout, 7);
    }
    // views
    public final CodeType codeType;
    public final TextView dialogRoomNumberEnterPrompt;
    private final LinearLayout rootLayout;
    private final RelativeLayout titleLayout;
    private final ImageView titleBackIcon;
    private final View divider;
    public final RelativeLayout titleBackLayout;
    public final TextView titleName;

    public DialogRoomNumberEnterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots, and the indexes used below must match the layout's numbering:
        // slot 0 is the root LinearLayout and slot 7 is the back layout registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.codeType = (CodeType) bindings[5];
        this.codeType.setTag(null);
        this.dialogRoomNumberEnterPrompt = (TextView) bindings[6];
        this.dialogRoomNumberEnterPrompt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleBackIcon = (ImageView) bindings[2];
        this.titleBackIcon.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        // Unlike the other views, titleBackLayout keeps its tag, because no setTag(null) follows
        // it.
        this.titleBackLayout = (RelativeLayout) bindings[7];
        this.titleName = (TextView) bindings[3];
        this.titleName.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value has already run by this point, so this replaces
        // it with 0x1, the only bit executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is overwritten rather than OR-ed, and 0x1 is the only meaningful
                // bit here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock that executeBindings uses to snapshot and clear the
        // flags, so it sees either the pending bits or the cleared word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so an invalidation that arrives while the
        // views are updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll or the initial all-ones value, so these
        // measurements are applied once per invalidation and not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setPadding(this.codeType, 20);
            LayoutUtil.setLayoutHeight(this.codeType, 100);
            LayoutUtil.setMarginTop(this.dialogRoomNumberEnterPrompt, 8);
            LayoutUtil.setTextSize(this.dialogRoomNumberEnterPrompt, 13);
            LayoutUtil.setPaddingLeft(this.rootLayout, 25);
            LayoutUtil.setPaddingRight(this.rootLayout, 25);
            LayoutUtil.setLayoutHeight(this.rootLayout, 237);
            LayoutUtil.setLayoutHeight(this.titleLayout, 44);
            LayoutUtil.setMarginLeft(this.titleBackIcon, 14);
            LayoutUtil.setMarginRight(this.titleBackIcon, 14);
            LayoutUtil.setLayoutHeight(this.titleBackIcon, 28);
            LayoutUtil.setLayoutWidth(this.titleBackIcon, 28);
            LayoutUtil.setLayoutHeight(this.divider, 1);
            LayoutUtil.setTextSize(this.titleName, 15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static DialogRoomNumberEnterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's marker string is rejected with a
        // RuntimeException before any view lookup happens.
        if (!"layout/dialog_room_number_enter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRoomNumberEnterBinding(bindingComponent, view);
    }

}
