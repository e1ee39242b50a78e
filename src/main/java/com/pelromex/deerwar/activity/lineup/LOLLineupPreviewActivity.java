/*
 * Shows a League of Legends lineup for a contest, lets the user edit, quick-fill, collect and
 * submit it, and loads the player pool it needs. On creation the activity reads the contest and
 * entry from the intent, derives the set of position types in the current lineup module, and fires
 * one player request per type. Each request records its players in allPlayers and bumps a shared
 * counter, which isAllPlayerLoaded checks before slot clicks or quick fill may use the pool.
 * Edited lineups come back through onActivityResult, are re-linked to loaded Player objects and
 * rebound. Submitting sends the lineup to the server and then opens a success screen or returns.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.pelromex.deerwar.adapter.LineupItemLOL;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityLineupLolPreviewBinding;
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
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.presenter.LineupPreviewPresenter;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.SaveGameDataUtil;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.view.IViewLineupPreview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LOLLineupPreviewActivity extends BaseActivityWithTitle implements IViewLineupPreview
{
    /**
     * Data-binding root for the layout; refreshEntryDetail rebinds its entry, and several handlers
     * read the current lineup back from it.
     */
    private ActivityLineupLolPreviewBinding binding;
    private LineupPreviewPresenter presenter;
    public static final String ENTRY_DETAIL_FILENAME = LOLLineupPreviewActivity.class.getName() + "ENTRY_DETAIL";
    public static final String ALL_PLAYERS_FILENAME = LOLLineupPreviewActivity.class.getName() + "ALL_PLAYERS_FILENAME";
    public static final String MATCH_LIST_FILENAME = LOLLineupPreviewActivity.class.getName() + "MATCH_LIST";
    /**
     * Player pool keyed by position type; the linked map keeps keys in the order responses arrive,
     * which is the order getPlayerByMap searches them.
     */
    private final HashMap<String, List<Player>> allPlayers = new LinkedHashMap<>();
    /**
     * Matches from the most recent player response; each response replaces the whole list, and it
     * is passed on to the setting screen.
     */
    private final ArrayList<Match> matchList = new ArrayList<>();
    private final ArrayList<Collection> collectionList = new ArrayList<>();
    /**
     * Number of player requests that have ended, in success or failure; isAllPlayerLoaded compares
     * it to the number of position types.
     */
    private int loadTypePlayerCount = 0;
    /**
     * Set by any failed or unparseable player request; once true the pool counts as not loaded
     * until loadAllPlayer runs again.
     */
    private boolean loadTypePlayerError = false;
    private Contest contest;
    private LineupItemLOL adapter;
    /**
     * Last prompt dialog shown, kept so a new prompt is not stacked on one still visible or added.
     */
    private DialogFragment shownDialog;

    @Override
    public void getCollectionsResult(EntryDetail entryDetail, List<Collection> lst) {
        collectionList.clear();
        collectionList.addAll(lst);
        // Reads the entry's lineup type id and combat power from the header text.
        presenter.initCollectionView(binding.header.collection, binding.header.star, this, contest.getId(), collectionList);
        String id = ContestUtils.isCollected(entryDetail, entryDetail.getLineupTypeId(), lst);
        presenter.refreshCollection(id == null? 0: 2,
                entryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), id, entryDetail);

    }

    @Override
    protected void setContentView(Bundle savedInstanceState)
    {
        // The entry from the intent is reused by every handler created below, so the listeners
        // close over this same object.
        Bundle bundle = getIntent().getExtras();
        contest = (Contest)bundle.getSerializable("BUNDLE_KEY_CONTEST");
        final EntryDetail entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        // Player loading starts before the layout is set; the requests are asynchronous, so their
        // results are only checked later through isAllPlayerLoaded.
        final Set posTypeSet = getPosTypeSet(entryDetail);
        loadAllPlayer(contest, posTypeSet);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineup_lol_preview);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.lineup_preview));
        binding.setEntryDetail(entryDetail);
        // The collect button starts disabled; the presenter handles it once the collections are
        // fetched.
        binding.header.collection.setEnabled(false);

        // The adapter gets the intent's entry; refreshEntryDetail later swaps in updated entries.
        adapter = new LineupItemLOL(this, contest, entryDetail);
        setLineupListener(posTypeSet, entryDetail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.header.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                presenter.clickCollection();
            }
        });

        binding.header.collectionBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                // Request code 1 routes the collection screen's result to the shared branch of
                // onActivityResult.
                startActivity(bundle,CollectionActivity.class, 1);
            }
        });

        binding.bottom.lineupQuick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Quick fill needs every position type's player list, otherwise it could only pick
                // from a partial pool.
                if(isAllPlayerLoaded(posTypeSet)) {
                    EntryDetail entryDetail2;
                    if (entryDetail != null) {
                        // Fills the lineup's empty slots from the pool within the contest salary
                        // cap; a null result leaves the shown lineup unchanged because
                        // refreshEntryDetail skips null.
                        entryDetail2 = ContestUtils.quickLineupLOL(entryDetail, entryDetail.getLineupType(), contest.getSalaryCap(), allPlayers);
                        refreshEntryDetail(contest, entryDetail2);
                        // The collected check is made on the lineup now shown, which is the
                        // quick-filled one when the fill succeeded.
                        String id = ContestUtils.isCollected(binding.getEntryDetail(), entryDetail.getLineupTypeId(), collectionList);
                        presenter.refreshCollection(id == null ? 0 : 2,
                                entryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), id, binding.getEntryDetail());
                    }
                }else{
                    MyLog.toast(LOLLineupPreviewActivity.this, getString(R.string.lineup_lol_quick_error));
                }
            }
        });

        binding.bottom.lineupSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A negative remaining salary means the lineup is over the cap, so submission is
                // blocked with a prompt.
                if(ContestUtils.getLastSalary(binding.getEntryDetail()) < 0)
                {
                    PromptDialogWithoutBtn promptDialog = new PromptDialogWithoutBtn();
                    String message = getString(R.string.lineup_exceed_cap);
                    promptDialog.setTitle(R.string.prompt).setMessage(message);
                    // Only shows the prompt if no earlier prompt is still visible or attached, so
                    // repeated taps do not stack dialogs.
                    if (shownDialog == null || (!shownDialog.isVisible() && !shownDialog.isAdded())) {
                        shownDialog = promptDialog;
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        if (!(promptDialog instanceof DialogFragment))
                            promptDialog.show(supportFragmentManager, null);
                        else
                            VdsAgent.showDialogFragment((DialogFragment) promptDialog, supportFragmentManager, null);
                    }
                }else {
                    boolean flag = false;
                    // A lineup counts as incomplete if it has fewer than five slots or any slot
                    // has no player; for example four filled slots, or five with one empty, both
                    // raise the confirmation.
                    if(binding.getEntryDetail().getLineups().size() >= 5) {
                        for (int i = 0; i < binding.getEntryDetail().getLineups().size(); ++i) {
                            if (binding.getEntryDetail().getLineups().get(i).getPlayer() == null) {
                                flag = true;
                                break;
                            }
                        }
                    }else{
                        flag = true;
                    }

                    if (flag) {
                        // Asks whether to save the incomplete lineup anyway; the positive button
                        // submits it as is.
                        final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
                        String message = getString(R.string.lineup_no_suff_players);
                        promptDialog.setTitle(R.string.prompt).setMessage(message)
                                .setPositiveButton(R.string.lineup_no_suff_players_ok, new View.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        updateLineup(contest, binding.getEntryDetail());
                                        promptDialog.dismiss();
                                    }
                                })
                                .setNegativeButton(R.string.lineup_no_suff_players_cancel, new View.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        promptDialog.dismiss();
                                    }
                                });
                        if (shownDialog == null || (!shownDialog.isVisible() && !shownDialog.isAdded())) {
                            shownDialog = promptDialog;
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            if (!(promptDialog instanceof DialogFragment))
                                promptDialog.show(supportFragmentManager, null);
                            else
                                VdsAgent.showDialogFragment((DialogFragment) promptDialog, supportFragmentManager, null);
                        }
                    }else{
                        // Complete lineups within the cap are submitted without a prompt.
                        updateLineup(contest, binding.getEntryDetail());
                    }

                }
            }
        });

        // The presenter is created after the listeners, but none of them can fire before
        // setContentView returns, so they always see it set.
        presenter = new LineupPreviewPresenter(this);
        presenter.getCollections(this, contest, entryDetail);

        setStatusBar(binding.statusBar);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts analytics page timing under the class name; onPause ends it under the same name
        // so each pair matches.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * Sends the lineup to the server with the stored token as a bearer header; an empty or null
     * request body is rejected locally with a data error toast.
     */
    private void updateLineup(final Contest contest, final EntryDetail entryDetail) {
        RetrofitService service = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        // Builds the request body with the helper named for basketball, passing the entry's lineup
        // type id.
        String json = ContestUtils.setReqParamForBasketball(entryDetail, entryDetail.getLineupTypeId());
        if (json != null && !json.isEmpty()) {
            service.updateLineup(String.valueOf(entryDetail.getId()), json, token).enqueue(new RetrofitCallbackListener<String, String>(this, new EasyCallback<String, String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback cb) {
                    try {
                        // Posts the refresh event before parsing, so the contest list is told to
                        // refresh even if the body later fails to parse.
                        EventBus.getDefault().post(new MessageEvent<>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));
                        String responseBodyStr = response.body();
                        JSONObject jsonObject = new JSONObject(responseBodyStr);
                        Object obj = jsonObject.get("data");
                        // The body must have a data object with a boolean ok; a missing key or
                        // wrong type throws JSONException and shows the connect error.
                        boolean isOK = (boolean) ((JSONObject)obj).get("ok");
                        if(isOK) {
                            // A saved lineup with every slot filled counts as a finished entry and
                            // goes to the success screen; a partly filled one just returns.
                            boolean flag = true;
                            for (int i = 0; i < entryDetail.getLineups().size(); ++i) {
                                if (entryDetail.getLineups().get(i).getPlayer() == null) {
                                    flag = false;
                                    break;
                                }
                            }

                            if(flag) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                                bundle.putInt("BUNDLE_KEY_SPORT_ID", entryDetail.getSportId());
                                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                                bundle.putString("BUNDLE_KEY_LINEUP_TYPE_ID", String.valueOf(entryDetail.getLineupTypeId()));
                                // Request code 2 is not handled in onActivityResult, so nothing
                                // here reacts when the success screen closes.
                                startActivity(bundle, LineupSubmitSuccessfullyActivity.class, 2);
                            }else{
                                // Result code 1 tells the caller the lineup was saved.
                                setResult(1, null);
                                finish();
                            }
                        }else{
                            MyLog.toast(LOLLineupPreviewActivity.this, getString(R.string.toast_connect_error));
                        }
                    } catch (JSONException e) {
                        MyLog.toast(LOLLineupPreviewActivity.this, getString(R.string.toast_connect_error));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback cb) {
                    MyLog.toast(LOLLineupPreviewActivity.this, getString(R.string.toast_connect_error));
                }

                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback cb) {
                    MyLog.toast(LOLLineupPreviewActivity.this, getString(R.string.toast_connect_error));
                }
            }, null));
        }else{
            MyLog.toast(this, getString(R.string.lineup_data_error));
        }
    }


    /**
     * A null position set makes isAllPlayerLoaded return true, so after refreshEntryDetail slot
     * clicks no longer wait for loading.
     */
    private void setLineupListener(final Set<String> positionTypeList, final EntryDetail entryDetail) {
        adapter.setOnItemClickListener(new MyPlayerClickedListener(positionTypeList, entryDetail));
    }

    /**
     * Opens the setting screen for a tapped slot, handing over the entry this listener was built
     * with.
     */
    private class MyPlayerClickedListener implements LineupItemLOL.OnItemClickListener
    {
        private final Set<String> positionTypeList;
        private final EntryDetail entryDetail;

        private MyPlayerClickedListener(Set<String> positionTypeList, EntryDetail entryDetail) {
            this.positionTypeList = positionTypeList;
            this.entryDetail = entryDetail;
        }

        @Override
        public void onItemClick(int pos, LineupPosition item) {
            if(isAllPlayerLoaded(positionTypeList)) {
                Bundle bundle = new Bundle();
                // Save all players to storage before opening the setting screen
                FutureTask futureTask = new FutureTask<>(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        SaveGameDataUtil.getInstance().writeHashMap(LOLLineupPreviewActivity.this, allPlayers, ALL_PLAYERS_FILENAME);
                        return true;
                    }
                });
                new Thread(futureTask).start();
                try {
                    futureTask.get();
                    // The adapter position indexes PositionBox values directly, so slot order in
                    // the list must match the enum's declaration order.
                    bundle.putSerializable("BUNDLE_KEY_POSITION_BOX", Player.PositionBox.values()[pos]);
                    bundle.putParcelable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                    bundle.putParcelableArrayList("BUNDLE_KEY_MATCH_LIST", matchList);
                    // Request code 0 routes the setting screen's result to the first branch of
                    // onActivityResult.
                    startActivity(bundle, LOLLineupSettingActivity.class, 0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches players of one position type for all of the contest's matches and stores them under
     * that type in allPlayers.
     */
    private void loadTypePlayer(final Contest contest, final String positionType, final Set posTypeSet) {
        RetrofitService service = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        // Clears the pool on each call; loadAllPlayer issues all calls before any response
        // arrives, so no stored type is lost.
        allPlayers.clear();
        service.getPlayers(contest.getCompetitionId(), positionType, contest.getMatchIds(), token).enqueue(new RetrofitCallbackListener<String, String>(this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback cb) {
                try {
                    String responseBodyStr = response.body();
                    JSONObject jsonObject = new JSONObject(responseBodyStr);
                    Gson gson = new GsonBuilder().create();
                    // The data field holds a list of matches, each with host and guest teams
                    // carrying their players.
                    List<Match> matchList = gson.fromJson(jsonObject.get("data").toString(),
                            new TypeToken<List<Match>>() {}.getType());
                    LOLLineupPreviewActivity.this.matchList.clear();
                    LOLLineupPreviewActivity.this.matchList.addAll(matchList);
                    List<Player> players = new ArrayList<>();
                    List<Player> hostPlayerList = new ArrayList<>();
                    List<Player> guestPlayerList = new ArrayList<>();
                    for(int i = 0; i < matchList.size(); ++i)
                    {
                        Match match = matchList.get(i);
                        hostPlayerList.clear();
                        guestPlayerList.clear();
                        // The two buffers are reused per match; their Player objects are copied
                        // into players before the next clear.
                        hostPlayerList.addAll(match.getHostTeam().getPlayers());
                        guestPlayerList.addAll(match.getGuestTeam().getPlayers());
                        for(Player player : hostPlayerList)
                        {
                            // Prefers the match-level team id and falls back to the team object's
                            // own id when that is null or empty.
                            if(match.getHostTeamId() != null && !match.getHostTeamId().isEmpty()) {
                                player.setTeamId(match.getHostTeamId());
                            }else {
                                player.setTeamId(match.getHostTeam().getTeamId());
                            }
                            // Each player gets its own copies of the match and team rather than
                            // sharing the parsed objects.
                            player.setMatch(new Match(match));
                            player.setTeam(new Team(match.getHostTeam()));
                            player.setPositionType(positionType);
                        }
                        for(Player player : guestPlayerList)
                        {
                            if(match.getGuestTeamId() != null && !match.getGuestTeamId().isEmpty()) {
                                player.setTeamId(match.getGuestTeamId());
                            }else {
                                player.setTeamId(match.getGuestTeam().getTeamId());
                            }
                            player.setMatch(new Match(match));
                            player.setTeam(new Team(match.getGuestTeam()));
                            player.setPositionType(positionType);
                        }
                        // Host players come before guest players, match by match, in the stored
                        // list.
                        players.addAll(hostPlayerList);
                        players.addAll(guestPlayerList);
                    }
                    allPlayers.put(positionType, players);
                } catch (JSONException e) {
                    loadTypePlayerError = true;
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback cb) {
                loadTypePlayerError = true;
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback cb) {
                loadTypePlayerError = true;
            }

            @Override
            public void onEnd(SpecialCallback cb) {
                // Runs for success and failure alike, so the count reaches the set size even when
                // some requests fail; the error flag records failure.
                ++loadTypePlayerCount;
            }
        }, null));
    }

    /**
     * A non-null set counts as loaded only when every request has ended with no error; for example
     * with three types, three ends and no failure give true.
     */
    private boolean isAllPlayerLoaded(Set set)
    {
        if(set == null)
            return true;
        else
            return !loadTypePlayerError && loadTypePlayerCount == set.size();
    }

    /**
     * Resets the counter and error flag before issuing requests, so results from a new load are
     * not mixed with an earlier one.
     */
    private void loadAllPlayer(Contest contest, Set posTypeSet)
    {
        loadTypePlayerCount = 0;
        loadTypePlayerError = false;
        Iterator<String> iterator = posTypeSet.iterator();
        allPlayers.clear();
        while(iterator.hasNext())
        {
            loadTypePlayer(contest, iterator.next(), posTypeSet);
        }
    }

    /**
     * Collects the distinct position types of the current lineup module; positions sharing a type
     * give a single entry and so a single request, for example types a, b, a give a set of two.
     */
    private Set getPosTypeSet(EntryDetail entryDetail)
    {
        LineupModule curLineupModule = ContestUtils.getCurLineupModule(entryDetail);
        Set<String> posTypeSet = new HashSet<>();
        for(int i = 0; i < curLineupModule.getPositions().size(); ++i)
        {
            posTypeSet.add(curLineupModule.getPositions().get(i).getPositionType());
        }
        return posTypeSet;
    }

    /**
     * Rebinds the adapter and header to a new entry and rebuilds the slot listener so later clicks
     * pass that entry on.
     */
    private void refreshEntryDetail(Contest contest, EntryDetail entryDetail)
    {
        if(entryDetail != null) {
            setLineupListener(null, entryDetail);
            adapter.setEntryDetail(entryDetail);
            adapter.notifyDataSetChanged();
            binding.setEntryDetail(entryDetail);
            // Runs pending bindings at once so the header, including the combat power text that
            // callers read right after, shows the new entry.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Setting screen (code 0) and collection screen (code 1) both use result code 1 to return
        // an edited entry; other request codes are ignored.
        switch(requestCode)
        {
            case 0:
                switch (resultCode)
                {
                    case 1:
                       resultHandle(data);
                        break;
                }
                return;
            case 1:
                break;
            default:
                return;
        }
        switch (resultCode)
        {
            case 1:
                resultHandle(data);
                break;
        }
    }

    /**
     * Takes the returned contest and entry, re-links slots that hold only a player id to loaded
     * Player objects, rebinds, and recomputes the collected state.
     */
    private void resultHandle(Intent data)
    {
        Bundle bundle = data.getExtras();
        Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        final EntryDetail entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");

        if(entryDetail != null) {
            for (int i = 0; i < entryDetail.getLineups().size(); ++i) {
                if (entryDetail.getLineups().get(i).getPlayer() == null) {
                    // The lookup searches the whole pool by id; if no player matches, the slot
                    // stays empty.
                    entryDetail.getLineups().get(i).setPlayer(getPlayerByMap(allPlayers, entryDetail.getLineups().get(i).getPlayerId()));
                }
            }
        }
        refreshEntryDetail(contest, entryDetail);
        if(entryDetail != null){
            String id = ContestUtils.isCollected(entryDetail, entryDetail.getLineupTypeId(), collectionList);
            presenter.refreshCollection(id == null? 0: 2,
                    entryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), id, entryDetail);
        }
    }

    /**
     * Linear search over every type's list; it returns the first player whose id matches, in key
     * order, or null for a null id or no match.
     */
    private Player getPlayerByMap(Map<String,List<Player>> map, String playerId)
    {
        if(playerId != null) {
            for (Map.Entry<String, List<Player>> stringListEntry : map.entrySet()) {
                List<Player> lst = stringListEntry.getValue();
                for (Player player : lst)
                    if (playerId.equals(player.getPlayerId())) {
                        return player;
                    }
            }
            return null;
        }else{
            return null;
        }
    }
}
