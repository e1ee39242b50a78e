/*
 * Button that disables itself and counts down for sixty seconds when countDown is called, showing
 * the seconds left, then restores its label and enables itself again. countDownNow tracks whether
 * a countdown is running, and detaching from the window cancels the timer.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.pelromex.deerwar.impl.EnableCallback;

/**
 * 获取验证码按钮：发送成功后倒计时60秒，期间不可点击
 */
public class CountDownButton extends AppCompatButton implements EnableCallback {

    private CountDownTimer timer;
    private boolean countDownNow;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void countDown() {
        countDownNow = true;
        setEnabled(false);
        // Saves the label before the ticks overwrite it, so onFinish can put it back.
        final CharSequence text = getText();
        // 60,000 ms in total with a tick every 1,000 ms.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second; for example, 59,990 ms left shows 60 and 4,400 ms
                // shows 4.
                setText(Math.round(millisUntilFinished / 1000f) + "秒");
            }

            @Override
            public void onFinish() {
                countDownNow = false;
                setText(text);
                setEnabled(true);
            }
        }.start();
    }

    /**
     * Only changes the enabled state and leaves countDownNow unchanged; isCountDownNow reports
     * whether a countdown is running.
     */
    public void setEnableCountDown(boolean enable) {
        setEnabled(enable);
    }

    public boolean isCountDownNow() {
        return countDownNow;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Stops ticks after the view leaves its window; onFinish does not run then, so
            // countDownNow stays true.
            timer.cancel();
        }
    }
}
