/*
 * Draws the drawable cropped into a circle centred in the padded area, then an optional stroke
 * ring on the same circle. The border setters only update the paint and the width field and call
 * invalidate, so changes show on the next onDraw. onDraw never calls super, so the ImageView's own
 * image drawing and scale type play no part. The drawable is turned into a bitmap through
 * DrawableUtils on every draw.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jp.promptdialog.util.DrawableUtils;

/**
 * 圆形ImageView，可带边框
 */
public class ImageViewCircle extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public ImageViewCircle(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public ImageViewCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The shorter side sets the diameter, so a 200x100 content area gets a circle of radius 50
        // at its middle.
        float radius = Math.min(w, h) / 2f;
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // 居中裁剪：图片铺满圆的外接正方形
            Bitmap bitmap = DrawableUtils.drawableToBitmap(drawable);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The larger ratio makes the bitmap cover the circle's square, like a centre crop.
            // With diameter 100 and a 200x100 bitmap, max(0.5, 1.0) = 1.0, and the circle cuts off
            // the sides.
            float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // The translation is applied after scaling so the scaled bitmap's centre lands on (cx,
            // cy). In the example above it shifts by cx - 100 and cy - 50.
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        if (borderWidth > 0) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the circle. Width 4 with radius 50 strokes at 48, covering 46
            // to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
