/*
 * Shows short toasts through one shared Toast field, cancelling the previous toast before each new
 * one, and writes verbose logs tagged with a stack frame's method name.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class MyLog {
    private static Toast toast = null;

    public static void toast(Context context, String message) {
        cancelToast();
        MyLog.toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        // Makes the message view's background transparent, which needs the toast's default view.
        TextView toastMessage = (TextView) toast.getView().findViewById(android.R.id.message);
        toastMessage.setBackgroundColor(Color.TRANSPARENT);
        VdsAgent.showToast(MyLog.toast);
    }

    public static void lv(StackTraceElement stackTraceElement, String message) {
        // Null messages are dropped.
        if (message != null) {
            Log.v(stackTraceElement.getMethodName(), message);
        }
    }

    public static void cancelToast() {
        if (MyLog.toast != null) {
            MyLog.toast.cancel();
        }
    }
}
