/*
 * Shows the "coin" goods in a two-column grid on the middle pager page, using adapter type 1 and
 * no pagination. refresh requests up to 100 items from offset 0 and replaces the list. The list is
 * saved in instance state and restored on recreation, and a pay_success event forces a reload.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.CommodityAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentCommodityDiamondBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Good;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Response;

public class CommodityFragmentProp extends BaseFragment
{
    /**
     * Not final because a restored bundle replaces it; the adapter is created afterwards, so it
     * wraps whichever list is current.
     */
    private List<Good> goodList = new ArrayList<>();
    private CommodityAdapter adapter;
    private FragmentCommodityDiamondBinding binding;
    private String token;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        goodList.clear();
        if (savedInstanceState != null)
        {
            goodList = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_GOOD_LIST");
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_diamond, null, false);
        String authToken = Saver.getInstance().readString(getActivity(), "X-DEERWAR-TOKEN", "");
        token = "Bearer " + authToken;

        adapter = new CommodityAdapter(getActivity(), goodList, 1);

        binding.recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);


        // Loads on every view creation, even when goods were restored from saved state.
        refresh(true);

        return binding.getRoot();
    }

    /**
     * Set on the first successful response; it keeps a non-forced refresh from reloading an empty
     * result again.
     */
    private boolean loadSuccess = false;

    public void refresh(boolean force)
    {
        // Same rule as the child page: load when forced, when no adapter is set, or when the list
        // is empty with no success yet; otherwise nothing happens, since this page has no refresh
        // indicator to finish.
        if (binding.recyclerView.getAdapter() == null
                || binding.recyclerView.getAdapter().getItemCount() <= 0 && !loadSuccess
                || force)
        {
            RetrofitCallbackListener<String, String> retrofitCallbackListener = new RetrofitCallbackListener<String, String>((BaseActivity) getActivity(), new EasyCallback<String, String>()
            {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback)
                {
                    try
                    {
                        loadSuccess = true;
                        String body = response.body();
                        Gson gson = new Gson();
                        JSONObject mJsonObject = new JSONObject(new JSONTokener(body));
                        // Only data.goods is read; the total count is not needed because this page
                        // never loads more.
                        String goods = ((JSONObject) mJsonObject.get("data")).get("goods").toString();
                        List<Good> temp = gson.fromJson(goods, new TypeToken<List<Good>>()
                        {
                        }.getType());

                        goodList.clear();
                        goodList.addAll(temp);
                        adapter.notifyDataSetChanged();

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }, null);
            RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
            phoneService.getGood("coin", token, 0, 100).enqueue(retrofitCallbackListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putParcelableArrayList("BUNDLE_KEY_GOOD_LIST", (ArrayList<? extends Parcelable>) goodList);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent)
    {
        // Base handling runs first; then a pay_success event forces the coin goods to reload.
        super.onEvent(messageEvent);
        switch (Event.values()[messageEvent.getCode()])
        {
            case pay_success:
                refresh(true);
                break;
        }
    }
}
