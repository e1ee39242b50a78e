/*
 * Reads this app's CHANNEL_ID meta-data value through the package manager.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ManifestUtils {

    /**
     * 渠道号：AndroidManifest.xml 中 application 的 meta-data "CHANNEL_ID"，没有时返回 null
     */
    public static String getChannelId(Context context) {
        try {
            // Without GET_META_DATA, info.metaData would not be filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null if CHANNEL_ID holds a non-string value, such as a
            // number written without quotes.
            return info.metaData == null ? null : info.metaData.getString("CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
