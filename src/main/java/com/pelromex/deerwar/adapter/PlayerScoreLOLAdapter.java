/*
 * Shows a player's per-game score row inside an entry's lineup, for LOL/KOG or for baseball. Each
 * holder inflates one sport stub when it is created and keeps the bound sub-binding in lolBd or
 * baseBd. update then stores the entity and hands it to updateLOL and updateBaseball, and each of
 * these returns at once when its binding was never made. The LOL path builds one KDA text per
 * game, and the baseball path builds one labelled column per recognised stat. Tapping a row
 * resolves a player id from the stored entity and opens PlayerDetailActivity with a Player built
 * from entryDetail.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemLineupBaseballViewStubBinding;
import com.pelromex.deerwar.databinding.ItemLineupBaseballViewStubColBinding;
import com.pelromex.deerwar.databinding.ItemLineupLolViewStubBinding;
import com.pelromex.deerwar.databinding.ItemLolLineupBinding;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.ItemBaseballData;
import com.pelromex.deerwar.model.entity.ItemBaseballStats;
import com.pelromex.deerwar.model.entity.LOLStatsGame;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.model.myenum.BaseballPosType;
import com.pelromex.deerwar.model.myenum.SportId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists per-player score rows. The sub-layout (LOL or baseball) is chosen from entryDetail's sport
 * id when each holder is created. The adapter's type only changes the text format.
 */
