/*
 * Shows a News item in a row: the content goes to the first text view and the create time,
 * reformatted, to the second. setNews stores the item, marks bit 0x1 and requests a rebind.
 * invalidateAll instead sets bit 0x2, which reapplies the fixed sizes as well as reloading the
 * text. executeBindings takes and clears both bits under the lock, reads the item's fields once,
 * and writes the text when either bit was set. The item is held as a plain reference with no
 * observer, so later edits to it show only after another setNews or invalidateAll.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;

/**
 * Binds one notice row: its text and its date.
 */
public class ItemNewsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.pelromex.deerwar.model.entity.News mNews;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It leaves 0x1 clear, yet the 0x3 tests still
                // reload the text from mNews.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Casts without a check, so a non-News value passed for this id throws
            // ClassCastException.
            case com.pelromex.deerwar.BR.news :
                setNews((com.pelromex.deerwar.model.entity.News) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNews(com.pelromex.deerwar.model.entity.News News) {
        this.mNews = News;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 is kept; with 0x1 alone, the next pass updates the text
            // and skips the sizing.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the news property changed.
        notifyPropertyChanged(com.pelromex.deerwar.BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsContent = null;
        java.lang.String newsCreateTime = null;
        java.lang.String dateUtilsGetDateNormalNewsCreateTime = null;
        com.pelromex.deerwar.model.entity.News news = mNews;

        // Mask 0x3 covers both a new item and a full invalidation. Example: once the constructor's
        // pass has run, setNews leaves flags at 0x1, so this branch and the text branch run while
        // the 0x2 sizing branch does not.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and the null time is still passed to
                // DateUtils.getDateNormal.
                if (news != null) {
                    // read news.content
                    newsContent = news.getContent();
                    // read news.createTime
                    newsCreateTime = news.getCreateTime();
                }

                // read DateUtils.getDateNormal(news.createTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm")
                dateUtilsGetDateNormalNewsCreateTime = com.pelromex.deerwar.util.DateUtils.getDateNormal(newsCreateTime, "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The fixed sizes: content at text size 15, and the date at text size 13 with a top
            // margin of 8.
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView1, 15);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.mboundView2, 8);
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.mboundView2, 13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set from values read before any view changes, so content and date
            // always come from the same item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateUtilsGetDateNormalNewsCreateTime);
        }
    }
    public static ItemNewsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag does not name the notice row layout.
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
