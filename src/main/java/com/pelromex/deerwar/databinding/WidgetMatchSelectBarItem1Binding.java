/*
 * Sizes the match bar's "all" item: the text size of its button and the height and width of its
 * underline. It has no variables and observes nothing. Its only dirty bit is 0x1, set by
 * invalidateAll during construction, so executeBindings applies the sizes in the first pass. Later
 * passes apply them again only after another invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

/**
 * Binds the "all matches" item of the match bar: its button and the underline the caller shows
 * when it is selected.
 */
public class WidgetMatchSelectBarItem1Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView allBtn;
    private final RelativeLayout mboundView0;
    public final View underLine;
    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public WidgetMatchSelectBarItem1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.allBtn = (TextView) bindings[1];
        this.allBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.underLine = (View) bindings[2];
        this.underLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it stands for the fixed sizing.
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each call sets the same fixed values, so running the block again only reapplies them.
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtil.setTextSize(this.allBtn, 13);
            LayoutUtil.setLayoutHeight(this.underLine, 2);
            LayoutUtil.setLayoutWidth(this.underLine, 30);
        }
    }

    public static WidgetMatchSelectBarItem1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact layout marker as its tag throws instead of being bound.
        if (!"layout/widget_match_select_bar_item_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetMatchSelectBarItem1Binding(bindingComponent, view);
    }
}
