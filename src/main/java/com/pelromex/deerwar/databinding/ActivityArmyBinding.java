/*
 * Binds the army screen. It maps a title include and an army header include inside contentLayout,
 * plus a ViewPagerIndicator and a ViewPager, and fixes the indicator's height. It passes an
 * observable Army on to the header binding and an ITitle on to the title binding. setArmy,
 * setTitle and onFieldChange mark bits in mDirtyFlags, with the Army observed in slot 0, the
 * header in slot 1 and the title layout in slot 2. executeBindings takes and clears those bits,
 * forwards whichever values the bits call for, and then runs both included bindings.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ActivityArmyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; both includes sit under contentLayout (slot 1), with the title at index 3
        // and the army header at index 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title", "layout_army_header"},
            new int[] {3, 4},
            new int[] {2130968889,2130968851});
        // status_bar and viewPager have no binding tag and are found by id at indexes 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 5);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.viewPager, 6);
    }
    // views
    public final LayoutArmyHeaderBinding header;
    public final com.pelromex.deerwar.widget.ViewPagerIndicator indicator;
    public final TitleBinding layoutTitle;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    public final android.view.View statusBar;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.pelromex.deerwar.model.entity.Army mArmy;
    private com.pelromex.deerwar.view.ITitle mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    
    public ActivityArmyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the Army, 1 for header and 2 for layoutTitle.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.header = (LayoutArmyHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        // The indicator is found by its binding tag, so that tag is cleared.
        this.indicator = (com.pelromex.deerwar.widget.ViewPagerIndicator) bindings[2];
        this.indicator.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[3];
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusBar = (android.view.View) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings, so a full invalidation sends
                // both the Army and the title and sets the indicator height.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        // header is checked as well, since executeBindings runs it after the title binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 11 :
                setArmy((com.pelromex.deerwar.model.entity.Army) variable);
                break;
            case 325 :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArmy(com.pelromex.deerwar.model.entity.Army Army) {
        // Moves slot 0 to the new Army, so whole-object changes on it reach onChangeArmy instead
        // of those from any earlier Army.
        updateRegistration(0, Army);
        this.mArmy = Army;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArmy((com.pelromex.deerwar.model.entity.Army) object, fieldId);
            case 1 :
                return onChangeHeader((com.pelromex.deerwar.databinding.LayoutArmyHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0, a change to the whole Army, sets 0x1; other field ids return false and start
     * no pass here.
     */
    private boolean onChangeArmy(com.pelromex.deerwar.model.entity.Army Army, int fieldId) {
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
    private boolean onChangeHeader(com.pelromex.deerwar.databinding.LayoutArmyHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The header bit 0x2 and the title-layout bit 0x4 appear in no mask below;
                    // they only schedule a pass, which still ends with the executeBindingsOn
                    // calls.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so that concurrent changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.Army army = mArmy;
        com.pelromex.deerwar.view.ITitle title = mTitle;
        // Example: setArmy sets 0x1; 0x1 & 0x11 is nonzero, so the header receives the Army, even
        // a null one, while 0x1 & 0x18 is 0, so the title is not sent again.
        if ((dirtyFlags & 0x11L) != 0) {

                this.header.setArmy(army);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Height 36, applied only on the first pass or after invalidateAll.
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.indicator, 36);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutTitle.setTitle(title);
        }
        executeBindingsOn(layoutTitle);
        // The header runs after setArmy above, so its pass already sees the Army given to it in
        // this same pass.
        executeBindingsOn(header);
    }
    public static ActivityArmyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view's tag does not name this layout, and includes the tag it found in
        // the message.
        if (!"layout/activity_army_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArmyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): army
        flag 1 (0x2L): header
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
