/*
 * Process-wide cache of the screen's pixel size and density, with scale factors measured against a
 * 375 by 667 design.
 */
package com.jp.promptdialog.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Description: 屏幕参数，比例以设计稿375*667为准
 */

public class DisplayParams {

    private static DisplayParams instance;

    private final int screenWidth;
    private final int screenHeight;
    private final float density;
    private final float widthRatio;
    private final float heightRatio;

    /**
     * Values are read once into final fields, so later display changes are not picked up.
     */
    private DisplayParams(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        // For 1080 by 1920 px: widthRatio = 1080 / 375 = 2.88, and heightRatio = 1920 / 667 ≈
        // 2.88.
        widthRatio = screenWidth / 375f;
        heightRatio = screenHeight / 667f;
    }

    public static DisplayParams getInstance(Context context) {
        // The first caller's context fixes all values; later calls get the same instance, whatever
        // context they pass.
        if (instance == null) {
            instance = new DisplayParams(context);
        }
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getDensity() {
        return density;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }
}
