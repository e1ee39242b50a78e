/*
 * Callback contract that a title bar's back button invokes with the clicked view.
 */
package com.pelromex.deerwar.view;

import android.view.View;

public interface ITitle {
    /**
     * 返回按钮的回调
     */
    void back(View view);
}
