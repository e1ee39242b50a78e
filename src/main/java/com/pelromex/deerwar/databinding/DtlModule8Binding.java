/*
 * Binds a Winner to a five-view row, writing the winner's nickname into one text view and sizing
 * all views through LayoutUtil on a full invalidation. setWinner (or setVariable) stores the
 * winner, registers it for change events and sets dirty bits. Winner change events come back
 * through onFieldChange, and executeBindings consumes the bits on the next rebind. mDirtyFlags is
 * the shared state, guarded by synchronizing on the binding.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Winner;

public class DtlModule8Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView label;
    public final RelativeLayout layout;
    public final ImageView nextStep1;
    /**
     * Bit 0x1 means the winner reference or the whole object changed, 0x2 that its property with
     * field id 238 changed, and 0x4 a full invalidation; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final TextView nickNameView;
    private final TextView extraView;

    private Winner mWinner;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DtlModule8Binding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields; slot 0 holds the winner.
        super(bindingComponent, root, 1);

        // Five views are looked up in the root, with index 0 being the root layout itself; each
        // tag is cleared afterwards so the lookup tags do not stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.extraView = (TextView) bindings[4];
        this.extraView.setTag(null);
        this.nextStep1 = (ImageView) bindings[3];
        this.nextStep1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which both lays out the views and sets the nickname, because
        // 0x4 falls inside the 0x7 text mask.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending 0x1 and 0x2, which is harmless because 0x4
            // alone enters every branch of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 351 is taken; any other id returns false, meaning this binding does not
     * hold that variable.
     */
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
            case 351:
                setWinner((Winner) variable);
                return true;
        }
        return false;
    }

    public void setWinner(Winner winner) {
        // Registering under local field 0 replaces the listener on any earlier winner, so that
        // object's change events stop reaching onFieldChange.
        updateRegistration(0, winner);
        this.mWinner = winner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWinner((Winner) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 signals the whole object changed; any id other than 0 or 238 returns false and
     * schedules no rebind.
     */
    private boolean onChangeWinner(Winner winner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 238: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String winnerNickName = null;
        com.pelromex.deerwar.model.entity.Winner winner = mWinner;

        // Any dirty bit re-reads the nickname; with a null winner it stays null and the text view
        // is cleared.
        if ((dirtyFlags & 0x7L) != 0) {


            if (winner != null) {
                // read winner.nickName
                winnerNickName = winner.getNickName();
            }
        }
        // Sizing runs only on full invalidation: setWinner sets just 0x1, and 0x1 & 0x4 is 0, so
        // margins and sizes are not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {

            LayoutUtil.setMarginLeft(this.label, 24);
            LayoutUtil.setTextSize(this.label, 13);
            LayoutUtil.setLayoutHeight(this.layout, 40);
            LayoutUtil.setMarginLeft(this.nickNameView, 10);
            LayoutUtil.setTextSize(this.nickNameView, 13);
            LayoutUtil.setMarginLeft(this.extraView, 10);
            LayoutUtil.setTextSize(this.extraView, 13);
            LayoutUtil.setMarginRight(this.nextStep1, 24);
            LayoutUtil.setLayoutHeight(this.nextStep1, 20);
            LayoutUtil.setLayoutWidth(this.nextStep1, 20);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, winnerNickName);
        }
    }

    public static DtlModule8Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws.
        if ("layout/dtl_module_8_0".equals(view.getTag())) {
            return new DtlModule8Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
