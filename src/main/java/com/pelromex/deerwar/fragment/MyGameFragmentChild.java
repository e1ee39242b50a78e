/*
 * Shows a pull-to-refresh list of contests. It fetches either the user's own contests, filtered by
 * a status string, or the public contests of one category, depending on the Possessive argument.
 * onCreateView restores any saved list and offset, reads the arguments, builds the adapter over
 * the shared contestList and calls refresh() at once. refresh() replaces the list with the first
 * page (offset 0, size 100), while loadMore() appends the page that starts at currentOffset. Both
 * success paths set currentOffset to the list size and enable load-more only while the list is
 * shorter than the server's total count. Both end paths call loadFinishedCall to toggle the
 * empty-state view.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentMyGameChildBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.BaseRespData2;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyGameFragmentChild extends BaseFragment {

    /**
     * Chooses which endpoint refresh and loadMore call; it is read from the ordinal stored under
     * BUNDLE_KEY_POSSESSIVE.
     */
    private Possessive possessive;
    private MyGameAdapter adapter;
    private FragmentMyGameChildBinding binding;

    /**
     * Status filter sent to getMyContests and used to pick the empty-state picture and text; stays
     * null when the argument is absent.
     */
    private String type = null;
    /**
     * Category sent to getContests as a string; stays 0 when the argument is absent.
     */
    private int categoryId;
    /**
     * The adapter holds this same list, so every update changes it in place and then calls
     * notifyDataSetChanged instead of replacing the reference.
     */
    private final List<Contest> contestList = new ArrayList<>();
    /**
     * Count of contests already loaded, used as the offset of the next page; after a first page of
     * 100 out of 250 it is 100.
     */
    private int currentOffset = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The list is a field that outlives the view, so it is cleared before a restore; a
        // re-created view would otherwise show entries twice.
        contestList.clear();
        if (savedInstanceState != null) {
            List<Contest> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_CONTEST_LIST");
            if (list != null) contestList.addAll(list);
            currentOffset = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET");
        }
        Bundle bundle = getArguments();
        if (bundle.containsKey("BUNDLE_KEY_RANKING_TYPE"))
            type = bundle.getString("BUNDLE_KEY_RANKING_TYPE");

        if (bundle.containsKey("BUNDLE_KEY_CATEGORY_ID"))
            categoryId = bundle.getInt("BUNDLE_KEY_CATEGORY_ID");

        // The argument is an enum ordinal: 0 selects PUBLIC and 1 selects PRIVATE, so reordering
        // the enum changes what stored values mean.
        possessive = Possessive.values()[bundle.getInt("BUNDLE_KEY_POSSESSIVE")];
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_game_child, null, false);
        int leftTopIconType = bundle.getInt("BUNDLE_KEY_LEFT_TOP_ICON_TYPE");
        adapter = new MyGameAdapter(getActivity(), contestList, leftTopIconType, true,null);
        // Runs even when a saved list was restored, so the restored items stay on screen until the
        // first page arrives and replaces them.
        refresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off until a response shows that the server holds more items than the
        // list.
        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoading() {
                // Passing currentOffset makes the next page start right after the items already
                // shown.
                loadMore(currentOffset);
            }

            @Override
            public void onRefreshPulStateChange(float percent, int state) {

            }

            @Override
            public void onLoadmorePullStateChange(float percent, int state) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Shows the empty-state layout only when the list has no items. A null type gets the generic
     * nd_mgda text. Each of the three known statuses gets its own image and its status name
     * formatted into nd_mgdc. Any other non-null type leaves the previous image and text as they
     * were.
     */
    private void loadFinishedCall() {

        if (contestList == null || contestList.size() == 0) {
            binding.layoutNoData.noData.setVisibility(View.VISIBLE);


            if (type != null) {
                switch (type) {
                    case "upcoming":
                        binding.layoutNoData.ndImg.setImageResource(2130903054);
                        binding.layoutNoData.ndText.setText(String.format(getString(R.string.nd_mgdc),getString(R.string.upcoming)));
                        break;
                    case "living":
                        binding.layoutNoData.ndImg.setImageResource(R.drawable.nd_living);
                        binding.layoutNoData.ndText.setText(String.format(getString(R.string.nd_mgdc),getString(R.string.living)));
                        break;
                    case "completed":

                        binding.layoutNoData.ndImg.setImageResource(R.drawable.nd_dead);
                        binding.layoutNoData.ndText.setText(String.format(getString(R.string.nd_mgdc),getString(R.string.completed)));
                        break;
                }

            } else {
                binding.layoutNoData.ndImg.setImageResource(R.drawable.nd_dead);
                binding.layoutNoData.ndText.setText(getString(R.string.nd_mgda));
            }
        } else {
            binding.layoutNoData.noData.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // The message code is an Event ordinal; events not listed here cause no reload.
        switch (Event.values()[messageEvent.getCode()]) {
            case WE_CHAT_LOGIN_SUCCESS:
            case MOBILE_LOGIN_SUCCESS:
            case login_out:
            case UPDATE_MY_CONTEST_LIST:
            case COMMIT_QUESTION_SUCCESS:
            case SYNCHRONIZED_SUCCESS:
                refresh();
                break;
        }
    }

    /**
     * Loads the first page, offset 0 with 100 items, and replaces the list on success. PRIVATE
     * sends the token and the status type; PUBLIC sends the token and categoryId as a string.
     */
    private void refresh() {
        RetrofitService phoneService;
        switch (possessive) {
            case PRIVATE:

                RetrofitCallbackListener<String, String> callback = new RetrofitCallbackListener<>((BaseActivity) getActivity(), new EasyCallback<String, String>() {

                    @Override
                    public void onSuccess(final Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        String result = response.body();
                        Gson gson = new Gson();
                        BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                        }.getType());
                        // Clearing and refilling keeps the list reference that the adapter holds.
                        contestList.clear();
                        contestList.addAll(resultObject.getData().getData());
                        adapter.notifyDataSetChanged();
                        // With a server count of 250 and 100 items loaded, load-more turns on.
                        // With a count of 80 and 80 items loaded, it turns off.
                        binding.swipeRefreshLayout.setLoadmoreEnable(contestList.size() < (resultObject.getData()).getCount());
                        // The next loadMore starts from here.
                        currentOffset = contestList.size();
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        // Hides the first-load overlay, stops the refresh indicator, then updates
                        // the empty-state view from the current list.
                        binding.layoutLoading.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.finishRefresh();
                        loadFinishedCall();
                    }
                }, null);
                phoneService = ((BaseActivity)getActivity()).getRetrofitService();
                phoneService.getMyContests(TokenUtils.token(getActivity()), 0, 100, type).enqueue(callback);
                break;
            case PUBLIC:
                RetrofitCallbackListener<String, String> callback2 = new RetrofitCallbackListener<>((BaseActivity) getActivity(), new EasyCallback<String, String>() {

                    @Override
                    public void onSuccess(final Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        String result = response.body();
                        Gson gson = new Gson();
                        BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                        }.getType());
                        contestList.clear();
                        contestList.addAll(resultObject.getData().getData());
                        adapter.notifyDataSetChanged();
                        binding.swipeRefreshLayout.setLoadmoreEnable(contestList.size() < resultObject.getData().getCount());
                        currentOffset = contestList.size();
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        binding.layoutLoading.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.finishRefresh();
                        loadFinishedCall();
                    }
                }, null);
                phoneService = ((BaseActivity)getActivity()).getRetrofitService();
                phoneService.getContests(TokenUtils.token(getActivity()), 0, 100, categoryId + "").enqueue(callback2);
                break;
        }
    }

    /**
     * Fetches the page at the given offset from the same endpoint as refresh and appends it.
     * Worked case: the offset is 100 and 100 of 250 come back, so the list grows to 200,
     * currentOffset becomes 200 and load-more stays on. A later page of 50 brings the list to 250
     * and turns load-more off.
     */
    private void loadMore(int offset) {
        RetrofitService phoneService;
        switch (possessive) {
            case PRIVATE:
                phoneService = ((BaseActivity)getActivity()).getRetrofitService();
                RetrofitCallbackListener<String, String> callback = new RetrofitCallbackListener<>((BaseActivity) getActivity(), new EasyCallback<String, String>() {

                    @Override
                    public void onSuccess(final Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        String result = response.body();
                        Gson gson = new Gson();
                        BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                        }.getType());
                        List<Contest> rankingList_ = resultObject.getData().getData();
                        contestList.addAll(rankingList_);
                        adapter.notifyDataSetChanged();
                        binding.swipeRefreshLayout.setLoadmoreEnable(contestList.size() < resultObject.getData().getCount());
                        currentOffset = contestList.size();
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        // Only the load-more indicator is stopped here; the loading overlay is
                        // left alone.
                        binding.swipeRefreshLayout.finishLoadmore();
                        loadFinishedCall();
                    }
                }, null);
                phoneService.getMyContests(TokenUtils.token(getActivity()), offset, 100, type).enqueue(callback);
                break;
            case PUBLIC:
                RetrofitCallbackListener<String, String> callback2 = new RetrofitCallbackListener<>((BaseActivity) getActivity(), new EasyCallback<String, String>() {

                    @Override
                    public void onSuccess(final Call<String> call, Response<String> response, SpecialCallback nextCallback) {

                        String result = response.body();
                        Gson gson = new Gson();
                        BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                        }.getType());
                        List<Contest> rankingList_ = resultObject.getData().getData();
                        contestList.addAll(rankingList_);
                        adapter.notifyDataSetChanged();
                        binding.swipeRefreshLayout.setLoadmoreEnable(contestList.size() < resultObject.getData().getCount());
                        currentOffset = contestList.size();
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        binding.swipeRefreshLayout.finishLoadmore();
                        loadFinishedCall();
                    }
                }, null);
                phoneService = ((BaseActivity)getActivity()).getRetrofitService();
                phoneService.getContests(TokenUtils.token(getActivity()), offset, 100, String.valueOf(categoryId)).enqueue(callback2);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The field is always created as an ArrayList, so this cast holds.
        outState.putParcelableArrayList("BUNDLE_KEY_CONTEST_LIST", (ArrayList<? extends Parcelable>) contestList);
        outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", currentOffset);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * PUBLIC lists the contests of one category; PRIVATE lists the user's own contests, filtered
     * by type.
     */
    public enum Possessive {
        PUBLIC, PRIVATE
    }
}
