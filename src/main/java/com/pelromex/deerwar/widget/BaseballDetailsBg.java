/*
 * Custom view that draws a layered emblem: a background with a V-shaped lower edge, an upward
 * quarter-circle sector, a diamond and a small circle. All four are anchored at one apex, x =
 * width/2 and y = 480 × the height ratio. Sizes scale by the width ratio read from DisplayParams.
 * onDraw paints them in that order, so each later shape covers the earlier ones.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jp.promptdialog.util.DisplayParams;

public class BaseballDetailsBg extends View {
    /**
     * Static, so all instances share whichever ratios the most recent constructor read.
     */
    private static float RATIO_WIDTH;
    private static float RATIO_HEIGHT;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseballDetailsBg(Context context) {
        super(context);
        init(context);
    }

    public BaseballDetailsBg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseballDetailsBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();
        RATIO_HEIGHT = DisplayParams.getInstance(context).getHeightRatio();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
        drawSector(canvas);
        drawSquare(canvas);
        drawLittleCircle(canvas);
    }

    private void drawBg(Canvas canvas) {
        Path mPath1 = new Path();
        // The apex sits at (width/2, 480·RH), and the side points sit width/2 higher at the edges,
        // so each lower edge slopes at 45°. With width 400 and RH 1, the apex is (200, 480) and
        // the sides are at y=280.
        mPath1.moveTo(getMeasuredWidth() / 2.0f, 480 * RATIO_HEIGHT);
        mPath1.lineTo(getMeasuredWidth(), 480 * RATIO_HEIGHT - getMeasuredWidth() / 2.0f);
        mPath1.lineTo(getMeasuredWidth(), 0);
        mPath1.lineTo(0, 0);
        mPath1.lineTo(0, 480 * RATIO_HEIGHT - getMeasuredWidth() / 2.0f);
        mPath1.close();
        paint.setColor(ContextCompat.getColor(getContext(), 2131492886));
        canvas.drawPath(mPath1, paint);
    }

    private void drawSector(Canvas canvas) {
        // Bounding box of a circle of radius 250·RW around the apex. Android measures angles
        // clockwise from the +x axis, so -135° through -45° is the quarter that opens straight up.
        float rectFSize = 250 * RATIO_WIDTH;
        RectF rectF = new RectF(getMeasuredWidth() / 2.0f - rectFSize,
                480 * RATIO_HEIGHT - rectFSize,
                getMeasuredWidth() / 2.0f + rectFSize,
                480 * RATIO_HEIGHT + rectFSize);
        paint.setColor(ContextCompat.getColor(getContext(), 2131492887));
        canvas.drawArc(rectF, -135, 90, true, paint);
    }

    private void drawSquare(Canvas canvas) {
        Path square = new Path();
        // A square of side 120·RW turned 45°, with its bottom corner on the apex and its top
        // corner 240·RW·sin45° ≈ 169.7·RW above it, filled in the background color over the
        // sector.
        square.moveTo(getMeasuredWidth() / 2.0f, 480 * RATIO_HEIGHT);
        //此处为-45度，程序坐标值和平时的相反。
        square.lineTo((float) (getMeasuredWidth() / 2.0f + 120 * RATIO_WIDTH * Math.sin(Math.toRadians(45))),
                (float) (480 * RATIO_HEIGHT - 120 * RATIO_WIDTH * Math.sin(Math.toRadians(45))));
        square.lineTo(getMeasuredWidth() / 2.0f, (float) (480 * RATIO_HEIGHT - 240 * RATIO_WIDTH * Math.sin(Math.toRadians(45))));
        square.lineTo((float) (getMeasuredWidth() / 2.0f - 120 * RATIO_WIDTH * Math.sin(Math.toRadians(45))),
                (float) (480 * RATIO_HEIGHT - 120 * RATIO_WIDTH * Math.sin(Math.toRadians(45))));
        square.close();
        paint.setColor(ContextCompat.getColor(getContext(), 2131492886));
        canvas.drawPath(square, paint);
    }

    private void drawLittleCircle(Canvas canvas) {
        // Centered on the diamond's top corner; the radius 33 is in raw pixels and is not scaled
        // by either ratio.
        paint.setColor(ContextCompat.getColor(getContext(), 2131492888));
        canvas.drawCircle(getMeasuredWidth() / 2.0f,
                (float) (480 * RATIO_HEIGHT - 240 * RATIO_WIDTH * Math.sin(Math.toRadians(45))), 33, paint);
    }
}
