/*
 * Binds one list row to a Question and an EntryDetail: it shows the question's player avatar and
 * name, and shows an extra image only when both objects carry the same player id. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes just the views whose inputs changed. invalidateAll sets one bit
 * that every mask tests, so the constructor's call forces a full first pass, which also applies
 * the fixed layout sizes that are set only then.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

public class ItemQuCpt2Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView avatar;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private com.pelromex.deerwar.model.entity.EntryDetail mDtl;
    private com.pelromex.deerwar.model.entity.Question mQ;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs; the flag mapping at the end of the class gives each bit's meaning.
     */
    private long mDirtyFlags = -1;

    public ItemQuCpt2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Collects the 4 layout views by index: 0 is the RelativeLayout root container, 1 the
        // avatar, 2 the name text and 3 the image whose visibility depends on the id match.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 lies inside every mask executeBindings
                // tests (0x7f, 0x73, 0x45, 0x49), so this bit alone reloads every value and
                // reapplies the layout sizes.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // These two ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (272 == variableId) {
            setQ((com.pelromex.deerwar.model.entity.Question) variable);
        }
        else if (104 == variableId) {
            setDtl((com.pelromex.deerwar.model.entity.EntryDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQ(com.pelromex.deerwar.model.entity.Question Q) {
        // Moves the change listener in slot 0 to the new object, so later property changes on Q
        // arrive in onFieldChange with localFieldId 0; bit 0x1 then refreshes every Q-dependent
        // view.
        updateRegistration(0, Q);
        this.mQ = Q;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public void setDtl(com.pelromex.deerwar.model.entity.EntryDetail Dtl) {
        // Follows the same pattern as setQ, using slot 1; bit 0x2 appears only in mask 0x73, so a
        // new Dtl refreshes nothing but the match image's visibility.
        updateRegistration(1, Dtl);
        this.mDtl = Dtl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    private static final String TAG_LAYOUT = "layout/item_qu_cpt_2_0";
    public static ItemQuCpt2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's tag string, before
        // the constructor casts any child view by index.
        if (!TAG_LAYOUT.equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemQuCpt2Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQ((com.pelromex.deerwar.model.entity.Question) object, fieldId);
            case 1:
                return onChangeDtl((com.pelromex.deerwar.model.entity.EntryDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQ(com.pelromex.deerwar.model.entity.Question Q, int fieldId) {
        // Field id 0 counts as a change of the whole Q and sets the same bit as setQ; 248, 253 and
        // 252 set the bits the flag mapping lists for avatar url, name and player id, so only the
        // view that reads that property is redrawn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 248: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 252: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDtl(com.pelromex.deerwar.model.entity.EntryDetail Dtl, int fieldId) {
        // Here too, 252 is the player id field; its bit 0x20, like 0x2, is tested only by mask
        // 0x73 and so affects only the match image.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 252: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the bindings
        // run sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long qPlayerId = 0;
        java.lang.String qPlayerAvatarUrl = null;
        com.pelromex.deerwar.model.entity.Question Q = mQ;
        boolean dtlPlayerIdQPlayerId = false;
        com.pelromex.deerwar.model.entity.EntryDetail Dtl = mDtl;
        java.lang.String qPlayerName = null;
        long dtlPlayerId = 0;
        int dtlPlayerIdQPlayerIdViewVISIBLEViewGONE = 0;

        // Mask 0x73 covers Q, Dtl, both player ids and the full-invalidate bit; 0x45 covers Q, its
        // avatar url and full invalidate; 0x49 covers Q, its name and full invalidate. A null Q
        // leaves the id at 0 and the strings null.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x73L) != 0)) {

                    if (Q != null) {
                        // read Q.playerId
                        qPlayerId = Q.getPlayerId();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (Q != null) {
                        // read Q.playerAvatarUrl
                        qPlayerAvatarUrl = Q.getPlayerAvatarUrl();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (Q != null) {
                        // read Q.playerName
                        qPlayerName = Q.getPlayerName();
                    }
            }
        }

        // Dtl.playerId is reread whenever either object or either id changed, because the
        // comparison needs both sides, and a null Dtl counts as id 0. Example: ids 7 and 7 give
        // View.VISIBLE, 7 and 9 give View.GONE, and two null objects compare 0 with 0 and give
        // View.VISIBLE.
        if ((dirtyFlags & 0x73L) != 0) {

                if (Dtl != null) {
                    // read Dtl.playerId
                    dtlPlayerId = Dtl.getPlayerId();
                }


                // read Dtl.playerId == Q.playerId
                dtlPlayerIdQPlayerId = (dtlPlayerId) == (qPlayerId);
            if((dirtyFlags & 0x73L) != 0) {
                if(dtlPlayerIdQPlayerId) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read Dtl.playerId == Q.playerId ? View.VISIBLE : View.GONE
                dtlPlayerIdQPlayerIdViewVISIBLEViewGONE = ((dtlPlayerIdQPlayerId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The fixed avatar size, root padding, name margin and text size, and match image size are
        // set only on the full-invalidate bit, so data changes never reapply them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.avatar, 40);

            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.avatar, 40);

            com.jp.promptdialog.util.LayoutUtil.setPaddingBottom(this.mboundView0, 24);

            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.mboundView0, 24);

            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.mboundView0, 24);

            com.jp.promptdialog.util.LayoutUtil.setPaddingTop(this.mboundView0, 24);

            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView2, 10);

            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView2, 15);

            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView3, 36);

            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.mboundView3, 36);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Runs when Q, its avatar url or the full-invalidate bit changed; with a null Q the
            // url passed is null.
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.loadImageWithError(this.avatar, qPlayerAvatarUrl, 0, (java.lang.String) null, 40, 40);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qPlayerName);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // Runs only under the same 0x73 mask as the comparison above, so the visibility is
            // written only in passes that recomputed it.
            this.mboundView3.setVisibility(dtlPlayerIdQPlayerIdViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Q
        flag 1 (0x2L): Dtl
        flag 2 (0x4L): Q.playerAvatarUrl
        flag 3 (0x8L): Q.playerName
        flag 4 (0x10L): Q.playerId
        flag 5 (0x20L): Dtl.playerId
        flag 6 (0x40L): all views (set by invalidateAll)
        flag 7 (0x80L): Dtl.playerId != Q.playerId
        flag 8 (0x100L): Dtl.playerId == Q.playerId
    flag mapping end*/
}
