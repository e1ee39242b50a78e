/*
 * Shows a titled menu whose three rows each open another screen, and reports page start and end to
 * analytics.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityMoreBinding;
import com.umeng.analytics.MobclickAgent;

public class MoreActivity extends BaseActivityWithTitle {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        final ActivityMoreBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_more);
        binding.setTitle(this);
        setTitleName();
        binding.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes SB._4 under BUNDLE_KEY_SB so that RuleChildRuleActivity knows which
                // content to show.
                bundle.putSerializable("BUNDLE_KEY_SB", RuleChildRuleActivity.SB._4);
                // Uses -1 as the request code, as the other two rows do.
                startActivity(bundle, RuleChildRuleActivity.class, -1);
            }
        });
        binding.l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, ProtocolActivity.class, -1);
            }
        });
        binding.l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(null, AboutActivity.class, -1);
            }
        });
        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, with the class name as the page name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
