/*
 * Abstract click listener whose timerRun starts the countdown of the EnableCallback it was given;
 * subclasses write onClick and call timerRun.
 */
package com.pelromex.deerwar.impl;

import android.view.View;

public abstract class CountdownClickListener implements View.OnClickListener {

    private EnableCallback enableCallback;
    public void setEnableCallback(EnableCallback callback) {
        enableCallback = callback;
    }

    /**
     * setEnableCallback must run first, otherwise this throws NullPointerException.
     */
    public void timerRun() {
        enableCallback.countDown();
    }

}
