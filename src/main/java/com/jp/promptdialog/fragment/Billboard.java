/*
 * Dialog that shows an image resource, a title and four text blocks with a close button, sized to
 * 80% of the screen width. The setters only store values, and onCreateView copies them into the
 * views once. They must therefore be called before the dialog's view is created for their values
 * to show.
 */
package com.jp.promptdialog.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;

/**
 * Description: 规则说明弹窗：图片、标题和四段内容
 */

public class Billboard extends BaseDialogFragment {

    private int imgRes;
    private String title;
    private String content1;
    private String content2;
    private String content3;
    private String content4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.PromptDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.billboard, container, false);
        ((ImageView) view.findViewById(R.id.img)).setImageResource(imgRes);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.content1)).setText(content1);
        ((TextView) view.findViewById(R.id.content2)).setText(content2);
        ((TextView) view.findViewById(R.id.content3)).setText(content3);
        ((TextView) view.findViewById(R.id.content4)).setText(content4);
        // Closing goes through dismiss, so the dismiss listener of BaseDialogFragment also fires.
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width in pixels from the cached screen metrics: a screen 1080 px wide gives
            // round(0.8 × 1080) = 864.
            params.width = Math.round(0.8f * DisplayParams.getInstance(getContext()).getScreenWidth());
            // setAttributes is what makes the changed params take effect on the window.
            window.setAttributes(params);
        }
        // Comes after the resize, so the dialog is shown at the new width.
        super.onStart();
    }

    /**
     * Like the other setters, this does not change a view that already exists.
     */
    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }
}
