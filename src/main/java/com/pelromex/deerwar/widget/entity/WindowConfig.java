/*
 * Immutable holder of a window gravity, which RoomNumber applies in onStart.
 */
package com.pelromex.deerwar.widget.entity;

public class WindowConfig {

    private final int gravity;

    public WindowConfig(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
