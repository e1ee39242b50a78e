/*
 * Binds a betting form layout: five LinearLayouts m1 to m5, an EditText, several labelled
 * TextViews and four icon-and-label pairs, all under a padded LinearLayout root. The constructor
 * maps 23 slots. Slots 0 to 17 are views found by binding tag, whose tags are then cleared; slots
 * 18 to 22 are views found by id. There are no variables or observed fields, so bit 0x1, set by
 * invalidateAll, is the only trigger. Each executeBindings pass after an invalidation applies
 * fixed text sizes, paddings, margins and sizes through LayoutUtil.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;

public class LyQuBetBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Five keys map to slots 18 to 22, which the constructor stores as m1 to m5 in that order, so
     * reordering these entries changes which layout each field holds.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131559014, 18);
        sViewsWithIds.put(2131559015, 19);
        sViewsWithIds.put(2131559016, 20);
        sViewsWithIds.put(2131559017, 21);
        sViewsWithIds.put(2131559018, 22);
    }

    public final EditText et;
    public final TextView lastTime;
    public final LinearLayout lyQuBet;
    public final LinearLayout m1;
    public final LinearLayout m2;
    public final LinearLayout m3;
    public final LinearLayout m4;
    public final LinearLayout m5;
    public final TextView mayWin;
    /**
     * The private mboundViewN fields are named after their slot N in the bindings array and exist
     * only so executeBindings can size them.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final RelativeLayout mboundView15;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    public final TextView money;
    public final TextView showRuleDialog;
    /**
     * All bits set at first, so the binding is pending from construction; invalidateAll then
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LyQuBetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 must stay equal to the highest slot index plus one, which is 22 + 1 for m5.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        EditText bind0 = (EditText) bindings[11];
        this.et = bind0;
        this.et.setTag(null);
        TextView bind1 = (TextView) bindings[17];
        this.lastTime = bind1;
        this.lastTime.setTag(null);
        LinearLayout bind2 = (LinearLayout) bindings[0];
        this.lyQuBet = bind2;
        this.lyQuBet.setTag(null);
        // m1 to m5 come from the id-mapped slots and have no binding tag to clear, unlike the
        // views above.
        LinearLayout bind3 = (LinearLayout) bindings[18];
        this.m1 = bind3;
        LinearLayout bind4 = (LinearLayout) bindings[19];
        this.m2 = bind4;
        LinearLayout bind5 = (LinearLayout) bindings[20];
        this.m3 = bind5;
        LinearLayout bind6 = (LinearLayout) bindings[21];
        this.m4 = bind6;
        LinearLayout bind7 = (LinearLayout) bindings[22];
        this.m5 = bind7;
        TextView bind8 = (TextView) bindings[13];
        this.mayWin = bind8;
        this.mayWin.setTag(null);
        LinearLayout bind9 = (LinearLayout) bindings[1];
        this.mboundView1 = bind9;
        this.mboundView1.setTag(null);
        TextView bind10 = (TextView) bindings[10];
        this.mboundView10 = bind10;
        this.mboundView10.setTag(null);
        TextView bind11 = (TextView) bindings[12];
        this.mboundView12 = bind11;
        this.mboundView12.setTag(null);
        RelativeLayout bind12 = (RelativeLayout) bindings[15];
        this.mboundView15 = bind12;
        this.mboundView15.setTag(null);
        ImageView bind13 = (ImageView) bindings[2];
        this.mboundView2 = bind13;
        this.mboundView2.setTag(null);
        TextView bind14 = (TextView) bindings[3];
        this.mboundView3 = bind14;
        this.mboundView3.setTag(null);
        ImageView bind15 = (ImageView) bindings[4];
        this.mboundView4 = bind15;
        this.mboundView4.setTag(null);
        TextView bind16 = (TextView) bindings[5];
        this.mboundView5 = bind16;
        this.mboundView5.setTag(null);
        ImageView bind17 = (ImageView) bindings[6];
        this.mboundView6 = bind17;
        this.mboundView6.setTag(null);
        TextView bind18 = (TextView) bindings[7];
        this.mboundView7 = bind18;
        this.mboundView7.setTag(null);
        ImageView bind19 = (ImageView) bindings[8];
        this.mboundView8 = bind19;
        this.mboundView8.setTag(null);
        TextView bind20 = (TextView) bindings[9];
        this.mboundView9 = bind20;
        this.mboundView9.setTag(null);
        TextView bind21 = (TextView) bindings[14];
        this.money = bind21;
        this.money.setTag(null);
        TextView bind22 = (TextView) bindings[16];
        this.showRuleDialog = bind22;
        this.showRuleDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it stays set until the next executeBindings clears
            // it.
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding only becomes dirty through invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a repeated executeBindings with no
        // new invalidation skips all work.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text view here uses size 13. Slots 2 to 9 form four pairs: an ImageView sized 12
        // by 12 followed by a TextView with left margin 2 (2 with 3, 4 with 5, 6 with 7, 8 with
        // 9). Slot 10 also gets left margin 2.
        if ((dirtyFlags & 0x1L) != 0) {
                LayoutUtil.setTextSize(this.et, 13);
                LayoutUtil.setLayoutHeight(this.et, 60);
                LayoutUtil.setTextSize(this.lastTime, 13);
                // The root gets padding 24 left and right and 15 top and bottom.
                LayoutUtil.setPaddingBottom(this.lyQuBet, 15);
                LayoutUtil.setPaddingLeft(this.lyQuBet, 24);
                LayoutUtil.setPaddingRight(this.lyQuBet, 24);
                LayoutUtil.setPaddingTop(this.lyQuBet, 15);
                LayoutUtil.setTextSize(this.mayWin, 13);
                // The row at slot 1 holding the four icon-and-label pairs gets height 34; the
                // EditText gets height 60.
                LayoutUtil.setLayoutHeight(this.mboundView1, 34);
                LayoutUtil.setMarginLeft(this.mboundView10, 2);
                LayoutUtil.setTextSize(this.mboundView10, 13);
                LayoutUtil.setTextSize(this.mboundView12, 13);
                // The RelativeLayout at slot 15 is pushed down by a top margin of 36.
                LayoutUtil.setMarginTop(this.mboundView15, 36);
                LayoutUtil.setLayoutHeight(this.mboundView2, 12);
                LayoutUtil.setLayoutWidth(this.mboundView2, 12);
                LayoutUtil.setMarginLeft(this.mboundView3, 2);
                LayoutUtil.setTextSize(this.mboundView3, 13);
                LayoutUtil.setLayoutHeight(this.mboundView4, 12);
                LayoutUtil.setLayoutWidth(this.mboundView4, 12);
                LayoutUtil.setMarginLeft(this.mboundView5, 2);
                LayoutUtil.setTextSize(this.mboundView5, 13);
                LayoutUtil.setLayoutHeight(this.mboundView6, 12);
                LayoutUtil.setLayoutWidth(this.mboundView6, 12);
                LayoutUtil.setMarginLeft(this.mboundView7, 2);
                LayoutUtil.setTextSize(this.mboundView7, 13);
                LayoutUtil.setLayoutHeight(this.mboundView8, 12);
                LayoutUtil.setLayoutWidth(this.mboundView8, 12);
                LayoutUtil.setMarginLeft(this.mboundView9, 2);
                LayoutUtil.setTextSize(this.mboundView9, 13);
                LayoutUtil.setTextSize(this.money, 13);
                LayoutUtil.setTextSize(this.showRuleDialog, 13);
        }
    }

    public static LyQuBetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; otherwise a RuntimeException is
        // thrown that includes the actual tag.
        if (!"layout/ly_qu_bet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LyQuBetBinding(bindingComponent, view);
    }
}
