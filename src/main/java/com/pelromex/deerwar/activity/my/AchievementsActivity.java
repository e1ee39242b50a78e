/*
 * Shows a user's achievement page: a header with profile details and ranks, an optional army card
 * and a list of contests. The user id comes from the intent extra BUNDLE_KEY_USER_ID. initActivity
 * reads it, sets up the settings button and the list, and then calls load. load makes five
 * requests through AchievementPresenter, and each one shows the loading dialog before it starts
 * and hides it in its own onEnd. Contests live in dataList, which the adapter shows and the
 * contest callback refills in place. A new intent reruns the whole setup, and an
 * update_my_fragment event reloads only the profile header, in both cases for the current intent's
 * user.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityAchievementsBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.AchievementPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AchievementsActivity extends BaseActivityWithTitle {
    /**
     * Final and handed to every MyGameAdapter that initView creates, so refilling it and notifying
     * the adapter updates the list without building a new adapter.
     */
    private final List<Contest> dataList = new ArrayList<>();
    private MyGameAdapter adapter;
    private ActivityAchievementsBinding binding;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_achievements);
        binding.setTitle(this);
        setTitleName();
        binding.titleLayout.titleContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.table_bg));
        initActivity(binding);
        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so analytics time the page under the class name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initActivity(ActivityAchievementsBinding bd) {

        // getExtras() must not be null here, so the activity has to be started with extras; a
        // missing user id string is allowed and yields null.
        String userId = getIntent().getExtras().getString("BUNDLE_KEY_USER_ID");
        User user = new MyPresenter(this).getUser();
        // Only the owner of the shown profile gets the settings button
        if (user != null) {
            // With no logged-in user or a null user id, the button keeps the layout's visibility
            // or whatever an earlier initActivity call set.
            if (userId != null && userId.equals(user.easyGetUserId())) {
                bd.titleLayout.settingsBtn.setVisibility(View.VISIBLE);
            } else if (userId != null) {
                bd.titleLayout.settingsBtn.setVisibility(View.GONE);
            }
        }
        // The listener is attached whatever the visibility and opens MyModifyActivity with no
        // extras.
        bd.titleLayout.settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startActivity(null, MyModifyActivity.class, -1);
            }
        });
        initView(bd);
        load(bd, userId);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // setIntent must come first: initActivity and onEvent read the user id from getIntent(),
        // so without it they would keep loading the previous user.
        setIntent(intent);
        initActivity(binding);
    }

    private void initView(ActivityAchievementsBinding bd) {
        // A new adapter is built on every call, but the divider is added only on the first one,
        // since each addItemDecoration call would stack another divider.
        boolean firstInit = adapter == null;
        adapter = new MyGameAdapter(this, dataList, 2, true, null);
        bd.recyclerView.setNestedScrollingEnabled(false);
        if (firstInit) {
            bd.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        bd.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bd.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // Message codes are treated as Event ordinals, so a code outside Event.values() throws
        // ArrayIndexOutOfBoundsException. Only update_my_fragment is handled; other events reach
        // only the superclass.
        Event event = Event.values()[messageEvent.getCode()];
        switch (event) {
            case update_my_fragment: {
                // Reloads the header of the user the screen was opened with.
                loadProfile(getIntent().getExtras().getString("BUNDLE_KEY_USER_ID"));
                break;
            }
        }
    }

    /**
     * Fills the header's nick name, avatar, user number and contest count from the data object of
     * the main profile reply. A JSONException leaves the header as it was, and onEnd hides the
     * dialog shown just before the call.
     */
    private void loadProfile(String userId) {
        AchievementPresenter presenter = new AchievementPresenter();
        showLoadingDialog();
        presenter.loadMainProfile(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String nickName = ((JSONObject) jsonObject.get("data")).get("nickName").toString();
                    String avatarUrl = ((JSONObject) jsonObject.get("data")).get("avatarUrl").toString();
                    String userNo = ((JSONObject) jsonObject.get("data")).get("userNo").toString();
                    // Read through its string form, so "participatedContestsCount":7 becomes 7.
                    int participatedContestsCount = Integer.valueOf(((JSONObject) jsonObject.get("data")).get("participatedContestsCount").toString());
                    binding.head.setNickName(nickName);
                    binding.head.setAvatarUrl(avatarUrl);
                    binding.head.setUserNo(userNo);
                    binding.head.setParticipatedContestsCount(participatedContestsCount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }
        }, userId);
    }

    /**
     * Starts the profile request and then four more without waiting for any reply, so each header
     * field and the list fill in as their own replies are handled.
     */
    private void load(ActivityAchievementsBinding bd, String userId) {
        AchievementPresenter presenter = new AchievementPresenter();
        loadProfile(userId);
        showLoadingDialog();
        presenter.loadUserRank(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Overall rank is stored as the string form of data.rank, as is the weekly
                    // rank below.
                    String wholeRank = ((JSONObject) jsonObject.get("data")).get("rank").toString();
                    bd.head.setRankWhole(wholeRank);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }
        }, userId);

        showLoadingDialog();
        presenter.loadUserRankWeekly(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String weekRank = ((JSONObject) jsonObject.get("data")).get("rank").toString();
                    bd.head.setRankWeekly(weekRank);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }
        }, userId);

        showLoadingDialog();
        presenter.loadUserArmy(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new GsonBuilder().create();
                    // Gson maps the data object to Army. The card and its title become visible
                    // only when that result is non-null; otherwise they keep their layout
                    // visibility.
                    Army army = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<Army>() {
                    }.getType());
                    if (army != null) {
                        bd.setArmy(army);
                        bd.armyTitle.setVisibility(View.VISIBLE);
                        bd.army.setVisibility(View.VISIBLE);
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                Bundle bundle = new Bundle();
                                // The army goes in as a Serializable extra under BUNDLE_KEY_ARMY
                                // for ArmyActivity to read.
                                bundle.putSerializable("BUNDLE_KEY_ARMY", army);
                                startActivity(bundle, ArmyActivity.class, -1);
                            }
                        };
                        bd.army.setOnClickListener(onClickListener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }
        }, userId);

        showLoadingDialog();
        presenter.loadUserContestList(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
                    List<Contest> contestList = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<ArrayList<Contest>>() {
                            }.getType());
                    // Clearing first makes a reload replace the old contests. A null result leaves
                    // the list empty, and notifyDataSetChanged runs in both cases.
                    dataList.clear();
                    if (contestList != null) {
                        dataList.addAll(contestList);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }
        }, userId);
    }
}
