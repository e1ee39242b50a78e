/*
 * A contest-configuration screen receives a competition, an optional list of matches and a list of
 * rules, then lets the user pick a rule, an entry limit and an entry fee. The fee is a slider step
 * times a unit of 100, 1000 or 10000 chosen by three buttons. Every change of rule, limit, step or
 * unit asks CreateGamePresenter for the expected prize pool, and the reply rebuilds the bonus
 * rows. On confirmation the contest is published to one of two endpoints, chosen by whether a
 * match list was passed. Success posts two EventBus events, opens the contest detail screen and
 * finishes with result 1.
 */
package com.pelromex.deerwar.activity.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.adapter.CreateGameConfigurationAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityCreateGameConfigurationBinding;
import com.pelromex.deerwar.databinding.InflateActivityBonusDistributionBinding;
import com.pelromex.deerwar.impl.SeekBarSelected;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Competition;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.ExpectedPrizePool;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Rule;
import com.pelromex.deerwar.presenter.CreateGamePresenter;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The adapter calls select through RuleSelector when a rule cell is tapped. The fields below are
 * shared between the click handlers, the two slider callbacks and the publish paths.
 */
public class CreateGameActivityConfigurationActivity extends BaseActivityWithTitle implements CreateGameConfigurationAdapter.RuleSelector {

    //设置参赛费
    private int entryPrice = 5;

    /**
     * Starts at 10, the same limit used for the first prize-pool request. Seek1 and both publish
     * paths overwrite it, and Seek2 reads it as the current limit for its request.
     */
    private int entryLimit = 10;

    /**
     * The limit Seek1 last requested a pool for. It starts at 0, so the first slider callback with
     * any real limit always sends a request.
     */
    private int lastEntryLimit = 0;

    /**
     * Holds a slider step, not a fee, because Seek2 stores the raw step. A unit change alone
     * leaves it as it is; the unit buttons request the pool themselves.
     */
    private int lastEntryPrice = 0;

    //参赛费的单位
    private int whichUnit = 100;

    private ActivityCreateGameConfigurationBinding binding;

    private Competition competition;

    private CreateGamePresenter presenter;

    private List<Match> matchList;

    /**
     * Starts as the first rule from the bundle, changes in select, and is reset to the first rule
     * by setBtnStatusAccordingNum when the limit is 3 or less. Its id goes into every pool request
     * and both publish calls.
     */
    private Rule selectedRule;

    /**
     * The three bundle keys must match the ones read in setContentView. The last argument 0 is
     * passed straight to BaseActivity.startActivity.
     */
    public static void startActivity(BaseActivity activity, Competition selectedCompetition, ArrayList<Match> selectedMatchList, ArrayList<Rule> ruleList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_SELECTED_COMPETITION", selectedCompetition);
        bundle.putParcelableArrayList("BUNDLE_KEY_SELECTED_MATCH_LIST", selectedMatchList);
        bundle.putParcelableArrayList("BUNDLE_KEY_RULE_LIST", ruleList);
        activity.startActivity(bundle, CreateGameActivityConfigurationActivity.class, 0);
    }

    @Override
    public void select(Rule item, int position) {
        // The pool is re-requested with the current limit and fee (step times whichUnit), then the
        // rule is bound so the layout shows the new rule.
        selectedRule = item;
        loadExpectedPrizePool(this, selectedRule.getId(), binding.seekBarCountLimit.getValue(), binding.seekBarJoinPay.getValue() * whichUnit);
        binding.setRule(item);
    }

