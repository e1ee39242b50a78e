/*
 * Callback receiving a button id and a selected percentage value.
 */
package com.pelromex.deerwar.impl;

public interface SeekBarSelected {
    void selectedCallback(int btnId, float selectedPercent);
}
