/*
 * Connects the shared title layout to an ITitle so that a tap on the back area calls that title's
 * back method. Pending work is tracked as bits in mDirtyFlags: 0x1 means the title changed and 0x2
 * means a full invalidation. The constructor starts with a full invalidation. setTitle adds the
 * title bit. executeBindings takes and clears the bits under the object's lock, then applies fixed
 * sizes and the click listener. One OnClickListenerImpl is kept and reused across rebinds, pointed
 * at whichever title is current.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Binds the shared title bar. A click on the back area calls ITitle.back; the settings button
 * stays hidden until a screen shows it.
 */
public class TitleBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra views found only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView5;
    public final android.widget.TextView settingsBtn;
    public final android.widget.RelativeLayout titleBackLayout;
    public final android.widget.RelativeLayout titleContainer;
    public final android.widget.TextView titleName;
    // variables
    private com.pelromex.deerwar.view.ITitle mTitle;
    // listeners
    private OnClickListenerImpl mTitleBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has one slot per bound view: 0 is the root container, 1 the back area, 3 the
        // title text, 4 the settings button, and 2 and 5 are views kept only for sizing. After
        // each cast the view's tag is cleared, so it no longer holds the binding marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.settingsBtn = (android.widget.TextView) bindings[4];
        this.settingsBtn.setTag(null);
        this.titleBackLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleBackLayout.setTag(null);
        this.titleContainer = (android.widget.RelativeLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.titleName = (android.widget.TextView) bindings[3];
        this.titleName.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first pass applies the fixed sizes. It also sets
        // the back listener, which is null until a title is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2. Bit 0x2
                // alone still triggers both the sizing block and the listener block, because the
                // listener block tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending. There are no included bindings whose state
            // also needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case com.pelromex.deerwar.BR.title :
                setTitle((com.pelromex.deerwar.view.ITitle) variable);
                break;
            default:
                // Any id other than BR.title is refused with false and leaves this binding
                // untouched.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(com.pelromex.deerwar.view.ITitle Title) {
        // The reference is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // title. OR-ing the bit keeps a pending full invalidation.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelromex.deerwar.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setTitle that runs during this
        // pass leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener titleBackAndroidViewViewOnClickListener = null;
        com.pelromex.deerwar.view.ITitle title = mTitle;

        // The mask is true when the title changed, when the layout was fully invalidated, or both.
        // After setTitle alone the flags are 0x1: the listener is rebuilt and the sizing is
        // skipped. After construction the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no title the back area gets a null listener.
                if (title != null) {
                    // read title::back
                    titleBackAndroidViewViewOnClickListener = (((mTitleBackAndroidViewViewOnClickListener == null) ? (mTitleBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTitleBackAndroidViewViewOnClickListener).setValue(title));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These values depend on no variable, so they are applied only on a full invalidation.
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.mboundView2, 14);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView2, 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mboundView5, 1);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.settingsBtn, 14);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.settingsBtn, 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.titleBackLayout, 64);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.titleContainer, 44);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.titleName, 17);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null title the listener is null, which removes any listener set for an
            // earlier title.
            this.titleBackLayout.setOnClickListener(titleBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.view.ITitle value;
        public OnClickListenerImpl setValue(com.pelromex.deerwar.view.ITitle value) {
            this.value = value;
            // A null value makes the call return null, so the caller gets no listener in that
            // case.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            // Receives the clicked view. value is always set before the listener is returned to
            // the caller.
            this.value.back(arg0);
        }
    }
    public static TitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout marker as its tag. Any other tag, including
        // none, throws and names the tag it found.
        if (!"layout/title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
