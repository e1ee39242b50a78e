/*
 * Shows the event list for one match of a contest. onCreateView reads the Contest and match id
 * from the fragment arguments, wires a RecyclerView whose adapter is built over dataList, then
 * requests the events. The reply's "data" array is parsed with Gson into Situation objects, which
 * replace the list contents before the adapter is notified. A loading dialog on the host activity
 * is shown before each request and hidden in the callback's onEnd.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.SituationAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentSituationBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Situation;
import com.pelromex.deerwar.presenter.LineupPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SituationFragment extends BaseFragment {

    /**
     * Handed to the adapter once at setup, so each load clears and refills this same list instead
     * of assigning a new one.
     */
    private final List<Situation> dataList = new ArrayList<>();
    private SituationAdapter adapter;

    private LineupPresenter presenter;
    private Contest contest;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSituationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_situation, null, false);
        presenter = new LineupPresenter();
        // Without arguments the view is returned bare: contest stays null and no adapter is built,
        // so later setMatchId calls do nothing.
        if (getArguments() == null) {
            return binding.getRoot();
        }
        contest = (Contest) this.getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        String matchId = getArguments().getString("BUNDLE_KEY_MATCH_ID");
        // Must come before the load, because the success callback calls notifyDataSetChanged on
        // the adapter created here.
        initRecyclerView(binding, contest);
        setMatchId(matchId);
        return binding.getRoot();
    }

    /**
     * Public entry to reload events for another match; it does nothing until contest has been set
     * from the arguments.
     */
    public void setMatchId(String matchId) {
        load(matchId);
    }

    private void load(String matchId) {
        if (contest != null) {
            // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
            final BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoadingDialog();
            presenter.loadMatchEvents(getActivity(), contest, matchId, new EasyCallback<String, String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        Gson gson = new GsonBuilder().create();
                        // A missing "data" key or a malformed body raises JSONException, which is
                        // only printed, and the current list is left untouched.
                        List<Situation> situationList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<Situation>>() {
                        }.getType());
                        dataList.clear();
                        dataList.addAll(situationList);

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
        }
    }

    private void initRecyclerView(FragmentSituationBinding binding, Contest contest) {

        adapter = new SituationAdapter<>(getActivity(), contest, dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
