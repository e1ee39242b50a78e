/*
 * Base dialog fragment that notifies one optional callback after each dismissal.
 */
package com.jp.promptdialog.fragment;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

/**
 * Description: DialogFragment基类，可监听弹窗关闭
 */

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * A single slot: each set replaces the previous listener, and null turns notification off.
     */
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the fragment finishes its own dismiss handling before the callback.
        super.onDismiss(dialog);
        if (dialogDismissListener != null) {
            dialogDismissListener.onDismiss();
        }
    }

    public interface DialogDismissListener {
        void onDismiss();
    }
}
