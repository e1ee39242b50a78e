/*
 * Binds one player-history row, made of a date, a result view and a playing-time view, from a
 * PlayerHistory and a Context. Setters and changes on the observed history set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits and refreshes only the
 * views whose inputs changed. Bit 1 marks a new history, 2 a new context, 4 a change to history
 * property 218, and 8 a full invalidation, which also applies fixed text sizes.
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

public class ItemActivityDeerWarCustomizedViewHistoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView dateView;
    private final TextView resultView;
    private final TextView playingTimeView;
    private PlayerHistory mHistory;
    private Context mContext;
    /**
     * Pending-update bits. executeBindings resets them to 0 when it starts, so hasPendingBindings
     * is false right after a bind pass.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityDeerWarCustomizedViewHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's four views by index, with 0 as the root; the casts below depend on
        // that order.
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
        // Marks everything dirty so the first bind pass fills every view and applies the text
        // sizes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in. The full-invalidation bit is enough on its own
            // because every mask read in executeBindings (15, 13, 11, 8) contains it.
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
     * Dispatches on the binding id: 165 is the history and 84 the context. Any other id returns
     * false so the caller knows this layout has no such variable.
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
        // Listens to the history in slot 0, so its later property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, History);
        this.mHistory = History;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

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
     * fieldId 0 means the whole object changed and counts as a new history (bit 1). Property 218
     * sets bit 4, which reaches only the date. Any other property returns false and is ignored.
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
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being set marks bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerHistory history = this.mHistory;
        String matchTime = null;
        Context context = this.mContext;
        String matchDate = null;
        String playingTime = null;
        // Mask 13 is a new history, property 218 or full invalidation. With a null history,
        // matchTime stays null and is still handed to the formatter, which maps a yyyy-MM-dd
        // HH:mm:ss value to MM-dd.
        if ((15 & dirtyFlags) != 0 && (dirtyFlags & 13) != 0) {
            if (history != null) {
                matchTime = history.getMatchTime();
            }
            matchDate = DateUtils.getDateNormal(matchTime, "yyyy-MM-dd HH:mm:ss", "MM-dd");
        }
        // Mask 11 is a new history, a new context or full invalidation, so a change to property
        // 218 alone leaves the playing time as it was. For example, setContext sets bit 2: 2 & 11
        // is nonzero but 2 & 13 is 0, so only the playing time and result are redone.
        if ((dirtyFlags & 11) != 0) {
            playingTime = PlayerUtils.getPlayingTime(context, history);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.dateView, matchDate);
        }
        // Fixed text sizes are applied only on full invalidation, as from the constructor.
        if ((dirtyFlags & 8) != 0) {
            LayoutUtil.setTextSize(this.dateView, 11);
            LayoutUtil.setTextSize(this.resultView, 13);
            LayoutUtil.setTextSize(this.playingTimeView, 11);
        }
        if ((dirtyFlags & 11) != 0) {
            // The result view is filled from the context and history through a helper, on the same
            // trigger as the playing time.
            MyDataBindingAdapterUtils.isPlayed(this.resultView, context, history);
            TextViewBindingAdapter.setText(this.playingTimeView, playingTime);
        }
    }

    public static ItemActivityDeerWarCustomizedViewHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, ends in a
        // RuntimeException that names the tag found.
        if ("layout/item_activity_deer_war_customized_view_history_0".equals(view.getTag())) {
            return new ItemActivityDeerWarCustomizedViewHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
