/*
 * Binds the login screen's inflated views to a LoginActivity and an ITitle. The constructor pulls
 * 27 slots out of the layout with mapBindings, keeps the views it needs as fields, and schedules a
 * first pass. setActivity and setTitle, or setVariable routing ids 2 and 325 to them, store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and does only the work they call for. A full rebind applies fixed
 * sizes through LayoutUtil, an activity change wires two reusable click listeners, and a title
 * change is forwarded to the included title binding, which then executes too.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.LoginActivity;
import com.pelromex.deerwar.view.ITitle;
import com.pelromex.deerwar.widget.CountDownButton;
import com.pelromex.deerwar.widget.ImageViewCircle;

public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Describes the single included title layout inside root slot 0, so mapBindings creates its
     * nested binding in slot 25.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots; only the status bar, at slot
     * 26.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btn1;
    public final TextView btn2;
    public final CheckBox checkBox;
    public final CheckBox checkbox;
    public final ImageView close;
    public final EditText etMobile;
    public final EditText etVerificationCode;
    public final CountDownButton getCode;
    public final RelativeLayout layoutAnnouncement;
    public final Button loginBtn;
    private LoginActivity mActivity;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1;
    /**
     * Cached across passes, so a new activity only retargets the existing listener instead of
     * allocating another.
     */
    private OnClickListenerImpl mLoginByMobileListener;
    private OnClickListenerImpl1 mLoginByWeChatListener;
    private ITitle mTitle;
    public final View statusBar;
    private final LinearLayout mboundView01;
    private final TextView mboundView10;
    private final View mboundView12;
    private final LinearLayout mboundView14;
    private final TextView mboundView16;
    private final TextView mboundView18;
    private final TextView mboundView2;
    private final LinearLayout mboundView20;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final RelativeLayout mboundView4;
    private final TextView mboundView6;
    private final View mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Its pending state is folded into hasPendingBindings, and it is executed at the end of every
     * executeBindings pass.
     */
    private final TitleBinding titleBinding;
    public final ImageViewCircle weChatBtn;

    /**
     * Forwards clicks on loginBtn to LoginActivity.loginByMobile.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginActivity value;

        @Instrumented
        public void onClick(View arg0) {
            // Reports the click to VdsAgent before calling into the activity.
            VdsAgent.onClick(this, arg0);
            this.value.loginByMobile(arg0);
        }

        /**
         * Returning null for a null activity makes the caller clear the button's listener rather
         * than install one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on weChatBtn to LoginActivity.loginByWeChat, with the same null handling in
     * setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginActivity value;

        @Instrumented
        public void onClick(View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.loginByWeChat(arg0);
        }

        public OnClickListenerImpl1 setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    static {
        // 27 slots, matching indices 0 through 26 read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{25}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 26);
    }

    /**
     * The root must carry this layout's tag (see bind); the 0 passed to super means no local
     * fields are observed, which is why onFieldChange always returns false.
     */
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each slot is filled from the tag or id the layout gave that view, so the casts below
        // depend on this slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btn1 = (TextView) bindings[17];
        // Clears the tag mapBindings used to locate the view.
        this.btn1.setTag(null);
        this.btn2 = (TextView) bindings[19];
        this.btn2.setTag(null);
        this.checkBox = (CheckBox) bindings[24];
        this.checkBox.setTag(null);
        this.checkbox = (CheckBox) bindings[15];
        this.checkbox.setTag(null);
        this.close = (ImageView) bindings[3];
        this.close.setTag(null);
        this.etMobile = (EditText) bindings[7];
        this.etMobile.setTag(null);
        this.etVerificationCode = (EditText) bindings[11];
        this.etVerificationCode.setTag(null);
        this.getCode = (CountDownButton) bindings[5];
        this.getCode.setTag(null);
        this.layoutAnnouncement = (RelativeLayout) bindings[1];
        this.layoutAnnouncement.setTag(null);
        this.loginBtn = (Button) bindings[13];
        this.loginBtn.setTag(null);
        // Slot 25 holds the nested binding created for the included title layout, not a view.
        this.titleBinding = (TitleBinding) bindings[25];
        setContainedBinding(this.titleBinding);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Found by id only, so unlike the other views its tag is not cleared.
        this.statusBar = (View) bindings[26];
        this.weChatBtn = (ImageViewCircle) bindings[21];
        this.weChatBtn.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the fixed layout values are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 4 instead of OR-ing, and invalidates the title binding too, so
     * both redo everything on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the nested title binding has unapplied changes; the flag is read
     * under the same lock the setters use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 2 (activity) or 325 (title), telling the caller the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setActivity((LoginActivity) variable);
                break;
            case 325:
                setTitle((ITitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 and announces property 2 before requesting the rebind that retargets both click
     * listeners.
     */
    public void setActivity(LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 2 so the next pass forwards the title to titleBinding; property 325 is announced.
     */
    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    /**
     * Always false because this binding observes no local fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        LoginActivity activity;
        ITitle title;
        OnClickListenerImpl activityLoginByMobileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityLoginByWeChatAndroidViewViewOnClickListener = null;
        // Copying and zeroing under the lock means a setter running during the rest of this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        activity = this.mActivity;
        title = this.mTitle;
        // Flag bits: 1 = activity, 2 = title, 4 = full rebind
        if ((dirtyFlags & 5) != 0 && activity != null) {
            OnClickListenerImpl impl;
            if (this.mLoginByMobileListener == null) {
                impl = new OnClickListenerImpl();
                this.mLoginByMobileListener = impl;
            } else {
                impl = this.mLoginByMobileListener;
            }
            // Reuses the cached listener and only changes its target activity.
            activityLoginByMobileAndroidViewViewOnClickListener = impl.setValue(activity);
            OnClickListenerImpl1 impl1;
            if (this.mLoginByWeChatListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mLoginByWeChatListener = impl1;
            } else {
                impl1 = this.mLoginByWeChatListener;
            }
            activityLoginByWeChatAndroidViewViewOnClickListener = impl1.setValue(activity);
        }
        if ((dirtyFlags & 4) != 0 && (4 & dirtyFlags) != 0) {
            dirtyFlags |= 8;
        }
        // These values depend on no variable, so they run only when invalidateAll has set bit 4,
        // never on an activity or title change alone.
        if ((dirtyFlags & 4) != 0) {
            LayoutUtil.setTextSize(this.btn1, 13);
            LayoutUtil.setTextSize(this.btn2, 13);
            // 8 is View.GONE, so this checkbox is hidden and takes no space.
            this.checkBox.setVisibility(8);
            LayoutUtil.setMarginRight(this.checkbox, 4);
            LayoutUtil.setMarginRight(this.close, 12);
            LayoutUtil.setLayoutHeight(this.close, 24);
            LayoutUtil.setLayoutWidth(this.close, 24);
            LayoutUtil.setTextSize(this.etMobile, 17);
            LayoutUtil.setLayoutWidth(this.etMobile, 150);
            LayoutUtil.setTextSize(this.etVerificationCode, 17);
            LayoutUtil.setTextSize(this.getCode, 15);
            LayoutUtil.setLayoutHeight(this.getCode, 32);
            LayoutUtil.setLayoutWidth(this.getCode, 104);
            LayoutUtil.setLayoutHeight(this.layoutAnnouncement, 36);
            LayoutUtil.setMarginTop(this.loginBtn, 32);
            LayoutUtil.setTextSize(this.loginBtn, 17);
            LayoutUtil.setLayoutHeight(this.loginBtn, 44);
            LayoutUtil.setLayoutWidth(this.loginBtn, 279);
            LayoutUtil.setTextSize(this.mboundView10, 17);
            LayoutUtil.setLayoutWidth(this.mboundView10, 80);
            LayoutUtil.setMarginLeft(this.mboundView12, 24);
            LayoutUtil.setMarginRight(this.mboundView12, 24);
            LayoutUtil.setMarginTop(this.mboundView14, 24);
            LayoutUtil.setTextSize(this.mboundView16, 13);
            LayoutUtil.setTextSize(this.mboundView18, 13);
            LayoutUtil.setMarginLeft(this.mboundView2, 24);
            LayoutUtil.setTextSize(this.mboundView2, 13);
            LayoutUtil.setMarginLeft(this.mboundView20, 20);
            LayoutUtil.setMarginRight(this.mboundView20, 20);
            LayoutUtil.setMarginTop(this.mboundView20, 62);
            LayoutUtil.setMarginTop(this.mboundView22, 18);
            LayoutUtil.setTextSize(this.mboundView22, 13);
            LayoutUtil.setTextSize(this.mboundView23, 13);
            LayoutUtil.setMarginLeft(this.mboundView4, 24);
            LayoutUtil.setMarginRight(this.mboundView4, 24);
            LayoutUtil.setMarginTop(this.mboundView4, 64);
            LayoutUtil.setLayoutHeight(this.mboundView4, 40);
            LayoutUtil.setTextSize(this.mboundView6, 17);
            LayoutUtil.setLayoutWidth(this.mboundView6, 80);
            LayoutUtil.setMarginLeft(this.mboundView8, 24);
            LayoutUtil.setMarginRight(this.mboundView8, 24);
            LayoutUtil.setMarginLeft(this.mboundView9, 24);
            LayoutUtil.setMarginRight(this.mboundView9, 24);
            LayoutUtil.setLayoutHeight(this.mboundView9, 40);
            LayoutUtil.setLayoutHeight(this.weChatBtn, 44);
            LayoutUtil.setLayoutWidth(this.weChatBtn, 44);
        }
        // Also runs when the activity is null, in which case both locals are null and the buttons'
        // click listeners are removed.
        if ((dirtyFlags & 5) != 0) {
            this.loginBtn.setOnClickListener(activityLoginByMobileAndroidViewViewOnClickListener);
            this.weChatBtn.setOnClickListener(activityLoginByWeChatAndroidViewViewOnClickListener);
        }
        // Mask 6 covers title or full rebind; a null title is forwarded as null.
        if ((dirtyFlags & 6) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the nested binding's pending work in this same pass, after its title has been
        // updated.
        executeBindingsOn(this.titleBinding);
    }

    /**
     * Accepts only a root tagged "layout/activity_login_0"; any other tag, including none, throws.
     */
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
