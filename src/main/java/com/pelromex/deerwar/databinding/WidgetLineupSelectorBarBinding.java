/*
 * Shows the lineup type text of a LineupModule in a text view, and gives the container, indicator
 * and text fixed sizes. The module is observed: setLineupModule moves the observer on local field
 * 0 to the new module. A whole-object change notice from the module then sets bit 0x1 and causes a
 * rebind. executeBindings takes and clears the bits under the lock. It applies the sizes only on a
 * full invalidation, and it sets the text on either bit.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.BR;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupModuleType;

/**
 * Binds one lineup choice of the selector bar: the lineup type and the indicator the bar shows
 * under the current choice. Dirty bits: 0x1 lineupModule, 0x2 full invalidation.
 */
public class WidgetLineupSelectorBarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayout container;
    public final View indicator;
    private final TextView mboundView1;
    // variables
    private LineupModule mLineupModule;
    /**
     * All bits start set. The constructor's invalidateAll then replaces them with 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public WidgetLineupSelectorBarBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 observes the lineupModule.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indicator = (View) bindings[2];
        this.indicator.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1 bit, but the text block runs on 0x2 as well, so the
            // text is still refreshed.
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.lineupModule:
                setLineupModule((LineupModule) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLineupModule(LineupModule LineupModule) {
        // Before the new module is stored, the observer moves from the old module to the new one.
        // A null module simply leaves nothing observed.
        updateRegistration(0, LineupModule);
        this.mLineupModule = LineupModule;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineupModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeLineupModule((LineupModule) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLineupModule(LineupModule LineupModule, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice marks the text dirty. A change notice for a single
            // property returns false and leaves the flags alone.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change arriving during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineupModule lineupModule = mLineupModule;
        LineupModuleType lineupModuleLineupType = null;
        String lineupModuleLineupTypeType = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null module, or a module whose lineup type is null, gives null text rather than an
            // exception.
            if (lineupModule != null) {
                lineupModuleLineupType = lineupModule.getLineupType();
            }
            lineupModuleLineupTypeType = lineupModuleLineupType != null ? lineupModuleLineupType.getType() : null;
        }
        // The sizes depend on no variable, so after setLineupModule alone (flags 0x1) this block
        // is skipped and only the text is set.
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtil.setLayoutHeight(this.indicator, 2);
            LayoutUtil.setLayoutWidth(this.indicator, 40);
            LayoutUtil.setMarginTop(this.indicator, 4);
            LayoutUtil.setTextSize(this.mboundView1, 13);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, lineupModuleLineupTypeType);
        }
    }

    public static WidgetLineupSelectorBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must match this layout marker exactly. Otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/widget_lineup_selector_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLineupSelectorBarBinding(bindingComponent, view);
    }
}
