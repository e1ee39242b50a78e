/*
 * Binds a layout's views to an entry-detail object and a title. It shows rank, total score,
 * remaining salary and a reformatted update time as text, and hands the title to an included title
 * binding. Setters store a variable, set a bit in mDirtyFlags and request a rebind, while observed
 * changes on the entry detail arrive through onFieldChange and set finer bits. executeBindings
 * snapshots and clears the flags, then recomputes only the texts whose mask overlaps them. Fixed
 * layout sizing is applied only on a full invalidation, and the included title binding is
 * invalidated, checked and executed together with this one.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPersonalLineupBinding extends ViewDataBinding  {

    /**
     * Describes one included layout: the title layout sits under the root (slot 0), and its
     * binding is placed in slot 12 of the 17-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {12},
            new int[] {com.pelromex.deerwar.R.layout.title});
        // Views found by id rather than by binding tag, each mapped to its slot (13 to 16) in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 13);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.lineup_football, 14);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.lineup_basketball, 15);
        sViewsWithIds.put(2131558545, 16);
    }
    // views
    public final com.pelromex.deerwar.widget.LineupBasketball lineupBasketball;
    public final com.pelromex.deerwar.widget.LineupFootball lineupFootball;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutHeader;
    private final android.widget.TextView textUpdatedTimeLabel;
    private final android.widget.TextView textUpdatedTime;
    private final android.widget.TextView textLabel2;
    private final android.widget.TextView textRank;
    private final android.widget.TextView textLabel4;
    private final android.widget.TextView textTotalScore;
    private final android.widget.LinearLayout layoutFooter;
    private final android.widget.TextView textLabel7;
    private final android.widget.TextView textRemainderSalary;
    private final android.view.View viewDivider;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View statusBar;
    public final com.pelromex.deerwar.databinding.TitleBinding titleLayout;
    // variables
    private com.pelromex.deerwar.model.entity.EntryDetail mEntryDetail;
    private com.pelromex.deerwar.view.ITitle mTitle;
    private android.content.Context mContext;

    // Update flag Bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalLineupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: slot 0 for the entry detail and slot 1 for
        // the title binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 17-slot array with the tagged views, the included
        // title binding and the id-mapped views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.lineupBasketball = (com.pelromex.deerwar.widget.LineupBasketball) bindings[15];
        this.lineupFootball = (com.pelromex.deerwar.widget.LineupFootball) bindings[14];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared once the view is held in a field.
        this.layoutRoot.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[1];
        this.layoutHeader.setTag(null);
        this.textUpdatedTimeLabel = (android.widget.TextView) bindings[10];
        this.textUpdatedTimeLabel.setTag(null);
        this.textUpdatedTime = (android.widget.TextView) bindings[11];
        this.textUpdatedTime.setTag(null);
        this.textLabel2 = (android.widget.TextView) bindings[2];
        this.textLabel2.setTag(null);
        this.textRank = (android.widget.TextView) bindings[3];
        this.textRank.setTag(null);
        this.textLabel4 = (android.widget.TextView) bindings[4];
        this.textLabel4.setTag(null);
        this.textTotalScore = (android.widget.TextView) bindings[5];
        this.textTotalScore.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[6];
        this.layoutFooter.setTag(null);
        this.textLabel7 = (android.widget.TextView) bindings[7];
        this.textLabel7.setTag(null);
        this.textRemainderSalary = (android.widget.TextView) bindings[8];
        this.textRemainderSalary.setTag(null);
        this.viewDivider = (android.view.View) bindings[9];
        this.viewDivider.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[16];
        this.statusBar = (android.view.View) bindings[13];
        this.titleLayout = (com.pelromex.deerwar.databinding.TitleBinding) bindings[12];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences titleLayout;
        // it also schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested by executeBindings, so the next pass recomputes
                // every text, reapplies the fixed sizing and pushes the title.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated as well, so both re-render on the next pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even one only a field change set; otherwise the
            // answer falls to the included title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a numeric variable id to its typed setter. A value of the wrong type fails the
        // cast with ClassCastException, and an unknown id returns false so the caller learns
        // nothing was set.
        boolean variableSet = true;
            if (112 == variableId) {
                setEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) variable);
            }
            else if (325 == variableId) {
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
            }
            else if (84 == variableId) {
                setContext((android.content.Context) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEntryDetail(com.pelromex.deerwar.model.entity.EntryDetail EntryDetail) {
        // Registers the new object under local slot 0 before storing it, so its later property
        // changes reach onFieldChange case 0.
        updateRegistration(0, EntryDetail);
        this.mEntryDetail = EntryDetail;
        synchronized(this) {
            // 0x1 is in every entry-detail mask, so a new object refreshes rank, score, salary and
            // update time together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x4 is tested only by the 0x44 mask, so setting the title touches nothing but the
            // included title binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public void setContext(android.content.Context Context) {
        // Only stores the value; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; a true result tells the base class the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntryDetail((com.pelromex.deerwar.model.entity.EntryDetail) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntryDetail(com.pelromex.deerwar.model.entity.EntryDetail EntryDetail, int fieldId) {
        // Field id 0 marks the whole object changed and is folded into 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id on the entry detail is ignored and requests no rebind.
        return false;
    }
    private boolean onChangeTitleLayout(com.pelromex.deerwar.databinding.TitleBinding TitleLayout, int fieldId) {
        // A wholesale change of the included binding sets 0x2. No mask in executeBindings tests
        // that bit, but it keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by a change arriving
            // mid-pass land in the cleared field and are handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryDetailGetUpdatedTime = null;
        com.pelromex.deerwar.model.entity.EntryDetail entryDetail = mEntryDetail;
        // These defaults stand when entryDetail is null: rank 0 renders as "0", and updatedTime
        // stays null.
        int entryDetailRank = 0;
        java.lang.String javaLangStringValueOfRemainderSalary = null;
        float entryDetailTotalScore = 0f;
        com.pelromex.deerwar.view.ITitle title = mTitle;
        java.lang.String javaLangStringValueOfRank = null;
        java.lang.String javaLangStringValueOfTotalScore = null;
        java.lang.String formatUpdatedTime = null;
        int entryDetailRemainderSalary = 0;

        // The outer guard 0x71 joins every entry-detail bit with the full-refresh bit. For
        // example, flags 0x4 (title only) skip every computation here.
        if ((dirtyFlags & 0x71L) != 0) {
                if ((dirtyFlags & 0x51L) != 0) {
                    if (entryDetail != null) {
                        // read entryDetail.rank
                        entryDetailRank = entryDetail.getRank();
                    }
                    // read String.valueOf(entryDetail.rank)
                    javaLangStringValueOfRank = java.lang.String.valueOf(entryDetailRank);
                }
                // Score and salary have no field-level bit, so they refresh only on 0x1 or 0x40.
                // The static getters receive entryDetail itself without a null check.
                if ((dirtyFlags & 0x41L) != 0) {
                    // read EntryDetail.getRemainderSalary(entryDetail)
                    entryDetailRemainderSalary = com.pelromex.deerwar.model.entity.EntryDetail.getRemainderSalary(entryDetail);
                    // read EntryDetail.getTotalScore(entryDetail)
                    entryDetailTotalScore = com.pelromex.deerwar.model.entity.EntryDetail.getTotalScore(entryDetail);
                    javaLangStringValueOfRemainderSalary = java.lang.String.valueOf(entryDetailRemainderSalary);
                    // String.valueOf on the float score gives "12.5" for 12.5f and "12.0" for 12f.
                    javaLangStringValueOfTotalScore = java.lang.String.valueOf(entryDetailTotalScore);
                }
                // Reached only on 0x1, 0x20 or 0x40. With no entry detail, the time string passed
                // for formatting is null.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (entryDetail != null) {
                        // read entryDetail.updatedTime
                        entryDetailGetUpdatedTime = entryDetail.getUpdatedTime();
                    }
                    // read com.pelromex.deerwar.util.DateUtils.getDateNormal(entryDetail.updatedTime, "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "yyyy/MM/dd HH:mm:ss")
                    formatUpdatedTime = com.pelromex.deerwar.util.DateUtils.getDateNormal(entryDetailGetUpdatedTime, "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "yyyy/MM/dd HH:mm:ss");
                }
        }
        // The fixed sizing depends on no variable, so it runs only on a full refresh (0x40), as in
        // the first pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {
                com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.layoutHeader, 30);
                com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.layoutHeader, 30);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.layoutHeader, 50);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textUpdatedTimeLabel, 13);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textUpdatedTime, 13);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textLabel2, 13);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textRank, 13);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textLabel4, 13);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textTotalScore, 13);
                com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.layoutFooter, 15);
                com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.layoutFooter, 30);
                com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.layoutFooter, 30);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.layoutFooter, 50);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textLabel7, 13);
                com.jp.promptdialog.util.LayoutUtil.setTextSize(this.textRemainderSalary, 13);
                com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.viewDivider, 40);
        }
        // Each view write repeats its compute block's mask, so a text is set only when it was
        // recomputed in this same pass.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdatedTime, formatUpdatedTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRank, javaLangStringValueOfRank);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalScore, javaLangStringValueOfTotalScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRemainderSalary, javaLangStringValueOfRemainderSalary);
        }
        // 0x44 covers a new title (0x4) or a full refresh (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the included binding's own pending work after its title is set, so it renders the
        // new title in this pass.
        executeBindingsOn(titleLayout);
    }

    public static ActivityPersonalLineupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses a root view whose tag does not name this layout, throwing RuntimeException
        // rather than mapping slots against the wrong tree.
        if (!"layout/activity_personal_lineup_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityPersonalLineupBinding(bindingComponent, view);
    }
}