    /**
     * The presenter must exist before any loadExpectedPrizePool call, and binding must be set
     * before the listeners and adapter below use it.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        //初始化 一些参数,比如MVP中的presenter
        initData();

        //一定要先初始化布局文件，并且能获得到 布局文件的对象
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_game_configuration);

        //把通用的 方法，通用的点击事件绑定到布局文件中去
        binding.setActivity(this);
        binding.setTitle(this);

        //给标题赋值
        binding.titleLayout.titleName.setText(getString(R.string.Match_Configuration));

        //为单位文本准备点击事件
        binding.hundred.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Each click handler first hands the click to the GrowingIO agent, then does its
                // own work.
                VdsAgent.onClick(this, v);
                whichUnit = 100;
                // When the current step is below 5, the hundred unit passes 5 as the last argument
                // instead of the current step. The thousand and ten-thousand units always pass the
                // current step.
                if (binding.seekBarJoinPay.getValue() < 5) {
                    binding.seekBarJoinPay.change(5, 10, 5, 5);
                } else {
                    binding.seekBarJoinPay.change(5, 10, 5, binding.seekBarJoinPay.getValue());
                }
                binding.joinPayText.setText(String.valueOf(binding.seekBarJoinPay.getValue() * whichUnit));
                binding.hundred.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_selected);
                binding.thousand.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_unselected);
                binding.million.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_unselected);

                //再刷新一下
                loadExpectedPrizePool(CreateGameActivityConfigurationActivity.this, selectedRule.getId(), binding.seekBarCountLimit.getValue(), binding.seekBarJoinPay.getValue() * whichUnit);
            }
        });
        binding.thousand.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                whichUnit = 1000;
                // After the unit changes, the shown fee is recomputed from the same step. For
                // example, step 7 shows 7000 here and 70000 under the 10000 unit.
                binding.seekBarJoinPay.change(1, 10, 9, binding.seekBarJoinPay.getValue());
                binding.joinPayText.setText(String.valueOf(binding.seekBarJoinPay.getValue() * whichUnit));
                binding.hundred.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_unselected);
                binding.thousand.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_selected);
                binding.million.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_unselected);

                //再刷新一下
                loadExpectedPrizePool(CreateGameActivityConfigurationActivity.this, selectedRule.getId(), binding.seekBarCountLimit.getValue(), binding.seekBarJoinPay.getValue() * whichUnit);
            }
        });
        binding.million.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // This sets the 10000 multiplier. The background swaps keep exactly one of the
                // three unit views marked as selected.
                whichUnit = 10000;
                binding.seekBarJoinPay.change(1, 10, 9, binding.seekBarJoinPay.getValue());
                binding.joinPayText.setText(String.valueOf(binding.seekBarJoinPay.getValue() * whichUnit));
                binding.hundred.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_unselected);
                binding.thousand.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_unselected);
                binding.million.setBackgroundResource(R.drawable.shape_rounded_corner_seekbar_selected);

                //再刷新一下
                loadExpectedPrizePool(CreateGameActivityConfigurationActivity.this, selectedRule.getId(), binding.seekBarCountLimit.getValue(), binding.seekBarJoinPay.getValue() * whichUnit);
            }
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The competition and rule list come from startActivity. matchList may be null, and that
        // null later routes publishing to the historical endpoint in done.
        competition = bundle.getParcelable("BUNDLE_KEY_SELECTED_COMPETITION");
        matchList = bundle.getParcelableArrayList("BUNDLE_KEY_SELECTED_MATCH_LIST");
        List<Rule> ruleList = bundle.getParcelableArrayList("BUNDLE_KEY_RULE_LIST");

        if (ruleList != null && ruleList.size() > 0) {
            // Marks the first rule so the adapter draws it as selected, matching selectedRule set
            // just below.
            ruleList.get(0).setRuleViewSelected(true);
        }
        if (ruleList != null && ruleList.size() > 0) {
            selectedRule = ruleList.get(0);
        }
        // The first request uses the field defaults: limit 10 and fee 5 × 100 = 500, before any
        // slider callback has fired.
        loadExpectedPrizePool(this, selectedRule.getId(), 10, whichUnit * 5);
        binding.setRule(selectedRule);
        binding.setCompetition(competition);

        CreateGameConfigurationAdapter adapter = new CreateGameConfigurationAdapter(this, ruleList);
        // The limit rule is applied before the adapter is attached. With the default limit of 10
        // it only marks every rule selectable.
        setBtnStatusAccordingNum(ruleList, adapter, entryLimit);
        // Rule cells are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);

        //将滑动条跟recyclerview绑定起来
        binding.seekBarCountLimit.setSeekBarSelected(new Seek1(ruleList, adapter));
        binding.seekBarJoinPay.setSeekBarSelected(new Seek2());

        //设置状态栏
        setStatusBar(binding.statusBar);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name sent here must equal the one in onPause for Umeng to pair the start and
        // end.
        MobclickAgent.onPageStart(getClass().getName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initData() {
        presenter = new CreateGamePresenter();
    }

    public void done(View v) {
        // The dialog cannot be dismissed by back or outside touch, so only its two buttons close
        // it. The button markup calls this method through the binding's activity.
        final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
        promptDialog.setCancelable(false);
        String message = getString(R.string.requires_a_of);
        // The dialog shows the fee as the slider's step times unit, the fee that is sent.
        message = String.format(message, binding.seekBarJoinPay.getValue() * whichUnit);
        promptDialog.setTitle(R.string.are_you_sure).setMessage(message).setNegativeButton(R.string.reconfigure, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                promptDialog.dismiss();
            }
        }).setPositiveButton(R.string.create, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                promptDialog.dismiss();
                // A non-null match list publishes a regular contest with those matches. Otherwise
                // the historical endpoint is used, which takes no matches.
                if (matchList != null) {
                    //发布赛事
                    doneRegularly();
                } else {
                    doneHistorical();
                }
            }
        });
        if (!promptDialog.isVisible() && !promptDialog.isAdded()) {
            FragmentManager transaction = getSupportFragmentManager();
            // The dialog is shown through VdsAgent when it is a DialogFragment and through its own
            // show otherwise.
            if (!(promptDialog instanceof DialogFragment)) {
                promptDialog.show(transaction, null);
            } else {
                VdsAgent.showDialogFragment((DialogFragment) promptDialog, transaction, null);
            }
        }
    }

    private void doneRegularly() {
        RetrofitService phoneService = getRetrofitService();
        // Builds a JSON array string of quoted match ids. For ids 11 and 12 the loop gives
        // ["11","12"], and the closing bracket is added only with the last id.
        String matches = "[";
        for (int i = 0; i < matchList.size(); i++) {
            if (i < matchList.size() - 1) {
                matches = matches + "\"" + matchList.get(i).getMatchId() + "\",";
            } else {
                matches = matches + "\"" + matchList.get(i).getMatchId() + "\"]";
            }
        }
        Saver saver = Saver.getInstance();
        String userToken = "Bearer " + saver.readString(this, "X-DEERWAR-TOKEN", "");
        // These overwrite the shared fields with final values. From here entryPrice holds the full
        // fee, such as 7000, not a slider step.
        entryPrice = binding.seekBarJoinPay.getValue() * whichUnit;
        entryLimit = binding.seekBarCountLimit.getValue();

        EasyCallback easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                String result = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply without an ok key counts as success. Only an explicit false stops
                    // the flow and shows the server's msg.
                    boolean hasOk = ((JSONObject) jsonObject.get("data")).has("ok");
                    if (hasOk) {
                        boolean isSuccess = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                        if (!isSuccess) {
                            //如果返回码不正常 比如 创建状态为失败时 提醒用户重新创建.
                            String falseMsg = ((JSONObject) jsonObject.get("data")).get("msg").toString();
                            MyLog.toast(CreateGameActivityConfigurationActivity.this, falseMsg);
                            return;
                        }
                    }

                    //成功创建 发出事件
                    EventBus.getDefault().post(new MessageEvent<>(Event.update_my_fragment.ordinal(), ""));
                    //刷新一下mycontestlist
                    EventBus.getDefault().post(new MessageEvent<>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));

                    // The ids are cast straight to int. A missing key throws JSONException, which
                    // is caught below, so nothing opens and the screen stays.
                    int entryId = (int) ((JSONObject) jsonObject.get("data")).get("entryId");
                    int contestId = (int) ((JSONObject) jsonObject.get("data")).get("contestId");
                    Contest contest = new Contest();
                    contest.setId(contestId);
                    contest.setEntryId(entryId);
                    contest.setContestType("lineupPk");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    // The new contest is opened as a lineupPk entry. Result 1 tells the caller
                    // that creation succeeded before this screen finishes.
                    startActivity(bundle, CtsDtlAct.class, -1);
                    setResult(1);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        phoneService.contestPublish(competition.getCompetitionId(), "" + selectedRule.getId(), entryPrice, entryLimit, matches,
                userToken).enqueue(new RetrofitCallbackListener<>(this, easyCallback, null));

    }

    private void doneHistorical() {
        RetrofitService phoneService = getRetrofitService();
        Saver saver = Saver.getInstance();
        String userToken = "Bearer " + saver.readString(this, "X-DEERWAR-TOKEN", "");
        entryPrice = binding.seekBarJoinPay.getValue() * whichUnit;
        entryLimit = binding.seekBarCountLimit.getValue();
        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                String result = response.body();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Unlike the regular path, ok is required here. A reply without it throws
                    // JSONException and is only logged.
                    boolean isSuccess = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                    if (!isSuccess) {
                        //如果返回码不正常 比如 创建状态为失败时 提醒用户重新创建.
                        String falseMsg = (String) ((JSONObject) jsonObject.get("data")).get("msg");
                        MyLog.toast(CreateGameActivityConfigurationActivity.this, falseMsg);
                        return;
                    }

                    //成功创建 发出事件
                    EventBus.getDefault().post(new MessageEvent<>(Event.update_my_fragment.ordinal(), ""));
                    //刷新一下mycontestlist
                    EventBus.getDefault().post(new MessageEvent<>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));
                    int entryId = (int) ((JSONObject) jsonObject.get("data")).get("entryId");
                    int contestId = (int) ((JSONObject) jsonObject.get("data")).get("contestId");
                    Contest contest = new Contest();
                    contest.setId(contestId);
                    contest.setEntryId(entryId);
                    contest.setContestType("lineupPk");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                    startActivity(bundle, CtsDtlAct.class, -1);
                    setResult(1);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The rule id is sent as a string. The fee and limit are the values just read from the
        // sliders.
        phoneService.historicalContestPublish(competition.getCompetitionId(), String.valueOf(selectedRule.getId()), entryPrice, entryLimit,
                userToken).enqueue(new RetrofitCallbackListener<>(this, easyCallback, null));
    }

    private void loadExpectedPrizePool(Context ctx, int rule_id, int entries_limit, int entry_price) {
        //获得预期收益
        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {


            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback specialCallback) {
                try {
                    // The data object is parsed by Gson into ExpectedPrizePool. Its bonus
                    // distribution holds two lists of the same length: prize per band and number
                    // of places in that band.
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
                    ExpectedPrizePool expectedPrizePool = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<ExpectedPrizePool>() {
                            }.getType());
                    ExpectedPrizePool.BonusDistribution bonusDistribution = expectedPrizePool.getBonusDistribution();
                    // Without a distribution the earlier rows stay on screen, but the pool and
                    // rule id are still bound below.
                    if (bonusDistribution != null) {
                        List<Integer> bonus = bonusDistribution.getBonus();
                        List<Integer> count = bonusDistribution.getCount();

                        // order is the first rank of the current band. With counts 1, 2, 3 the
                        // labels read rank 1, ranks 2–3 and ranks 4–6, because order goes 1, 2, 4,
                        // 7.
                        int order = 1;//记录第几名的
                        // Rows are cleared first so repeated requests replace the list rather than
                        // append to it.
                        binding.linearLayout.removeAllViews();//先移除掉所有的子view
                        final LayoutInflater inflater = LayoutInflater.from(CreateGameActivityConfigurationActivity.this);
                        for (int i = 0; i < bonus.size(); i++) {
                            InflateActivityBonusDistributionBinding inflateBinding = DataBindingUtil.inflate(inflater, R.layout.inflate_activity_bonus_distribution, null, false);
                            inflateBinding.count.setText(String.valueOf(bonus.get(i)));
                            if (count.get(i) > 1) {
                                inflateBinding.name.setText(String.format(getString(R.string.activity_rank_to_rank), order, order + count.get(i) - 1));
                            } else {
                                inflateBinding.name.setText(String.format(getString(R.string.activity_rank_rank), order));
                            }
                            order = order + count.get(i);
                            inflateBinding.setBonusType(0);
                            // Each row is full width and 40 units tall, scaled by the display's
                            // height ratio.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(DisplayParams.getInstance(CreateGameActivityConfigurationActivity.this).getHeightRatio() * 40));
                            binding.linearLayout.addView(inflateBinding.getRoot(), layoutParams);
                        }
                    }
                    binding.setExpectedPrizePool(expectedPrizePool);
                    // The rule id bound here is the one this request was made with, not
                    // necessarily the current selectedRule.
                    binding.setRuleId(rule_id);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        presenter.loadExpectedPrizePool(ctx, rule_id, entries_limit, entry_price, easyCallback);
    }

    /**
     * 根据赛事人数限制来控制赛事玩法按钮的点击状态.
     */
    private void setBtnStatusAccordingNum(List<Rule> ruleList, CreateGameConfigurationAdapter adapter, int entryLimit) {
        // A null list is skipped entirely, including the adapter refresh.
        if (ruleList != null) {
            // With a limit of 3 or less only the first rule stays available. It becomes the
            // selection, and every other rule is unselected and disabled.
            if (entryLimit <= 3) {
                selectedRule = ruleList.get(0);
                for (int i = 0; i < ruleList.size(); i++) {
                    ruleList.get(i).setCanBeSelected(i == 0);
                    ruleList.get(i).setRuleViewSelected(i == 0);
                }
            } else {
                // Above 3 every rule becomes selectable again, but the selection flags are left as
                // they were.
                for (int i = 0; i < ruleList.size(); i++) {
                    ruleList.get(i).setCanBeSelected(true);
                }
            }
            // Refreshing the adapter makes the new selectable and selected flags show on every
            // cell.
            adapter.notifyDataSetChanged();
        }
    }

