/*
 * Lets the user fill one lineup slot at a time from a player list sorted with
 * PlayerSalaryComparator, then returns the edited entry to the caller. setContentView loads the
 * per-position player map from storage and reads the entry, match list and starting slot from the
 * intent. It then builds one slot view per lineup slot and marks players already in the lineup.
 * Tapping a slot or choosing a match refills the shared list through addToAllList and
 * getCurMatchPlayerList, then recomputes which selected players sit in another slot. The adapter
 * callback writes picks into the entry's lineup and refreshes remaining salary and open places;
 * submit returns the entry with result code 1.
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
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.LineupBasketballSettingAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballSettingBinding;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.LOLPosType;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.PlayerSalaryComparator;
import com.pelromex.deerwar.util.SaveGameDataUtil;
import com.pelromex.deerwar.widget.LineupBasketballPosition;
import com.pelromex.deerwar.widget.MatchSelectBar;
import com.pelromex.deerwar.widget.MyHorizontalScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class LOLLineupSettingActivity extends BaseActivityWithTitle {

    /**
     * Screen width ratio from DisplayParams; every margin, width and scroll offset below is a
     * design pixel value multiplied by it and rounded.
     */
    private float RATIO;

    private LineupBasketballSettingAdapter adapter;
    /**
     * Shared with the adapter, so it is only refilled in place (clear and addAll) and always
     * followed by notifyDataSetChanged; being final, it cannot be swapped for a new list.
     */
    private final List<Player> curPlayerList = new ArrayList<>();
    /**
     * Player lists keyed by position type, read from the file saved under
     * LOLLineupPreviewActivity.ALL_PLAYERS_FILENAME; if the read throws, it keeps this initial
     * empty map.
     */
    private Map<String, List<Player>> allPlayers = new HashMap<>();
    private EntryDetail entryDetail;
    /**
     * null means all matches; otherwise the list is filtered to one team of this match.
     */
    private Match curMatch = null;
    private Player.PositionBox curPositionBox;// 当前所处positionBox
    /**
     * Picks the host (true) or guest team of curMatch when filtering; it starts false and is set
     * by the match bar.
     */
    private boolean isHost = false;

    @Override
    protected void setContentView(final Bundle savedInstanceState) {
        RATIO = DisplayParams.getInstance(this).getWidthRatio();

        final Bundle bundle = getIntent().getExtras();
        // 读数据
        FutureTask<Boolean> future = new FutureTask<> (new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                allPlayers = SaveGameDataUtil.getInstance().readHashMap(LOLLineupSettingActivity.this, LOLLineupPreviewActivity.ALL_PLAYERS_FILENAME);
                return true;
            }
        });
        new Thread(future).start();
        try {
            future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        // entryDetail is edited in place by the slot callbacks and sent back on submit.
        entryDetail = bundle.getParcelable("BUNDLE_KEY_ENTRY_DETAIL");
        final List<Match> matchList = bundle.getParcelableArrayList("BUNDLE_KEY_MATCH_LIST");
        curPositionBox = (Player.PositionBox) bundle.getSerializable("BUNDLE_KEY_POSITION_BOX");

        final ActivityLineupBasketballSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lineup_basketball_setting);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.player_setting_title));

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Copies every incoming extra so the caller gets them back, with the edited entry
                // replacing the original under the same key.
                Bundle bundleResult = new Bundle(bundle);
                bundleResult.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);

                Intent intent = new Intent();
                intent.putExtras(bundleResult);
                setResult(1, intent);
                finish();
            }
        });

        adapter = new LineupBasketballSettingAdapter<>(this, curPlayerList, 4);
        adapter.setPlayerSelectedCallback(new MyPlayerSelectedCallback(binding));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // First fill has no match filter and isHost false.
        addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, curMatch, isHost);
        // Marks players already in the lineup. Lineup position ids start at 1 while PositionBox
        // ordinals start at 0, so id 3 maps to values()[2]; a matched player counts as hasSelected
        // only when it sits in a slot other than the current one.
        for (Map.Entry<String, List<Player>> entry : allPlayers.entrySet()) {
            List<Player> playerList = entry.getValue();
            for (Player listPlayer : playerList) {
                for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                    Player lineupPlayer = lineupPosition.getPlayer();
                    if (lineupPlayer != null && lineupPlayer.getPlayerId().equals(listPlayer.getPlayerId())) {
                        listPlayer.setPositionBoxIn(Player.PositionBox.values()[lineupPosition.getPositionId() - 1]);
                        listPlayer.setSelecting(true);
                        listPlayer.setHasSelected(listPlayer.getPositionBoxIn() != curPositionBox);
                    }
                }
            }
        }
        Collections.sort(curPlayerList, new PlayerSalaryComparator());
        adapter.notifyDataSetChanged();

        binding.matchSelectBar.setListener(new MatchSelectBar.OnClickListener() {
            @Override
            public void onClick(boolean isAll, Match data, boolean isHost) {
                LOLLineupSettingActivity.this.isHost = isHost;
                curPlayerList.clear();
                if (isAll) {
                    curMatch = null;
                    addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, null, isHost);
                } else {
                    curMatch = data;
                    addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, curMatch, isHost);
                }
                // A selecting player is shown as taken (hasSelected) only if its box is set and
                // differs from curPositionBox; with no box or the current box it stays pickable.
                // The slot tap handler applies the same rule.
                for (int i = 0; i < curPlayerList.size(); i++) {
                    Player item = curPlayerList.get(i);
                    if (item.isSelecting()) {
                        if (item.getPositionBoxIn() == null || item.getPositionBoxIn() == curPositionBox) {
                            item.setHasSelected(false);
                        } else {
                            item.setHasSelected(true);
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
            public void onScroll(int x, int y, boolean clampedX, boolean clampedY) {
                // Moves the highlight background opposite to the row's scroll so it stays over the
                // same slot.
                binding.scrollBg.scrollRealTime(-x);
            }
        });

        // Slot width; at RATIO 1 it is 100, and with the 17 margin the step between slot left
        // edges is 117.
        int CHILD_WIDTH = Math.round(100 * RATIO);
        //初始化
        LineupModule curLineupModule = ContestUtils.getCurLineupModule(entryDetail);
        // Slot i uses lineup position id i + 1 and module position i; a missing lineup entry gives
        // an empty slot.
        for (int i = 0; i < entryDetail.getLineupRealSize(); i++) {
            LineupPosition lineupPosition = LineupPosition.getLineupPosition(entryDetail.getLineups(), i + 1);
            Player player = null;
            if (lineupPosition != null) {
                player = lineupPosition.getPlayer();
            }
            LineupModulePosition playerLineupModulePosition = curLineupModule.getPositions().get(i);
            LineupBasketballPosition child = new LineupBasketballPosition(this);
            child.setListener(new LineupBasketballPosition.PlayerClickedListener() {
                @Override
                public void onClick(int sportId, Player player, View view, final LineupModulePosition pos, Player.PositionBox positionBox) {
                    // Places the highlight at the tapped view's left edge minus the row's current
                    // scroll, which is its on-screen x.
                    int scrollX = binding.lineupBasketballRow.getScrollX();
                    int x = view.getLeft();
                    int realX = x;
                    binding.scrollBg.scroll(realX - scrollX);
                    curPositionBox = positionBox;
                    // addToAllList clears curPlayerList itself, so there is no clear here; the
                    // current match and host filter are kept.
                    addToAllList(curPlayerList, curPositionBox, entryDetail, allPlayers, curMatch, isHost);
                    for (int i = 0; i < curPlayerList.size(); i++) {
                        Player item = curPlayerList.get(i);
                        if (item.isSelecting()) {
                            if (item.getPositionBoxIn() == null || item.getPositionBoxIn() == curPositionBox) {
                                item.setHasSelected(false);
                            } else {
                                item.setHasSelected(true);
                            }
                        }
                    }
                    Collections.sort(curPlayerList, new PlayerSalaryComparator());
                    adapter.notifyDataSetChanged();
                }
            });
            child.init(entryDetail.getSportId(), playerLineupModulePosition, player, i, true);
            binding.itemRow.addView(child);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.gravity = Gravity.CENTER;
            // The first child gets a 24 * RATIO left margin and every later one 17 * RATIO. The
            // child at the last slot index also gets a 24 * RATIO right margin.
            if (i == 0) {
                params.leftMargin = Math.round(24 * RATIO);
            } else {
                if (i == entryDetail.getLineupRealSize() - 1) {
                    params.leftMargin = Math.round(17 * RATIO);
                    params.rightMargin = Math.round(24 * RATIO);
                } else {
                    params.leftMargin = Math.round(17 * RATIO);
                }
            }
            params.width = CHILD_WIDTH;
        }

        final int index = curPositionBox.ordinal();
        int scrollX = binding.lineupBasketballRow.getScrollX();
        // Left edge of the starting slot from the margin rule: 24R plus (17R + width) for each
        // earlier slot. At RATIO 1 and index 2: 24 + 117 * 2 = 258.
        final int realX = Math.round(24 * RATIO) + Math.round(17 * RATIO + CHILD_WIDTH) * index;
        binding.scrollBg.scroll(realX - scrollX);

        final ViewTreeObserver viewTreeObserver = binding.lineupBasketballRow.getViewTreeObserver();
        // Scrolling waits until the row is about to draw; the listener removes itself so it runs
        // once, using a fresh observer if the captured one is no longer alive.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this);
                }
                else {
                    binding.lineupBasketballRow.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Leaves an 8R gap left of the starting slot; returning true lets the frame draw.
                binding.lineupBasketballRow.smoothScrollTo(realX - Math.round(8 * RATIO) , 0);
                return true;
            }
        });

        binding.lastWage.setText("$ " + ContestUtils.getLastSalary(entryDetail));
        // Open places = slot count minus lineup entries holding a player; for example 7 slots with
        // 5 filled shows 2. Entries cleared to null still exist but are not counted.
        int lineupNotnullSize = 0;
        for (LineupPosition lineupPosition : entryDetail.getLineups()) {
            if (lineupPosition.getPlayer() != null) {
                lineupNotnullSize++;
            }
        }
        binding.lastQuotaPlaces.setText("" + (entryDetail.getLineupRealSize() - lineupNotnullSize));

        // 设置状态栏
        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so Umeng analytics records time spent on this page.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * Rebuilds the visible list for one slot. The slot's position type comes from the module
     * position at the box's ordinal, and players are looked up by that type. If allPlayers is null
     * the list is left untouched; for sports other than baseball and LOL it is cleared and stays
     * empty.
     */
    private void addToAllList(List curPlayerList, Player.PositionBox curPositionBox, EntryDetail entryDetail, Map<String, List<Player>> allPlayers, Match curMatch, boolean isHost) {
        if (allPlayers != null) {
            // 设计：如果某个阵容中某个positionBox的type一样，那么这个positionBox的阵容列表一定一样
            List<LineupModulePosition> firstPositionList = ContestUtils.getCurLineupModule(entryDetail).getPositions();
            String curPositionType = firstPositionList.get(curPositionBox.ordinal()).getPositionType();
            curPlayerList.clear();
            switch (SportId.values()[entryDetail.getSportId()]) {
                case BASEBALL:
                    curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(curPositionType), curMatch, isHost));
                    break;
                case LOL:
                    switch (curPositionBox.ordinal()) {
                        case 5:
                        case 6:
                            // LOL slots with ordinal 5 and 6 pool the lists of every LOLPosType
                            // except the last two, in enum order; callers sort the result
                            // afterwards.
                            for (int i = 0; i < LOLPosType.values().length - 2; i++) {
                                curPlayerList.addAll(getCurMatchPlayerList(
                                        allPlayers.get(LOLPosType.values()[i].getKey()), curMatch, isHost));
                            }
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        default:
                            curPlayerList.addAll(getCurMatchPlayerList(allPlayers.get(curPositionType), curMatch, isHost));
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With no match, the input list itself is returned, not a copy; otherwise a new list keeps
     * non-null players whose team id equals the host team id (isHost) or the guest team id.
     */
    private List<Player> getCurMatchPlayerList(List<Player> curPosPlayerList, Match curMatch, boolean isHost) {
        if (curMatch != null) {
            List<Player> playerList = new ArrayList<>();
            for (int i = 0; i < curPosPlayerList.size(); i++) {
                Player item = curPosPlayerList.get(i);
                if (item != null) {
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
     * Writes adapter picks into entryDetail's lineup for curPositionBox and refreshes that slot
     * view plus the salary and places totals.
     */
    private class MyPlayerSelectedCallback implements LineupBasketballSettingAdapter.PlayerSelectedCallback {
        private final ActivityLineupBasketballSettingBinding binding;

        MyPlayerSelectedCallback(ActivityLineupBasketballSettingBinding binding1) {
            binding = binding1;
        }

        @Override
        public void selected(Player player) {
            // The box is recorded on the player so the hasSelected rule shows it as taken while
            // another slot is active.
            player.setPositionBoxIn(curPositionBox);
            LineupBasketballPosition lineupBasketballPosition = (LineupBasketballPosition) binding.itemRow.getChildAt(curPositionBox.ordinal());
            lineupBasketballPosition.refreshView(player);
            LineupPosition item = LineupPosition.getLineupPosition(entryDetail.getLineups(), curPositionBox.ordinal() + 1);
            // The slot has no lineup entry yet: add one with id ordinal + 1, then set the player
            // on it through the same lookup.
            if (item == null) {
                entryDetail.getLineups().add(new LineupPosition(curPositionBox.ordinal() + 1, null));
                LineupPosition.getLineupPosition(entryDetail.getLineups(), curPositionBox.ordinal() + 1).setPlayer(player);
            } else {
                item.setPlayer(player);
            }
            binding.lastWage.setText("$ " + ContestUtils.getLastSalary(entryDetail));
            int lineupNotnullSize = 0;
            for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                if (lineupPosition.getPlayer() != null) {
                    lineupNotnullSize++;
                }
            }
            binding.lastQuotaPlaces.setText("" + (entryDetail.getLineupRealSize() - lineupNotnullSize));
        }

        @Override
        public void unselected(Player player) {
            // The lineup entry is kept with a null player rather than removed, which is why the
            // counts skip null players.
            LineupBasketballPosition lineupBasketballPosition =
                    (LineupBasketballPosition) binding.itemRow.getChildAt(curPositionBox.ordinal());
            lineupBasketballPosition.refreshView(null);
            LineupPosition item = LineupPosition.getLineupPosition(entryDetail.getLineups(), curPositionBox.ordinal() + 1);
            if (item != null) {
                item.setPlayer(null);
            }
            binding.lastWage.setText("$ " + ContestUtils.getLastSalary(entryDetail));
            int lineupNotnullSize = 0;
            for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                if (lineupPosition.getPlayer() != null) {
                    lineupNotnullSize++;
                }
            }
            binding.lastQuotaPlaces.setText("" + (entryDetail.getLineupRealSize() - lineupNotnullSize));
        }
    }
}
