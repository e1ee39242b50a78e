package com.pelromex.deerwar.impl;

/**
 * Onf.timerRun calls this; implementers define what one countdown step does.
 */
public interface EnableCallback {
    void countDown();
}
