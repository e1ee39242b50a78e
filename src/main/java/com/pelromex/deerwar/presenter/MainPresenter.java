/*
 * Issues the main screen's server requests: daily coin rewards, daily ads, room lookup and
 * joining, default sport types and channel id upload. Each method builds an EasyCallback that
 * parses the "data" field of the String body, wraps it in a RetrofitCallbackListener and hands it
 * to the activity's Retrofit service together with the stored token. getDailyCoins falls through
 * to getDailyAd whenever no reward list comes back, so the two form one chain that ends either in
 * the reward callback or in hasNotAdCallback. saveChannelId stores a channel id taken from the
 * clipboard, and uploadChannelId reads it back before sending.
 */
package com.pelromex.deerwar.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.entity.AdEntity;
import com.jp.promptdialog.entity.DailyRewardEntity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Sport;
import com.pelromex.deerwar.util.ClipboardUtils;
import com.pelromex.deerwar.util.DialogUtils;
import com.pelromex.deerwar.util.ManifestUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.util.TokenUtils;
import com.pelromex.deerwar.util.VerificationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MainPresenter {
    /**
     * Asks the server for today's coin rewards. A non-empty list goes to callback, while an empty
     * list, a non-success response or a network failure each hand over to getDailyAd with
     * hasNotAdCallback instead.
     */
    public void getDailyCoins(final BaseActivity activity, final EasyCallback<String, List<DailyRewardEntity>> callback, final EasyCallback hasNotAdCallback) {

        EasyCallback<String, List<DailyRewardEntity>> easyCallback = new EasyCallback<String, List<DailyRewardEntity>>() {
            @Override
            public List<DailyRewardEntity> getK(Response<String> response) {
                // Stays null when parsing throws, so a malformed body yields null without starting
                // the ad request.
                List<DailyRewardEntity> ads = null;
                try {
                    JSONObject object = new JSONObject(response.body());
                    String json = object.get("data").toString();
                    ads = new Gson().fromJson(json, new TypeToken<List<DailyRewardEntity>>() {
                    }.getType());
                    // For example, a body of {"data":[]} parses to an empty list, which is turned
                    // into null here and starts the ad request; Gson gives null for a JSON null
                    // value, which takes the same path.
                    if (ads == null || ads.size() <= 0) {
                        ads = null;
                        getDailyAd(activity, hasNotAdCallback);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return ads;
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                getDailyAd(activity, hasNotAdCallback);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                getDailyAd(activity, hasNotAdCallback);
            }

            @Override
            public void onSuccess(List<DailyRewardEntity> adEntity) {
                // callback is optional; when it is null the reward list is dropped.
                if (callback != null) {
                    callback.onSuccess(adEntity);
                }
            }
        };


        activity
                .getRetrofitService()
                .getDailyCoins(TokenUtils.token(activity))
                .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));
    }

    /**
     * Claims the reward identified by dailyReward's id. The server answers with data.ok, and only
     * true is passed on to callback as the raw call and response.
     */
    public void receiveCoins(final BaseActivity activity, final DailyRewardEntity dailyReward, final EasyCallback<String, String> callback) {

        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    JSONObject data = (JSONObject) object.get("data");
                    // The cast needs ok to be a JSON boolean; a missing key throws JSONException,
                    // which is caught and only printed, so callback.onSuccess is not reached.
                    boolean ok = (Boolean) data.get("ok");
                    if (ok) {
                        if (callback != null) {
                            callback.onSuccess(call, response, nextCallback);
                        }
                    } else {
                        // A refused claim shows a string resource as a toast instead of notifying
                        // callback.
                        MyLog.toast(activity, activity.getString(2131165402));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                // onEnd is forwarded to callback independently of the ok check, so it also arrives
                // after a refused claim.
                if (callback != null) {
                    callback.onEnd(nextCallback);
                }
            }
        };

        activity
                .getRetrofitService()
                .receiveCoins(dailyReward.getId(), TokenUtils.token(activity))
                .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));
    }

    /**
     * Fetches the daily ad list, reports through hasNotAdCallback.onSuccess whether any ad exists,
     * and shows the gift dialog with the parsed list. The report is false on an empty list, a
     * non-success response or a failure.
     */
    public void getDailyAd(final BaseActivity activity, final EasyCallback hasNotAdCallback) {

        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    String json = object.get("data").toString();
                    List<AdEntity> ads = new Gson().fromJson(json, new TypeToken<ArrayList<AdEntity>>() {
                    }.getType());

                    // With data [] the list is empty and false is sent; with one ad, true is sent.
                    // A null hasNotAdCallback skips both branches, but the dialog below is still
                    // shown.
                    if (hasNotAdCallback != null && (ads == null || ads.size() <= 0)) {
                        hasNotAdCallback.onSuccess(false);
                    } else if (hasNotAdCallback != null) {
                        hasNotAdCallback.onSuccess(true);
                    }

                    //得到数据并直接显示奖励
                    DialogUtils.showGiftDialog(activity, ads, null);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // The base handling runs before false is reported to the caller; the failure path
                // below keeps the same order.
                super.onIsNotSuccessful(call, response, nextCallback);
                if (hasNotAdCallback != null) {
                    hasNotAdCallback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                super.onFailure(call, t, nextCallback);
                if (hasNotAdCallback != null) {
                    hasNotAdCallback.onSuccess(false);
                }
            }
        };

        activity.getRetrofitService()
                .getDailyAd(TokenUtils.token(activity))
                .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));
    }

    /**
     * Looks up a room by roomId and delivers either a parsed Contest or, when the server's data is
     * null, an onIsNotSuccessful call to the next callback the listener passes in.
     */
    public void seeRoom(final BaseActivity activity, final String roomId, final EasyCallback<String, String> callback) {

        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    String json = object.get("data").toString();
                    // org.json renders a JSON null data value as the text "null", so this compares
                    // strings rather than testing for a Java null.
                    if (json.equals("null")) {
                        // Results reach the caller only when the next callback is an EasyCallback;
                        // any other SpecialCallback receives nothing.
                        if (nextCallback instanceof EasyCallback) {
                            ((EasyCallback) nextCallback).onIsNotSuccessful(call, response, null);
                        }
                    } else {
                        Contest contest = new Gson().fromJson(json, new TypeToken<Contest>() {
                        }.getType());
                        if (nextCallback instanceof EasyCallback) {
                            ((EasyCallback) nextCallback).onSuccess(contest);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        activity.getRetrofitService()
                .seeRoom(roomId, TokenUtils.token(activity))
                .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, callback));
    }

    /**
     * Asks to join room roomId and forwards either a refusal or the parsed JoinRoomResult to the
     * next callback, following the same pattern as seeRoom.
     */
    public void joinToRoom(final BaseActivity activity, final String roomId, final EasyCallback<String, String> callback) {

        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject data = (JSONObject) new JSONObject(response.body()).get("data");
                    // the server reports a refused join with "ok": false
                    if (data.has("ok") && !(Boolean) data.get("ok")) {
                        if (nextCallback instanceof EasyCallback) {
                            ((EasyCallback) nextCallback).onIsNotSuccessful(call, response, null);
                        }
                    } else {
                        // A missing "ok" counts as accepted. The whole data object is mapped to
                        // JoinRoomResult, and only contestId is read from it.
                        JoinRoomResult temp = new Gson().fromJson(data.toString(), new TypeToken<JoinRoomResult>() {
                        }.getType());
                        if (nextCallback instanceof EasyCallback) {
                            ((EasyCallback) nextCallback).onSuccess(temp);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        activity.getRetrofitService()
                .joinToRoom(roomId, TokenUtils.token(activity))
                .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, callback));
    }

    /**
     * Loads the default sport list and passes it to callback. callback must not be null here,
     * because onSuccess calls it without a check; it is also given to the listener as its next
     * callback.
     */
    public void loadDefaultSportType(final BaseActivity activity, final EasyCallback<String, List<Sport>> callback) {

        EasyCallback<String, List<Sport>> easyCallback = new EasyCallback<String, List<Sport>>() {
            @Override
            public List<Sport> getK(Response<String> response) {
                // Left null if the body cannot be parsed.
                List<Sport> sports = null;
                try {
                    JSONObject object = new JSONObject(response.body());
                    String json = object.get("data").toString();
                    sports = new Gson().fromJson(json, new TypeToken<ArrayList<Sport>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return sports;
            }

            @Override
            public void onSuccess(List<Sport> sports) {
                super.onSuccess(sports);
                callback.onSuccess(sports);
            }
        };

        activity.getRetrofitService()
                .loadDefaultSportType(TokenUtils.token(activity))
                .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, callback));
    }

    /**
     * Reads the clipboard and, only if it holds text in the expected channel format, extracts the
     * channel id and stores it under CHANNEL_ID. The upload starts at once only when a token is
     * stored; otherwise the saved id waits for a later uploadChannelId call.
     */
    public void saveChannelId(BaseActivity activity) {
        String channelId = ClipboardUtils.read(activity);
        if (VerificationUtils.isChannelIdWithDeerWar(channelId)) {
            channelId = VerificationUtils.getChannelId(channelId);
            // getChannelId may return null even after the format check passes, and in that case
            // nothing is saved.
            if (channelId != null) {
                String token = TokenUtils.token(activity);
                Saver.getInstance().writeString(activity, "CHANNEL_ID", channelId);
                if (token != null && !TextUtils.isEmpty(token)) {
                    uploadChannelId(activity);
                }
            }
        }
    }

    /**
     * Sends the saved channel id, or the manifest's id when none is saved, along with the current
     * token; an id that fails isChannelId is not sent.
     */
    public void uploadChannelId(BaseActivity activity) {
        String channelId = Saver.getInstance().readString(activity, "CHANNEL_ID", "");
        // fall back to the channel declared in the manifest
        if (channelId == null || channelId.isEmpty()) {
            channelId = ManifestUtils.getChannelId(activity);
        }
        if (VerificationUtils.isChannelId(channelId)) {
            // No callbacks are overridden, so the response is left entirely to EasyCallback's own
            // behaviour.
            EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            };

            activity.getRetrofitService()
                    .uploadChannelId(TokenUtils.token(activity), channelId)
                    .enqueue(new RetrofitCallbackListener<>(activity, easyCallback, null));
        }
    }

    /**
     * Gson target for the data object of a join response; contestId stays 0 when the field is
     * absent.
     */
    public class JoinRoomResult {
        private long contestId;

        public long getContestId() {
            return contestId;
        }
    }

}
