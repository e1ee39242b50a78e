/*
 * Shows the signed-in user's profile for editing and keeps the stored User, the bound layout and
 * other screens in step. setContentView binds the User from MyPresenter, draws the avatar and
 * wires each row to a child screen, some of them launched with a RequestCode ordinal.
 * onActivityResult maps the returned request and result codes back to those enums, writes the
 * changed field into the User, saves it through the presenter and rebinds it. Avatar changes take
 * their own path: the picked image is uploaded, then the main profile is reloaded to pick up the
 * new avatar URL. Each non-avatar result, handled or not, ends with an update_my_fragment post on
 * EventBus.
 */
package com.pelromex.deerwar.activity.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.mall.CityListActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityMyModifyBinding;
import com.pelromex.deerwar.model.biz.PictureUpload;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.City;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.User;
import com.pelromex.deerwar.presenter.AchievementPresenter;
import com.pelromex.deerwar.presenter.MyPresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;
import com.umeng.analytics.MobclickAgent;

import io.github.lijunguan.imgselector.ImageSelector;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyModifyActivity extends BaseActivityWithTitle {

    /**
     * Built with this activity when the field is initialised; its getUser and setUser are the read
     * and write points for the stored profile, and every edit in this class goes through them.
     */
    private final MyPresenter presenter = new MyPresenter(this);
    /**
     * Screen width ratio from DisplayParams, set in setContentView before any avatar is drawn.
     * Avatars are sized Math.round(35 * RATIO_WIDTH) on each side, so a ratio of 1.5 gives 52.5,
     * which rounds to 53.
     */
    private float RATIO_WIDTH;
    /**
     * Kept as a field so the result and event handlers can rebind the User and reach
     * avatarImageView after setContentView has run.
     */
    private ActivityMyModifyBinding bd;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        bd = DataBindingUtil.setContentView(this, R.layout.activity_my_modify);
        RATIO_WIDTH = DisplayParams.getInstance(this).getWidthRatio();

        // A null user leaves the layout without a bound User and the avatar undrawn, but the rows
        // are still wired below.
        User user = presenter.getUser();
        if (user != null) {
            bd.setUser(user);
            DrawableUtils.setImg(this, user.getAvatarUrl(), R.drawable.image_default, bd.avatarImageView, null, Math.round(35 * RATIO_WIDTH), Math.round(35 * RATIO_WIDTH));
        }
        bd.setTitle(this);
        bd.setActivity(this);
        setTitleName();
        initViews(bd);
        setStatusBar(bd.statusBar);

        // Opens the image picker configured by loadConfig. In onActivityResult, the 4132 branch is
        // the one that reads a selected_result path list and uploads it.
        bd.avatarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ImageSelector imageSelector = ImageSelector.getInstance();
                loadConfig(imageSelector).startSelect(MyModifyActivity.this);
            }
        });
    }

    /**
     * Sets up the shared ImageSelector and returns the same instance so the caller can chain
     * startSelect on it.
     */
    private ImageSelector loadConfig(ImageSelector imageSelector) {
        imageSelector.setSelectModel(0);
        imageSelector.setToolbarColor(ContextCompat.getColor(this, R.color.green_01C05B));
        imageSelector.setShowCamera(true);
        // A single allowed pick is what lets onActivityResult join the returned paths into one
        // string without ambiguity.
        imageSelector.setMaxCount(1);
        imageSelector.setGridColumns(3);

        return imageSelector;
    }

    @Override
    protected void onResume() {
        // onPageStart here pairs with onPageEnd in onPause, and both are keyed by the class name,
        // so each visible stretch of the page is timed once.
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * Wires each profile row to its editing screen. The sex, city and phone screens are started
     * with a RequestCode ordinal so that onActivityResult can route the reply. The nickname and
     * email screens are started through startSelf with only this activity.
     */
    private void initViews(ActivityMyModifyBinding bd) {
        View.OnClickListener onClickListenerNickName = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ModifyNicknameActivity.startSelf(MyModifyActivity.this);
            }
        };
        bd.layoutModifyNickname.setOnClickListener(onClickListenerNickName);

        View.OnClickListener onClickListenerSex = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SexActivity.startSelf(MyModifyActivity.this, RequestCode.modify_sex_activity.ordinal());
            }
        };
        bd.layoutSex.setOnClickListener(onClickListenerSex);

        View.OnClickListener onClickListenerCity = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Integer.MIN_VALUE and the Type._2 ordinal are passed through as they are. The
                // reply is handled under modify_city_list_activity, which reads BUNDLE_KEY_CITY.
                CityListActivity.startSelf(MyModifyActivity.this, Integer.MIN_VALUE, CityListActivity.Type._2.ordinal(), RequestCode.modify_city_list_activity.ordinal());
            }
        };
        bd.layoutCity.setOnClickListener(onClickListenerCity);

        View.OnClickListener onClickListenerMobilePhone = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // BindActivity gets null as its second argument. A new phone number can reach this
                // screen in two ways: as a modify_mobile_phone_activity result, or as a
                // bind_mobile_phone_success event in onEvent.
                BindActivity.startSelf(MyModifyActivity.this, null, RequestCode.modify_mobile_phone_activity.ordinal());
            }
        };
        bd.layoutMobilePhone.setOnClickListener(onClickListenerMobilePhone);

        View.OnClickListener onClickListenerEmail = new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ModifyEmailActivity.startSelf(MyModifyActivity.this);
            }
        };
        bd.layoutEmail.setOnClickListener(onClickListenerEmail);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // The message code is read as an Event ordinal.
        Event event = Event.values()[messageEvent.getCode()];
        switch (event) {
            case bind_mobile_phone_success:
                // The payload is cast to String as the new number. It is written into the stored
                // User, or into a new User when none is saved, then saved and rebound; other
                // events are ignored here.
                String mobilePhone = (String) messageEvent.getT();
                User user = presenter.getUser();
                if (user == null) {
                    user = new User();
                }
                user.setMobile(mobilePhone);
                presenter.setUser(user);
                bd.setUser(user);
                break;
            default:
                break;
        }
    }

    /**
     * Takes a View so it can serve as a click handler; the activity is handed to the binding
     * through setActivity. Clears all stored tokens and broadcasts login_out with an empty
     * payload. The activity is not finished here.
     */
    public void loginOut(View view) {
        TokenUtils.clearAllToken(this);
        EventBus.getDefault().post(new MessageEvent(Event.login_out.ordinal(), ""));
    }

    /**
     * Routes replies from the picker and the child editing screens. Request code 4132 takes the
     * avatar path and returns early. Codes 0 to 4 are RequestCode ordinals, and any other code
     * only leads to the update_my_fragment post at the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4132) {
            if (resultCode == RESULT_OK) {
                // An upload starts only on a RESULT_OK reply with a non-null selected_result list.
                ArrayList<String> imagesPath = data.getStringArrayListExtra("selected_result");
                if (imagesPath != null) {
                    String mImagePath = "";
                    // Paths are joined with no separator. With one pick allowed, a single entry
                    // such as x.jpg yields exactly that path.
                    for(String p : imagesPath) {
                        mImagePath += p;
                    }
                    MyLog.lv(Thread.currentThread().getStackTrace()[2], mImagePath);

                    // Success expects a JSON object whose data field is a boolean and shows a
                    // toast only when it is true. A non-successful response or a failure shows
                    // avatar_failure, and onEnd then reloads the profile.
                    PictureUpload pictureUpload = new PictureUpload();
                    EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                boolean data = (boolean) jsonObject.get("data");
                                if(data) {
                                    MyLog.toast(MyModifyActivity.this, getString(R.string.avatar_success));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            super.onIsNotSuccessful(call, response, nextCallback);
                            MyLog.toast(MyModifyActivity.this, getString(R.string.avatar_failure));
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                            MyLog.toast(MyModifyActivity.this, getString(R.string.avatar_failure));
                        }

                        @Override
                        public void onEnd(SpecialCallback nextCallback) {
                            super.onEnd(nextCallback);
                            // Reads the field presenter; the profile is reloaded only when a User
                            // is stored, since its id is the request key.
                            User user = presenter.getUser();
                            if (user != null) {
                                // From here on in this block, presenter names this local
                                // AchievementPresenter rather than the field.
                                AchievementPresenter presenter = new AchievementPresenter();
                                presenter.loadMainProfile(MyModifyActivity.this, new EasyCallback<String, String>() {
                                    @Override
                                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.body());
                                            Gson gson = new Gson();
                                            // The data object is parsed as a whole User, but only
                                            // its avatar URL is copied into the stored User, so
                                            // other fields edited locally are kept.
                                            User user = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<User>() {
                                            }.getType());
                                            // The avatar view is redrawn from the fetched URL even
                                            // when no User is stored. Without parsed data, the
                                            // view is redrawn with only the image_default
                                            // placeholder.
                                            if (user != null) {
                                                User oldUser = new MyPresenter(MyModifyActivity.this).getUser();
                                                if (oldUser != null) {
                                                    oldUser.setAvatarUrl(user.getAvatarUrl());
                                                    new MyPresenter(MyModifyActivity.this).setUser(oldUser);
                                                }

                                                DrawableUtils.setImg(MyModifyActivity.this, user.getAvatarUrl(), R.drawable.image_default, bd.avatarImageView, null, Math.round(35 * RATIO_WIDTH), Math.round(35 * RATIO_WIDTH));
                                            } else {
                                                DrawableUtils.setImg(MyModifyActivity.this, "", R.drawable.image_default, bd.avatarImageView, null, Math.round(35 * RATIO_WIDTH), Math.round(35 * RATIO_WIDTH));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onEnd(SpecialCallback nextCallback) {
                                        super.onEnd(nextCallback);
                                        // Posted when the profile reload ends, whether or not it
                                        // succeeded, so subscribers refresh after the avatar
                                        // change.
                                        EventBus.getDefault().post(new MessageEvent(Event.update_my_fragment.ordinal(), ""));
                                    }
                                }, user.easyGetUserId());
                            }
                        }
                    };
                    // Starts the upload of the joined path; all UI work for it happens in the
                    // callbacks above.
                    pictureUpload.upload(this, mImagePath, easyCallback);
                }
            }
            // Returning here skips the RequestCode routing and the trailing update_my_fragment
            // post. The avatar path posts its own once the profile reload ends.
            return;
        }

        // Guards the lookup in values(): with five constants, only 0 to 4 are routed, so for
        // example 3 selects modify_mobile_phone_activity.
        if (requestCode < RequestCode.values().length) {
            switch (RequestCode.values()[requestCode]) {
                case modify_nick_name_activity:
                    // resultCode is read as a ResultCode ordinal, so only 1 (_1) applies the edit.
                    // Other ordinals fall to default and change nothing.
                    switch (ResultCode.values()[resultCode]) {
                        case _1:
                            // Every applied case follows the same steps. It reads one extra from
                            // the returned Bundle, loads the stored User or starts a new one, and
                            // sets the field. It then saves through the presenter and rebinds so
                            // the layout shows the change.
                            Bundle bundleNickName = data.getExtras();
                            String nickName = bundleNickName.getString("BUNDLE_KEY_NICKNAME");
                            User user = presenter.getUser();
                            if (user == null) {
                                user = new User();
                            }
                            user.setNickName(nickName);
                            presenter.setUser(user);
                            bd.setUser(user);
                            break;
                        default:
                            break;
                    }
                    break;
                case modify_sex_activity:
                    switch (ResultCode.values()[resultCode]) {
                        case _1:
                            Bundle bundleSex = data.getExtras();
                            int sex = bundleSex.getInt("BUNDLE_KEY_SEX");
                            User user = presenter.getUser();
                            if (user == null) {
                                user = new User();
                            }
                            user.setSex(sex);
                            presenter.setUser(user);
                            bd.setUser(user);
                            break;
                        default:
                            break;
                    }
                    break;
                case modify_city_list_activity:
                    switch (ResultCode.values()[resultCode]) {
                        case _1:
                            Bundle bundleCity = data.getExtras();
                            City city = (City) bundleCity.getSerializable("BUNDLE_KEY_CITY");
                            User user = presenter.getUser();
                            if (user == null) {
                                user = new User();
                            }
                            // A missing City leaves the city field as it was, but the User is
                            // still saved and rebound.
                            if (city != null) {
                                user.setCity(city.getName());
                            }
                            presenter.setUser(user);
                            bd.setUser(user);
                            break;
                        default:
                            break;
                    }
                    break;
                case modify_mobile_phone_activity:
                    switch (ResultCode.values()[resultCode]) {
                        case _1:
                            Bundle bundleMobilePhone = data.getExtras();
                            String mobilePhone = bundleMobilePhone.getString("BUNDLE_KEY_MOBILE_PHONE");
                            User user = presenter.getUser();
                            if (user == null) {
                                user = new User();
                            }
                            user.setMobile(mobilePhone);
                            presenter.setUser(user);
                            bd.setUser(user);
                            break;
                        default:
                            break;
                    }
                    break;
                case modify_email_activity:
                    switch (ResultCode.values()[resultCode]) {
                        case _1:
                            Bundle bundleEmail = data.getExtras();
                            String email = bundleEmail.getString("BUNDLE_KEY_EMAIL");
                            User user = presenter.getUser();
                            if (user == null) {
                                user = new User();
                            }
                            user.setEmail(email);
                            presenter.setUser(user);
                            bd.setUser(user);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Posted after every non-avatar result, including unknown codes and unapplied results.
        EventBus.getDefault().post(new MessageEvent(Event.update_my_fragment.ordinal(), ""));

    }

    /**
     * Child screens are started with these ordinals, 0 to 4. onActivityResult indexes values()
     * with the raw code, so the order of the constants decides the routing.
     */
    public enum RequestCode {
        modify_nick_name_activity, modify_sex_activity, modify_city_list_activity, modify_mobile_phone_activity, modify_email_activity
    }

    /**
     * Child screens' result codes are read as these ordinals; _1, which is 1, is the only one
     * acted on here.
     */
    public enum ResultCode {
        __, _1, _2, _3
    }

}
