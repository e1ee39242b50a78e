/*
 * Question list for one contest and entry. loadList asks PCstDtl for the players. loadListSuccess
 * reads the "data" array from the JSON and replaces the contents of dataList in place. The adapter
 * gets the EntryDetail along with the shared list.
 */
package com.pelromex.deerwar.fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.adapter.QuCpt2Adapter;
import com.pelromex.deerwar.databinding.LayoutRecyclerViewBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class QuCptChildFraHelper2 extends QuCptChildFraHelper {

    /**
     * Shared with the adapter; it is only cleared and refilled, never reassigned.
     */
    private final List<Question> dataList = new ArrayList<>();
    private final QuCpt2Adapter adapter;

    public QuCptChildFraHelper2(LayoutRecyclerViewBinding bd, Contest cts, EntryDetail entryDetail) {
        super(bd, cts);
        adapter = new QuCpt2Adapter(ctx, dataList, entryDetail);
        bd.recyclerView.setAdapter(adapter);
    }

    @Override
    void loadList() {
        pCstDtl.loadPlayers(ctx, cts);
    }

    @Override
    void loadListSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Gson gson = new Gson();
            // Expects "data" to hold the question array directly, unlike the nested rankings
            // object used by the type1 helper.
            List<Question> list = gson.fromJson(jsonObject.get("data").toString(),
                    new TypeToken<List<Question>>() {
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
