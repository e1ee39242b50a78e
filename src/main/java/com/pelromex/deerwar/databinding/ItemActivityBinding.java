/*
 * Binds one contest card from a contest and a context. The contest is observed: updateRegistration
 * puts it in slot 0, so its change notifications come back through onFieldChange and raise dirty
 * bits. executeBindings reads and clears the dirty mask once. Each group of work runs only for the
 * bits it depends on: the image, the texts, the icon and background, and the fixed layout. The
 * context is used only by the text and date helpers.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 is the whole contest, set or notified; 2 is the context; 4 is a notification for
     * contest field 173; 8 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout card;
    public final ImageViewRectangle imageViewRectangle;
    public final ImageView cardRightIcon;


    private final RelativeLayout cardInfo;
    private final TextView cardTitle;

    private final TextView cardContent;

    private final RelativeLayout cardFooter;
    private final TextView titleText;

    private final TextView dateText;


    public ItemActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, which setContest fills with the contest at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardRightIcon = (ImageView) bindings[3];
        this.cardRightIcon.setTag(null);
        this.imageViewRectangle = (ImageViewRectangle) bindings[1];
        this.imageViewRectangle.setTag(null);
        this.card = (RelativeLayout) bindings[0];
        this.card.setTag(null);
        this.cardInfo = (RelativeLayout) bindings[2];
        this.cardInfo.setTag(null);
        this.cardTitle = (TextView) bindings[4];
        this.cardTitle.setTag(null);
        this.cardContent = (TextView) bindings[5];
        this.cardContent.setTag(null);
        this.cardFooter = (RelativeLayout) bindings[6];
        this.cardFooter.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[8];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 8 alone passes every mask in executeBindings, so a full invalidation redoes
                // all steps.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 77 :
                setContest((com.pelromex.deerwar.model.entity.Contest) variable);
                return true;
            
            case 84 :
                setContext((android.content.Context) variable);
                return true;
            
        }
        return false;
    }

    public void setContest(com.pelromex.deerwar.model.entity.Contest contest) {
        // The contest must be registered before the dirty bit is raised, so later notifications
        // from this contest reach onFieldChange.
        updateRegistration(0, contest);
        this.mContest = contest;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * The context is not observed, so changing it means calling this setter again. That raises bit
     * 2 and reruns only the text steps.
     */
    public void setContext(android.content.Context context) {
        this.mContext = context;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContest((com.pelromex.deerwar.model.entity.Contest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContest(com.pelromex.deerwar.model.entity.Contest contest, int fieldId) {
        // Field id 0 sets bit 1, which reruns every contest-dependent step. Field id 173 sets only
        // bit 4, which the masks below use to reload just the image. Any other field is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the same lock the setters and onChangeContest use,
        // so no raised bit is lost between passes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contestImgUrl = null;
        java.lang.String dateTextUtilsGetUpcomingDateContextContest = null;
        java.lang.String cardContentUtilsGetCardContentNameContextContest = null;
        java.lang.String cardTitleUtilsGetCardTitleNameContextContest = null;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.String titleTextUtilsGetTitleNameContextContest = null;
        android.content.Context context = mContext;

        if ((dirtyFlags & 0xfL) != 0) {

                // The image URL is read only for bits 1, 4 or 8. On a context-only change it stays
                // null. This is harmless, because the image step uses the same 0xd mask and is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0 && contest != null) {
                    contestImgUrl = contest.getImgUrl();
                }
        }
        // The texts need both the context and the contest, so they rerun for bits 1, 2 or 8 but
        // not for a bit-4 change. The helpers receive the contest even when it is null.
        if ((dirtyFlags & 0xbL) != 0) {


                dateTextUtilsGetUpcomingDateContextContest = DateUtils.getUpcomingDate(context, contest);
                cardContentUtilsGetCardContentNameContextContest = ContestUtils.getCardContentName(context, contest);
                cardTitleUtilsGetCardTitleNameContextContest = ContestUtils.getCardTitleName(context, contest);
                titleTextUtilsGetTitleNameContextContest = ContestUtils.getTitleName(context, contest);
        }
        // The right icon and card background depend only on the contest object, so they rerun for
        // bits 1 or 8.
        if ((dirtyFlags & 0x9L) != 0) {
                MyDataBindingAdapterUtils.getCardRightRes(cardRightIcon, contest);
                MyDataBindingAdapterUtils.getCardBgRes(card, contest);
        }
        // Fixed sizes run only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutUtil.setLayoutHeight(this.cardRightIcon, 60);
            LayoutUtil.setLayoutWidth(this.cardRightIcon, 60);
            LayoutUtil.setMarginBottom(this.card, 8);
            LayoutUtil.setMarginTop(this.card, 8);
            LayoutUtil.setLayoutHeight(this.card, 140);
            LayoutUtil.setPaddingBottom(this.cardInfo, 20);
            LayoutUtil.setPaddingLeft(this.cardInfo, 24);
            LayoutUtil.setPaddingRight(this.cardInfo, 24);
            LayoutUtil.setPaddingTop(this.cardInfo, 20);
            LayoutUtil.setLayoutHeight(this.cardInfo, 100);
            LayoutUtil.setTextSize(this.cardTitle, 20);
            LayoutUtil.setTextSize(this.cardContent, 15);
            LayoutUtil.setLayoutHeight(this.cardFooter, 40);
            LayoutUtil.setMarginLeft(this.titleText, 24);
            LayoutUtil.setTextSize(this.titleText, 15);
            LayoutUtil.setMarginRight(this.dateText, 24);
            LayoutUtil.setTextSize(this.dateText, 11);
        }
        // Example: a notification for field 173 leaves dirtyFlags at 4. 4 & 0xd is nonzero, so the
        // image reloads. 4 & 0xb and 4 & 0x9 are zero, so the texts, icon and background stay
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
                MyDataBindingAdapterUtils.loadImage(imageViewRectangle, contestImgUrl, 0, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.cardTitle, cardTitleUtilsGetCardTitleNameContextContest);
            TextViewBindingAdapter.setText(this.cardContent, cardContentUtilsGetCardContentNameContextContest);
            TextViewBindingAdapter.setText(this.titleText, titleTextUtilsGetTitleNameContextContest);
            TextViewBindingAdapter.setText(this.dateText, dateTextUtilsGetUpcomingDateContextContest);
        }
    }
    private com.pelromex.deerwar.model.entity.Contest mContest;
    private android.content.Context mContext;

    public static ItemActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's marker is rejected with an exception.
        if (!"layout/item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityBinding(bindingComponent, view);
    }

}
