/*
 * Binds one Competition to a list row: a small dot, the competition name and the match date
 * converted through DateUtils. Unlike the Good rows, setC registers the Competition as an observed
 * local field. onFieldChange then routes the object's change events to onChangeC, which sets a
 * dirty bit for each field id. executeBindings uses bit masks so that each text view is rewritten
 * only when its own data changed. Bit 8 comes from invalidateAll and forces the sizing block and
 * both texts.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Competition;
import com.pelromex.deerwar.util.DateUtils;

public class ItemCompetitionListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Observed as local field 0, which matches the 1 passed to the super constructor and the index
     * used in updateRegistration.
     */
    private Competition mC;
    /**
     * Bit 1 is the whole object, bits 2 and 4 are the field ids 70 and 212, and bit 8 is a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final View smallBlueDot1;

    public ItemCompetitionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.smallBlueDot1 = (View) bindings[1];
        this.smallBlueDot1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of the masks 15, 13, 11 and 8, so one invalidation rebinds both texts
            // and reapplies the sizes.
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 50:
                setC((Competition) variable);
                return true;
            default:
                return false;
        }
    }

    public void setC(Competition C) {
        // Registration comes before the assignment, so change events from a Competition reach
        // onFieldChange through local field 0.
        updateRegistration(0, C);
        this.mC = C;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeC((Competition) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole object and returns true. Ids 70 and 212 map to bits 2 and 4. Any
     * other id returns false, and no rebind is queued.
     */
    private boolean onChangeC(Competition C, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 70:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 212:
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
        String matchDate = null;
        String dayFull = null;
        String competitionName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Competition c = this.mC;
        // Mask 15 covers every bit, and the inner masks choose which values to compute.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8, so a change under field id 212 recomputes only the date
            // text. matchDate stays null when c is null and is still passed to
            // DateUtils.getDateNormal.
            if ((13 & dirtyFlags) != 0) {
                if (c != null) {
                    matchDate = c.getMatchDate();
                }
                dayFull = DateUtils.getDateNormal(matchDate, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            }
            // Mask 11 is bits 1, 2 and 8, so field id 70 refreshes only the name.
            if ((11 & dirtyFlags) != 0 && c != null) {
                competitionName = c.getCompetitionName();
            }
        }
        if ((8 & dirtyFlags) != 0) {
            LayoutUtil.setLayoutHeight(this.mboundView0, 24);
            LayoutUtil.setMarginLeft(this.mboundView2, 8);
            LayoutUtil.setTextSize(this.mboundView2, 11);
            LayoutUtil.setTextSize(this.mboundView3, 11);
            LayoutUtil.setLayoutHeight(this.smallBlueDot1, 8);
            LayoutUtil.setLayoutWidth(this.smallBlueDot1, 8);
        }
        // Each text view is written only under its own mask. A pass triggered by bit 2 alone
        // leaves dayFull null but never writes it over the date view.
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, competitionName);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dayFull);
        }
    }

    public static ItemCompetitionListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_competition_list_0".equals(view.getTag())) {
            return new ItemCompetitionListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
