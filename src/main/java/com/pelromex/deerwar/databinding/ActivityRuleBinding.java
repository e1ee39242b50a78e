/*
 * Binds a rule screen made of five rows, each a RelativeLayout with a text, an icon and, in most
 * rows, a divider, plus an included title binding and a status bar view. The constructor takes
 * every view from the array that mapBindings fills, registers the title as a contained binding and
 * calls invalidateAll. setTitle and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then reads and clears those bits under the object lock, applies fixed sizes
 * through LayoutUtil on a full invalidation, and passes the title object on when either bit is
 * set.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

public class ActivityRuleBinding extends ViewDataBinding {
    /**
     * Sized 23 to match the number of slots mapBindings fills; the static block puts the included
     * title layout in slot 21 inside the root view at slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;
    private final ImageView icon1;
    private final ImageView icon2;
    private final ImageView icon3;
    private final ImageView icon4;
    private final ImageView icon5;
    private final View divider1;
    private final View divider2;
    private final View divider3;
    private final View divider4;
    private final View divider5;
    private final TitleBinding layoutTitle;
    public final RelativeLayout l1;
    public final RelativeLayout l2;
    public final RelativeLayout l3;
    public final RelativeLayout l4;
    public final RelativeLayout l5;
    private final TextView text1;
    private final TextView text2;
    private final TextView text3;
    private final TextView text4;
    private final TextView text5;
    private ITitle mTitle;
    public final View statusBar;
    private final LinearLayout rootLayout;
    /**
     * Bit value 1 means the title object changed and bit value 2 means everything must be rebound.
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces it with 2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tagged views land at their tag's index, the include at 21 and the status bar at 22
        // through sViewsWithIds; every cast below depends on that fixed slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.l1 = (RelativeLayout) bindings[1];
        // Each mapped view's tag is cleared once the view is taken from the array; the status bar
        // is found by id rather than by tag and is left as it is.
        this.l1.setTag(null);
        this.l2 = (RelativeLayout) bindings[5];
        this.l2.setTag(null);
        this.l3 = (RelativeLayout) bindings[9];
        this.l3.setTag(null);
        this.l4 = (RelativeLayout) bindings[13];
        this.l4.setTag(null);
        this.l5 = (RelativeLayout) bindings[17];
        this.l5.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[21];
        this.setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1 = (TextView) bindings[10];
        this.text1.setTag(null);
        this.icon1 = (ImageView) bindings[11];
        this.icon1.setTag(null);
        this.divider1 = (View) bindings[12];
        this.divider1.setTag(null);
        this.text4 = (TextView) bindings[14];
        this.text4.setTag(null);
        this.icon4 = (ImageView) bindings[15];
        this.icon4.setTag(null);
        this.divider4 = (View) bindings[16];
        this.divider4.setTag(null);
        this.text5 = (TextView) bindings[18];
        this.text5.setTag(null);
        this.icon5 = (ImageView) bindings[19];
        this.icon5.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.divider5 = (View) bindings[20];
        this.divider5.setTag(null);
        this.icon2 = (ImageView) bindings[3];
        this.icon2.setTag(null);
        this.divider2 = (View) bindings[4];
        this.divider2.setTag(null);
        this.text3 = (TextView) bindings[6];
        this.text3.setTag(null);
        this.icon3 = (ImageView) bindings[7];
        this.icon3.setTag(null);
        this.divider3 = (View) bindings[8];
        this.divider3.setTag(null);
        this.statusBar = (View) bindings[22];
        this.setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into layoutTitle
        // and schedules executeBindings, which reads all the view fields.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending title bit, but the title is still pushed
            // because mask 3 in executeBindings also matches bit 2.
            this.mDirtyFlags = 2L;
        }

        // The included title is invalidated too so its own views are rebound.
        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit; otherwise the answer comes from the
            // included title binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.layoutTitle.hasPendingBindings();
    }

    /**
     * Only variable id 325 is accepted and sent to setTitle; any other id changes nothing and
     * returns false. A value that is not an ITitle throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 325:
                this.setTitle((ITitle) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(ITitle Title) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new value.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(325);
        super.requestRebind();
    }

    /**
     * Every field change is ignored, since the constructor declares zero observed local fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setTitle that runs during this pass
            // sets a fresh bit and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ITitle mTitle = this.mTitle;
        // Sizes are applied only on a full invalidation. For example, after setTitle alone the
        // flags are 1: 2&1 is 0 so this block is skipped, while 3&1 is 1 so the title is still
        // passed on.
        if ((2L & dirtyFlags) != 0L) {
            LayoutUtil.setPaddingLeft(l1, 20);
            LayoutUtil.setLayoutHeight(l1, 50);
            LayoutUtil.setPaddingLeft(l2, 20);
            LayoutUtil.setLayoutHeight(l2, 50);
            LayoutUtil.setPaddingLeft(l3, 20);
            LayoutUtil.setLayoutHeight(l3, 50);
            LayoutUtil.setPaddingLeft(l4, 20);
            LayoutUtil.setLayoutHeight(l4, 50);
            LayoutUtil.setPaddingLeft(l5, 20);
            LayoutUtil.setLayoutHeight(l5, 50);

            LayoutUtil.setTextSize(text1, 17);
            LayoutUtil.setMarginRight(icon1, 20);
            LayoutUtil.setLayoutHeight(icon1, 20);
            LayoutUtil.setLayoutWidth(icon1, 20);
            LayoutUtil.setMarginLeft(divider1, 20);

            LayoutUtil.setTextSize(text4, 17);
            LayoutUtil.setMarginRight(icon4, 20);
            LayoutUtil.setLayoutHeight(icon4, 20);
            LayoutUtil.setLayoutWidth(icon4, 20);
            LayoutUtil.setMarginLeft(divider4, 20);

            LayoutUtil.setTextSize(text5, 17);
            LayoutUtil.setMarginRight(icon5, 20);
            LayoutUtil.setLayoutHeight(icon5, 20);
            LayoutUtil.setLayoutWidth(icon5, 20);

            LayoutUtil.setTextSize(text2, 17);
            LayoutUtil.setMarginLeft(divider5, 20);
            LayoutUtil.setMarginRight(icon2, 20);
            LayoutUtil.setLayoutHeight(icon2, 20);
            LayoutUtil.setLayoutWidth(icon2, 20);
            LayoutUtil.setMarginLeft(divider2, 20);

            LayoutUtil.setTextSize(text3, 17);
            LayoutUtil.setMarginRight(icon3, 20);
            LayoutUtil.setLayoutHeight(icon3, 20);
            LayoutUtil.setLayoutWidth(icon3, 20);
            LayoutUtil.setMarginLeft(divider3, 20);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.layoutTitle.setTitle(mTitle);
        }
        // Runs the title binding's pending work now, so the title updates in the same pass as this
        // layout.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityRuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other tag, null included, throws before a
        // binding is built.
        if (!"layout/activity_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRuleBinding(bindingComponent, view);
        }
    }

    static {
        // Declares one include inside view 0: the layout named title, mapped into slot 21.
        sIncludes.setIncludes(0, new String[]{"title"}, new int[]{21}, new int[]{R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 22);
    }
}
