/*
 * Shows one list of goods in a grid with pull-to-refresh and load-more, for the commodity type
 * given in its arguments: type 0 requests "diamond" goods in two columns, type 2 requests "medal"
 * goods in three. refresh fetches the first 100 items and replaces the list, while loadMore
 * fetches 100 from currentOffset and appends them. Both turn load-more on only while the list is
 * shorter than the total count the server reports. The list and offset survive instance-state
 * changes, and the parent pager calls refresh(false) when this page is selected.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.util.DisplayParams;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.CommodityAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentCommodityChildBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Response;

public class CommodityFragmentChild extends BaseFragment
{
    private CommodityAdapter adapter;
    private FragmentCommodityChildBinding binding;
    /**
     * Shared with the adapter, so it is changed in place with clear and addAll rather than
     * replaced; this keeps the adapter pointed at the same list.
     */
    private final List<Good> goodList = new ArrayList<>();
    private String typeForUrl;
    private String token;

    /**
     * Number of goods already loaded, used as the offset of the next load-more request.
     */
    private int currentOffset = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        goodList.clear();
        // Restores the goods and offset written by onSaveInstanceState before the adapter is
        // created over the list.
        if (savedInstanceState != null)
        {
            ArrayList<Good> goods = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_GOOD_LIST");
            if(goods != null)
            {
                goodList.addAll(goods);
            }
            currentOffset = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET");
        }

        int type = getArguments().getInt("BUNDLE_KEY_COMMODITY_TYPE");
        // Any type other than 0 or 2 leaves typeForUrl null, so refresh only ends the spinner and
        // sends no request.
        if (type == 0)
        {
            typeForUrl = "diamond";
        }
        else if (type == 2)
        {
            typeForUrl = "medal";
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_child, null, false);
        String authToken = Saver.getInstance().readString(getActivity(), "X-DEERWAR-TOKEN", "");
        // The stored token is read from Saver under X-DEERWAR-TOKEN and sent as a Bearer value;
        // when nothing is stored, the default "" leaves just "Bearer ".
        token = "Bearer " + authToken;

        adapter = new CommodityAdapter(getActivity(), goodList, type);
        // A forced refresh reloads even when restored goods are already present.
        refresh(true);

        RecyclerView.LayoutManager layoutManager;
        if (type == 0)
        {
            layoutManager = new GridLayoutManager(getActivity(), 2);
        }
        else if(type == 2)
        {
            layoutManager = new GridLayoutManager(getActivity(), 3);
        }
        else
        {
            layoutManager = new GridLayoutManager(getActivity(), 3);
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Side padding is 18 scaled by the screen width ratio.
        int padding = Math.round(DisplayParams.getInstance(getActivity()).getWidthRatio() * 18);
        binding.recyclerView.setPadding(padding,0,padding,0);
        // Load-more starts disabled; only a response reporting more goods than are loaded enables
        // it.
        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refresh(true);
            }

            @Override
            public void onLoading()
            {
                loadMore(currentOffset, typeForUrl);
            }

            @Override
            public void onRefreshPulStateChange(float percent, int state)
            {

            }

            @Override
            public void onLoadmorePullStateChange(float percent, int state)
            {

            }
        });
        return binding.getRoot();
    }

    /**
     * Set on the first successful response. Together with an empty adapter, it decides whether a
     * non-forced refresh still needs to load.
     */
    private boolean loadSuccess = false;

    public void refresh(boolean force)
    {
        if (typeForUrl == null || typeForUrl.isEmpty())
        {
            binding.swipeRefreshLayout.finishRefresh();
            return;
        }

        // Because && binds tighter than ||, a request goes out when forced, when no adapter is
        // set, or when the adapter is empty and no load has succeeded; otherwise the spinner is
        // simply finished.
        if (binding.recyclerView.getAdapter() == null
                || binding.recyclerView.getAdapter().getItemCount() <= 0 && !loadSuccess
                || force)
        {
            RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
            RetrofitCallbackListener<String, String> retrofitCallbackListener = new RetrofitCallbackListener<String, String>((BaseActivity) getActivity(), new EasyCallback<String, String>()
            {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback)
                {
                    try
                    {
                        loadSuccess = true;
                        String body = response.body();
                        Gson gson = new GsonBuilder().create();
                        JSONObject mJsonObject = new JSONObject(new JSONTokener(body));
                        // Response shape read here: data.count is the total number of goods, and
                        // data.goods is an array that Gson turns into Good objects.
                        int count = (int) (((JSONObject) mJsonObject.get("data")).get("count"));
                        String goods = ((JSONObject) mJsonObject.get("data")).get("goods").toString();
                        List<Good> temp = gson.fromJson(goods, new TypeToken<List<Good>>()
                        {
                        }.getType());
                        goodList.clear();
                        goodList.addAll(temp);
                        adapter.notifyDataSetChanged();

                        // Example: with count 250, the first 100 goods enable load-more and set
                        // the offset to 100; the next page brings 200, and the third brings 250,
                        // at which point load-more is disabled.
                        binding.swipeRefreshLayout.setLoadmoreEnable(goodList.size() < count);
                        currentOffset = goodList.size();
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onEnd(SpecialCallback specialCallback)
                {
                    // Stops the pull-to-refresh indicator once the request ends, whatever the
                    // parsing did.
                    binding.swipeRefreshLayout.finishRefresh();
                }
            }, null);

            phoneService.getGood(typeForUrl, token, 0, 100).enqueue(retrofitCallbackListener);
        }
        else
        {
            binding.swipeRefreshLayout.finishRefresh();
        }
    }

    private void loadMore(int offset, String type)
    {
        // Load-more is enabled only by a successful response, and refresh sends requests only when
        // typeForUrl is set, so type is non-null by the time this runs.
        if(type.isEmpty())
        {
            binding.swipeRefreshLayout.finishLoadmore();
            return;
        }

        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
        RetrofitCallbackListener<String, String> retrofitCallbackListener = new RetrofitCallbackListener<String, String>((BaseActivity) getActivity(), new EasyCallback<String, String>()
        {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback)
            {
                try
                {
                    String body = response.body();
                    Gson gson = new Gson();
                    JSONObject mJsonObject = new JSONObject(new JSONTokener(body));
                    int count = (int) (((JSONObject) mJsonObject.get("data")).get("count"));
                    String goods = ((JSONObject) mJsonObject.get("data")).get("goods").toString();
                    List<Good> temp = gson.fromJson(goods, new TypeToken<List<Good>>()
                    {
                    }.getType());
                    // Appends rather than replaces; currentOffset then advances to the new list
                    // size.
                    goodList.addAll(temp);
                    adapter.notifyDataSetChanged();

                    binding.swipeRefreshLayout.setLoadmoreEnable(goodList.size() < count);
                    currentOffset = goodList.size();

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback specialCallback)
            {

                // Stops the load-more indicator when the request ends.
                binding.swipeRefreshLayout.finishLoadmore();
            }
        }, null);
        phoneService.getGood(type, token, offset, 100).enqueue(retrofitCallbackListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The cast holds because goodList is created as an ArrayList.
        outState.putParcelableArrayList("BUNDLE_KEY_GOOD_LIST", (ArrayList<? extends Parcelable>) goodList);
        outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", currentOffset);
    }
}
