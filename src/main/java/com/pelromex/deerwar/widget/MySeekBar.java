/*
 * A horizontal stepped slider drawn entirely on the canvas: a rounded bar split at currentPosition
 * into a dark filled part and a light remainder, a white knob at the split, the range ends as text
 * on both sides and the current value above the knob. The range and step count come from styled
 * attributes in init or from change(). onDraw lays out the bar bounds on every frame and, on the
 * first frame only, turns curIndex into a snapped x position. A drag moves currentPosition
 * directly. On release the knob animates through the currentPosition property to the nearest of
 * itemCount + 1 evenly spaced stops, and getValue() is reported to the SeekBarSelected listener.
 * barLeft and barWidth are assigned only in onDraw, so all position and value math relies on an
 * earlier draw.
 */
package com.pelromex.deerwar.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.impl.SeekBarSelected;
import com.pelromex.deerwar.util.MyLog;

public class MySeekBar extends View implements View.OnTouchListener{
    private Paint paint;

    private Context context;

    /**
     * Screen scale factors from DisplayParams: the width ratio scales horizontal sizes, the knob
     * radius and text size, and the height ratio scales the bar thickness.
     */
    private float RATIO_DEFAULT;
    private float RATIO_HEIGHT;

    /**
     * 进度条文字可用于绘制的最大宽度
     */
    private float availTextWidth;

    /**
     * Cached by onDraw and read by touch clamping, closestItemPosition and getValue; both are 0
     * until the first draw.
     */
    private float barLeft;
    private float barWidth;

    private final RectF barLeftRectF = new RectF();

    /**
     * start and end bound the value range; itemCount is the number of intervals, so there are
     * itemCount + 1 stops. curIndex holds a value inside start..end (its default is start), not a
     * stop number.
     */
    private int start;
    private int end;
    private int itemCount = 3;
    private int curIndex;

    /**
     * 高亮进度条结尾处 x坐标
     */
    private float currentPosition;

    /**
     * 首次绘制时按 curIndex 定位圆点
     */
    private boolean init = true;

    private SeekBarSelected seekBarSelected;

