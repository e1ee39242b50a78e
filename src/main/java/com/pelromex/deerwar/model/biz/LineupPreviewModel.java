/*
 * Sends the three lineup-collection requests for the preview screen: listing saved collections,
 * saving the current lineup as a collection, and deleting one. Each public method builds its
 * request, adds a bearer token read from Saver, enqueues it on the activity's RetrofitService, and
 * reports back asynchronously through the ModelCallback given to the constructor. The save and
 * delete handlers also change the caller's Collection list in place, whether or not
 * HandleResult.sign is set. The flag only decides whether the callback fires and a toast is shown.
 * Each method casts the Context to BaseActivity, so callers must pass one.
 */
package com.pelromex.deerwar.model.biz;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.biz.i.IModelLineupPreview;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.presenter.LineupPreviewPresenter;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model，和Presenter交互，处理Lineup
 */
public class LineupPreviewModel implements IModelLineupPreview {

    /**
     * Receives every asynchronous result; it is set once and shared by all requests this instance
     * starts.
     */
    private final ModelCallback modelCallback;

    public LineupPreviewModel(ModelCallback modelCallback) {
        this.modelCallback = modelCallback;
    }

    @Override
    public void getCollections(final Context context, Contest contest, final EntryDetail entryDetail) {
        // RetrofitCallbackListener wraps the EasyCallback with the activity, and the next callback
        // is null. Only the success path is handled here, so a failed request gets no
        // getCollectionsResult call.
        RetrofitCallbackListener callback = new RetrofitCallbackListener((BaseActivity) context,
                new EasyCallback<String, String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                        String result = response.body();
                        Gson gson = new Gson();

                        // The TypeToken keeps the generic type so Gson can build a BaseResp whose
                        // data is a list of Collection objects.
                        BaseResp<ArrayList<Collection>> bs = gson.fromJson(result,
                                new TypeToken<BaseResp<ArrayList<Collection>>>() {
                                }.getType());

                        // A null body or a missing data field ends the call silently, and the
                        // callback is not invoked.
                        if (bs != null && bs.getData() != null) {
                            // The parsed data is copied into a fresh list before it is handed on
                            // with the EntryDetail that started the request.
                            List<Collection> returnList = new ArrayList<>();
                            returnList.addAll(bs.getData());
                            modelCallback.getCollectionsResult(entryDetail, returnList);
                        }
                    }
                }
                , null
        );

        // The contest's match ids go in the competition-ids slot, next to the contest's
        // competition id.
        String competitionIds = contest.getMatchIds();
        String token = "Bearer " + Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) context).getRetrofitService();
        Call<String> call = phoneService.getCollections(contest.getCompetitionId(), competitionIds, token);
        call.enqueue(callback);
    }

    @Override
    public void collectionLineup(final Context context, final ICollectionState.ClickListener listener, final EntryDetail entryDetail,
                                 final int lineupTypeId, final long contestId, final float dPpgSum,
                                 final LineupPreviewPresenter.HandleResult handleResult, final List<Collection> collections) {
        // The handler runs in two passes: the first updates the shared collections list, and the
        // second, gated by handleResult.sign, reports to the model callback and toasts.
        Callback<String> callback = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // With no context there is nothing to toast on, so the response is dropped before
                // the list is updated.
                if (context == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    String result = response.body();
                    try {
                        JSONObject body = new JSONObject(result);
                        // A reply such as {"data":{"ok":true,"collectionId":7}} passes this parse.
                        // A missing key or malformed JSON raises JSONException, which is only
                        // printed in this pass.
                        JSONObject data = (JSONObject) body.get("data");

                        boolean isSuc = (boolean) data.get("ok");
                        if (isSuc) {
                            // The int cast requires collectionId to be a JSON integer. The new
                            // Collection reuses the entry's current lineup positions and the
                            // requested lineup type.
                            int collectionId = (int) data.get("collectionId");
                            Collection collection = new Collection();
                            collection.setCollectionId(collectionId);
                            ContestUtils.printPlayerOrderByName(entryDetail.getLineups());
                            collection.setPositions(entryDetail.getLineups());
                            collection.setLineupTypeId(lineupTypeId);
                            collections.add(collection);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // When sign is false the list change above still stands, but no result or toast is
                // produced.
                if (!handleResult.sign) {
                    return;
                }

                if (!response.isSuccessful()) {
                    modelCallback.collectionLineupResult(false);
                    MyLog.toast(context, context.getString(R.string.collection_failed));
                    return;
                }

                String result = response.body();
                JSONObject body = null;
                try {
                    body = new JSONObject(result);
                    JSONObject data = (JSONObject) body.get("data");

                    boolean isSuc = (boolean) data.get("ok");
                    if (isSuc) {
                        // Here the id is turned into a String for the click listener, so the same
                        // value from the earlier example becomes "7".
                        String collectionId = String.valueOf(data.get("collectionId"));
                        listener.setCollectionId(collectionId);
                        modelCallback.collectionLineupResult(true);
                        MyLog.toast(context, context.getString(R.string.collection_successfully));
                    } else {
                        modelCallback.collectionLineupResult(false);
                        MyLog.toast(context, context.getString(R.string.collection_failed));
                    }
                } catch (JSONException e) {
                    // A parse failure here counts as a failed save, the same as an HTTP error or
                    // ok=false.
                    modelCallback.collectionLineupResult(false);
                    MyLog.toast(context, context.getString(R.string.collection_failed));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (context == null) {
                    return;
                }
                // A network failure leaves the collections list unchanged and reports false only
                // when sign is set.
                if (handleResult.sign) {
                    modelCallback.collectionLineupResult(false);
                    MyLog.toast(context, context.getString(R.string.collection_failed));
                }
            }
        };


        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray positionsJsonArray = new JSONArray();
            List<LineupPosition> lineupPositions = entryDetail.getLineups();
            // Null positions and positions without a player are skipped. Each kept one is copied,
            // serialized by Gson and reparsed so it nests as a JSON object instead of a quoted
            // string.
            for (LineupPosition item : lineupPositions) {
                if (item != null && item.getPlayer() != null) {
                    LineupPosition lineupPosition = new LineupPosition(item);
                    JSONObject tmpJson = new JSONObject(new Gson().toJson(lineupPosition));
                    positionsJsonArray.put(tmpJson);
                }
            }


            jsonObject.put("lineupTypeId", lineupTypeId);
            jsonObject.put("contestId", contestId);
            jsonObject.put("dppgSum", dPpgSum);
            jsonObject.put("positions", positionsJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();

        String token = "Bearer " + Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) context).getRetrofitService();
        Call<String> call = phoneService.collectionLineup(param, token);
        call.enqueue(callback);
    }

    @Override
    public void deleteCollection(final Context context, String collectionId,
                                 final LineupPreviewPresenter.HandleResult handleResult,
                                 final List<Collection> collectionList) {
        // A null id becomes an empty string so the equals check in the handler cannot throw.
        if (collectionId == null) {
            collectionId = "";
        }

        final String tempCollectionId = collectionId;
        Callback<String> callback = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (context == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    try {
                        String result = response.body();
                        JSONObject body = new JSONObject(result);
                        // A null data field ends this pass without changing the list. The
                        // reporting pass below treats it as a failure.
                        if (body.isNull("data")) {
                            return;
                        }
                        // The data field itself must be a boolean, as in {"data":true}.
                        boolean rs = (boolean) body.get("data");
                        if (rs) {
                            // Ids are compared as strings, so a Collection with id 42 matches
                            // "42". Only the first match is removed, and the break stops the loop
                            // before the index shift matters.
                            for (int i = 0; i < collectionList.size(); i++) {
                                String perId = String.valueOf(collectionList.get(i).getCollectionId());
                                if (tempCollectionId.equals(perId)) {
                                    collectionList.remove(i);
                                    break;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                // The list removal above happens even when sign is false, and only the result
                // callback and toast are skipped.
                if (!handleResult.sign) {
                    return;
                }


                // Any non-2xx response reports failure before the body is read.
                if (!response.isSuccessful()) {
                    modelCallback.deleteCollectionResult(false);
                    MyLog.toast(context, context.getString(R.string.delete_failed));
                    return;
                }

                try {
                    String result = response.body();
                    JSONObject body = new JSONObject(result);
                    if (body.isNull("data")) {
                        modelCallback.deleteCollectionResult(false);
                        MyLog.toast(context, context.getString(R.string.delete_failed));
                        return;
                    }
                    boolean rs = (boolean) body.get("data");
                    if (rs) {
                        modelCallback.deleteCollectionResult(true);
                        MyLog.toast(context, context.getString(R.string.delete_successfully));
                    } else {
                        modelCallback.deleteCollectionResult(false);
                        MyLog.toast(context, context.getString(R.string.delete_failed));
                    }
                } catch (JSONException e) {
                    modelCallback.deleteCollectionResult(false);
                    MyLog.toast(context, context.getString(R.string.delete_failed));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (context == null) {
                    return;
                }
                // A network failure never removes an entry from the list.
                if (handleResult.sign) {
                    modelCallback.deleteCollectionResult(false);
                    MyLog.toast(context, context.getString(R.string.delete_failed));
                }

            }
        };

        // The server takes a list of ids, and this call always sends exactly one.
        List<String> collectionIds = new ArrayList<>();
        collectionIds.add(collectionId);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("collectionIds", collectionIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String param = jsonObject.toString();

        String token = "Bearer " + Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
        RetrofitService phoneService = ((BaseActivity) context).getRetrofitService();
        Call<String> call = phoneService.deleteCollection(param, token);
        call.enqueue(callback);
    }

    /**
     * Each result method is called by one request type: the collection list after a fetch, and a
     * success flag after a save or a delete.
     */
    public interface ModelCallback {
        public void getCollectionsResult(EntryDetail entryDetail, List<Collection> collections);

        public void collectionLineupResult(boolean result);

        public void deleteCollectionResult(boolean result);
    }
}
