/*
 * Lets the user edit one row of a football lineup. It reads the entry, the lineup type string and
 * a row index from the launching intent, works out which lineup slots that row covers, and shows
 * the row in a position widget above a list of candidate players. Players come from a Retrofit
 * request. Each one is tagged with its team, match and position type, flagged as chosen in this
 * row or already used in another row, and sorted by salary. Adapter callbacks and the row widget's
 * delete events keep the row, the selection flags and the remaining-slot count in step, and the
 * submit button returns the entry detail with result code 1.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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
import com.pelromex.deerwar.model.entity.LineupModule;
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

/**
 * 足球阵容修改
 */
public class FootballLineupSettingActivity extends BaseActivityWithTitle implements LineupFootballSettingAdapter.PlayerSelectedCallback, FootballLineupPosWidget.OnEditListener {
    /**
     * Data binding for the layout, set in setContentView; every callback uses it to reach the row
     * widget and the remaining-slot text.
     */
    private ActivityLineupFootballSettingBinding binding;
    private LineupFootballSettingAdapter adapter;
    /**
     * Players currently shown in the list. The list is final and is only cleared and refilled in
     * place, so the reference passed to the adapter's constructor is the same object after every
     * load or filter.
     */
    private final List<Player> curPlayerList = new ArrayList<>();
    /**
     * Every player from all loaded matches, whatever the match filter shows. onDel searches this
     * list, so a player can be unflagged even when the current filter hides him.
     */
    private final List<Player> allPlayerList = new ArrayList<>();
    private EntryDetail entryDetail;
    /**
     * Zero-based, inclusive slot range. For example, with column counts 4, 4, 2 and row index 1,
     * startPos is 4 and endPos is 7.
     */
    private int startPos, endPos;   // 当前行在阵容中的起始和终止位置

    /**
     * Called by the row widget when a player is removed from it. Each entry in allPlayerList whose
     * trimmed id equals the removed player's has its selecting flag cleared, and the adapter is
     * refreshed on each match. The remaining-slot text and the bound entry are then updated.
     */
    @Override
    public void onDel(Player player,int posOffset) {
        // 重置选择状态
        for (int i = 0; i < allPlayerList.size(); i++){
            Player item = allPlayerList.get(i);
            if (item == null)
                continue;
            if (item.getPlayerId().trim().equals(player.getPlayerId().trim())){
                item.setSelecting(false);
                adapter.notifyDataSetChanged();
            }
        }
        // The remaining count is endPos - startPos + 1 minus the row widget's current offset. For
        // example, slots 4..7 with one player placed show 3.
        setLastQuotaPlace(entryDetail,binding.lastQuotaPlaces,startPos,endPos);
        binding.setEntryDetail(entryDetail);
    }

    /**
     * Adapter callback for picking a player. The row widget decides whether the player fits, and
     * the count and binding are refreshed only when the result is ok. The widget's result is
     * returned unchanged, so a refusal reaches the caller.
     */
    @Override
    public ResultType selected(Player player) {
        ResultType result = binding.lineupFootballRow.add(player);
        if (result.ok){
            setLastQuotaPlace(entryDetail,binding.lastQuotaPlaces,startPos,endPos);
            binding.setEntryDetail(entryDetail);
        }
        return result;
    }

    /**
     * Adapter callback for dropping a player. Unlike selected, it always refreshes the count,
     * because delete returns no result here.
     */
    @Override
    public void unselected(Player player) {
        binding.lineupFootballRow.delete(player);
        setLastQuotaPlace(entryDetail,binding.lastQuotaPlaces,startPos,endPos);
        binding.setEntryDetail(entryDetail);
    }

