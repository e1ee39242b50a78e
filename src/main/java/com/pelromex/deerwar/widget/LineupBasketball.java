/*
 * Lays out eight LineupBasketballPosition slots in a RelativeLayout as four rows of 1, 2, 2 and 3,
 * filling each slot from an EntryDetail. init finds the lineup module that matches the entry's
 * lineup type. For slot numbers 1 to 8 it then looks up that module's position and the entry's
 * lineup position with the same number, and hands both to the slot. Rows are stacked by giving the
 * first slot of each upper row an id from rowIdArray and placing the next row BELOW it. The click
 * listener must be set before init, because each slot receives the value held at that time.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;

import java.util.List;

public class LineupBasketball extends RelativeLayout {
    private final float RATIO_DEFAULT;
    /**
     * Ids given to the first slot of rows 0, 1 and 2, so the next row can be anchored below it.
     */
    private static final int[] rowIdArray = new int[]{R.id.line1, R.id.line2, R.id.line3};
    private LineupBasketballPosition.PlayerClickedListener listener;

    public LineupBasketball(Context context) {
        super(context);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public LineupBasketball(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    public LineupBasketball(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
    }

    /**
     * Only passed to slots created by a later init call; existing slots keep the listener they
     * were given.
     */
    public void setListener(LineupBasketballPosition.PlayerClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds all slots from entryDetail; a null entry leaves the current children untouched.
     * isDppgAvg is passed to every slot unchanged.
     */
    public void init(EntryDetail entryDetail, boolean isDppgAvg) {
        if (null == entryDetail) {
            return;
        }
        // Installed before removeAllViews so the removal below already goes through it: a removed
        // direct child that is an ImageView with a live bitmap has its image cleared and the
        // bitmap recycled.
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

        final List<LineupPosition> lineups = entryDetail.getLineups();
        final List<LineupModule> lineupModuleList = entryDetail.getLineupTypes();
        // Stays null when no module's type id equals the entry's lineup type id; the slots then
        // get a null module position.
        LineupModule curLineupModule = null;
        for (int i = 0; i < lineupModuleList.size(); i++) {
            if (entryDetail.getLineupTypeId() == lineupModuleList.get(i).getLineupType().getId()) {
                curLineupModule = lineupModuleList.get(i);
                break;
            }
        }

        final int rowNum = 4;
        // Slots per row; 1+2+2+3 gives eight slots, numbered by totalIndex from 1.
        final int[] colArray = new int[]{1, 2, 2, 3};
        int totalIndex = 1;

        for (int i = 0; i < rowNum; i++) {
            for (int j = 0; j < colArray[i]; j++) {
                LineupModulePosition itemPosition = null;
                if (null != curLineupModule) {
                    itemPosition = LineupModulePosition.getLineupModulePosition(curLineupModule.getPositions(), totalIndex);
                }
                LineupBasketballPosition colLayout = new LineupBasketballPosition(getContext());
                colLayout.setBackgroundColor(0xffff0000);
                colLayout.setListener(listener);
                // totalIndex is 1-based, but the slot index passed below is 0-based. The slot uses
                // that index to pick a Player.PositionBox, so the enum needs at least eight
                // values. A missing lineup position gives an empty slot with a null player.
                LineupPosition lineupPosition = LineupPosition.getLineupPosition(lineups, totalIndex);
                if (null == lineupPosition) {
                    colLayout.init(2,itemPosition, null, totalIndex - 1, isDppgAvg);
                } else {
                    colLayout.init(2,itemPosition, lineupPosition.getPlayer(), totalIndex - 1, isDppgAvg);
                }

                RelativeLayout.LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Row 0 holds one centred slot that carries the line1 id.
                if (i == 0) {
                    colLayout.setId(rowIdArray[0]);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                }
                if (i == 1) {
                    // In rows 1 and 2 the left slot carries the row id and sits a scaled margin
                    // from the left edge (24, then 72). The right slot mirrors it from the right
                    // edge, so row 2 is narrower.
                    if (j == 0) {
                        colLayout.setId(rowIdArray[1]);
                        params.addRule(RelativeLayout.BELOW, rowIdArray[0]);
                        params.leftMargin = Math.round(24 * RATIO_DEFAULT);
                    } else if (j == 1) {
                        params.addRule(RelativeLayout.BELOW, rowIdArray[0]);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.rightMargin = Math.round(24 * RATIO_DEFAULT);
                    }
                }
                if (i == 2) {
                    if (j == 0) {
                        colLayout.setId(rowIdArray[2]);
                        params.addRule(RelativeLayout.BELOW, rowIdArray[1]);
                        params.leftMargin = Math.round(72 * RATIO_DEFAULT);
                    } else if (j == 1) {
                        params.addRule(RelativeLayout.BELOW, rowIdArray[1]);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.rightMargin = Math.round(72 * RATIO_DEFAULT);
                    }
                }
                if (i == 3) {
                    // Row 3 spreads three slots below line3: left with a 24 margin, centred, and
                    // right with a 24 margin; none needs an id since no row follows.
                    if (j == 0) {
                        params.addRule(RelativeLayout.BELOW, rowIdArray[2]);
                        params.leftMargin = Math.round(24 * RATIO_DEFAULT);
                    } else if (j == 1) {
                        params.addRule(RelativeLayout.BELOW, rowIdArray[2]);
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    } else if (j == 2) {
                        params.addRule(RelativeLayout.BELOW, rowIdArray[2]);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.rightMargin = Math.round(24 * RATIO_DEFAULT);
                    }
                }

                addView(colLayout, params);
                totalIndex++;
            }
        }

    }

}
