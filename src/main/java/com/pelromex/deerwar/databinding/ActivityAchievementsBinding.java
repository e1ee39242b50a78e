/*
 * Binds the achievements screen. Besides the included title and head bindings, it shows an
 * observable Army's logo and name and applies fixed heights, margins and text sizes to the army
 * rows. Three observable slots feed onFieldChange: 0 for head, 1 for the Army and 2 for the title
 * layout, and each change sets a bit in mDirtyFlags. executeBindings takes and clears those bits
 * and reads only the Army properties that the bits call for. It then loads the logo, sets the name
 * text and passes the title on, before running both included bindings. setArmy moves slot 1 to the
 * new Army so that its property changes keep arriving.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ActivityAchievementsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the title is included under the root (slot 0) at index 10, and the head
        // layout under contentLayout (slot 1) at index 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {10},
            new int[] {2130968889});
        sIncludes.setIncludes(1, 
            new String[] {"layout_achievements_head"},
            new int[] {11},
            new int[] {2130968848});
        // status_bar and recycler_view carry no binding tag, so they are found by id at indexes 12
        // and 13 and keep their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 12);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.recycler_view, 13);
    }
    // views
    public final android.widget.RelativeLayout army;
    public final android.widget.RelativeLayout armyTitle;
    public final com.jp.promptdialog.widget.ImageViewRectangle avatar;
    public final LayoutAchievementsHeadBinding head;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View statusBar;
    public final TitleBinding titleLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView armyLabel;
    private final android.widget.TextView armyNameText;
    private final android.widget.ImageView arrowImage;
    private final android.widget.RelativeLayout armyInfo;
    private final android.widget.TextView armyMember;
    // variables
    private com.pelromex.deerwar.model.entity.Army mArmy;
    private com.pelromex.deerwar.view.ITitle mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    
    public ActivityAchievementsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots, matching localFieldId values 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.army = (android.widget.RelativeLayout) bindings[4];
        this.army.setTag(null);
        this.armyTitle = (android.widget.RelativeLayout) bindings[2];
        this.armyTitle.setTag(null);
        this.avatar = (com.jp.promptdialog.widget.ImageViewRectangle) bindings[5];
        this.avatar.setTag(null);
        this.head = (LayoutAchievementsHeadBinding) bindings[11];
        setContainedBinding(this.head);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.armyLabel = (android.widget.TextView) bindings[3];
        this.armyLabel.setTag(null);
        this.armyNameText = (android.widget.TextView) bindings[6];
        this.armyNameText.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[7];
        this.arrowImage.setTag(null);
        this.armyInfo = (android.widget.RelativeLayout) bindings[8];
        this.armyInfo.setTag(null);
        this.armyMember = (android.widget.TextView) bindings[9];
        this.armyMember.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.statusBar = (android.view.View) bindings[12];
        this.titleLayout = (TitleBinding) bindings[10];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 remains set; since every mask in executeBindings contains 0x40, a full
                // invalidation rereads both Army properties and pushes the title again.
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        // head is checked too, because executeBindings also runs it.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 11 and 325 are the ids that setArmy and setTitle pass to notifyPropertyChanged; any
            // other id is refused with false.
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
        // Moves observable slot 1 to the new Army, so onChangeArmy receives property changes from
        // this object rather than the previous one.
        updateRegistration(1, Army);
        this.mArmy = Army;
        synchronized(this) {
            // Bit 0x2 on its own triggers both reads, because it is part of masks 0x52 and 0x62.
            mDirtyFlags |= 0x2L;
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
                return onChangeHead((com.pelromex.deerwar.databinding.LayoutAchievementsHeadBinding) object, fieldId);
            case 1 :
                return onChangeArmy((com.pelromex.deerwar.model.entity.Army) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The head bit 0x1 appears in no mask of executeBindings; it only schedules a pass, and that
     * pass ends with executeBindingsOn(head).
     */
    private boolean onChangeHead(com.pelromex.deerwar.databinding.LayoutAchievementsHeadBinding Head, int fieldId) {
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
    /**
     * Field 0 is a change to the whole Army. Fields 17 and 20 are the ids the flag mapping ties to
     * armyLogo and armyName, and each gets its own bit so that only its view is refreshed. Any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeArmy(com.pelromex.deerwar.model.entity.Army Army, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.pelromex.deerwar.databinding.TitleBinding TitleLayout, int fieldId) {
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
        // Snapshot and reset under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when army is null or when their bits are clear; each is only used under
        // the same mask that reads it.
        java.lang.String armyLogo = null;
        java.lang.String armyName = null;
        com.pelromex.deerwar.model.entity.Army army = mArmy;
        com.pelromex.deerwar.view.ITitle title = mTitle;

        // 0x72 combines the Army, logo, name and full-invalidation bits, so the Army is read only
        // when at least one of them is set.
        if ((dirtyFlags & 0x72L) != 0) {

            // Example: a name-only change sets 0x20; 0x20 & 0x52 is 0, so the logo is neither read
            // nor reloaded, while 0x20 & 0x62 is nonzero, so the name is read.
            if ((dirtyFlags & 0x52L) != 0) {

                if (army != null) {
                    // read army.armyLogo
                    armyLogo = army.getArmyLogo();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (army != null) {
                    // read army.armyName
                    armyName = army.getArmyName();
                }
            }
        }
        // These fixed values are applied only on a full invalidation, which includes the first
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.army, 50);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.armyTitle, 40);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.avatar, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 34);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 34);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.armyLabel, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.armyLabel, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.armyNameText, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.armyNameText, 13);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.arrowImage, 24);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.arrowImage, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.arrowImage, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.armyInfo, 40);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.armyMember, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.armyMember, 13);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Uses the same 0x52 mask as the read above, so armyLogo is current whenever this
            // runs; the image is requested at 34 by 34, the avatar size set just above.
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImage(this.avatar, armyLogo, 34, 34);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives a null name when army is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.armyNameText, armyName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs for the title bit 0x8 or on a full invalidation; the title-layout bit 0x4 only
            // schedules a pass, which then ends with the two executeBindingsOn calls.
            this.titleLayout.setTitle(title);
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(head);
    }
    public static ActivityAchievementsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view's tag matches this layout, and reports the tag it found.
        if (!"layout/activity_achievements_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAchievementsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): army
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): title
        flag 4 (0x10L): army.armyLogo
        flag 5 (0x20L): army.armyName
        flag 6 (0x40L): null
    flag mapping end*/
}
