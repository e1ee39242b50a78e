/*
 * Binds a Contest and a notInTheDetail flag onto a five-view list item: a ranking text and a
 * container whose visibility depends on both inputs. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Changes inside an observable Contest
 * reach the same path through registration slot 0 and onFieldChange. Fixed margins, sizes and text
 * sizes are applied only on a full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemMyGame1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views 0 to 4 of the mapped layout, kept so executeBindings can update them directly.
     */
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private Contest mContest;
    private Boolean mNotInTheDetail;

    /**
     * Maps exactly five views in bindings-array order and clears their tags. The 1 passed to super
     * reserves one observable slot, which the contest uses. The final invalidateAll makes the
     * first pass apply everything.
     */
    public ItemMyGame1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 0x4 is enough: every mask in executeBindings (0x7, 0x5, 0x4)
            // includes it, so one pass recomputes all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 77:
                setContest((Contest) variable);
                return true;
            case 239:
                setNotInTheDetail((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setNotInTheDetail(Boolean NotInTheDetail) {
        this.mNotInTheDetail = NotInTheDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setContest(Contest Contest) {
        // Moves listener slot 0 to the new contest, so later property changes on it arrive in
        // onFieldChange.
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContest((Contest) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the all-properties change, marks the contest bit. Other ids return false
     * and trigger no rebind.
     */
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
        // The bits are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contestRanking = 0;
        boolean rankingNotPositive = false;
        Boolean notInTheDetail = mNotInTheDetail;
        String rankingText = null;
        Contest contest = mContest;
        int beingTTShowVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns a null flag into false. This is recomputed when the contest, the
                // flag or a full invalidation is pending.
                boolean beingTTShow = ContestUtils.beingTTShow(DynamicUtil.safeUnbox(notInTheDetail), contest);
            if((dirtyFlags & 0x7L) != 0) {
                if(beingTTShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read beingTTShow(notInTheDetail, contest) ? View.VISIBLE : View.GONE
                beingTTShowVisibility = beingTTShow ? View.VISIBLE : View.GONE;

            // Example: ranking 3 sets 0x8, so the text becomes "3". Ranking 0 or -1 sets 0x10 and
            // the text is "-", without formatting the number.
            if ((dirtyFlags & 0x5L) != 0) {

                // read contest.ranking
                contestRanking = ContestUtils.getRanking(contest);

                // read contest.ranking <= 0
                rankingNotPositive = contestRanking<=0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(rankingNotPositive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }

        String rankingValueText = null;

        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(contest.ranking)
                rankingValueText = String.valueOf(contestRanking);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read contest.ranking <= 0 ? "-" : String.valueOf(contest.ranking)
                rankingText = ((rankingNotPositive) ? ("-") : (rankingValueText));
        }

        // Runs only after invalidateAll, not after setter changes, because these sizes depend on
        // no bound variable.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutUtil.setMarginLeft(this.mboundView1, 168);
            LayoutUtil.setLayoutHeight(this.mboundView2, 50);
            LayoutUtil.setLayoutWidth(this.mboundView2, 50);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setMarginRight(this.mboundView4, 21);
            LayoutUtil.setTextSize(this.mboundView4, 11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView1.setVisibility(beingTTShowVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, rankingText);
                MyDataBindingAdapterUtils.setRankingCircleTextColor(this.mboundView3, contest);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A view without this layout's tag is rejected with a RuntimeException before any view is
     * mapped.
     */
    public static ItemMyGame1Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_my_game_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGame1Binding(bindingComponent, view);
    }
}
