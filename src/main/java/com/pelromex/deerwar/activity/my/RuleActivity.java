/*
 * Menu of rule pages in which each of five rows opens a child screen. Three of the rows reuse
 * RuleChildRuleActivity and tell it which page to show through an SB value under BUNDLE_KEY_SB.
 * Analytics page timing starts in onResume and ends in onPause.
 */
package com.pelromex.deerwar.activity.my;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityRuleBinding;
import com.umeng.analytics.MobclickAgent;

public class RuleActivity extends BaseActivityWithTitle {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityRuleBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_rule);
        bd.setTitle(this);
        setTitleName();

        // l1, l3 and l4 differ only in the SB constant they pass (_1, _2 and _3), always under the
        // key BUNDLE_KEY_SB.
        bd.l1.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_SB", RuleChildRuleActivity.SB._1);
                startActivity(bundle, RuleChildRuleActivity.class, Activity.RESULT_OK);
            }
        });

        // The formula page takes no extras, hence the null Bundle.
        bd.l2.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(null, RuleChildFormulaActivity.class, Activity.RESULT_OK);
            }
        });

        bd.l3.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_SB", RuleChildRuleActivity.SB._2);
                startActivity(bundle, RuleChildRuleActivity.class, Activity.RESULT_OK);
            }
        });

        bd.l4.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_SB", RuleChildRuleActivity.SB._3);
                startActivity(bundle, RuleChildRuleActivity.class, Activity.RESULT_OK);
            }
        });

        // l5 opens SpecialActivity, also without extras.
        bd.l5.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(null, SpecialActivity.class, Activity.RESULT_OK);
            }
        });
        setStatusBar(bd.statusBar);
    }

    @Override
    protected void onResume() {
        // onPageStart here pairs with onPageEnd in onPause, and both are keyed by the class name,
        // so each visible stretch of the page is timed once.
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
