/*
 * Shows a tab bar with one equal-width tab per lineup module and an indicator under the selected
 * tab. init inflates a data-bound layout for each module, and the index in curPos decides which
 * tab shows its indicator. onDraw applies curPos to the indicators, so a tap sets curPos and calls
 * invalidate before it notifies the listener.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.WidgetLineupSelectorBarBinding;
import com.pelromex.deerwar.model.entity.LineupModule;

import java.util.ArrayList;
import java.util.List;

public class LineupSelectorBar extends LinearLayout {

    private final LayoutInflater inflater;

    private OnLineupListener listener;

    private List<WidgetLineupSelectorBarBinding> bindingList;
    /**
     * Index of the selected tab. setCurPos only stores the value; the indicators change at the
     * next draw.
     */
    private int curPos = 0;

    public LineupSelectorBar(Context context) {
        super(context);
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public LineupSelectorBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public LineupSelectorBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListener(OnLineupListener listener) {
        this.listener = listener;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public void init(List<LineupModule> lineupModuleList, int lineupTypeId) {
        bindingList = new ArrayList<>();
        for (int i = 0; i < lineupModuleList.size(); i++) {
            LineupModule item = lineupModuleList.get(i);
            // If several modules have the matching type id, the last one wins. If none match,
            // curPos keeps its earlier value.
            if (item.getLineupType().getId() == lineupTypeId) {
                curPos = i;
            }
            WidgetLineupSelectorBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_lineup_selector_bar, null, false);
            binding.setLineupModule(item);
            binding.container.setOnClickListener(new OnItemClickListener(item, i));
            // Width 0 with weight 1 splits the bar's width evenly between the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            addView(binding.getRoot(), params);
            bindingList.add(binding);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the tab at curPos shows its indicator; the others use GONE, so the hidden
        // indicators take no space.
        for (int i = 0; i < bindingList.size(); i++) {
            if (i == curPos) {
                bindingList.get(i).indicator.setVisibility(VISIBLE);
            } else {
                bindingList.get(i).indicator.setVisibility(GONE);
            }
        }
    }

    private class OnItemClickListener implements OnClickListener {
        private final LineupModule item;
        /**
         * Index of this tab, written into the outer curPos when the tab is tapped.
         */
        private final int curPos;

        public OnItemClickListener(LineupModule item, int curPos) {
            this.item = item;
            this.curPos = curPos;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            LineupSelectorBar.this.curPos = curPos;
            // Requests a redraw so that onDraw moves the indicator to the tapped tab.
            invalidate();
            if (listener != null) {
                listener.onLineupSelected(item, curPos);
            }
        }
    }

    public interface OnLineupListener {
        void onLineupSelected(LineupModule lineupModule, int pos);
    }

}
