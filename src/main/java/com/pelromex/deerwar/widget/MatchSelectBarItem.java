/*
 * Builds one entry of a match selection bar: either a single "all" button or a pair of host and
 * guest buttons for one Match, chosen by the flag passed to init. init inflates an outer
 * data-binding layout holding two ViewStubs and hooks listeners on both. It then inflates only the
 * stub matching the flag, so just one of binding1 or binding2 gets set. Clicks report to the
 * registered OnItemClickListener and then mark the item selected through setClicked, which callers
 * can also call to clear the selection.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.WidgetMatchSelectBarItem1Binding;
import com.pelromex.deerwar.databinding.WidgetMatchSelectBarItem2Binding;
import com.pelromex.deerwar.databinding.WidgetMatchSelectBarItemBinding;
import com.pelromex.deerwar.model.entity.Match;

public class MatchSelectBarItem extends LinearLayout {

    /**
     * Obtained from the context's system service in each constructor, before init can run, since
     * init inflates with it.
     */
    private final LayoutInflater inflater;

    /**
     * After init only one of these is non-null: binding1 when the item is the "all" entry,
     * binding2 otherwise. Both stay null until init runs.
     */
    private WidgetMatchSelectBarItem1Binding binding1;
    private WidgetMatchSelectBarItem2Binding binding2;

    /**
     * Set in init and read by setClicked to decide whether to touch binding1 or the Match teams.
     */
    private boolean isAll;

    private Match data;


    public interface OnItemClickListener {
        /**
         * isHost is true only for the host button; the "all" button and the guest button both
         * report false.
         */
        void onClick(boolean isAll, Match match, boolean isHost);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * All three constructors do the same setup, so the view works whether built in code or
     * inflated from XML with or without a default style.
     */
    public MatchSelectBarItem(Context context) {
        super(context);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public MatchSelectBarItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public MatchSelectBarItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * Requires init first: with isAll it dereferences binding1, otherwise data. For the "all"
     * entry, clicked shows white text and the underline, and unclicked restores app_col1 text and
     * hides the underline. For match entries no view is touched here. The selection flag is
     * written on the host or guest team of the bound Match, the same object given to binding2, and
     * isHost picks which team.
     */
    public void setClicked(boolean clicked, boolean isHost) {
        if (isAll) {
            binding1.allBtn.setTextColor(clicked ? 0xffffffff : ContextCompat.getColor(getContext(), R.color.app_col1));
            binding1.underLine.setVisibility(clicked ? VISIBLE : GONE);
        } else {
            if (isHost) {
                data.getHostTeam().setViewSelected(clicked);
            } else {
                data.getGuestTeam().setViewSelected(clicked);
            }
        }
    }


    /**
     * Stores the flag and match before inflating because the click listeners and setClicked read
     * these fields. The stub listeners must be registered before inflate() is called, since they
     * are what assign binding1 or binding2; inflating first would leave those bindings null.
     * attachToParent is false, so the root is added explicitly below.
     */
    public void init(boolean isAll, Match data) {
        this.isAll = isAll;
        this.data = data;
        final WidgetMatchSelectBarItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_match_select_bar_item, this, false);
        binding.isAll.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                binding1 = DataBindingUtil.bind(inflated);
                binding1.allBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (listener != null) {
                            // The listener is notified before the item repaints itself as
                            // selected; a null listener is skipped but the visual state still
                            // changes.
                            listener.onClick(isAll, data, false);
                        }
                        setClicked(true, false);
                    }
                });
            }
        });
        binding.isNotAll.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                binding2 = DataBindingUtil.bind(inflated);
                // Gives the inflated host/guest layout the same Match whose team selection flags
                // setClicked later changes.
                binding2.setMatch(data);
                binding2.hostBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (listener != null) {
                            listener.onClick(isAll, data, true);
                        }
                        setClicked(true, true);
                    }
                });
                binding2.guestBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (listener != null) {
                            listener.onClick(isAll, data, false);
                        }
                        setClicked(true, false);
                    }
                });
            }
        });
        // Only the stub for the chosen mode is inflated; the other stays an uninflated
        // placeholder, so its binding field remains null.
        if (isAll) {
            binding.isAll.getViewStub().inflate();
            this.addView(binding.getRoot());
        } else {
            binding.isNotAll.getViewStub().inflate();
            // The outer binding receives the match only in the host/guest case; the "all" layout
            // gets no Match.
            binding.setMatch(data);
            this.addView(binding.getRoot());
        }
    }
}
