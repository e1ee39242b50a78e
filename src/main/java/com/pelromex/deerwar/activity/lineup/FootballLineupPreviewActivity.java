/*
 * Shows a football lineup preview for one contest entry and lets the user switch formation,
 * quick-fill the lineup, open per-position selection or saved collections, and submit.
 * setContentView reads the entry and contest from the intent extras, wires the lineup widget,
 * selector bar and buttons, starts one player download per position type, and asks the presenter
 * for collections. Downloads fill allPlayers asynchronously, keyed by position type, so quick
 * lineup waits until every type counts as loaded. Edits return through onActivityResult into
 * resultHandle and refreshEntryDetail, which push the new entry into the binding, the shared
 * bundle and both listeners before the collection state is recalculated.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.jp.promptdialog.fragment.PromptDialogWithoutBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.CollectionActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityLineupFootballPreviewBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.presenter.LineupPreviewPresenter;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.view.IViewLineupPreview;
import com.pelromex.deerwar.widget.LineupFootball;
import com.pelromex.deerwar.widget.LineupSelectorBar;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements IViewLineupPreview so that the presenter created in setContentView can report
 * collections back through getCollectionsResult.
 */
public class FootballLineupPreviewActivity extends BaseActivityWithTitle implements IViewLineupPreview {

    private ActivityLineupFootballPreviewBinding binding;
    /**
     * Maps a position type to the players of every match for that type; loadAllPlayer clears it
     * and the async callbacks of loadTypePlayer refill it, while quick lineup and getPlayerByMap
     * read it.
     */
    private final Map<String, List<Player>> allPlayers = new HashMap<String, List<Player>>();
    /**
     * Kept as a field so refreshEntryDetail can hand it the replacement entry.
     */
    private MyOnLineupListener barListener;
    /**
     * Kept as a field so refreshEntryDetail can swap in the updated bundle used for row clicks.
     */
    private MyOnRowClickListener itemListener;
    /**
     * Filled only by getCollectionsResult; each isCollected call checks the current lineup against
     * this list.
     */
    private final ArrayList<Collection> collectionList = new ArrayList<Collection>();
    private Contest contest;
    private LineupPreviewPresenter presenter;
    /**
     * Current formation type; it is changed by the selector bar and by a returned collection, and
     * it is sent to the lineup widget and the success screen.
     */
    private String curLineupType;
    /**
     * Module of the current formation; updateLineup takes the lineup type id for the request from
     * it and refuses to submit while it is null.
     */
    private LineupModule curLineupModule;
    /**
     * Last dialog shown; a new prompt is shown only when this one is neither visible nor added, so
     * repeated taps do not stack dialogs.
     */
    private DialogFragment shownDialog;

    /**
     * Presenter callback: replaces the cached collections, sets up the collection views, then
     * refreshes the collection state, passing 2 when the entry's lineup matches a saved collection
     * and 0 otherwise, with the combat power parsed from the header text.
     */
    @Override
    public void getCollectionsResult(EntryDetail entryDetail, List<Collection> list) {
        collectionList.clear();
        collectionList.addAll(list);
        presenter.initCollectionView(binding.header.collection, binding.header.star,
                FootballLineupPreviewActivity.this, contest.getId(), collectionList);
        String collectionId = ContestUtils.isCollected(entryDetail,
                entryDetail.getLineupTypeId(), list);
        presenter.refreshCollection(collectionId != null ? 2 : 0,
                ContestUtils.getLineupTypeId(entryDetail, curLineupType), Float
                        .valueOf(binding.header.combatPower.getText().toString()), collectionId, entryDetail);
    }

