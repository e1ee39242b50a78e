/*
 * Binds the commodity detail screen from two variables: an ITitle, which goes to the included
 * title layout, and a Good. From the Good come the price text, the product image, the name and the
 * visibility of the address area. mDirtyFlags holds the pending work: setTitle sets bit 1, setGood
 * sets bit 2, and invalidateAll sets bit 4. executeBindings snapshots these bits and picks which
 * groups of views to update from them. Fixed sizes and margins are applied through LayoutUtil only
 * when bit 4 is set, which the constructor's call to invalidateAll ensures on the first pass.
 * bind() accepts only a view whose tag names this layout.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.view.ITitle;

public class ActivityCommodityDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout address;
    public final LinearLayout bottomBtn;
    public final TextView detailAddress;
    public final TextView exchange;
    public final ImageView icon;
    private long mDirtyFlags;
    private Good mGood;
    private final TitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final View mboundView7;
    public final ImageView nextStep;
    public final View statusBar;
    private ITitle mTitle;

    static {
        // Fourteen slots in all: the root LinearLayout is 0, the included title is 12 and the
        // status bar is 13. The rest are views located by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{12}, new int[]{2130968889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 13);
    }

    public ActivityCommodityDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each view located by tag has that tag cleared once mapped; the status bar, found by id,
        // is left as is.
        this.address = (RelativeLayout) bindings[8];
        this.address.setTag(null);
        this.bottomBtn = (LinearLayout) bindings[1];
        this.bottomBtn.setTag(null);
        this.detailAddress = (TextView) bindings[11];
        this.detailAddress.setTag(null);
        this.exchange = (TextView) bindings[4];
        this.exchange.setTag(null);
        this.icon = (ImageView) bindings[9];
        this.icon.setTag(null);
        // Despite its name, this field holds the included title binding at index 12, not the root
        // view.
        this.mboundView0 = (TitleBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.nextStep = (ImageView) bindings[10];
        this.nextStep.setTag(null);
        this.statusBar = (View) bindings[13];
        setRootTag(root);
        // Starts the first pass with bit 4, so the LayoutUtil sizing and both variable groups run
        // at once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidates the included title binding too, so its views rebind along with this layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 150 routes to setGood and id 325 routes to setTitle; any other id
            // returns false.
            case 150:
                setGood((Good) variable);
                return true;
            case 325:
                setTitle((ITitle) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Here the title bit is 1, not 2 as in the other screens, because bit 2 belongs to the
            // Good.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public void setGood(Good Good) {
        this.mGood = Good;
        synchronized (this) {
            // Bit 2 alone selects the Good-derived views: 2 & 6 = 2, but 2 & 5 = 0, so the title
            // is not rebound.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String priceStr = null;
        String goodsImageUrl = null;
        // These defaults are what the views receive when good is null.
        int goodsType = 0;
        int priceInt = 0;
        ITitle title = this.mTitle;
        int visibility = 0;
        Good good = this.mGood;
        String goodsName = null;
        if ((dirtyFlags & 6) != 0) {
            // With a null good, the type stays 0 and the price stays 0. The price text becomes
            // "0", the image url and name stay null, and the address views end up hidden.
            if (good != null) {
                goodsImageUrl = good.getGoodsImageUrl();
                goodsType = good.getGoodsType();
                priceInt = good.getPrice();
                goodsName = good.getGoodsName();
            }
            boolean goodType = goodsType == 0;
            // The int price is shown as-is; for example, a price of 150 becomes the text "150",
            // with no formatting.
            priceStr = String.valueOf(priceInt);
            if ((dirtyFlags & 6) != 0) {
                if (goodType) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // address views are hidden for goods of type 0
            if (goodType) {
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a good whose type is 2 shows
                // the address row and the divider.
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        // Bit 4 is set only by invalidateAll, so these fixed sizes and margins are applied on a
        // full rebind but not after setGood or setTitle alone.
        if ((dirtyFlags & 4) != 0) {
            LayoutUtil.setMarginLeft(this.address, 24);
            LayoutUtil.setLayoutHeight(this.address, 40);
            LayoutUtil.setLayoutHeight(this.bottomBtn, 40);
            LayoutUtil.setMarginLeft(this.detailAddress, 10);
            LayoutUtil.setTextSize(this.detailAddress, 17);
            LayoutUtil.setTextSize(this.exchange, 15);
            LayoutUtil.setLayoutHeight(this.icon, 20);
            LayoutUtil.setLayoutWidth(this.icon, 20);
            LayoutUtil.setTextSize(this.mboundView2, 15);
            LayoutUtil.setTextSize(this.mboundView3, 15);
            LayoutUtil.setLayoutHeight(this.mboundView5, 400);
            LayoutUtil.setMarginLeft(this.mboundView6, 24);
            LayoutUtil.setTextSize(this.mboundView6, 17);
            LayoutUtil.setLayoutHeight(this.mboundView6, 40);
            LayoutUtil.setMarginLeft(this.mboundView7, 24);
            LayoutUtil.setMarginRight(this.nextStep, 24);
            LayoutUtil.setLayoutHeight(this.nextStep, 20);
            LayoutUtil.setLayoutWidth(this.nextStep, 20);
        }
        if ((dirtyFlags & 6) != 0) {
            // The same visibility value drives both the address row and mboundView7, so they are
            // shown or hidden together.
            this.address.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView2, priceStr);
            // The image view receives the Good's image url; with a null good the url passed is
            // null.
            MyDataBindingAdapterUtils.loadImageWithError(this.mboundView5, goodsImageUrl, 0, (String) null, 375, 400);
            TextViewBindingAdapter.setText(this.mboundView6, goodsName);
            this.mboundView7.setVisibility(visibility);
        }
        // Mask 5 means bit 1 from setTitle or bit 4 from invalidateAll. For example, setTitle
        // alone gives 1 & 5 = 1, so only the title and the child are refreshed.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setTitle(title);
        }
        // The child binds after its title is set, so the new title appears in this pass.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityCommodityDetailBinding bind(View view, DataBindingComponent component) {
        // A view whose tag is anything other than this layout's first variant is rejected with an
        // exception.
        if ("layout/activity_commodity_detail_0".equals(view.getTag())) {
            return new ActivityCommodityDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
