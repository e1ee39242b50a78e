/*
 * Shows a horizontal strip of numbered buttons, one for each entry of a contest, and, while the
 * contest allows more entries, a plus button at the end. A tap on either kind of button disables
 * the strip and calls the matching callback. When an entry button is tapped, the shared
 * MySelectedNext remembers it, and the selected callback must call onNext to move the highlight to
 * that button and enable the strip again. selectedPos moves the highlight directly without any
 * callback.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryId;

import java.util.List;

public class LineupIndicator extends LinearLayout {

    /**
     * Static, so every instance shares one value, and each new instance sets it again from the
     * current display's width ratio.
     */
    private static float ratio_default;

    private AddCallback addCallback;
    private SelectedCallback selectedCallback;
    private MySelectedNext selectedNext;

    public interface AddCallback{
        void onCall();
    }

    public interface SelectedCallback{
        void onCall(EntryId entryId, SelectedNext selectedNext, int position);
    }

    public interface SelectedNext{
        void onNext();
    }

    public LineupIndicator(Context context) {
        super(context);
        init();
    }

    public LineupIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineupIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AddCallback getAddCallback() {
        return addCallback;
    }

    public void setAddCallback(AddCallback addCallback) {
        this.addCallback = addCallback;
    }

    public SelectedCallback getSelectedCallback() {
        return selectedCallback;
    }

    public void setSelectedCallback(SelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }

    private void init() {
        setOrientation(HORIZONTAL);
        ratio_default = DisplayParams.getInstance(getContext()).getWidthRatio();
        setGravity(Gravity.CENTER_VERTICAL);
        selectedNext = new MySelectedNext();
    }

    /**
     * Clears the strip and rebuilds it. The button for each entry shows its index plus one, and
     * only the button at selectedPos starts highlighted.
     */
    public void initView(Contest cts, boolean canAdd, int selectedPos) {
        removeAllViews();
        List<EntryId> entryIds = cts.getEntryIds();
        int i = 0;
        for (EntryId id : entryIds) {
            addChildView(id, i++, selectedPos);
        }
        if (canAdd) {
            addPlusView(cts);
        }
    }

    private void addChildView(EntryId id, int index, int selectedPos) {
        // Sizes scale with the width ratio. Example: a ratio of 1.5 gives a 45-pixel square with
        // margins of Math.round(7.5) = 8.
        int size = Math.round(30 * ratio_default);
        int margin = Math.round(5 * ratio_default);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = margin;
        params.rightMargin = margin;

        IndicatorBtn indicatorBtn = new IndicatorBtn(getContext());
        indicatorBtn.setCnt(index + 1);

        if (index == selectedPos) {
            indicatorBtn.setTextColor(0xFFFFFFFF);
            indicatorBtn.setBackgroundResource(2130837688);
        } else {
            indicatorBtn.setTextColor(ContextCompat.getColor(getContext(), 2131492899));
            indicatorBtn.setBackgroundResource(2130837687);
        }

        indicatorBtn.setOnClickListener(new Selected(id, index));
        addView(indicatorBtn, params);
    }

    private void addPlusView(Contest cts) {
        List<EntryId> entryIds = cts.getEntryIds();
        int userEntriesLimit = cts.getUserEntriesLimit();
        // The plus button is added only while the contest's entry limit is greater than the
        // current number of entries.
        if (userEntriesLimit > entryIds.size()) {
            int size = Math.round(30 * ratio_default);
            int margin = Math.round(5 * ratio_default);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            params.gravity = Gravity.CENTER;

            PlusBtn plusBtn = new PlusBtn(getContext());

            plusBtn.setClickable(true);
            plusBtn.setBackgroundResource(2130837636);
            plusBtn.setOnClickListener(new Add(cts));
            addView(plusBtn, params);
        }
    }

    /**
     * Highlights the child at selectedPos and resets the other numbered buttons. Every child
     * except the plus button is treated as a TextView.
     */
    public void selectedPos(int selectedPos) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (i == selectedPos) {
                ((TextView) view).setTextColor(0xFFFFFFFF);
                view.setBackgroundResource(2130837688);
            } else if (!(view instanceof PlusBtn)) {
                ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), 2131492899));
                view.setBackgroundResource(2130837687);
            }
        }
    }

    private class Add implements OnClickListener {

        private final Contest cts;

        public Add(Contest cts) {
            this.cts = cts;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // In the shown code, setEnabled(true) is called only by MySelectedNext.onNext.
            LineupIndicator.this.setEnabled(false);
            if (addCallback != null) {
                addCallback.onCall();
            }
        }
    }

    private class Selected implements OnClickListener {

        private final EntryId entryId;
        private final int position;

        public Selected(EntryId entryId, int position) {
            this.entryId = entryId;
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The strip stays disabled until the callback calls onNext. If no selected callback is
            // set, nothing enables it again.
            LineupIndicator.this.setEnabled(false);
            if (selectedCallback != null) {
                selectedNext.setV(v);
                selectedCallback.onCall(entryId, selectedNext, position);
            }
        }
    }

    /**
     * A single instance is shared by every button. setV replaces the remembered view on each tap,
     * so onNext always highlights the button tapped last.
     */
    private class MySelectedNext implements SelectedNext {

        private View v;

        public void setV(View v) {
            this.v = v;
        }

        @Override
        public void onNext() {
            // Resets every numbered button first, so the tapped button ends up the only
            // highlighted one.
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (!(view instanceof PlusBtn)) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), 2131492899));
                    view.setBackgroundResource(2130837687);
                }
            }
            ((TextView) v).setTextColor(0xFFFFFFFF);
            v.setBackgroundResource(2130837688);
            LineupIndicator.this.setEnabled(true);
        }
    }
}
