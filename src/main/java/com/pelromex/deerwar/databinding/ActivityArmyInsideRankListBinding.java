/*
 * Binds the in-army ranking list screen, which holds two includes: a title bar and a ranking
 * header. Each include is a contained binding whose change notifications set its own dirty bit
 * here. A title set on this binding is forwarded to the title include. Both includes are
 * invalidated, checked for pending work and executed together with this binding, so neither is
 * refreshed on its own.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityArmyInsideRankListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a change from the ranking header include, bit 2 a change from the title include,
     * bit 4 a new title, and bit 8 a full invalidation.
     */
    private long mDirtyFlags;
    private ITitle mTitle;
    public final LayoutRankingHeaderBinding layoutRankingHeader;
    public final TitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final View statusBar;
    public final TextView title;
    public final TextView title2;

    static {
        sIncludes = new IncludedLayouts(10);
        // The ranking header is included inside the view at slot 1 and maps to index 5; the title
        // is included in the root and maps to index 4.
        sIncludes.setIncludes(1, new String[]{"layout_ranking_header"}, new int[]{5}, new int[]{R.layout.layout_ranking_header});
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{4}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take indexes 6 to 9, after the five tagged or included slots.
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.recyclerView1, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
    }

    public ActivityArmyInsideRankListBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 matches the two local field ids that onFieldChange handles: 0 for the
        // ranking header and 1 for the title include.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutRankingHeader = (LayoutRankingHeaderBinding) bindings[5];
        setContainedBinding(this.layoutRankingHeader);
        this.layoutTitle = (TitleBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[7];
        this.recyclerView1 = (RecyclerView) bindings[8];
        this.recyclerView2 = (RecyclerView) bindings[9];
        this.statusBar = (View) bindings[6];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.title2 = (TextView) bindings[3];
        this.title2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-invalidation bit is enough here, because both executeBindings
            // masks include bit 8.
            this.mDirtyFlags = 8;
        }
        // Both includes are invalidated too, so a full refresh reaches their views and not only
        // this binding's own views.
        this.layoutTitle.invalidateAll();
        this.layoutRankingHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include keeps this binding pending.
        if (this.layoutTitle.hasPendingBindings() || this.layoutRankingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 325:
                setTitle((ITitle) variable);
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field id follows the order of the observed includes, not their positions
            // in the bindings array.
            case 0:
                return onChangeLayoutRankingHeader((LayoutRankingHeaderBinding) object, fieldId);
            case 1:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutRankingHeader(LayoutRankingHeaderBinding layoutRankingHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field 0 of the header is tracked. This bit gates no block in
                    // executeBindings, but the rebind it leads to still runs the header through
                    // executeBindingsOn.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The copy is taken and cleared under the lock, so a concurrent setter's bit survives
            // until the next pass.
            this.mDirtyFlags = 0;
        }
        ITitle title = this.mTitle;
        // Mask 12 is a new title or a full invalidation. For example, flags of 6 (a title-include
        // change plus a new title) give 6 & 12 = 4, so the title is pushed, while 6 & 8 = 0 leaves
        // the sizes untouched.
        if ((dirtyFlags & 12) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // The two heading TextViews get their fixed sizes only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 8) != 0) {
            LayoutUtil.setTextSize(this.title, 15);
            LayoutUtil.setLayoutHeight(this.title, 36);
            LayoutUtil.setMarginBottom(this.title2, 10);
            LayoutUtil.setMarginTop(this.title2, 10);
            LayoutUtil.setTextSize(this.title2, 15);
            LayoutUtil.setLayoutHeight(this.title2, 36);
        }
        // The title include runs before the header, and both run on every pass whatever the local
        // flags are.
        executeBindingsOn(this.layoutTitle);
        executeBindingsOn(this.layoutRankingHeader);
    }

    public static ActivityArmyInsideRankListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag.
        if ("layout/activity_army_inside_rank_list_0".equals(view.getTag())) {
            return new ActivityArmyInsideRankListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
