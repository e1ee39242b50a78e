/*
 * Profile screen: it inflates a data-bound layout, hands itself to the binding, and fills the
 * user, wealth, avatar and army fields through asynchronous presenter calls. initViews runs once
 * at creation and again whenever onEvent receives a login, logout, payment or refresh code. With a
 * stored user, the army request starts only inside the main-profile success callback, so it
 * follows the profile response. The army field is shared state: initArmyInfo writes it and
 * gotoArmy reads it. Most navigation handlers first call TokenUtils.onPreHttpRequest and return
 * without navigating when it reports true.
 */
package com.pelromex.deerwar.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.army.ArmyHallActivity;
import com.pelromex.deerwar.activity.my.AccountDetailsActivity;
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.activity.my.ArmyActivity;
import com.pelromex.deerwar.activity.my.CallbackActivity;
import com.pelromex.deerwar.activity.my.CustomerServiceActivity;
import com.pelromex.deerwar.activity.my.MoreActivity;
import com.pelromex.deerwar.activity.my.RuleActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentMyBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.presenter.AchievementPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MyFragment extends BaseFragment {

    private MyPresenter presenter;
    private UserPresenter userPresenter;
    private FragmentMyBinding binding;

    /**
     * Width ratio from DisplayParams, used to scale the 48-unit avatar size; a ratio of 1.5 gives
     * Math.round(72.0) = 72 for both width and height.
     */
    private float RATIO_WIDTH;
    /**
     * Null when no army has been loaded or the server returned none; written by initArmyInfo's
     * callbacks and read by gotoArmy.
     */
    private Army army;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);


        presenter = new MyPresenter(getActivity());
        userPresenter = new UserPresenter();


        binding.layoutTitle.titleBackLayout.setVisibility(View.GONE);
        binding.layoutTitle.titleName.setText(getString(R.string.my_title));
        // Must be set before initViews, because its no-user branch sizes the avatar with this
        // value at once.
        RATIO_WIDTH = DisplayParams.getInstance(getActivity()).getWidthRatio();
        initViews(binding);
        binding.setFragment(this);

        ((BaseActivity) getActivity()).setStatusBar(binding.statusBar);

        return binding.getRoot();
    }

    /**
     * Opens AchievementsActivity with the current user id. When no user is cached, it first
     * requests the profile and does the navigation in the callback's onEnd instead.
     */
    public void gotoModify(View view) {
        if (TokenUtils.onPreHttpRequest((BaseActivity) getActivity())) {
            return;
        }
        User user = presenter.getUser();
        if (user == null) {
            EasyCallback callback = new EasyCallback() {
                @Override
                public void onEnd(SpecialCallback nextCallback) {
                    // The user is read again after the profile request. If it is still null, a
                    // network-error toast is shown, but the activity still starts with an empty
                    // bundle.
                    User user = presenter.getUser();
                    if (user == null) {
                        MyLog.toast(getActivity(), getString(R.string.my_net_request_error));
                    }
                    Bundle bundle = new Bundle();
                    if (user != null) {
                        bundle.putString("BUNDLE_KEY_USER_ID", user.easyGetUserId());
                    }
                    ((BaseActivity) (getActivity())).startActivity(bundle, AchievementsActivity.class, -1);
                }
            };
            userPresenter.loadProfile(getActivity(), TokenUtils.userId(getActivity()), callback);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_USER_ID", user.easyGetUserId());
            ((BaseActivity) (getActivity())).startActivity(bundle, AchievementsActivity.class, -1);
        }
    }

    public void gotoAccountDetails(View view) {
        if (TokenUtils.onPreHttpRequest((BaseActivity) getActivity())) {
            return;
        }
        ((BaseActivity) (getActivity())).startActivity(null, AccountDetailsActivity.class, -1);
    }

    public void gotoRule(View view) {
        ((BaseActivity) (getActivity())).startActivity(null, RuleActivity.class, -1);
    }

    public void gotoCallback(View view) {
        if (TokenUtils.onPreHttpRequest((BaseActivity) getActivity())) {
            return;
        }
        Bundle bundle = new Bundle();
        // Marks which entry point opened the callback screen, using the FromWhere._2 constant.
        bundle.putSerializable("FROM_WHERE", CallbackActivity.FromWhere._2);
        ((BaseActivity) (getActivity())).startActivity(bundle, CallbackActivity.class, -1);
    }

    public void gotoContact(View view) {
        CustomerServiceActivity.startSelf((BaseActivity) getActivity());
    }

    public void gotoMore(View view) {
        ((BaseActivity) (getActivity())).startActivity(null, MoreActivity.class, -1);
    }

    public void gotoArmy(View view) {
        if (TokenUtils.onPreHttpRequest((BaseActivity) getActivity())) {
            return;
        }
        // A null army opens the army hall instead. Otherwise the loaded Army is passed serialised
        // under BUNDLE_KEY_ARMY to its own page.
        if (army == null) {
            ((BaseActivity) (getActivity())).startActivity(null, ArmyHallActivity.class, -1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_ARMY", army);
            ((BaseActivity) (getActivity())).startActivity(bundle, ArmyActivity.class, -1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.toast(getActivity(), Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            default:
                break;
        }
    }

    @Override
    protected void onEvent(MessageEvent event) {
        // The event code is used as an index into Event.values(), so it must be a valid ordinal;
        // an out-of-range code throws ArrayIndexOutOfBoundsException.
        switch (Event.values()[event.getCode()]) {
            // Each of these five events can change the user, wealth or army shown, so all of them
            // rebuild the screen.
            case MOBILE_LOGIN_SUCCESS:
            case WE_CHAT_LOGIN_SUCCESS:
            case update_my_fragment:
            case pay_success:
            case login_out:
                initViews(binding);
                break;
            default:
                break;
        }
    }

    /**
     * With a stored user, it requests the main profile, binds the parsed user, merges its avatar
     * URL into the stored user, sets the avatar, then loads the army. Without one, it shows the
     * default avatar and clears the wealth, user and army bindings. The wealth request below runs
     * in both cases.
     */
    private void initViews(FragmentMyBinding binding) {
        User user = presenter.getUser();
        if (user != null) {
            final AchievementPresenter achievementPresenter = new AchievementPresenter();
            achievementPresenter.loadMainProfile(getActivity(), new EasyCallback<String, String>() {
                @Override
                public void onSuccess(retrofit2.Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    JSONObject jsonObject = null;
                    try {
                        // A missing "data" key or malformed body throws JSONException. It is only
                        // printed, and the binding stays as it was.
                        jsonObject = new JSONObject(response.body());
                        Gson gson = new Gson();
                        User user = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<User>() {
                        }.getType());
                        binding.setUser(user);
                        if (user != null) {
                            // Only the avatar URL of the freshly loaded user is copied into the
                            // stored user, so the other stored fields keep their earlier values.
                            User oldUser = new MyPresenter(getActivity()).getUser();
                            if (oldUser != null) {
                                oldUser.setAvatarUrl(user.getAvatarUrl());
                                new MyPresenter(getActivity()).setUser(oldUser);
                            }
                            DrawableUtils.setImg(getActivity(), user.getAvatarUrl(), R.mipmap.my_da_user_default_avatar, binding.avatar, null, Math.round(48 * RATIO_WIDTH), Math.round(48 * RATIO_WIDTH));
                        } else {
                            // An empty URL with the default avatar resource, the same call the
                            // no-user branch uses.
                            DrawableUtils.setImg(getActivity(), "", R.mipmap.my_da_user_default_avatar, binding.avatar, null, Math.round(48 * RATIO_WIDTH), Math.round(48 * RATIO_WIDTH));
                            binding.setUserWealth(null);
                        }
                        // This runs only after the profile parsed without error, so a
                        // JSONException above skips the army refresh.
                        initArmyInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, user.easyGetUserId());
        } else {
            DrawableUtils.setImg(getActivity(), "", R.mipmap.my_da_user_default_avatar, binding.avatar, null, Math.round(48 * RATIO_WIDTH), Math.round(48 * RATIO_WIDTH));
            binding.setUserWealth(null);
            binding.setUser(null);
            binding.setArmy(null);
        }
        // The wealth request runs even when no user is stored. On success it binds the returned
        // wealth, replacing the null set in the no-user branch.
        EasyCallback<String, UserWealth> userWealthActivityCallback = new EasyCallback<String, UserWealth>() {
            @Override
            public void onSuccess(UserWealth userWealth) {
                binding.setUserWealth(userWealth);
            }
        };
        userPresenter.getUserWealth(getActivity(), userWealthActivityCallback);
    }

    /**
     * Re-reads the stored user. With one, it requests army info by user id, and the callbacks set
     * the army field, which onEnd pushes into the binding. Without one, it clears both
     * immediately.
     */
    private void initArmyInfo() {
        User user = presenter.getUser();

        EasyCallback<String, String> callback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.get("data").toString();
                    // A JSON null under "data" turns into the string "null" through toString,
                    // which clears the army. Any other value is parsed into an Army by Gson.
                    if (data.equals("null")) {
                        army = null;
                    } else {
                        Gson gson = new Gson();
                        army = gson.fromJson(data, new TypeToken<Army>() {
                        }.getType());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(retrofit2.Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                super.onIsNotSuccessful(call, response, nextCallback);
                // A non-successful response clears the army, so gotoArmy falls back to the army
                // hall.
                army = null;
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                super.onEnd(nextCallback);
                // Binds whatever army holds after onSuccess or onIsNotSuccessful. After a
                // JSONException in onSuccess, the previous value is bound again.
                binding.setArmy(army);
            }
        };
        if (user != null) {
            new UserPresenter().loadMyArmyInfo(getActivity(), String.valueOf(user.easyGetUserId()), callback);
        } else {
            army = null;
            binding.setArmy(null);
        }
    }
}
