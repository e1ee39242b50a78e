/*
 * Binding adapter that shows a view only when its sport id equals the current sport id, which
 * arrives as a string.
 */
package com.pelromex.deerwar.layout_controller;

import android.databinding.BindingAdapter;
import android.view.View;

import com.pelromex.deerwar.util.StringUtils;

public class ItemLineupLOL {

    @BindingAdapter(value = {"ItemLineupLOL_belong_sport_id", "ItemLineupLOL_cur_sport_id"})
    public static void loadImage(View imageView, int belong_sport_id, String cur_sport_id) {
        // The sentinel is kept when the string is not numeric, and then visibility is left
        // unchanged; "3" against id 3 gives VISIBLE, "4" gives GONE.
        int curSportId = Integer.MIN_VALUE;
        if (StringUtils.isNumber(cur_sport_id)) {
            curSportId = Integer.valueOf(cur_sport_id);
        }
        if (curSportId != Integer.MIN_VALUE) {
            imageView.setVisibility(belong_sport_id == curSportId ? View.VISIBLE : View.GONE);
        }
    }
}
