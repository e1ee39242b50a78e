/*
 * Shows a check image on whichever of two rows matches the user's sex, sizes both images, and
 * passes a title into an included title layout. setTitle and setUser set bits 0x2 and 0x4 and
 * request a rebind; invalidateAll sets 0x8. executeBindings reads the user's sex once and turns it
 * into visible or gone for each image. It applies the sizing on full invalidation, forwards the
 * title, and then runs the include's own pass.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds the sex setting screen. The check mark shows on the side matching user.sex.
 */
public class ActivitySexBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in 0, the two images in 1 and 2, the title include in 3, then the
        // status bar and the two row layouts by id in 4 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {3},
            new int[] {com.pelromex.deerwar.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelromex.deerwar.R.id.status_bar, 4);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.layout_boy, 5);
        sViewsWithIds.put(com.pelromex.deerwar.R.id.layout_girl, 6);
    }
    // views
    public final android.widget.ImageView imgBoy;
    public final android.widget.ImageView imgGirl;
    public final android.widget.RelativeLayout layoutBoy;
    public final android.widget.RelativeLayout layoutGirl;
    public final TitleBinding layoutTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.view.View statusBar;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;
    private com.pelromex.deerwar.model.entity.User mUser;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, which onFieldChange treats as the title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgBoy = (android.widget.ImageView) bindings[1];
        this.imgBoy.setTag(null);
        this.imgGirl = (android.widget.ImageView) bindings[2];
        this.imgGirl.setTag(null);
        this.layoutBoy = (android.widget.RelativeLayout) bindings[5];
        this.layoutGirl = (android.widget.RelativeLayout) bindings[6];
        this.layoutTitle = (TitleBinding) bindings[3];
        // Containment makes the title include's rebind requests go through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 selects every branch of executeBindings, because the masks 0xc, 0xa and
                // 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        // The title include is also reset, so it reruns fully when executeBindingsOn reaches it.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only title and user are accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case com.pelromex.deerwar.BR.title :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            case com.pelromex.deerwar.BR.user :
                setUser((com.pelromex.deerwar.model.entity.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        // Neither the title nor the user is observed, so a change made inside the user object
        // shows only after setUser is called again.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelromex.deerwar.BR.title);
        super.requestRebind();
    }
    public void setUser(com.pelromex.deerwar.model.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.pelromex.deerwar.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.pelromex.deerwar.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.pelromex.deerwar.databinding.TitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true; any other field id returns false and
            // marks nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setter called meanwhile sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Stays 0 when the user is null, so the SexEnum constant with ordinal 0 gets its image
        // shown and the other image is gone.
        int userSex = 0;
        com.pelromex.deerwar.model.entity.User user = mUser;
        int userSexSexEnumBoyOrdinalViewVISIBLEViewGONE = 0;
        int userSexSexEnumGirlOrdinalViewVISIBLEViewGONE = 0;
        com.pelromex.deerwar.view.ITitle title = mTitle;

        // 0xc is user (0x4) or full invalidation (0x8). Example: after only setUser the flags are
        // 0x4, so the sex is read, while 0x4 & 0x8 is 0 and the sizing is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (user != null) {
                    // read user.sex
                    userSex = user.getSex();
                }

                // read user.sex == SexEnum.boy.ordinal() ? View.VISIBLE : View.GONE
                userSexSexEnumBoyOrdinalViewVISIBLEViewGONE = ((userSex == com.pelromex.deerwar.model.myenum.SexEnum.boy.ordinal()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read user.sex == SexEnum.girl.ordinal() ? View.VISIBLE : View.GONE
                userSexSexEnumGirlOrdinalViewVISIBLEViewGONE = ((userSex == com.pelromex.deerwar.model.myenum.SexEnum.girl.ordinal()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A margin, height and width of 20 each are applied to both images only on full
        // invalidation, that is, on the first pass and after any invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.imgBoy, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.imgBoy, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.imgBoy, 20);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.imgGirl, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.imgGirl, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.imgGirl, 20);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A sex that matches neither enum ordinal leaves both images gone.
            this.imgBoy.setVisibility(userSexSexEnumBoyOrdinalViewVISIBLEViewGONE);
            this.imgGirl.setVisibility(userSexSexEnumGirlOrdinalViewVISIBLEViewGONE);
        }
        // 0xa is title (0x2) or full invalidation; after only setUser, 0x4 & 0xa is 0 and the
        // title is not pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutTitle.setTitle(title);
        }
        // Runs the title include's pending work now, so a newly pushed title shows in this pass.
        executeBindingsOn(layoutTitle);
    }
    public static ActivitySexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or a null tag, throws.
        if (!"layout/activity_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
