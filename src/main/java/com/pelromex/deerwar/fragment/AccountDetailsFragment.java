/*
 * Shows a paged list in a RecyclerView with pull-to-refresh and load-more. The requests come from
 * a Network and the response parsing from a Parser, both set from outside. onCreateView reads the
 * arguments bundle, or the saved copy after recreation, starts a refresh and picks the adapter by
 * request type. The two Retrofit callbacks then fill dataList through the Parser and write the
 * loaded row count into that same bundle as the offset, which Network receives on its next call.
 * On a fresh start setNetwork and setParser must run before the view is created, because
 * onCreateView calls network at once; after recreation both are read back from saved state.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.AccountDetailsAdapter;
import com.pelromex.deerwar.adapter.OrderAdapter;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentCommodityChildBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetailsFragment<T extends Parcelable> extends BaseFragment {

    /**
     * The adapter holds this same list, so it is changed in place and never replaced: a refresh
     * swaps its contents and a load-more appends to them.
     */
    private final List<T> dataList = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /**
     * One callback object per kind is reused, so each response runs the same handler, which works
     * on this fragment's list, adapter and bundle.
     */
    private final Callback callbackRefresh = new HttpCallbackRefresh();
    private final Callback callbackLoadMore = new HttpCallbackLoadMore();

    private Network network;
    private Parser parser;
    private FragmentCommodityChildBinding binding;
    /**
     * Request parameters shared with Network; the callbacks store the loaded row count under
     * BUNDLE_KEY_DATA_OFFSET here, so the next loadMore can read where to continue.
     */
    private Bundle bundle;

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setParser(Parser parser) {
        this.parser = parser;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The fragment object can outlive its view, so the list is emptied first; otherwise
        // restored rows would be added on top of old ones.
        dataList.clear();
        bundle = getArguments();
        if(savedInstanceState != null) {
            // After recreation the saved bundle replaces the arguments, and the saved offset and
            // request type are written back into it so Network sees the same values as before.
            bundle = savedInstanceState.getBundle("BUNDLE_KEY_BUNDLE");
            bundle.putInt("BUNDLE_KEY_DATA_OFFSET", savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET"));
            bundle.putInt("BUNDLE_KEY_REQUEST_TYPE", savedInstanceState.getInt("BUNDLE_KEY_REQUEST_TYPE"));
            List<T> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_DATA_LIST");
            if(list != null){
                dataList.addAll(list);
            }
            network = (Network) savedInstanceState.getParcelable("BUNDLE_KEY_NETWORK");
            parser = (Parser) savedInstanceState.getParcelable("BUNDLE_KEY_PARSER");
        }
        // Type 0 selects AccountDetailsAdapter below and any other value selects OrderAdapter; it
        // is final so the refresh listener can capture it.
        final int requestType = bundle.getInt("BUNDLE_KEY_REQUEST_TYPE");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_child, null, false);
        // The request starts before the adapter is assigned; Retrofit delivers the callback on the
        // main thread after this method returns, by which time the adapter is set.
        network.refresh(requestType, bundle, callbackRefresh);

        if(requestType == 0){
            adapter = new AccountDetailsAdapter(getActivity(), dataList);
        }else{
            adapter = new OrderAdapter(getActivity(), dataList);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // Load-more stays off until a response shows that the server holds more rows than are
        // loaded.
        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefreshPulStateChange(float percent, int state) {

            }

            @Override
            public void onLoadmorePullStateChange(float percent, int state) {

            }

            @Override
            public void onRefresh() {
                network.refresh(requestType, bundle, callbackRefresh);
            }

            @Override
            public void onLoading() {
                network.loadMore(requestType, bundle, callbackLoadMore);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Skipped when no bundle was read in onCreateView; the list and helpers are still saved.
        if(bundle != null) {
            outState.putParcelable("BUNDLE_KEY_BUNDLE", bundle);
            outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", bundle.getInt("BUNDLE_KEY_DATA_OFFSET"));
            outState.putInt("BUNDLE_KEY_REQUEST_TYPE", bundle.getInt("BUNDLE_KEY_REQUEST_TYPE"));
        }
        // The cast works because dataList is created as an ArrayList. Network and Parser are cast
        // to Parcelable, so the objects passed to the setters must implement it.
        outState.putParcelableArrayList("BUNDLE_KEY_DATA_LIST", (ArrayList<? extends Parcelable>) dataList);
        outState.putParcelable("BUNDLE_KEY_NETWORK", (Parcelable) network);
        outState.putParcelable("BUNDLE_KEY_PARSER", (Parcelable) parser);
    }

    /**
     * Example: a body with count 45 and 20 rows replaces the list with those 20, turns load-more
     * on (20 < 45) and stores offset 20.
     */
    private class HttpCallbackRefresh implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            if(response.isSuccessful()) {
                String result = response.body();
                int count = parser.getCount(result);
                List<T> tempList = parser.string2List(result);
                dataList.clear();
                dataList.addAll(tempList);
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setLoadmoreEnable(dataList.size() < count);
                bundle.putInt("BUNDLE_KEY_DATA_OFFSET", dataList.size());
            }
            // The indicator is stopped on success and on an HTTP error; onFailure stops it when
            // the call itself fails.
            binding.swipeRefreshLayout.finishRefresh();
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            binding.swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Example: with 20 rows shown, a page of 20 and count 45, the list grows to 40, load-more
     * stays on and the offset becomes 40; a last page of 5 brings it to 45 and turns load-more
     * off.
     */
    private class HttpCallbackLoadMore implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // When getActivity() is null the response is dropped without touching the view,
            // including the load-more indicator.
            if(getActivity() != null && response.isSuccessful()) {
                String result = response.body();
                int count = parser.getCount(result);
                List<T> tempList = parser.string2List(result);
                dataList.addAll(tempList);
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.finishLoadmore();
                binding.swipeRefreshLayout.setLoadmoreEnable(dataList.size() < count);
                bundle.putInt("BUNDLE_KEY_DATA_OFFSET", dataList.size());
            } else if(getActivity() != null) {
                binding.swipeRefreshLayout.finishLoadmore();
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            if(getActivity() != null) {
                binding.swipeRefreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * Supplies the requests; it gets the shared bundle to read the type and offset and must send
     * its response to the given callback.
     */
    public interface Network{
        void refresh(final int requestType, Bundle bundle, Callback callback);

        void loadMore(final int requestType, Bundle bundle, Callback callback);
    }

    /**
     * Turns a response body into rows plus the server's total; the total alone decides whether
     * load-more is enabled.
     */
    public interface Parser{
        List string2List(String result);

        int getCount(String result);
    }

}
