/*
 * Lists the child categories of one category for a chosen sport. setContentView reads the category
 * id and sport index from the intent extras, maps the index to a LobbyType (football when the
 * index is too large), sets the title from the sport and calls load once. load sends the request
 * with the stored bearer token, replaces the shared dataList with the data list from BaseResp and
 * notifies the adapter.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.CategoryAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityCategoryListBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.Category;
import com.pelromex.deerwar.model.myenum.LobbyType;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryListActivity extends BaseActivityWithTitle {
    private final List<Category> dataList = new ArrayList<>();
    private CategoryAdapter adapter;
    /**
     * Built once at creation, so load always sends the token value stored at that moment.
     */
    private String token;
    /**
     * Holds a LobbyType rather than a number; its getUrlParam value is sent with the request.
     */
    private LobbyType sportId;
    private int categoryId;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityCategoryListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        binding.setTitle(this);
        token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        Bundle bundle = getIntent().getExtras();
        categoryId = bundle.getInt("BUNDLE_KEY_CATEGORY_ID");
        int sportIdInteger = bundle.getInt("BUNDLE_KEY_SPORT_ID");
        // Only the upper bound is checked: an index equal to or above the number of LobbyType
        // values falls back to football, and a missing key reads as 0, the first value.
        if (sportIdInteger < LobbyType.values().length) {
            sportId = LobbyType.values()[sportIdInteger];
        } else {
            sportId = LobbyType.football;
        }
        // A sport with no case here keeps the layout's default title.
        switch (sportId) {
            case football:
                binding.layoutTitle.titleName.setText(this.getString(R.string.soccer));
                break;
            case basketball:
                binding.layoutTitle.titleName.setText(this.getString(R.string.basketball));
                break;
            case electronicSports:
                binding.layoutTitle.titleName.setText(this.getString(R.string.esports));
                break;

        }
        adapter = new CategoryAdapter(this, dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A single request; this screen has no refresh or paging.
        load();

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

    private void load() {
        RetrofitService client = getRetrofitService();
        // The category id is sent twice, as the first and the third argument.
        client.getChildCategories(String.valueOf(categoryId), token, String.valueOf(categoryId), sportId.getUrlParam()).enqueue(new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                Gson gson = new Gson();
                // The whole body is parsed into BaseResp wrapping a list; the list is cleared only
                // after parsing succeeds.
                BaseResp<List<Category>> resultObject = gson.fromJson(result, new TypeToken<BaseResp<List<Category>>>() {
                }.getType());
                dataList.clear();
                dataList.addAll(resultObject.getData());
                adapter.notifyDataSetChanged();
            }
        }, null));
    }
}
