/*
 * Paints a very large gradient-filled circle whose lower arc shows inside the view as a curved
 * header background. The circle's size comes from the screen height, not from the view.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;

/**
 * Desc: 渐变圆形控件
 */
public class ViewMainHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private final Context context;

    public ViewMainHeader(Context context) {
        super(context);
        this.context = context;
    }

    public ViewMainHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ViewMainHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears any background on every draw, so only the circle shows.
        setBackgroundColor(Color.TRANSPARENT);
        int screenHeight = DisplayParams.getInstance(context).getScreenHeight();
        // Circle radius: 1.5 screen heights, e.g. 2880 pixels on a 1920-pixel-tall screen, so the
        // visible part is a shallow curve.
        float endX = 1.5f * screenHeight;
        // 圆心水平居中，圆底与控件底部对齐
        float left = getWidth() / 2f - endX;
        // The bounding box is 2 * endX on each side: right mirrors left around the view's center,
        // and top is 2 * endX above the bottom.
        float top = getHeight() - 2 * endX;
        float right = getWidth() - left;
        float bottom = getHeight();
        rectF.set(left, top, right, bottom);
        // The gradient runs from the view's top to its bottom; CLAMP extends the end colors over
        // the parts of the circle outside the view.
        setGradient(paint, getWidth() / 2f, 0, getHeight());
        canvas.drawArc(rectF, 0, 360f, true, paint);
    }

    private void setGradient(Paint paint, float widthOrigin, float heightStart, float heightEnd) {
        Shader shader = new LinearGradient(widthOrigin, heightStart, widthOrigin, heightEnd,
                ContextCompat.getColor(context, R.color.colorPrimaryDark),//渐变起始颜色
                ContextCompat.getColor(context, R.color.header_gradient_end),//渐变终止颜色
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }
}
