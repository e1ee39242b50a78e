/*
 * Asks the user to confirm a lineup sync in a two-button dialog and, only after confirmation,
 * sends the entry's filled lineup positions to the server with the stored bearer token. The reply
 * is read as JSON: a top-level "message" key or a false data.ok counts as failure. Success passes
 * the raw body to the presenter's NetCallback, and every failure path shows a one-button failure
 * dialog. The FragmentActivity passed in is cast to BaseActivity to get the Retrofit service and
 * to build the callback listener, so it must be one.
 */
package com.pelromex.deerwar.model.biz;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.presenter.PSynchronized;
import com.pelromex.deerwar.util.Saver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ModelSynchronized {

    /**
     * No request is sent here: the positive button starts the sync through synchronizedLineupNext,
     * and the negative button only closes the dialog.
     */
    public void synchronizedLineup(final FragmentActivity context, final EntryDetail entryDetail, final String lineupTypeId, final PSynchronized.NetCallback callback) {

        final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
        String str = context.getString(R.string.synchronized_lineup_tip);
        promptDialog.setTitle(R.string.synchronized_lineup_title).setMessage(str).setPositiveButton(R.string.synchronized_modify, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is enqueued asynchronously, so dismissing the dialog right after
                // does not wait for or affect the reply.
                synchronizedLineupNext(context, entryDetail, lineupTypeId, callback);
                promptDialog.dismiss();
            }
        }).setNegativeButton(R.string.synchronized_cannel,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.dismiss();
            }
        });
        // A freshly created dialog is neither visible nor added, so each call of this method shows
        // one new dialog.
        if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
            FragmentManager manager = context.getSupportFragmentManager();
            promptDialog.show(manager, null);
        }

    }

    /**
     * Builds the response handler first, then the request body, then enqueues the call; the reply
     * is handled by the listener built here.
     */
    private void synchronizedLineupNext(final FragmentActivity context, final EntryDetail entryDetail, final String lineupTypeId, final PSynchronized.NetCallback netCallback) {
        RetrofitCallbackListener<String,String> retrofitCallbackListener = new RetrofitCallbackListener<>((BaseActivity) context, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Any top-level "message" key counts as an error. Its text is not shown;
                    // synFailed(null) falls back to the generic failure text.
                    boolean hasErrorMsg = jsonObject.has("message");
                    if (hasErrorMsg) { // error
                        synFailed(context,null);
                    } else {
                        // get throws JSONException when "data" or "ok" is absent, which lands in
                        // the catch below and shows the generic failure.
                        boolean rs = (boolean) ((JSONObject)jsonObject.get("data")).get("ok");
                        if (rs) {
                            // The callback gets the whole unparsed body; with a null callback a
                            // successful sync produces no visible effect.
                            if (netCallback!=null) netCallback.onResponse(response.body());
                        } else {
                            // For example, {"data":{"ok":false,"msg":"Locked"}} shows "Locked". An
                            // empty msg still falls back to the default text in synFailed.
                            String msg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
                            synFailed(context, msg);
                        }
                    }
                } catch (JSONException e) {
                    synFailed(context,null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // Non-2xx replies and transport failures, below, both give the same generic
                // dialog, with no detail from the response or the Throwable.
                synFailed(context,null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                synFailed(context,null);
            }
        }, null);

        RetrofitService retrofitService = ((BaseActivity) context).getRetrofitService();

        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray jsonArray = new JSONArray();
            List<LineupPosition> lineupPositionList = entryDetail.getLineups();
            for (LineupPosition item : lineupPositionList) {
                // Only filled slots are sent. For example, nine positions with seven assigned
                // players give seven array entries.
                if (item != null && item.getPlayer() != null) {
                    LineupPosition newItem = new LineupPosition(item);
                    // The Gson JSON of the copy is reparsed into a JSONObject, so the array holds
                    // nested objects rather than quoted strings.
                    jsonArray.put(new JSONObject(new Gson().toJson(newItem)));
                }
            }

            jsonObject.put("lineupForCheck", jsonArray);
            jsonObject.put("lineupTypeIdForCheck", lineupTypeId);
        } catch (JSONException e) {
            // On JSONException the request is still sent, with whatever keys were put before the
            // failure.
            e.printStackTrace();
        }

        // The token is read from Saver under "X-DEERWAR-TOKEN", with an empty string as the
        // default when none is stored.
        String token = "Bearer " + Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
        // The entry id goes as a string argument and the body as serialized JSON text, both
        // alongside the header token.
        retrofitService.synchronizedLineup(String.valueOf(entryDetail.getId()), jsonObject.toString(), token).enqueue(retrofitCallbackListener);
    }

    /**
     * Shows a single-button failure dialog. A null or empty message is replaced by the generic
     * sync-failed string, and the button, labelled with the synchronized_modify text, only
     * dismisses.
     */
    private void synFailed(final FragmentActivity context, String content) {

        if (content == null || content.isEmpty())
            content = context.getString(R.string.synchronized_lineup_failed_tip);

        final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
        promptDialog.setTitle(R.string.hint_entry_basic_info_failed)
                .setMessage(content)
                .setPositiveButton(R.string.synchronized_modify, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptDialog.dismiss();
                    }
                });
        if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
            FragmentManager manager = context.getSupportFragmentManager();
            promptDialog.show(manager, null);
        }
    }

}
