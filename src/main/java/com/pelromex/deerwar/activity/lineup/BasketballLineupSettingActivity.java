/*
 * Lets the user fill the eight slots of a basketball lineup, one slot at a time. setContentView
 * reads the slot being edited, a player map keyed by position type, the entry detail and a match
 * list from the intent extras. For the current slot, addToAllList builds the candidate list,
 * filtered by match through getCurMatchPlayerList, and the adapter shows it sorted by salary.
 * Tapping a slot in the horizontal row or picking a match in the bar rebuilds that list. Selecting
 * or unselecting a player writes into the entry detail's lineups, which the submit button returns
 * to the caller.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.adapter.LineupBasketballSettingAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballSettingBinding;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.PlayerSalaryComparator;
import com.pelromex.deerwar.widget.LineupBasketballPosition;
import com.pelromex.deerwar.widget.MatchSelectBar;
import com.pelromex.deerwar.widget.MyHorizontalScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketballLineupSettingActivity extends BaseActivityWithTitle {

    /**
     * The adapter holds this same instance, so it is never reassigned; it is only cleared and
     * refilled before notifyDataSetChanged.
     */
    private final List<Player> curPlayerList = new ArrayList<>();
    /**
     * The slot being edited. Its ordinal is also the index of its view in the slot row, and
     * ordinal + 1 is its lineup position id.
     */
    private Player.PositionBox curPositionBox;
    /**
     * Keyed by the position type strings of the first lineup type's positions, which addToAllList
     * uses to look up candidates.
     */
    private Map<String, List<Player>> allPlayers = new HashMap<>();
    private EntryDetail entryDetail;
    /**
     * Null means every match is shown. Otherwise isHost chooses whether the host or the guest team
     * of this match is kept.
     */
    private Match curMatch = null;
    private boolean isHost = false;
    private LineupBasketballSettingAdapter adapter;
    /**
     * Width ratio from DisplayParams that scales every size and margin below.
     */
    private float RATIO;

    @Override
    protected void setContentView(final Bundle savedInstanceState) {

        RATIO = DisplayParams.getInstance(this).getWidthRatio();

        // The extras are taken to be present; a null bundle would fail on the first
        // getSerializable.
        final Bundle bundle = getIntent().getExtras();
        curPositionBox = (Player.PositionBox) bundle.getSerializable("BUNDLE_KEY_POSITION_BOX");
        allPlayers = (HashMap<String, List<Player>>) bundle.getSerializable("BUNDLE_KEY_ALL_PLAYERS");
        entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        final List<Match> matchList = bundle.getParcelableArrayList("BUNDLE_KEY_MATCH_LIST");

        final ActivityLineupBasketballSettingBinding binding = DataBindingUtil.setContentView(this, 2130968644);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(2131165837));
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Copying the incoming extras returns every original key to the caller, with the
                // edited entry detail replacing the one under the same key.
                Bundle newBundle = new Bundle(bundle);
                newBundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                Intent it = new Intent();
                it.putExtras(newBundle);
                setResult(1, it);
                finish();
            }
        });

        adapter = new LineupBasketballSettingAdapter<>(this, curPlayerList, 2);
        adapter.setPlayerSelectedCallback(new MyPlayerSelectedCallback(binding));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The first fill uses the initial field values, a null match and isHost false, so
        // candidates from all matches are listed.
        addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, curMatch, isHost);
        // Flags every player who already sits in a lineup slot. Position ids are 1-based, so id 3
        // maps to PositionBox ordinal 2. hasSelected is true only when that slot differs from the
        // one being edited. These are the same Player objects held in curPlayerList, so the
        // adapter sees the flags.
        for (Map.Entry<String, List<Player>> item : allPlayers.entrySet()) {
            List<Player> playerList = item.getValue();
            for (final Player player1 : playerList) {
                for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                    Player player2 = lineupPosition.getPlayer();
                    if (player2 != null && player2.getPlayerId().equals(player1.getPlayerId())) {
                        player1.setPositionBoxIn(Player.PositionBox.values()[lineupPosition.getPositionId() - 1]);
                        player1.setSelecting(true);
                        player1.setHasSelected(player1.getPositionBoxIn() != curPositionBox);
                    }
                }
            }
        }
        Collections.sort(curPlayerList, new PlayerSalaryComparator());
        adapter.notifyDataSetChanged();

        binding.matchSelectBar.setListener(new MatchSelectBar.OnClickListener() {
            @Override
            public void onClick(boolean isAll, Match data, boolean isHost) {
                // The match bar's host flag is kept so that later slot taps reuse the same team
                // filter.
                BasketballLineupSettingActivity.this.isHost = isHost;
                curPlayerList.clear();
                if (isAll) {
                    curMatch = null;
                    addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, null, isHost);
                } else {
                    curMatch = data;
                    addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, curMatch, isHost);
                }
                // After refiltering, the flags are recomputed against the current slot. A player
                // chosen for this slot stays selectable, while one placed in another slot is
                // marked as taken. Players without the selecting flag are left unchanged.
                for (int i = 0; i < curPlayerList.size(); i++) {
                    Player item = curPlayerList.get(i);
                    if (item.isSelecting()) {
                        if (item.getPositionBoxIn() != null && item.getPositionBoxIn() != curPositionBox) {
                            item.setHasSelected(true);
                        } else {
                            item.setHasSelected(false);
                        }
                    }
                }
                Collections.sort(curPlayerList, new PlayerSalaryComparator());
                adapter.notifyDataSetChanged();
            }
        });
        binding.matchSelectBar.init(matchList);

        binding.lineupBasketballRow.setListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
                // The background is moved by the negative of the row's scroll offset, so the
                // highlight stays under its slot while the row scrolls.
                binding.scrollBg.scrollRealTime(-scrollX);
            }
        });

        // Worked example: with RATIO 1.5, each slot is 150 wide.
        int CHILD_WIDTH = Math.round(100 * RATIO);
        // Slot i corresponds to lineup position id i + 1 and to PositionBox ordinal i.
        for (int i = 0; i < 8; i++) {

            Player player = null;
            // A missing lineup entry leaves player null, so the slot is drawn empty.
            LineupPosition lineupPosition = LineupPosition.getLineupPosition(entryDetail.getLineups(), i + 1);
            if (lineupPosition != null) {
                player = lineupPosition.getPlayer();
            }

            // Needs the first lineup type to have at least eight positions, one per slot.
            LineupModulePosition playerLineupModulePosition = entryDetail.getLineupTypes().get(0).getPositions().get(i);

            LineupBasketballPosition child = new LineupBasketballPosition(this);
            child.setListener(new LineupBasketballPosition.PlayerClickedListener() {
                @Override
                public void onClick(int type, Player player, View view, LineupModulePosition pos, Player.PositionBox positionBox) {
                    // The slot's left edge minus the row's scroll gives its on-screen x, where the
                    // highlight is placed.
                    int scrollX = binding.lineupBasketballRow.getScrollX();
                    int realX = view.getLeft();
                    binding.scrollBg.scroll(realX - scrollX);
                    curPositionBox = positionBox;
                    // The list is rebuilt for the tapped slot while keeping the current match and
                    // team filter.
                    addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, curMatch, isHost);
                    for (int i = 0; i < curPlayerList.size(); i++) {
                        Player item = curPlayerList.get(i);
                        if (item.isSelecting()) {
                            if (item.getPositionBoxIn() != null && item.getPositionBoxIn() != curPositionBox) {
                                item.setHasSelected(true);
                            } else {
                                item.setHasSelected(false);
                            }
                        }
                    }
                    Collections.sort(curPlayerList, new PlayerSalaryComparator());
                    adapter.notifyDataSetChanged();
                }
            });
            child.init(2, playerLineupModulePosition, player, i, true);
            binding.itemRow.addView(child);
            // The params are read after addView, because adding the child to the row gives it
            // LinearLayout params that can then be cast and edited.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            // The first slot gets a 24 left margin and every later slot gets 17. The last slot,
            // index 7, also gets a 24 right margin. All values are scaled by RATIO.
            if (i == 0) {
                params.leftMargin = Math.round(24 * RATIO);
            } else if (i == 7) {
                params.leftMargin = Math.round(17 * RATIO);
                params.rightMargin = Math.round(24 * RATIO);
            } else {
                params.leftMargin = Math.round(17 * RATIO);
            }
            params.width = CHILD_WIDTH;
        }

        // The views are not laid out yet, so the selected slot's left edge is computed from the
        // margins and width instead of getLeft. Example with RATIO 1 and index 3: 24 + (17 + 100)
        // * 3 = 375.
        final int index = curPositionBox.ordinal();
        final int scrollX = binding.lineupBasketballRow.getScrollX();
        final int realX = (Math.round(24 * RATIO) + Math.round(17 * RATIO + CHILD_WIDTH) * index);
        binding.scrollBg.scroll(realX - scrollX);
        final ViewTreeObserver viewTreeObserver = binding.lineupBasketballRow.getViewTreeObserver();
        // Runs once, just before the first draw, after layout. It scrolls the row so the selected
        // slot starts 8 * RATIO from the left edge.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // If the observer captured earlier is no longer alive, the listener is removed
                // through the row's current observer instead.
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this);
                } else {
                    binding.lineupBasketballRow.getViewTreeObserver().removeOnPreDrawListener(this);
                }

                binding.lineupBasketballRow.smoothScrollTo(realX - Math.round(8 * RATIO), 0);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });

        binding.lastWage.setText(getString(2131165395) + " " + ContestUtils.getLastSalary(entryDetail));

        // Open places are 8 minus the filled entries; for example, 3 filled slots show 5.
        int lineupNotnullSize = 0;
        for (LineupPosition lineupPosition : entryDetail.getLineups()) {
            if (lineupPosition.getPlayer() != null) {
                lineupNotnullSize++;
            }
        }
        binding.lastQuotaPlaces.setText(8 - lineupNotnullSize + "");

        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng page-view record under the class name. onPause ends it, so each resume
        // and pause form a pair.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * Clears the list, then fills it for the given slot. Ordinals 0 to 4 each take the one
     * position type at that index of the first lineup type. Ordinal 5 combines the types at
     * indices 1 and 2, and ordinal 6 combines those at 3 and 4. Ordinal 7 takes every list in the
     * map. Every group passes through the match filter.
     */
    private void addToAllList(List curPlayerList, Player.PositionBox curPositionBox, EntryDetail entryDetail, Map<String, List<Player>> allPlayers, Match curMatch, boolean isHost) {
        curPlayerList.clear();
        List<LineupModulePosition> firstPositionList = entryDetail.getLineupTypes().get(0).getPositions();
        int ordinal = curPositionBox.ordinal();
        if (ordinal < 5) {
            String curPositionType = firstPositionList.get(ordinal).getPositionType();
            curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(curPositionType), curMatch, isHost));
        } else {
            if (ordinal == 5) {
                curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(firstPositionList.get(1).getPositionType()), curMatch, isHost));
                curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(firstPositionList.get(2).getPositionType()), curMatch, isHost));
            }
            if (ordinal == 6) {
                curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(firstPositionList.get(3).getPositionType()), curMatch, isHost));
                curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(firstPositionList.get(4).getPositionType()), curMatch, isHost));
            }
            if (ordinal == 7) {
                for (Map.Entry<String, List<Player>> item : allPlayers.entrySet()) {
                    List<Player> playerList = item.getValue();
                    curPlayerList.addAll(getCurMatchPlayerList(playerList, curMatch, isHost));
                }
            }
        }
    }

    /**
     * filter players by curmatch
     */
    private List<Player> getCurMatchPlayerList(List<Player> curPosPlayerList, Match curMatch, boolean isHost) {
        // With no match, the input list itself is returned unfiltered; otherwise a new list holds
        // only the chosen team's players.
        if (curMatch != null) {
            List<Player> playerList = new ArrayList<>();
            for (int i = 0; i < curPosPlayerList.size(); i++) {
                Player item = curPosPlayerList.get(i);
                // Null entries are skipped.
                if (item != null) {
                    // The player's team id is compared with the host's or the guest's team id, as
                    // isHost selects.
                    if (isHost) {
                        if (item.getTeamId().equals(curMatch.getHostTeam().getTeamId())) {
                            playerList.add(item);
                        }
                    } else {
                        if (item.getTeamId().equals(curMatch.getGuestTeam().getTeamId())) {
                            playerList.add(item);
                        }
                    }
                }
            }
            curPosPlayerList = playerList;
        }
        return curPosPlayerList;
    }

    /**
     * Bridges adapter selections to the lineup model and the screen. It keeps the binding so it
     * can refresh the slot view and both labels.
     */
    private class MyPlayerSelectedCallback implements LineupBasketballSettingAdapter.PlayerSelectedCallback {

        private final ActivityLineupBasketballSettingBinding binding;

        public MyPlayerSelectedCallback(final ActivityLineupBasketballSettingBinding binding) {

            this.binding = binding;
        }

        @Override
        public void selected(Player player) {
            // The player is stamped with the current slot, which the flag recomputation later uses
            // to tell this slot from the others.
            player.setPositionBoxIn(curPositionBox);
            // Children were added in ordinal order, so the child index equals the slot's ordinal.
            LineupBasketballPosition lineupBasketballPosition = (LineupBasketballPosition) binding.itemRow.getChildAt(curPositionBox.ordinal());
            lineupBasketballPosition.refreshView(player);
            LineupPosition item = LineupPosition.getLineupPosition(entryDetail.getLineups(), curPositionBox.ordinal() + 1);
            // If no entry exists for this position id, an empty one is appended, then found again
            // by id and given the player.
            if (item == null) {
                entryDetail.getLineups().add(new LineupPosition(curPositionBox.ordinal() + 1, null));
                LineupPosition.getLineupPosition(entryDetail.getLineups(), curPositionBox.ordinal() + 1).setPlayer(player);
            } else {
                item.setPlayer(player);
            }
            // Same salary and open-place refresh as in setContentView, so the labels follow each
            // change.
            binding.lastWage.setText(getString(2131165395) + " " + ContestUtils.getLastSalary(entryDetail));
            int lineupNotnullSize = 0;
            for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                if (lineupPosition.getPlayer() != null) {
                    lineupNotnullSize++;
                }
            }
            binding.lastQuotaPlaces.setText(8 - lineupNotnullSize + "");
        }

        @Override
        public void unselected(Player player) {
            // Empties the slot view. The lineup entry is cleared only if one exists; otherwise the
            // model has nothing to remove.
            LineupBasketballPosition lineupBasketballPosition = (LineupBasketballPosition) binding.itemRow.getChildAt(curPositionBox.ordinal());
            lineupBasketballPosition.refreshView(null);
            LineupPosition item = LineupPosition.getLineupPosition(entryDetail.getLineups(), curPositionBox.ordinal() + 1);
            if (item != null) {
                item.setPlayer(null);
            }
            // Refreshes the remaining salary and open-place count after the slot is emptied.
            binding.lastWage.setText(getString(2131165395) + " " + ContestUtils.getLastSalary(entryDetail));
            int lineupNotnullSize = 0;
            for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                if (lineupPosition.getPlayer() != null) {
                    lineupNotnullSize++;
                }
            }
            binding.lastQuotaPlaces.setText(8 - lineupNotnullSize + "");
        }
    }
}
