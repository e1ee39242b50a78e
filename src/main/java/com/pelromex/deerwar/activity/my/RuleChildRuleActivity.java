/*
 * Shows one of four text-only rule pages, chosen by an SB value passed in the intent extras under
 * "BUNDLE_KEY_SB". That value picks the header text and a pair of parallel title/content string
 * arrays. addViewByArray then inflates one item per pair into the page's linear layout. onResume
 * and onPause report the page start and end to the analytics agent.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityRuleChildRuleBinding;
import com.pelromex.deerwar.databinding.ItemRuleChildRuleActivityBinding;
import com.umeng.analytics.MobclickAgent;

/**
 * 规则详情界面
 */
public class RuleChildRuleActivity extends BaseActivityWithTitle {

    /**
     * Each constant selects one page in the switch below; the value travels through the intent as
     * a Serializable.
     */
    public enum SB {_1, _2, _3, _4}

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        final ActivityRuleChildRuleBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_rule_child_rule);
        bd.setTitle(this);

        // The starting intent must carry extras containing an SB under this key; with no extras at
        // all, getExtras returns null and this line throws.
        SB section = (SB) getIntent().getExtras().getSerializable("BUNDLE_KEY_SB");
        String[] titleArray = null;
        String[] contentArray = null;
        // A missing or null value leaves both arrays null, and addViewByArray needs non-null
        // arrays.
        if (section != null) {
            switch (section) {
                case _1:
                    titleArray = getTitles1();
                    contentArray = getContents1();
                    // Page _1 uses rule_1 as its header, and the same string is also the first
                    // item title in getTitles1.
                    bd.layoutTitle.titleName.setText(getString(R.string.rule_1));
                    break;
                case _2:
                    titleArray = getTitles2();
                    contentArray = getContents2();
                    bd.layoutTitle.titleName.setText(getString(R.string.my_sports_rules));
                    break;
                case _3:
                    titleArray = getTitles3();
                    contentArray = getContents3();
                    bd.layoutTitle.titleName.setText(getString(R.string.my_revision_log));
                    break;
                case _4:
                    titleArray = getTitles4();
                    contentArray = getContents4();
                    bd.layoutTitle.titleName.setText(getString(R.string.my_module_statement));
                    break;
            }
        }

        addViewByArray(bd, titleArray, contentArray);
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

    /**
     * Each title is paired with the content at the same index, so contentArray must be at least as
     * long as titleArray; the pairs returned by the getters have equal lengths (5, 7, 3, 6).
     */
    private void addViewByArray(ActivityRuleChildRuleBinding bd, String[] titleArray, String[] contentArray) {
        for(int i = 0; i < titleArray.length; i++){
            String title = titleArray[i];
            String content = contentArray[i];
            // Inflating with a null parent means the item's root layout attributes are not turned
            // into params here; linearLayout supplies default params when the view is added.
            ItemRuleChildRuleActivityBinding itemBd = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_rule_child_rule_activity, null, false);
            itemBd.title.setText(title);
            itemBd.content.setText(content);
            bd.linearLayout.addView(itemBd.getRoot());
        }
    }

    private String[] getTitles1() {
        return new String[]{getString(R.string.rule_1), getString(R.string.rule_2),
                getString(R.string.rule_3), getString(R.string.rule_4), getString(R.string.rule_5)};
    }

    private String[] getContents1() {
        return new String[]{getString(R.string.desc_1), getString(R.string.desc_2), getString(R.string.desc_3),
                getString(R.string.desc_4), getString(R.string.desc_5)};
    }

    private String[] getTitles2() {
        return new String[]{getString(R.string.rule_c_1), getString(R.string.rule_c_2), getString(R.string.rule_c_3),
                getString(R.string.rule_c_4), getString(R.string.rule_c_5), getString(R.string.rule_c_6), getString(R.string.rule_c_7)};
    }

    private String[] getContents2() {
        return new String[]{getString(R.string.desc_c_1), getString(R.string.desc_c_2), getString(R.string.desc_c_3),
                getString(R.string.desc_c_4), getString(R.string.desc_c_5), getString(R.string.desc_c_6), getString(R.string.desc_c_7)};
    }

    private String[] getTitles3() {
        return new String[]{getString(R.string.rule_t_1), getString(R.string.rule_t_2), getString(R.string.rule_t_3)};
    }

    private String[] getContents3() {
        return new String[]{getString(R.string.desc_t_1), getString(R.string.desc_t_2), getString(R.string.desc_t_3)};
    }

    private String[] getTitles4() {
        return new String[]{getString(R.string.rule_m_1), getString(R.string.rule_m_2), getString(R.string.rule_m_3),
                getString(R.string.rule_m_4), getString(R.string.rule_m_5), getString(R.string.rule_m_6)};
    }

    private String[] getContents4() {
        return new String[]{getString(R.string.desc_m_1), getString(R.string.desc_m_2), getString(R.string.desc_m_3),
                getString(R.string.desc_m_4), getString(R.string.desc_m_5), getString(R.string.desc_m_6)};
    }
}
