/*
 * Uploads a local image as the user's avatar: it wraps the file in a multipart body, sends it
 * through the activity's RetrofitService with the user's token, and passes the result to
 * easyCallback through RetrofitCallbackListener.
 */
package com.pelromex.deerwar.model.biz;

import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.util.TokenUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PictureUpload {

    /**
     * Sends the image as a multipart form with one part, "file".
     */
    public void upload(BaseActivity activity, String imagePath, EasyCallback<String, String> easyCallback) {
        File file = new File(imagePath);
        // OkHttp reads the file contents when the body is sent, not while it is being built here.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RetrofitService phoneService = activity.getRetrofitService();
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener(activity, easyCallback, null);
        // enqueue runs the call asynchronously, so upload returns before any result reaches
        // easyCallback.
        phoneService.updateAvatar(TokenUtils.token(activity), body).enqueue(callbackListener);
    }
}
