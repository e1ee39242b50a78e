/*
 * Stand-in for recyclerview-swipe 1.0.x's row: the content at the list's width, followed by the
 * right menu's buttons, shown by scrolling the row sideways. A tap that does not scroll clicks the
 * row. A button click reports the row's adapter position and the button's position with
 * direction -1 (right menu).
 */
package com.yanzhenjie.recyclerview.swipe;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class SwipeMenuLayout extends HorizontalScrollView implements Closeable {
    private final View content;
    private float downX;

    SwipeMenuLayout(final SwipeMenuRecyclerView list, View content, List<SwipeMenuItem> items) {
        super(list.getContext());
        this.content = content;
        setHorizontalScrollBarEnabled(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(list.getContext());
        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(item.context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            button.setTextColor(item.textColor);
            if (item.background != 0) {
                button.setBackgroundResource(item.background);
            }
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.menuItemClickListener != null) {
                        list.menuItemClickListener.onItemClick(SwipeMenuLayout.this,
                                list.getChildAdapterPosition(SwipeMenuLayout.this), menuPosition, -1);
                    }
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
        addView(row);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            performClick();
        }
        return handled;
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0, 0);
    }
}
