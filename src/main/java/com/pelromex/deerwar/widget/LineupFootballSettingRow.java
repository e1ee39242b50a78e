/*
 * Shows one row of a football lineup as equal-width position widgets and keeps the entry's lineup
 * list in step with the players placed in that row. init reads the formation string to find where
 * this row starts and how many slots it has. It then loads the row's existing players into a
 * stack, with position ids that follow on from the earlier rows, and builds one widget per slot.
 * add and both delete methods change the stack, redraw the widgets and call refreshEntryDetail to
 * write the change back into entryDetail. Set the click, edit and jump listeners before init,
 * because init reads the click and jump listeners while it builds the row.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.ResultType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Also acts as the edit listener of its own position widgets, so a delete made on a widget passes
 * through this row before it reaches the outer listener.
 */
public class LineupFootballSettingRow extends LinearLayout implements FootballLineupPosWidget.OnEditListener {

    private EntryDetail entryDetail;

    /**
     * Players placed in this row, in slot order. The index in the stack is the widget index, and
     * refreshEntryDetail renumbers each entry to START_POS + index + 1.
     */
    private final Stack<LineupPosition> stack = new Stack<>();
    private final List<FootballLineupPosWidget> widgetChildList = new ArrayList<>();

    private LineupFootball.OnRowClickListener listener;
    private FootballLineupPosWidget.OnEditListener onEditListener;
    private FootballLineupPosWidget.OnJumpListener onJumpListener;

    /**
     * Number of filled slots, which is also the index of the next free widget. add raises it,
     * delete lowers it, and init rebuilds it.
     */
    private int curOffset = 0;

    /**
     * Number of slots in all the rows before this one. This row's position ids run from START_POS
     * + 1 to START_POS + colCount.
     */
    private int START_POS;
    private int colCount;

    public LineupFootballSettingRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public LineupFootballSettingRow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public LineupFootballSettingRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onDel(Player player, int posOffset) {
        delete(posOffset);
        if (onEditListener != null) {
            onEditListener.onDel(player, posOffset);
        }
    }

    public void setListener(LineupFootball.OnRowClickListener listener) {
        this.setClickable(true);
        this.listener = listener;
    }

