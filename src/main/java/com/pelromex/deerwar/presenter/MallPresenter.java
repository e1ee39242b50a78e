/*
 * Passes exchange requests for a Good straight to a MallModel that is created with the presenter
 * and kept for its lifetime.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.MallModel;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.Good;

public class MallPresenter {
    private final MallModel model = new MallModel();

    public void exchange(Context ctx, Good good, EasyCallback easyCallback) {
        model.exchange(ctx, good, easyCallback);
    }

}
