/*
 * Owns one DialogUtils and forwards show and hide calls to it, using the loading string resource
 * when the message is null.
 */
package com.pelromex.deerwar.model;

import android.content.Context;

import com.jp.promptdialog.util.DialogUtils;
import com.pelromex.deerwar.R;

public class BaseModel {

    private final DialogUtils dialogUtils;

    public BaseModel() {
        this.dialogUtils = new DialogUtils();
    }

    public void showLoadingDialog(Context context, String message) {
        if (message == null) {
            message = context.getString(R.string.loading);
        }
        dialogUtils.showLoadingDialog(context, message);
    }

    public void hideLoadingDialog() {
        dialogUtils.hideLoadingDialog();
    }
}
