/*
 * Ranking list for one contest. loadList asks PCstDtl for the contest ranking with the
 * "isForMaster" flag. loadListSuccess reads data.rankings from the JSON and replaces the contents
 * of dataList in place, so the adapter built over that list sees the new rows.
 */
package com.pelromex.deerwar.fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.adapter.RankingAdapter;
import com.pelromex.deerwar.databinding.LayoutRecyclerViewBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class QuCptChildFraHelper1 extends QuCptChildFraHelper {

    /**
     * Shared with the adapter; it is only cleared and refilled, never reassigned.
     */
    private final List<Ranking> dataList = new ArrayList<>();
    private final RankingAdapter adapter;

    public QuCptChildFraHelper1(LayoutRecyclerViewBinding bd, Contest cts) {
        super(bd, cts);
        adapter = new RankingAdapter(ctx, cts, dataList, AchievementsActivity.class.getName(),0);
        // The adapter is given the contest's bonus for its rows.
        adapter.setBonus(cts.getBonus());
        bd.recyclerView.setAdapter(adapter);
    }

    @Override
    void loadList() {
        pCstDtl.loadContestRanking(ctx, cts,null,null,"isForMaster");
    }

    @Override
    void loadListSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Gson gson = new Gson();
            // Expects {"data":{"rankings":[...]}}. A missing key throws JSONException, which is
            // caught below, and the list keeps its previous rows.
            List<Ranking> list = gson.fromJson(((JSONObject) jsonObject.get("data")).get("rankings").toString(),
                    new TypeToken<List<Ranking>>() {
                    }.getType());
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // On a parse error the list and adapter stay as they were.
            e.printStackTrace();
        }
    }

}