    @Override
    protected void setContentView(Bundle bundle) {

        // The bundle argument is overwritten with the intent's extras, so every input comes from
        // the launching intent.
        bundle = getIntent().getExtras();
        entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        String type = bundle.getString("BUNDLE_KEY_LINEUP_TYPE");
        int rowIndex = bundle.getInt("BUNDLE_KEY_ROW_INDEX");

        // 计算当前行的起止位置
        int[] rowArray = entryDetail.getColCountArray(type);
        // startPos is the sum of the column counts of all rows before rowIndex. It relies on
        // starting at zero, the field's default. endPos then adds this row's count minus one,
        // which makes the range inclusive.
        for (int i = 0; i < rowIndex; i++){
            startPos += rowArray[i];
        }
        endPos = startPos + rowArray[rowIndex] - 1;

        adapter = new LineupFootballSettingAdapter(this, curPlayerList, 1);
        adapter.setCallback(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineup_football_setting);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.lineup_football_setting_title));
        // Row 0 maps to F, row 1 to M and row 2 to D; any other index keeps F. This letter only
        // goes to the row widget, while the player request takes its position type from
        // getPosType.
        String posType = "F";
        if (rowIndex == 0){
            posType = "F";
        }else if (rowIndex == 1){
            posType = "M";
        }else if (rowIndex == 2){
            posType = "D";
        }
        binding.lineupFootballRow.init(entryDetail,type,rowIndex,true,posType);
        binding.lineupFootballRow.setBackgroundColor(ContextCompat.getColor(this,R.color.room_status));
        binding.lineupFootballRow.setOnEditListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 不传list
                Bundle bundle = new Bundle(getIntent().getExtras());
                bundle.putSerializable("BUNDLE_KEY_COLLECTION", null);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL",entryDetail);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The caller receives result code 1 together with these extras.
                setResult(1, intent);
                finish();
            }
        });

        // load must run after startPos and endPos are set, because its success handler uses them
        // to tell this row's picks from other rows'.
        load(binding, bundle);
        binding.setEntryDetail(entryDetail);
        setLastQuotaPlace(entryDetail,binding.lastQuotaPlaces,startPos,endPos);
        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, both keyed by the class name.
        MobclickAgent.onPageStart(this.getClass().getName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName()); //统计页面结束
    }

    /**
     * 设置剩余的名额
     */
    private void setLastQuotaPlace(EntryDetail entryDetail,TextView rowArray,int rowIndex,int itemIndex){
        //计算出剩余的名额
        rowArray.setText(String.valueOf(itemIndex - rowIndex + 1 - binding.lineupFootballRow.getCurOffset()));
    }

    /**
     * Requests players for the contest's competition, match ids and this row's position type,
     * sending the saved token as a bearer header. When the extras hold no contest, nothing is
     * requested and the list stays empty. The entry detail is read again from the bundle here
     * rather than taken from the field.
     */
    private void load(ActivityLineupFootballSettingBinding binding, Bundle bundle) {

        Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        String type = bundle.getString("BUNDLE_KEY_LINEUP_TYPE");
        int rowIndex = bundle.getInt("BUNDLE_KEY_ROW_INDEX");
        RetrofitService service = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        String positionType = getPosType(entryDetail,type,rowIndex);

        if (contest != null) {
            service.getPlayers(contest.getCompetitionId(), positionType, contest.getMatchIds(), token).
                    enqueue(new RetrofitCallbackListener(this, new EasyCallback<String, String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback next) {
                            // If the body is not valid JSON, the JSONException is logged before
                            // curPlayerList is cleared, so the list keeps whatever it held.
                            try {
                                final String result = response.body();
                                JSONObject jsonObject = new JSONObject(result);
                                //注册gson
                                Gson gson = new GsonBuilder().create();
                                java.lang.reflect.Type listType = new TypeToken<List<Match>>() {
                                }.getType();
                                // The "data" array is read as a list of Match, each holding a host
                                // and a guest team with their players.
                                final List<Match> matchList = gson.fromJson(jsonObject.get("data").toString(), listType);
                                //  处理所有的球员

                                curPlayerList.clear();
                                // These two lists are reused for every match and cleared at the
                                // top of each pass, so an earlier match's players are not added
                                // twice.
                                List<Player> curListHost = new ArrayList<>();
                                List<Player> curListGuest = new ArrayList<>();

                                for (int i = 0; i < matchList.size(); i++) {
                                    Match item = matchList.get(i);
                                    curListHost.clear();
                                    curListGuest.clear();

                                    for (Player player : item.getHostTeam().getPlayers()) {
                                        player.setPositionType(positionType);
                                    }

                                    for (Player player : item.getGuestTeam().getPlayers()) {
                                        player.setPositionType(positionType);
                                    }

                                    curListHost.addAll(item.getHostTeam().getPlayers());

                                    curListGuest.addAll(item.getGuestTeam().getPlayers());

                                    //处理索引信息
                                    for (Player player : curListHost) {
                                        // The match-level team id is preferred; when it is null or
                                        // empty, the id on the team object is used. Each player
                                        // also gets its own copies of the match and the team.
                                        if (item.getHostTeamId() == null || item.getHostTeamId().isEmpty()) {
                                            player.setTeamId(item.getHostTeam().getTeamId());
                                        } else {
                                            player.setTeamId(item.getHostTeamId());
                                        }
                                        player.setMatch(new Match(item));
                                        player.setTeam(new Team(item.getHostTeam()));
                                        player.setPositionType(positionType);
                                    }

                                    for (Player player : curListGuest) {
                                        if (item.getGuestTeamId() == null || item.getGuestTeamId().isEmpty()) {
                                            player.setTeamId(item.getGuestTeam().getTeamId());
                                        } else {
                                            player.setTeamId(item.getGuestTeamId());
                                        }
                                        player.setMatch(new Match(item));
                                        player.setTeam(new Team(item.getGuestTeam()));
                                        player.setPositionType(positionType);
                                    }

                                    curPlayerList.addAll(curListHost);
                                    curPlayerList.addAll(curListGuest);
                                }

                                // The snapshot is taken before sorting, so allPlayerList keeps
                                // match order with host players before guest players.
                                allPlayerList.clear();
                                allPlayerList.addAll(curPlayerList);

                                //判断已选球员
                                for (int i = 0; i < allPlayerList.size(); i++) {
                                    if (entryDetail != null  && entryDetail.getLineups() != null) {
                                        List<LineupPosition> lineupPositions = entryDetail.getLineups();
                                        Player curPlayer = allPlayerList.get(i);
                                        for (int j = 0; j < 10; j++) {
                                            LineupPosition item = LineupPosition.getLineupPosition(lineupPositions, j + 1);
                                            if (j >= startPos && j <= endPos){
                                                if (item != null && item.getPlayer() != null && curPlayer != null && curPlayer.getPlayerId().trim().equals(item.getPlayer().getPlayerId().trim())){
                                                    curPlayer.setSelecting(true);
                                                    break;
                                                }
                                            }else {
                                                if (item != null && item.getPlayer() != null && curPlayer != null && curPlayer.getPlayerId().trim().equals(item.getPlayer().getPlayerId().trim())){
                                                    curPlayer.setHasSelected(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Sorting comes after flagging, so the flags are already in place
                                // when the sorted list is shown.
                                Collections.sort(curPlayerList, new PlayerSalaryComparator());
                                adapter.notifyDataSetChanged();
                                // Filter bar handler. isAll rebuilds the list from every match's
                                // host and guest players; otherwise only the tapped side of the
                                // given match is shown. Both branches re-sort and refresh, reading
                                // players from the same match teams that were tagged above.
                                binding.matchSelectBar.setListener(new MatchSelectBar.OnClickListener() {
                                    @Override
                                    public void onClick(boolean isAll, Match data, boolean isHost) {
                                        if (isAll) {
                                            curPlayerList.clear();
                                            List<Player> curListAll = new ArrayList<>();
                                            curListAll.clear();
                                            for (int i = 0; i < matchList.size(); i++) {
                                                Match item = matchList.get(i);
                                                // Cleared for each match, so every match's players
                                                // are appended exactly once.
                                                curListAll.clear();
                                                curListAll.addAll(item.getHostTeam().getPlayers());
                                                curListAll.addAll(item.getGuestTeam().getPlayers());
                                                curPlayerList.addAll(curListAll);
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
                                // The listener is set before init, so it is already in place when
                                // the bar is filled with matches.
                                binding.matchSelectBar.init(matchList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null));
        }
    }

    /**
     * sum adds up the last rowIndex digits of type, each char minus 48 ('0'), and uses the result
     * as the index of the row's first position. For example, with "442" and rowIndex 1, k starts
     * at 2 and adds 2, then stops at k = 1, giving 2; rowIndex 0 gives 0.
     */
    private String getPosType(EntryDetail entryDetail,String type,int rowIndex){
        int max = type.length();
        int sum = 0;
        // 累加当前行之前各行的人数，得到该行第一个位置的下标
        for (int k = max -1; max-1-rowIndex<k && k>=0; k--)
            sum += type.charAt(k)-48;

        // The first module is the starting value. The loop takes each module in turn and stops at
        // the first one whose type equals the type string; if none matches, curLineupType ends as
        // the last module. Its positions list is then indexed by sum.
        LineupModule curLineupType = entryDetail.getLineupTypes().get(0);

        for (int index = 0;type != null && index < entryDetail.getLineupTypes().size();index ++){
            curLineupType = entryDetail.getLineupTypes().get(index);
            if (type.equals(curLineupType.getLineupType().getType())) break;
        }

        return curLineupType.getPositions().get(sum).getPositionType();
    }
}
