/* Stand-in for recyclerview-swipe 1.0.x: a menu item click; direction -1 is the right menu. */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
