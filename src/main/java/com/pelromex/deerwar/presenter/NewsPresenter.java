/*
 * Forwards news loading to a NewsModel kept for the presenter's lifetime, handing it the caller's
 * callback unchanged.
 */
package com.pelromex.deerwar.presenter;

import android.content.Context;

import com.pelromex.deerwar.model.biz.NewsModel;
import com.pelromex.deerwar.model.biz.http.EasyCallback;

/**
 * News相关的交互
 */
public class NewsPresenter {
    private final NewsModel model = new NewsModel();

    public void loadNews(Context ctx, EasyCallback specialCallback) {
        model.loadNews(ctx, specialCallback);
    }
}
