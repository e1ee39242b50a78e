/*
 * Binds one timeline row for a Situation that holds up to two SituationChild entries, top and
 * bottom, plus a centre text showing a minute value. Each child is mirrored into a left and a
 * right column as a type icon and a player name. Three observable sources sit in slots 0 to 2: the
 * situation, its bottom child and its top child, and each one's property changes become dirty
 * bits. executeBindings reads the children on each pass and re-registers them, so listeners follow
 * replaced children. It hides a child's items when that child is null and takes the centre minute
 * from bottom, falling back to top when bottom is null.
 */
package com.pelromex.deerwar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemSituationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final TextView center;
    public final View dot;
    public final android.widget.RelativeLayout end;
    public final View endDot;
    public final android.widget.LinearLayout l;
    public final ImageView lBI;
    public final TextView lBT;
    public final ImageView lTI;
    public final TextView lTT;
    private final android.widget.FrameLayout container;
    private final com.pelromex.deerwar.widget.Triangle leftTriangle;
    private final com.pelromex.deerwar.widget.Triangle rightTriangle;
    private final android.widget.LinearLayout leftTopContent;
    private final android.widget.LinearLayout leftTopItem;
    private final android.widget.LinearLayout leftBottomItem;
    private final View leftLine;
    private final View startLine;
    private final View rightLine;
    private final View centerIcon;
    private final android.widget.LinearLayout rightTopContent;
    private final android.widget.LinearLayout rightTopItem;
    private final android.widget.LinearLayout rightBottomItem;
    public final android.widget.RelativeLayout mid;
    public final android.widget.LinearLayout r;
    public final ImageView rBI;
    public final TextView rBT;
    public final ImageView rTI;
    public final TextView rTT;
    public final android.widget.RelativeLayout start;
    // variables
    private com.pelromex.deerwar.model.entity.Situation mSituation;
    /**
     * Bits: 0x1 means the situation was replaced, 0x2 situation field 49 or bottom replaced, 0x4
     * situation field 327 or top replaced. 0x8, 0x10 and 0x20 mean bottom fields 229, 253 and 335
     * changed, 0x40, 0x80 and 0x100 the same top fields, and 0x200 means a full refresh. Bits
     * 0x400 and above exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1;

    public ItemSituationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots that updateRegistration uses: situation, bottom
        // and top.
        super(bindingComponent, root, 3);
        // Maps 29 views from the inflated tree, and each one's binding tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.center = (TextView) bindings[3];
        this.center.setTag(null);
        this.dot = (View) bindings[23];
        this.dot.setTag(null);
        this.end = (android.widget.RelativeLayout) bindings[25];
        this.end.setTag(null);
        this.endDot = (View) bindings[26];
        this.endDot.setTag(null);
        this.l = (android.widget.LinearLayout) bindings[4];
        this.l.setTag(null);
        this.lBI = (ImageView) bindings[11];
        this.lBI.setTag(null);
        this.lBT = (TextView) bindings[10];
        this.lBT.setTag(null);
        this.lTI = (ImageView) bindings[8];
        this.lTI.setTag(null);
        this.lTT = (TextView) bindings[7];
        this.lTT.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.leftTriangle = (com.pelromex.deerwar.widget.Triangle) bindings[12];
        this.leftTriangle.setTag(null);
        this.rightTriangle = (com.pelromex.deerwar.widget.Triangle) bindings[14];
        this.rightTriangle.setTag(null);
        this.leftTopContent = (android.widget.LinearLayout) bindings[15];
        this.leftTopContent.setTag(null);
        this.leftTopItem = (android.widget.LinearLayout) bindings[16];
        this.leftTopItem.setTag(null);
        this.leftBottomItem = (android.widget.LinearLayout) bindings[19];
        this.leftBottomItem.setTag(null);
        this.leftLine = (View) bindings[2];
        this.leftLine.setTag(null);
        this.startLine = (View) bindings[24];
        this.startLine.setTag(null);
        this.rightLine = (View) bindings[27];
        this.rightLine.setTag(null);
        this.centerIcon = (View) bindings[28];
        this.centerIcon.setTag(null);
        this.rightTopContent = (android.widget.LinearLayout) bindings[5];
        this.rightTopContent.setTag(null);
        this.rightTopItem = (android.widget.LinearLayout) bindings[6];
        this.rightTopItem.setTag(null);
        this.rightBottomItem = (android.widget.LinearLayout) bindings[9];
        this.rightBottomItem.setTag(null);
        this.mid = (android.widget.RelativeLayout) bindings[1];
        this.mid.setTag(null);
        this.r = (android.widget.LinearLayout) bindings[13];
        this.r.setTag(null);
        this.rBI = (ImageView) bindings[20];
        this.rBI.setTag(null);
        this.rBT = (TextView) bindings[21];
        this.rBT.setTag(null);
        this.rTI = (ImageView) bindings[17];
        this.rTI.setTag(null);
        this.rTT = (TextView) bindings[18];
        this.rTT.setTag(null);
        this.start = (android.widget.RelativeLayout) bindings[22];
        this.start.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x200, so this single bit refreshes all
                // views and applies the fixed sizes.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 291 belongs to this layout; any other id returns false.
            case 291 :
                setS((com.pelromex.deerwar.model.entity.Situation) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setS(com.pelromex.deerwar.model.entity.Situation Situation) {
        // Slot 0 now follows the new situation; the child slots are updated only in
        // executeBindings, after the children are read.
        updateRegistration(0, Situation);
        this.mSituation = Situation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the situation, 1 for the bottom
        // child, 2 for the top.
        switch (localFieldId) {
            case 0 :
                return onChangeSituation((com.pelromex.deerwar.model.entity.Situation) object, fieldId);
            case 1 :
                return onChangeBottom((com.pelromex.deerwar.model.entity.SituationChild) object, fieldId);
            case 2 :
                return onChangeTop((com.pelromex.deerwar.model.entity.SituationChild) object, fieldId);
        }
        return false;
    }
    /**
     * Situation field 49 sets 0x2 and field 327 sets 0x4, the same bits a child's own id-0 change
     * sets. Both paths therefore re-read and refresh the same child's views.
     */
    private boolean onChangeSituation(com.pelromex.deerwar.model.entity.Situation Situation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 327: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bottom field 229 sets 0x8, which only the centre text mask 0x24f uses. Field 253 sets 0x10
     * for the player names, and 335 sets 0x20 for the type icons.
     */
    private boolean onChangeBottom(com.pelromex.deerwar.model.entity.SituationChild Bottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 229: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 335: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same ids as onChangeBottom, shifted to bits 0x40, 0x80 and 0x100. 0x40 is in the centre text
     * mask 0x24f but not in the top-read mask 0x385.
     */
    private boolean onChangeTop(com.pelromex.deerwar.model.entity.SituationChild Top, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 229: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 335: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means changes that arrive during this pass
        // trigger another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelromex.deerwar.model.entity.Situation situation = mSituation;
        com.pelromex.deerwar.model.entity.SituationChild bottom = null;
        java.lang.String bottomMinuteJavaLangString = null;
        int bottomMinute = 0;
        java.lang.String bottomTypeJavaLangString = null;
        com.pelromex.deerwar.model.entity.SituationChild top = null;
        boolean bottomIsNull = false;
        java.lang.String topMinuteJavaLangString = null;
        int topMinuteInt = 0;
        boolean topIsNull = false;
        int topIsNullViewGONEViewVISIBLE = 0;
        java.lang.String bottomPlayerName = null;
        java.lang.String topPlayerName = null;
        java.lang.String topType = null;
        int bottomIsNullViewGONEViewVISIBLE = 0;
        java.lang.String bottomTypeTopTypeJavaLangString = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x27f covers everything that needs bottom: its visibility, type, name and the centre
            // text. It includes top's field 229 (0x40) because the centre falls back to top when
            // bottom is null.
            if ((dirtyFlags & 0x27fL) != 0) {
                if (situation != null) {
                    // read situation.bottom
                    bottom = situation.getBottom();
                }
                // Moves the slot-1 listener to the child just read, so a replaced bottom stops
                // reporting and the current one starts.
                updateRegistration(1, bottom);

                if ((dirtyFlags & 0x24fL) != 0) {
                    // read situation.bottom == null
                    bottomIsNull = (bottom) == (null);
                    // Adds a derived bit, 0x400 when bottom exists and 0x800 when it is null, so
                    // only the minute that will be shown is computed further down.
                    if ((dirtyFlags & 0x24fL) != 0) {
                        if(bottomIsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x203L) != 0) {
                        if(bottomIsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // A missing bottom hides both bottom items rather than showing empty text.
                    if ((dirtyFlags & 0x203L) != 0) {
                        // read situation.bottom == null ? View.GONE : View.VISIBLE
                        bottomIsNullViewGONEViewVISIBLE = ((bottomIsNull) ? (View.GONE) : (View.VISIBLE));
                    }
                }
                // Type and player name stay null when bottom is null; the hidden items then
                // receive null.
                if ((dirtyFlags & 0x223L) != 0 && bottom != null) {
                    // read situation.bottom.type
                    bottomTypeJavaLangString = bottom.getType();
                }
                if ((dirtyFlags & 0x213L) != 0 && bottom != null) {
                    // read situation.bottom.playerName
                    bottomPlayerName = bottom.getPlayerName();
                }
            }
            // 0x385 = 0x200 | 0x100 | 0x80 | 0x4 | 0x1, so a change to top field 229 alone (0x40)
            // does not reach this block. That is why the 0x800 block reads top again.
            if ((dirtyFlags & 0x385L) != 0) {
                if (situation != null) {
                    // read situation.top
                    top = situation.getTop();
                }
                updateRegistration(2, top);

                if ((dirtyFlags & 0x305L) != 0 && top != null) {
                    // read situation.top.type
                    topType = top.getType();
                }
                // 0x205 limits the null check to a full refresh, a new situation or a replaced
                // top.
                if ((dirtyFlags & 0x205L) != 0) {
                    // read situation.top == null
                    topIsNull = (top) == (null);
                    if ((dirtyFlags & 0x205L) != 0) {
                        if(topIsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read situation.top == null ? View.GONE : View.VISIBLE
                    topIsNullViewGONEViewVISIBLE = ((topIsNull) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x285L) != 0 && top != null) {
                    // read situation.top.playerName
                    topPlayerName = top.getPlayerName();
                }
            }
        }
        // This bit is set only when bottom was read and is non-null. Example: bottom's field 229
        // changes, giving 0x8, which passes 0x27f and 0x24f; bottom is non-null, so 0x400 is added
        // and the minute becomes its decimal string for the centre text.
        if ((dirtyFlags & 0x400L) != 0) {
                if (bottom != null) {
                    // read situation.bottom.minute
                    bottomMinute = bottom.getMinute();
                }
                bottomMinuteJavaLangString = java.lang.String.valueOf(bottomMinute);
        }
        // Bottom is null, so the centre shows top's minute. Top is read and registered here
        // because the top block may have been skipped when only 0x40 was set.
        if ((dirtyFlags & 0x800L) != 0) {

                if (situation != null) {
                    // read situation.top
                    top = situation.getTop();
                }
                updateRegistration(2, top);


                // With both children null the minute stays 0, and the centre shows 0.
                if (top != null) {
                    // read situation.top.minute
                    topMinuteInt = top.getMinute();
                }


                topMinuteJavaLangString = java.lang.String.valueOf(topMinuteInt);
        }
        // The left and right icons always receive the same type, so both columns show the same
        // bottom entry.
        if ((dirtyFlags & 0x223L) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setSituationIcon(this.lBI, bottomTypeJavaLangString);
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setSituationIcon(this.rBI, bottomTypeJavaLangString);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lBT, bottomPlayerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rBT, bottomPlayerName);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The top items are hidden or shown on both sides together, so the left and right
            // columns stay in step.
            this.leftTopItem.setVisibility(topIsNullViewGONEViewVISIBLE);
            this.rightTopItem.setVisibility(topIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.leftBottomItem.setVisibility(bottomIsNullViewGONEViewVISIBLE);
            this.rightBottomItem.setVisibility(bottomIsNullViewGONEViewVISIBLE);
        }
        // Fixed sizes, margins and padding, applied only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            com.jp.promptdialog.util.LayoutUtil.setTextSize(this.center, 13);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.center, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.center, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.dot, 10);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.dot, 10);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.end, 100);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.endDot, 1);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.endDot, 1);
            com.jp.promptdialog.util.LayoutUtil.setMarginRight(this.l, 4);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.lBI, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.lBI, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.lBI, 12);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.lTI, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.lTI, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.lTI, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.leftTriangle, 10);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.leftTriangle, 20);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.rightTriangle, 10);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.rightTriangle, 20);
            com.jp.promptdialog.util.LayoutUtil.setPaddingBottom(this.leftTopContent, 6);
            com.jp.promptdialog.util.LayoutUtil.setPaddingLeft(this.leftTopContent, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingTop(this.leftTopContent, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.leftTopContent, 100);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.leftTopItem, 6);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.leftBottomItem, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.leftLine, 2);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.startLine, 2);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.rightLine, 2);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.centerIcon, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.centerIcon, 12);
            com.jp.promptdialog.util.LayoutUtil.setPaddingBottom(this.rightTopContent, 6);
            com.jp.promptdialog.util.LayoutUtil.setPaddingRight(this.rightTopContent, 10);
            com.jp.promptdialog.util.LayoutUtil.setPaddingTop(this.rightTopContent, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.rightTopContent, 100);
            com.jp.promptdialog.util.LayoutUtil.setMarginBottom(this.rightTopItem, 6);
            com.jp.promptdialog.util.LayoutUtil.setMarginTop(this.rightBottomItem, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.mid, 70);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.r, 4);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.rBI, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.rBI, 12);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.rBT, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.rTI, 12);
            com.jp.promptdialog.util.LayoutUtil.setLayoutWidth(this.rTI, 12);
            com.jp.promptdialog.util.LayoutUtil.setMarginLeft(this.rTT, 6);
            com.jp.promptdialog.util.LayoutUtil.setLayoutHeight(this.start, 100);
        }
        // Bottom's minute is shown when bottom exists, otherwise top's. The string for the chosen
        // branch was prepared under the matching 0x400 or 0x800 bit in this same pass, since 0x24f
        // always leads into the block that sets one of them.
        if ((dirtyFlags & 0x24fL) != 0) {
            if (bottomIsNull) {
                bottomTypeTopTypeJavaLangString = topMinuteJavaLangString;
            }
            else {
                bottomTypeTopTypeJavaLangString = bottomMinuteJavaLangString;
            }
            // read (situation.bottom == null) ? ("" + situation.top.minute) : ("" + situation.bottom.minute)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.center, bottomTypeTopTypeJavaLangString);
        }
        // Top icons use 0x305: a full refresh, a new situation, a replaced top or a change to top
        // field 335.
        if ((dirtyFlags & 0x305L) != 0) {
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setSituationIcon(this.lTI, topType);
            com.pelromex.deerwar.util.MyDataBindingAdapterUtils.setSituationIcon(this.rTI, topType);
        }
        // Top names use 0x285, the same set but with top field 253 (0x80) in place of 335.
        if ((dirtyFlags & 0x285L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lTT, topPlayerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rTT, topPlayerName);
        }
    }

    public static ItemSituationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; anything else throws with the tag
        // it found.
        if (!"layout/item_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSituationBinding(bindingComponent, view);
    }
}
