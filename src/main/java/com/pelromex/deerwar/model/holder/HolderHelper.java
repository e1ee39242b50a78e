/*
 * Handles taps on a contest row for the list holders in this package. A holder creates one helper
 * and calls onClick once to install the listener on the binding's root. On each bind it pushes the
 * current contest and adapter position through setContest and setPosition, and the listener reads
 * those fields only when tapped, so a recycled row acts on the contest bound last. A tap shows a
 * dialog for a cancelled contest, opens the contest detail screen, or makes two chained requests,
 * for the contest and then the user's entry, and opens a lineup preview chosen by sport.
 */
package com.pelromex.deerwar.model.holder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.activity.lineup.BasketballLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.FootballLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.KOGLineupPreviewActivity;
import com.pelromex.deerwar.activity.lineup.LOLLineupPreviewActivity;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.adapter.MyGameAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.util.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package-private, so only the holders in this package create one.
 */
class HolderHelper {
    /**
     * Adapter position from the last update, passed to CheckCanJoin.check at tap time; it is not
     * read again from the RecyclerView when the row is tapped.
     */
    private int position;
    /**
     * Contest of the bound row. It must be set before the first tap, because every branch of the
     * listener dereferences it. One branch changes its type in place.
     */
    private Contest contest;
    /**
     * May be null; the knockout eligibility checks are then skipped and the tap goes on.
     */
    private final MyGameAdapter.CheckCanJoin checkCanJoin;

