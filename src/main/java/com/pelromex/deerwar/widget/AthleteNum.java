/*
 * Custom view that fills its area with a four-sided shape whose top edge starts a quarter of the
 * way in, giving a slanted left side. The shape is painted with a vertical two-color gradient.
 * onDraw rebuilds the reused path and a new shader from the current size on every pass, so the
 * shape follows any resize.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

public class AthleteNum extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public AthleteNum(Context context) {
        super(context);
    }

    public AthleteNum(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AthleteNum(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        path.reset();
        // Vertices run (width/4, 0), top-right, bottom-right, bottom-left; for a 200×40 view the
        // top edge spans x=50 to 200 while the bottom spans 0 to 200.
        path.moveTo(width * 0.25f, 0f);
        path.lineTo(width, 0f);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        setGradient(paint, height);
        canvas.drawPath(path, paint);
    }

    private void setGradient(Paint paint, int height) {
        int[] colors = new int[2];
        colors[0] = ContextCompat.getColor(getContext(), 2131493010);
        colors[1] = ContextCompat.getColor(getContext(), 2131492889);
        float[] positions = new float[2];
        positions[0] = 0;
        positions[1] = 1f;
        // The gradient runs from y=0 to y=height, so the first color sits at the top and the
        // second at the bottom, and CLAMP holds the end colors past that span.
        Shader mShader = new LinearGradient(0, 0, 0, height, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(mShader);
    }
}
