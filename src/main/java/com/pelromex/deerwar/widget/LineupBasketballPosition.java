/*
 * One tappable lineup slot that inflates the basketball_item_has_player data-binding layout and
 * feeds it the module position, sport id, player and isDPpgAvg flag. init stores the position,
 * builds the bound view through hasPlayer and derives the slot's Player.PositionBox from its
 * index. A tap forwards all of these to the PlayerClickedListener. refreshView swaps only the
 * bound player, so it needs the binding that init creates.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.BasketballItemHasPlayerBinding;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.Player;

public class LineupBasketballPosition extends LinearLayout {
    /**
     * Obtained in every constructor because hasPlayer inflates with it.
     */
    private final LayoutInflater inflater;

    private LineupModulePosition pos;
    private Player.PositionBox positionBox;
    private PlayerClickedListener listener;
    private BasketballItemHasPlayerBinding binding;

    public LineupBasketballPosition(Context context) {
        super(context);
        inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
    }

    public LineupBasketballPosition(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
    }

    public LineupBasketballPosition(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
    }

    /**
     * pos is stored before hasPlayer so the binding receives it. positionBox is set afterwards,
     * which still works because the click handler reads the field at tap time. posIndex must be a
     * valid ordinal of Player.PositionBox.
     */
    public void init(final int sportId,LineupModulePosition pos, final Player player, int posIndex, boolean isDppgAvg) {
            // Same cleanup as the parent layouts: a removed direct ImageView child loses its
            // bitmap, and the bitmap is recycled.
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
        this.pos = pos;
            setBackgroundColor(0x00000000);
            hasPlayer(sportId, player, isDppgAvg);
            positionBox = Player.PositionBox.values()[posIndex];
    }

    public void setListener(PlayerClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates with a null parent and attaches afterwards, so addView supplies default
     * LinearLayout params, which are then set to full width and centred.
     */
    private void hasPlayer(final int sportId, final Player player, boolean isDPpgAvg) {

        binding = DataBindingUtil.inflate(inflater, R.layout.basketball_item_has_player, null, false);
        // The listener field is read at tap time, so a listener set after init is still used; with
        // none set, the tap is only reported to VdsAgent.
        setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != listener)
                    listener.onClick(sportId,player, v, pos, positionBox);
            }
        });
        addView(binding.getRoot());
        LayoutParams params = (LayoutParams) binding.getRoot().getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = LayoutParams.MATCH_PARENT;

        binding.setLineupModulePosition(pos);
        binding.setSportId(sportId);
        binding.setPlayer(player);
        binding.setIsDPpgAvg(isDPpgAvg);
    }

    /**
     * Calling this before init fails because binding is still null.
     */
    public void refreshView(Player player) {
        binding.setPlayer(player);
    }

    /**
     * Receives the slot's sport id, its player (null for an empty slot), the tapped view, the
     * module position and the position box.
     */
    public interface PlayerClickedListener {
        void onClick(int sportId,Player player, View view, LineupModulePosition pos, Player.PositionBox positionBox);
    }
}
