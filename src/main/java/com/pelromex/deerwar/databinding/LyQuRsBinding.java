/*
 * Binds a result layout with an avatar, choice text and left and right labels to a User variable.
 * It uses two dirty bits: 0x1 when setUser stores a user, and 0x2 when invalidateAll requests the
 * fixed layout values. executeBindings reads the avatar URL whenever either bit is set and a user
 * exists. It applies the LayoutUtil sizes only for bit 0x2 and loads the avatar image for either
 * bit. For example, after construction and a later setUser, the flags hold 0x3, so sizes are
 * applied and the image is loaded; a later setUser alone sets only 0x1, so just the image reloads.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class LyQuRsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView left;
    /**
     * mboundView0 is the root LinearLayout; it is kept only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final View mboundView4;
    private final RelativeLayout mboundView5;
    public final TextView myChoiceIs;
    public final TextView right;
    public final ImageViewCircle userAvatar;
    private long mDirtyFlags = -1L;
    /**
     * Null until setUser is called; executeBindings then leaves the avatar URL null.
     */
    private User mUser;

    public LyQuRsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, all located by binding tag, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        TextView bind0 = (TextView) bindings[7];
        this.left = bind0;
        this.left.setTag(null);
        LinearLayout bind1 = (LinearLayout) bindings[0];
        this.mboundView0 = bind1;
        this.mboundView0.setTag(null);
        LinearLayout bind2 = (LinearLayout) bindings[1];
        this.mboundView1 = bind2;
        this.mboundView1.setTag(null);
        TextView bind3 = (TextView) bindings[2];
        this.mboundView2 = bind3;
        this.mboundView2.setTag(null);
        View bind4 = (View) bindings[4];
        this.mboundView4 = bind4;
        this.mboundView4.setTag(null);
        RelativeLayout bind5 = (RelativeLayout) bindings[5];
        this.mboundView5 = bind5;
        this.mboundView5.setTag(null);
        TextView bind6 = (TextView) bindings[3];
        this.myChoiceIs = bind6;
        this.myChoiceIs.setTag(null);
        TextView bind7 = (TextView) bindings[8];
        this.right = bind7;
        this.right.setTag(null);
        ImageViewCircle bind8 = (ImageViewCircle) bindings[6];
        this.userAvatar = bind8;
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, but the avatar is still reloaded because executeBindings checks
            // the avatar against mask 0x3, which includes 0x2.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Variable id 337 is the only one accepted; a value that is not a User fails the cast
            // with ClassCastException, and any other id returns false.
            case 337:
                setUser((User) variable);
                return true;
        }
        return false;
    }

    public void setUser(User User) {
        // The field is stored before the dirty bit is raised, so a pass triggered by the bit reads
        // the new user.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 337 on this binding, then schedules a rebind.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null unless a user is present and a relevant bit is set; a null URL is still
        // passed to loadImage.
        String userAvatar = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUser is read once into a local so both later checks use the same user.
        User user = mUser;
            // With no user the URL stays null; with a user, either bit 0x1 or 0x2 triggers the
            // read.
            if ((dirtyFlags & 0x3L) != 0 && user != null) {
                        userAvatar = user.getAvatarUrl();
            }
        // Only invalidateAll sets bit 0x2, so setUser never reapplies these margins, text sizes
        // and heights.
        if ((dirtyFlags & 0x2L) != 0) {
                LayoutUtil.setMarginBottom(this.left, 10);
                LayoutUtil.setMarginLeft(this.left, 24);
                LayoutUtil.setTextSize(this.left, 15);
                LayoutUtil.setPaddingLeft(this.mboundView1, 24);
                LayoutUtil.setPaddingRight(this.mboundView1, 24);
                LayoutUtil.setLayoutHeight(this.mboundView1, 40);
                LayoutUtil.setTextSize(this.mboundView2, 15);
                // mboundView4 is given a height of 1 and mboundView5 a height of 128.
                LayoutUtil.setLayoutHeight(this.mboundView4, 1);
                LayoutUtil.setLayoutHeight(this.mboundView5, 128);
                LayoutUtil.setTextSize(this.myChoiceIs, 15);
                LayoutUtil.setMarginBottom(this.right, 10);
                LayoutUtil.setMarginRight(this.right, 24);
                LayoutUtil.setTextSize(this.right, 15);
                // The avatar view is sized 40 by 40 here, and loadImage below is passed the same
                // 40 and 40.
                LayoutUtil.setMarginTop(this.userAvatar, 20);
                LayoutUtil.setLayoutHeight(this.userAvatar, 40);
                LayoutUtil.setLayoutWidth(this.userAvatar, 40);
        }
        // Runs for either bit, so the image view is refreshed after setUser and after
        // invalidateAll, including with a null URL when no user is set.
        if ((dirtyFlags & 0x3L) != 0) {
            MyDataBindingAdapterUtils.loadImage(this.userAvatar, userAvatar, 40, 40);
        }
    }

    public static LyQuRsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; anything else throws with the tag found.
        if (!"layout/ly_qu_rs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LyQuRsBinding(bindingComponent, view);
    }
}
