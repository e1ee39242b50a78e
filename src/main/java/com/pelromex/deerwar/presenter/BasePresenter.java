package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.BaseModel;

/**
 * Wraps BaseModel's loading dialog with the Context given at construction, so views can show and
 * hide it without passing a Context each time.
 */
public class BasePresenter {

    private final Context context;
    private final BaseModel model;

    public BasePresenter(Context context) {
        this.context = context;
        this.model = new BaseModel();
    }

    /**
     * 显示加载中的转盘
     */
    public void showLoadingDialog(String message) {
        model.showLoadingDialog(context, message);
    }

    /**
     * 关闭加载中的转盘
     */
    public void hideLoadingDialog() {
        model.hideLoadingDialog();
    }
}
