/*
 * Stacks one LineupFootballRow per character of a formation string in a vertical, centred layout,
 * filling every row from the same EntryDetail. The row-click listener, jump listener and optional
 * row background are stored first and handed to each row as init builds it, so they must be set
 * before init.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelromex.deerwar.model.entity.EntryDetail;

public class LineupFootball extends LinearLayout {
    private OnRowClickListener listener;
    private FootballLineupPosWidget.OnJumpListener onJumpListener;

    /**
     * 0x80000000 marks that no background is set; any other value is used as a drawable resource
     * id for every row.
     */
    private int itemBg = 0x80000000;

    public LineupFootball(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LineupFootball(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LineupFootball(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setListener(OnRowClickListener listener) {
        this.listener = listener;
    }

    public void setOnJumpListener(FootballLineupPosWidget.OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    public void setItemBg(int itemBg) {
        this.itemBg = itemBg;
    }

    /**
     * A null entryDetail returns early and leaves the existing rows in place. type gives one row
     * per character, and each row gets the full string plus its index so it can pick its own
     * column count.
     */
    public void init(EntryDetail entryDetail, String type, boolean isDPpgAvg) {
        if (null == entryDetail) {
            return;
        }
        entryDetail.setPlayerPosMap();
        // Set before removeAllViews so removed ImageView children have their bitmaps recycled.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(View parent, View child) {

            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof ImageView) {
                    Drawable drawable = ((ImageView) child).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                        if (bmp != null && !bmp.isRecycled()) {
                            ((ImageView) child).setImageBitmap(null);
                            bmp.recycle();
                        }
                    }
                }
            }
        });
        removeAllViews();
        setGravity(Gravity.CENTER);
        final int rowNum = type.length();
        for (int i = 0; i < rowNum; i++) {
            LineupFootballRow rowLayout = new LineupFootballRow(getContext());
            if (itemBg != 0x80000000) {
                rowLayout.setBackgroundResource(itemBg);
            }
            rowLayout.setListener(listener);
            // Rows only get a jump listener when one exists; without it their position widgets
            // stay disabled.
            if (null != onJumpListener) {
                rowLayout.setOnJumpListener(onJumpListener);
            }
            // isSmall is always false for rows built here.
            rowLayout.init(entryDetail, type, i, false, isDPpgAvg);
            addView(rowLayout);
        }
    }

    public interface OnRowClickListener {
        void onClick(String type, int index);
    }
}
