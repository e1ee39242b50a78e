/*
 * Binds a football history row, made of a date, a result view and a playing-time view, from a
 * PlayerHistory and a Context. Bits in mDirtyFlags record what changed: 1 a new history, 2 a new
 * context, 4 history property 218, and 8 a full invalidation. executeBindings clears those bits
 * and refreshes only the views they reach. The playing time and the result view come from
 * football-specific helpers.
 */
package com.pelromex.deerwar.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.util.PlayerUtils;

public class ItemActivityDeerWarCustomizedViewHistoryFootballBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView dateView;
    private final TextView resultView;
    private final TextView playingTimeView;
    private PlayerHistory mHistory;
    private Context mContext;
    /**
     * Change bits. Each bind pass reads them and resets them to 0, which is what
     * hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityDeerWarCustomizedViewHistoryFootballBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four views by index, root first; the casts below follow that order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.resultView = (TextView) bindings[2];
        this.resultView.setTag(null);
        this.playingTimeView = (TextView) bindings[3];
        this.playingTimeView.setTag(null);
        setRootTag(root);
        // Forces a first full bind so text sizes and all texts are set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 8, so this single bit reaches all views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 165 sets the history and 84 the context; an unknown id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 165:
                setHistory((PlayerHistory) variable);
                break;
            case 84:
                setContext((Context) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHistory(PlayerHistory History) {
        // Slot 0 subscribes to the history's changes, which come back through onFieldChange.
        updateRegistration(0, History);
        this.mHistory = History;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Bit 2 triggers only the mask-11 work, the playing time and result view; the date is left
     * alone.
     */
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHistory((PlayerHistory) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is treated like a new history. Property 218 sets bit 4, so only the date is
     * redone; other properties are ignored.
     */
    private boolean onChangeHistory(PlayerHistory History, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 218:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps later changes for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerHistory history = this.mHistory;
        String matchTime = null;
        Context context = this.mContext;
        String matchDate = null;
        String footballPlayingTime = null;
        // Mask 13 is a new history, property 218 or full invalidation. A null history passes a
        // null match time to the MM-dd formatter.
        if ((15 & dirtyFlags) != 0 && (dirtyFlags & 13) != 0) {
            if (history != null) {
                matchTime = history.getMatchTime();
            }
            matchDate = DateUtils.getDateNormal(matchTime, "yyyy-MM-dd HH:mm:ss", "MM-dd");
        }
        // Mask 11 leaves out bit 4, so a property-218 change never recomputes the football playing
        // time.
        if ((dirtyFlags & 11) != 0) {
            footballPlayingTime = PlayerUtils.getFootballPlayingTime(context, history);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.dateView, matchDate);
        }
        // Fixed text sizes only on full invalidation.
        if ((dirtyFlags & 8) != 0) {
            LayoutUtil.setTextSize(this.dateView, 11);
            LayoutUtil.setTextSize(this.resultView, 13);
            LayoutUtil.setTextSize(this.playingTimeView, 11);
        }
        if ((dirtyFlags & 11) != 0) {
            // The result view is set by a helper from the context and history, on the same trigger
            // as the playing time.
            MyDataBindingAdapterUtils.isFirstPlayer(this.resultView, context, history);
            TextViewBindingAdapter.setText(this.playingTimeView, footballPlayingTime);
        }
    }

    public static ItemActivityDeerWarCustomizedViewHistoryFootballBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag found.
        if ("layout/item_activity_deer_war_customized_view_history_football_0".equals(view.getTag())) {
            return new ItemActivityDeerWarCustomizedViewHistoryFootballBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
