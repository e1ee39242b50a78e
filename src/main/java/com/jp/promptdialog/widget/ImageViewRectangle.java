/*
 * Paints an image clipped to a rounded shape, in place of the default image drawing. onDraw either
 * rounds all four corners, using a configurable alpha, or rounds only the two top corners. Both
 * paths first fill an optional background color. Both then paint the drawable, converted to a
 * bitmap, through a BitmapShader whose matrix scales it to cover the view and centers it. Corner
 * radii and insets scale with the screen width ratio read at construction. setAlpha and setBgColor
 * change state without redrawing, while the setImage overrides invalidate.
 */
package com.jp.promptdialog.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;

/**
 * Description: 自定义圆角ImageView
 */

public class ImageViewRectangle extends AppCompatImageView{

    /**
     * Comes from the styled attributes, defaulting to true, and chooses drawFourCorner over
     * drawTwoCorner.
     */
    private boolean fourCorner;
    /**
     * Image opacity from 0 to 1, used only by drawFourCorner; values out of range are set to 1
     * when drawing.
     */
    private float alpha;
    private int bgColor;
    /** 屏幕宽度比例，用于计算圆角尺寸 */
    private final float RATIO_DEFAULT;
    /**
     * paint carries the bitmap shader and bgPaint the background color; the rects are reused on
     * every draw.
     */
    private final Paint paint;
    private final Paint bgPaint;
    private final RectF rectF;
    private final RectF leftArc = new RectF();
    private final RectF rightArc = new RectF();
    public ImageViewRectangle(Context context) {
        super(context);
        // All three constructors set the final fields before calling init, because init configures
        // bgPaint.
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        paint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        init(context, null);
    }

    public ImageViewRectangle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        paint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        init(context, attrs);
    }

    public ImageViewRectangle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        paint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, each getter returns its default;
        // recycle must follow the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewRectangle);
        fourCorner = typedArray.getBoolean(1, true);
        alpha = typedArray.getFloat(0, 1.0f);
        bgColor = typedArray.getColor(2, Color.TRANSPARENT);

        typedArray.recycle();

        bgPaint.setColor(bgColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the image appears only through these shaped paths.
        if (fourCorner) {
            drawFourCorner(canvas, paint, rectF);
        } else {
            drawTwoCorner(canvas, paint);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each image setter invalidates so that onDraw rebuilds the shader from the new drawable.
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        invalidate();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        invalidate();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        invalidate();
    }

    /**
     * 设置图片透明值（修改后仍需手动调用invalidate()来刷新）
     * @param alpha 输入小于0或大于1的值，绘制时自动设置为1
     */
    @Override
    public void setAlpha(float alpha) {
        // Only stores the value for drawFourCorner to read on its next draw; the view-level alpha
        // of View.setAlpha is not set here.
        this.alpha = alpha;
    }

    /**
     * 设置背景颜色（修改后仍需手动调用invalidate()来刷新）
     * @param bgColor 默认为透明色，如"0xff330000"
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
    }

    /**
     * 画左上、右上两角的圆角
     */
    private void drawTwoCorner(Canvas canvas, Paint paint) {
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float r = getWidth() - getPaddingRight();
        float b = getHeight() - getPaddingBottom();
        // 使Path比bitmap小一点
        l = l + RATIO_DEFAULT;
        t = t + RATIO_DEFAULT;
        r = r - RATIO_DEFAULT;
        final float RADIUS_REAL = 4 * RATIO_DEFAULT;

        Path path = new Path();
        // The outline runs up the left edge, arcs from 180 to 270 degrees into the top edge,
        // crosses it, arcs from -90 to 0 degrees into the right edge, and runs down; close() joins
        // it along the bottom.
        path.moveTo(l, b); // 从左下角开始
        path.lineTo(l, t + RADIUS_REAL); // 直线到左上圆角处
        leftArc.set(l, t, l + 2 * RADIUS_REAL, t + 2 * RADIUS_REAL);
        path.arcTo(leftArc, 180, 90);
        path.lineTo(r - RADIUS_REAL, t); // 直线到右上圆角处
        rightArc.set(r - 2 * RADIUS_REAL, t, r, t + 2 * RADIUS_REAL);
        path.arcTo(rightArc, -90, 90);
        path.lineTo(r, b); // 直线到右下角
        // 闭合
        path.close();
        // 画底色
        if (bgColor != Color.TRANSPARENT) {
            canvas.drawPath(path, bgPaint);
        }
        // 画图片
        if (getDrawable() != null) {
            Bitmap bitmap = DrawableUtils.drawableToBitmap(getDrawable());
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapShader = setLocalMatrix(bitmap, bitmapShader, getWidth(), getHeight());
            paint.setShader(bitmapShader);
            // This path draws the image at Math.round(127.5) = 128 of 255 and does not read the
            // alpha field.
            paint.setAlpha((int) Math.round(0.5 * 255));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 画四角的圆角
     */
    private void drawFourCorner(Canvas canvas, Paint paint, RectF rectF) {
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float r = getWidth() - getPaddingRight();
        float b = getHeight() - getPaddingBottom();
        // The rounded rect spans the padded content area, and both fills use a corner radius of 10
        // ratio units, for example 20 px at ratio 2.
        rectF.set(l, t, r, b);
        // The corrected value is written back to the field, so it stays 1 until setAlpha changes
        // it.
        if (alpha < 0 || alpha > 1) {
            alpha = 1;
        }
        // 画底色
        if (bgColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(rectF, 10 * RATIO_DEFAULT, 10 * RATIO_DEFAULT, bgPaint);
        }
        // 画图片
        if (getDrawable() != null) {
            Bitmap bitmap = DrawableUtils.drawableToBitmap(getDrawable());
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapShader = setLocalMatrix(bitmap, bitmapShader, getWidth(), getHeight());
            paint.setShader(bitmapShader);
            // For example, alpha 0.5 gives Math.round(127.5) = 128.
            paint.setAlpha(Math.round(alpha * 255));
            canvas.drawRoundRect(rectF, 10 * RATIO_DEFAULT, 10 * RATIO_DEFAULT, paint);
        }
    }

    /**
     * 设置缩放方法
     */
    private BitmapShader setLocalMatrix(Bitmap bitmap, BitmapShader bitmapShader, int width, int height) {

        final int bmpWidth = bitmap.getWidth();
        final int bmpHeight = bitmap.getHeight();

        float scale, dx = 0, dy = 0;
        // Comparing the cross products compares aspect ratios without division; the bitmap is
        // scaled to cover the view and the overflow is split evenly, so a 200×100 bitmap in a
        // 100×100 view gets scale 1 and dx = (100 − 200) × 0.5 = −50.
        if (bmpWidth * height > bmpHeight * width) {
            scale = (float) height / (float) bmpHeight;
            dx = (width - bmpWidth * scale) * 0.5f;
        } else {
            scale = (float) width / (float) bmpWidth;
            dy = (height - bmpHeight * scale) * 0.5f;
        }

        /** 1.shader.setLocalMatrix */
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The offsets are rounded to whole pixels and shifted by the padding; postTranslate
        // applies after scaling, so they are in view pixels.
        matrix.postTranslate((int) (dx + 0.5f) + getPaddingLeft(), (int) (dy + 0.5f) + getPaddingTop());
        bitmapShader.setLocalMatrix(matrix);
        return bitmapShader;
    }
}
