/*
 * Shows a contest's ranking of users, paged 100 at a time. setContentView restores a saved list
 * and offset, reads the Contest from the intent extras and starts refresh. It wires
 * pull-to-refresh to refresh and pull-to-load to loadMore with the current offset. Both requests
 * send the contest id and type with a bearer token read once at creation, parse data.entries into
 * users and data.count into the total, and turn load-more on or off by comparing the list size
 * with that total. onSaveInstanceState stores the list and the offset.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.ContestantAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityContestantBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ContestantActivity extends BaseActivityWithTitle {
    private ContestantAdapter adapter;
    /**
     * The adapter holds this same list by reference, so changing it in place and calling
     * notifyDataSetChanged updates the view.
     */
    private final List<User> dataList = new ArrayList<>();
    /**
     * Offset for the next load-more request; after each successful response it matches the number
     * of users held.
     */
    private int currentOffset = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        dataList.clear();
        if (savedInstanceState != null) {
            List<User> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_RANKING_LIST");
            if (dataList != null && list != null)
                dataList.addAll(list);
            // The restored offset lets load-more continue from the saved position until a refresh
            // response resets it.
            currentOffset = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET");
        }
        // The contest must be in the extras as a Serializable; the listener below captures it, so
        // every request uses this contest.
        Contest contest = (Contest) getIntent().getExtras().getSerializable("BUNDLE_KEY_CONTEST");
        ActivityContestantBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contestant);
        binding.setTitle(this);
        binding.titleLayout.titleName.setText(this.getString(R.string.ranking));
        // Read once and captured by the listener, so every later request reuses this value.
        String xDeerwarToke = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        adapter = new ContestantAdapter<User>(this, dataList);
        // The request is sent before the adapter and listener are attached; its response updates
        // dataList through the adapter created just above.
        refresh(binding, contest, xDeerwarToke);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Stays off until a response shows that more users exist than are held.
        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(binding, contest, xDeerwarToke);
            }

            @Override
            public void onLoading() {
                // Passes the field's value at the time of the gesture, not at the time the
                // listener was created.
                loadMore(binding, contest, xDeerwarToke, currentOffset);
            }

            @Override
            public void onRefreshPulStateChange(float percent, int refreshState) {

            }

            @Override
            public void onLoadmorePullStateChange(float percent, int loadmoreState) {

            }
        });
        this.setStatusBar(binding.statusBar);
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

    private void refresh(final ActivityContestantBinding binding, Contest contest, String xDeerwarToke) {
        RetrofitService phoneService = getRetrofitService();
        // Always starts at offset 0 with a page size of 100.
        phoneService.getContestContestants(String.valueOf(contest.getId()), contest.getContestType(), xDeerwarToke, 0, 100)
                .enqueue(new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            String result = response.body();
                            JSONObject jsonObject = new JSONObject(result);
                            Gson gson = new Gson();
                            List<User> rankingList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("entries").toString(),
                                    new TypeToken<List<User>>() {
                                    }.getType());
                            // Parsed from the value's string form, so the count can arrive as
                            // either a JSON number or a JSON string of digits.
                            int count = Integer.valueOf(((JSONObject) jsonObject.get("data")).get("count").toString());
                            dataList.clear();
                            dataList.addAll(rankingList);
                            adapter.notifyDataSetChanged();
                            // Example: count 230 with 100 users held enables load-more, and the
                            // next loadMore starts at 100.
                            binding.swipeRefreshLayout.setLoadmoreEnable(dataList.size() < count);
                            // Uses the page size, which equals the list size here because the list
                            // was cleared just before.
                            currentOffset = rankingList.size();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        super.onIsNotSuccessful(call, response, nextCallback);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                        super.onFailure(call, t, nextCallback);
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        // Ends the refresh indicator once the request is done.
                        binding.swipeRefreshLayout.finishRefresh();
                    }

                }, null));
    }


    private void loadMore(final ActivityContestantBinding binding, Contest contest, String xDeerwarToke, int offset) {
        RetrofitService phoneService = getRetrofitService();
        // Requests 100 users starting at the given offset.
        phoneService.getContestContestants(String.valueOf(contest.getId()), contest.getContestType(), xDeerwarToke, offset, 100)
                .enqueue(new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            String result = response.body();
                            JSONObject jsonObject = new JSONObject(result);
                            Gson gson = new Gson();
                            List<User> rankingList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("entries").toString(),
                                    new TypeToken<List<User>>() {
                                    }.getType());
                            int count = Integer.valueOf(((JSONObject) jsonObject.get("data")).get("count").toString());
                            // Appends the page; e.g. 100 held plus 100 received makes 200, which
                            // becomes the next offset.
                            dataList.addAll(rankingList);
                            adapter.notifyDataSetChanged();
                            // When the held count reaches the total, e.g. 230 of 230, load-more
                            // turns off.
                            binding.swipeRefreshLayout.setLoadmoreEnable(dataList.size() < count);
                            currentOffset = dataList.size();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        binding.swipeRefreshLayout.finishLoadmore();
                    }
                }, null));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast relies on dataList having been created as an ArrayList; User must be Parcelable
        // for the bundle to store it.
        outState.putParcelableArrayList("BUNDLE_KEY_RANKING_LIST", (ArrayList<? extends Parcelable>) dataList);
        outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", currentOffset);
        super.onSaveInstanceState(outState);
    }

}
