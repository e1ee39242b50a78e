/*
 * Base for screens with a title bar: onCreate hands layout setup to the subclass hook, and the
 * bar's back action finishes the activity.
 */
package com.pelromex.deerwar.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.view.ITitle;

/**
 * 带标题栏的基础活动类
 */
public abstract class BaseActivityWithTitle extends BaseActivity implements ITitle {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the base activity's setup comes before the subclass
        // inflates its layout.
        setContentView(savedInstanceState);
    }

    /**
     * 子类在此设置布局
     */
    protected abstract void setContentView(Bundle savedInstanceState);

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * 标题栏显示清单中的 label
     */
    public void setTitleName() {
        ((TextView) findViewById(R.id.title_name)).setText(getTitle());
    }

    /**
     * FragmentPagerAdapter 给其 Fragment 的 tag
     */
    public String makeFragmentName(int viewId, long index) {
        // For view id 5 and index 0, this gives android:switcher:5:0.
        return "android:switcher:" + viewId + ":" + index;
    }
}