public class PlayerScoreLOLAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Selects the KDA text format: kog shows kills/deaths/assists only, while lol also appends the
     * CS value after a space.
     */
    public enum Type {
        kog,
        lol
    }

    private final List<T> dataList;
    private final LayoutInflater inflater;

    private final EntryDetail entryDetail;
    /**
     * Screen width ratio from DisplayParams, used to scale the 10-unit right margin placed after
     * each game text.
     */
    private final float ratio;

    private final Type type;

    public PlayerScoreLOLAdapter(Context context, EntryDetail entryDetail, List<T> dataList, Type type) {
        this.entryDetail = entryDetail;
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.ratio = DisplayParams.getInstance(context).getWidthRatio();

        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder uses the same outer layout; the PlayerViewHolder constructor decides from
        // entryDetail which stub gets inflated inside it.
        final ItemLolLineupBinding bd = DataBindingUtil.inflate(this.inflater,
                R.layout.item_lol_lineup, parent, false);
        return new PlayerViewHolder(bd);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw BaseHolder call passes the element unchecked, and update expects a
        // PlayerScoreLOLAdapterEntity, so dataList must hold that type or the call throws
        // ClassCastException.
        final T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder) holder;
            //noinspection unchecked
            baseHolder.update(item, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder made for one
        // position is never rebound to another.
        return position;
    }

    private class PlayerViewHolder extends RecyclerView.ViewHolder implements BaseHolder<PlayerScoreLOLAdapterEntity> {

        private final ItemLolLineupBinding binding;
        /**
         * Set only by the LOL/KOG stub's inflate listener; it stays null for other sports, which
         * turns updateLOL into a no-op.
         */
        private ItemLineupLolViewStubBinding lolBd;
        /**
         * Set only by the baseball stub's inflate listener; it stays null for other sports, which
         * turns updateBaseball into a no-op.
         */
        private ItemLineupBaseballViewStubBinding baseBd;

        /**
         * Latest entity passed to update; the click listener reads it, so a tap before the first
         * bind does nothing.
         */
        private PlayerScoreLOLAdapterEntity playerScoreLOLAdapterEntity;

        private PlayerViewHolder(ItemLolLineupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The sport id is used as an ordinal of SportId and must lie inside its range. KOG
            // shares the LOL stub; any other sport inflates neither stub.
            switch (SportId.values()[entryDetail.getSportId()]) {
                case KOG:
                case LOL:
                    // The listener is set before inflateViewStub runs so that the inflated view's
                    // binding is captured; the host context must be a BaseActivity or the cast
                    // throws.
                    this.binding.itemLineupLolViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                        @Override
                        public void onInflate(ViewStub viewStub, View view) {
                            lolBd = DataBindingUtil.bind(view);
                        }
                    });
                    ((BaseActivity) this.binding.getRoot().getContext()).inflateViewStub(this.binding.itemLineupLolViewStub);
                    break;
                case BASEBALL:
                    this.binding.itemLineupBaseballViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                        @Override
                        public void onInflate(ViewStub viewStub, View view) {
                            baseBd = DataBindingUtil.bind(view);
                        }
                    });
                    ((BaseActivity) this.binding.getRoot().getContext()).inflateViewStub(this.binding.itemLineupBaseballViewStub);
                    break;
            }

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The row opens player details only when it has been bound, the entry has a
                    // competition id and a player id can be resolved; any missing piece makes the
                    // tap a no-op.
                    if (null == playerScoreLOLAdapterEntity) {
                        // Don't have a player detail, just return
                        return;
                    }
                    if (entryDetail.getCompetitionId() == null) {
                        return;
                    }
                    String playerId = getPlayerId(entryDetail, playerScoreLOLAdapterEntity);
                    if (null == playerId) {
                        // Don't have a playerId, just return
                        return;
                    }
                    // Only competition id, player id and sport id are set on the Player handed to
                    // the detail screen.
                    Player player = new Player();
                    player.setCompetitionId(entryDetail.getCompetitionId());
                    player.setPlayerId(playerId);
                    player.setSportId(entryDetail.getSportId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_PLAYER", player);
                    ((BaseActivity) binding.getRoot().getContext()).startActivity(bundle, PlayerDetailActivity.class, -1);
                }
            };
            this.binding.getRoot().setOnClickListener(listener);
        }


        /**
         * Picks the id source by sport: LOL and KOG read it from the LOL stats, baseball from the
         * baseball data. A null entryDetail leaves sportId at Integer.MIN_VALUE, which matches no
         * ordinal, so the result is null; null also comes back for a null entity, for missing
         * source data or for any other sport.
         */
        private String getPlayerId(EntryDetail entryDetail, PlayerScoreLOLAdapterEntity entity) {
            String playerId = null;
            int sportId = Integer.MIN_VALUE;
            if (null != entryDetail) {
                sportId = entryDetail.getSportId();
            }
            if (null != entity && (entity.getLolLineupFragmentStats() != null || entity.getBaseballData() != null)) {
                if (sportId == SportId.LOL.ordinal() || sportId == SportId.KOG.ordinal()) {
                    if (null != entity.getLolLineupFragmentStats()) {
                        playerId = entity.getLolLineupFragmentStats().getPlayerId();
                    }
                } else if (sportId == SportId.BASEBALL.ordinal()) {
                    if (null != entity.getBaseballData()) {
                        playerId = entity.getBaseballData().getPlayerId();
                    }
                }
            }
            return playerId;
        }

        @Override
        public void update(PlayerScoreLOLAdapterEntity data, int position) {
            // Both update calls always run; the one whose stub binding is null returns at once, so
            // only the current sport's view changes.
            playerScoreLOLAdapterEntity = data;
            updateLOL(lolBd, data);
            updateBaseball(baseBd, data);
        }


        //以下lol, baseball区
        private void updateLOL(ItemLineupLolViewStubBinding bd, final PlayerScoreLOLAdapterEntity data) {
            if (null == bd) {
                return;
            }
            // Child 0 of kda is kept while every text added by an earlier bind is removed, so a
            // rebind doesn't stack old game entries.
            while (bd.kda.getChildCount() > 1) {
                bd.kda.removeViewAt(1);
            }

            // One text per game, in list order; the loop condition checks the stats and the games
            // for null, so missing data just skips the loop.
            for (int i = 0; (data.getLolLineupFragmentStats() != null)
                    && (data.getLolLineupFragmentStats().getGames() != null)
                    && (i < data.getLolLineupFragmentStats().getGames().size()); i++) {
                LOLStatsGame game = data.getLolLineupFragmentStats().getGames().get(i);
                TextView t = new TextView(bd.getRoot().getContext());
                t.setTextColor(Color.parseColor("#FFFFFFFF"));
                t.setBackgroundColor(Color.TRANSPARENT);
                t.setTextSize(13);
                // For example K=3, D=1, A=7 and CS=210 show as 3/1/7 for kog and as 3/1/7 210 for
                // lol.
                if (type == Type.kog) {
                    t.setText(game.getK() + "/" + game.getD() + "/" + game.getA());
                } else {
                    t.setText(game.getK() + "/" + game.getD() + "/" + game.getA() + " " + game.getCS());
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margin is rounded from the width ratio; for example, ratio 1.5 gives 15 and
                // ratio 0.92 gives 9.
                layoutParams.rightMargin = Math.round(ratio * 10);
                bd.kda.addView(t, layoutParams);
            }

            // With no game data at all, one placeholder text is added instead, so the row never
            // shows an empty value area.
            if (data.getLolLineupFragmentStats() == null
                    || data.getLolLineupFragmentStats().getGames() == null || data.getLolLineupFragmentStats().getGames().size() <= 0) {
                TextView t = new TextView(bd.getRoot().getContext());
                t.setTextColor(Color.parseColor("#FFFFFFFF"));
                t.setBackgroundColor(Color.TRANSPARENT);
                t.setTextSize(13);
                if (type == Type.kog) {
                    t.setText("-/-/-");
                } else {
                    t.setText("-/-/-");
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = Math.round(ratio * 10);
                bd.kda.addView(t, layoutParams);
            }

            // The layout's own binding expressions receive the entry and the entity after the
            // texts are built.
            bd.setEntryDetail(entryDetail);
            bd.setEntity(data);
        }

        private void updateBaseball(ItemLineupBaseballViewStubBinding bd, final PlayerScoreLOLAdapterEntity data) {
            if (null == bd) {
                return;
            }
            // The bound variables are set first and every column from an earlier bind is removed,
            // so a row without stats ends up with no columns.
            bd.setEntryDetail(entryDetail);
            bd.setEntity(data);
            bd.tableRow.removeAllViews();

            ItemBaseballData dppg = data.getBaseballData();
            if (dppg == null || dppg.getStats() == null) {
                return;
            }
            // getPositionType gives an empty string when the lineup position or its player is
            // missing, and that keeps the eight-stat set.
            final String posType = getPositionType(data);
            // Each full stat name as it arrives in getStatsName is paired by index with the short
            // label shown above its value.
            String[] keyOthers = new String[]{
                    "一垒安打(次)",
                    "二垒安打(次)",
                    "三垒安打(次)",
                    "四坏(次)",
                    "全垒打(次)",
                    "打点(次)",
                    "盗垒成功(次)",
                    "三振(次)"
            };
            String[] valOthers = new String[]{
                    "一垒",
                    "二垒",
                    "三垒",
                    "四坏",
                    "全垒",
                    "打点",
                    "盗垒",
                    "三振"
            };
            final LayoutInflater inflater = LayoutInflater.from(bd.getRoot().getContext());

            // When the player's position type equals BaseballPosType._1's key, a four-stat set
            // replaces the eight-stat one.
            if (posType != null && posType.equals(BaseballPosType._1.getKey())) {
                keyOthers = new String[]{
                        "胜投(次)",
                        "自责失分(次)",
                        "投球局数(次)",
                        "三振(次)"
                };
                valOthers = new String[]{
                        "胜投",
                        "自责",
                        "投球",
                        "三振"
                };
            }

            if (keyOthers.length != valOthers.length) {
                return;
            }

            // The map turns a stat name into its label; names outside the current set get null and
            // are skipped below.
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < keyOthers.length; i++) {
                map.put(keyOthers[i], valOthers[i]);
            }

            // Columns follow the order of getStats, not the order of the arrays, and a stat that
            // appears twice in the list gets a column each time.
            for (ItemBaseballStats stats : dppg.getStats()) {
                if (map.get(stats.getStatsName()) == null) {
                    continue;
                }
                ItemLineupBaseballViewStubColBinding cbd = DataBindingUtil.inflate(inflater,
                        R.layout.item_lineup_baseball_view_stub_col, null, false);
                cbd.key.setText(map.get(stats.getStatsName()));
                cbd.value.setText(stats.getDppg() + "");
                View view = cbd.getRoot();
                // Weight 1 on every column splits the row width evenly, so four stats each get a
                // quarter.
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1);
                bd.tableRow.addView(view, lp);
            }
        }

        /**
         * Returns the player's position type from the lineup position, or an empty string when the
         * position or its player is null.
         */
        private String getPositionType(PlayerScoreLOLAdapterEntity data) {
            String posType = "";

            if (data != null && data.getLineupPosition() != null && data.getLineupPosition().getPlayer() != null) {
                posType = data.getLineupPosition().getPlayer().getPositionType();
            }

            return posType;
        }

    }
}
