/*
 * Binds a create-game screen: LayoutUtil sizes and margins are set on full invalidation, and the
 * next button's clicks go to the CreateGameFragment1 held in mFragment. setFragment sets bit 0x1
 * and requests a rebind; executeBindings then builds or clears the click listener and applies it,
 * while bit 0x2, set only by invalidateAll, drives the sizing. No observable object is registered,
 * so changes inside the fragment never trigger a rebind.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FragmentCreateGameChild1Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // divide has no binding expression; its view fills slot 7, which becomes recyclerView2.
        sViewsWithIds.put(com.pelromex.deerwar.R.id.divide, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView title;
    private final android.widget.RelativeLayout headerLayout;
    private final android.widget.TextView subtitle;
    private final android.widget.TextView hint;
    public final android.widget.Button next;
    public final android.support.v7.widget.RecyclerView recyclerView1;
    public final android.support.v7.widget.RecyclerView recyclerView2;
    // variables
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelromex.deerwar.fragment.CreateGameFragment1 value;
        public OnClickListenerImpl setValue(com.pelromex.deerwar.fragment.CreateGameFragment1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View view) {
            // Reports the click to the VdsAgent hook first, then calls next(view) on the fragment
            // given to setValue.
            VdsAgent.onClick(this, view);
            this.value.next(view);
        }
    }
    private com.pelromex.deerwar.fragment.CreateGameFragment1 mFragment;
    /**
     * Cached so each rebind reuses one listener object instead of allocating another.
     */
    private OnClickListenerImpl mNextClickListener;
    private long mDirtyFlags = -1L;

    public FragmentCreateGameChild1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[5];
        this.subtitle.setTag(null);
        this.hint = (android.widget.TextView) bindings[6];
        this.hint.setTag(null);
        this.next = (android.widget.Button) bindings[1];
        this.next.setTag(null);
        this.recyclerView1 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView1.setTag(null);
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the sizing bit, yet the first pass also reaches the listener blocks because
                // their mask 0x3 includes 0x2.
                mDirtyFlags = 0x2L;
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
            case 138 :
                setFragment((com.pelromex.deerwar.fragment.CreateGameFragment1) variable);
                return true;
            }
        return false;
    }

    public void setFragment(com.pelromex.deerwar.fragment.CreateGameFragment1 Fragment) {
        // Not registered with updateRegistration; only calls to this setter cause a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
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
        com.pelromex.deerwar.fragment.CreateGameFragment1 fragment = mFragment;
        android.view.View.OnClickListener fragmentNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so the setOnClickListener call
                // below clears any earlier listener.
                if (fragment != null) {
                    // read fragment::next
                    fragmentNextAndroidViewViewOnClickListener = (((mNextClickListener == null) ? (mNextClickListener = new OnClickListenerImpl()) : mNextClickListener).setValue(fragment));
                }
        }
        // Fixed sizes independent of the fragment, applied only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.title, 24);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.title, 20);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.title, 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.headerLayout, 32);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.subtitle, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.subtitle, 11);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.hint, 24);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.hint, 11);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.next, 15);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.next, 44);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.recyclerView1, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.recyclerView1, 12);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.recyclerView1, 12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.next.setOnClickListener(fragmentNextAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentCreateGameChild1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_create_game_child_1 through DataBindingUtil using the default binding
        // component.
        return android.databinding.DataBindingUtil.<FragmentCreateGameChild1Binding>inflate(inflater, com.pelromex.deerwar.R.layout.fragment_create_game_child_1, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateGameChild1Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws RuntimeException.
        if (!"layout/fragment_create_game_child_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateGameChild1Binding(bindingComponent, view);
    }
}
