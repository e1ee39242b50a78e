/*
 * Fills the whole view with a white triangle whose direction comes from the gravity attribute read
 * once at inflation: 1, the default, points right, and any other value points left.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pelromex.deerwar.R;

public class Triangle extends View {
    private final Paint paint;
    private final Path path;
    /**
     * Direction from the Triangle_gravity attribute; 1 puts the apex on the right edge.
     */
    private int gravity;

    public Triangle(Context context) {
        super(context);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init(context, null);
    }

    public Triangle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init(context, attrs);
    }

    public Triangle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Triangle);
        // Falls back to 1 when the attribute is absent or the view is built in code with null
        // attrs.
        gravity = typedArray.getInt(R.styleable.Triangle_gravity, 1);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so the triangle follows
        // resizing.
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // Gravity 1: apex at the middle of the right edge, base along the whole left edge.
        if (gravity == 1) {
            path.reset();
            path.moveTo(width, height / 2f);// 此点为多边形的起点
            path.lineTo(0, 0);
            path.lineTo(0, height);
            path.close(); // 使这些点构成封闭的多边形
        } else {
            // Mirror case: apex at the middle of the left edge, base along the right edge.
            path.reset();
            path.moveTo(0, height / 2f);// 此点为多边形的起点
            path.lineTo(width, 0);
            path.lineTo(width, height);
            path.close(); // 使这些点构成封闭的多边形
        }

        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }
}
