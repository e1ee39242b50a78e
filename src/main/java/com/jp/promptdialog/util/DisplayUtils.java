/*
 * Converts dp to pixels with a given density scale, rounding half up: 3 dp at scale 1.5 gives
 * (int)(4.5 + 0.5) = 5.
 */
package com.jp.promptdialog.util;

/**
 * Description: 屏幕长度尺寸公式
 */

public class DisplayUtils {

	public static int dip2px(float dpValue, float scale) {
		return (int) (dpValue * scale + 0.5f);
	}

}
