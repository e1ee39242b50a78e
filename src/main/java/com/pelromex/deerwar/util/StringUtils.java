package com.pelromex.deerwar.util;

public class StringUtils {

    /**
     * true exactly when Integer.valueOf(str) succeeds; null gives false.
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        try {
            Integer.valueOf(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
