/*
 * Hosts a single-row lineup editor in which every player is "AR" (as the widget init comment
 * says): a salary-sorted player list fills slots in a lineup widget, and the edited entry detail
 * is handed back to the caller. setContentView reads the contest and entry detail from the intent,
 * wires the adapter and widget to this activity's callbacks, then calls load to fetch the
 * contest's players. Selections from the list go through selected/unselected into the widget, and
 * deletions in the widget come back through onDel. After each change the remaining-slot count is
 * recomputed from the entry detail's lineups over the startPos..endPos range. The submit button
 * returns the edited entry detail as the activity result.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.LineupFootballSettingAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityLineupFootballSettingBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.ResultType;
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.util.PlayerSalaryComparator;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.widget.FootballLineupPosWidget;
import com.pelromex.deerwar.widget.MatchSelectBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class KOGLineupSettingActivity extends BaseActivityWithTitle
        implements LineupFootballSettingAdapter.PlayerSelectedCallback, FootballLineupPosWidget.OnEditListener {

    /**
     * Created in setContentView; every callback and the load success handler read widgets through
     * it, so none of them may run before that method.
     */
    private ActivityLineupFootballSettingBinding binding;


    /**
     * Shows curPlayerList, so that list must be changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private LineupFootballSettingAdapter adapter;
    /**
     * The players currently shown: all matches, or one team when the match bar filters. It holds
     * the same Player objects as allPlayerList, so selection flags survive filtering.
     */
    private final List<Player> curPlayerList = new ArrayList<>();
    /**
     * Snapshot of every fetched player across all matches, used to find a player that the current
     * filter may hide.
     */
    private final List<Player> allPlayerList = new ArrayList<>();
    private EntryDetail entryDetail;
    /**
     * Static, so the range is shared by all instances; setContentView resets startPos but only
     * sets endPos when an entry detail arrives, otherwise it keeps its previous value (7 on first
     * use).
     */
    private static int startPos = 0;
    private static int endPos = 7;

    @Override
    public void onDel(Player player, int posOffset) {
        // in widget clicked trash icon
        for (int i = 0; i < allPlayerList.size(); i++) {
            Player item = allPlayerList.get(i);
            // Ids are compared after trimming, so padded ids still match; the adapter is refreshed
            // once per match found.
            if (item != null && item.getPlayerId().trim().equals(player.getPlayerId().trim())) {
                item.setSelecting(false);
                adapter.notifyDataSetChanged();
            }
        }
        // The widget's deletion is reflected only through entryDetail's lineups, which the count
        // reads; rebinding refreshes the bound views.
        setLastQuotaPlace(entryDetail, binding.lastQuotaPlaces, startPos, endPos);
        binding.setEntryDetail(entryDetail);
    }

    @Override
    public ResultType selected(Player player) {
        // left player selected will affect widget
        ResultType resultType = binding.lineupFootballRow.add(player);
        // The widget decides whether the player fits; the count changes only when it accepts, and
        // the ResultType goes back to the adapter either way.
        if (resultType.ok) {
            setLastQuotaPlace(entryDetail, binding.lastQuotaPlaces, startPos, endPos);
            binding.setEntryDetail(entryDetail);
        }
        return resultType;
    }

    @Override
    public void unselected(Player player) {
        // left player unselected will affect widget
        binding.lineupFootballRow.delete(player);
        setLastQuotaPlace(entryDetail, binding.lastQuotaPlaces, startPos, endPos);
        binding.setEntryDetail(entryDetail);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");

        String lineupType = "";
        if (entryDetail != null) {
            // A lineup type's digits are row sizes, e.g. "343".
            lineupType = entryDetail.getLineupType(); // type like:34 35 or 343...
        }

        startPos = 0;
        if (entryDetail != null) {
            // Inclusive end index of the range: the last of the real lineup size's slots.
            endPos = entryDetail.getLineupRealSize() - 1;
        }

        // sum of the digits of the lineup type
        int wholeRowCnt = 0;
        // For "343" this gives 3+4+3 = 10; an empty type gives 0. The total is passed on as one
        // row of that size.
        for (char item : lineupType.toCharArray()) {
            wholeRowCnt += item - '0';
        }

        int rowIndex = 0;
        // The adapter is built before the binding exists, but it only receives data once load
        // succeeds.
        adapter = new LineupFootballSettingAdapter<>(this, curPlayerList, 3);
        adapter.setCallback(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineup_football_setting);

        // common layout title
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.str_kill_only));

        // init lineup row widget
        binding.lineupFootballRow.init(entryDetail, wholeRowCnt + "", rowIndex, true, "AR"); // 阵容只显示AR，只打ar，只能是AR
        binding.lineupFootballRow.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        binding.lineupFootballRow.setOnEditListener(this);

        // init players recycleView
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // submit
        binding.submitBtn.setOnClickListener(v -> {
            // Copies the original extras so the contest is returned too, and overwrites the entry
            // detail with the edited instance; result code 1 is what the caller receives.
            Bundle bundle1 = new Bundle(bundle);
            bundle1.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
            Intent it = new Intent();
            it.putExtras(bundle1);
            setResult(1, it);
            finish();
        });

        binding.setEntryDetail(entryDetail);
        // The network call is asynchronous, so the list fills later; the count below only needs
        // entryDetail and shows immediately.
        load(binding, contest, entryDetail, wholeRowCnt + "", rowIndex);

        setLastQuotaPlace(entryDetail, binding.lastQuotaPlaces, startPos, endPos);


        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    private void setLastQuotaPlace(EntryDetail entryDetail, TextView textView, int startPos, int endPos) {
        int lineupNotnullSize = 0;
        // Slots are looked up by position number, one above the loop index, so the range 0..9
        // covers positions 1..10.
        for (int i = startPos; i <= endPos; i++) {
            LineupPosition lineupPosition = LineupPosition.getLineupPosition(entryDetail.getLineups(), i + 1);
            if (lineupPosition != null && lineupPosition.getPlayer() != null) {
                lineupNotnullSize++;
            }
        }
        // Shows the free slots: the range size minus the filled ones, e.g. range 0..9 with 4
        // players gives 6.
        textView.setText(String.valueOf(endPos - startPos + 1 - lineupNotnullSize));
    }

    private void load(ActivityLineupFootballSettingBinding binding, Contest contest, EntryDetail entryDetail, String lineupType, int rowIndex) {
        RetrofitService retrofitService = getRetrofitService();
        // The stored token is read with an empty default, so a missing token sends just "Bearer ".
        String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        Call<String> call = retrofitService.getPlayers(
                contest.getCompetitionId(),
                "AR",
                contest.getMatchIds(),
                token
        );
        call.enqueue(new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    String result = response.body();
                    // The response body is parsed for its "data" field, which Gson turns into the
                    // list of matches, each with host and guest teams holding players.
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new GsonBuilder().create();
                    List<Match> matchList = gson.fromJson(
                            jsonObject.get("data").toString(), new TypeToken<List<Match>>() {
                            }.getType()
                    );

                    curPlayerList.clear();
                    List<Player> hostPlayerList = new ArrayList<>();
                    List<Player> guestPlayerList = new ArrayList<>();
                    for (int i = 0; i < matchList.size(); i++) {
                        Match item = matchList.get(i);

                    // Cleared per match so that only the current match's players are tagged below.
                    hostPlayerList.clear(); // remove last
                    guestPlayerList.clear(); // remove last

                    // copy player details to list
                    hostPlayerList.addAll(item.getHostTeam().getPlayers());
                    guestPlayerList.addAll(item.getGuestTeam().getPlayers());

                    // The temporary lists hold the same Player objects as the teams, so tagging
                    // here changes the players added to curPlayerList below. The match's own host
                    // team id wins; the team object's id is the fallback.
                    for (Player player : hostPlayerList) {
                        if (item.getHostTeamId() != null && !item.getHostTeamId().isEmpty()) {
                            player.setTeamId(item.getHostTeamId());
                        } else {
                            player.setTeamId(item.getHostTeam().getTeamId());
                        }
                        // Each player gets its own copy of the match and team.
                        player.setMatch(new Match(item));
                        player.setTeam(new Team(item.getHostTeam()));
                        player.setPositionType("AR");
                    }
                    for (Player player : guestPlayerList) {
                        if (item.getGuestTeamId() != null && !item.getGuestTeamId().isEmpty()) {
                            player.setTeamId(item.getGuestTeamId());
                        } else {
                            player.setTeamId(item.getGuestTeam().getTeamId());
                        }
                        player.setMatch(new Match(item));
                        player.setTeam(new Team(item.getGuestTeam()));
                        player.setPositionType("AR");
                    }

                        curPlayerList.addAll(item.getHostTeam().getPlayers());
                        curPlayerList.addAll(item.getGuestTeam().getPlayers());

                    }

                    // Taken before sorting, so allPlayerList keeps fetch order while curPlayerList
                    // is sorted by salary.
                    allPlayerList.clear();
                    allPlayerList.addAll(curPlayerList);

                    // to parse current lineups players who has selected
                    for (int i = 0; i < allPlayerList.size(); i++) {
                        // Without an entry detail or lineups no player is marked, and the loop
                        // stops at once.
                        if (entryDetail == null) {
                            break;
                        }
                        if (entryDetail.getLineups() == null) {
                            break;
                        }
                        Player item = allPlayerList.get(i);
                        List<LineupPosition> posPlayerList = entryDetail.getLineups();
                        for (int j = 0; j < posPlayerList.size(); j++) {
                            // Here j is the list index, not the position number used by
                            // setLastQuotaPlace. Players in the editable range are marked as
                            // selecting; a match at any other index marks them as already chosen
                            // elsewhere.
                            if (j >= startPos && j <= endPos) {
                                // 选中的有效选手
                                if (posPlayerList.get(j).getPlayer() != null && item != null &&
                                        item.getPlayerId().trim().equals(posPlayerList.get(j).getPlayer().getPlayerId().trim())) {
                                    item.setSelecting(true);
                                }
                            } else {
                                if (posPlayerList.get(j).getPlayer() != null && item != null &&
                                        item.getPlayerId().trim().equals(posPlayerList.get(j).getPlayer().getPlayerId().trim())) {
                                    item.setHasSelected(true);
                                }
                            }
                        }
                    }

                    Collections.sort(curPlayerList, new PlayerSalaryComparator());
                    adapter.notifyDataSetChanged();

                    // The listener captures matchList from this response. "All" rebuilds the full
                    // list, and otherwise one side of the chosen match is shown; both keep the
                    // salary order.
                    binding.matchSelectBar.setListener(new MatchSelectBar.OnClickListener() {
                        @Override
                        public void onClick(boolean isAll, Match data, boolean isHost) {
                            if (isAll) {
                                curPlayerList.clear();
                                for (int i = 0; i < matchList.size(); i++) {
                                    Match item = matchList.get(i);
                                    curPlayerList.addAll(item.getHostTeam().getPlayers());
                                    curPlayerList.addAll(item.getGuestTeam().getPlayers());
                                }
                                Collections.sort(curPlayerList, new PlayerSalaryComparator());
                                adapter.notifyDataSetChanged();
                            } else {
                                curPlayerList.clear();
                                curPlayerList.addAll(isHost ? data.getHostTeam().getPlayers() : data.getGuestTeam().getPlayers());
                                Collections.sort(curPlayerList, new PlayerSalaryComparator());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // Set after the listener is installed, so the bar has a handler once it shows
                    // the matches.
                    binding.matchSelectBar.init(matchList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null));
    }
}
