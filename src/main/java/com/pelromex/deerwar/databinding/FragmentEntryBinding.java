/*
 * Binds an EntryFragment to an entry screen with four buttons. Each button gets a click listener
 * object that forwards the click to one fragment method. Four small listener classes hold the
 * fragment. They are created once, cached in fields and re-pointed through setValue whenever a new
 * fragment is set. The constructor's invalidateAll sets bit 0x2, which applies the LayoutUtil
 * sizes and, because 0x2 lies in the 0x3 mask, also installs the listeners. setF sets 0x1, which
 * rewires only the listeners. Each listener reports the click to VdsAgent before calling the
 * fragment.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.fragment.EntryFragment;

public class FragmentEntryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one id-to-slot pair for img, which is found by view id rather than by binding tag.
     * That is why img is the only view whose tag is not cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final android.widget.Button b1;
    public final android.widget.Button b2;
    public final android.widget.Button b3;
    public final android.widget.Button b4;
    public final com.pelromex.deerwar.widget.FixedHeightImageView img;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private FragmentEntryBinding.OnClickListenerImpl mBasketballListener;
    private FragmentEntryBinding.OnClickListenerImpl1 mFootballListener;
    private FragmentEntryBinding.OnClickListenerImpl2 mMainListener;
    private FragmentEntryBinding.OnClickListenerImpl3 mEListener;
    /**
     * The fragment whose methods the buttons call; it is not registered as an observable.
     */
    private EntryFragment mF;

    static {
        sViewsWithIds.put(2131558769, 5);
    }

    public FragmentEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so changes inside the fragment never trigger a rebind; only setF
        // does.
        super(bindingComponent, root, 0);
        // Six slots: 1 to 4 are the buttons, 5 is img via sViewsWithIds, and 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.b1 = (android.widget.Button) bindings[1];
        this.b1.setTag(null);
        this.b2 = (android.widget.Button) bindings[2];
        this.b2.setTag(null);
        this.b3 = (android.widget.Button) bindings[3];
        this.b3.setTag(null);
        this.b4 = (android.widget.Button) bindings[4];
        this.b4.setTag(null);
        this.img = (com.pelromex.deerwar.widget.FixedHeightImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the layout flag. Because the listener mask 0x3 includes it, a full
                // invalidate also reinstalls the listeners.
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
        switch(variableId) {
            // f
            case 124: {
                setF((EntryFragment) variable);
                return true;
            }
        }
        return false;
    }

    public void setF(EntryFragment F) {
        this.mF = F;
        synchronized(this) {
            // Bit 0x1 covers only the fragment, so the listeners are rebuilt but the sizes are not
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when f is null, so in that case all four buttons get a null listener.
        java.lang.Object fMainAndroidViewViewOnClickListenerMF = null;
        java.lang.Object fBasketballAndroidViewViewOnClickListenerMF = null;
        java.lang.Object fFootballAndroidViewViewOnClickListenerMF = null;
        java.lang.Object fEAndroidViewViewOnClickListenerMF = null;
        com.pelromex.deerwar.fragment.EntryFragment f = mF;

        if ((dirtyFlags & 0x3L) != 0) {

                if (f != null) {
                    // read f::basketball
                    fBasketballAndroidViewViewOnClickListenerMF = (((mBasketballListener == null) ? (mBasketballListener = new OnClickListenerImpl()) : mBasketballListener).setValue(f));
                    // read f::football
                    fFootballAndroidViewViewOnClickListenerMF = (((mFootballListener == null) ? (mFootballListener = new OnClickListenerImpl1()) : mFootballListener).setValue(f));
                    // read f::main
                    fMainAndroidViewViewOnClickListenerMF = (((mMainListener == null) ? (mMainListener = new OnClickListenerImpl2()) : mMainListener).setValue(f));
                    // read f::e
                    fEAndroidViewViewOnClickListenerMF = (((mEListener == null) ? (mEListener = new OnClickListenerImpl3()) : mEListener).setValue(f));
                }
        }
        // Fixed sizes for the three stacked buttons (width 225, height 50, text 22) and a corner
        // offset for b4. This runs only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setMarginTop(this.b1, (int) 210);
            LayoutUtil.setTextSize(this.b1, 22);
            LayoutUtil.setLayoutHeight(this.b1, (int) 50);
            LayoutUtil.setLayoutWidth(this.b1, (int) 225);
            LayoutUtil.setMarginTop(this.b2, (int) 50);
            LayoutUtil.setTextSize(this.b2, 22);
            LayoutUtil.setLayoutHeight(this.b2, (int) 50);
            LayoutUtil.setLayoutWidth(this.b2, (int) 225);
            LayoutUtil.setMarginTop(this.b3, (int) 50);
            LayoutUtil.setTextSize(this.b3, 22);
            LayoutUtil.setLayoutHeight(this.b3, (int) 50);
            LayoutUtil.setLayoutWidth(this.b3, (int) 225);
            LayoutUtil.setMarginRight(this.b4, (int) 20);
            LayoutUtil.setMarginTop(this.b4, (int) 20);
            LayoutUtil.setTextSize(this.b4, 18);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Button-to-method wiring: b1 calls football, b2 calls basketball, b3 calls e and b4
            // calls main.
            this.b1.setOnClickListener((android.view.View.OnClickListener) fFootballAndroidViewViewOnClickListenerMF);
            this.b2.setOnClickListener((android.view.View.OnClickListener) fBasketballAndroidViewViewOnClickListenerMF);
            this.b3.setOnClickListener((android.view.View.OnClickListener) fEAndroidViewViewOnClickListenerMF);
            this.b4.setOnClickListener((android.view.View.OnClickListener) fMainAndroidViewViewOnClickListenerMF);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EntryFragment value;
        public OnClickListenerImpl setValue(EntryFragment value) {
            this.value = value;
            // Returning null for a null fragment gives the caller a null listener instead of one
            // with no target.
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // The click is reported to VdsAgent first and then forwarded to the stored fragment's
            // basketball method.
            VdsAgent.onClick(this, view);
            this.value.basketball(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EntryFragment value;
        public OnClickListenerImpl1 setValue(EntryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // The same pattern as the other listeners: report to VdsAgent, then call football on
            // the stored fragment.
            VdsAgent.onClick(this, view);
            this.value.football(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EntryFragment value;
        public OnClickListenerImpl2 setValue(EntryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // Reports to VdsAgent, then calls main on the stored fragment.
            VdsAgent.onClick(this, view);
            this.value.main(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private EntryFragment value;
        public OnClickListenerImpl3 setValue(EntryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // Reports to VdsAgent, then calls e on the stored fragment.
            VdsAgent.onClick(this, view);
            this.value.e(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
    public static FragmentEntryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding is refused unless the root carries this layout tag; the exception shows the tag
        // it found.
        if (!"layout/fragment_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEntryBinding(bindingComponent, view);
    }
}
