/*
 * Shows a dialog fragment holding only a title and a message, with no buttons. The chained setters
 * store a title resource id and a message string. onCreateView inflates the layout and initView
 * copies these values into the views, so the setters take effect only if called before the view is
 * created. onStart sizes the window to 70% of the screen width.
 */
package com.jp.promptdialog.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;

/**
 * Description: 无按钮的样式DialogFragment
 */

public class PromptDialogWithoutBtn extends BaseDialogFragment {

    private TextView title;
    private TextView msg;

    private int titleRes;
    private int msgRes;

    private String titleString;
    private String msgString;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, 2131296472);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968692, container);

        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // For a 1080 px screen width this gives Math.round(756.0) = 756 px; a null window is
            // skipped.
            params.width = Math.round(0.7f * DisplayParams.getInstance(getContext()).getScreenWidth());
            window.setAttributes(params);
        }
        super.onStart();
    }

    /**
     * 设置标题的字符串资源id
     */
    public PromptDialogWithoutBtn setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * 设置提示内容的字符串
     */
    public PromptDialogWithoutBtn setMessage(String res) {
        // A null or empty string makes setMessage() fall back to msgRes.
        this.msgString = res;
        return this;
    }

    /**
     * 设置显示标题内容
     */
    private void setTitle() {
        // titleString is never assigned in this class, so the title always comes from titleRes,
        // which must be a valid string resource.
        if (titleString != null && !titleString.isEmpty()) {
            title.setText(titleString);
        } else {
            title.setText(titleRes);
        }
    }

    /**
     * 设置显示提示内容
     */
    private void setMessage() {
        if (msgString != null && !msgString.isEmpty()) {
            msg.setText(msgString);
        } else {
            msg.setText(msgRes);
        }
    }

    /**
     * Called from onCreateView for each new view, so title and msg always refer to the current
     * view's widgets.
     */
    private void initView(View view) {
        title = (TextView) view.findViewById(R.id.title);
        msg = (TextView) view.findViewById(2131558722);

        setTitle();
        setMessage();
    }
}
