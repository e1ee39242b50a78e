/*
 * Builds the About screen at runtime from three parallel string and color arrays. For each entry
 * it adds a colored title row, made by RuleChildFormulaActivityHelper, and then a grey text block
 * to the binding's container. setContentView fixes the order: initColors fills the colors that
 * initData pairs with titles by index, and initView then walks the title list and reads the
 * content at the same index. Vertical spacing is scaled by the screen width ratio from
 * DisplayParams.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityAboutBinding;
import com.pelromex.deerwar.model.entity.Title;
import com.pelromex.deerwar.util.RuleChildFormulaActivityHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivityWithTitle {

    private RuleChildFormulaActivityHelper helper;

    //每个标题的名字
    private final List<Title> titleList = new ArrayList<>();

    /**
     * Read at the same index as the title array, so it needs at least as many colors as there are
     * titles.
     */
    private int[] colorArray;//五颜六色

    /**
     * Body text for each section, read by initView at the index of the matching entry in
     * titleList.
     */
    private String[] contentArray;

    /**
     * Screen width ratio passed to the helper for title rows and used to scale their margins.
     */
    private float ratio;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityAboutBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_about);
        bd.setTitle(this);
        setTitleName();
        initColors();
        initData();
        initView(bd);
        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initColors() {
        colorArray = new int[]{
                ContextCompat.getColor(this, R.color.FuchsiaRed),
                ContextCompat.getColor(this, R.color.CerulenBlue),
                ContextCompat.getColor(this, R.color.WildWatermelon)};
    }

    private void initData() {
        ratio = DisplayParams.getInstance(this).getWidthRatio();
        //title标签显示的内容
        String[] titleArray = new String[]{
                getString(R.string.MINE_tab_btn_4_about_01_gzh),
                getString(R.string.MINE_tab_btn_4_about_02_version),
                getString(R.string.MINE_tab_btn_4_about_03_about)};

        contentArray = new String[]{
                getString(R.string.MINE_tab_btn_4_about_01_content),
                getString(R.string.MINE_tab_btn_4_about_02_content),
                getString(R.string.MINE_tab_btn_4_about_03_content)
        };

        // Clearing first keeps the list at three entries if initData runs again.
        titleList.clear();
        for (int i = 0; i < titleArray.length; i++) {
            Title title = new Title();
            title.color = colorArray[i];
            title.titleName = titleArray[i];
            titleList.add(title);
        }
        // Created here, so it must exist before initView asks it for title rows.
        helper = new RuleChildFormulaActivityHelper();
    }

    private void initView(ActivityAboutBinding bd) {
        for (int i = 0; i < titleList.size(); i++) {
            Title title = titleList.get(i);
            //1. title
            LinearLayout llTitle = helper.createTitle(this, title, ratio);
            bd.container.addView(llTitle);
            // Margins are set after addView, so a view created without layout params already has
            // the container's defaults. With ratio 1.5, vertical 20 gives Math.round(30.0) = 30
            // pixels above and below.
            setMargin(llTitle, 20);
            //2. content
            bd.container.addView(createContent(contentArray[i]));
        }
    }

    private void setMargin(View v, int vertical) {
        // Layout params of any other type are left untouched, and the view then gets no margin.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams temp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            temp.topMargin = Math.round(vertical * ratio);
            temp.bottomMargin = Math.round(vertical * ratio);
        }
    }

    private TextView createContent(String name) {
        TextView tv = new TextView(this);
        tv.setText(name);
        // Size is in sp, the unit TextView.setTextSize(float) uses.
        tv.setTextSize(13);
        tv.setTextColor(ContextCompat.getColor(this, R.color.grey));
        return tv;
    }
}
