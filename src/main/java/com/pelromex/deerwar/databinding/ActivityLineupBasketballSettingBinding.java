/*
 * Binds the basketball lineup setting screen: a RelativeLayout root with a header that includes a
 * title binding, rows of salary and quota labels, horizontal scroll rows, a recycler view, a match
 * select bar and a submit button. One ITitle variable is passed on to the included title binding
 * whenever bit 2 or 4 of mDirtyFlags is set. Bit 4 comes only from invalidateAll. It also makes
 * executeBindings set fixed heights, margins, paddings and text sizes on twelve views through
 * LayoutUtil. Every pass ends by running the title binding's own pending work.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.view.ITitle;
import com.pelromex.deerwar.widget.MatchSelectBar;
import com.pelromex.deerwar.widget.MyHorizontalScrollView;
import com.pelromex.deerwar.widget.ScrollBg;

public class ActivityLineupBasketballSettingBinding extends ViewDataBinding {
    /**
     * Eighteen binding slots in all; the title include sits inside the view at slot 2
     * (headerLayout) and its binding is stored at slot 14.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(18);

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(2, new String[]{"title"}, new int[]{14}, new int[]{2130968889});
        // Views located by resource id land in slots 15, 16 and 17, which the constructor reads as
        // statusBar, matchSelectBar and recyclerView.
        viewsWithIds.put(2131558537, 15);
        viewsWithIds.put(2131558615, 16);
        viewsWithIds.put(2131558545, 17);
    }

    public final LinearLayout itemRow;

    public final TextView lastQuotaPlaces;

    public final TextView lastQuotaPlaces2;

    public final TextView lastSalaryLabel;

    public final TextView lastWage;

    public final TitleBinding layoutTitle;

    public final MyHorizontalScrollView lineupBasketballRow;

    public final MatchSelectBar matchSelectBar;
    /**
     * Bit 1 marks a change reported by the title binding, bit 2 a new title, and bit 4 a full
     * invalidation. The starting value -1 is replaced by 4 in the constructor.
     */
    private long mDirtyFlags = -1;
    private ITitle mTitle;
    private final LinearLayout headerLayout;

    private final RelativeLayout rootLayout;

    private final HorizontalScrollView scrollRow;

    private final RelativeLayout settingRow;

    private final TextView salaryText;

    private final FrameLayout frameContainer;

    public final RecyclerView recyclerView;

    public final ScrollBg scrollBg;

    public final View statusBar;

    public final Button submitBtn;

    public ActivityLineupBasketballSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root and slot 1 the submit button. The remaining slots are read below,
        // each cast to the widget type its field expects.
        Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.itemRow = (LinearLayout) bindings[12];
        this.itemRow.setTag(null);
        this.lastQuotaPlaces = (TextView) bindings[7];
        this.lastQuotaPlaces.setTag(null);
        this.lastQuotaPlaces2 = (TextView) bindings[6];
        this.lastQuotaPlaces2.setTag(null);
        this.lastSalaryLabel = (TextView) bindings[4];
        this.lastSalaryLabel.setTag(null);
        this.lastWage = (TextView) bindings[5];
        this.lastWage.setTag(null);
        this.layoutTitle = (TitleBinding) bindings[14];
        setContainedBinding(this.layoutTitle);
        this.lineupBasketballRow = (MyHorizontalScrollView) bindings[11];
        this.lineupBasketballRow.setTag(null);
        this.matchSelectBar = (MatchSelectBar) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollRow = (HorizontalScrollView) bindings[13];
        this.scrollRow.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.settingRow = (RelativeLayout) bindings[3];
        this.settingRow.setTag(null);
        this.salaryText = (TextView) bindings[8];
        this.salaryText.setTag(null);
        this.frameContainer = (FrameLayout) bindings[9];
        this.frameContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[17];
        this.scrollBg = (ScrollBg) bindings[10];
        this.scrollBg.setTag(null);
        this.statusBar = (View) bindings[15];
        this.submitBtn = (Button) bindings[1];
        this.submitBtn.setTag(null);
        setRootTag(root);
        // After this the flags are exactly 4, so the first executeBindings applies every
        // LayoutUtil size and also pushes the title, since 4 & 6 is nonzero.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping bits 1 and 2; bit 4 still covers the title
            // push in executeBindings.
            this.mDirtyFlags = 4;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (this.layoutTitle.hasPendingBindings()) ? true : false;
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

    public void setTitle(ITitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Only bit 2 is added, so the rebind pushes the new title but leaves the LayoutUtil
            // sizing alone.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(TitleBinding layoutTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 is the only field change on the title binding that marks this
                    // binding dirty; any other id returns false and adds no bits.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ITitle Title = this.mTitle;
        // Only bit 4 opens this block. Example: a later setTitle leaves the flags at 2, and 2 & 4
        // = 0, so the sizes set on the first pass stay as they are.
        if ((dirtyFlags & 4) != 0) {
            // itemRow, lineupBasketballRow, frameContainer and scrollBg all get the same height of
            // 128, so the rows stacked in that area match.
            LayoutUtil.setLayoutHeight(this.itemRow, 128);
            LayoutUtil.setMarginLeft(this.lastQuotaPlaces, 2);
            LayoutUtil.setMarginRight(this.lastQuotaPlaces, 2);
            LayoutUtil.setTextSize(this.lastQuotaPlaces, 11);
            LayoutUtil.setTextSize(this.lastQuotaPlaces2, 11);
            LayoutUtil.setTextSize(this.lastSalaryLabel, 11);
            LayoutUtil.setMarginLeft(this.lastWage, 16);
            LayoutUtil.setTextSize(this.lastWage, 11);
            LayoutUtil.setLayoutHeight(this.lineupBasketballRow, 128);
            LayoutUtil.setLayoutHeight(this.scrollRow, 38);
            // settingRow gets top and bottom margins, left and right padding and a height
            // together, all inside this one pass.
            LayoutUtil.setMarginBottom(this.settingRow, 1);
            LayoutUtil.setMarginTop(this.settingRow, 1);
            LayoutUtil.setPaddingLeft(this.settingRow, 24);
            LayoutUtil.setPaddingRight(this.settingRow, 24);
            LayoutUtil.setLayoutHeight(this.settingRow, 30);
            LayoutUtil.setTextSize(this.salaryText, 11);
            LayoutUtil.setLayoutHeight(this.frameContainer, 128);
            LayoutUtil.setLayoutHeight(this.scrollBg, 128);
            // The submit button is the only view here with text size 15; the labels and salary
            // text use 11.
            LayoutUtil.setTextSize(this.submitBtn, 15);
            LayoutUtil.setLayoutHeight(this.submitBtn, 44);
        }
        // Example: flags of 2 or 4 give a nonzero result here, so the title is pushed. Flags of 1
        // give 0, and the title is not pushed again.
        if ((dirtyFlags & 6) != 0) {
            this.layoutTitle.setTitle(Title);
        }
        // This runs on every pass whatever the flags, so changes that exist only inside the title
        // binding are still applied.
        executeBindingsOn(this.layoutTitle);
    }

    public static ActivityLineupBasketballSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; any other tag, null
        // included, ends in the RuntimeException below.
        if ("layout/activity_lineup_basketball_setting_0".equals(view.getTag())) {
            return new ActivityLineupBasketballSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
