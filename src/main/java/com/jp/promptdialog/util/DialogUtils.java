/*
 * Shows and hides a full-screen loading dialog that carries a message. showLoadingDialog builds a
 * new Dialog on every call and stores it in curDialog. hideLoadingDialog dismisses only that most
 * recent dialog, and only while it is showing. The same instance must therefore be kept between
 * the two calls.
 */
package com.jp.promptdialog.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;

/**
 * Description: 封装公用Dialog
 */

public class DialogUtils{

    /**
     * Holds only the most recently shown dialog; a second show without a hide overwrites it, and
     * the earlier dialog can no longer be reached through this field.
     */
    private Dialog curDialog;

    /**
     * 显示加载弹窗
     */
    public void showLoadingDialog(Context context, String msg) {

        View v = LayoutInflater.from(context).inflate(2130968690, null);
        LinearLayout layout = (LinearLayout) v.findViewById(2131558712);
        TextView tipTextView = (TextView) v.findViewById(2131558713);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, 2131296473);

        loadingDialog.setCancelable(true); // 是否可以按后退键关闭
        loadingDialog.setCanceledOnTouchOutside(false); // 点击加载框以外的区域

        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = loadingDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Matching the parent in both directions and centering makes the dialog cover the
            // screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            window.setWindowAnimations(2131296476);
        }
        if (!(loadingDialog instanceof Dialog)) {
            loadingDialog.show();
        } else {
            VdsAgent.showDialog((Dialog) loadingDialog);
        }
        curDialog = loadingDialog;
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog has been shown yet or the last one is already gone.
        if (curDialog != null && curDialog.isShowing()) {
            curDialog.dismiss();
        }
    }

}
