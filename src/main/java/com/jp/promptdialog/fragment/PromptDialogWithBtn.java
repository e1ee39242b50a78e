/*
 * Narrows the fluent setters of PromptDialogWithBtnList to return this subclass, so a chain can
 * mix resource and string setters. The string and extra-message setters write the inherited fields
 * directly instead of going through the parent.
 */
package com.jp.promptdialog.fragment;

import android.view.View;

/**
 * Description: 有确定、取消按钮的DialogFragment：没有中间按钮的PromptDialogWithBtnList，提示内容和确定按钮也可以是字符串
 */

public class PromptDialogWithBtn extends PromptDialogWithBtnList {

    /**
     * Covariant override: the parent does the work, and only the return type changes.
     */
    @Override
    public PromptDialogWithBtn setTitle(int titleRes) {
        super.setTitle(titleRes);
        return this;
    }

    @Override
    public PromptDialogWithBtn setMessage(int msgRes) {
        super.setMessage(msgRes);
        return this;
    }

    /**
     * 设置提示内容的字符串
     */
    public PromptDialogWithBtn setMessage(String msg) {
        // Written straight into the inherited field, with no call into the parent.
        this.msgString = msg;
        return this;
    }

    /**
     * 设置提示更多内容的字符串资源id
     */
    public PromptDialogWithBtn setMessageMore(int msgMoreRes) {
        this.msgMoreRes = msgMoreRes;
        return this;
    }

    @Override
    public PromptDialogWithBtn setNegativeButton(int negativeRes, View.OnClickListener listener) {
        super.setNegativeButton(negativeRes, listener);
        return this;
    }

    @Override
    public PromptDialogWithBtn setPositiveButton(int positiveRes, View.OnClickListener listener) {
        super.setPositiveButton(positiveRes, listener);
        return this;
    }

    /**
     * 设置确定按钮的字符串
     */
    public PromptDialogWithBtn setPositiveButton(String positive, View.OnClickListener listener) {
        // Fills the inherited text and listener fields directly, keeping the listener as given,
        // null included.
        this.positiveString = positive;
        this.posListener = listener;
        return this;
    }
}
