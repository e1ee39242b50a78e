/*
 * Shows one army's page. The army comes from the launch extras, and the screen then asks the
 * server which army the signed-in user belongs to. Once that lookup ends, or at once when nobody
 * is signed in, loadArmyInfo compares the two armies by id. It uses the result to pick the header
 * buttons, the manage-or-exit action and the set of tabs. The captain flag, set there, is what
 * later decides whether manage() opens the management screen or sends a quit request.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityArmyBinding;
import com.pelromex.deerwar.fragment.ArmyFragment;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.ArmyHallPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ArmyActivity extends BaseActivityWithTitle {
    private ActivityArmyBinding binding;
    private Army army;
    private Army myArmy;
    /**
     * Integer.MIN_VALUE means loadArmyInfo has not run yet, so manage() ignores taps. After it
     * runs the value is 1 for a captain and 0 otherwise.
     */
    private int captain = Integer.MIN_VALUE;
    private FragmentPagerAdapter adapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_army);
        binding.setTitle(this);

        initActivity(binding);
    }

    /**
     * Runs on creation and again for each new intent, so it must rebuild everything from the
     * current intent's extras. myArmy is filled before loadArmyInfo runs, and the tab layout
     * depends on it.
     */
    private void initActivity(final ActivityArmyBinding binding) {
        army = (Army) getIntent().getExtras().getSerializable("BUNDLE_KEY_ARMY");

        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onEnd(SpecialCallback nextCallback) {
                loadArmyInfo(army);
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                try {
                    // A JSON null under "data" comes back as the text "null", which means the user
                    // has no army and myArmy is left untouched.
                    String data = new JSONObject(result).get("data").toString();
                    if (!"null".equals(data)) {
                        Gson gson = new Gson();
                        myArmy = gson.fromJson(data, new TypeToken<Army>() {
                        }.getType());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        User user = new MyPresenter(this).getUser();
        // Without a signed-in user there is nothing to look up, so the page is built directly with
        // myArmy unset.
        if (user != null)
            new UserPresenter().loadMyArmyInfo(this, String.valueOf(user.easyGetUserId()), easyCallback);
        else loadArmyInfo(army);

        setStatusBar(binding.statusBar);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replaces the stored intent so that initActivity reads the new army's extras instead of
        // the ones from the first launch.
        setIntent(intent);

        initActivity(binding);
    }

    /**
     * Compares by army id, not by object identity, because the two Army objects come from
     * different sources. Either one being null yields false.
     */
    private boolean isMyArmy(Army army, Army myArmy) {
        return myArmy != null && army != null && army.easyGetArmyId().equals(myArmy.easyGetArmyId());
    }

    /**
     * Builds up to three pages from indexes 0 to 2, and each page gets its index as
     * BUNDLE_KEY_URL. Index 1 is kept only for the user's own army. Example: a foreign army yields
     * pages with URL 0 and 2, titled news and team.
     */
    private void initChild(Army curArmy) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            if (i != 1 || isMyArmy(curArmy, myArmy)) {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_URL", i);
                bundle.putParcelable("BUNDLE_KEY_ARMY", curArmy);
                // Looks up a fragment already registered for this pager id and position so that an
                // existing one is reused instead of being created twice. A reused fragment keeps
                // its old arguments.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(makeFragmentName(binding.viewPager.getId(), i));
                if (fragment == null) {
                    fragment = new ArmyFragment<>();
                    fragment.setArguments(bundle);
                }

                fragments.add(fragment);
            }
        }

        List<String> titleArray = new ArrayList<>();
        titleArray.add(getString(R.string.news));
        if (isMyArmy(army, myArmy)) titleArray.add(getString(R.string.my_army));
        titleArray.add(getString(R.string.team));

        if (adapter == null)
            adapter = new TabAdapter(getSupportFragmentManager(), titleArray, fragments);

        binding.viewPager.setAdapter(adapter);
        // A limit of 3 covers every page this pager can hold, so none is destroyed while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.indicator.setViewPager(binding.viewPager);
    }

    /**
     * Updates only the in-memory army and rebinds the header. Nothing is sent to the server here.
     */
    public void setDescription(String description) {
        army.setDescription(description);
        binding.setArmy(army);
    }

    private void loadArmyInfo(final Army army) {
        if (isMyArmy(army, myArmy)) {
            binding.header.layoutButtonIsMyArmy.setVisibility(View.VISIBLE);
            binding.header.layoutButtonIsNotMyArmy.setVisibility(View.GONE);
        } else {
            binding.header.layoutButtonIsMyArmy.setVisibility(View.GONE);
            binding.header.layoutButtonIsNotMyArmy.setVisibility(View.VISIBLE);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Applying is skipped when the army is full or a request is already pending,
                    // so repeated taps send nothing.
                    if (army.isFull() || army.isHasAlreadyApplied()) return;

                    EasyCallback easyCallback =new EasyCallback() {
                        @Override
                        public void onSuccess(Call call, Response response, SpecialCallback nextCallback) {
                            // Marks the army as applied locally and rebinds, so the header
                            // reflects the pending application without reloading the army.
                            army.setHasAlreadyApplied(true);
                            binding.setArmy(army);
                        }
                    };

                    new ArmyHallPresenter().applyToJoinArmy(ArmyActivity.this, easyCallback, army.easyGetArmyId());
                }
            };
            binding.header.layoutButtonIsNotMyArmy.setOnClickListener(onClickListener);
        }

        if (army.isCaptain()) {
            binding.header.manage.setText(getString(R.string.guanli));
            // The value stored here decides the branch taken later in manage(), while the button
            // text tells the user which action it is.
            captain = 1;
        } else {
            binding.header.manage.setText(getString(R.string.exit));
            captain = 0;
        }

        binding.setArmy(army);
        binding.layoutTitle.titleName.setText(army.getArmyName());
        initChild(army);
    }

    public void manage(View view) {
        if (captain == Integer.MIN_VALUE) return;

        if (captain == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_ARMY", army);
            // A captain opens the management screen, which receives this army through the same
            // extras key.
            startActivity(bundle, ArmyManageActivity.class, -1);
        } else if (captain == 0) {
            RetrofitCallbackListener callback = new RetrofitCallbackListener<String, String>(this, new EasyCallback<String, String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    MyLog.toast(ArmyActivity.this, getString(R.string.quit_army_success));
                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    try {
                        // Failed responses carry a JSON error body, and its "message" field is
                        // shown to the user as is.
                        String errorJSON = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorJSON);
                        MyLog.toast(ArmyActivity.this, jsonObject.get("message").toString());
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                    MyLog.toast(ArmyActivity.this, ArmyActivity.this.getString(R.string.network_error));
                }
            }, null);

            // The stored token is sent as a Bearer credential. If none is saved, the header is
            // just "Bearer ".
            String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
            RetrofitService phoneService = getRetrofitService();
            User user = new MyPresenter(this).getUser();
            phoneService.quitArmy(army.easyGetArmyId(), user.easyGetUserId(), token, true).enqueue(callback);
        }
    }
}
