/*
 * Wraps the contest-detail HTTP requests. Every request reads the stored token from Saver under
 * "X-DEERWAR-TOKEN" and prefixes it with "Bearer ". It takes the RetrofitService from the context,
 * which must be a BaseActivity or the cast throws ClassCastException, and enqueues the call
 * asynchronously through RetrofitCallbackListener. Results go back in one of three ways: through a
 * callback the caller passes in, through an EventBus MessageEvent tagged with an Event ordinal, or
 * both, as in loadContestRanking. Some methods parse the body's "data" field with org.json and
 * Gson before handing it on, while others pass the raw body string. The class has no fields, so
 * calls share no state and can be made in any order.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.biz.http.ActivityCallback;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MatchScore;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Question;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.entity.RealTimeData;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MCstDtl {
    /**
     * Requests the contest identified by cst's id and contest type and parses "data" into a new
     * Contest. It normalizes that Contest's sub-contests and then passes it to
     * specialCallback.onSuccess. Non-2xx responses go to onIsNotSuccessful, transport failures go
     * to onFailure, and onEnd is forwarded; each of these happens only when specialCallback is
     * non-null.
     */
    public void loadContestDetails(final Context ctx, final Contest cst, final EasyCallback<String, Contest> specialCallback) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        phoneService.loadContestDetails(String.valueOf(cst.easyGetId()), cst.getContestType(), token).enqueue(new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    // A non-2xx response is not parsed, and the caller hears of it only through
                    // onIsNotSuccessful.
                    if (!response.isSuccessful()) {
                        if (specialCallback != null) {
                            specialCallback.onIsNotSuccessful(call, response, null);
                            return;
                        }
                        return;
                    }
                    String result = response.body();
                    JSONObject jsonObject = new JSONObject(result);
                    Gson gson = new Gson();
                    // This Contest shadows the cst parameter, so the sub-contest changes below are
                    // made on the freshly parsed object and not on the one the caller passed in.
                    Contest cst = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<Contest>() {
                    }.getType());
                    // A knockout-master or challenger-master sub-contest is relabelled as the
                    // plain knockout or challenger type. Every other sub-contest gets canJoin from
                    // the previous round's canJoinNextRound, except the first, which uses its own.
                    // Example: three ordinary sub-contests with canJoinNextRound 1, 0, 1 get
                    // canJoin true (own 1), true (previous 1) and false (previous 0).
                    List<Contest> subContest = cst.getSubContest();
                    if (subContest != null) {
                        for (int i = 0; i < subContest.size(); i++) {
                            Contest contest = subContest.get(i);
                            if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
                                contest.setType(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString());
                            } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
                                contest.setType(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER.getTypeString());
                            } else {
                                if (i == 0) {
                                    contest.setCanJoin(contest.getCanJoinNextRound() == 1);
                                } else {
                                    contest.setCanJoin(subContest.get(i - 1).getCanJoinNextRound() == 1);
                                }
                            }

                        }
                    }
                    if (specialCallback != null) {
                        specialCallback.onSuccess(cst);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                if (specialCallback != null) {
                    specialCallback.onFailure(call, t, null);
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                if (specialCallback != null) {
                    specialCallback.onEnd(null);
                }
            }
        }, null));
    }

    /**
     * Passes dtlNxt straight to the listener, so the caller's callback receives the raw string
     * response and this method does no parsing.
     */
    public void loadEntryDetail(Context ctx, String entryId, EasyCallback<String, String> dtlNxt) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, dtlNxt, null);
        phoneService.loadEntryDetail(entryId, token).enqueue(retrofitCallbackListener);
    }

    /**
     * Fetches the player PK detail for cst's entry id and posts the raw body as
     * LOAD_ENTRY_DETAIL_PLAYER_PK_SUCCESS. The post is skipped only when "data" parses to a JSON
     * string rather than an object or array.
     */
    public void loadEntryDetailPlayerPk(Context ctx, Contest cst) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                try {
                    Object data = new JSONObject(result).get("data");
                    if (data instanceof String) {//说明这个时候没有数据都是空的
                        return;
                    }
                } catch (JSONException e) {
                    // When parsing fails, the method falls through and still posts the event with
                    // the raw body.
                    e.printStackTrace();
                }

                EventBus.getDefault().post(new MessageEvent<String>(Event.LOAD_ENTRY_DETAIL_PLAYER_PK_SUCCESS.ordinal(), result));
            }
        }, null);
        phoneService.loadEntryDetailPlayerPk(String.valueOf(cst.getEntryId()), token).enqueue(retrofitCallbackListener);
    }

    /**
     * Fetches the players of cst by its id and posts the unparsed body as LOAD_PLAYERS_SUCCESS.
     * Only onSuccess is overridden, so no error handling is added here.
     */
    public void loadPlayers(Context ctx, Contest cst) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                EventBus.getDefault().post(new MessageEvent<String>(Event.LOAD_PLAYERS_SUCCESS.ordinal(), result));
            }
        }, null);
        phoneService.loadPlayers(String.valueOf(cst.getId()), token).enqueue(retrofitCallbackListener);
    }

    /**
     * Sends the contest id, the question's player id and the investment amount. The raw body goes
     * to nxt.onNext when nxt is non-null.
     */
    public void loadPlayerPkBonus(Context ctx, Contest cts, long investment, Question q, final PCstDtl.LoadCallback nxt) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                if (nxt != null) {
                    nxt.onNext(result);
                }
            }
        }, null);
        phoneService.loadPlayerPkBonus(cts.getId(), q.getPlayerId(), investment, token).enqueue(retrofitCallbackListener);
    }

    /**
     * Submits the prepared param string. COMMIT_QUESTION_SUCCESS is posted only when data.ok is
     * true. A false ok, a JSON parse error, a non-2xx response and a transport failure all show
     * the same string-resource toast.
     */
    public void commitQuestion(Context ctx, String param) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitCallbackListener<String, String> retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                try {
                    // The body must hold "data" as a JSON object with a boolean "ok". A missing
                    // key throws JSONException and ends in the toast branch below.
                    boolean errorMsg = (boolean) ((JSONObject) new JSONObject(result).get("data")).get("ok");
                    if (errorMsg) {
                        EventBus.getDefault().post(new MessageEvent<String>(Event.COMMIT_QUESTION_SUCCESS.ordinal(), result));
                    } else {
                        MyLog.toast(ctx, ctx.getString(2131165679));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyLog.toast(ctx, ctx.getString(2131165679));

                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                MyLog.toast(ctx, ctx.getString(2131165679));

            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                MyLog.toast(ctx, ctx.getString(2131165679));
            }
        }, null);

        phoneService.commitQuestion(param, token).enqueue(retrofitCallbackListener);
    }

    /**
     * Returns without any request when cts is null. Otherwise it joins the contest by cts.getId()
     * and hands the untyped callback straight to the listener.
     */
    public void add2Contest(Context ctx, Contest cts, final EasyCallback callback) {
        if (cts == null) {
            return;
        }

        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener((BaseActivity) ctx, callback, null);
        phoneService.add2Contest(String.valueOf(cts.getId()), token).enqueue(callbackListener);
    }

    /**
     * Builds the ranking query: the contest type, offset 0 and limit 10000, so the whole list
     * comes back in one page. It also puts a boolean under the key named by isForMaster, which is
     * true only when the contest's type is challenger-master and false for every other type.
     */
    public void loadContestRanking(final Context ctx, Contest contest, final PCstDtl.LoadCallback callback, final SpecialCallback specialCallback, String isForMaster) {
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        Map<String, String> param = new HashMap<>();
        param.put("contestType", contest.getContestType());
        param.put("offset", String.valueOf(0));
        param.put("limit", String.valueOf(10000));
        if (ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString().equals(contest.getType())) {
            param.put(isForMaster, String.valueOf(true));
        } else {
            param.put(isForMaster, String.valueOf(false));
        }

        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        // On success the raw body is both posted as LOAD_CONTEST_CONTESTANTS_SUCCESS and passed to
        // callback.onNext. The event is posted first.
        RetrofitCallbackListener retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String result = response.body();
                EventBus.getDefault().post(new MessageEvent<>(Event.LOAD_CONTEST_CONTESTANTS_SUCCESS.ordinal(), result));
                if (callback != null) {
                    callback.onNext(result);
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                // Any non-null nextCallback that reaches here must implement RetrofitCallback, or
                // the cast throws ClassCastException.
                if (nextCallback != null) {
                    ((RetrofitCallback) nextCallback).onEnd(null);
                }
            }
        }, specialCallback);
        phoneService.loadContestRanking(contest.getId(), param, token).enqueue(retrofitCallbackListener);

    }

    //获取比赛信息
    public void loadMatchScoreInfo(final Context ctx, @NonNull Contest cts, final ActivityCallback<List<MatchScore>> callback) {
        // Queries by the contest's match ids and competition id, parses "data" as a list of
        // MatchScore and hands it to callback.onCall.
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
                    List<MatchScore> matchScoreList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<MatchScore>>() {
                    }.getType());

                    if (callback != null) {
                        callback.onCall(matchScoreList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                super.onIsNotSuccessful(call, response, nextCallback);

            }
        };
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, easyCallback, null);
        phoneService.loadMatchScoreInfo(cts.getMatchIds(), cts.getCompetitionId(), token).enqueue(callbackListener);
    }

    /**
     * Parsing sits in the getK override and forwarding in the one-argument onSuccess. The other
     * methods here override the three-argument onSuccess instead.
     */
    public void parentChildRanking(final Context ctx, long contestId, final EasyCallback<String, RealTimeData> callback) {
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        EasyCallback<String, RealTimeData> easyCallback = new EasyCallback<String, RealTimeData>() {
            @Override
            public RealTimeData getK(Response<String> response) {
                RealTimeData realTimeData = null;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
                    realTimeData = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<RealTimeData>() {
                    }.getType());

                } catch (JSONException e) {
                    // On a parse error getK returns null, and that null is what onSuccess can pass
                    // on to the caller.
                    e.printStackTrace();
                }
                return realTimeData;
            }

            @Override
            public void onSuccess(RealTimeData realTimeData) {
                if (callback != null) {
                    callback.onSuccess(realTimeData);
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                super.onIsNotSuccessful(call, response, nextCallback);

            }

            // The base onEnd runs first, and then the caller's onEnd receives the same
            // nextCallback.
            @Override
            public void onEnd(SpecialCallback nextCallback) {
                super.onEnd(nextCallback);
                if (callback != null) {
                    callback.onEnd(nextCallback);
                }
            }
        };
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, easyCallback, null);
        // The same contestId is sent for both request parameters.
        phoneService.parentChildRanking(contestId, contestId, token).enqueue(callbackListener);
    }

    /**
     * Loads every contest for the ranking's contest id and user id. getK parses "data" into an
     * ArrayList of Contest and returns null on a parse error, and onSuccess forwards that list to
     * the caller.
     */
    public void userAllContest(final Context ctx, Ranking ranking, final EasyCallback<String, List<Contest>> callback) {
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        EasyCallback<String, List<Contest>> easyCallback = new EasyCallback<String, List<Contest>>() {
            @Override
            public List<Contest> getK(Response<String> response) {
                List<Contest> realTimeData = null;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
                    realTimeData = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<ArrayList<Contest>>() {
                    }.getType());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return realTimeData;
            }

            @Override
            public void onSuccess(List<Contest> realTimeData) {
                if (callback != null) {
                    callback.onSuccess(realTimeData);
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                super.onIsNotSuccessful(call, response, nextCallback);

            }
        };
        RetrofitCallbackListener callbackListener = new RetrofitCallbackListener<>((BaseActivity) ctx, easyCallback, null);
        phoneService.userAllContest(ranking.getContestId(), ranking.getUserId(), token).enqueue(callbackListener);
    }


}
