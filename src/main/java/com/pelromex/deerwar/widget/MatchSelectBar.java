/*
 * Shows a horizontal bar of filter items for matches, starting with an "all" item. When any item
 * is clicked, the bar clears the clicked state of every item and passes the click on to its own
 * listener.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelromex.deerwar.model.entity.Match;

import java.util.List;

public class MatchSelectBar extends LinearLayout implements MatchSelectBarItem.OnItemClickListener {

    private OnClickListener listener;

    public MatchSelectBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MatchSelectBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MatchSelectBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onClick(boolean isAll, Match data, boolean isHost) {
        // Every child is cast to MatchSelectBarItem. Both forms of the clicked state, with the
        // second argument false and then true, are cleared on each item.
        for (int i = 0; i < getChildCount(); i++) {
            MatchSelectBarItem item = (MatchSelectBarItem) getChildAt(i);
            item.setClicked(false, false);
            item.setClicked(false, true);
        }
        if (listener != null) {
            listener.onClick(isAll, data, isHost);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The "all" item always comes first and starts clicked. After it comes one item per match, in
     * list order.
     */
    public void init(List<Match> dataList) {
        MatchSelectBarItem all = new MatchSelectBarItem(getContext());
        all.setListener(this);
        all.init(true, null);
        addView(all);
        all.setClicked(true, false);
        for (int i = 0; i < dataList.size(); i++) {
            MatchSelectBarItem item = new MatchSelectBarItem(getContext());
            item.setListener(this);
            item.init(false, dataList.get(i));
            addView(item);
        }
    }

    public interface OnClickListener {
        void onClick(boolean isAll, Match match, boolean isHost);
    }

}
