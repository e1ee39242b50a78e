/*
 * Binds a competition list item: the competition's name goes into competitionName, and container,
 * avatarLayout and the text get fixed LayoutUtil sizes on full invalidation. The Competition is
 * observed in slot 0, so setCompetition or a change reported by the object sets dirty bits and
 * schedules executeBindings. That pass reads the name again and sets the text.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class FragmentCreateGameChild1Item1Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view70 has no binding expression and fills slot 3, the avatar ImageView.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.view70, 3);
    }
    // views
    public final android.widget.ImageView avatar;
    public final android.widget.RelativeLayout avatarLayout;
    public final android.widget.TextView competitionName;
    public final android.widget.LinearLayout container;
    // variables
    private com.pelromex.deerwar.model.entity.Competition mCompetition;
    private long mDirtyFlags = -1L;

    public FragmentCreateGameChild1Item1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setCompetition for the Competition.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[3];
        this.avatarLayout = (android.widget.RelativeLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.competitionName = (android.widget.TextView) bindings[2];
        this.competitionName.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the layout-only bit; since mask 0x7 covers it, the first pass also sets
                // the text, null until a Competition is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 66 :
                setCompetition((com.pelromex.deerwar.model.entity.Competition) variable);
                return true;
            }
        return false;
    }

    public void setCompetition(com.pelromex.deerwar.model.entity.Competition Competition) {
        // Moves the change listener in slot 0 from the previous Competition to this one.
        updateRegistration(0, Competition);
        this.mCompetition = Competition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompetition((com.pelromex.deerwar.model.entity.Competition) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompetition(com.pelromex.deerwar.model.entity.Competition Competition, int fieldId) {
        switch (fieldId) {
            // 0 is a whole-object change and sets 0x1; 70, named competitionName in the flag map,
            // sets 0x2; both reach the text update through mask 0x7.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelromex.deerwar.model.entity.Competition competition = mCompetition;
        String competitionName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null Competition leaves the name null, which clears the text below.
                if (competition != null) {
                    // read competition.competitionName
                    competitionName = competition.getCompetitionName();
                }
        }
        // Sizes don't depend on the Competition, so they run only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setPadding(this.avatarLayout, 10);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatarLayout, 60);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatarLayout, 60);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.competitionName, 10);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.competitionName, 15);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.container, 12);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.container, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.container, 100);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, competitionName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): competition
        flag 1 (0x2L): competition.competitionName
        flag 2 (0x4L): null
    flag mapping end*/

    public static FragmentCreateGameChild1Item1Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws RuntimeException.
        if (!"layout/fragment_create_game_child_1_item_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateGameChild1Item1Binding(bindingComponent, view);
    }
}