    public HolderHelper(MyGameAdapter.CheckCanJoin checkCanJoin) {
        this.checkCanJoin = checkCanJoin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setContest(Contest contest) {
        this.contest = contest;
    }

    /**
     * Installs the listener once, from the holder's constructor. The context comes from the root
     * view now and is cast to BaseActivity on tap, so the row must be inflated under a
     * BaseActivity. When noInTheDetail is true, every contest that is not cancelled goes straight
     * to the detail screen.
     */
    public void onClick(ViewDataBinding binding, boolean noInTheDetail) {
        final Context context = binding.getRoot().getContext();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Status is compared with enum ordinals, so the order of the constants in
                // ContestStatusRearEnd decides these branches. A cancelled contest only gets a
                // dialog whose single button dismisses it.
                if (contest.getStatus() == ContestStatusRearEnd.CANCELLED.ordinal()) {
                    final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
                    String prompt = context.getString(2131165816);
                    promptDialog.setTitle(2131165648).setMessage(prompt).setPositiveButton(context.getString(2131165884), new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            promptDialog.dismiss();
                        }
                    });
                    if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
                        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                        if (!(promptDialog instanceof DialogFragment)) {
                            promptDialog.show(fragmentManager, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialog, fragmentManager, null);
                        }
                    }
                } else if (noInTheDetail || contest.getStatus() >= ContestStatusRearEnd.PROCESSING.ordinal()) {
                    if (!noInTheDetail) {
                        // Only knockout types are gated here. lastContestHasNotCompleted and
                        // tao_tai each stop the tap with their own toast. Any other sign lets it
                        // through, including hasNotJoinTheMasterContest, which loadAllEntryDetail
                        // does block.
                        if (null != checkCanJoin && (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString()))) {
                            MyGameAdapter.CanJoinSign canJoinSign = checkCanJoin.check(position);
                            if (canJoinSign == MyGameAdapter.CanJoinSign.lastContestHasNotCompleted) {
                                MyLog.toast(context, context.getString(2131165633));
                                return;
                            } else if (canJoinSign == MyGameAdapter.CanJoinSign.tao_tai) {
                                MyLog.toast(context, context.getString(2131165400));
                                return;
                            }
                        }
                        // Master types are replaced by their plain counterparts on the same
                        // Contest object the row's binding holds, so the row keeps the new type
                        // after this tap and the detail screen gets the plain type.
                        if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
                            contest.setType(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString());
                        } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())) {
                            contest.setType(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER.getTypeString());
                        }
                    }
                    // putSerializable requires Contest to be Serializable.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    ((BaseActivity) context).startActivity(bundle, CtsDtlAct.class, -1);
                } else {
                    // Before any request, challenger and knockout contests need an entry. An
                    // entryId of 0 means none, and the toast fills one format string with a label
                    // chosen by type. Other types go on even with entryId 0.
                    if ((ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()).equals(contest.getType()) || (ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER.getTypeString()).equals(contest.getType())) {
                        if (contest.getEntryId() == 0) {
                            MyLog.toast(context, String.format(context.getString(2131165634), context.getString(2131165759)));
                            return;
                        }
                    } else if ((ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()).equals(contest.getType()) || (ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString()).equals(contest.getType())) {
                        if (contest.getEntryId() == 0) {
                            MyLog.toast(context, String.format(context.getString(2131165634), context.getString(2131165758)));
                            return;
                        }
                    }
                    //加载全部阵容，根据运动类型切换Actitity
                    PCstDtl contestDetailPresenter = new PCstDtl();
                    // First request reloads the contest. Its onSuccess hands the returned Contest,
                    // not the field, to loadAllEntryDetail, so the lineup screen gets the server's
                    // copy.
                    EasyCallback<String, Contest> easyCallback = new EasyCallback<String, Contest>() {

                        @Override
                        public void onSuccess(final Contest cts) {
                            // Second-stage callback that turns the entry response into a lineup
                            // preview. It runs only when loadAllEntryDetail lets the request
                            // through and forwards the success.
                            EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {

                                @Override
                                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                    try {
                                        // The body must be a JSON object with a "data" field. A
                                        // JSONException shows a toast, and no screen opens.
                                        JSONObject jsonObject = new JSONObject(response.body());
                                        Gson gson = new GsonBuilder().create();
                                        // Only the "data" field is mapped, through a TypeToken of
                                        // EntryDetail.
                                        final EntryDetail entryDetail = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
                                        }.getType());
                                        // Called before bundling, so the serialized entry carries
                                        // whatever setPosType sets.
                                        entryDetail.setPosType();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("BUNDLE_KEY_CONTEST", cts);
                                        bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                                        // The sport id picks the preview screen: 1 football, 2
                                        // basketball, 3 KOG, and both 4 and 5 the LOL screen. Any
                                        // other id opens nothing and shows no message.
                                        switch (Integer.valueOf(cts.getSportId())) {
                                            case 1:
                                                ((BaseActivity) context).startActivity(bundle, FootballLineupPreviewActivity.class, -1);
                                                break;
                                            case 2:
                                                ((BaseActivity) context).startActivity(bundle, BasketballLineupPreviewActivity.class, -1);
                                                break;
                                            case 3:
                                                ((BaseActivity) context).startActivity(bundle, KOGLineupPreviewActivity.class, -1);
                                                break;
                                            case 4:
                                                ((BaseActivity) context).startActivity(bundle, LOLLineupPreviewActivity.class, -1);
                                                break;
                                            case 5:
                                                ((BaseActivity) context).startActivity(bundle, LOLLineupPreviewActivity.class, -1);
                                                break;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        MyLog.toast(context, context.getString(2131165402));
                                    }
                                }
                            };
                            // Runs only after the contest load succeeds. It can still stop with a
                            // toast if the eligibility check fails.
                            loadAllEntryDetail(context, cts, easyCallback);
                        }

                        // A response that is not successful and a network failure both show the
                        // same toast, and no screen opens.
                        @Override
                        public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                            MyLog.toast(context, context.getString(2131165402));
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                            MyLog.toast(context, context.getString(2131165402));
                        }
                    };
                    // Starts the chain with the row's contest; everything after it runs in the
                    // callbacks.
                    contestDetailPresenter.loadContestDetails(context, contest, easyCallback);
                }
            }
        });
    }


    //根据ID加载报名信息调整到相关阵容页面
    private void loadAllEntryDetail(Context context, Contest contest, final EasyCallback callback) {
        // Checks knockout eligibility again for the stored position. It then requests the entry by
        // entryId and passes a successful response on to callback.
        PCstDtl contestDetailPresenter = new PCstDtl();
        //判断散打赛资格调整
        if (null != checkCanJoin && null != contest && (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString()))) {
            MyGameAdapter.CanJoinSign canJoinSign = checkCanJoin.check(position);
            if (canJoinSign == MyGameAdapter.CanJoinSign.lastContestHasNotCompleted) {
                MyLog.toast(context, context.getString(2131165633));
                return;
            } else if (canJoinSign == MyGameAdapter.CanJoinSign.tao_tai) {
                MyLog.toast(context, context.getString(2131165400));
                return;
            } else if (canJoinSign == MyGameAdapter.CanJoinSign.hasNotJoinTheMasterContest) {
                String temp = "";
                if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER.getTypeString())) {
                    temp = context.getString(2131165759);
                } else if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()) || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT.getTypeString())) {
                    temp = context.getString(2131165758);
                }
                MyLog.toast(context, String.format(context.getString(2131165634), temp));
                return;
            }
        }
        // Adapts the entry response to the caller's callback.
        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // nextCallback is passed as null, so the caller's onSuccess must not depend on it.
                callback.onSuccess(call, response, null);
            }


            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // Falls back to EasyCallback's default handling; this path shows no toast of its
                // own.
                super.onIsNotSuccessful(call, response, nextCallback);
            }


            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                // A network failure shows the same toast as the other failure paths.
                MyLog.toast(context, context.getString(2131165402));
            }
        };
        // entryId is sent as its decimal string. A value of 0 is caught earlier only for
        // challenger and knockout types.
        contestDetailPresenter.loadEntryDetail(context, String.valueOf(contest.getEntryId()), easyCallback);
    }

}
