/*
 * Binds a row that shows a room number and a bonus link, and routes the row's click to the
 * fragment held in mFragment. setFragment and onFieldChange record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits, applies fixed LayoutUtil sizes
 * when the initial bit 0x4 is set, and attaches or clears the click listener when the fragment or
 * initial bit is set. A single OnClickListenerImpl instance is reused and its target is swapped
 * through setValue. mContest is stored, but no binding step here reads it.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.impl.IFragmentAction;
import com.pelromex.deerwar.model.entity.Contest;

public class DtlModule10Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout gotoBonusLayout;
    private final TextView bonusText;
    // views
    public final ImageView nextStep1;
    public final TextView roomNum;
    // variables
    private Contest mContest;
    private IFragmentAction mFragment;
    // listeners
    private OnClickListenerImpl mGotoBonusClickListener;

    public DtlModule10Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 is the contest, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // There are 4 slots: 0 is the clickable root layout, 1 is the room number, 2 is the arrow
        // image and 3 is the bonus text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gotoBonusLayout = (RelativeLayout) bindings[0];
        this.gotoBonusLayout.setTag(null);
        this.bonusText = (TextView) bindings[3];
        this.bonusText.setTag(null);
        this.nextStep1 = (ImageView) bindings[2];
        this.nextStep1.setTag(null);
        this.roomNum = (TextView) bindings[1];
        this.roomNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so an invalidation both reapplies the measurements and
                // rebuilds the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 77 and 138 are accepted; any other id leaves the state untouched and returns
        // false.
        switch (variableId) {
            case 77 : // contest
                setContest((Contest) variable);
                break;
            case 138 : // fragment
                setFragment((IFragmentAction) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setContest(Contest Contest) {
        this.mContest = Contest;
    }
    public void setFragment(IFragmentAction Fragment) {
        // The new fragment takes effect only on the next executeBindings, when bit 0x2 makes the
        // listener retarget.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists; for it, fieldId 0 means the whole contest changed and sets bit
        // 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContest(Contest Contest, int fieldId) {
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener FragmentGotoBonusDistributionActivityGotoBonusClickListener = null;
        com.pelromex.deerwar.impl.IFragmentAction fragment = mFragment;

        // Mask 0x6 covers the fragment bit 0x2 and the initial bit 0x4. With a null fragment the
        // listener variable stays null, so the setOnClickListener call below removes any earlier
        // handler.
        if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
            // The listener is created lazily once and then reused on every pass that has a
            // fragment.
            if (mGotoBonusClickListener == null) {
                mGotoBonusClickListener = new OnClickListenerImpl();
            }
            // read fragment::gotoBonusDistributionActivity
            FragmentGotoBonusDistributionActivityGotoBonusClickListener = mGotoBonusClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setMarginTop(this.gotoBonusLayout, 10);
            LayoutUtil.setPaddingRight(this.gotoBonusLayout, 24);
            LayoutUtil.setLayoutHeight(this.gotoBonusLayout, 40);
            LayoutUtil.setTextSize(this.bonusText, 13);
            LayoutUtil.setLayoutHeight(this.nextStep1, 20);
            LayoutUtil.setLayoutWidth(this.nextStep1, 20);
            LayoutUtil.setMarginLeft(this.roomNum, 24);
            LayoutUtil.setTextSize(this.roomNum, 13);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is set only when the fragment or initial bit is set, so layout-only or
            // contest-only passes keep the current handler.
            this.gotoBonusLayout.setOnClickListener(FragmentGotoBonusDistributionActivityGotoBonusClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.impl.IFragmentAction value;
        public OnClickListenerImpl setValue(com.pelromex.deerwar.impl.IFragmentAction value) {
            this.value = value;
            // For a null target the method returns null, so the caller attaches no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            // The click is reported to VdsAgent before it is forwarded. value is non-null here
            // because this instance is attached only after setValue returned it.
            VdsAgent.onClick(this, view);
            this.value.gotoBonusDistributionActivity(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    public static DtlModule10Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag does not match this layout's marker string is rejected with a
        // RuntimeException.
        if (!"layout/dtl_module_10_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DtlModule10Binding(bindingComponent, view);
    }

}
