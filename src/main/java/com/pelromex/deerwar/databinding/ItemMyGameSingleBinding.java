/*
 * Binds one match row: the host and guest team logos go to two image views and the host and guest
 * team names go to two text views. Setting a Match, or a property change on it, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits and
 * refreshes only the views whose bits are set. The fixed sizes, margins and text sizes are applied
 * only on a full invalidation. bind() accepts only a root view carrying this layout's tag.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

/**
 * Lays out views by binding index: 0 is the root row, 1 the host line, 2 the host logo, 3 the host
 * name, 4 the guest line, 5 the guest logo and 6 the guest name.
 */
public class ItemMyGameSingleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView guestAvatar;
    public final ImageView hostAvatar;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView6;
    private Match mMatch;
    /**
     * Bits: 0x1 whole match, 0x2 host logo, 0x4 host name, 0x8 guest logo, 0x10 guest name, 0x20
     * full invalidation; starts all set until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyGameSingleBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot; slot 0 holds the Match registered in setMatch, and its
        // changes arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // Seven views are looked up from the root, and the array index fixes which field each one
        // becomes below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.guestAvatar = (ImageView) bindings[5];
        this.guestAvatar.setTag(null);
        this.hostAvatar = (ImageView) bindings[2];
        this.hostAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass also applies the fixed layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings contains 0x20, so this
            // one bit forces every view to refresh.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch (variableId) {
            // match
            case 211:
                setMatch((Match) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMatch(Match Match) {
        // Moves the property listener from the old match to the new one, so later property changes
        // on the new object reach onChangeMatch.
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMatch((Match) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMatch(Match object, int fieldId) {
        // Field id 0 means every property may have changed, so it sets 0x1, which every view's
        // mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 154) {
            // guestTeamLogo
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 156) {
            // guestTeamName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 168) {
            // hostTeamLogo
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 170) {
            // hostTeamName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String matchGuestTeamLogo = null;
        String matchGuestTeamName = null;
        String matchHostTeamLogo = null;
        String matchHostTeamName = null;
        String matchHostTeamLogoJavaLangStringGuestTeamLogoJavaLangStringEmptyStringMatchGuestTeamLogo = null;
        Match match = mMatch;
        String guestTeamLogoJavaLangStringEmptyStringMatchGuestTeamLogo = null;
        boolean matchHostTeamLogoEmptyString = false;
        boolean matchGuestTeamLogoEmptyString = false;

        // 0x3f covers the six bits that involve match data, so with none set no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is guest logo, whole match or full invalidation; for example, a guestTeamLogo
            // change sets 0x8, and 0x8 & 0x29 is nonzero, so the logo is re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                    // A null match leaves each value null, which then flows into the views below
                    // as an empty logo or null text.
                    if (match != null) {
                        // read match.guestTeamLogo
                        matchGuestTeamLogo = match.getGuestTeamLogo();
                    }


                    // read match.guestTeamLogo == null
                    matchGuestTeamLogoEmptyString = (matchGuestTeamLogo) == (null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(matchGuestTeamLogoEmptyString) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


                // read match.guestTeamLogo == null ? "" : match.guestTeamLogo
                guestTeamLogoJavaLangStringEmptyStringMatchGuestTeamLogo = ((matchGuestTeamLogoEmptyString) ? ("") : (matchGuestTeamLogo));
            // 0x31 is guest name, whole match or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (match != null) {
                        // read match.guestTeamName
                        matchGuestTeamName = match.getGuestTeamName();
                    }
            }
            // 0x23 is host logo, whole match or full invalidation.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (match != null) {
                        // read match.hostTeamLogo
                        matchHostTeamLogo = match.getHostTeamLogo();
                    }


                    // read match.hostTeamLogo == null
                    matchHostTeamLogoEmptyString = (matchHostTeamLogo) == (null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(matchHostTeamLogoEmptyString) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


                // read match.hostTeamLogo == null ? "" : match.hostTeamLogo
                matchHostTeamLogoJavaLangStringGuestTeamLogoJavaLangStringEmptyStringMatchGuestTeamLogo = ((matchHostTeamLogoEmptyString) ? ("") : (matchHostTeamLogo));
            // 0x25 is host name, whole match or full invalidation.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (match != null) {
                        // read match.hostTeamName
                        matchHostTeamName = match.getHostTeamName();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so these sizes and margins are set once at start and again
        // only on a full invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

                LayoutUtil.setLayoutHeight(this.guestAvatar, 20);

                LayoutUtil.setLayoutWidth(this.guestAvatar, 20);

                LayoutUtil.setLayoutHeight(this.hostAvatar, 20);

                LayoutUtil.setLayoutWidth(this.hostAvatar, 20);

                LayoutUtil.setMarginLeft(this.mboundView0, 20);

                LayoutUtil.setLayoutHeight(this.mboundView1, 20);

                LayoutUtil.setMarginLeft(this.mboundView3, 8);

                LayoutUtil.setTextSize(this.mboundView3, 13);

                LayoutUtil.setMarginTop(this.mboundView4, 8);

                LayoutUtil.setLayoutHeight(this.mboundView4, 20);

                LayoutUtil.setMarginLeft(this.mboundView6, 8);

                LayoutUtil.setTextSize(this.mboundView6, 13);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // Uses the null-safe guest logo string, with 0 and null for the two middle
                // arguments and 20 by 20 for the last two.
                MyDataBindingAdapterUtils.loadImageWithError(this.guestAvatar, guestTeamLogoJavaLangStringEmptyStringMatchGuestTeamLogo, 0, (String) null, 20, 20);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                MyDataBindingAdapterUtils.loadImageWithError(this.hostAvatar, matchHostTeamLogoJavaLangStringGuestTeamLogoJavaLangStringEmptyStringMatchGuestTeamLogo, 0, (String) null, 20, 20);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, matchHostTeamName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, matchGuestTeamName);
        }
    }

    public static ItemMyGameSingleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, so a binding is never attached to
        // the wrong layout.
        if (!"layout/item_my_game_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGameSingleBinding(bindingComponent, view);
    }
}
