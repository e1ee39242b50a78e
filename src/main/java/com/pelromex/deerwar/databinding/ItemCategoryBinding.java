/*
 * Binds one category row: a Category supplies name, extra text, contest count and medal-bonus
 * state to the row's text views, and the whole object goes to a helper for the detail line. The
 * Category isn't registered for observation, so only setCategory (bit 0x1) or invalidateAll (bit
 * 0x2) schedule a rebind. Changes made inside a Category that is already set show only after one
 * of those calls. executeBindings takes and clears dirtyBits under the lock and derives display
 * values when either bit is set. It applies fixed sizes and margins only on full invalidation.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.jp.promptdialog.widget.ImageViewRectangle;
import com.pelromex.deerwar.model.entity.Category;
import com.pelromex.deerwar.util.MyDataBindingAdapterUtils;

public class ItemCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views found by id rather than by binding tag; its one entry places a view at slot 9 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558873, 9);
    }

    // views
    public final TextView iconLevel;
    public final ImageViewRectangle rectangleImageView;
    private final RelativeLayout rootLayout;
    private final LinearLayout infoLayout;
    private final TextView contestsCountText;
    private final TextView extraText;
    private final LinearLayout medalLayout;
    private final TextView nameText;
    private final TextView medalBonusText;
    private final TextView detailText;
    // variables
    private Category category;

    // runtime flags
    private long dirtyBits = -1;

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: nothing on the Category is watched.
        super(bindingComponent, root, 0);
        // Ten slots: nine tagged views plus the one found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iconLevel = (TextView) bindings[4];
        this.iconLevel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.contestsCountText = (TextView) bindings[2];
        this.contestsCountText.setTag(null);
        this.extraText = (TextView) bindings[3];
        this.extraText.setTag(null);
        this.medalLayout = (LinearLayout) bindings[5];
        this.medalLayout.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.medalBonusText = (TextView) bindings[7];
        this.medalBonusText.setTag(null);
        this.detailText = (TextView) bindings[8];
        this.detailText.setTag(null);
        // Found by id, not by tag, so there is no tag to clear here.
        this.rectangleImageView = (ImageViewRectangle) bindings[9];
        setRootTag(root);
        // Sets 0x2, so the first pass writes both the layout values and the category texts.
        invalidateAll();
    }

    public static ItemCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view doesn't carry this item layout's tag.
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because both the data mask 0x3 and the layout mask include it.
            dirtyBits = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 58 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58: category
        if (58 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without observing it, so later edits to the same object need another
     * setCategory or invalidateAll to show.
     */
    public void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            dirtyBits |= 0x1l;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with nothing registered, field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        java.lang.String categoryName = null;
        com.pelromex.deerwar.model.entity.Category category = this.category;
        int categoryHasMedalBonusViewVISIBLEViewGONE = 0;
        java.lang.String categoryExtra = null;
        java.lang.String categoryExtraJavaLangObjectNullJavaLangStringCategoryExtra = null;
        int categoryContestsCount = 0;
        java.lang.String categoryContestsCountMboundView2AndroidStringUnitContest = null;
        boolean categoryHasMedalBonus = false;
        boolean categoryExtraJavaLangObjectNull = false;

        // With a null category all reads are skipped and defaults apply: null name, empty extra, a
        // count of 0 and the medal bonus text hidden.
        if ((dirtyFlags & 0x3l) != 0) {
            if (category != null) {
                // read category.name
                categoryName = category.getName();
                // read category.extra
                categoryExtra = category.getExtra();
                // read category.contestsCount
                categoryContestsCount = category.getContestsCount();
                // read category.hasMedalBonus
                categoryHasMedalBonus = category.isHasMedalBonus();
            }
            // These bits go into the local copy only and record which side of the medal-bonus
            // choice was taken; the field dirtyBits is not changed.
            if ((dirtyFlags & 0x3l) != 0) {
                if (categoryHasMedalBonus) {
                    dirtyFlags |= 0x8l;
                } else {
                    dirtyFlags |= 0x4l;
                }
            }


            // read (category.extra) == (null)
            categoryExtraJavaLangObjectNull = (categoryExtra) == (null);
            // read (category.contestsCount) + contest unit string
            categoryContestsCountMboundView2AndroidStringUnitContest = (categoryContestsCount) + contestsCountText.getResources().getString(2131165862);
            // read category.hasMedalBonus ? View.VISIBLE : View.GONE
            categoryHasMedalBonusViewVISIBLEViewGONE = ((categoryHasMedalBonus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Marks in the same local-only way whether extra was null, which picks "" or the extra
            // text below.
            if ((dirtyFlags & 0x3l) != 0) {
                if (categoryExtraJavaLangObjectNull) {
                    dirtyFlags |= 0x20l;
                } else {
                    dirtyFlags |= 0x10l;
                }
            }


            // read category.extra ?: ""
            categoryExtraJavaLangObjectNullJavaLangStringCategoryExtra = ((categoryExtraJavaLangObjectNull) ? ("") : (categoryExtra));
        }
        // Full invalidation only: these fixed sizes, margins and paddings are not reapplied when
        // just the category changes.
        if ((dirtyFlags & 0x2l) != 0) {

            // read LayoutUtil.setMarginLeft(iconLevel, 20)
            LayoutUtil.setMarginLeft(this.iconLevel, 20);
            // read LayoutUtil.setTextSize(iconLevel, 15)
            LayoutUtil.setTextSize(this.iconLevel, 15);
            // read LayoutUtil.setMarginBottom(rootLayout, 5)
            LayoutUtil.setMarginBottom(this.rootLayout, 5);
            // read LayoutUtil.setMarginTop(rootLayout, 5)
            LayoutUtil.setMarginTop(this.rootLayout, 5);
            // read LayoutUtil.setLayoutHeight(rootLayout, 79)
            LayoutUtil.setLayoutHeight(this.rootLayout, 79);
            // read LayoutUtil.setMarginBottom(infoLayout, 6)
            LayoutUtil.setMarginBottom(this.infoLayout, 6);
            // read LayoutUtil.setMarginRight(infoLayout, 20)
            LayoutUtil.setMarginRight(this.infoLayout, 20);
            // read LayoutUtil.setMarginTop(infoLayout, 6)
            LayoutUtil.setMarginTop(this.infoLayout, 6);
            // read LayoutUtil.setTextSize(contestsCountText, 15)
            LayoutUtil.setTextSize(this.contestsCountText, 15);
            // read LayoutUtil.setTextSize(extraText, 13)
            LayoutUtil.setTextSize(this.extraText, 13);
            // read LayoutUtil.setMarginBottom(medalLayout, 6)
            LayoutUtil.setMarginBottom(this.medalLayout, 6);
            // read LayoutUtil.setMarginLeft(medalLayout, 20)
            LayoutUtil.setMarginLeft(this.medalLayout, 20);
            // read LayoutUtil.setMarginTop(medalLayout, 6)
            LayoutUtil.setMarginTop(this.medalLayout, 6);
            // read LayoutUtil.setTextSize(nameText, 15)
            LayoutUtil.setTextSize(this.nameText, 15);
            // read LayoutUtil.setMarginLeft(medalBonusText, 10)
            LayoutUtil.setMarginLeft(this.medalBonusText, 10);
            // read LayoutUtil.setPaddingLeft(medalBonusText, 2)
            LayoutUtil.setPaddingLeft(this.medalBonusText, 2);
            // read LayoutUtil.setPaddingRight(medalBonusText, 2)
            LayoutUtil.setPaddingRight(this.medalBonusText, 2);
            // read LayoutUtil.setTextSize(medalBonusText, 13)
            LayoutUtil.setTextSize(this.medalBonusText, 13);
            // read LayoutUtil.setLayoutHeight(medalBonusText, 20)
            LayoutUtil.setLayoutHeight(this.medalBonusText, 20);
            // read LayoutUtil.setTextSize(detailText, 13)
            LayoutUtil.setTextSize(this.detailText, 13);
        }
        // All five category views are written together, so any category change rewrites every one
        // of them.
        if ((dirtyFlags & 0x3l) != 0) {
            // Example: a count of 5 gives "5" followed directly by the resource string, with no
            // separator; a null category gives "0" plus the same string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contestsCountText, categoryContestsCountMboundView2AndroidStringUnitContest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, categoryExtraJavaLangObjectNullJavaLangStringCategoryExtra);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryName);
            // GONE rather than INVISIBLE, so a row without a medal bonus gives up the space of
            // this text.
            this.medalBonusText.setVisibility(categoryHasMedalBonusViewVISIBLEViewGONE);
            // Receives the whole Category, which may be null, instead of one derived value.
            MyDataBindingAdapterUtils.setText(this.detailText, category);
        }
    }
}
