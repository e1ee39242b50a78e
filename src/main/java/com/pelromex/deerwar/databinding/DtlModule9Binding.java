/*
 * Binds a Contest and an IFragmentAction to a clickable prize-pool row. The title is a format
 * string from the fragment's activity, filled with the contest's bonus pool and money name, and
 * clicking the container calls the fragment's gotoBonusDistributionActivity. setContest,
 * setFragment and setVariable store the inputs and set dirty bits, and Contest change events
 * arrive through onFieldChange. executeBindings consumes the bits on a rebind and recomputes only
 * the parts whose bits are set. Only the contest is observed, so the fragment is picked up only
 * through setFragment.
 */
package com.pelromex.deerwar.databinding;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.pelromex.deerwar.model.myenum.MoneyEnum;
import com.pelromex.deerwar.util.ContestUtils;

public class DtlModule9Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView nextStep1;
    /**
     * Bit 0x1 is the contest reference or the whole object, 0x2 the fragment, 0x4 the contest's
     * property with field id 48, and 0x8 a full invalidation that re-lays out the views.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout container;
    private final TextView titleView;
    private final TextView subtitleView;

    private Contest mContest;
    private IFragmentAction mFragment;
    /**
     * Created the first time it is needed and then reused, with only its target fragment swapped
     * on each rebind.
     */
    private OnClickListenerImpl mGotoBonusListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DtlModule9Binding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0 holds the contest.
        super(bindingComponent, root, 1);

        // Four views are looked up; index 0 is the root container, which receives the click
        // listener.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.nextStep1 = (ImageView) bindings[2];
        this.nextStep1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Variable id 77 sets the contest and 138 the fragment; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 77 :
                setContest((Contest) variable);
                return true;
            case 138 :
                setFragment((IFragmentAction) variable);
                return true;
        }
        return false;
    }

    public void setContest(Contest contest) {
        // Replacing the registration in slot 0 stops change events from any previous contest.
        updateRegistration(0, contest);
        this.mContest = contest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setFragment(IFragmentAction fragment) {
        // There is no updateRegistration here, so changes inside the fragment do not trigger a
        // rebind by themselves.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole contest changed. Field 48 sets its own bit but leads to the same
     * text recomputation, since 0x4 lies in the 0xf mask. Other field ids return false and
     * schedule no rebind.
     */
    private boolean onChangeContest(Contest contest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 48: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contestContestBonusFormat= null;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        int contestBonusType = 0;
        java.lang.String contestBonusTypeMoneyEnumName = null;
        java.lang.String contestContestBonus = null;
        MoneyEnum contestBonusTypeMoneyEnum = null;
        com.pelromex.deerwar.impl.IFragmentAction fragment = mFragment;
        Activity fragmentActivity = null;
        android.view.View.OnClickListener fragmentGotoBonusDistributionActivityAndroidViewViewOnClickListener = null;

        // The title needs both inputs, so any bit, even the fragment-only 0x2, rebuilds it.
        if ((dirtyFlags & 0xfL) != 0) {


            if (contest != null) {
                // read contest.bonusType
                contestBonusType = contest.getBonusType();
            }
            if (fragment != null) {
                // read fragment.activity
                fragmentActivity = fragment.getActivity();
            }


            // read MoneyEnum.values()[contest.bonusType], null when out of range
            contestBonusTypeMoneyEnum = getFromArray(MoneyEnum.values(), contestBonusType);
            // read ContestUtils.getBonusPool(fragment.activity, contest)
            contestContestBonus = ContestUtils.getBonusPool(fragmentActivity, contest);
            // Without an activity the format string stays null, and the ternary below leaves the
            // title null, so the text is cleared even when a contest is set.
            if (fragmentActivity != null) {
                // read the prize pool format string
                contestContestBonusFormat = fragmentActivity.getString(2131165645);
            }


            // An out-of-range bonus type makes the enum lookup return null, so the name passed to
            // String.format is null.
            if (contestBonusTypeMoneyEnum != null) {
                // read MoneyEnum.values()[contest.bonusType].name
                contestBonusTypeMoneyEnumName = contestBonusTypeMoneyEnum.getName();
            }


            // format the prize pool text with the bonus pool and the money name
            contestContestBonusFormat = contestContestBonusFormat == null ? null : String.format(contestContestBonusFormat, contestContestBonus, contestBonusTypeMoneyEnumName);
        }
        // 0xa combines the fragment bit and full invalidation; setContest alone sets 0x1, and 0x1
        // & 0xa is 0, so the click listener is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null fragment the local listener stays null, and the container's click
                // listener is cleared below.
                if (fragment != null) {
                    // read fragment::gotoBonusDistributionActivity
                    fragmentGotoBonusDistributionActivityAndroidViewViewOnClickListener = (((mGotoBonusListener == null) ? (mGotoBonusListener = new OnClickListenerImpl()) : mGotoBonusListener).setValue(fragment));
                }
        }
        // Sizing runs only when invalidateAll has set 0x8, which first happens in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutUtil.setMarginTop(this.container, 10);
            LayoutUtil.setPaddingRight(this.container, 24);
            LayoutUtil.setLayoutHeight(this.container, 40);
            LayoutUtil.setTextSize(this.titleView, 15);
            LayoutUtil.setLayoutWidth(this.titleView, 160);
            LayoutUtil.setTextSize(this.subtitleView, 13);
            LayoutUtil.setLayoutHeight(this.nextStep1, 20);
            LayoutUtil.setLayoutWidth(this.nextStep1, 20);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(fragmentGotoBonusDistributionActivityAndroidViewViewOnClickListener);
        }
        // Traced for setFragment(f), which sets 0x2: 0x2 & 0xf is nonzero, so the title is rebuilt
        // with f's activity, and 0x2 & 0xa is nonzero, so the listener was rebound above.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, contestContestBonusFormat);
        }
    }

    public static DtlModule9Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws.
        if ("layout/dtl_module_9_0".equals(view.getTag())) {
            return new DtlModule9Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Holds one fragment and forwards clicks to it; setValue returns null for a null fragment, so
     * no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.impl.IFragmentAction value;
        public OnClickListenerImpl setValue(com.pelromex.deerwar.impl.IFragmentAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            // The VdsAgent hook runs before the fragment's handler on every click.
            VdsAgent.onClick(this, view);
            // value is non-null here, because executeBindings installs this listener only after
            // setValue received a non-null fragment.
            this.value.gotoBonusDistributionActivity(view);
        }
    }
}
