/*
 * Builds a dialog fragment with a title, a message, an optional extra message line and up to three
 * buttons (negative, neutral, positive). The chained public setters only store resource ids and
 * click listeners. Nothing reaches the views until onCreateView inflates the layout and initView
 * binds the widgets and applies each stored value through the private no-argument overloads.
 * Setters therefore take effect only if called before the view is created. onStart then sizes the
 * dialog window to 70% of the screen width.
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
import android.widget.Button;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;

/**
 * Description: 有按钮的list样式DialogFragment
 */

public class PromptDialogWithBtnList extends BaseDialogFragment {

    /**
     * View references bound by initView; they stay null until onCreateView has run.
     */
    private TextView title;
    private TextView msg;
    private TextView msgMore;
    private Button negBtn;
    private Button neutral;
    private Button posBtn;
    private View negDividing;
    private View neutralDividing;

    /**
     * Resource ids from the public setters, 0 when never set; for the extra message and negative
     * button, 0 with no string means the widget is not shown.
     */
    private int titleRes;
    private int msgRes;
    protected int msgMoreRes;
    private int negativeRes;
    private int neutralRes;
    private int positiveRes;

    /**
     * String values checked before the resource ids, where a non-null, non-empty string wins;
     * nothing in this class assigns them.
     */
    private String titleString;
    protected String msgString;
    private String msgMoreString;
    private String negativeString;
    private String neutralString;
    protected String positiveString;

    private View.OnClickListener negListener;
    private View.OnClickListener neutralListener;
    protected View.OnClickListener posListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run here, before the dialog is created, for the style and theme to
        // apply.
        setStyle(STYLE_NORMAL, 2131296472);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968693, container, false);

        // 按钮高度要根据ratio计算
        ViewGroup.LayoutParams lp = view.findViewById(2131558721).getLayoutParams();
        // Each button height is 40 times the height ratio, rounded, so a ratio of 1.5 gives 60 px;
        // the three ids sized here are the ones initView binds to posBtn, neutral and negBtn.
        lp.height = Math.round(40 * DisplayParams.getInstance(getContext()).getHeightRatio());

        lp = view.findViewById(2131558719).getLayoutParams();
        lp.height = Math.round(40 * DisplayParams.getInstance(getContext()).getHeightRatio());

        lp = view.findViewById(2131558717).getLayoutParams();
        lp.height = Math.round(40 * DisplayParams.getInstance(getContext()).getHeightRatio());

        // initView must follow inflation because it looks its widgets up in this view.
        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        // The window is resized before super.onStart(); with a 1080 px screen width the dialog
        // becomes Math.round(756.0) = 756 px wide, and a null window is left as it is.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = Math.round(0.7f * DisplayParams.getInstance(getContext()).getScreenWidth());
            window.setAttributes(params);
        }
        super.onStart();
    }

    /**
     * 设置标题的字符串资源id
     */
    public PromptDialogWithBtnList setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * 设置提示内容的字符串资源id
     */
    public PromptDialogWithBtnList setMessage(int msgRes) {
        this.msgRes = msgRes;
        return this;
    }

    /**
     * 设置取消按钮的字符串资源id
     */
    public PromptDialogWithBtnList setNegativeButton(int negativeRes, View.OnClickListener listener) {
        // The listener may be null; setNegativeButton() then attaches no click handler.
        this.negativeRes = negativeRes;
        this.negListener = listener;
        return this;
    }

    /**
     * 设置中间按钮的字符串资源id
     */
    public PromptDialogWithBtnList setNeutralButton(int neutralRes, View.OnClickListener listener) {
        this.neutralRes = neutralRes;
        this.neutralListener = listener;
        return this;
    }

    /**
     * 设置确定按钮的字符串资源id
     */
    public PromptDialogWithBtnList setPositiveButton(int positiveRes, View.OnClickListener listener) {
        this.positiveRes = positiveRes;
        this.posListener = listener;
        return this;
    }

    /**
     * 设置显示标题内容
     */
    private void setTitle() {
        // With no string, titleRes is handed to setText, so it must name a valid string resource.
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
     * 设置显示提示更多内容
     */
    private void setMessageMore() {
        // With neither a string nor a non-zero id, the extra line keeps the visibility it was
        // inflated with.
        if (msgMoreString != null && !msgMoreString.isEmpty()) {
            msgMore.setVisibility(View.VISIBLE);
            msgMore.setText(msgMoreString);
        } else if (msgMoreRes != 0) {
            msgMore.setVisibility(View.VISIBLE);
            msgMore.setText(msgMoreRes);
        }
    }

    /**
     * 设置取消按钮内容
     */
    private void setNegativeButton() {
        // Without text, the button and its divider are both hidden; a non-null listener is still
        // attached to the hidden button.
        if (negativeString != null && !negativeString.isEmpty()) {
            negBtn.setText(negativeString);
        } else if (negativeRes != 0) {
            negBtn.setText(negativeRes);
        } else {
            negBtn.setVisibility(View.GONE);
            negDividing.setVisibility(View.GONE);
        }
        if (negListener != null) {
            negBtn.setOnClickListener(negListener);
        }
    }

    /**
     * 设置中间按钮内容
     */
    private void setNeutralButton() {
        // The neutral button is shown when either an id or a listener was given; both branches set
        // visibility explicitly, so the layout's default does not matter.
        if (neutralRes != 0 || neutralListener != null) {
            neutralDividing.setVisibility(View.VISIBLE);
            neutral.setVisibility(View.VISIBLE);
            if (neutralString != null && !neutralString.isEmpty()) {
                neutral.setText(negativeString);
            } else {
                neutral.setText(neutralRes);
            }
            neutral.setOnClickListener(neutralListener);
        } else {
            neutralDividing.setVisibility(View.GONE);
            neutral.setVisibility(View.GONE);
        }
    }

    /**
     * 设置确认按钮内容
     */
    private void setPositiveButton() {
        // The positive button is never hidden; a null posListener leaves it without a click
        // handler.
        if (positiveString != null && !positiveString.isEmpty()) {
            posBtn.setText(positiveString);
        } else {
            posBtn.setText(positiveRes);
        }
        posBtn.setOnClickListener(posListener);
    }

    /**
     * Runs once per onCreateView, so a recreated view is filled again from the same stored fields.
     */
    private void initView(View view) {
        title = (TextView) view.findViewById(R.id.title);
        msg = (TextView) view.findViewById(2131558714);
        msgMore = (TextView) view.findViewById(2131558715);
        negBtn = (Button) view.findViewById(2131558717);
        neutral = (Button) view.findViewById(2131558719);
        posBtn = (Button) view.findViewById(2131558721);
        negDividing = view.findViewById(2131558718);
        neutralDividing = view.findViewById(2131558720);

        setTitle();
        setMessage();
        setMessageMore();
        setNegativeButton();
        setNeutralButton();
        setPositiveButton();
    }
}
