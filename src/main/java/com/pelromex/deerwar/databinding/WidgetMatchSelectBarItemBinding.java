/*
 * Binds a bar whose root FrameLayout holds two view stubs, isAll and isNotAll, and forwards each
 * rebind to whichever stubs have been inflated into their own bindings. Its own view work is a
 * single fixed height, applied on a full invalidation; the constructor's invalidateAll sets bit 2
 * so this happens on the first rebind. A match change reported through local field 0 sets bit 1,
 * which schedules a rebind pass.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.model.entity.Match;

public class WidgetMatchSelectBarItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ViewStubProxy isAll;
    public final ViewStubProxy isNotAll;
    private long mDirtyFlags = -1L;
    private Match mMatch;
    private final FrameLayout mBarLayout;

    public WidgetMatchSelectBarItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, the match, matches the single case in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        isAll = new ViewStubProxy((ViewStub) bindings[1]);
        // Linking each proxy to this binding lets a later inflation of the stub attach its binding
        // here, which executeBindings then drives.
        isAll.setContainingBinding(this);
        isNotAll = new ViewStubProxy((ViewStub) bindings[2]);
        isNotAll.setContainingBinding(this);
        mBarLayout = (FrameLayout) bindings[0];
        mBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 marks a full invalidation here; bit 1 is left for match changes.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 211:
                this.setMatch((Match) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference: no listener is registered and no rebind is requested.
     */
    public void setMatch( Match Match) {
        this.mMatch = Match;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeMatch((Match) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeMatch(Match Match, int fieldId) {
        boolean refreshRequired;
        switch (fieldId) {
            // Only field id 0, a whole-match change, sets bit 1 and asks for a refresh; every
            // other id returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                refreshRequired = true;
                break;
            default:
                refreshRequired = false;
        }

        return refreshRequired;
    }

    protected void executeBindings() {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is set by invalidateAll: apply the fixed bar height once.
        if ((dirtyFlags_ & 2L) != 0L) {
            LayoutUtil.setLayoutHeight(mBarLayout, 38);
        }

        // getBinding stays null until the stub is inflated, so a stub that was never shown is
        // skipped.
        if (this.isAll.getBinding() != null) {
            executeBindingsOn(this.isAll.getBinding());
        }

        if (this.isNotAll.getBinding() != null) {
            executeBindingsOn(this.isNotAll.getBinding());
        }

    }

    /**
     * Accepts only a root tagged with this layout's name; any other tag throws before any views
     * are looked up.
     */
    public static WidgetMatchSelectBarItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/widget_match_select_bar_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new WidgetMatchSelectBarItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps the two stub resource ids to binding slots 1 and 2, which the constructor wraps as
        // isAll and isNotAll; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131559059, 1);
        sViewsWithIds.put(2131559060, 2);
    }
}
