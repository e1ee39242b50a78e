package com.pelromex.deerwar.impl;

/**
 * CountdownClickListener.timerRun calls this; implementers define what one countdown step does.
 */
public interface EnableCallback {
    void countDown();
}
