/*
 * Shows the football lineup of a contest entry: a pitch widget, a horizontal strip of players, and
 * a stats table with a summed value for the selected player. setEntryDetail drives everything. It
 * requests per-player stats through LineupPresenter, refills the shared dataList behind the strip,
 * binds the pitch again and moves the entry indicator; choosing an entry in the indicator calls
 * setEntryDetail again. statsParentList holds the stats from the last successful response. Both
 * the request callback and the strip's click listener read it, so tapping a player before the
 * first response arrives does nothing.
 */
package com.pelromex.deerwar.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.adapter.PlayerAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FootballPlayerDataTableRowBinding;
import com.pelromex.deerwar.databinding.FragmentFootballLineupBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.Stats;
import com.pelromex.deerwar.model.entity.StatsParent;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.presenter.LineupPresenter;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.widget.FootballLineupPosWidget;
import com.pelromex.deerwar.widget.LineupIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FootballLineupFragment extends BaseFragment {

    private FragmentFootballLineupBinding binding;
    private Contest contest;
    private List<EntryDetail> entryDetailList;
    /**
     * The PlayerAdapter holds this list by reference. It is cleared and refilled in place, so the
     * adapter sees the new entries after notifyDataSetChanged.
     */
    private final List<Player> dataList = new ArrayList<>();
    private final List<StatsParent> statsParentList = new ArrayList<>();
    private Map<Player, String> playerMap = new HashMap<>();
    private LineupPresenter presenter;
    private PlayerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new LineupPresenter();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_football_lineup, null, false);
        contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail entryDetail = (EntryDetail) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        entryDetailList = (ArrayList<EntryDetail>) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST");

        // Without an entry detail, the bare layout is returned: no adapter is created and no
        // request is made. setEntryDetail must not run in that state, because it calls the
        // adapter.
        if (entryDetail == null) {
            return binding.getRoot();
        }

        // The adapter must exist before setEntryDetail, which notifies it. Index 0 selects the
        // first entry of entryDetailList, not the separate entryDetail argument.
        initRecyclerView(binding, dataList);
        setEntryDetail(0);

        return binding.getRoot();
    }

    public void setEntryDetail(int selectedPos) {
        // selectedPos must be a valid index into entryDetailList. The indicator callback passes
        // its own selected position here.
        final EntryDetail entryDetail = entryDetailList.get(selectedPos);
        final BaseActivity activity = (BaseActivity) getActivity();
        // onEnd closes this dialog. The request is asynchronous, so the pitch, the strip and the
        // indicator below are refreshed before the stats arrive.
        activity.showLoadingDialog();
        presenter.loadMatchPlayerInfo(getActivity(), contest, entryDetail, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    Gson gson = new GsonBuilder().create();
                    // The data field of the response body is parsed as a list of StatsParent. On a
                    // JSONException the stack trace is printed and statsParentList keeps its
                    // previous contents.
                    List<StatsParent> statsList = gson.fromJson(json.get("data").toString(),
                            new TypeToken<ArrayList<StatsParent>>() {
                            }.getType());
                    statsParentList.clear();
                    statsParentList.addAll(statsList);
                    // After every load, the table and the total show the first lineup player of
                    // the entry, whichever strip item was tapped before.
                    final Player player = entryDetail.getLineups().get(0).getPlayer();
                    initTableLayout(binding.tableLayout, statsList, player);
                    binding.playerName.setText(player.getPlayerName());
                    binding.totalDPpg.setText(getTotalDPpg(statsParentList, player));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                activity.hideLoadingDialog();
            }
        });

        initLineup(binding, entryDetail);
        dataList.clear();
        // The strip follows lineup order: lineup position i becomes strip item i.
        for (int i = 0; i < entryDetail.getLineups().size(); i ++) {
            LineupPosition lineupPosition = entryDetail.getLineups().get(i);
            dataList.add(lineupPosition.getPlayer());
        }
        adapter.notifyDataSetChanged();

        initLineupIndicator(binding, contest, selectedPos);
    }

    private void initLineup(FragmentFootballLineupBinding binding, final EntryDetail entryDetail) {
        binding.footballLineup.setOnJumpListener(new FootballLineupPosWidget.OnJumpListener() {

            @Override
            public void onJump(Player player) {
                // Taps on an empty slot, or on a player without a competition id or player id, are
                // ignored. Otherwise the player is passed under the key that
                // FootballPlayerDetailFragment reads.
                if(player == null
                        || player.getCompetitionId() == null
                        || player.getPlayerId() == null){
                    return ;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_PLAYER", player);
                ((BaseActivity) getActivity()).startActivity(bundle, PlayerDetailActivity.class, -1);
            }
        });
        // The last argument is true only while the contest status is below the PROCESSING ordinal.
        binding.footballLineup.init(entryDetail, entryDetail.getLineupType(),
                contest.getStatus() < ContestStatusRearEnd.PROCESSING.ordinal());
    }

    private void initLineupIndicator(final FragmentFootballLineupBinding binding, final Contest contest, int selectedPos) {
        // With no entry ids, or just one, there is nothing to switch between, so the indicator
        // area is hidden.
        if (contest.getEntryIds() == null || contest.getEntryIds().size() <= 1) {
            binding.layoutIndicator.setVisibility(View.GONE);
        } else {
            // A callback that is already set marks the indicator as built. Later calls, including
            // the one its own callback makes through setEntryDetail, only move the selection and
            // do not build the indicator or register the callback again.
            if (binding.lineupIndicator.getSelectedCallback() != null) {
                binding.lineupIndicator.selectedPos(selectedPos);
            } else {
                binding.lineupIndicator.initView(contest, false, selectedPos);
                binding.lineupIndicator.setSelectedCallback(new LineupIndicator.SelectedCallback() {

                    @Override
                    public void onCall(EntryId entryId, LineupIndicator.SelectedNext next, int selectedPos) {
                        setEntryDetail(selectedPos);
                    }
                });
            }
        }
    }

    private void initRecyclerView(final FragmentFootballLineupBinding binding, List<Player> dataList) {
        PlayerAdapter.OnItemClickListener onItemClickListener = new PlayerAdapter.OnItemClickListener() {

            @Override
            public boolean onItemClick(Player player, int position) {
                // Returns false and leaves the table alone when no stats have loaded yet. Returns
                // true after the table and total are refreshed.
                if(statsParentList.size()> 0) {
                    initTableLayout(binding.tableLayout, statsParentList, player);
                    binding.playerName.setText(player.getPlayerName());
                    binding.totalDPpg.setText(getTotalDPpg(statsParentList, player));
                } else{
                    return false;
                }
                return true;
            }
        };

        adapter = new PlayerAdapter(getContext(), dataList, onItemClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Adds up the dppg of every stat under each StatsParent whose player id matches, then passes
     * the total through MoneyUtils.floatValue with 2. For example, two matching stats of 1.5 and
     * 2.25 give 3.75, and no match gives 0.0.
     */
    private String getTotalDPpg(List<StatsParent> statsList, Player player) {
        float totalDppg = 0.0f;

        for (StatsParent parent : statsList) {
            if (!player.getPlayerId().equals(parent.getPlayerId())) {
                continue;
            }

            List<Stats> stats = parent.getStats();

            for (Stats stats2 : stats) {
                totalDppg += stats2.getDppg();
            }
        }
        String dppg = String.valueOf(MoneyUtils.floatValue(totalDppg, 2));
        return dppg;
    }

    private void initTableLayout(TableLayout tableLayout, List<StatsParent> statsList, Player player) {

        // Removes every child except the first, so rows from the previous player do not pile up.
        // The first child stays in place.
        while(tableLayout.getChildCount() > 1){
            tableLayout.removeViewAt(1);
        }

        StatsParent parent = null;
        // The loop does not stop at a match, so with duplicate player ids the last one wins. With
        // no match, the table is left with only its first child.
        for (StatsParent p : statsList) {
            if (p.getPlayerId().equals(player.getPlayerId())) {
                parent = p;
            }
        }

        if(parent == null){
            return ;
        }

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        List<Stats> statsList2 = parent.getStats();
        for (int i = 0; i < statsList2.size(); i ++) {
            Stats stats = statsList2.get(i);
            // Each row is inflated against the table to get its layout params, but it is only
            // added by the explicit addView below.
            FootballPlayerDataTableRowBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.football_player_data_table_row, tableLayout, false);
            binding.name.setText(stats.getStatsName());
            binding.formula.setText(stats.getFactor());
            binding.matchData.setText(String.valueOf(stats.getStatsValue()));
            binding.performanceValue.setText(String.valueOf(stats.getDppg()));
            binding.performanceValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWarning));
            tableLayout.addView(binding.getRoot());
        }
    }
}
