/*
 * Binds the phone-binding screen. It shows the current user's avatar and nickname, mobile and
 * verification-code inputs, a countdown code button and a title bar. Two variables feed it: a
 * title, which is forwarded to the included title binding, and a User, whose nickname and avatar
 * URL are read in executeBindings. Dirty bits select which of three blocks run. Fixed LayoutUtil
 * sizing runs only on a full invalidation, user-derived content runs on a new user or a full
 * invalidation, and the title push runs on a new title or a full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;
import com.pelromex.deerwar.view.ITitle;
import com.pelromex.deerwar.widget.CountDownButton;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ActivityBindBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is a change from the title include, bit 2 a new title, bit 4 a new user, and bit 8 a
     * full invalidation.
     */
    private long mDirtyFlags;
    public final ImageViewCircle avatar;
    public final Button bind;
    public final TextView btn1;
    public final TextView btn2;
    public final CheckBox checkbox;
    public final EditText etMobile;
    public final EditText etVerificationCode;
    public final CountDownButton getCode;
    /**
     * These hold the last values given to the setters; executeBindings reads them after the flags
     * are cleared.
     */
    private ITitle mTitle;
    private User mUser;
    public final TitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    private final View mboundView11;
    private final LinearLayout mboundView13;
    private final TextView mboundView15;
    private final TextView mboundView17;
    private final LinearLayout mboundView19;
    private final TextView mboundView20;
    private final RelativeLayout mboundView3;
    private final TextView mboundView5;
    private final View mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    public final TextView nickname;
    public final View statusBar;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(23);
        sIncludes = includedLayouts;
        // The title include sits in the root at index 21, and the status bar is the only view
        // found by id, at index 22.
        includedLayouts.setIncludes(0, new String[]{"title"}, new int[]{21}, new int[]{R.layout.title});
        sViewsWithIds.put(R.id.status_bar, 22);
    }

    public ActivityBindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The array has 23 entries, from 0 to 22; indexes 0 to 20 are tagged views in this layout.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.avatar = (ImageViewCircle) bindings[1];
        // Clearing the tag that mapBindings matched frees the view's tag for other uses.
        this.avatar.setTag(null);
        this.bind = (Button) bindings[12];
        this.bind.setTag(null);
        this.btn1 = (TextView) bindings[16];
        this.btn1.setTag(null);
        this.btn2 = (TextView) bindings[18];
        this.btn2.setTag(null);
        this.checkbox = (CheckBox) bindings[14];
        this.checkbox.setTag(null);
        this.etMobile = (EditText) bindings[6];
        this.etMobile.setTag(null);
        this.etVerificationCode = (EditText) bindings[10];
        this.etVerificationCode.setTag(null);
        this.getCode = (CountDownButton) bindings[4];
        this.getCode.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[21];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.statusBar = (View) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is stored, and it falls inside all three masks, so
            // the next pass redoes sizing, user content and the title.
            this.mDirtyFlags = 8;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 325 selects the title and 337 the user; any other id returns false, and the cast throws
     * if the value has the wrong type.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 325:
                setTitle((ITitle) variable);
                return true;
            case 337:
                setUser((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    /**
     * A null user is accepted and stored; on the next pass it clears the nickname, because the
     * extracted values stay null.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String nickname = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        User user = this.mUser;
        String avatarUrl = null;
        // The user is read only when bit 4 or 8 is set and the user is non-null. Otherwise
        // nickname and avatarUrl stay null, and if a bit is set those nulls are still passed to
        // the adapters below.
        if (!((dirtyFlags & 12) == 0 || user == null)) {
            nickname = user.getNickName();
            avatarUrl = user.getAvatarUrl();
        }
        // The sizing block runs only on a full invalidation. Setting a user or title later never
        // resizes the views.
        if ((dirtyFlags & 8) != 0) {
            LayoutUtil.setMarginTop(this.avatar, 24);
            LayoutUtil.setLayoutHeight(this.avatar, 48);
            LayoutUtil.setLayoutWidth(this.avatar, 48);
            LayoutUtil.setMarginTop(this.bind, 32);
            LayoutUtil.setTextSize(this.bind, 17);
            LayoutUtil.setLayoutHeight(this.bind, 44);
            LayoutUtil.setLayoutWidth(this.bind, 279);
            LayoutUtil.setTextSize(this.btn1, 13);
            LayoutUtil.setTextSize(this.btn2, 13);
            LayoutUtil.setMarginRight(this.checkbox, 4);
            LayoutUtil.setTextSize(this.etMobile, 17);
            LayoutUtil.setLayoutWidth(this.etMobile, 150);
            LayoutUtil.setTextSize(this.etVerificationCode, 17);
            LayoutUtil.setTextSize(this.getCode, 15);
            LayoutUtil.setLayoutHeight(this.getCode, 32);
            LayoutUtil.setLayoutWidth(this.getCode, 104);
            LayoutUtil.setMarginLeft(this.mboundView11, 24);
            LayoutUtil.setMarginRight(this.mboundView11, 24);
            LayoutUtil.setLayoutHeight(this.mboundView11, 2);
            LayoutUtil.setMarginTop(this.mboundView13, 24);
            LayoutUtil.setTextSize(this.mboundView15, 13);
            LayoutUtil.setTextSize(this.mboundView17, 13);
            LayoutUtil.setMarginTop(this.mboundView19, 24);
            LayoutUtil.setPaddingLeft(this.mboundView19, 24);
            LayoutUtil.setPaddingRight(this.mboundView19, 24);
            LayoutUtil.setTextSize(this.mboundView20, 13);
            LayoutUtil.setMarginLeft(this.mboundView3, 24);
            LayoutUtil.setMarginRight(this.mboundView3, 24);
            LayoutUtil.setMarginTop(this.mboundView3, 32);
            LayoutUtil.setLayoutHeight(this.mboundView3, 40);
            LayoutUtil.setTextSize(this.mboundView5, 17);
            LayoutUtil.setLayoutWidth(this.mboundView5, 80);
            LayoutUtil.setMarginLeft(this.mboundView7, 24);
            LayoutUtil.setMarginRight(this.mboundView7, 24);
            LayoutUtil.setLayoutHeight(this.mboundView7, 2);
            LayoutUtil.setMarginLeft(this.mboundView8, 24);
            LayoutUtil.setMarginRight(this.mboundView8, 24);
            LayoutUtil.setLayoutHeight(this.mboundView8, 40);
            LayoutUtil.setTextSize(this.mboundView9, 17);
            LayoutUtil.setLayoutWidth(this.mboundView9, 80);
            LayoutUtil.setMarginTop(this.nickname, 12);
            LayoutUtil.setTextSize(this.nickname, 17);
        }
        // For example, after setUser alone the flags are 4: 4 & 12 = 4 loads the avatar and sets
        // the nickname, 4 & 8 = 0 skips sizing, and 4 & 10 = 0 skips the title.
        if ((dirtyFlags & 12) != 0) {
            // The avatar URL goes to the project image loader with fixed extra arguments, and the
            // nickname goes to the standard text adapter.
            MyDataBindingAdapterUtils.loadImageWithError(this.avatar, avatarUrl, 1, (String) null, 48, 48);
            TextViewBindingAdapter.setText(this.nickname, nickname);
        }
        // Mask 10 is a new title or a full invalidation; a change reported only by the title
        // include (bit 1) does not re-push the title.
        if ((dirtyFlags & 10) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // This always runs last, so a title pushed above is applied within the same pass.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityBindBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a null tag, makes this throw a
        // RuntimeException that names the tag.
        if ("layout/activity_bind_0".equals(view.getTag())) {
            return new ActivityBindBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
