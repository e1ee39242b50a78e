package com.jp.promptdialog.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;

/**
 * Description: 有确定、取消按钮的DialogFragment
 */

public class PromptDialogWithBtn extends BaseDialogFragment {

    private TextView title;
    private TextView msg;
    private TextView msgMore;
    private Button negBtn;
    private Button posBtn;
    private View negDividing;

    /**
     * A resource id of 0 means unset: the negative button is hidden and message-more keeps its
     * layout visibility.
     */
    private int titleRes;
    private int msgRes;
    private int msgMoreRes;
    private int negativeRes;
    private int positiveRes;

    private String msgString;
    private String positiveString;

    private View.OnClickListener negListener;
    private View.OnClickListener posListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.PromptDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_prompt_1, container, false);

        // 按钮高度要根据ratio计算
        ViewGroup.LayoutParams lp = view.findViewById(R.id.pos_btn).getLayoutParams();
        lp.height = Math.round(40 * DisplayParams.getInstance(getContext()).getHeightRatio());

        lp = view.findViewById(R.id.neg_btn).getLayoutParams();
        lp.height = Math.round(40 * DisplayParams.getInstance(getContext()).getHeightRatio());

        // Texts and listeners are read only here, so the setters must be called before showing.
        initView(view);

        return view;
    }

    @Override
    public void onStart() {
        // 宽度为屏幕宽度的0.7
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
    public PromptDialogWithBtn setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * 设置提示内容的字符串资源id
     */
    public PromptDialogWithBtn setMessage(int msgRes) {
        this.msgRes = msgRes;
        return this;
    }

    /**
     * 设置提示内容的字符串
     */
    public PromptDialogWithBtn setMessage(String msg) {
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

    /**
     * 设置取消按钮的字符串资源id
     */
    public PromptDialogWithBtn setNegativeButton(int negativeRes, View.OnClickListener listener) {
        this.negativeRes = negativeRes;
        this.negListener = listener;
        return this;
    }

    /**
     * 设置确定按钮的字符串资源id
     */
    public PromptDialogWithBtn setPositiveButton(int positiveRes, View.OnClickListener listener) {
        this.positiveRes = positiveRes;
        this.posListener = listener;
        return this;
    }

    /**
     * 设置确定按钮的字符串
     */
    public PromptDialogWithBtn setPositiveButton(String positive, View.OnClickListener listener) {
        this.positiveString = positive;
        this.posListener = listener;
        return this;
    }

    private void initView(View view) {
        title = (TextView) view.findViewById(R.id.title);
        msg = (TextView) view.findViewById(R.id.msg);
        msgMore = (TextView) view.findViewById(R.id.msg_more);
        negBtn = (Button) view.findViewById(R.id.neg_btn);
        posBtn = (Button) view.findViewById(R.id.pos_btn);
        negDividing = view.findViewById(R.id.neg_dividing);

        title.setText(titleRes);
        if (msgString != null && !msgString.isEmpty()) {
            msg.setText(msgString);
        } else {
            msg.setText(msgRes);
        }
        if (msgMoreRes != 0) {
            msgMore.setVisibility(View.VISIBLE);
            msgMore.setText(msgMoreRes);
        }
        // Without a negative text, the button and its divider are hidden together.
        if (negativeRes != 0) {
            negBtn.setText(negativeRes);
            negBtn.setOnClickListener(negListener);
        } else {
            negBtn.setVisibility(View.GONE);
            negDividing.setVisibility(View.GONE);
        }
        if (positiveString != null && !positiveString.isEmpty()) {
            posBtn.setText(positiveString);
        } else {
            posBtn.setText(positiveRes);
        }
        posBtn.setOnClickListener(posListener);
    }
}