    private class Seek1 implements SeekBarSelected {
        private List<Rule> ruleList;
        private CreateGameConfigurationAdapter adapter;

        public Seek1(List<Rule> ruleList, CreateGameConfigurationAdapter adapter) {
            this.ruleList = ruleList;
            this.adapter = adapter;

        }

        @Override
        public void selectedCallback(int value, float scaleF) {
            // The limit is read from the bar, not from the callback arguments. Rule availability
            // is recomputed on every callback, even when the limit has not changed.
            entryLimit = binding.seekBarCountLimit.getValue();
            setBtnStatusAccordingNum(ruleList, adapter, entryLimit);
            // A pool request is sent only when the limit differs from the last requested one, so
            // repeated callbacks at the same value send nothing.
            if (lastEntryLimit != entryLimit) {
                loadExpectedPrizePool(CreateGameActivityConfigurationActivity.this, selectedRule.getId(), entryLimit,
                        binding.seekBarJoinPay.getValue() * whichUnit);
                lastEntryLimit = entryLimit;
            }
        }
    }

    private class Seek2 implements SeekBarSelected {
        @Override
        public void selectedCallback(int value, float scaleF) {
            // Stores the raw step. The shown and requested fee is the step times whichUnit, for
            // example 3 × 1000 = 3000.
            entryPrice = binding.seekBarJoinPay.getValue();
            //设置最终需要的入场费
            binding.joinPayText.setText(String.valueOf(entryPrice * whichUnit));
            // Requests are compared by step only, so the same step under a new unit does not
            // request here; the unit buttons have already sent that request.
            if (lastEntryPrice != entryPrice) {
                loadExpectedPrizePool(CreateGameActivityConfigurationActivity.this, selectedRule.getId(), entryLimit,
                        entryPrice * whichUnit);
                lastEntryPrice = entryPrice;
            }
        }
    }

}
