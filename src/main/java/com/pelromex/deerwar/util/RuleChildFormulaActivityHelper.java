/*
 * Builds one horizontal, vertically centred row: a narrow bar in the title's colour followed by
 * white text of size 13 holding the title's name. The scale factor turns the fixed sizes into
 * pixels, so a scale of 2 makes the bar 12 by 60 pixels and places the text 20 pixels to its
 * right.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelromex.deerwar.model.entity.Title;

public class RuleChildFormulaActivityHelper {

    public LinearLayout createTitle(Context context, Title title, float scale) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        View view = new View(context);
        view.setBackgroundColor(title.color);
        layout.addView(view, new LinearLayout.LayoutParams(Math.round(6 * scale), Math.round(30 * scale)));

        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13);
        textView.setText(title.titleName);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(textView, params);
        params.leftMargin = Math.round(10 * scale);
        return layout;
    }

}
