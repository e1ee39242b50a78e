/*
 * Binds one account-detail row from a transaction. The constructor takes five views by slot index
 * and schedules a full pass. setTransaction stores the transaction, raises bit 1 and requests a
 * rebind. executeBindings snapshots the dirty mask under the lock and reads the title, number and
 * time. It formats the number as text and the time as a date, applies fixed layout values only on
 * a full pass, and then sets the three texts.
 */
package com.pelromex.deerwar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.LayoutUtil;
import com.pelromex.deerwar.util.DateUtils;

public class ItemAccountDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new transaction and bit 2 marks a full rebind. invalidateAll sets only bit 2,
     * which still passes both checks against 3.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout container;
    public final TextView name;

    private final TextView numberText;

    private final TextView dateText;

    private final View divider;

    public ItemAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts depend on the layout's slot order: 0 is the container, 1 the name, 2 the
        // number, 3 the date and 4 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 333 :
                setTransaction((com.pelromex.deerwar.model.entity.Transaction) variable);
                return true;
            
        }
        return false;
    }

    /**
     * The transaction is not observed, since onFieldChange always returns false. Edits made inside
     * it show only after another setTransaction or invalidateAll.
     */
    public void setTransaction(com.pelromex.deerwar.model.entity.Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together means a change made during this pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberTextJavaLangStringNumber = null;
        java.lang.String transactionTime = null;
        com.pelromex.deerwar.model.entity.Transaction transaction = mTransaction;
        java.lang.String dateTextUtilsTransactionTimeYyyyMmDd = null;
        int transactionNumber = 0;
        java.lang.String transactionTitle = null;

        // Example: a transaction with number 42 yields the text "42". A null transaction leaves
        // the number at 0, so the row shows "0", and the title and time stay null.
        if ((dirtyFlags & 3) != 0) {



                if (transaction != null) {
                    transactionNumber = transaction.getNumber();
                    transactionTitle = transaction.getTitle();
                    transactionTime = transaction.getTime();
                }


                numberTextJavaLangStringNumber = (transactionNumber) + ("");
                // The raw time string is reformatted with the pattern yyyy.MM.dd before display.
                dateTextUtilsTransactionTimeYyyyMmDd = DateUtils.getDateNormal(transactionTime, "yyyy.MM.dd");
        }
        // These fixed layout values run only on the first pass and after invalidateAll, because no
        // setter raises bit 2.
        if ((dirtyFlags & 2) != 0) {

            LayoutUtil.setPaddingLeft(this.container, 24);
            LayoutUtil.setLayoutHeight(this.container, 56);
            LayoutUtil.setMarginLeft(this.numberText, 12);
            LayoutUtil.setTextSize(this.numberText, 15);
            LayoutUtil.setMarginLeft(this.dateText, 12);
            LayoutUtil.setMarginRight(this.dateText, 24);
            LayoutUtil.setTextSize(this.dateText, 15);
            LayoutUtil.setLayoutHeight(this.divider, 1);
            LayoutUtil.setTextSize(this.name, 15);

        }
        // The texts are set after the layout values, using only values computed earlier in this
        // pass.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.numberText, numberTextJavaLangStringNumber);
            TextViewBindingAdapter.setText(this.dateText, dateTextUtilsTransactionTimeYyyyMmDd);
            TextViewBindingAdapter.setText(this.name, transactionTitle);
        }
    }
    private com.pelromex.deerwar.model.entity.Transaction mTransaction;

    public static ItemAccountDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards against binding a view that was not inflated from this layout; a
        // mismatch throws.
        if (!"layout/item_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountDetailBinding(bindingComponent, view);
    }

}
