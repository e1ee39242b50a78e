/*
 * Issues the two contest-synchronization requests: a paged list of contests to synchronize from,
 * and a join-and-synchronize action. Each builds the bearer token from Saver, casts the context to
 * BaseActivity for its RetrofitService, and passes the caller's nextCallback to
 * RetrofitCallbackListener. Results are routed by checking that callback's type: the list goes to
 * a LoadMoreCallback, and the join result goes to an EasyCallback.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.LoadMoreCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.BaseRespData2;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MSyn {
    /**
     * Requests one page selected by offset and limit for the given source contest and type. The
     * whole body is parsed with Gson into BaseResp of BaseRespData2 of Contest, and the page list
     * and total count are handed to LoadMoreCallback.onSuccess.
     */
    public void getSynchronizedList(Context ctx, final SpecialCallback nextCallback, final int offset, final int limit, String sourceContestId, String type) {
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        phoneService.getSynchronizedList(offset, limit, sourceContestId, type, token).enqueue(new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String json = response.body();
                Gson gson = new Gson();
                BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(json, new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                }.getType());
                List<Contest> list = resultObject.getData().getData();
                int cnt = resultObject.getData().getCount();

                // Here nextCallback is the onSuccess parameter, which shadows the method argument
                // of the same name. Nothing is delivered unless it is a LoadMoreCallback.
                if (nextCallback != null && nextCallback instanceof LoadMoreCallback) {
                    ((LoadMoreCallback) nextCallback).onSuccess(list, cnt);
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                if (nextCallback != null && nextCallback instanceof LoadMoreCallback) {
                    ((LoadMoreCallback) nextCallback).onEnd();
                }
            }
        }, nextCallback));
    }

    /**
     * Joins contestId while synchronizing from sourceContestId. The outcome is read from data.ok
     * in the response body.
     */
    public void add2ContestAndSynchronize(Context ctx, long sourceContestId, long contestId, SpecialCallback nextCallback) {
        String token = "Bearer " + Saver.getInstance().readString(ctx, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) ctx).getRetrofitService();
        phoneService.add2ContestAndSynchronize(sourceContestId, contestId, token).enqueue(new RetrofitCallbackListener<>((BaseActivity) ctx, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                String json = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // When ok is true, the response is forwarded to an EasyCallback nextCallback,
                    // and then update_my_fragment and UPDATE_MY_CONTEST_LIST are posted with empty
                    // payloads. When ok is false, the server's data.msg is shown as a toast.
                    boolean success = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                    if (success) {
                        if (nextCallback != null && nextCallback instanceof EasyCallback) {
                            ((EasyCallback) nextCallback).onSuccess(call, response, nextCallback);
                        }

                        EventBus.getDefault().post(new MessageEvent<String>(Event.update_my_fragment.ordinal(), ""));
                        EventBus.getDefault().post(new MessageEvent<Object>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));
                    } else {
                        MyLog.toast(ctx, ((JSONObject) jsonObject.get("data")).get("msg").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // Non-2xx responses and transport failures show the same string-resource toast.
                MyLog.toast(ctx, ctx.getString(2131165413));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                MyLog.toast(ctx, ctx.getString(2131165413));
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                // The base onEnd runs before onEnd is forwarded to an EasyCallback nextCallback.
                super.onEnd(nextCallback);
                if (nextCallback != null && nextCallback instanceof EasyCallback) {
                    ((EasyCallback) nextCallback).onEnd(nextCallback);
                }
            }
        }, nextCallback));
    }
}
