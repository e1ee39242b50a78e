/*
 * Binds one row of a contest score list: a `Contest` supplies the rank, score and completion time,
 * and a position with a `Context` supplies the round label. Each setter and each observed change
 * on the contest sets one bit in `mDirtyFlags` and asks for a rebind. `executeBindings` then
 * copies and clears those bits and recomputes only the texts whose bits are set. The fixed sizes,
 * margins and text sizes from `LayoutUtil` are applied only when the invalidate-all bit 0x40 is
 * set, which the constructor does through `invalidateAll`.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.DateUtils;

public class ItemContestListScoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final View bottom;
    public final View circle;
    private final LinearLayout scoreLayout;
    private final RelativeLayout rankLayout;
    private final TextView rankText;
    private final TextView labelText;
    private final TextView scoreText;
    private final LinearLayout roundLayout;
    private final LinearLayout teamLayout;
    private final TextView roundText;
    private final TextView timeText;
    private final View divider;
    public final View top;
    // value fields
    private Contest mContest;
    private Integer mPosition;
    private Context mContext;
    /**
     * Bit map used by every method here: 0x1 contest replaced or fully changed, 0x2 position, 0x4
     * context, 0x8 completedTime, 0x10 rank, 0x20 dppgSum, 0x40 invalidate-all. Starting at -1
     * sets every bit until the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemContestListScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the 13 views of the layout by fixed index, so each cast below depends on that
        // index order. Clearing each view's tag removes the marker that located it, and
        // `setRootTag` then ties the root view to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[3];
        this.bottom.setTag(null);
        this.circle = (View) bindings[2];
        this.circle.setTag(null);
        this.scoreLayout = (LinearLayout) bindings[0];
        this.scoreLayout.setTag(null);
        this.rankLayout = (RelativeLayout) bindings[1];
        this.rankLayout.setTag(null);
        this.rankText = (TextView) bindings[10];
        this.rankText.setTag(null);
        this.labelText = (TextView) bindings[11];
        this.labelText.setTag(null);
        this.scoreText = (TextView) bindings[12];
        this.scoreText.setTag(null);
        this.roundLayout = (LinearLayout) bindings[5];
        this.roundLayout.setTag(null);
        this.teamLayout = (LinearLayout) bindings[6];
        this.teamLayout.setTag(null);
        this.roundText = (TextView) bindings[7];
        this.roundText.setTag(null);
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.top = (View) bindings[4];
        this.top.setTag(null);
        setRootTag(root);
        // Without this call no bit would force the first pass to apply the `LayoutUtil` sizing or
        // set any text.
        invalidateAll();
    }

    public static ItemContestListScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's marker, so a view inflated from another
        // layout fails fast with an exception rather than a wrong cast in the constructor.
        if (!"layout/item_contest_list_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContestListScoreBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is needed, because every mask tested in `executeBindings` includes it, so
            // the next pass recomputes every text and reapplies the sizing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a change that arrived after the last pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes an integer variable id to its typed setter. An unknown id returns false without
     * changing state, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 77:
                setContest((Contest) variable);
                break;
            case 262:
                setPosition((Integer) variable);
                break;
            case 84:
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setContest(Contest Contest) {
        // Registers the contest under local field 0, so its property-change callbacks come back
        // through `onFieldChange` with that id. Position and context are stored without any
        // registration.
        updateRegistration(0, Contest);
        this.mContest = Contest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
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

    private boolean onChangeContest(Contest object, int fieldId) {
        // Field id 0 means the whole object changed, so this sets the same bit as replacing the
        // contest and refreshes all three contest texts. The other ids refresh one text each. An
        // unknown field id returns false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 73) {
            // completedTime
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 279) {
            // rank
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 102) {
            // dppgSum
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock. A change that lands during this pass sets
            // fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankTextJavaLangObjectResourcesGetStringRStringRankJavaLangString = null;
        com.pelromex.deerwar.model.entity.Contest contest = mContest;
        java.lang.String completedTimeJavaLangStringCalendarUTILGregorianCalendar = null;
        java.lang.String completedTime = null;
        java.lang.String scoreTextJavaLangStringDppgSum = null;
        java.lang.Integer position = mPosition;
        float dppgSum = 0.0f;
        int rank = 0;
        java.lang.String roundTextJavaLangObjectContextGetStringRStringRoundJavaLangString11 = null;
        java.lang.String roundFormat = null;
        android.content.Context context = mContext;

        // 0x79 combines every bit that affects a contest-derived text. Position and context (0x2,
        // 0x4) are handled separately below.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                // With a null contest, rank stays 0, so the label still shows the resource prefix
                // followed by 0.
                if (contest != null) {
                    // read contest.rank
                    rank = contest.getRank();
                }
                // Concatenates a string resource with the integer rank. For example, rank 3 gives
                // that string followed by "3".
                rankTextJavaLangObjectResourcesGetStringRStringRankJavaLangString = rankText.getResources().getString(2131165665) + rank;
            }
            if ((dirtyFlags & 0x49L) != 0) {


                if (contest != null) {
                    // read contest.completedTime
                    completedTime = contest.getCompletedTime();
                }
                // read DateUtils.getDateNormal(contest.completedTime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","MM月dd日 HH:mm")
                completedTimeJavaLangStringCalendarUTILGregorianCalendar = DateUtils.getDateNormal(
                    completedTime,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "MM月dd日 HH:mm"
                );
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (contest != null) {
                    // read contest.dppgSum
                    dppgSum = contest.getDppgSum();
                }
                // read String.valueOf(contest.dppgSum)
                scoreTextJavaLangStringDppgSum = java.lang.String.valueOf(
                            dppgSum);
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {


            // `safeUnbox` turns a null position into 0 instead of throwing.
            int unboxedPosition = DynamicUtil.safeUnbox(position);
            if (context != null) {
                roundFormat = context.getString(2131165882);
            }
            // read position + 1
            int positionPlusOne = unboxedPosition + 1;
            roundTextJavaLangObjectContextGetStringRStringRoundJavaLangString11 = java.lang.String.format(
                    roundFormat,
                    Integer.valueOf(positionPlusOne));
        }
        // Runs only on invalidate-all, so the sizing is applied once per `invalidateAll` and not
        // on each data change.
        if ((dirtyFlags & 0x40L) != 0) {


            // read LayoutUtil.setMarginTop(bottom,4)
            LayoutUtil.setMarginTop(bottom, 4);
            // read LayoutUtil.setLayoutWidth(bottom,4)
            LayoutUtil.setLayoutWidth(bottom, 4);
            // read LayoutUtil.setLayoutHeight(circle,16)
            LayoutUtil.setLayoutHeight(circle, 16);
            // read LayoutUtil.setLayoutWidth(circle,16)
            LayoutUtil.setLayoutWidth(circle, 16);
            // read LayoutUtil.setLayoutHeight(scoreLayout,100)
            LayoutUtil.setLayoutHeight(scoreLayout, 100);
            // read LayoutUtil.setLayoutWidth(rankLayout,60)
            LayoutUtil.setLayoutWidth(rankLayout, 60);
            // read LayoutUtil.setMarginBottom(rankText,2)
            LayoutUtil.setMarginBottom(rankText, 2);
            // read LayoutUtil.setTextSize(rankText,13)
            LayoutUtil.setTextSize(rankText, 13);
            // read LayoutUtil.setMarginTop(labelText,2)
            LayoutUtil.setMarginTop(labelText, 2);
            // read LayoutUtil.setTextSize(labelText,13)
            LayoutUtil.setTextSize(labelText, 13);
            // read LayoutUtil.setMarginTop(scoreText,2)
            LayoutUtil.setMarginTop(scoreText, 2);
            // read LayoutUtil.setTextSize(scoreText,13)
            LayoutUtil.setTextSize(scoreText, 13);

            // read LayoutUtil.setMarginBottom(roundLayout,10)
            LayoutUtil.setMarginBottom(roundLayout, 10);
            // read LayoutUtil.setMarginRight(roundLayout,24)
            LayoutUtil.setMarginRight(roundLayout, 24);
            // read LayoutUtil.setMarginTop(roundLayout,10)
            LayoutUtil.setMarginTop(roundLayout, 10);
            // read LayoutUtil.setLayoutWidth(teamLayout,200)
            LayoutUtil.setLayoutWidth(teamLayout, 200);
            // read LayoutUtil.setMarginBottom(roundText,4)
            LayoutUtil.setMarginBottom(roundText, 4);
            // read LayoutUtil.setTextSize(roundText,15)
            LayoutUtil.setTextSize(roundText, 15);
            // read LayoutUtil.setMarginTop(timeText,4)
            LayoutUtil.setMarginTop(timeText, 4);
            // read LayoutUtil.setTextSize(timeText,13)
            LayoutUtil.setTextSize(timeText, 13);
            // read LayoutUtil.setMarginBottom(divider,10)
            LayoutUtil.setMarginBottom(divider, 10);
            // read LayoutUtil.setMarginTop(divider,10)
            LayoutUtil.setMarginTop(divider, 10);
            // read LayoutUtil.setLayoutWidth(divider,1)
            LayoutUtil.setLayoutWidth(divider, 1);
            // read LayoutUtil.setMarginBottom(top,4)
            LayoutUtil.setMarginBottom(top, 4);
            // read LayoutUtil.setLayoutWidth(top,4)
            LayoutUtil.setLayoutWidth(top, 4);
        }
        // Each view is written only when its own bits are set, using the value computed above
        // under the same mask, so an unchanged text is not reassigned.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, rankTextJavaLangObjectResourcesGetStringRStringRankJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, scoreTextJavaLangStringDppgSum);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.roundText, roundTextJavaLangObjectContextGetStringRStringRoundJavaLangString11);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, completedTimeJavaLangStringCalendarUTILGregorianCalendar);
        }
    }
}
