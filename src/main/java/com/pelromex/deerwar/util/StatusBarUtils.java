/*
 * Lays page content under a transparent status bar when translucent is true, and reports the
 * status bar height so pages can pad for it. Lollipop and later get a fully transparent bar,
 * KitKat gets the translucent flag, and older versions are left unchanged.
 */
package com.pelromex.deerwar.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：页面内容延伸到状态栏下，各页的 status_bar 视图按状态栏高度占位
 */
public class StatusBarUtils {

    public static void setStatusBar(Activity activity, boolean translucent) {
        if (!translucent) {
            // false changes nothing; it does not undo an earlier translucent setting.
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN draws content behind the status bar, and LAYOUT_STABLE keeps the
            // insets steady when system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat cannot set a status bar color, so the bar becomes translucent instead of
            // fully transparent.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimen by name; if it cannot be found, the height is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
