package com.jp.promptdialog.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Description: 图片加载(Picasso)及Drawable转换
 */

public class DrawableUtils {

    /**
     * An empty url is loaded as null: Picasso then clears the target (or shows the placeholder)
     * instead of throwing. Sizes of 0 mean no resize.
     */
    private static RequestCreator load(Context context, String url, String picassoTag, int w, int h) {
        RequestCreator creator = Picasso.with(context).load(url == null || url.isEmpty() ? null : url);
        if (picassoTag != null) {
            creator.tag(picassoTag);
        }
        if (w > 0 && h > 0) {
            creator.resize(w, h).centerCrop();
        }
        return creator;
    }

    public static void setImg(Context context, String url, ImageView iv, String picassoTag, int w, int h) {
        load(context, url, picassoTag, w, h).into(iv);
    }

    /**
     * 加载图片，url为空或加载失败时显示errorRes
     */
    public static void setImg(Context context, String url, int errorRes, ImageView iv, String picassoTag, int w, int h) {
        load(context, url, picassoTag, w, h).placeholder(errorRes).error(errorRes).into(iv);
    }

    /**
     * 预加载图片到缓存
     */
    public static void preLoadImg(Context context, String url) {
        load(context, url, null, 0, 0).fetch();
    }

    /**
     * Always a new bitmap of the drawable's intrinsic size: callers may recycle it.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
