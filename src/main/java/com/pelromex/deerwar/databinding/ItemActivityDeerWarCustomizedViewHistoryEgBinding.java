/*
 * Binds one history row whose layout depends on the sport: the date, a participation result with
 * its color, a kda line and a dppg value written to two views. Inputs arrive through setHistory,
 * setSportId and property changes on the observed history; each sets bits in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, works out texts, colors, sizes
 * and visibilities for the changed inputs, then applies them to the views. Bit 1 is a new history,
 * 2 a new sport id, 8 and 16 changes to history properties 218 and 101, and 32 a full
 * invalidation.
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
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.util.DateUtils;

public class ItemActivityDeerWarCustomizedViewHistoryEgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView dateView;
    private final TextView resultView;
    private final TextView firstDppgView;
    private final LinearLayout secondaryLayout;
    private final TextView kdaView;
    private final TextView secondDppgView;
    private Context mContext;
    private Integer mSportId;
    private PlayerHistory mHistory;
    private long mDirtyFlags = -1L;

    public ItemActivityDeerWarCustomizedViewHistoryEgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven views by index: the root, date, result, first dppg view, secondary row, kda view
        // and second dppg view.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.resultView = (TextView) bindings[2];
        this.resultView.setTag(null);
        this.firstDppgView = (TextView) bindings[3];
        this.firstDppgView.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[4];
        this.secondaryLayout.setTag(null);
        this.kdaView = (TextView) bindings[5];
        this.kdaView.setTag(null);
        this.secondDppgView = (TextView) bindings[6];
        this.secondDppgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is set alone because every mask read in executeBindings (34, 57, 33, 49, 41, 32)
            // contains it.
            this.mDirtyFlags = 32;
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
     * Ids 165, 307 and 84 select the history, sport id and context. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 165:
                setHistory((PlayerHistory) variable);
                break;
            case 307:
                setSportId((Integer) variable);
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

    /**
     * A new sport id sets bit 2, which reaches only the mask-34 work: the visibilities and the
     * date text size.
     */
    public void setSportId(Integer SportId) {
        this.mSportId = SportId;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    public void setHistory(PlayerHistory History) {
        // Registers on the history in listener slot 0, which onFieldChange maps back to
        // onChangeHistory.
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
     * fieldId 0 counts as a new history. Property 101 sets bit 16, which redoes only the dppg
     * texts, and property 218 sets bit 8, which redoes only the date.
     */
    private boolean onChangeHistory(PlayerHistory History, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 101:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 218:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so bits set during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String kda = null;
        int secondaryVisibility = 0;
        int resultColor = 0;
        int textSize = 0;
        int primaryVisibility = 0;
        Integer sportId = this.mSportId;
        PlayerHistory history = this.mHistory;
        String matchTime = null;
        String resultText = null;
        float dppg = 0.0f;
        String dppgText = null;
        String matchDate = null;
        // Mask 34 means a new sport id or full invalidation.
        if ((34 & dirtyFlags) != 0) {
            // Baseball shows only the dppg value; other sports show the result and kda row
            boolean baseball = DynamicUtil.safeUnbox(sportId) == SportId.BASEBALL.ordinal();
            if ((34 & dirtyFlags) != 0) {
                if (baseball) {
                    dirtyFlags = dirtyFlags | 128 | 2048 | 8192;
                } else {
                    dirtyFlags = dirtyFlags | 64 | 1024 | 4096;
                }
            }
            // 8 and 0 are the View GONE and VISIBLE values. For baseball the result view and
            // secondary row are hidden, the first dppg view is shown and the date size is 13. Any
            // other sport gets the reverse, with size 11.
            if (baseball) {
                secondaryVisibility = 8;
            } else {
                secondaryVisibility = 0;
            }
            if (baseball) {
                primaryVisibility = 0;
            } else {
                primaryVisibility = 8;
            }
            if (baseball) {
                textSize = 13;
            } else {
                textSize = 11;
            }
        }
        // Mask 57 gathers every input that feeds a history-derived value; each block inside
        // narrows it to its own mask.
        if ((57 & dirtyFlags) != 0) {
            if ((dirtyFlags & 33) != 0) {
                // Mask 33, a new history or full invalidation, recomputes participation and kda.
                // Both static helpers receive the history as it is, null included.
                boolean participated = PlayerHistory.hasParticipate(history);
                kda = PlayerHistory.kda(history);
                if ((dirtyFlags & 33) != 0) {
                    if (participated) {
                        dirtyFlags = dirtyFlags | 512 | 32768;
                    } else {
                        dirtyFlags = dirtyFlags | 256 | 16384;
                    }
                }
                // The result color and text are resources picked by participation and read through
                // the result view's resources.
                if (participated) {
                    resultColor = getColorFromResource(this.resultView, 2131493007);
                } else {
                    resultColor = getColorFromResource(this.resultView, 2131492899);
                }
                if (participated) {
                    resultText = this.resultView.getResources().getString(2131165463);
                } else {
                    resultText = this.resultView.getResources().getString(2131165462);
                }
            }
            if ((49 & dirtyFlags) != 0) {
                // With no history dppg stays 0.0f, so the text is "0.0"; a value such as 12.5f
                // becomes "12.5".
                if (history != null) {
                    dppg = history.getDppg();
                }
                dppgText = String.valueOf(dppg);
            }
            // Mask 41 covers a new history, property 218 and full invalidation.
            if ((41 & dirtyFlags) != 0) {
                if (history != null) {
                    matchTime = history.getMatchTime();
                }
                matchDate = DateUtils.getDateNormal(matchTime, "yyyy-MM-dd HH:mm:ss", "MM-dd");
            }
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateView, matchDate);
        }
        if ((34 & dirtyFlags) != 0) {
            LayoutUtil.setTextSize(this.dateView, textSize);
            this.resultView.setVisibility(secondaryVisibility);
            this.firstDppgView.setVisibility(primaryVisibility);
            // The result view and the secondary row share one visibility value, so they appear or
            // disappear together.
            this.secondaryLayout.setVisibility(secondaryVisibility);
        }
        // Result text, its color and kda are written on the same mask-33 trigger that computed
        // them.
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.resultView, resultText);
            this.resultView.setTextColor(resultColor);
            TextViewBindingAdapter.setText(this.kdaView, kda);
        }
        // Fixed sizes and margins are applied only on full invalidation.
        if ((dirtyFlags & 32) != 0) {
            LayoutUtil.setTextSize(this.resultView, 13);
            LayoutUtil.setTextSize(this.firstDppgView, 15);
            LayoutUtil.setMarginRight(this.kdaView, 1);
            LayoutUtil.setTextSize(this.kdaView, 11);
            LayoutUtil.setMarginLeft(this.secondDppgView, 1);
            LayoutUtil.setTextSize(this.secondDppgView, 11);
        }
        // The same dppg text goes to both dppg views whatever the sport.
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.firstDppgView, dppgText);
            TextViewBindingAdapter.setText(this.secondDppgView, dppgText);
        }
    }

    public static ItemActivityDeerWarCustomizedViewHistoryEgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, throwing with the tag actually found.
        if ("layout/item_activity_deer_war_customized_view_history_eg_0".equals(view.getTag())) {
            return new ItemActivityDeerWarCustomizedViewHistoryEgBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
