/*
 * Builds one horizontal row of FootballLineupPosWidget slots for a formation string; the row index
 * chooses both the position letter and how many slots to show. init reads the column count from
 * the formation and asks the EntryDetail to refresh its lineups for that letter and count. It then
 * fills slots in order from the entry's position map, leaving a slot empty where no player exists.
 * A row click reports the formation and row index to the listener held when init runs, so
 * setListener has to come first.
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;

import java.util.List;

public class LineupFootballRow extends LinearLayout {
    private LineupFootball.OnRowClickListener listener;
    private FootballLineupPosWidget.OnJumpListener onJumpListener;

    public LineupFootballRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public LineupFootballRow(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public LineupFootballRow(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setListener(LineupFootball.OnRowClickListener listener) {
        // Makes the row itself tappable; the click handler is attached later, in init.
        setClickable(true);
        this.listener = listener;
    }

    public void setOnJumpListener(FootballLineupPosWidget.OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /**
     * Rebuilds the row's slots from scratch on each call; index must be below type.length() or
     * reading colArray throws.
     */
    public void init(EntryDetail entryDetail, String type, int index, boolean isSmall, boolean isDppgAvg) {
        // Removed ImageView children have their bitmaps cleared and recycled; installed before
        // removeAllViews so the old slots pass through it.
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
        // Captures the current listener, type and index; a listener set after this call is not
        // used by this row.
        setOnClickListener(new MyOnClickListener(listener,type, index));
        setGravity(Gravity.CENTER);

        // column counts per row, read from the formation string in reverse order
        final int[] colArray = new int[type.length()];
        // Subtracting 48, the code of '0', turns each digit character into a number: "442" gives
        // colArray [2, 4, 4].
        for (int i = type.length() - 1; i >= 0; i--) {
            colArray[type.length() - 1 - i] = type.charAt(i) - 48;
        }

        // Rows 0, 1 and 2 map to F, M and D; any later index falls back to F.
        String posType = "F";
        if (index == 0) {
            posType = "F";
        } else if (index == 1) {
            posType = "M";
        } else if (index == 2) {
            posType = "D";
        }
        // With "442", row 1 is M with 4 slots.
        int colCnt = colArray[index];
        entryDetail.refreshLineups(posType, colCnt);
        entryDetail.setPlayerPosMap();
        // A null map after the refresh leaves the row with no slots.
        if (null == entryDetail.getPosMap()) {
            return;
        }
        List<LineupPosition> lineups = entryDetail.getPosMap().get(posType);
        if (null != lineups) {
            for (int j = 0; j < colCnt; j++) {
                FootballLineupPosWidget posWidget = new FootballLineupPosWidget(getContext());
                // Slots only react to taps when a jump listener exists.
                if (null != onJumpListener) {
                    posWidget.setEnabled(true);
                    posWidget.setClickable(true);
                    posWidget.setOnJumpListener(onJumpListener);
                } else {
                    posWidget.setEnabled(false);
                    posWidget.setClickable(false);
                }
                LineupPosition lineupPosition = null;
                // When there are fewer lineup entries than columns, the extra slots stay empty, as
                // does a slot whose entry has no player.
                if (j < lineups.size()) {
                    lineupPosition = lineups.get(j);
                }

                if (null == lineupPosition || null == lineupPosition.getPlayer()) {
                    posWidget.init(null, isSmall, j, isDppgAvg);
                } else {
                    posWidget.init(lineupPosition.getPlayer(), isSmall, j, isDppgAvg);
                }
                // Equal weight with MATCH_PARENT gives every slot the same share of the row width.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.weight = 1;
                addView(posWidget, params);
            }
        }

    }

    /**
     * Fixed snapshot of the listener, formation and row index taken when init runs; with a null
     * listener, a click does nothing beyond the VdsAgent report.
     */
    private class MyOnClickListener implements OnClickListener {
        private final LineupFootball.OnRowClickListener listener;
        private final String type;
        private final int rowIndex;

        public MyOnClickListener(LineupFootball.OnRowClickListener listener,String type, int rowIndex) {
            this.listener = listener;
            this.type = type;
            this.rowIndex = rowIndex;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (null != listener){
                listener.onClick(type,rowIndex);
            }
        }
    }
}
