/* Stand-in for recyclerview-swipe 1.0.x (the served 1.1.4 has another API): a row whose menu can close. */
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