    /**
     * Everything is wired before the presenter is built at the end, and the position-type set is
     * computed once and shared by loading and the quick lineup readiness check.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // This same bundle object goes to both listeners and is later mutated by
        // refreshEntryDetail, so they always see the latest entry.
        final Bundle bundle = getIntent().getExtras();
        final EntryDetail entryDetail;
        EntryDetail temp = (EntryDetail) bundle
                .getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        // A missing entry is replaced by an empty EntryDetail so the calls below always have an
        // object to read.
        if (temp == null) {
            temp = new EntryDetail();
        }
        entryDetail = temp;
        curLineupModule = initCurLineupModule(entryDetail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineup_football_preview);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.lineup_preview));
        binding.setEntryDetail(entryDetail);

        // Starts disabled; getCollectionsResult later passes this view to the presenter together
        // with the loaded collections.
        binding.header.collection.setEnabled(false);

        // Row clicks open the setting screen with request code 0, whose result code 1 is handled
        // by resultHandle.
        binding.lineupFootball.setListener(itemListener = new MyOnRowClickListener(bundle));
        binding.lineupFootball.setItemBg(R.drawable.shape_lineup_football_item_bg_half);
        curLineupType = entryDetail.getLineupType();
        binding.lineupFootball.init(entryDetail, curLineupType, true);
        binding.selectorLayout.setListener(barListener = new MyOnLineupListener(binding, bundle,
                entryDetail));
        // The selector gets every formation of the entry and preselects the one whose id the entry
        // currently uses.
        binding.selectorLayout.init(entryDetail.getLineupTypes(),
                entryDetail.getLineupTypeId());
        binding.header.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                presenter.clickCollection();
            }
        });
        // Opens the collection list with request code 1; onActivityResult validates what comes
        // back before applying it.
        binding.header.collectionBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                startActivity(bundle, CollectionActivity.class, 1);
            }
        });
        // Distinct position types of the entry's current module; loadAllPlayer starts one request
        // per type and isAllPlayerLoaded compares its finished count against this set's size.
        final Set posTypeSet = getPosTypeSet(entryDetail);
        loadAllPlayer(contest, posTypeSet);
        binding.bottom.lineupQuick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Quick lineup needs every position's players, so until all requests have finished
                // without error only a loading toast is shown.
                if (isAllPlayerLoaded(contest, posTypeSet)) {
                    // The entry captured at creation is quick-filled within the salary cap, and
                    // the result replaces the displayed entry through refreshEntryDetail.
                    EntryDetail entryDetailR = ContestUtils.quickLineup(entryDetail, curLineupType,
                            contest.getSalaryCap(), allPlayers);
                    refreshEntryDetail(entryDetailR, bundle);
                    // A quick-filled lineup may or may not match a saved collection, so the
                    // collected flag is computed again.
                    String collectionId = ContestUtils.isCollected(entryDetail,
                            ContestUtils.getLineupTypeId(entryDetail, curLineupType), collectionList);
                    presenter.refreshCollection(collectionId != null ? 2 : 0,
                            ContestUtils.getLineupTypeId(entryDetail, curLineupType), Float
                                    .valueOf(binding.header.combatPower.getText().toString()), collectionId, entryDetail);
                } else {
                    MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.loading));
                }
            }
        });
        binding.bottom.lineupSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A negative remaining salary means the lineup costs more than the cap, for
                // example a cap of 100 with players totalling 105 leaves -5, so only a prompt is
                // shown and nothing is sent.
                if (ContestUtils.getLastSalary(binding.getEntryDetail()) < 0) {
                    PromptDialogWithoutBtn promptDialog = new PromptDialogWithoutBtn();
                    String msg = getString(R.string.lineup_over_budget);
                    promptDialog.setTitle(R.string.tip).setMessage(msg);
                    if (shownDialog == null || (!shownDialog.isVisible() && !shownDialog.isAdded())) {
                        shownDialog = promptDialog;
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        if (!(promptDialog instanceof DialogFragment)) {
                            promptDialog.show(supportFragmentManager, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialog, supportFragmentManager, null);
                        }
                    }
                } else {
                    // The lineup counts as incomplete when it has fewer than ten rows or any row
                    // has no player; the user may still confirm and submit it.
                    boolean hasNull = false;
                    if (binding.getEntryDetail().getLineups().size() >= 10) {
                        for (int i = 0; i < binding.getEntryDetail().getLineups().size(); i++) {
                            if (binding.getEntryDetail().getLineups().get(i).getPlayer() == null) {
                                hasNull = true;
                                break;
                            }
                        }
                    } else {
                        hasNull = true;
                    }
                    if (hasNull) {
                        final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
                        String msg = getString(R.string.lineup_not_complete);
                        promptDialog.setTitle(R.string.tip).setMessage(msg)
                                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(View view) {
                                        VdsAgent.onClick(this, view);
                                        // Confirming submits the incomplete lineup anyway, then
                                        // closes the prompt.
                                        updateLineup(contest, binding.getEntryDetail());
                                        promptDialog.dismiss();
                                    }
                                }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                promptDialog.dismiss();
                            }
                        });
                        if (shownDialog == null || (!shownDialog.isVisible() && !shownDialog.isAdded())) {
                            shownDialog = promptDialog;
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            if (!(promptDialog instanceof DialogFragment)) {
                                promptDialog.show(supportFragmentManager, null);
                            } else {
                                VdsAgent.showDialogFragment((DialogFragment) promptDialog, supportFragmentManager, null);
                            }
                        }
                    } else {
                        // A complete lineup within budget is submitted without asking.
                        updateLineup(contest, binding.getEntryDetail());
                    }
                }
            }
        });
        // Built only after all listeners are wired; getCollections answers asynchronously through
        // getCollectionsResult.
        presenter = new LineupPreviewPresenter(this);
        presenter.getCollections(this, contest, entryDetail);
        setStatusBar(binding.statusBar);
    }

    /**
     * Returns the module whose lineup type id equals the entry's selected id; returns null when
     * the entry or its formation list is null or no module matches.
     */
    private LineupModule initCurLineupModule(EntryDetail entryDetail) {
        if (entryDetail == null) {
            return null;
        }
        List<LineupModule> lineupModuleList = entryDetail.getLineupTypes();
        if (lineupModuleList != null) {
            for (int i = 0; i < lineupModuleList.size(); i++) {
                if (lineupModuleList.get(i).getLineupType().getId() == entryDetail
                        .getLineupTypeId()) {
                    return lineupModuleList.get(i);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Same search as the one-argument version but against a given id, used when a collection
     * brings its own formation.
     */
    private LineupModule initCurLineupModule(EntryDetail entryDetail, int usedMode) {
        if (entryDetail == null) {
            return null;
        }
        List<LineupModule> lineupModuleList = entryDetail.getLineupTypes();
        if (lineupModuleList != null) {
            for (int i = 0; i < lineupModuleList.size(); i++) {
                if (lineupModuleList.get(i).getLineupType().getId() == usedMode) {
                    return lineupModuleList.get(i);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Stores the new entry in the shared bundle so later row clicks pass it on, then rebinds and
     * redraws the lineup; with a null bundle nothing changes, and with a null entry only the
     * bundle and row listener are updated.
     */
    private void refreshEntryDetail(EntryDetail entryDetailR, Bundle bundle) {
        if (bundle != null) {
            bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetailR);
            itemListener.setBundle(bundle);
            if (entryDetailR != null) {
                barListener.setEntryDetail(entryDetailR);
                binding.setEntryDetail(entryDetailR);
                // Forces the binding to apply the new entry right away, before the lineup widget
                // is rebuilt from it.
                binding.executePendingBindings();
                binding.lineupFootball.init(entryDetailR, curLineupType, true);
            }
        }
    }

    /**
     * Sends the lineup with a bearer header built from the stored token, which is empty when none
     * is saved; it stops with a toast when there is no current module or the request parameter
     * comes back null or empty.
     */
    private void updateLineup(final Contest contest, final EntryDetail entryDetail) {
        RetrofitService phoneService = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(this,
                "X-DEERWAR-TOKEN", "");
        final String reqParam = curLineupModule != null
                ? ContestUtils.setReqParam(entryDetail, curLineupModule.getLineupType().getId()) : null;
        if (curLineupModule == null || reqParam == null || reqParam.isEmpty()) {
            MyLog.toast(this, getString(R.string.update_lineup_err_tip));
            return;
        }
        phoneService.updateLineup(String.valueOf(entryDetail.getId()), reqParam, token)
                .enqueue(new RetrofitCallbackListener<String, String>(this,
                        new EasyCallback<String, String>() {
                            @Override
                            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                try {
                                    String body = response.body();
                                    // Success means a data object whose ok field is true; ok false
                                    // and unparsable bodies both end in the server error toast.
                                    JSONObject jsonObject = new JSONObject(body);
                                    JSONObject dataObj = (JSONObject) jsonObject
                                            .get("data");
                                    boolean ok = (Boolean) dataObj.get("ok");
                                    if (ok) {
                                        // Tells listeners of the contest list to reload, since the
                                        // entry has changed on the server.
                                        EventBus.getDefault().post(new MessageEvent<String>(
                                                Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));
                                        boolean allLineupSet = true;
                                        for (int i = 0; i < entryDetail.getLineups()
                                                .size(); i++) {
                                            if (entryDetail.getLineups().get(i)
                                                    .getPlayer() == null) {
                                                allLineupSet = false;
                                                break;
                                            }
                                        }
                                        // The same completeness rule as on submit: fewer than ten
                                        // rows counts as incomplete even when all of them have
                                        // players.
                                        if (entryDetail.getLineups().size() < 10) {
                                            allLineupSet = false;
                                        }
                                        if (allLineupSet) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable(
                                                    "BUNDLE_KEY_CONTEST",
                                                    contest);
                                            bundle.putInt("BUNDLE_KEY_SPORT_ID", 1);
                                            bundle.putString("BUNDLE_KEY_LINEUP_TYPE",
                                                    curLineupType);
                                            bundle.putSerializable(
                                                    "BUNDLE_KEY_ENTRY_DETAIL",
                                                    entryDetail);
                                            bundle.putString("BUNDLE_KEY_LINEUP_TYPE_ID",
                                                    String.valueOf(
                                                            ContestUtils.getLineupTypeId(entryDetail, curLineupType)));
                                            // A complete lineup opens the success screen with
                                            // request code 2, which onActivityResult leaves
                                            // unhandled.
                                            startActivity(bundle,
                                                    LineupSubmitSuccessfullyActivity.class,
                                                    2);
                                        } else {
                                            // An incomplete lineup closes this screen with result
                                            // code 1 instead of showing the success screen.
                                            setResult(1, null);
                                            finish();
                                        }
                                        return;
                                    } else {
                                        MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.sever_err_tip));
                                    }
                                } catch (JSONException e) {
                                    MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.sever_err_tip));
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.sever_err_tip));
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                                MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.sever_err_tip));
                            }

                        }, null));
    }

    /**
     * Number of position-type requests that have reached onEnd; with the error flag it tells
     * isAllPlayerLoaded whether the map is ready, and loadAllPlayer resets both.
     */
    private int loadTypePlayerCount = 0;
    private boolean loadTypePlayerError = false;

    /**
     * Fetches the players of every match in the contest for one position type; the data array is
     * parsed with Gson into matches, and host and guest players are merged into one list stored
     * under that type.
     */
    private void loadTypePlayer(Contest contest, final String positionType) {
        RetrofitService phoneService = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(this,
                "X-DEERWAR-TOKEN", "");
        phoneService.getPlayers(contest.getCompetitionId(), positionType, contest.getMatchIds()
                , token).enqueue(
                new RetrofitCallbackListener<String, String>(this,
                        new EasyCallback<String, String>() {

                            @Override
                            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                try {
                                    String body = response.body();
                                    JSONObject jsonObject = new JSONObject(body);
                                    Gson gson = new GsonBuilder().create();
                                    List<Match> matchList = gson.fromJson(
                                            jsonObject.get("data").toString(),
                                            new TypeToken<List<Match>>() {
                                            }.getType());
                                    // For example, two matches whose teams list 3, 4, 2 and 5
                                    // players give one list of 14 under this position type.
                                    List<Player> allMatchPlayerList = new ArrayList<Player>();
                                    for (int i = 0; i < matchList.size(); i++) {
                                        Match match = matchList.get(i);
                                        allMatchPlayerList.addAll(match.getHostTeam()
                                                .getPlayers());
                                        allMatchPlayerList.addAll(match.getGuestTeam()
                                                .getPlayers());
                                    }
                                    for (Player player : allMatchPlayerList) {
                                        // Each player is tagged with the position type it was
                                        // requested for, so later code working from the merged map
                                        // knows its position.
                                        player.setPositionType(positionType);
                                    }
                                    allPlayers.put(positionType, allMatchPlayerList);
                                } catch (JSONException e) {
                                    // Any parse or request failure sets the error flag, which
                                    // keeps quick lineup blocked, and closes the screen, since the
                                    // lineup cannot be edited without player data.
                                    loadTypePlayerError = true;
                                    e.printStackTrace();
                                    MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.load_lineup_data_err_tip));
                                    finish();
                                }
                            }

                            @Override
                            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                loadTypePlayerError = true;
                                MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.load_lineup_data_err_tip));
                                finish();
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                                loadTypePlayerError = true;
                                MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.load_lineup_data_err_tip));
                                finish();
                            }

                            @Override
                            public void onEnd(SpecialCallback nextCallback) {
                                // Counting here after each request ends is what lets
                                // isAllPlayerLoaded compare the count with the size of the
                                // position-type set.
                                loadTypePlayerCount++;
                            }
                        }, null));
    }

    /**
     * True when no set is given, or when no request failed and the finished count equals the
     * number of types; with four types and three finished it is false.
     */
    private boolean isAllPlayerLoaded(Contest contest, Set set) {
        return set == null || (!loadTypePlayerError && loadTypePlayerCount == set.size());
    }

    /**
     * Counters and the map are reset before the requests go out, so results from an earlier load
     * cannot make the new one look complete.
     */
    private void loadAllPlayer(Contest contest, Set posTypeSet) {
        loadTypePlayerCount = 0;
        loadTypePlayerError = false;
        Iterator iterator = posTypeSet.iterator();
        allPlayers.clear();
        while (iterator.hasNext()) {
            loadTypePlayer(contest, (String) iterator.next());
        }
    }

    /**
     * The HashSet drops duplicates: positions typed A, A and B give a set of size 2, so two
     * requests are sent and two must finish.
     */
    private Set getPosTypeSet(EntryDetail entryDetail) {
        LineupModule curLineupModule = ContestUtils.getCurLineupModule(entryDetail);
        Set<String> posTypeSet = new HashSet<String>();
        for (int i = 0; i < curLineupModule.getPositions().size(); i++) {
            posTypeSet.add(((LineupModulePosition) curLineupModule.getPositions().get(i)).getPositionType());
        }
        return posTypeSet;
    }

    /**
     * Holds the binding weakly and the latest entry, which refreshEntryDetail keeps current
     * through setEntryDetail.
     */
    private class MyOnLineupListener implements LineupSelectorBar.OnLineupListener {
        private final Bundle bundle;
        private final WeakReference<ActivityLineupFootballPreviewBinding> binding;
        private EntryDetail entryDetail;

        public MyOnLineupListener(ActivityLineupFootballPreviewBinding binding, Bundle bundle, EntryDetail entryDetail) {
            this.binding = new WeakReference<>(binding);
            this.bundle = bundle;
            this.entryDetail = entryDetail;
        }

        public void setEntryDetail(EntryDetail entryDetail) {
            this.entryDetail = entryDetail;
        }

        /**
         * The type and module are updated first because the collection lookup, refreshEntryDetail
         * and a later submit all read them; the widget is then redrawn for the new formation and
         * the collected flag is recalculated.
         */
        @Override
        public void onLineupSelected(LineupModule lineupModule, int position) {

            curLineupType = lineupModule.getLineupType().getType();
            curLineupModule = lineupModule;
            binding.get().lineupFootball.init(entryDetail,
                    lineupModule.getLineupType().getType(), true);
            String collectionId = ContestUtils.isCollected(entryDetail,
                    ContestUtils.getLineupTypeId(entryDetail, curLineupType), collectionList);

            presenter.refreshCollection(collectionId != null ? 2 : 0,
                    ContestUtils.getLineupTypeId(entryDetail, curLineupType), Float
                            .valueOf(binding.get().header.combatPower.getText().toString()), collectionId, entryDetail);
            refreshEntryDetail(entryDetail, bundle);

        }
    }

    /**
     * Opens the position setting screen for a tapped row, carrying the shared bundle's entry and
     * contest along.
     */
    private class MyOnRowClickListener implements LineupFootball.OnRowClickListener {
        private Bundle bundle;

        public MyOnRowClickListener(Bundle bundle) {
            this.bundle = bundle;
        }

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public void onClick(String positionType, int positionIndex) {
            // A copy is made so the row-specific keys below do not leak into the shared bundle
            // that other clicks reuse.
            Bundle newBundle = new Bundle(bundle);

            newBundle.putString("BUNDLE_KEY_LINEUP_TYPE", positionType);
            // The setting screen learns which position type and row were tapped; its result
            // returns here under request code 0.
            newBundle.putInt("BUNDLE_KEY_ROW_INDEX", positionIndex);

            startActivity(newBundle, FootballLineupSettingActivity.class,
                    0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start to the analytics agent; onPause reports the matching end.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * Only result code 1 is acted on; any other code, and request code 2 from the success screen,
     * leave the preview unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // lineup setting
            case 0:
                switch (resultCode) {
                    case 1:
                        resultHandle(data);
                        break;
                    default:
                        break;
                }
                break;
            // collection
            case 1:
                switch (resultCode) {
                    case 1:
                        EntryDetail entryDetail = (EntryDetail) data.getExtras()
                                .getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
                        // A collection is rejected with a not-supported toast when the entry or
                        // its lineups are missing or empty, or when the first row has no player id
                        // either through its player or on the row itself.
                        if (entryDetail == null || entryDetail.getLineups() == null ||
                                entryDetail.getLineups().size() <= 0 || (entryDetail.getLineups()
                                .get(0).getPlayer() == null || entryDetail.getLineups().get(0).getPlayer()
                                .getPlayerId() == null) && entryDetail.getLineups().get(0).getPlayerId() == null) {
                            MyLog.toast(FootballLineupPreviewActivity.this, getString(R.string.not_support));
                            break;
                        }
                        resultHandle(data);
                        break;
                    default:
                        break;
                }
        }

    }

    /**
     * A returned collection first switches the formation, module and selector position; each
     * lineup row then has its player replaced by the full downloaded player found by id,
     * preferring the nested player's id over the row's own id.
     */
    private void resultHandle(Intent data) {
        Bundle bundle = data.getExtras();

        EntryDetail entryDetail = (EntryDetail) bundle
                .getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        Collection collection = (Collection) bundle.getSerializable("BUNDLE_KEY_COLLECTION");
        if (collection != null) {
            curLineupType = collection.getLineupType();
            curLineupModule = initCurLineupModule(entryDetail, collection.getLineupTypeId());
            if (entryDetail != null) {
                for (int i = 0; i < entryDetail.getLineupTypes().size(); i++) {
                    if (entryDetail.getLineupTypes().get(i).getLineupType().getId() == collection.getLineupTypeId()) {
                        binding.selectorLayout.setCurPos(i);
                        break;
                    }
                }
            }
        }
        if (entryDetail != null) {
            for (int i = 0; i < entryDetail.getLineups().size(); i++) {
                if (entryDetail.getLineups().get(i) != null) {
                    String playerId = null;
                    if (entryDetail.getLineups().get(i).getPlayer() != null && entryDetail.getLineups().get(i).getPlayer()
                            .getPlayerId() != null) {
                        playerId = entryDetail.getLineups().get(i).getPlayer().getPlayerId();
                    } else if (entryDetail.getLineups().get(i).getPlayerId() != null) {
                        playerId = entryDetail.getLineups().get(i).getPlayerId();
                    }
                    Player player = getPlayerByMap(allPlayers, playerId);
                    // Rows whose id is not in the downloaded map keep the player object they
                    // arrived with.
                    if (player != null) {
                        entryDetail.getLineups().get(i).setPlayer(player);
                    }
                }
            }
        }
        refreshEntryDetail(entryDetail, bundle);
        String collectionId = ContestUtils.isCollected(entryDetail,
                ContestUtils.getLineupTypeId(entryDetail, curLineupType), collectionList);
        // Defaults to 0 when the header text is not a number, so the collection refresh still
        // runs.
        float temp = 0;
        if (MoneyUtils.isFloatString(binding.header.combatPower.getText().toString())) {
            temp = Float.valueOf(binding.header.combatPower.getText().toString());
        }
        presenter.refreshCollection(collectionId != null ? 2 : 0,
                ContestUtils.getLineupTypeId(entryDetail, curLineupType), temp, collectionId,
                entryDetail);
    }

    /**
     * Linear search over every position type's list; it returns the first player whose id equals
     * the given one, or null for a null id or when nothing matches.
     */
    private Player getPlayerByMap(Map<String, List<Player>> allPlayers, String playerId) {
        if (playerId != null) {
            for (Map.Entry<String, List<Player>> entry : allPlayers.entrySet()) {
                List<Player> playerList = entry.getValue();
                for (Player item : playerList) {
                    if (playerId.equals(item.getPlayerId())) {
                        return item;
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }
}
