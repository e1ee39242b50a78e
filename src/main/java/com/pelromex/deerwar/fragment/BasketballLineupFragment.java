/*
 * Shows one basketball lineup entry of a contest: a court drawing of its players, a list of
 * per-player scores fetched from the server and, when the contest has several entries, an
 * indicator for switching between them. onCreateView reads the contest and the entry list from the
 * arguments, builds the score list, then loads entry 0. setEntryDetail is the one path that
 * redraws the court, requests match stats and syncs the indicator, and the indicator's callback
 * calls it again with the chosen index. The score list is a field shared with the adapter and
 * refilled in place.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.adapter.PlayerScoreAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentBasketballLineupBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerScoreAdapterEntity;
import com.pelromex.deerwar.model.entity.StatsParent;
import com.pelromex.deerwar.presenter.LineupPresenter;
import com.pelromex.deerwar.widget.LineupBasketballPosition;
import com.pelromex.deerwar.widget.LineupIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BasketballLineupFragment extends BaseFragment {

    private FragmentBasketballLineupBinding binding;
    /**
     * Passed to the adapter by reference in initRecyclerView; the request callback clears and
     * refills this same list, so it must keep its identity.
     */
    private final List<PlayerScoreAdapterEntity> dataList = new ArrayList<>();
    private PlayerScoreAdapter adapter;

    private Contest contest;
    private List<EntryDetail> entryDetailList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basketball_lineup, null, false);
        if (getArguments() == null)
            return binding.getRoot();
        contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail entryDetail = (EntryDetail) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        entryDetailList = (ArrayList<EntryDetail>) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST");
        // The single entry in the arguments only acts as a guard here; the entry actually shown
        // comes from entryDetailList, starting at index 0.
        if (entryDetail == null)
            return binding.getRoot();
        // The adapter has to exist before setEntryDetail runs, because its response callback
        // notifies it.
        initRecyclerView(binding, dataList);
        setEntryDetail(0);
        return binding.getRoot();
    }

    /**
     * selectedPos must be a valid index into entryDetailList. The court is redrawn at once while
     * the stats arrive later, and the loading dialog shown here is hidden in onEnd.
     */
    public void setEntryDetail(final int selectedPos) {
        final EntryDetail entryDetail = entryDetailList.get(selectedPos);
        initLineup(binding, entryDetail);
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingDialog();
        new LineupPresenter().loadMatchPlayerInfo(getActivity(), contest, entryDetail, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new GsonBuilder().create();
                    // The response body is a JSON object whose data member holds an array of
                    // player stats; that member is turned back into text and parsed by Gson into
                    // StatsParent objects.
                    List<StatsParent> statsList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<StatsParent>>() {
                    }.getType());
                    List<PlayerScoreAdapterEntity> entityList = new ArrayList<PlayerScoreAdapterEntity>();
                    // Each stats item is paired with the lineup position holding the same player
                    // id, or with null when no position matches. A null item never matches, so it
                    // is added with a null position. When the entry has no lineups, the list ends
                    // up empty.
                    if (entryDetail != null && entryDetail.getLineups() != null) {
                        for (StatsParent item : statsList) {
                            LineupPosition relativeLineupPosition = null;
                            for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                                if (item == null || !item.getPlayerId().equals(lineupPosition.easyGetPlayerId()))
                                    continue;
                                relativeLineupPosition = lineupPosition;
                                break;
                            }
                            entityList.add(new PlayerScoreAdapterEntity(relativeLineupPosition, item));
                        }
                    }
                    // Rows are replaced only after the whole response is converted, so a
                    // JSONException leaves the previous rows in place.
                    dataList.clear();
                    dataList.addAll(entityList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                activity.hideLoadingDialog();
            }
        });
        initLineupIndicator(binding, contest, selectedPos);
    }

    /**
     * Hides the indicator when the contest has no entry ids or just one. A registered selected
     * callback marks the indicator as already built: the first call builds it and registers the
     * callback. Later calls, including those the callback itself triggers through setEntryDetail,
     * only move the selection.
     */
    private void initLineupIndicator(FragmentBasketballLineupBinding binding, final Contest contest, final int selectedPos) {
        if (contest.getEntryIds() == null || contest.getEntryIds().size() <= 1) {
            binding.layoutIndicator.setVisibility(View.GONE);
            return;
        }
        if (binding.lineupIndicator.getSelectedCallback() != null) {
            binding.lineupIndicator.selectedPos(selectedPos);
        } else {
            binding.lineupIndicator.initView(contest, false, selectedPos);
            binding.lineupIndicator.setSelectedCallback(new LineupIndicator.SelectedCallback() {
                @Override
                public void onCall(EntryId id, LineupIndicator.SelectedNext selectedNext, final int selectedPos) {
                    setEntryDetail(selectedPos);
                }
            });
        }
    }

    /**
     * Tapping a player opens the player detail screen only when the player, its competition id and
     * its player id are all present; any other tap does nothing.
     */
    private void initLineup(FragmentBasketballLineupBinding binding, EntryDetail entryDetail) {
        LineupBasketballPosition.PlayerClickedListener playerClickedListener = new LineupBasketballPosition.PlayerClickedListener() {
            @Override
            public void onClick(int sportId, Player player, View view, LineupModulePosition pos, Player.PositionBox positionBox) {
                if (player == null || player.getCompetitionId() == null || player.getPlayerId() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_PLAYER", player);
                ((BaseActivity) getActivity()).startActivity(bundle, PlayerDetailActivity.class, -1);
            }
        };
        binding.basketballLineup.setListener(playerClickedListener);
        binding.basketballLineup.init(entryDetail, false);
    }

    private void initRecyclerView(FragmentBasketballLineupBinding binding, List<PlayerScoreAdapterEntity> entityList) {
        adapter = new PlayerScoreAdapter(getContext(), entityList);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }
}
