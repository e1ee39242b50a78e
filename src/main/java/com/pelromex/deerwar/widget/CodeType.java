/*
 * Custom view that is its own text editor for a six-digit code. A tap focuses it and opens a
 * numeric soft keyboard, digit and delete key events edit the code buffer, and onDraw paints six
 * boxes with the typed digits. Callback gets each digit, the full code when the sixth digit
 * arrives, and a notice when the buffer becomes empty through delete or clear.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * 房间号输入控件：6个数字格，接收键盘输入
 */
public class CodeType extends View {

    public interface Callback {
        void onInputFinish(CodeType codeType, String code);

        void onInput(CodeType codeType, char c);

        void onInputEmpty(CodeType codeType);
    }

    /**
     * Sets the number of boxes drawn and the most digits accepted.
     */
    private static final int LENGTH = 6;
    /**
     * Holds only the characters '0' to '9', and never more than LENGTH of them.
     */
    private final StringBuilder code = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Callback callback;

    public CodeType(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focus in touch mode lets requestFocus succeed on a tap, so key events are sent to this
        // view.
        setFocusable(true);
        setFocusableInTouchMode(true);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(0xFFCCCCCC);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Always fires onInputEmpty, even if the code was already empty.
     */
    public void clear() {
        code.setLength(0);
        invalidate();
        if (callback != null) {
            callback.onInputEmpty(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        // Consumes every touch event, including ACTION_DOWN, so the matching ACTION_UP is
        // delivered here.
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // With fullEditor false the connection has no editable buffer and turns committed text
        // into key events, which is how digits from the input method reach onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (code.length() < LENGTH) {
                // Digit keycodes are consecutive, so for example KEYCODE_7 gives '0' + 7 = '7'.
                char c = (char) ('0' + keyCode - KeyEvent.KEYCODE_0);
                code.append(c);
                invalidate();
                if (callback != null) {
                    callback.onInput(this, c);
                    // onInputFinish follows onInput for the sixth digit only; with no callback
                    // set, the digit is still stored.
                    if (code.length() == LENGTH) {
                        callback.onInputFinish(this, code.toString());
                    }
                }
            }
            // Digit keys are consumed even when the code is full, so extra digits are dropped.
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (code.length() > 0) {
                code.deleteCharAt(code.length() - 1);
                invalidate();
                // onInputEmpty fires only when a delete removes the last digit; deleting from an
                // empty code does nothing.
                if (code.length() == 0 && callback != null) {
                    callback.onInputEmpty(this);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Each box gets an equal share of the inner width; for example, a width of 600 with no
        // padding gives cells of 100 and gaps of 12.5, so the first box spans 12.5 to 87.5.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) LENGTH;
        float gap = cell / 8;
        // The text size is half the inner height.
        textPaint.setTextSize((bottom - top) / 2);
        // ascent is negative, so subtracting the average of descent and ascent centers the glyphs
        // vertically in the box.
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float l = left + i * cell;
            canvas.drawRect(l + gap, top, l + cell - gap, bottom, boxPaint);
            // Only boxes that already have a digit draw text; the rest stay empty outlines.
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), l + cell / 2, baseline, textPaint);
            }
        }
    }
}
