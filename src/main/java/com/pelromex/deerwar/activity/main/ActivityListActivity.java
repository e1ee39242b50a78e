/*
 * Shows a paged list of contests for one category, fetched from the server 100 at a time with a
 * bearer token read from Saver. setContentView restores any saved list and offset, wires the
 * adapter and swipe layout to the shared dataList, then calls refresh. Pull-to-refresh calls
 * refresh and pull-to-load calls loadMore. Both requests parse the nested data.data array with
 * Gson, update dataList and the adapter, and move the offset field to the list size, which
 * onSaveInstanceState stores with the list. Two event codes delivered to onEvent trigger a new
 * refresh.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.ActivityAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityActivityListBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityListActivity extends BaseActivityWithTitle {
    /**
     * Kept as a field so onEvent can pass it to refresh after setup.
     */
    private ActivityActivityListBinding binding;
    /**
     * The adapter holds this same list by reference and the list is never reassigned, so changing
     * it in place and calling notifyDataSetChanged is enough to update the view.
     */
    private final List<Contest> dataList = new ArrayList<>();
    private ActivityAdapter adapter;
    private int categoryId;
    /**
     * Index of the next item to request on load-more; after each successful response it is set to
     * the list size, e.g. 100 after a first page of 100.
     */
    private int offset = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Cleared first so a recreated activity starts empty before any saved items are added
        // back.
        dataList.clear();
        if (savedInstanceState != null) {
            List<Contest> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_CONTEST_LIST");
            if (list != null)
                dataList.addAll(list);
            // A missing key reads as 0, so without saved state load-more would start from the
            // first item.
            offset = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_list);
        binding.setTitle(this);
        adapter = new ActivityAdapter(this, dataList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The launching intent must carry extras with this key; a missing int key reads as 0.
        categoryId = getIntent().getExtras().getInt("BUNDLE_KEY_CATEGORY_ID");

        binding.layoutTitle.titleName.setText(this.getString(R.string.activities));
        // Load-more stays off until a refresh response shows that the server holds more items than
        // were received.
        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(binding, dataList, adapter, categoryId);
            }

            @Override
            public void onLoading() {
                loadMore(binding, dataList, adapter, categoryId);
            }

            @Override
            public void onRefreshPulStateChange(float percent, int refreshState) {

            }

            @Override
            public void onLoadmorePullStateChange(float percent, int loadmoreState) {

            }
        });

        // The first refresh runs even when a saved list was restored, so the restored items are
        // replaced when the response arrives.
        refresh(binding, dataList, adapter, categoryId);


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

    /**
     * Requests from offset 0, so a refresh always fetches the first 100 items and replaces the
     * list. The offset field changes only when the response arrives.
     */
    private void refresh(final ActivityActivityListBinding binding, final List<Contest> list, final ActivityAdapter adapter, int categoryId) {
        // The token is read on every call, so the latest stored value is sent.
        String xDeerwarToke = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = getRetrofitService();
        phoneService.getActivityList(xDeerwarToke, categoryId, 0, 100)
                .enqueue(new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            String result = response.body();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(result);
                            // Expects a body shaped like {"data": {"data": [...], "count": n}}; a
                            // missing key throws JSONException, which is caught below, and the
                            // list stays unchanged because it is cleared only after parsing.
                            List<Contest> contestList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("data").toString(),
                                    new TypeToken<List<Contest>>() {
                                    }.getType());
                            list.clear();
                            list.addAll(contestList);
                            adapter.notifyDataSetChanged();
                            // Example: a response of 100 items sets offset to 100, so the next
                            // loadMore asks for items from 100 onward.
                            offset = list.size();
                            int count = (Integer) ((JSONObject) jsonObject.get("data")).get("count");
                            // Example: with count 250 and 100 items held, load-more is enabled;
                            // with count 80 and 80 items held, it is disabled.
                            binding.swipeRefreshLayout.setLoadmoreEnable(list.size() < count);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        // Hides the refresh indicator once the request ends, whether it was
                        // started by a pull or by the first call.
                        binding.swipeRefreshLayout.finishRefresh();
                    }
                }, null));
    }

    /**
     * Reads the start position from the offset field rather than from a parameter, so it continues
     * from the value left by the last successful response. It does not change whether load-more is
     * enabled.
     */
    private void loadMore(final ActivityActivityListBinding binding, final List<Contest> list, final ActivityAdapter adapter, int categoryId) {
        String xDeerwarToke = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = getRetrofitService();
        phoneService.getActivityList(xDeerwarToke, categoryId, offset, 100)
                .enqueue(new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        try {
                            String result = response.body();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(result);
                            List<Contest> contestList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("data").toString(),
                                    new TypeToken<List<Contest>>() {
                                    }.getType());
                            list.addAll(contestList);
                            adapter.notifyDataSetChanged();
                            // Example: 100 items held plus 100 received makes the offset 200.
                            offset = list.size();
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
        super.onSaveInstanceState(outState);
        // The cast relies on dataList having been created as an ArrayList; Contest must be
        // Parcelable for the bundle to store it.
        outState.putParcelableArrayList("BUNDLE_KEY_CONTEST_LIST", (ArrayList<? extends Parcelable>) dataList);
        outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", offset);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // The message code is used as an index into Event.values(), so it must be a valid Event
        // ordinal; events other than the two below are ignored.
        switch (Event.values()[messageEvent.getCode()]) {
            case COMMIT_QUESTION_SUCCESS:
            case UPDATE_MY_CONTEST_LIST:
                // Both events reload the first page, so the list shows the server's current state.
                refresh(binding, dataList, adapter, categoryId);
                break;
        }
    }
}
