/*
 * Image view that sizes its height from its width and the drawable's aspect ratio, then paints the
 * image itself through a BitmapShader filling a rounded shape. Styled attributes choose between
 * four rounded corners and only the top two, set an alpha used in four-corner mode, and give an
 * optional background color painted under the image. setLocalMatrix scales and centers the bitmap
 * to cover the whole view before either shape is filled. Each image setter invalidates, so the new
 * drawable is painted on the next pass.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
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

@SuppressWarnings("ALL")
public class FixedWidthRectangleImageView extends AppCompatImageView {

    private final RectF leftArc = new RectF();
    private final RectF rightArc = new RectF();
    /**
     * Width scale from DisplayParams. The corner radii and insets are multiples of it.
     */
    private final float RATIO_DEFAULT;
    private final Paint paint;
    private final Paint bgPaint;
    private final RectF rectF;
    /**
     * True selects drawFourCorner and false selects drawTwoCorner. Defaults to true.
     */
    private boolean fourCorner;
    /**
     * Opacity from 0 to 1 for the four-corner image. Values outside that range are reset to 1 when
     * drawn.
     */
    private float alpha;
    /**
     * Zero means no background shape is drawn.
     */
    private int bgColor;

    public FixedWidthRectangleImageView(Context context) {
        super(context);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        init(context, null);
    }

    public FixedWidthRectangleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        init(context, attrs);
    }

    public FixedWidthRectangleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Styleable indices are 0 for alpha, 1 for fourCorner and 2 for bgColor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewRectangle);
        fourCorner = typedArray.getBoolean(1, true);
        alpha = typedArray.getFloat(0, 1.0f);
        bgColor = typedArray.getColor(2, 0);
        typedArray.recycle();
        bgPaint.setColor(bgColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            // Height keeps the drawable's proportions and is rounded up: a 300 px width with a
            // 200x100 drawable gives 150. The width is taken as the spec size whatever its mode.
            int heightSize = (int) Math.ceil((float) widthSpecSize
                    * (float) drawable.getIntrinsicHeight()
                    / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(widthSpecSize, heightSize);
        } else {
            // Without a drawable the normal ImageView measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the image appears only through the shaped shader fill.
        if (fourCorner) {
            drawFourCorner(canvas, paint, rectF);
        } else {
            drawTwoCorner(canvas, paint);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Invalidating after each setter makes the custom onDraw repaint with the new drawable.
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

    @Override
    public void setAlpha(float alpha) {
        // Only stores the value. The view's own alpha is left unchanged and no redraw is
        // requested, so the new value shows on the next draw and only in four-corner mode.
        this.alpha = alpha;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Updates bgPaint directly, so the change shows on the next draw.
        bgPaint.setColor(bgColor);
    }

    private void drawTwoCorner(Canvas canvas, Paint paint) {
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float r = getWidth() - getPaddingRight();
        float b = getHeight() - getPaddingBottom();

        // Insets the left, top and right edges by one RATIO unit, while the bottom edge stays at
        // the padding.
        l += RATIO_DEFAULT;
        t += RATIO_DEFAULT;
        r -= RATIO_DEFAULT;

        // The top corners use radius 8*RATIO, and the bottom corners stay square.
        final float RADIUS_REAL = 8 * RATIO_DEFAULT;

        Path path = new Path();
        path.moveTo(l, b);

        path.lineTo(l, t + RADIUS_REAL);
        leftArc.set(l, t, l + RADIUS_REAL * 2, t + RADIUS_REAL * 2);
        // The arc starting at 180 degrees and sweeping 90 turns the left edge into the top edge.
        // The right arc starting at -90 turns the top edge into the right edge.
        path.arcTo(leftArc, 180, 90);

        path.lineTo(r - RADIUS_REAL, t);
        rightArc.set(r - RADIUS_REAL * 2, t, r, t + RADIUS_REAL * 2);
        path.arcTo(rightArc, -90, 90);

        path.lineTo(r, b);
        path.close();

        if (bgColor != 0) {
            canvas.drawPath(path, bgPaint);
        }
        if (getDrawable() != null) {
            Bitmap bitmap = DrawableUtils.drawableToBitmap(getDrawable());
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapShader = setLocalMatrix(bitmap, bitmapShader, getWidth(), getHeight());
            paint.setShader(bitmapShader);
            // Two-corner mode ignores the alpha field and always draws the image at 128 of 255,
            // because 127.5 rounds up.
            paint.setAlpha((int) Math.round(255 * 0.5));
            canvas.drawPath(path, paint);
        }
    }

    private void drawFourCorner(Canvas canvas, Paint paint, RectF rectF) {
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float r = getWidth() - getPaddingRight();
        float b = getHeight() - getPaddingBottom();

        rectF.set(l, t, r, b);

        if (alpha < 0 || alpha > 1) {
            alpha = 1;
        }

        if (bgColor != 0) {
            // Both fills use corner radius 10*RATIO, so the background sits exactly under the
            // image.
            canvas.drawRoundRect(rectF, 10 * RATIO_DEFAULT, 10 * RATIO_DEFAULT, bgPaint);
        }

        if (getDrawable() != null) {
            Bitmap bitmap = DrawableUtils.drawableToBitmap(getDrawable());
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The shader is positioned against the full view size rather than the padded area, and
            // then shifted by the left and top padding.
            bitmapShader = setLocalMatrix(bitmap, bitmapShader, getWidth(), getHeight());
            paint.setShader(bitmapShader);
            paint.setAlpha(Math.round(255 * alpha));
            canvas.drawRoundRect(rectF, 10 * RATIO_DEFAULT, 10 * RATIO_DEFAULT, paint);
        }
    }

    private BitmapShader setLocalMatrix(Bitmap bitmap, BitmapShader bitmapShader, int width, int height) {
        float scale;
        float dx = 0, dy = 0;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        // Cross-multiplying compares the aspect ratios without division. A 200x100 bitmap in a
        // 100x100 view takes this branch with scale 1 and dx -50, so equal strips are cut from
        // both sides.
        if (bmpWidth * height > width * bmpHeight) {//图片的宽高比 > view的宽高比
            scale = (float) height / (float) bmpHeight;
            dx = (width - bmpWidth * scale) * 0.5f;
        } else {//图片的宽高比 <= view的宽高比
            scale = (float) width / (float) bmpWidth;
            dy = (height - bmpHeight * scale) * 0.5f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Adding 0.5 and casting to int truncates toward zero, so 12.6 becomes 13 and -50 becomes
        // -49. Adding the padding shifts the image in with the content area.
        matrix.postTranslate((int) (dx + 0.5f) + getPaddingLeft(), (int) (dy + 0.5f) + getPaddingTop());
        bitmapShader.setLocalMatrix(matrix);
        return bitmapShader;
    }

}