    public MySeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public MySeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }



    public MySeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * While a gesture is in progress the parent is asked not to intercept, so a scrolling
     * container does not take over a horizontal drag; ACTION_UP lifts the request. Returning false
     * lets onTouchEvent still receive the event.
     */
    public boolean onTouch(View view, MotionEvent event) {
        // 拦截父控件的 滚动事件
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else{
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    public void setSeekBarSelected(SeekBarSelected seekBarSelected) {
        this.seekBarSelected = seekBarSelected;
    }

    private void init(Context context, AttributeSet attrs){
        // 在组件上接收触摸事件,View的响应优先级默认都比其父元素要高
        setOnTouchListener(this);
        this.context = context;
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        RATIO_HEIGHT = DisplayParams.getInstance(context).getHeightRatio();
        availTextWidth = 60 * RATIO_DEFAULT;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Attributes are read by index within R.styleable.MySeekBar: 0 start, 1 end, 2 itemCount,
        // 3 curIndex. With the defaults 100 and 10000, itemCount becomes 9900, so every unit is a
        // stop.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySeekBar);
        start = typedArray.getInteger(0, 100);
        end = typedArray.getInteger(1, 10000);
        itemCount = typedArray.getInteger(2, end - start);
        curIndex = typedArray.getInteger(3, start);

        typedArray.recycle();

        // Provisional knob x at the left margin; onDraw replaces it on the first frame because
        // init is still true.
        currentPosition = this.getPaddingLeft() + RATIO_DEFAULT * 10;
    }

    /**
     * Invalid input (curIndex outside the range, or more intervals than units) is silently ignored
     * and the old state kept. Example: change(0, 10, 5, 4) puts 4 at left + 0.4 × barWidth, which
     * is exactly stop 2 of 0, 0.2, …, 1.0. The mapping uses the barWidth from the last onDraw.
     */
    public void change(int start, int end, int itemCount, int curIndex) {

        if (curIndex < start || curIndex > end || itemCount > end - start) {
            return;
        }

        this.start = start;
        this.end = end;
        this.itemCount = itemCount;
        this.curIndex = curIndex;
        currentPosition = getPosition(curIndex);
        currentPosition = closestItemPosition(currentPosition);
        invalidate();
    }

    /**
     * 进度条左端x坐标
     * @return BarLeft
     */
    private float getBarLeft() {
        // Leaves room for the left padding, a knob radius (10 × ratio) and the start label of
        // width availTextWidth.
        float BAR_LEFT = this.getPaddingLeft() + RATIO_DEFAULT * 10 + availTextWidth;
        return BAR_LEFT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        barLeft = getBarLeft();
        // The bar is 5 × height-ratio thick and vertically centred; barRight mirrors barLeft with
        // the right padding, knob margin and end label.
        float barTop = (height - RATIO_HEIGHT * 5) / 2;
        float barRight = width - RATIO_DEFAULT * 10 - this.getPaddingRight() - availTextWidth;
        float barBottom = barTop + RATIO_HEIGHT * 5;

        barWidth = barRight - barLeft;

        // Deferred to the first frame because before it barWidth is 0 and every value would map to
        // barLeft.
        if (init) {
            currentPosition = getPosition(curIndex);
            currentPosition = closestItemPosition(currentPosition);
            init = false;
        }

        // 绘制数值范围的文本
        drawText(canvas, paint, barLeft, barTop, barRight, barBottom);

        // One RectF is reused for both halves; the corner radius of half the bar height gives each
        // half rounded ends.
        barLeftRectF.set(barLeft, barTop, currentPosition, barBottom);
        paint.setColor(ContextCompat.getColor(context, R.color.deep_gray));
        float radii = RATIO_HEIGHT * 5 / 2;
        canvas.drawRoundRect(barLeftRectF, radii, radii, paint);

        barLeftRectF.set(currentPosition, barTop, barRight, barBottom);
        paint.setColor(ContextCompat.getColor(context, R.color.common_light));
        canvas.drawRoundRect(barLeftRectF, radii, radii, paint);

        paint.setColor(Color.WHITE);
        // The knob is drawn last so it covers the join between the two halves.
        drawCircle(canvas, currentPosition, (barBottom - barTop) / 2 + barTop, paint);
    }

    /**
     * 绘制圆点上方和左右两端的文本
     * @param canvas canvas
     * @param paint paint
     * @param barLeft 进度条绘制区域左端坐标
     * @param barTop 进度条绘制区域上端坐标
     * @param barRight 进度条绘制区域右端坐标
     * @param barBottom 进度条绘制区域下端坐标
     */
    private void drawText(Canvas canvas, Paint paint, float barLeft, float barTop, float barRight, float barBottom) {

        String str1 = start + "";
        String str3 = end + "";
        // The value label comes from currentPosition, so it follows the knob while dragging.
        String str2 = getValue() + "";

        // Read before setTextSize below, so on the first frame this is the Paint's default size
        // and afterwards 11 × ratio, because the shared paint keeps its size between frames.
        final float curTextSize = paint.getTextSize();
        float baseLine = getBaseLine((barTop + barBottom) / 2);

        paint.setColor(ContextCompat.getColor(context, R.color.common_gray));
        paint.setTextSize(11 * RATIO_DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
        // The start label is shortened to the gap between the left padding and the bar and centred
        // in that gap.
        str1 = TextUtils.ellipsize(str1, new TextPaint(paint), barLeft - this.getPaddingLeft(), TextUtils.TruncateAt.END).toString();
        canvas.drawText(str1, (this.getPaddingLeft() + barLeft) / 2, baseLine, paint);

        str3 = TextUtils.ellipsize(str3, new TextPaint(paint), barLeft - this.getPaddingLeft(), TextUtils.TruncateAt.END).toString();
        // The end label is truncated to the left gap's width and centred at barRight plus half of
        // the right padding and label width.
        canvas.drawText(str3, (this.getPaddingRight() + availTextWidth) / 2 + barRight, baseLine, paint);

        // Raises the value label above the knob by the knob radius, a 2 × height-ratio gap and
        // half the text height.
        baseLine = getBaseLine((barBottom - barTop) / 2 + barTop - RATIO_DEFAULT * 10 - RATIO_HEIGHT * 2 - curTextSize / 2);
        paint.setColor(Color.WHITE);
        canvas.drawText(str2, currentPosition, baseLine, paint);
    }

    /**
     * 估算文本垂直方向的中点位于baseline的Y坐标，用于绘制文本
     * @param textCenterVerticalBaselineY textCenterVerticalBaselineY
     * @return getBaseLine
     */
    private float getBaseLine(float textCenterVerticalBaselineY) {
        Paint.FontMetrics mFontMetrics = paint.getFontMetrics();
        // Ascent is negative, so (descent − ascent) / 2 − descent moves the baseline down far
        // enough to centre the glyph box on the given y. Example: ascent −28 and descent 8 give a
        // height of 36 and half of 18, minus 8 is 10, so the baseline is y + 10.
        float baseLine = textCenterVerticalBaselineY + (mFontMetrics.descent - mFontMetrics.ascent) / 2 - mFontMetrics.descent;
        return baseLine;
    }

    public float getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The ObjectAnimator in onTouchEvent calls this setter by the property name "currentPosition";
     * it does not invalidate, so the animator's update listener redraws.
     */
    public void setCurrentPosition(float currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 按数值大小占数值范围的比例调整绘制response的position
     * @param cur cur
     * @return get position
     */
    private float getPosition(int cur) {
        float position;
        float left = getBarLeft();
        // For example, barWidth 300 with a range of 3 gives 100 px per unit, so start + 2 maps to
        // left + 200.
        float valueOneSec = barWidth / (end - start);

        position = left + (cur - start) * valueOneSec;
        return position;
    }

    /**
     * 按进度条绘制区域的宽度和数值范围计算当前值
     * @return Value
     */
    public int getValue() {
        float left = getBarLeft();
        // Rounded to the nearest stop, then scaled from stops to the value range.
        int stop = Math.round((currentPosition - left) / barWidth * itemCount);
        // Example: barWidth 300, itemCount 3, range 9900, knob 160 px right of left: 160 / 300 × 3
        // = 1.6 rounds to stop 2, and 2 × 3300 gives start + 6600.
        int value = start + Math.round(stop * (float) (end - start) / itemCount);
        return value;
    }

    /**
     * 绘制圆点
     * @param canvas canvas
     * @param cx cx
     * @param cy cy
     * @param paint paint
     */
    private void drawCircle(Canvas canvas, float cx, float cy, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, RATIO_DEFAULT * 10, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every action writes the clamped x, so the knob can never leave the track; ACTION_DOWN
        // records it without redrawing.
        currentPosition = event.getX();
        // 越界处理
        if (currentPosition < barLeft) {
            currentPosition = barLeft;
        }
        if (currentPosition > barLeft + barWidth) {
            currentPosition = barLeft + barWidth;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both snap to the nearest stop, animated over 300 ms from the
                // raw x.
                final float closestItemPosition = closestItemPosition(currentPosition);
                MyLog.lv(Thread.currentThread().getStackTrace()[2], "closestItemPosition = " + closestItemPosition);
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "currentPosition", currentPosition, closestItemPosition);
                animator.setDuration(300);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        invalidate();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // End and cancel both pin the exact stop so no fractional animator value
                        // is left behind.
                        currentPosition = closestItemPosition;
                        invalidate();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        currentPosition = closestItemPosition;
                        invalidate();
                    }
                });
                animator.start();
                // Set at once so that getValue() below reports the snapped stop, whatever point
                // the animation has reached.
                currentPosition = closestItemPosition;

                if (seekBarSelected != null) {
                    seekBarSelected.selectedCallback(getValue(), 0);
                }
                break;
        }
        // Consuming every event keeps MOVE and UP arriving for this gesture.
        return true;
    }

    /**
     * Scans all itemCount + 1 stops; the strict < keeps the lower stop on a tie. Example: barLeft
     * 100, barWidth 300, itemCount 3 give stops 100, 200, 300 and 400, and x = 250 returns 200.
     */
    private float closestItemPosition(float currentPosition) {
        float closestItemPosition = barLeft;
        float distance = Float.MAX_VALUE;

        for (int i = 0; i <= itemCount; i++) {
            final float curDistance = Math.abs(barLeft + barWidth / itemCount * i - currentPosition);
            if (curDistance < distance) {
                distance = curDistance;
                closestItemPosition = barLeft + barWidth / itemCount * i;
            }
        }
        return closestItemPosition;
    }
}
