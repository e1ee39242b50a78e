/*
 * Holds the views of the baseball lineup success screen and sets their sizes, margins and text
 * sizes from fixed numbers. Its layout has no variables or observed fields, so the only input is
 * the view tree. The constructor looks up every view once and caches it in a final field. It then
 * marks the binding dirty and asks for a rebind. The data binding library later calls
 * executeBindings, which clears the dirty flag under the lock and passes each value to LayoutUtil.
 * The view tree is therefore sized on that first pass, and again after each later invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.widget.BaseballDetailsBg;

public class LayoutBaseballLineupSubmitSuccessfullyBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves no include tags for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the array
     * returned by mapBindings; these slots (42–51) follow the tagged views in slots 0–41.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseball_details_bg, 42);
        sViewsWithIds.put(R.id.img_of_1, 43);
        sViewsWithIds.put(R.id.img_of_2, 44);
        sViewsWithIds.put(R.id.img_of_3, 45);
        sViewsWithIds.put(R.id.img_ss, 46);
        sViewsWithIds.put(R.id.img_2b, 47);
        sViewsWithIds.put(R.id.img_3b, 48);
        sViewsWithIds.put(R.id.img_p, 49);
        sViewsWithIds.put(R.id.img_1b, 50);
        sViewsWithIds.put(R.id.img_c, 51);
    }

    public final BaseballDetailsBg baseballDetailsBg;
    public final Button buttonBack;
    public final Button buttonLookMyContests;
    public final ImageView imageView;
    public final ImageViewRectangle img1b;
    public final ImageViewRectangle img2b;
    public final ImageViewRectangle img3b;
    public final ImageViewRectangle imgC;
    public final ImageViewRectangle imgOf1;
    public final ImageViewRectangle imgOf2;
    public final ImageViewRectangle imgOf3;
    public final ImageViewRectangle imgP;
    public final ImageViewRectangle imgSs;
    public final LinearLayout layout1b;
    public final LinearLayout layout2b;
    public final LinearLayout layout3b;
    public final LinearLayout layoutC;
    public final LinearLayout layoutOf1;
    public final LinearLayout layoutOf2;
    public final LinearLayout layoutOf3;
    public final LinearLayout layoutP;
    public final LinearLayout layoutSs;
    public final LinearLayout linearLayout2;
    public final TextView name1b;
    public final TextView name2b;
    public final TextView name3b;
    public final TextView nameC;
    public final TextView nameOf1;
    public final TextView nameOf2;
    public final TextView nameOf3;
    public final TextView nameP;
    public final TextView nameSs;
    public final TextView pos1b;
    public final TextView pos2b;
    public final TextView pos3b;
    public final TextView posC;
    public final TextView posOf1;
    public final TextView posOf2;
    public final TextView posOf3;
    public final TextView posP;
    public final TextView posSs;
    public final TextView textView2;
    /**
     * The root and the nine player slot containers are private because only executeBindings uses
     * them, to give each slot the same size.
     */
    private final RelativeLayout rootLayout;
    private final RelativeLayout playerSlot4;
    private final RelativeLayout playerSlot5;
    private final RelativeLayout playerSlot6;
    private final RelativeLayout playerSlot2;
    private final RelativeLayout playerSlot7;
    private final RelativeLayout playerSlot8;
    private final RelativeLayout playerSlot9;
    private final RelativeLayout playerSlot10;
    private final RelativeLayout playerSlot3;
    /**
     * Bit 0 (value 1) is the only bit executeBindings reads; every access is guarded by
     * synchronized(this), since invalidateAll and executeBindings may run at different times.
     */
    private long mDirtyFlags;

    public LayoutBaseballLineupSubmitSuccessfullyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 sets every bit, so the binding reports pending work even before
        // invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // 52 is the size of the slot array (indexes 0–51); a cast below to the wrong type, or an
        // index the layout does not fill, would fail here at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        // Views taken from the id table (slots 42–51) keep their tags; only views in tagged slots
        // have their tag cleared below.
        this.baseballDetailsBg = (BaseballDetailsBg) bindings[42];
        this.buttonBack = (Button) bindings[38];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // which leaves the tag free for other code.
        this.buttonBack.setTag(null);
        this.buttonLookMyContests = (Button) bindings[39];
        this.buttonLookMyContests.setTag(null);
        this.imageView = (ImageView) bindings[40];
        this.imageView.setTag(null);
        // Slot numbers follow the order of the id table, not the order of the fields: img1b is
        // slot 50 because R.id.img_1b was put with 50, and imgC is 51.
        this.img1b = (ImageViewRectangle) bindings[50];
        this.img2b = (ImageViewRectangle) bindings[47];
        this.img3b = (ImageViewRectangle) bindings[48];
        this.imgC = (ImageViewRectangle) bindings[51];
        this.imgOf1 = (ImageViewRectangle) bindings[43];
        this.imgOf2 = (ImageViewRectangle) bindings[44];
        this.imgOf3 = (ImageViewRectangle) bindings[45];
        this.imgP = (ImageViewRectangle) bindings[49];
        this.imgSs = (ImageViewRectangle) bindings[46];
        this.layout1b = (LinearLayout) bindings[29];
        this.layout1b.setTag(null);
        this.layout2b = (LinearLayout) bindings[17];
        this.layout2b.setTag(null);
        this.layout3b = (LinearLayout) bindings[21];
        this.layout3b.setTag(null);
        this.layoutC = (LinearLayout) bindings[33];
        this.layoutC.setTag(null);
        this.layoutOf1 = (LinearLayout) bindings[1];
        this.layoutOf1.setTag(null);
        this.layoutOf2 = (LinearLayout) bindings[5];
        this.layoutOf2.setTag(null);
        this.layoutOf3 = (LinearLayout) bindings[9];
        this.layoutOf3.setTag(null);
        this.layoutP = (LinearLayout) bindings[25];
        this.layoutP.setTag(null);
        this.layoutSs = (LinearLayout) bindings[13];
        this.layoutSs.setTag(null);
        this.linearLayout2 = (LinearLayout) bindings[37];
        this.linearLayout2.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagged slots repeat in groups of four for each player: the layout is at n-1, the slot
        // container at n, the position text at n+1 and the name at n+2. For example, layoutOf1=1,
        // playerSlot2=2, posOf1=3, nameOf1=4, and layoutC=33, playerSlot10=34, posC=35, nameC=36.
        this.playerSlot4 = (RelativeLayout) bindings[10];
        this.playerSlot4.setTag(null);
        this.playerSlot5 = (RelativeLayout) bindings[14];
        this.playerSlot5.setTag(null);
        this.playerSlot6 = (RelativeLayout) bindings[18];
        this.playerSlot6.setTag(null);
        this.playerSlot2 = (RelativeLayout) bindings[2];
        this.playerSlot2.setTag(null);
        this.playerSlot7 = (RelativeLayout) bindings[22];
        this.playerSlot7.setTag(null);
        this.playerSlot8 = (RelativeLayout) bindings[26];
        this.playerSlot8.setTag(null);
        this.playerSlot9 = (RelativeLayout) bindings[30];
        this.playerSlot9.setTag(null);
        this.playerSlot10 = (RelativeLayout) bindings[34];
        this.playerSlot10.setTag(null);
        this.playerSlot3 = (RelativeLayout) bindings[6];
        this.playerSlot3.setTag(null);
        this.name1b = (TextView) bindings[32];
        this.name1b.setTag(null);
        this.name2b = (TextView) bindings[20];
        this.name2b.setTag(null);
        this.name3b = (TextView) bindings[24];
        this.name3b.setTag(null);
        this.nameC = (TextView) bindings[36];
        this.nameC.setTag(null);
        this.nameOf1 = (TextView) bindings[4];
        this.nameOf1.setTag(null);
        this.nameOf2 = (TextView) bindings[8];
        this.nameOf2.setTag(null);
        this.nameOf3 = (TextView) bindings[12];
        this.nameOf3.setTag(null);
        this.nameP = (TextView) bindings[28];
        this.nameP.setTag(null);
        this.nameSs = (TextView) bindings[16];
        this.nameSs.setTag(null);
        this.pos1b = (TextView) bindings[31];
        this.pos1b.setTag(null);
        this.pos2b = (TextView) bindings[19];
        this.pos2b.setTag(null);
        this.pos3b = (TextView) bindings[23];
        this.pos3b.setTag(null);
        this.posC = (TextView) bindings[35];
        this.posC.setTag(null);
        this.posOf1 = (TextView) bindings[3];
        this.posOf1.setTag(null);
        this.posOf2 = (TextView) bindings[7];
        this.posOf2.setTag(null);
        this.posOf3 = (TextView) bindings[11];
        this.posOf3.setTag(null);
        this.posP = (TextView) bindings[27];
        this.posP.setTag(null);
        this.posSs = (TextView) bindings[15];
        this.posSs.setTag(null);
        this.textView2 = (TextView) bindings[41];
        this.textView2.setTag(null);
        // Links this binding to the root view so that library lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, without which none of the LayoutUtil sizes
        // would be applied.
        invalidateAll();
    }

    /**
     * Builds a binding for a view that has already been inflated; the tag check prevents casting
     * views from a different layout into these fields.
     */
    public static LayoutBaseballLineupSubmitSuccessfullyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals on a null argument returns false, and the message
        // then ends in "null".
        if (!"layout/layout_baseball_lineup_submit_successfully_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBaseballLineupSubmitSuccessfullyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so an invalidateAll that arrives
        // during the pass sets the bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((1L & dirtyFlags) != 0L) {
            LayoutUtil.setTextSize(this.buttonBack, 15);
            LayoutUtil.setTextSize(this.buttonLookMyContests, 15);
            LayoutUtil.setMarginTop(this.imageView, 16);
            LayoutUtil.setLayoutHeight(this.imageView, 60);
            LayoutUtil.setLayoutWidth(this.imageView, 60);
            // Margins come in mirrored pairs: layout1b gets right 55 and layout3b left 55, both at
            // top 320 together with layoutP. layout2b gets right 79 and layoutSs left 79 at top
            // 230. layoutOf1 gets left 37 and layoutOf3 right 37 at top 148, while layoutOf2 sits
            // at top 124 and layoutC at top 410.
            LayoutUtil.setMarginRight(this.layout1b, 55);
            LayoutUtil.setMarginTop(this.layout1b, 320);
            LayoutUtil.setMarginRight(this.layout2b, 79);
            LayoutUtil.setMarginTop(this.layout2b, 230);
            LayoutUtil.setMarginLeft(this.layout3b, 55);
            LayoutUtil.setMarginTop(this.layout3b, 320);
            LayoutUtil.setMarginTop(this.layoutC, 410);
            LayoutUtil.setMarginLeft(this.layoutOf1, 37);
            LayoutUtil.setMarginTop(this.layoutOf1, 148);
            LayoutUtil.setMarginTop(this.layoutOf2, 124);
            LayoutUtil.setMarginRight(this.layoutOf3, 37);
            LayoutUtil.setMarginTop(this.layoutOf3, 148);
            LayoutUtil.setMarginTop(this.layoutP, 320);
            LayoutUtil.setMarginLeft(this.layoutSs, 79);
            LayoutUtil.setMarginTop(this.layoutSs, 230);
            LayoutUtil.setLayoutHeight(this.linearLayout2, 44);
            // All nine player slot containers get the same width (42) and height (56), so changing
            // one size without the others breaks the uniform grid.
            LayoutUtil.setLayoutHeight(this.playerSlot4, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot4, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot5, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot5, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot6, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot6, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot2, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot2, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot7, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot7, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot8, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot8, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot9, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot9, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot10, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot10, 42);
            LayoutUtil.setLayoutHeight(this.playerSlot3, 56);
            LayoutUtil.setLayoutWidth(this.playerSlot3, 42);
            // Every name text uses size 13, and every position text uses size 11 in a 30 by 18
            // box.
            LayoutUtil.setTextSize(this.name1b, 13);
            LayoutUtil.setTextSize(this.name2b, 13);
            LayoutUtil.setTextSize(this.name3b, 13);
            LayoutUtil.setTextSize(this.nameC, 13);
            LayoutUtil.setTextSize(this.nameOf1, 13);
            LayoutUtil.setTextSize(this.nameOf2, 13);
            LayoutUtil.setTextSize(this.nameOf3, 13);
            LayoutUtil.setTextSize(this.nameP, 13);
            LayoutUtil.setTextSize(this.nameSs, 13);
            LayoutUtil.setTextSize(this.pos1b, 11);
            LayoutUtil.setLayoutHeight(this.pos1b, 18);
            LayoutUtil.setLayoutWidth(this.pos1b, 30);
            LayoutUtil.setTextSize(this.pos2b, 11);
            LayoutUtil.setLayoutHeight(this.pos2b, 18);
            LayoutUtil.setLayoutWidth(this.pos2b, 30);
            LayoutUtil.setTextSize(this.pos3b, 11);
            LayoutUtil.setLayoutHeight(this.pos3b, 18);
            LayoutUtil.setLayoutWidth(this.pos3b, 30);
            LayoutUtil.setTextSize(this.posC, 11);
            LayoutUtil.setLayoutHeight(this.posC, 18);
            LayoutUtil.setLayoutWidth(this.posC, 30);
            LayoutUtil.setTextSize(this.posOf1, 11);
            LayoutUtil.setLayoutHeight(this.posOf1, 18);
            LayoutUtil.setLayoutWidth(this.posOf1, 30);
            LayoutUtil.setTextSize(this.posOf2, 11);
            LayoutUtil.setLayoutHeight(this.posOf2, 18);
            LayoutUtil.setLayoutWidth(this.posOf2, 30);
            LayoutUtil.setTextSize(this.posOf3, 11);
            LayoutUtil.setLayoutHeight(this.posOf3, 18);
            LayoutUtil.setLayoutWidth(this.posOf3, 30);
            LayoutUtil.setTextSize(this.posP, 11);
            LayoutUtil.setLayoutHeight(this.posP, 18);
            LayoutUtil.setLayoutWidth(this.posP, 30);
            LayoutUtil.setTextSize(this.posSs, 11);
            LayoutUtil.setLayoutHeight(this.posSs, 18);
            LayoutUtil.setLayoutWidth(this.posSs, 30);
            // textView2 gets top margin 84 and text size 15, the same text size as both buttons.
            LayoutUtil.setMarginTop(this.textView2, 84);
            LayoutUtil.setTextSize(this.textView2, 15);
        }
    }
}