    public void setOnEditListener(FootballLineupPosWidget.OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public void setOnJumpListener(FootballLineupPosWidget.OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    public int getCurOffset() {
        return curOffset;
    }

    public void init(EntryDetail entryDetail, final String  type, final int rowIndex, boolean isSmall, String posType) {

        // Rebuilds the player position map before getPosMap is read further down.
        entryDetail.setPlayerPosMap();

        this.entryDetail = entryDetail;
        // Registered before removeAllViews below, so the views removed by this call are also
        // handled.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof ImageView) {  // 释放图片占用的内存
                    Drawable drawable = ((ImageView) child).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                        if (bmp != null && !bmp.isRecycled()) {
                            ((ImageView) child).setImageBitmap(null);  // 解除这里的引用
                            bmp.recycle();
                        }
                    }
                }
            }
        });

        removeAllViews();
        stack.clear();
        widgetChildList.clear();
        curOffset = 0;

        // The listener field is captured here. Calling setListener after init has no effect on
        // clicks until init runs again.
        setOnClickListener(new MyOnClickListener(listener, type, rowIndex));

        setGravity(Gravity.CENTER);

        // type digits are read from the last character to the first
        int[] colCountArray = new int[type.length()];
        for (int i = type.length() - 1; i >= 0; i-- ) {
            colCountArray[type.length() - 1 - i] = type.charAt(i) - '0';
        }

        // Example: type "442" gives the array [2, 4, 4]. With rowIndex 1, START_POS = 2 and
        // colCount = 4, so this row uses position ids 3 to 6.
        START_POS = 0;
        for (int i = 0; i < rowIndex; i++) {
            START_POS += colCountArray[i];
        }
        colCount = colCountArray[rowIndex];

        List<LineupPosition> lineups = entryDetail.getPosMap().get(posType);
        if (lineups == null) {
            lineups = new ArrayList<>();
        }

        // Slots whose position is null or has no player are skipped, so the stack holds only
        // filled slots, packed from index 0.
        for (int i = 0; i < colCount; i++) {
            LineupPosition lineupPosition = null;
            if (i < lineups.size()) {
                lineupPosition = lineups.get(i);
            }
            if (lineupPosition != null && lineupPosition.getPlayer() != null) {
                lineupPosition.setPositionId(START_POS + i + 1);
                stack.push(lineupPosition);
            }
        }

        for (int i = 0; i < colCount; i++) {
            final FootballLineupPosWidget posWidget = new FootballLineupPosWidget(getContext());
            widgetChildList.add(posWidget);
            posWidget.setListener(this);
            // A widget can be clicked only if a jump listener was set before init; otherwise every
            // widget in the row is disabled.
            if (onJumpListener != null) {
                posWidget.setEnabled(true);
                posWidget.setClickable(true);
                posWidget.setOnJumpListener(onJumpListener);
            } else {
                posWidget.setEnabled(false);
                posWidget.setClickable(false);
            }

            // The first stack.size() widgets show players and the rest start empty, so curOffset
            // ends up equal to the stack size.
            if (i < stack.size()) {
                curOffset++;
                posWidget.init(stack.get(i).getPlayer(), isSmall, i, true);
            } else {
                posWidget.init(null, isSmall, i, true);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            addView(posWidget, params);
        }
    }

    /**
     * Returns the lowest id in this row's range that no stacked entry uses, or 0 if every id is
     * taken. Example: START_POS 2, colCount 4 and used ids {3, 4} give 5.
     */
    private int getPositionId() {
        Set<Integer> positionIdSet = new HashSet<>();
        for (LineupPosition item : stack) {
            positionIdSet.add(item.getPositionId());
        }
        for (int i = START_POS + 1; i < START_POS + colCount + 1; i++) {
            if (!positionIdSet.contains(i)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Places the player in the next free widget only if the row has a free slot. The result
     * carries colCount and whether the player was added.
     */
    public synchronized ResultType add(Player player) {
        if (curOffset >= 0 && curOffset < colCount && getPositionId() != 0) {
            LineupPosition lineupPosition = new LineupPosition();
            lineupPosition.setPlayer(player);
            // The stack has not changed since the check above, so this second call returns the
            // same id.
            lineupPosition.setPositionId(getPositionId());
            stack.push(lineupPosition);
            widgetChildList.get(curOffset).refreshSmall(player);
            curOffset++;
            // Renumbers the stack and writes the row back into the entry's lineup list.
            refreshEntryDetail(stack);
            return new ResultType(colCount, true);
        } else {
            return new ResultType(colCount, false);
        }
    }

    public synchronized void delete(Player player) {
        // Matches by player id and removes only the first match. A player who is not in the row
        // leaves everything unchanged.
        for (int i = 0; i < stack.size(); i++) {
            Player itemPlayer = stack.get(i).getPlayer();
            if (itemPlayer.getPlayerId().equals(player.getPlayerId())) {
                delete(i);
                break;
            }
        }
    }

    private synchronized void delete(int childPosition) {
        // Indexes at or beyond the stack size are ignored, so deleting an empty slot changes
        // nothing.
        if ((childPosition >= 0 && childPosition < colCount || curOffset < 0)
                && childPosition < stack.size()) {
            stack.remove(childPosition);
            // Redraws every widget from the stack, so the players after the removed one move one
            // slot left and the last widget is cleared.
            for (int i = 0; i < widgetChildList.size(); i++) {
                Player player = null;
                if (i < stack.size()) {
                    player = stack.get(i).getPlayer();
                }
                widgetChildList.get(i).refreshSmall(player);
            }
            curOffset--;
            refreshEntryDetail(stack);
        }
    }

    /**
     * Keeps the entry's lineup list in step with this row without touching the ids of other rows.
     * First it renumbers the stack to consecutive ids. Then, for each id in the row, it removes
     * the list entry found for that id if the stack does not hold it. Next it copies each stacked
     * player onto the list entry with the same id, or appends the stacked entry if there is none.
     * Finally it sorts the list by id.
     */
    private void refreshEntryDetail(Stack<LineupPosition> stack) {
        for (int i = 0; i < stack.size(); i++) {
            stack.get(i).setPositionId(START_POS + i + 1);
        }
        List<LineupPosition> lineupPositionList = entryDetail.getLineups();
        for (int i = START_POS + 1; i < START_POS + colCount + 1; i++) {
            LineupPosition item = LineupPosition.getLineupPosition(lineupPositionList, i);
            if (!stack.contains(item)) {
                lineupPositionList.remove(item);
            }
        }
        for (LineupPosition lineupPosition : stack) {
            boolean check = false;
            for (LineupPosition item : lineupPositionList) {
                if (lineupPosition.getPositionId() == item.getPositionId()) {
                    item.setPlayer(lineupPosition.getPlayer());
                    check = true;
                    break;
                }
            }
            if (!check) {
                lineupPositionList.add(lineupPosition);
            }
        }

        // Subtraction works as a comparator here because position ids are small positive slot
        // numbers.
        Collections.sort(lineupPositionList, new Comparator<LineupPosition>() {
            @Override
            public int compare(LineupPosition o1, LineupPosition o2) {
                return o1.getPositionId() - o2.getPositionId();
            }
        });
    }

    /**
     * Holds the formation string and row index, so the outer listener is told which row of which
     * formation was tapped.
     */
    private class MyOnClickListener implements OnClickListener {
        private final LineupFootball.OnRowClickListener listener;
        private final String type;
        private final int rowIndex;

        public MyOnClickListener(LineupFootball.OnRowClickListener listener, String type, int rowIndex) {
            this.listener = listener;
            this.type = type;
            this.rowIndex = rowIndex;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // VdsAgent receives the click before the row's own handling runs.
            VdsAgent.onClick(this, v);
            if (listener != null) {
                listener.onClick(type, rowIndex);
            }
        }
    }

}
