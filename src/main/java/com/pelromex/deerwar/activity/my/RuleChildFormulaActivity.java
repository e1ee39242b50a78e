/*
 * Builds the scoring-details screen entirely in code from fixed resources. init fills an
 * insertion-ordered map that pairs six section headers with lists of name/score rows, taken from
 * parallel string and float arrays. addViewByMap then walks that map and adds three things per
 * section to the container: a header from the helper, an optional gray prompt line, and a vertical
 * column of bound item rows. init must run before addViewByMap, because it sets ratio, helper and
 * map, and the view-building methods read all three.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityRuleChildFormulaBinding;
import com.pelromex.deerwar.databinding.ItemRuleChildFormulaBinding;
import com.pelromex.deerwar.model.entity.ItemLayoutEntity;
import com.pelromex.deerwar.model.entity.Title;
import com.pelromex.deerwar.util.RuleChildFormulaActivityHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 计分细则界面
 */
public class RuleChildFormulaActivity extends BaseActivityWithTitle {

    /**
     * Width ratio from DisplayParams, used to scale vertical margins; for example, a margin of 10
     * with a ratio of 1.5 becomes Math.round(15.0) = 15.
     */
    private float ratio;
    private RuleChildFormulaActivityHelper helper;
    /**
     * A LinkedHashMap keeps entries in insertion order, so sections appear on screen in the same
     * order as titleNameArray.
     */
    private LinkedHashMap<Title, List<ItemLayoutEntity>> map;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        final ActivityRuleChildFormulaBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_rule_child_formula);
        bd.setTitle(this);

        setTitleName();
        // init has to come first, because it creates ratio, helper and map, which addViewByMap and
        // its callees read.
        init();
        addViewByMap(bd, map);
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

    private void init() {
        ratio = DisplayParams.getInstance(this).getWidthRatio();
        helper = new RuleChildFormulaActivityHelper();

        // The row names for each section are listed in display order; name1 ends with item1_0, so
        // that resource is the tenth row of section one.
        String[] name1 = {getString(R.string.item1_1), getString(R.string.item1_2),
                getString(R.string.item1_3), getString(R.string.item1_4), getString(R.string.item1_5),
                getString(R.string.item1_6), getString(R.string.item1_7), getString(R.string.item1_8),
                getString(R.string.item1_9), getString(R.string.item1_0)};
        String[] name2 = {getString(R.string.item2_1), getString(R.string.item2_2),
                getString(R.string.item2_3), getString(R.string.item2_4), getString(R.string.item2_5),
                getString(R.string.item2_6)};
        String[] name3 = {getString(R.string.item3_1), getString(R.string.item3_2),
                getString(R.string.item3_3), getString(R.string.item3_4)};
        String[] name4 = {getString(R.string.item4_1), getString(R.string.item4_2),
                getString(R.string.item4_3)};
        String[] name5 = {getString(R.string.item5_1), getString(R.string.item5_2),
                getString(R.string.item5_3), getString(R.string.item5_4), getString(R.string.item5_5),
                getString(R.string.item5_6), getString(R.string.item5_7), getString(R.string.item5_8)};
        String[] name6 = {getString(R.string.item6_1), getString(R.string.item6_2),
                getString(R.string.item6_3), getString(R.string.item6_4)};

        int titleColor1 = ContextCompat.getColor(this, R.color.rule_item_black);
        int titleColor2 = ContextCompat.getColor(this, R.color.rule_item_green);
        int titleColor3 = ContextCompat.getColor(this, R.color.rule_item_lightGreen);
        int titleColor4 = ContextCompat.getColor(this, R.color.rule_item_blue);
        // Colors are indexed by section: section one gets light green, two black, three green,
        // four blue, and five and six black.
        int[] titleColorArray = {titleColor3, titleColor1, titleColor2, titleColor4, titleColor1, titleColor1};
        String title1 = getString(R.string.title_1);
        String title2 = getString(R.string.title_2);
        String title3 = getString(R.string.title_3);
        String title4 = getString(R.string.title_4);
        String title5 = getString(R.string.title_5);
        String title6 = getString(R.string.title_6);
        String[] titleNameArray = {title1, title2, title3, title4, title5, title6};

        // name[j] and score[j] are read as parallel arrays, so row i of section j pairs name[j][i]
        // with score[j][i].
        String[][] name = new String[][]{name1, name2, name3, name4, name5, name6};
        float[] score3 = new float[]{2.0f, -1.0f, 1.2f, 0.01f};
        float[] score4 = new float[]{2.0f, -1.0f, 1.2f};
        float[] score5 = new float[]{3.0f, 6.0f, 9.0f, 12.0f, 3.5f, 3.2f, 3.0f, 6.0f};
        float[] score6 = new float[]{6.0f, -3.0f, 3.0f, 3.0f};
        float[][] score = new float[][]{{6.0f, 4.0f, 2.0f, 0.1f, 0.5f, 1.0f, 0.5f, 0.5f, -1.0f, -4.0f},
                {1.0f, 1.2f, 1.5f, 2.0f, 2.0f, -1.0f}, score3, score4, score5, score6};

        map = new LinkedHashMap<>();
        for (int j = 0; j < titleNameArray.length; j++) {
            Title title = new Title();
            title.color = titleColorArray[j];
            // Every header passes through the same formula_title template, and addPrompt relies on
            // this to recognise section three by its text.
            title.titleName = String.format(getString(R.string.formula_title), titleNameArray[j]);

            List<ItemLayoutEntity> list = new ArrayList<>();
            for (int i = 0; i < name[j].length; i++) {
                ItemLayoutEntity itemLayoutEntity = new ItemLayoutEntity();
                itemLayoutEntity.setName(name[j][i]);
                itemLayoutEntity.setScore(score[j][i]);
                list.add(itemLayoutEntity);
            }

            map.put(title, list);
        }
    }

    private void addViewByMap(ActivityRuleChildFormulaBinding bd, Map<Title, List<ItemLayoutEntity>> map) {
        for (Map.Entry<Title, List<ItemLayoutEntity>> entry : map.entrySet()) {
            Title title = entry.getKey();
            List<ItemLayoutEntity> list = entry.getValue();

            // The header is added before setMargin runs, so the view has layout params by then; if
            // getLayoutParams were null, the instanceof check in setMargin would fail and the
            // margins would stay unchanged.
            LinearLayout linearLayout = helper.createTitle(this, title, ratio);
            bd.container.addView(linearLayout);
            setMargin(linearLayout, 10);

            // The prompt, when present, goes between a section's header and its rows.
            addPrompt(bd, title);

            linearLayout = createContent(list);
            bd.container.addView(linearLayout);
        }
    }

    private void addPrompt(ActivityRuleChildFormulaBinding bd, Title title){
        // The third section is found by rebuilding its formatted header and comparing strings, so
        // the prompt appears only under a header whose text equals it.
        String promptTitleName = String.format(getString(R.string.formula_title), getString(R.string.title_3));
        if(title.titleName.equals(promptTitleName)){
            TextView textView = new TextView(this);
            textView.setTextColor(ContextCompat.getColor(this, R.color.prompt_text_gray));
            // TextView.setTextSize(float) takes scaled-pixel units, so this size follows the
            // user's font scale, not the width ratio.
            textView.setTextSize(9f);
            textView.setText(getString(R.string.prompt_text));
            bd.container.addView(textView);
        }
    }

    private void setMargin(View linearLayout, int margin) {
        // If the params are not margin params, nothing changes; when they are, top and bottom both
        // get margin × ratio, rounded to whole pixels.
        if (linearLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            marginLayoutParams.topMargin = Math.round(margin * ratio);
            marginLayoutParams.bottomMargin = Math.round(margin * ratio);
        }
    }

    private LinearLayout createContent(List<ItemLayoutEntity> list) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < list.size(); i++) {
            // Inflating against content with attachToRoot false gives the row LinearLayout params,
            // which are margin params, so the setMargin call below takes effect.
            ItemRuleChildFormulaBinding bd = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.item_rule_child_formula, content, false);
            bd.setItem(list.get(i));

            content.addView(bd.getRoot());
            setMargin(bd.getRoot(), 10);
        }

        return content;
    }
}
