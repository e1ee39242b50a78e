/*
 * Draws a square icon that tiles up to four avatar images in a 2x2 grid and overlays a colored
 * corner triangle with optional text. XML attributes supply the initial avatar URLs and the
 * triangle color and text; init creates the four ImageView children and loads any URLs given.
 * onMeasure fixes the size from the display width ratio and onLayout places the children around
 * the center. dispatchDraw draws the children first and then the triangle badge on top, clipped to
 * a rounded square by a DST_IN layer. All sizes scale by RATIO_DEFAULT.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;

public class MultiPKIcon extends ViewGroup {

    /**
     * Edge length, in unscaled units, of each avatar cell and of the corner triangle; multiplied
     * by RATIO_DEFAULT wherever pixels are needed.
     */
    private final static int TRIANGLE_SIZE = 20;

    private final RectF roundRect = new RectF();

    private Context context;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Slot n holds the URL for child n + 1. Slots are filled from XML attributes in init and
     * overwritten by the setAvatarUrl setters.
     */
    private final String[] avatarUrlArray = new String[4];

    private final RectF srcRect = new RectF();
    private final RectF dstRect = new RectF();

    /**
     * DST_IN keeps the destination (the triangle) only where the source (the rounded square) is
     * opaque, which trims the triangle to the rounded outline.
     */
    private final PorterDuff.Mode mode = PorterDuff.Mode.DST_IN;
    private Xfermode xfermode;

    private int triangleColor;
    private String triangleText;

    private ImageView img1, img2, img3, img4;
    /**
     * Width ratio from DisplayParams, read once in init; every size in this view is a unit value
     * multiplied by it.
     */
    private float RATIO_DEFAULT;

    public MultiPKIcon(Context context) {
        super(context);
        init(context, null);
    }

    public MultiPKIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultiPKIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored: the view is always a square 52 units wide, e.g. 104 px
        // when the ratio is 2.
        int size = MeasureSpec.makeMeasureSpec(Math.round(52 * RATIO_DEFAULT), MeasureSpec.EXACTLY);
        setMeasuredDimension(size, size);
    }

    public void setTriangleColor(int triangleColor) {
        this.triangleColor = triangleColor;
    }

    public void setTriangleText(String triangleText) {
        this.triangleText = triangleText;
    }

    /**
     * Stores the URL and loads it into img1, passing the scaled cell edge as both size arguments;
     * the other three setters do the same for their own slot and ImageView.
     */
    public void setAvatarUrl1(String avatarUrl) {
        this.avatarUrlArray[0] = avatarUrl;
        DrawableUtils.setImg(context, avatarUrlArray[0], 2130903068, img1, null, Math.round(RATIO_DEFAULT * TRIANGLE_SIZE), Math.round(RATIO_DEFAULT * TRIANGLE_SIZE));
    }

    public void setAvatarUrl2(String avatarUrl) {
        this.avatarUrlArray[1] = avatarUrl;
        DrawableUtils.setImg(context, avatarUrlArray[1], 2130903068, img2, null, Math.round(RATIO_DEFAULT * TRIANGLE_SIZE), Math.round(RATIO_DEFAULT * TRIANGLE_SIZE));
    }

    public void setAvatarUrl3(String avatarUrl) {
        this.avatarUrlArray[2] = avatarUrl;
        DrawableUtils.setImg(context, avatarUrlArray[2], 2130903068, img3, null, Math.round(RATIO_DEFAULT * TRIANGLE_SIZE), Math.round(RATIO_DEFAULT * TRIANGLE_SIZE));
    }

    public void setAvatarUrl4(String avatarUrl) {
        this.avatarUrlArray[3] = avatarUrl;
        DrawableUtils.setImg(context, avatarUrlArray[3], 2130903068, img4, null, Math.round(RATIO_DEFAULT * TRIANGLE_SIZE), Math.round(RATIO_DEFAULT * TRIANGLE_SIZE));
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        // Passing null attrs from the single-argument constructor is allowed; every attribute then
        // falls back to null or the given default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiPKIcon);
        avatarUrlArray[0] = array.getString(R.styleable.MultiPKIcon_avatarUrl1);
        avatarUrlArray[1] = array.getString(R.styleable.MultiPKIcon_avatarUrl2);
        avatarUrlArray[2] = array.getString(R.styleable.MultiPKIcon_avatarUrl3);
        avatarUrlArray[3] = array.getString(R.styleable.MultiPKIcon_avatarUrl4);
        // Defaults to app_col_special when the XML sets no triangle color.
        triangleColor = array.getColor(R.styleable.MultiPKIcon_triangleColor, ContextCompat.getColor(context, R.color.app_col_special));
        triangleText = array.getString(R.styleable.MultiPKIcon_triangleText);
        array.recycle();
        // Must be read before the avatar setters run below, since they size images with it.
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();

        img1 = new ImageView(context);
        img2 = new ImageView(context);
        img3 = new ImageView(context);
        img4 = new ImageView(context);

        // Child order fixes grid position in onLayout: index 0 top-left, 1 top-right, 2
        // bottom-left, 3 bottom-right.
        this.addView(img1);
        this.addView(img2);
        this.addView(img3);
        this.addView(img4);

        // Only URLs present in XML are loaded now; the ImageViews already exist, so the setters
        // have targets.
        if (avatarUrlArray[0] != null) setAvatarUrl1(avatarUrlArray[0]);
        if (avatarUrlArray[1] != null) setAvatarUrl2(avatarUrlArray[1]);
        if (avatarUrlArray[2] != null) setAvatarUrl3(avatarUrlArray[2]);
        if (avatarUrlArray[3] != null) setAvatarUrl4(avatarUrlArray[3]);

        xfermode = new PorterDuffXfermode(mode);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is a cell of TRIANGLE_SIZE units placed 2 units from the center lines; x = i
        // % 2 picks left or right and y = i / 2 picks top or bottom. With a ratio of 1 the width
        // is 52 and the center 26, so child 0 spans 4..24 on both axes and child 3 spans 28..48,
        // leaving a 4-unit gap between cells.
        int margin = 2;
        int center = Math.round(getMeasuredWidth() / 2f);
        for (int i = 0; i < getChildCount(); i++) {
            ImageView child = (ImageView) getChildAt(i);
            int x = i % 2;
            int y = i / 2;
            int left = x == 0 ? center - Math.round(margin * RATIO_DEFAULT) - Math.round(TRIANGLE_SIZE * RATIO_DEFAULT) : center + Math.round(margin * RATIO_DEFAULT);
            int top = y == 0 ? center - Math.round(margin * RATIO_DEFAULT) - Math.round(TRIANGLE_SIZE * RATIO_DEFAULT) : center + Math.round(margin * RATIO_DEFAULT);
            int right = left + Math.round(TRIANGLE_SIZE * RATIO_DEFAULT);
            int bottom = top + Math.round(TRIANGLE_SIZE * RATIO_DEFAULT);
            child.layout(left, top, right, bottom);
        }
    }

    /**
     * Builds the badge on every frame. A triangle bitmap is drawn at the top-left corner into an
     * offscreen layer, then the rounded-square bitmap is drawn over it with DST_IN, so only
     * triangle pixels inside the rounded corner survive. The xfermode is cleared afterwards
     * because the same paint is reused, and restoreToCount composites the layer onto the canvas.
     */
    private void myDraw(Canvas canvas) {
        int width = getMeasuredWidth(), height = width;
        roundRect.set(0, 0, width, height);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        srcRect.set(0, 0, width, height);
        dstRect.set(0, 0, Math.round(TRIANGLE_SIZE * RATIO_DEFAULT), Math.round(TRIANGLE_SIZE * RATIO_DEFAULT));
        // roundRect must be set before getSrcBmp, which draws it.
        Bitmap src = getSrcBmp(paint, width);
        Bitmap dst = getDstBmp(paint);

        int layer = canvas.saveLayer(srcRect, paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(dst, null, dstRect, paint);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(src, null, srcRect, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the badge lands on top of the avatars.
        super.dispatchDraw(canvas);
        myDraw(canvas);
    }

    /**
     * Fills a right triangle whose legs run along the top and left edges of a TRIANGLE_SIZE
     * square. It then centers triangleText horizontally on the point one quarter of the edge in,
     * placing it vertically through getBaseLine and shifting it 2 units lower. The text size is
     * set to 13 units before getBaseLine reads the font metrics, so this order matters. A null
     * triangleText draws only the triangle.
     */
    private Bitmap getDstBmp(Paint paint) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(triangleColor);
        Bitmap bmp = Bitmap.createBitmap(Math.round(TRIANGLE_SIZE * RATIO_DEFAULT), Math.round(TRIANGLE_SIZE * RATIO_DEFAULT), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(Math.round(TRIANGLE_SIZE * RATIO_DEFAULT), 0);
        path.lineTo(0, Math.round(TRIANGLE_SIZE * RATIO_DEFAULT));
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(13 * RATIO_DEFAULT);
        if (triangleText != null) {
            float widthTri = paint.measureText(triangleText);
            paint.setColor(Color.WHITE);
            canvas.drawText(triangleText, Math.round(TRIANGLE_SIZE * RATIO_DEFAULT) / 4f - widthTri / 2f, getBaseLine(Math.round(TRIANGLE_SIZE * RATIO_DEFAULT) / 4f) + 2 * RATIO_DEFAULT, paint);
        }
        return bmp;
    }

    /**
     * Square bitmap covering the whole view with a rounded rectangle of radius 4 units. It serves
     * only as the DST_IN mask, so its alpha decides how much of the triangle survives.
     */
    private Bitmap getSrcBmp(Paint paint, int width) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.app_col1));
        Bitmap bmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawRoundRect(roundRect, 4 * RATIO_DEFAULT, 4 * RATIO_DEFAULT, paint);
        return bmp;
    }
    /**
     * Returns the baseline y that vertically centers text on the given y: half the text height
     * (descent minus ascent) below the center, minus the descent. It reads the field paint, so the
     * text size must already be set.
     */
    private float getBaseLine(float center) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float textBaseY = center + (textHeight / 2) - metrics.descent;
        return textBaseY;
    }
}
