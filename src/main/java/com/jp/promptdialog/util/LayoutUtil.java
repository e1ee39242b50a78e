/*
 * Scales values given in design units by the width ratio from DisplayParams and applies them as
 * layout size, margins, padding, minimum height, maximum width or text size. Each setter converts
 * through px and writes one property. Setters that change layout params then set them back on the
 * view, so the change is applied.
 */
package com.jp.promptdialog.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Description: 按设计稿(375宽)的数值设置尺寸，乘以宽度比例换算为像素
 */

public class LayoutUtil {

    private static int px(View v, int value) {
        // Rounded to whole pixels: at ratio 2.88, 10 becomes round(28.8) = 29. Heights use the
        // width ratio too.
        return Math.round(DisplayParams.getInstance(v.getContext()).getWidthRatio() * value);
    }

    /**
     * A view inflated without a parent has no LayoutParams yet; it gets margin-capable ones.
     */
    private static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // The new params are attached only when a setter passes them to setLayoutParams.
        return lp != null ? lp : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setLayoutWidth(View v, int width) {
        ViewGroup.LayoutParams lp = params(v);
        lp.width = px(v, width);
        // Setting the params back is what makes the view lay out again at the new size.
        v.setLayoutParams(lp);
    }

    public static void setLayoutHeight(View v, int height) {
        ViewGroup.LayoutParams lp = params(v);
        lp.height = px(v, height);
        v.setLayoutParams(lp);
    }

    /**
     * Margins apply only where the parent's LayoutParams carry them, otherwise null.
     */
    private static ViewGroup.MarginLayoutParams margins(View v) {
        ViewGroup.LayoutParams lp = params(v);
        // When the parent's params carry no margins, each margin setter does nothing.
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
    }

    public static void setMarginLeft(View v, int margin) {
        ViewGroup.MarginLayoutParams lp = margins(v);
        if (lp != null) {
            lp.leftMargin = px(v, margin);
            v.setLayoutParams(lp);
        }
    }

    public static void setMarginTop(View v, int margin) {
        ViewGroup.MarginLayoutParams lp = margins(v);
        if (lp != null) {
            lp.topMargin = px(v, margin);
            v.setLayoutParams(lp);
        }
    }

    public static void setMarginRight(View v, int margin) {
        ViewGroup.MarginLayoutParams lp = margins(v);
        if (lp != null) {
            lp.rightMargin = px(v, margin);
            v.setLayoutParams(lp);
        }
    }

    public static void setMarginBottom(View v, int margin) {
        ViewGroup.MarginLayoutParams lp = margins(v);
        if (lp != null) {
            lp.bottomMargin = px(v, margin);
            v.setLayoutParams(lp);
        }
    }

    public static void setPadding(View v, int padding) {
        // One scaled value for all four sides.
        int p = px(v, padding);
        v.setPadding(p, p, p, p);
    }

    public static void setPaddingLeft(View v, int padding) {
        // The other three sides keep their current pixel padding, unscaled.
        v.setPadding(px(v, padding), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    public static void setPaddingTop(View v, int padding) {
        v.setPadding(v.getPaddingLeft(), px(v, padding), v.getPaddingRight(), v.getPaddingBottom());
    }

    public static void setPaddingRight(View v, int padding) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), px(v, padding), v.getPaddingBottom());
    }

    public static void setPaddingBottom(View v, int padding) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), px(v, padding));
    }

    public static void setMinHeight(View v, int height) {
        v.setMinimumHeight(px(v, height));
    }

    public static void setMaxWidth(TextView v, int width) {
        v.setMaxWidth(px(v, width));
    }

    /**
     * 字号同样按宽度比例换算，单位为像素
     */
    public static void setTextSize(TextView v, int size) {
        // Not rounded, unlike px: at ratio 2.88, size 13 gives 37.44 px.
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayParams.getInstance(v.getContext()).getWidthRatio() * size);
    }
}
