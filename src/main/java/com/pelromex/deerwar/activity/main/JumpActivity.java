/*
 * Handles an intent that carries a data URI: it finishes at once when there is no URI or the URI
 * has no path segments, and otherwise stays open without acting on the parsed parts.
 */
package com.pelromex.deerwar.activity.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.pelromex.deerwar.base.BaseActivity;

import java.util.List;

public class JumpActivity extends BaseActivity {

    public String tag = "NativeAppActivity";

    public Activity mContext = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        Uri d = getIntent().getData();
        if (d != null) {
            List<String> lp =  d.getPathSegments();
            String q = d.getQuery();
            String data = getIntent().getDataString();
            String scheme = getIntent().getScheme();
            // A URI with only a scheme and host has an empty segment list and also finishes.
            if (lp == null || lp.size() <= 0) {
                finish();
                return;
            }

            return ;
        } else {
            finish();
        }
    }
}
