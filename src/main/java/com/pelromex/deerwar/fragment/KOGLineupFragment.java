/*
 * Shows the per-player scores of one contest entry's lineup in a vertical list, and lets the user
 * switch between entries when the contest has several. onCreateView reads the contest, an entry
 * detail and the entry list from the arguments, builds the adapter around dataList, then loads
 * index 0 of the entry list. setEntryDetail requests player stats through LineupPresenter, pairs
 * each stat with the entry's lineup position that has the same player id, and refills dataList in
 * place before notifying the adapter. When there is more than one entry id, the indicator calls
 * setEntryDetail with the chosen index, which repeats the load.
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
import com.pelromex.deerwar.adapter.PlayerScoreLOLAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentLolLineupBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.EntryId;
import com.pelromex.deerwar.model.entity.LOLLineupFragmentStats;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.PlayerScoreLOLAdapterEntity;
import com.pelromex.deerwar.presenter.LineupPresenter;
import com.pelromex.deerwar.widget.LineupIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 《王者荣耀》
 *         球衣阵容Fragment（我的参赛)
 */
public class KOGLineupFragment extends BaseFragment {

    /**
     * Rows for the list; final and only refilled in place, because this instance is the one handed
     * to the adapter in initRecyclerView.
     */
    private final List<PlayerScoreLOLAdapterEntity> dataList = new ArrayList<>();
    private Contest contest;
    private FragmentLolLineupBinding binding;
    private PlayerScoreLOLAdapter adapter;
    /**
     * Entries the indicator switches between, indexed by the position given to setEntryDetail.
     */
    private List<EntryDetail> entryDetailList;

    public KOGLineupFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false, so the root is only attached once it is
        // returned from this method.
        binding = DataBindingUtil.inflate(inflater, 2130968747, null, false);
        // Without arguments, the empty layout is returned and no request is made.
        if (getArguments() == null) {
            return binding.getRoot();
        }
        contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail entryDetail = (EntryDetail) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        entryDetailList = (ArrayList<EntryDetail>) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL_LIST");
        // This single entry only seeds the adapter; the rows actually loaded come from
        // entryDetailList.
        if (entryDetail == null)
            return binding.getRoot();
        initRecyclerView(binding,entryDetail,dataList);
        // Loads the first entry of the list and also sets up the indicator.
        setEntryDetail(0);
        return binding.getRoot();
    }

    /**
     * selectedPos must be a valid index into entryDetailList. The loading dialog shown here is
     * hidden in onEnd, while the indicator is updated at once, without waiting for the reply.
     */
    public void setEntryDetail(int selectedPos){
        final EntryDetail entryDetail = entryDetailList.get(selectedPos);
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingDialog();
        new LineupPresenter().loadMatchPlayerInfo(getActivity(), contest, entryDetail, new EasyCallback<String, String>() {

            @Override
            public void onSuccess(final Call<String> call, final Response<String> response, SpecialCallback nextCallback) {
                try {
                    // The body must be a JSON object whose "data" member is turned back into text
                    // and parsed by Gson as a list of stats.
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new GsonBuilder().create();
                    List<LOLLineupFragmentStats> statsList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<LOLLineupFragmentStats>>() {
                    }.getType());
                    List<PlayerScoreLOLAdapterEntity> entityList = new ArrayList<>();
                    for (LOLLineupFragmentStats item : statsList) {
                        // Stays null when no lineup position shares the stat's player id, and the
                        // row is still added; stats for players A, B, C against lineup players A,
                        // C give B a row with a null position.
                        LineupPosition relativeLineupPosition = null;
                        for (LineupPosition lineupPosition : entryDetail.getLineups()) {
                            if (lineupPosition.easyGetPlayerId().equals(item.getPlayerId())) {
                                relativeLineupPosition = lineupPosition;
                                break;
                            }
                        }
                        // The third argument is null because only the LOL-style stats are filled
                        // for this sport.
                        entityList.add(new PlayerScoreLOLAdapterEntity(relativeLineupPosition, item, null));
                    }
                    // Clearing and refilling keeps the list instance the adapter was given.
                    dataList.clear();
                    dataList.addAll(entityList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                // Pairs with showLoadingDialog in setEntryDetail.
                activity.hideLoadingDialog();
            }
        });
        initLineupIndicator(binding, contest, selectedPos);
    }

    private void initLineupIndicator(FragmentLolLineupBinding binding, Contest contest, int selectedPos){
        // With zero or one entry id, the whole indicator layout is hidden and no callback is set.
        if (contest.getEntryIds() != null && contest.getEntryIds().size() > 1) {
            // A non-null callback means the indicator was set up on an earlier call, so only the
            // selection moves and no second callback is registered.
            if (binding.lineupIndicator.getSelectedCallback() != null) {
                binding.lineupIndicator.selectedPos(selectedPos);
            } else {
                binding.lineupIndicator.initView(contest, false, selectedPos);
                binding.lineupIndicator.setSelectedCallback(new LineupIndicator.SelectedCallback() {
                    @Override
                    public void onCall(EntryId entryId, LineupIndicator.SelectedNext selectedNext, int selectedPos) {
                        // Reloads the chosen entry; the indicator is already set up then, so this
                        // takes the selectedPos branch above.
                        setEntryDetail(selectedPos);
                    }
                });
            }
        } else {
            binding.layoutIndicator.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView(FragmentLolLineupBinding binding, EntryDetail entryDetail, List<PlayerScoreLOLAdapterEntity> entityList){
        // Type.kog picks the adapter's display mode for this game.
        adapter = new PlayerScoreLOLAdapter(getContext(), entryDetail, entityList, PlayerScoreLOLAdapter.Type.kog);
        // Keeps the list out of nested scrolling, so an enclosing scrolling parent handles the
        // scroll.
        binding.recyclerView2.setNestedScrollingEnabled(false);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView2.setAdapter(adapter);
    }
}
