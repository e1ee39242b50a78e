/*
 * Layout that shows one lineup slot. init inflates either a full-size or a small data-binding
 * layout, adds it as a child, and shows its has or hasNo part depending on whether a player is
 * given. In full mode, a click on the whole item passes the stored player to OnJumpListener. In
 * small mode, a click on the has part passes the player and slot index to OnEditListener. The jump
 * listener must be set before init, and refreshSmall later swaps the small-mode player without
 * inflating again.
 */
package com.pelromex.deerwar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.databinding.FootballItemHasPlayerBinding;
import com.pelromex.deerwar.databinding.FootballItemHasPlayerSmallBinding;
import com.pelromex.deerwar.model.entity.Player;

@SuppressWarnings("ALL")
public class FootballLineupPosWidget extends LinearLayout {
    private final LayoutInflater inflater;
    /**
     * Width scale from DisplayParams. The item heights are multiples of it.
     */
    private final float RATIO_DEFAULT;
    /**
     * Player currently shown, where null means the slot is empty. The click handlers read this
     * field when clicked, so refreshSmall also changes what they report.
     */
    private Player player;
    /**
     * Slot index passed to OnEditListener.onDel. init sets it from posOffset.
     */
    private int position;
    private FootballItemHasPlayerBinding binding;
    private FootballItemHasPlayerSmallBinding bindingSmall;
    private OnEditListener listener;
    private OnJumpListener onJumpListener;

    public FootballLineupPosWidget(Context context) {
        super(context);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        // Color 0 makes the layout's own background fully transparent.
        setBackgroundColor(0);
    }

    public FootballLineupPosWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        setBackgroundColor(0);
    }

    public FootballLineupPosWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RATIO_DEFAULT = DisplayParams.getInstance(context).getWidthRatio();
        setBackgroundColor(0);
    }

    public void setListener(OnEditListener listener) {
        this.listener = listener;
    }

    public void setOnJumpListener(OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /**
     * Each call inflates and adds another child and replaces the hierarchy listener; nothing here
     * removes an earlier child. isSmall picks the layout, and isDPpgAvg reaches only the full
     * layout's binding.
     */
    void init(Player player, boolean isSmall, int posOffset, boolean isDPpgAvg) {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Free bitmaps held by removed image children
                if (child instanceof ImageView) {
                    Drawable drawable = ((ImageView) child).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                        if (bmp != null) {
                            // Clearing the image before recycling stops the view from keeping a
                            // recycled bitmap. The isRecycled check prevents recycling the same
                            // bitmap twice.
                            if (!bmp.isRecycled()) {
                                ((ImageView) child).setImageBitmap(null);
                                bmp.recycle();
                            }
                        }
                    }
                }
            }
        });

        this.player = player;
        this.position = posOffset;
        if (isSmall) {
            hasPlayerSmall(this.player);
        } else {
            hasPlayer(this.player, isDPpgAvg);
        }
    }

    @SuppressWarnings("PrivateResource")
    private void hasPlayer(Player player, boolean isDPpgAvg) {
        // The layout is inflated with no parent, so its root has no layout params until addView
        // gives it this layout's default LinearLayout params. That is what makes the cast below
        // valid.
        binding = DataBindingUtil.inflate(inflater, 2130968719, null, false);
        binding.setIsDPpgAvg(isDPpgAvg);
        binding.has.setVisibility(player == null ? GONE : VISIBLE);
        binding.hasNo.setVisibility(player == null ? VISIBLE : GONE);
        // This check runs only once, so a jump listener set after init is never attached to this
        // item.
        if (onJumpListener != null) {
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Reads the field at click time rather than the method argument, so it reports
                    // whatever player the widget holds then, which may be null.
                    onJumpListener.onJump(FootballLineupPosWidget.this.player);
                }
            });
        }
        addView(binding.getRoot());
        LayoutParams params = (LayoutParams) binding.getRoot().getLayoutParams();
        params.gravity = Gravity.CENTER;
        // The full item is 140*RATIO tall, rounded, and fills the layout's width.
        params.height = Math.round(70 * 2 * RATIO_DEFAULT);
        params.width = LayoutParams.MATCH_PARENT;
        // With no player, the binding's player is left unset and only hasNo is visible.
        if (player != null) {
            binding.setPlayer(player);
        }
    }

    @SuppressWarnings("PrivateResource")
    private void hasPlayerSmall(Player tempPlayer) {
        bindingSmall = DataBindingUtil.inflate(inflater, 2130968720, null, false);
        bindingSmall.has.setVisibility(tempPlayer == null ? GONE : VISIBLE);
        bindingSmall.hasNo.setVisibility(tempPlayer == null ? VISIBLE : GONE);
        // Unlike full mode, this handler is always attached and checks both the listener and the
        // player on each click. So setListener may come after init, and a click on an empty slot
        // does nothing.
        bindingSmall.has.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null && player != null) {
                    listener.onDel(player, position);
                }
            }
        });
        addView(bindingSmall.getRoot());
        LayoutParams params = (LayoutParams) bindingSmall.getRoot().getLayoutParams();
        params.gravity = Gravity.CENTER;
        // The small item is 114*RATIO tall, rounded.
        params.height = Math.round(57 * 2 * RATIO_DEFAULT);
        params.width = LayoutParams.MATCH_PARENT;
        if (tempPlayer != null) {
            bindingSmall.setPlayer(tempPlayer);
        }
    }

    /**
     * Requires that init ran in small mode, because it uses bindingSmall. A null player hides has
     * and shows hasNo but leaves the old player in the binding, and the position stays the same.
     */
    public void refreshSmall(Player player) {
        bindingSmall.has.setVisibility(player == null ? GONE : VISIBLE);
        bindingSmall.hasNo.setVisibility(player == null ? VISIBLE : GONE);
        if (player != null) {
            bindingSmall.setPlayer(player);
        }
        this.player = player;
    }

    /**
     * Receives the player and slot index when the small item's has area is clicked.
     */
    public interface OnEditListener {
        void onDel(Player player, int index);
    }

    /**
     * Receives the widget's current player when the full item is clicked.
     */
    public interface OnJumpListener {
        void onJump(Player player);
    }
}
