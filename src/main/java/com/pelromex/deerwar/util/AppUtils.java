/*
 * Static helpers that read the app's icon, name and version from PackageManager. Three of them
 * look the package up by the name of the current process, found by matching this process id
 * against the running processes. getVersionCode uses context.getPackageName() instead. On a failed
 * lookup each one falls back (null icon, 0 code, or the process name) instead of throwing.
 */
package com.pelromex.deerwar.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppUtils {

    /**
     * Scans the running processes for the entry whose pid equals this process's pid and returns
     * its processName.
     */
    private static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Returned when no running entry has this pid.
        return "";
    }

    public static Drawable getAppIcon(Context context) {

        // The process name is used as the package name for the lookup.
        String packageName = getAppProcessName(context);
        Drawable icon = null;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            icon = info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return icon;
    }

    public static String getAppVersion(Context context) {

        String packageName = getAppProcessName(context);
        // Starts as the process name, so a NameNotFoundException returns that name instead of a
        // versionName.
        String version = packageName;
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Unlike the other helpers, this one looks up context.getPackageName() rather than the
            // process name.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // packInfo stays null only when the lookup threw, and then 0 is returned.
        if (packInfo != null) {
            versionCode = packInfo.versionCode;
        }

        return versionCode;
    }

    public static String getAppName(Context context) {
        String packageName = getAppProcessName(context);
        // On a failed lookup the process name is returned as the label.
        String appName = packageName;

        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appName = info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }
}
