/*
 * Shows the user agreement layout through data binding, with the activity as the title bar's
 * handler and its label as the title.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityProtocolBinding;

/**
 * 用户协议
 */
public class ProtocolActivity extends BaseActivityWithTitle {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityProtocolBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        bd.setTitle(this);
        // Must follow inflation, since it looks up title_name in this layout.
        setTitleName();
        setStatusBar(bd.statusBar);
    }
}
