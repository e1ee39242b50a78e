/*
 * Shows one player's details. The Player passed in the intent supplies the competition and player
 * ids for a details request. The response decides which sport-specific fragment appears in
 * layout_center. setContentView starts the request and sets the title: footballer for sport id 7,
 * player otherwise. The reply is parsed with a Gson that has a custom PlayerHistory deserializer
 * and handed to switchFragment in a Bundle. A non-successful response shows an error toast and
 * closes the screen.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityPlayerDetailBinding;
import com.pelromex.deerwar.fragment.BasketballPlayerDetailFragment;
import com.pelromex.deerwar.fragment.EGPlayerDetailFragment;
import com.pelromex.deerwar.fragment.FootballPlayerDetailFragment;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.util.GsonDeserializerPlayerHistory;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PlayerDetailActivity extends BaseActivityWithTitle {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityPlayerDetailBinding bd = DataBindingUtil.setContentView(this, R.layout.activity_player_detail);

        // With no Player extra, no request is made and the title text is left as the layout sets
        // it.
        Player player = (Player) getIntent().getSerializableExtra("BUNDLE_KEY_PLAYER");
        if (player != null) {
            getPlayerDetails(player);
        }

        bd.setTitle(this);
        if (player != null) {
            switch (player.getSportId()) {
                case 7:
                    bd.layoutTitle.titleName.setText(getString(R.string.footballer));
                    break;
                default:
                    bd.layoutTitle.titleName.setText(getString(R.string.player));
                    break;
            }
        }
        setStatusBar(bd.statusBar);
    }

    /**
     * Shows the fragment whose class name is newFragment, creating it only once. Fragments are
     * added with their class name as tag, so a later call finds the fragment by tag and just shows
     * it. In that case args is not applied again. Creation uses the no-arg constructor through
     * reflection; if that fails, the transaction is never committed and nothing changes.
     */
    private void switchFragment(String newFragment, Bundle args) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment now = fm.findFragmentByTag(newFragment);
        if (now == null) {
            try {
                now = (Fragment) Class.forName(newFragment).newInstance();
                now.setArguments(args);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (now == null) {
                return;
            }
            // The tag is the created fragment's class name, which matches newFragment because
            // callers pass Class.getName().
            transaction.add(R.id.layout_center, now, now.getClass().getName());
        } else {
            transaction.show(now);
        }
        transaction.commit();
    }

    private void getPlayerDetails(Player player) {
        RetrofitCallbackListener easyCallback = new RetrofitCallbackListener<>(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    String body = response.body();
                    JSONObject jsonObject = new JSONObject(body);
                    String content = jsonObject.get("data").toString();
                    GsonBuilder gsonBuilder = new GsonBuilder();//新建gsonBuilder
                    // PlayerHistory values inside data are built by GsonDeserializerPlayerHistory
                    // rather than by Gson's default field mapping.
                    gsonBuilder.registerTypeAdapter(PlayerHistory.class, new GsonDeserializerPlayerHistory());//注册了这个特定类型的解析器
                    Gson gson = gsonBuilder.create();
                    Player player = gson.fromJson(content, Player.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_PLAYER", player);
                    // The sport id is read as a SportId ordinal. FOOTBALL and BASKETBALL get their
                    // own fragments, LOL, KOG and BASEBALL share EGPlayerDetailFragment, and other
                    // sports show no fragment.
                    switch (SportId.values()[player.getSportId()]) {
                        case FOOTBALL:
                            switchFragment(FootballPlayerDetailFragment.class.getName(), bundle);
                            break;
                        case BASKETBALL:
                            switchFragment(BasketballPlayerDetailFragment.class.getName(), bundle);
                            break;
                        case LOL:
                        case KOG:
                        case BASEBALL:
                            switchFragment(EGPlayerDetailFragment.class.getName(), bundle);
                            break;
                        default:
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                super.onIsNotSuccessful(call, response, nextCallback);
                MyLog.toast(PlayerDetailActivity.this, getString(R.string.error_unknow));
                // Closes the screen after the toast, since there are no details to show.
                finish();
            }
        }, null);
        // The authorization value is Bearer plus the saved X-DEERWAR-TOKEN, read from Saver at the
        // time of the call.
        String bearer = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = getRetrofitService();
        phoneService.getPlayerDetails(player.getCompetitionId(), player.getPlayerId(), bearer).enqueue(easyCallback);
    }
}
