/*
 * Binds a layout that has no data variables. The only work is applying fixed margins, paddings,
 * text sizes and heights through LayoutUtil to seven tagged text and button views and a
 * RecyclerView. All of that work is gated by dirty bit 0x1, which only invalidateAll sets. As a
 * result, the sizes are applied on the first pass after construction and again only when
 * invalidateAll is called. The next button and the recyclerView are public for the owning screen,
 * and the other views are private.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jp.promptdialog.util.LayoutUtil;

public class FragmentCreateGameChild2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.Button next;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public FragmentCreateGameChild2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing is watched for changes.
        super(bindingComponent, root, 0);
        // Nine slots from the tagged views: slot 1 is the next button and slot 3 is the
        // RecyclerView, while slots 0, 2 and 4 to 8 are private views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.next = (android.widget.Button) bindings[1];
        this.next.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single flag this binding uses; it stands for the layout pass.
                mDirtyFlags = 0x1L;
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
            // No variable ids exist here, so every set attempt is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a later invalidateAll starts a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only an invalidate reaches this block; with the flags at zero, executeBindings changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setMarginLeft(this.mboundView2, (int) 24);
            LayoutUtil.setMarginTop(this.mboundView2, (int) 20);
            LayoutUtil.setTextSize(this.mboundView2, 15);
            LayoutUtil.setMarginLeft(this.mboundView4, (int) 24);
            LayoutUtil.setMarginTop(this.mboundView4, (int) 20);
            LayoutUtil.setTextSize(this.mboundView4, 13);
            LayoutUtil.setMarginLeft(this.mboundView5, (int) 24);
            LayoutUtil.setMarginTop(this.mboundView5, (int) 20);
            LayoutUtil.setTextSize(this.mboundView5, 11);
            LayoutUtil.setMarginLeft(this.mboundView6, (int) 24);
            LayoutUtil.setTextSize(this.mboundView6, 11);
            LayoutUtil.setMarginLeft(this.mboundView7, (int) 24);
            LayoutUtil.setTextSize(this.mboundView7, 11);
            LayoutUtil.setMarginLeft(this.mboundView8, (int) 24);
            LayoutUtil.setTextSize(this.mboundView8, 11);
            LayoutUtil.setTextSize(this.next, 15);
            LayoutUtil.setLayoutHeight(this.next, (int) 44);
            LayoutUtil.setMarginTop(this.recyclerView, (int) 20);
            LayoutUtil.setPaddingLeft(this.recyclerView, (int) 12);
            LayoutUtil.setPaddingRight(this.recyclerView, (int) 12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentCreateGameChild2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_create_game_child_2 through DataBindingUtil with the default
        // component, which in turn builds this binding over the new views.
        return android.databinding.DataBindingUtil.<FragmentCreateGameChild2Binding>inflate(inflater, com.pelromex.deerwar.R.layout.fragment_create_game_child_2, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateGameChild2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any root that lacks this layout tag, naming the tag it found in the exception.
        if (!"layout/fragment_create_game_child_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateGameChild2Binding(bindingComponent, view);
    }
}
