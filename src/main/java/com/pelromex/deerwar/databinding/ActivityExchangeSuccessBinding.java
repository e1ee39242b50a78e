/*
 * Binds the exchange-success screen: three buttons, an image, a medal line and the included title
 * layout. setMedal, setTitle and setCtx, or setVariable by id, each store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and updates only
 * the affected views. The medal text comes from a string resource fetched through the Context and
 * formatted with the medal value, so it depends on both. LayoutUtil sizing is applied only on a
 * full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityExchangeSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final View statusBar;
    private Integer mMedal;
    private ITitle mTitle;
    private Context mCtx;
    private final RelativeLayout rootLayout;
    private final LinearLayout linearLayout1;
    private final ImageView imageView2;
    private final TextView textView3;
    private final TextView medalText;
    private final LinearLayout linearLayout5;
    private final TitleBinding titleBinding;

    /**
     * Bits: 1 = mMedal, 2 = mTitle, 4 = mCtx, 8 = full invalidation; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{9}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 10);
    }

    public ActivityExchangeSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 slots: 0 is the root, 1 to 8 are the tagged views, 9 is the included title and 10 is
        // the status bar found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[6];
        this.btn1.setTag(null);
        this.btn2 = (Button) bindings[7];
        this.btn2.setTag(null);
        this.btn3 = (Button) bindings[8];
        this.btn3.setTag(null);
        this.titleBinding = (TitleBinding) bindings[9];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout1 = (LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.medalText = (TextView) bindings[4];
        this.medalText.setTag(null);
        this.linearLayout5 = (LinearLayout) bindings[5];
        this.linearLayout5.setTag(null);
        this.statusBar = (View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet every mask in executeBindings (13, 10, 8) contains it, so the
            // whole screen is rebound.
            this.mDirtyFlags = 8L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A value of the wrong type for a known id fails the cast.
        switch (variableId) {
            case 224:
                setMedal((Integer) variable);
                return true;
            case 325:
                setTitle((ITitle) variable);
                return true;
            case 91:
                setCtx((Context) variable);
                return true;
            default:
                return false;
        }
    }
    
    public void setMedal(Integer medal) {
        this.mMedal = medal;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    public void setTitle(ITitle title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public void setCtx(Context ctx) {
        this.mCtx = ctx;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String formattedMedalText = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer medal = this.mMedal;
        ITitle title = this.mTitle;
        String medalTextStringFormat = null;
        Context ctx = this.mCtx;
        // 13 = bits 1|4|8: the text is rebuilt when the medal or the context changes, or on a full
        // invalidation. For example, setMedal alone leaves flags 1, and 1 & 13 = 1, so the text is
        // reformatted with the current context.
        if ((dirtyFlags & 13) != 0) {

            if (ctx != null) {
                // The format string is looked up by resource id through the bound Context, and the
                // medal becomes its argument below.
                medalTextStringFormat = ctx.getString(2131165407);
            }
            formattedMedalText = String.format(medalTextStringFormat, medal);
        }
        // Fixed sizes, margins and paddings run only when bit 8 is set.
        if ((dirtyFlags & 8) != 0) {

            LayoutUtil.setTextSize(this.btn1, 15);
            LayoutUtil.setLayoutHeight(this.btn1, 40);
            LayoutUtil.setMarginTop(this.btn2, 10);
            LayoutUtil.setTextSize(this.btn2, 15);
            LayoutUtil.setLayoutHeight(this.btn2, 40);
            LayoutUtil.setMarginTop(this.btn3, 10);
            LayoutUtil.setTextSize(this.btn3, 15);
            LayoutUtil.setLayoutHeight(this.btn3, 40);
            LayoutUtil.setMarginTop(this.linearLayout1, 60);
            LayoutUtil.setLayoutHeight(this.imageView2, 70);
            LayoutUtil.setLayoutWidth(this.imageView2, 70);
            LayoutUtil.setMarginTop(this.textView3, 10);
            LayoutUtil.setMarginTop(this.medalText, 10);
            LayoutUtil.setPaddingLeft(this.linearLayout5, 24);
            LayoutUtil.setPaddingRight(this.linearLayout5, 24);
        }
        // 10 = bits 2|8: the title is pushed into the child only when it changed or on a full
        // invalidation.
        if ((dirtyFlags & 10) != 0) {
            this.titleBinding.setTitle(title);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.medalText, formattedMedalText);
        }
        // Executes the child after it has received the title, so both update in one pass.
        executeBindingsOn(this.titleBinding);
    }

    public static ActivityExchangeSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also throws.
        if ("layout/activity_exchange_success_0".equals(view.getTag())) {
            return new ActivityExchangeSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
