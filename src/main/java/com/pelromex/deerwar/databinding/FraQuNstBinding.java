/*
 * Binds a RelativeLayout screen holding a back button, a button row, three investment text views,
 * other bound rows and a RecyclerView. It also contains one included title layout and a ViewStub
 * wrapped as lyQuBet. The only variable is a Contest, set with setCts or setVariable id 90; it is
 * observed as local field 0 and passed down to lyQuTitle. A full rebind applies fixed text sizes,
 * heights and margins through LayoutUtil, while a Contest change only pushes the Contest again.
 * Each executeBindings pass also runs lyQuTitle's bindings and, once the stub has inflated, its
 * binding's.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;

public class FraQuNstBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button back;
    public final LinearLayout bt;
    public final TextView investment;
    public final TextView investmentFeedback;
    public final TextView investmentPre;
    public final ViewStubProxy lyQuBet;
    public final LyQuTitleBinding lyQuTitle;
    private Contest mCts;
    /**
     * Bits: 1 Contest, 2 lyQuTitle, 4 full rebind; every access synchronizes on this.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView9;
    private final RelativeLayout mboundView0;
    private final TextView mboundView7;
    private final View mboundView10;
    public final RecyclerView recyclerView;

    static {
        // Fourteen slots; the LinearLayout in slot 9 hosts the included title layout, which is
        // placed in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9, new String[]{"ly_qu_title"}, new int[]{11}, new int[]{2130968864});
        sViewsWithIds = new SparseIntArray();
        // Two id-only views: slot 12 is the RecyclerView and slot 13 is the ViewStub.
        sViewsWithIds.put(2131558545, 12);
        sViewsWithIds.put(2131558768, 13);
    }

    public FraQuNstBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: the Contest as 0 and lyQuTitle as 1.
        super(bindingComponent, root, 2);
        // Overwritten with bit 4 alone when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.back = (Button) bindings[1];
        this.back.setTag(null);
        this.bt = (LinearLayout) bindings[2];
        this.bt.setTag(null);
        this.investment = (TextView) bindings[5];
        this.investment.setTag(null);
        this.investmentFeedback = (TextView) bindings[8];
        this.investmentFeedback.setTag(null);
        this.investmentPre = (TextView) bindings[4];
        this.investmentPre.setTag(null);
        // The stub is wrapped so that the binding it produces on inflation can be reached later
        // through getBinding.
        this.lyQuBet = new ViewStubProxy((ViewStub) bindings[13]);
        // Gives the proxy this binding as its container, which the proxy uses when the stub
        // inflates.
        this.lyQuBet.setContainingBinding(this);
        this.lyQuTitle = (LyQuTitleBinding) bindings[11];
        setContainedBinding(this.lyQuTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (RecyclerView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind of the static layout values
            this.mDirtyFlags = 4;
        }
        // Only lyQuTitle is reset; a binding created by the stub is not invalidated here.
        this.lyQuTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The stub's binding is not consulted, so it alone never makes this method return true.
        if (this.lyQuTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 90 is accepted; any other id returns false and leaves the state untouched.
        switch (variableId) {
            case 90:
                setCts((Contest) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCts(Contest Cts) {
        // Registers the Contest as local field 0, so its change notices reach onChangeCts.
        updateRegistration(0, Cts);
        this.mCts = Cts;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCts((Contest) object, fieldId);
            case 1:
                return onChangeLyQuTitle((LyQuTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCts(Contest Cts, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 1; any other field id returns false and requests no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLyQuTitle(LyQuTitleBinding LyQuTitle, int fieldId) {
        switch (fieldId) {
            // Marks bit 2, which keeps hasPendingBindings true until the next pass clears the
            // flags.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change that arrives mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Contest contest = this.mCts;
        // Bit 4 is set only by invalidateAll, so these fixed sizes are applied on the first pass
        // and after any full invalidation, never on a Contest change alone.
        if ((dirtyFlags & 4) != 0) {
            LayoutUtil.setTextSize(this.back, 15);
            LayoutUtil.setLayoutHeight(this.back, 40);
            LayoutUtil.setLayoutHeight(this.bt, 72);
            LayoutUtil.setTextSize(this.investment, 15);
            LayoutUtil.setTextSize(this.investmentFeedback, 15);
            LayoutUtil.setTextSize(this.investmentPre, 15);
            LayoutUtil.setMarginLeft(this.mboundView10, 24);
            LayoutUtil.setMarginBottom(this.mboundView3, 2);
            LayoutUtil.setMarginTop(this.mboundView6, 2);
            LayoutUtil.setTextSize(this.mboundView7, 15);
        }
        // 5 is 4|1; e.g. after setCts the flags are 1, so 1&4=0 skips the sizes block and 1&5=1
        // pushes the Contest.
        if ((dirtyFlags & 5) != 0) {
            this.lyQuTitle.setCts(contest);
        }
        executeBindingsOn(this.lyQuTitle);
        // getBinding stays null until the stub inflates, so before that there is nothing to run.
        if (this.lyQuBet.getBinding() != null) {
            executeBindingsOn(this.lyQuBet.getBinding());
        }
    }

    public static FraQuNstBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails equals and reaches the exception.
        if ("layout/fra_qu_nst_0".equals(view.getTag())) {
            return new FraQuNstBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
