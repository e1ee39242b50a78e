/*
 * Shows one ranking list, full or weekly as set by the BUNDLE_KEY_RANKING_TYPE argument, in a
 * RecyclerView with pull-to-refresh and paged load-more, plus a header for the signed-in user.
 * refreshFragment reads the stored user and token and fetches that user's ranking for the header.
 * refresh fetches the first page of 100 rows and replaces the list, and loadMore appends the page
 * at currentOffset. rankingList is shared with RankingAdapter, so each change to it is followed by
 * notifyDataSetChanged, and after each successful load currentOffset equals the number of loaded
 * rows.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.squareup.picasso.Picasso;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.RankingAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentRankingChildBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.BaseRespData;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RankingFragmentChild extends BaseFragment {

    private FragmentRankingChildBinding binding;
    /**
     * Passed to RankingAdapter and only changed in place, never reassigned, so the adapter keeps
     * seeing the same list.
     */
    private final List<Ranking> rankingList = new ArrayList<>();
    /**
     * Number of rows loaded so far, used as the offset of the next load-more page.
     */
    private int currentOffset = 0;
    private RankingAdapter adapter;
    private String rankingType;
    /**
     * Assigned in refreshFragment only when a user is stored; refresh and loadMore send whatever
     * value it holds.
     */
    private String token;
    /**
     * Screen width ratio from DisplayParams, used to scale the 30-unit avatar size; a ratio of 1.5
     * gives a 45 by 45 avatar.
     */
    private float RATIO_WIDTH;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Cleared first because the list field outlives the view; a restored state then refills it
        // before the adapter is created.
        rankingList.clear();
        RATIO_WIDTH = DisplayParams.getInstance(getContext()).getWidthRatio();

        if (savedInstanceState != null) {
            List<Ranking> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_RANKING_LIST");
            if (list != null) {
                rankingList.addAll(list);
            }
            currentOffset = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET");
        }

        rankingType = getArguments().getString("BUNDLE_KEY_RANKING_TYPE");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_child, null, false);

        adapter = new RankingAdapter(getActivity(), null, rankingList, getActivity().getClass().getName(), 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Picasso requests tagged with the adapter's class name are paused while the list scrolls
        // and resumed once it goes idle.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Picasso picasso = Picasso.with(getActivity());
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    picasso.resumeTag(adapter.getClass().toString());
                } else {
                    picasso.pauseTag(adapter.getClass().toString());
                }
            }
        });
        // Load-more stays off until a refresh or load-more response reports a total count larger
        // than the rows loaded.
        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoading() {
                loadMore(currentOffset);
            }

            @Override
            public void onRefreshPulStateChange(float v, int i) {

            }

            @Override
            public void onLoadmorePullStateChange(float v, int i) {

            }
        });

        // refreshFragment reads the token that refresh sends.
        refreshFragment();
        // token is assigned synchronously inside refreshFragment before its own request is queued,
        // so calling that first gives refresh the token; with no stored user, token is never set.
        refresh();
        return binding.getRoot();
    }

    /**
     * Called from each request's onEnd, so the empty placeholder appears whenever no rows are
     * loaded once a refresh or load-more ends.
     */
    private void loadFinishedCall() {
        if (rankingList != null && rankingList.size() > 0) {
            binding.layoutNoData.noData.setVisibility(View.GONE);
        } else {
            binding.layoutNoData.noData.setVisibility(View.VISIBLE);
            binding.layoutNoData.ndImg.setImageResource(2130903103);
            binding.layoutNoData.ndText.setText(getString(2131165382));
        }
    }

    private void refreshFragment() {
        final MyPresenter myPresenter = new MyPresenter(getActivity());
        final User user = myPresenter.getUser();
        if (user != null) {
            binding.setUser(user);

            DrawableUtils.setImg(getActivity(), user.getAvatarUrl(), 2130903069, binding.avatar, null,
                    Math.round(RATIO_WIDTH * 30), Math.round(RATIO_WIDTH * 30));

            // The default is an empty string, so with no saved token the header value is just
            // "Bearer ".
            token = "Bearer " + Saver.getInstance().readString(getActivity(), "X-DEERWAR-TOKEN", "");

            RetrofitCallbackListener callback = new RetrofitCallbackListener<String, String>((BaseActivity) getActivity(), new EasyCallback<String, String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            String result = response.body();
                            Gson gson = new Gson();
                            BaseResp<com.pelromex.deerwar.model.entity.Ranking> baseResp = gson.fromJson(result, new TypeToken<BaseResp<com.pelromex.deerwar.model.entity.Ranking>>() {
                            }.getType());

                            binding.foot.setVisibility(View.VISIBLE);
                            binding.setRanking(baseResp.getData());
                        }
                    }, null
            );
            RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
            // This overload takes the user id; on success the foot view is shown and bound to the
            // parsed Ranking.
            phoneService.getRankingWeekly(String.valueOf(user.getUserId()), token, rankingType).enqueue(callback);
        }
    }

    /**
     * Replaces the list with the first page, requested at offset 0 with size 100. With a total
     * count of 250, 100 rows are loaded, 100 < 250 enables load-more, and currentOffset becomes
     * 100.
     */
    private void refresh() {
        RetrofitCallbackListener callback = new RetrofitCallbackListener<String, String>((BaseActivity) getActivity(), new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        String result = response.body();
                        Gson gson = new Gson();
                        BaseResp<BaseRespData<Ranking>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<BaseRespData<Ranking>>>() {
                        }.getType());

                        rankingList.clear();
                        rankingList.addAll(resultObject.getData().getRankList());
                        adapter.notifyDataSetChanged();
                        binding.swipeRefreshLayout.setLoadmoreEnable(rankingList.size() < resultObject.getData().getCount());
                        currentOffset = rankingList.size();
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        binding.swipeRefreshLayout.finishRefresh();
                        loadFinishedCall();
                    }
                }, null
        );
        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
        phoneService.getRankingWeekly(token, 0, 100, rankingType).enqueue(callback);
    }

    /**
     * Appends the page that starts at offset. Continuing the 250-row example, offset 100 brings
     * the list to 200 and keeps load-more on; offset 200 brings it to 250, and since 250 < 250 is
     * false, load-more turns off.
     */
    private void loadMore(int offset) {
        RetrofitCallbackListener callback = new RetrofitCallbackListener<String, String>((BaseActivity) getActivity(), new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        String result = response.body();
                        Gson gson = new Gson();
                        BaseResp<BaseRespData<Ranking>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<BaseRespData<Ranking>>>() {
                        }.getType());

                        List<Ranking> newRankings = resultObject.getData().getRankList();
                        rankingList.addAll(newRankings);
                        adapter.notifyDataSetChanged();

                        binding.swipeRefreshLayout.setLoadmoreEnable(rankingList.size() < resultObject.getData().getCount());
                        currentOffset = rankingList.size();
                    }

                    @Override
                    public void onEnd(SpecialCallback nextCallback) {
                        binding.swipeRefreshLayout.finishLoadmore();
                        loadFinishedCall();
                    }
                }, null
        );
        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
        phoneService.getRankingWeekly(token, offset, 100, rankingType).enqueue(callback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast holds because rankingList is created as an ArrayList; onCreateView reads the
        // list and the offset back from these keys.
        outState.putParcelableArrayList("BUNDLE_KEY_RANKING_LIST", (ArrayList<? extends Parcelable>) rankingList);
        outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", currentOffset);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);

        Event event = Event.values()[messageEvent.getCode()];
        switch (event) {
            // After either login only the header is reloaded through refreshFragment; the ranking
            // list is not fetched again.
            case MOBILE_LOGIN_SUCCESS:
            case WE_CHAT_LOGIN_SUCCESS:
                refreshFragment();
                break;
            case login_out:
                // Logout clears the header bindings but leaves the loaded rows in place.
                binding.setRanking(null);
                binding.setUser(null);
                break;
            case update_my_fragment:
                // Rebinds the stored user without any new request.
                MyPresenter myPresenter = new MyPresenter(getActivity());
                User user = myPresenter.getUser();
                binding.setUser(user);
                break;
        }
    }

}
