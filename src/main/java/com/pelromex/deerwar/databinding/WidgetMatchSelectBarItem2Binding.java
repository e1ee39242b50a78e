/*
 * Binds a Match to a two-sided bar: the host and the guest team each get a button showing the
 * team's name, plus a divider and a text color that reflect whether that team is selected. Setting
 * the match, or a change reported by the match or by either team, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose bits are set. The match is listened to as local field 0, its guest
 * team as 1 and its host team as 2. Both teams are re-fetched and re-registered on each rebind
 * that touches them.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Team;

public class WidgetMatchSelectBarItem2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button guestBtn;
    public final Button hostBtn;
    /**
     * Pending-change bits: 1 is the match itself, 2 and 4 are the guest and host team references,
     * 8 and 16 are guest field ids 321 and 348, 32 and 64 are host field ids 321 and 348, and 128
     * is a full invalidation. It starts with every bit set until the constructor's invalidateAll
     * narrows it to 128.
     */
    private long mDirtyFlags = -1L;
    private Match mMatch;
    private final LinearLayout mBarLayout;
    private final RelativeLayout mHostContainer;
    private final View mHostDivider;
    private final ImageView mIcon;
    private final RelativeLayout mGuestContainer;
    private final View mGuestDivider;

    public WidgetMatchSelectBarItem2Binding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, matching the ids 0 to 2 handled in
        // onFieldChange; mapBindings fills 8 view slots from the root.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        guestBtn = (Button) bindings[6];
        guestBtn.setTag(null);
        hostBtn = (Button) bindings[2];
        hostBtn.setTag(null);
        mBarLayout = (LinearLayout) bindings[0];
        mBarLayout.setTag(null);
        mHostContainer = (RelativeLayout) bindings[1];
        mHostContainer.setTag(null);
        mHostDivider = (View) bindings[3];
        mHostDivider.setTag(null);
        mIcon = (ImageView) bindings[4];
        mIcon.setTag(null);
        mGuestContainer = (RelativeLayout) bindings[5];
        mGuestContainer.setTag(null);
        mGuestDivider = (View) bindings[7];
        mGuestDivider.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first rebind sets every view, including the fixed
        // sizes that are applied only under bit 128.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 lies inside every mask tested by executeBindings,
            // so that bit alone makes each view refresh.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 211 is accepted; any other id returns false so the caller can tell
            // the variable was not taken.
            case 211:
                this.setMatch((Match) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setMatch(Match Match) {
        // Registers a listener on the new match as local field 0, replacing any previous one, so
        // the match's later changes reach onChangeMatch.
        this.updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(211);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeMatch((Match) object, fieldId);
                break;
            case 1:
                changed = this.onChangeMatchGuestTeam((Team) object, fieldId);
                break;
            case 2:
                changed = this.onChangeMatchHostTeam((Team) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Field id 0 marks the whole match dirty, while 152 and 166 mark only the guest side (bit 2)
     * or the host side (bit 4), so only that team is re-fetched. Unknown ids return false and set
     * no bit.
     */
    private boolean onChangeMatch(Match Match, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            case 152:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            case 166:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Team field id 0 means the team as a whole changed and reuses bit 2, the same bit as the
     * match's guest field. Field 321 drives the guest name and 348 drives the guest selection
     * look.
     */
    private boolean onChangeMatchGuestTeam(Team MatchGuestTeam, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                break;
            case 321:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                break;
            case 348:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                break;
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    /**
     * Mirrors the guest handler on the host side: field id 0 reuses bit 4, 321 sets the host name
     * bit and 348 sets the host selection bit.
     */
    private boolean onChangeMatchHostTeam(Team MatchHostTeam, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                break;
            case 321:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                break;
            case 348:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                break;
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    protected void executeBindings() {
        String MatchHostTeamTeamName = null;
        Team MatchHostTeam = null;
        String MatchGuestTeamTeamName = null;
        int MatchHostTeamViewSelectedGoneInt = 0;
        int MatchGuestTeamViewSelectedGoneInt = 0;
        Team MatchGuestTeam = null;
        boolean MatchHostTeamViewSelected = false;
        int MatchGuestTeamViewSelectedViewGuestBtnandroidColorWhiteViewGuestBtnandroidColorBtnTextInt = 0;
        int MatchHostTeamViewSelectedViewHostBtnandroidColorWhiteViewHostBtnandroidColorBtnTextInt = 0;
        long dirtyFlags_;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and trigger another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags_ = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean MatchGuestTeamViewSelected = false;
        if ((dirtyFlags_ & 255L) != 0L) {
            // 155 is 128+16+8+2+1, so the guest team is re-read whenever anything affecting the
            // guest name or selection is dirty. Example: a guest name change sets only bit 8,
            // which passes here and the 139 name test but fails 147, so only guestBtn's text is
            // updated.
            if ((dirtyFlags_ & 155L) != 0L) {
                MatchGuestTeam = this.mMatch != null ? this.mMatch.getGuestTeam() : null;
                // Re-registering as local field 1 moves the listener to whichever team the match
                // now holds, or drops it when that is null.
                this.updateRegistration(1, MatchGuestTeam);

                if ((dirtyFlags_ & 139L) != 0L) {
                    MatchGuestTeamTeamName = MatchGuestTeam != null ? MatchGuestTeam.getTeamName() : null;
                }

                if ((dirtyFlags_ & 147L) != 0L) {
                    // A null match or null team counts as not selected, which hides the divider
                    // and uses the non-selected color.
                    MatchGuestTeamViewSelected = MatchGuestTeam != null ? MatchGuestTeam.isViewSelected() : false;
                    if ((dirtyFlags_ & 147L) != 0L) {
                        if (MatchGuestTeamViewSelected) {
                            dirtyFlags_ = dirtyFlags_ | 2048L | 8192L;
                        } else {
                            dirtyFlags_ = dirtyFlags_ | 1024L | 4096L;
                        }
                    }

                    // 0 and 8 are View.VISIBLE and View.GONE, so the divider shows only under a
                    // selected team.
                    MatchGuestTeamViewSelectedGoneInt = MatchGuestTeamViewSelected ? 0 : 8;
                    MatchGuestTeamViewSelectedViewGuestBtnandroidColorWhiteViewGuestBtnandroidColorBtnTextInt = MatchGuestTeamViewSelected ? getColorFromResource(this.guestBtn, 17170443) : getColorFromResource(this.guestBtn, 2131492899);
                }
            }

            // 229 is 128+64+32+4+1, the host-side counterpart of 155; inside it, 197 gates the
            // selection look (bit 64) and 165 gates the name (bit 32).
            if ((dirtyFlags_ & 229L) != 0L) {
                MatchHostTeam = this.mMatch != null ? this.mMatch.getHostTeam() : null;
                this.updateRegistration(2, MatchHostTeam);
                if ((dirtyFlags_ & 197L) != 0L) {
                    MatchHostTeamViewSelected = MatchHostTeam != null ? MatchHostTeam.isViewSelected() : false;
                    if ((dirtyFlags_ & 197L) != 0L) {
                        if (MatchHostTeamViewSelected) {
                            dirtyFlags_ = dirtyFlags_ | 512L | 32768L;
                        } else {
                            dirtyFlags_ = dirtyFlags_ | 256L | 16384L;
                        }
                    }

                    MatchHostTeamViewSelectedGoneInt = MatchHostTeamViewSelected ? 0 : 8;
                    MatchHostTeamViewSelectedViewHostBtnandroidColorWhiteViewHostBtnandroidColorBtnTextInt = MatchHostTeamViewSelected ? getColorFromResource(this.hostBtn, 17170443) : getColorFromResource(this.hostBtn, 2131492899);
                }

                if ((dirtyFlags_ & 165L) != 0L) {
                    MatchHostTeamTeamName = MatchHostTeam != null ? MatchHostTeam.getTeamName() : null;
                }
            }
        }

        // Views are written outside the fetch block so each setter runs only when its own mask is
        // dirty; a null name is passed through when no team is present.
        if ((dirtyFlags_ & 139L) != 0L) {
            TextViewBindingAdapter.setText(this.guestBtn, MatchGuestTeamTeamName);
        }

        if ((dirtyFlags_ & 147L) != 0L) {
            this.guestBtn.setTextColor(MatchGuestTeamViewSelectedViewGuestBtnandroidColorWhiteViewGuestBtnandroidColorBtnTextInt);
            this.mGuestDivider.setVisibility(MatchGuestTeamViewSelectedGoneInt);
        }

        // Bit 128 is set by invalidateAll: apply the fixed layout sizes once.
        if ((dirtyFlags_ & 128L) != 0L) {
            LayoutUtil.setTextSize(this.guestBtn, 13);
            LayoutUtil.setTextSize(this.hostBtn, 13);
            LayoutUtil.setMarginLeft(this.mBarLayout, 5);
            LayoutUtil.setMarginRight(this.mBarLayout, 5);
            LayoutUtil.setLayoutWidth(this.mHostContainer, 60);
            LayoutUtil.setLayoutHeight(this.mHostDivider, 2);
            LayoutUtil.setLayoutHeight(this.mIcon, 15);
            LayoutUtil.setLayoutWidth(this.mIcon, 15);
            LayoutUtil.setLayoutWidth(this.mGuestContainer, 60);
            LayoutUtil.setLayoutHeight(this.mGuestDivider, 2);
        }

        if ((dirtyFlags_ & 165L) != 0L) {
            TextViewBindingAdapter.setText(this.hostBtn, MatchHostTeamTeamName);
        }

        if ((dirtyFlags_ & 197L) != 0L) {
            this.hostBtn.setTextColor(MatchHostTeamViewSelectedViewHostBtnandroidColorWhiteViewHostBtnandroidColorBtnTextInt);
            this.mHostDivider.setVisibility(MatchHostTeamViewSelectedGoneInt);
        }

    }

    public static WidgetMatchSelectBarItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, throwing instead of binding views at
        // the wrong positions.
        if (!"layout/widget_match_select_bar_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new WidgetMatchSelectBarItem2Binding(bindingComponent, view);
        }
    }

    static {
        // With no included layouts and no id table, mapBindings fills all 8 slots without id-based
        // lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
