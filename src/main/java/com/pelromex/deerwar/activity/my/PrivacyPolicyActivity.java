/*
 * Shows the privacy policy layout through data binding, with the activity as the title bar's
 * handler and its label as the title.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityPrivacyPolicyBinding;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BaseActivityWithTitle {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityPrivacyPolicyBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        bd.setTitle(this);
        // Must follow inflation, since it looks up title_name in this layout.
        setTitleName();
        setStatusBar(bd.statusBar);
    }
}
