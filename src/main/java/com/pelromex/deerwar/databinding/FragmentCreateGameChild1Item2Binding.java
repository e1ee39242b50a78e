/*
 * Binds a Match to one list row. One text view shows the host and guest team names joined by " VS
 * ", and another shows the schedule time reformatted through DateUtils. Fixed sizes and margins
 * are applied to the row's views through LayoutUtil. setMatch and the observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. invalidateAll sets only the
 * layout bit 0x10, but both text masks include that bit, so a full invalidate refreshes both texts
 * as well as the sizes.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.util.DateUtils;

public class FragmentCreateGameChild1Item2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView iconSelect;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View mboundView5;
    // variables
    private Match mMatch;

    public FragmentCreateGameChild1Item2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot; setMatch uses slot 0 to watch the current Match.
        super(bindingComponent, root, 1);
        // mapBindings fills a six-slot array from the tagged views under root. Slot 4 is the
        // select icon, and slot 5 is a plain view that only gets a height.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconSelect = (android.widget.ImageView) bindings[4];
        this.iconSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any bits pending from earlier are replaced by
                // 0x10 alone. That is harmless because 0x10 is inside both the 0x19 and 0x17
                // masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check reads the shared flag word under the same lock that the setters and
            // executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // match
            case 211: {
                setMatch((Match) variable);
                return true;
            }
        }
        return false;
    }

    public void setMatch(Match Match) {
        // Registers the new Match in slot 0, so that its property notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized(this) {
            // Bit 0x1 means the whole match changed, so both the schedule text and the name text
            // are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((Match) object, fieldId);
        }
        return false;
    }
    /**
     * Maps Match field ids to dirty bits: 0 (any property) to 0x1, 170 to 0x2, 156 to 0x4 and 295
     * to 0x8. It returns true so the change leads to a rebind, while unknown ids return false and
     * leave the flags untouched.
     */
    private boolean onChangeMatch(Match Match, int fieldId) {
        // any property of match
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // team name
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // team name
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // schedule time
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match Match = mMatch;
        java.lang.String matchScheduleTime = null;
        java.lang.String stringValueFormatStringSchedule = null;
        java.lang.String matchGuestTeamName = null;
        java.lang.String matchHostTeamName = null;
        java.lang.String stringValueMatchHostTeamNameStringValu = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, a scheduleTime change (0x8) recomputes only
            // the date text, while a team name change (0x2) skips this block.
            if (((dirtyFlags & 0x19L) != 0)) {

                    // With no match, scheduleTime stays null and is still passed to DateUtils.
                    if (Match != null) {
                        // read match.scheduleTime
                        matchScheduleTime = Match.getScheduleTime();
                    }


                    // read DateUtils.getDateNormal(match.scheduleTime, "yyyy-MM-dd HH:mm:ss", "MM - dd  HH : mm")
                    stringValueFormatStringSchedule = DateUtils.getDateNormal(matchScheduleTime, "yyyy-MM-dd HH:mm:ss", "MM - dd  HH : mm");
            }
            // 0x17 is 0x10, 0x4, 0x2 and 0x1, so either name field, a new match or a full
            // invalidate rebuilds the title. With no match, both names are null and Java
            // concatenation gives "null VS null".
            if (((dirtyFlags & 0x17L) != 0)) {

                    if (Match != null) {
                        // read match.guestTeamName
                        matchGuestTeamName = Match.getGuestTeamName();
                        // read match.hostTeamName
                        matchHostTeamName = Match.getHostTeamName();
                    }


                    // read (match.hostTeamName) + (" VS ")
                    stringValueMatchHostTeamNameStringValu = (matchHostTeamName) + (" VS ");


                    // read ((match.hostTeamName) + (" VS ")) + (match.guestTeamName)
                    stringValueMatchHostTeamNameStringValu = (stringValueMatchHostTeamNameStringValu) + (matchGuestTeamName);
            }
        }
        // Sizes and margins are applied only when invalidateAll set 0x10, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutUtil.setMarginBottom(this.iconSelect, (int) 10);
            LayoutUtil.setMarginLeft(this.iconSelect, (int) 24);
            LayoutUtil.setMarginRight(this.iconSelect, (int) 24);
            LayoutUtil.setMarginTop(this.iconSelect, (int) 10);
            LayoutUtil.setLayoutHeight(this.iconSelect, (int) 30);
            LayoutUtil.setLayoutWidth(this.iconSelect, (int) 30);
            LayoutUtil.setLayoutHeight(this.mboundView0, (int) 64);
            LayoutUtil.setMarginBottom(this.mboundView1, (int) 10);
            LayoutUtil.setMarginLeft(this.mboundView1, (int) 24);
            LayoutUtil.setMarginRight(this.mboundView1, (int) 24);
            LayoutUtil.setMarginTop(this.mboundView1, (int) 10);
            LayoutUtil.setMarginBottom(this.mboundView2, (int) 4);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setMarginTop(this.mboundView3, (int) 4);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setLayoutHeight(this.mboundView5, (int) 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same 0x19 mask as the computation above, so the text view is set only when the
            // value was actually recomputed.
            TextViewBindingAdapter.setText(this.mboundView3, stringValueFormatStringSchedule);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stringValueMatchHostTeamNameStringValu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L), flag 2 (0x4L): match team names
        flag 3 (0x8L): match.scheduleTime
        flag 4 (0x10L): null
    flag mapping end*/
    public static FragmentCreateGameChild1Item2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag before a binding is built on it; otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/fragment_create_game_child_1_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateGameChild1Item2Binding(bindingComponent, view);
    }
}
