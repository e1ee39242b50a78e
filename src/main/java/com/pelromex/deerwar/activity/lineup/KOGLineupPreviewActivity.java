/*
 * Shows a lineup preview for a contest and lets the user refill, collect or submit it. It reads
 * the contest and entry detail from the launching intent, starts one player request per position
 * type in the current lineup module, and renders the lineup through a LineupItemKOG adapter bound
 * to the layout. Player lists fill allPlayers, keyed by position type, while loadAllPlayersCount
 * counts finished requests; quick fill and opening a slot wait until that count equals the number
 * of position types. Results from the setting screen (request 0) or the collection screen (request
 * 1) replace the shown entry detail and refresh the collection state through the presenter.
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
import com.pelromex.deerwar.adapter.LineupItemKOG;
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
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.presenter.LineupPreviewPresenter;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.view.IViewLineupPreview;
import com.umeng.analytics.MobclickAgent;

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

public class KOGLineupPreviewActivity extends BaseActivityWithTitle implements IViewLineupPreview {
    /**
     * Holds the players of each position type, filled by loadTypePlayer. It is searched by
     * getPlayerByMap, fed to quickLineupKog and handed whole to the setting screen.
     */
    private final HashMap<String,List<Player>> allPlayers = new HashMap<>();
    /**
     * Holds the matches of the latest player response, because each response replaces the
     * contents. It is passed to the setting screen as a parcelable list.
     */
    private final ArrayList<Match> matchList = new ArrayList<>();
    /**
     * Filled from the presenter's collections result and checked by ContestUtils.isCollected
     * whenever the shown lineup changes.
     */
    private final ArrayList<Collection> collectionList = new ArrayList<>();
    /**
     * Holds the last prompt shown. A new prompt is shown only when this one is neither visible nor
     * added, so repeated taps do not stack dialogs.
     */
    private DialogFragment shownDialog;
    private LineupItemKOG adapter;
    /**
     * Counts finished player requests. It is reset in loadAllPlayer and compared with the position
     * type count in isAllPlayerLoaded.
     */
    private int loadAllPlayersCount = 0;
    private Contest contest;
    private ActivityLineupLolPreviewBinding binding;
    private LineupPreviewPresenter presenter;
    
    @Override
    public void getCollectionsResult(EntryDetail entryDetail, List<Collection> _collectionList) {
        collectionList.clear();
        collectionList.addAll(_collectionList);
    
        presenter.initCollectionView(binding.header.collection, binding.header.star, this, contest.getId(), collectionList);
        String collectionId = ContestUtils.isCollected(entryDetail, entryDetail.getLineupTypeId(), collectionList);
        // Passes state 2 when the lineup matches a collection and 0 otherwise. The combat power is
        // parsed from the header text, so that text must be numeric or Float.valueOf throws.
        presenter.refreshCollection((collectionId != null ? 2 : 0), entryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), collectionId, entryDetail);
    }
    
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Kept as a final local so the click listeners below can capture it. It is also stored in
        // the field that other methods read.
        final Contest contest = (Contest)bundle.getSerializable("BUNDLE_KEY_CONTEST");
        this.contest = contest;
        final EntryDetail entryDetail = (EntryDetail)bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        
        // Holds the distinct position types of the current lineup module, e.g. positions typed A,
        // A, B give {A, B} and two requests.
        final Set posTypeSet = getPosTypeSet(entryDetail);
        
        loadAllPlayer(contest, posTypeSet);
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lineup_lol_preview);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.lineup_preview));
        
        binding.setEntryDetail(entryDetail);
        // Starts disabled. Collection setup is done only when getCollectionsResult runs.
        binding.header.collection.setEnabled(false);
    
        adapter = new LineupItemKOG(this, contest, entryDetail);
        // The first listener gets the real position type set, so slot clicks are ignored until
        // every type's request has finished.
        setLineupListener(contest, posTypeSet, entryDetail);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        
        binding.header.collection.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.clickCollection();
            }
        });
        
        binding.header.collectionBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", KOGLineupPreviewActivity.this.contest);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                
                // Request code 1 comes back to onActivityResult, where result 1 replaces the shown
                // lineup.
                startActivity(bundle, CollectionActivity.class, 1);
            }
        });
        
        binding.bottom.lineupQuick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Quick fill needs every position type loaded. Otherwise it shows a toast asking
                // the user to wait.
                if (isAllPlayerLoaded(KOGLineupPreviewActivity.this.contest, posTypeSet)) {
                    if (entryDetail != null) {
                        // Builds the quick lineup from the entry detail of the launching intent,
                        // the salary cap and all loaded players, then shows it.
                        EntryDetail quickEntryDetail = ContestUtils.quickLineupKog(entryDetail, entryDetail.getLineupType(), KOGLineupPreviewActivity.this.contest.getSalaryCap(), allPlayers);
                        refreshEntryDetail(KOGLineupPreviewActivity.this.contest, quickEntryDetail);
                    }
    
                    if (entryDetail != null) {
                        // Reads the entry detail back from the binding, so the collection check
                        // uses the lineup just shown and not the intent's.
                        EntryDetail shownEntryDetail = binding.getEntryDetail();
                        String collectionId = ContestUtils.isCollected(shownEntryDetail, shownEntryDetail.getLineupTypeId(), collectionList);
                        presenter.refreshCollection((collectionId != null ? 2 : 0), shownEntryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), collectionId, shownEntryDetail);
                    }
                } else {
                    MyLog.toast(KOGLineupPreviewActivity.this, getString(R.string.wait_for_all_players_loaded));
                }
            }
        });
        
        binding.bottom.lineupSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A negative remaining salary means the lineup exceeds the cap. Only an
                // informational dialog is shown then, and nothing is sent.
                if (ContestUtils.getLastSalary(binding.getEntryDetail()) < 0) {
                    final PromptDialogWithoutBtn promptDialog = new PromptDialogWithoutBtn();
                    
                    String msg = getString(R.string.cannot_submit_lineup_for_over_salary_cap);
                    promptDialog.setTitle(R.string.hint).setMessage(msg);
                    if (shownDialog == null || (!shownDialog.isVisible() && !shownDialog.isAdded())) {
                        shownDialog = promptDialog;
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // DialogFragment instances go through VdsAgent.showDialogFragment so the
                        // analytics agent sees the show. The plain show call covers any other
                        // type.
                        if (!(promptDialog instanceof DialogFragment)) {
                            promptDialog.show(fragmentManager, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialog, fragmentManager, null);
                        }
                    }
                } else {
                    boolean hasNull = false;
    
                    // A lineup counts as incomplete if it has fewer than 5 slots or any slot
                    // without a player. E.g. 5 slots with the third empty sets hasNull, and the
                    // dialog offers to save anyway.
                    if (binding.getEntryDetail().getLineups().size() >= 5) {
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
                    
                        String msg = getString(R.string.have_no_null_player_to_save_or_submit_lineup);
                        promptDialog.setTitle(R.string.hint).setMessage(msg).setPositiveButton(R.string.save, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Saving from this dialog submits the incomplete lineup through
                                // the same updateLineup path as a complete one.
                                updateLineup(contest, binding.getEntryDetail());
    
                                promptDialog.dismiss();
                            }
                        }).setNegativeButton(R.string.give_up, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                promptDialog.dismiss();
                            }
                        });
                        if (shownDialog == null || (!shownDialog.isVisible() && !shownDialog.isAdded())) {
                            shownDialog = promptDialog;
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            if (!(promptDialog instanceof DialogFragment)) {
                                promptDialog.show(fragmentManager, null);
                            } else {
                                VdsAgent.showDialogFragment((DialogFragment) promptDialog, fragmentManager, null);
                            }
                        }
                    } else {
                        // A complete lineup within the cap is submitted with no prompt.
                        updateLineup(contest, binding.getEntryDetail());
                    }
                }
            }
        });
        
        presenter = new LineupPreviewPresenter(this);
        presenter.getCollections(this, contest, entryDetail);
        setStatusBar(binding.statusBar);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so each visible period is reported as one
        // page view.
        MobclickAgent.onPageStart(this.getClass().getName());
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }
    
    /**
     * Sends the lineup to the server and decides where to go from the reply. The token comes from
     * Saver with a "Bearer " prefix. A null or empty request parameter means there is nothing to
     * submit, so only a toast is shown.
     */
    private void updateLineup(final Contest contest, final EntryDetail entryDetail) {
        RetrofitService retrofitService = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(KOGLineupPreviewActivity.this, "X-DEERWAR-TOKEN", "");
        final String lineupReqParam = ContestUtils.setReqParamForKOG(entryDetail, entryDetail.getLineupTypeId());
        if (lineupReqParam != null && !lineupReqParam.isEmpty()) {
            Call<String> call = retrofitService.updateLineup(String.valueOf(entryDetail.getId()), lineupReqParam, token);
            call.enqueue(new RetrofitCallbackListener<String, String>(KOGLineupPreviewActivity.this, new EasyCallback<String, String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    try {
                        String result = response.body();
                        JSONObject jsonObject = new JSONObject(result);
            
                        // Expects a body shaped like {"data":{"ok":true}}. A missing key or bad
                        // JSON raises JSONException, which leads to the submit-failed toast.
                        JSONObject data = (JSONObject)jsonObject.get("data");
                        boolean ok = (boolean)data.get("ok");
                        if (ok) {
                            // Tells listeners on the default EventBus to refresh the contest list
                            // before leaving this screen.
                            EventBus.getDefault().post(new MessageEvent<>(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));
                
                            boolean isAllSet;
                
                            // isAllSet holds only when the first getLineupRealSize slots all have
                            // players. E.g. real size 5 over 6 slots with slot 2 empty gives
                            // false, and real size 7 over 6 slots also gives false.
                            int recommendLineupSize = entryDetail.getLineupRealSize();
                
                            if (recommendLineupSize <= entryDetail.getLineups().size()) {
                                isAllSet = true;
                    
                                for (int i = 0; i < recommendLineupSize; i++) {
                                    if (i < entryDetail.getLineups().size() &&
                                            entryDetail.getLineups().get(i).getPlayer() == null) {
                                        isAllSet = false;
                            
                                        break;
                                    }
                                }
                            } else {
                                isAllSet = false;
                            }
                            
                            if (isAllSet) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                                // Passes sport id 3 to the success screen along with the contest,
                                // entry and lineup type id.
                                bundle.putInt("BUNDLE_KEY_SPORT_ID", 3);
                                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                                bundle.putString("BUNDLE_KEY_LINEUP_TYPE_ID", String.valueOf(entryDetail.getLineupTypeId()));
                    
                                // Request code 2 falls into the default branch of
                                // onActivityResult, so its result is ignored.
                                startActivity(bundle, LineupSubmitSuccessfullyActivity.class, 2);
                            } else {
                                // An incomplete saved lineup returns result 1 to the caller and
                                // closes this screen.
                                setResult(1, null);
                                finish();
                            }
                        } else {
                            MyLog.toast(KOGLineupPreviewActivity.this, getString(R.string.submit_failed));
                        }
                    } catch (JSONException e) {
                        MyLog.toast(KOGLineupPreviewActivity.this, getString(R.string.submit_failed));
                        e.printStackTrace();
                    }
                }
    
                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                    MyLog.toast(KOGLineupPreviewActivity.this, getString(R.string.submit_failed));
                }
    
                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback) {
                    MyLog.toast(KOGLineupPreviewActivity.this, getString(R.string.submit_failed));
                }
    
            }, null));
        } else {
            MyLog.toast(KOGLineupPreviewActivity.this, getString(R.string.laneup_is_empty_and_can_not_be_submmited));
        }
    }
    
    /**
     * Replaces the adapter's click listener, so the captured contest, type set and entry detail
     * are always the latest ones.
     */
    private void setLineupListener(Contest contest, Set<String> positionTypeList, EntryDetail entryDetail) {
        adapter.setOnItemClickListener(new MyPlayerClickedListener(contest, positionTypeList, entryDetail));
    }
    
    /**
     * Fetches the matches for one position type and flattens their host and guest players into one
     * list stored under that type. Each player is stamped with a team id, copies of its match and
     * team, and the position type.
     */
    private void loadTypePlayer(final Contest contest, final String positionType, final Set posTypeSet) {
        RetrofitService service = getRetrofitService();
        String token = "Bearer " + Saver.getInstance().readString(KOGLineupPreviewActivity.this, "X-DEERWAR-TOKEN", "");
        allPlayers.clear();
    
        Call<String> call = service.getPlayers(contest.getCompetitionId(), positionType, contest.getMatchIds(), token);
        call.enqueue(new RetrofitCallbackListener<String, String>(KOGLineupPreviewActivity.this, new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    String result = response.body();
                    JSONObject jsonObject = new JSONObject(result);
            
                    Gson gson = new GsonBuilder().create();
                    List<Match> matchList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<Match>>() {}.getType());
            
                    // Overwrites the shared match list, so after all requests finish it holds the
                    // matches of whichever response arrived last.
                    KOGLineupPreviewActivity.this.matchList.clear();
                    KOGLineupPreviewActivity.this.matchList.addAll(matchList);
            
                    List<Player> allMatchPlayerList = new ArrayList<>();
                    List<Player> hostPlayerList = new ArrayList<>();
                    List<Player> guestPlayerList = new ArrayList<>();
            
                    Match item;
            
                    for (int i = 0; i < matchList.size(); i++) {
                        item = matchList.get(i);
                        // The host and guest lists are scratch lists reused for each match. Their
                        // players are copied into allMatchPlayerList before the next clear, so
                        // clearing does not drop them.
                        hostPlayerList.clear();
                        guestPlayerList.clear();
                        
                        hostPlayerList.addAll(item.getHostTeam().getPlayers());
                        guestPlayerList.addAll(item.getGuestTeam().getPlayers());
        
                        for (Player player : hostPlayerList) {
                            // Prefers the match-level team id when it is non-empty and falls back
                            // to the team's own id.
                            if (item.getHostTeamId() != null && !item.getHostTeamId().isEmpty()) {
                                player.setTeamId(item.getHostTeamId());
                            } else {
                                player.setTeamId(item.getHostTeam().getTeamId());
                            }
                            // Each player gets its own Match and Team built from the match's
                            // objects rather than sharing them.
                            player.setMatch(new Match(item));
                            player.setTeam(new Team(item.getHostTeam()));
                            player.setPositionType(positionType);
                        }
        
                        for (Player player : guestPlayerList) {
                            if (item.getGuestTeamId() != null && !item.getGuestTeamId().isEmpty()) {
                                player.setTeamId(item.getGuestTeamId());
                            } else {
                                player.setTeamId(item.getGuestTeam().getTeamId());
                            }
                            player.setMatch(new Match(item));
                            player.setTeam(new Team(item.getGuestTeam()));
                            player.setPositionType(positionType);
                        }
        
                        allMatchPlayerList.addAll(hostPlayerList);
                        allMatchPlayerList.addAll(guestPlayerList);
                    }
            
                    // On a JSON error nothing is stored for this type. The counter is advanced in
                    // onEnd, not here.
                    allPlayers.put(positionType, allMatchPlayerList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
    
            @Override
            public void onEnd(SpecialCallback nextCallback) {
                KOGLineupPreviewActivity.this.loadAllPlayersCount++;
            }
        }, null));
    }
    
    private boolean isAllPlayerLoaded(Contest contest, Set posTypeSet) {
        // A null set means no waiting, which refreshEntryDetail relies on. With a set of 3 types,
        // this returns true once the third request has ended.
        return (posTypeSet == null) || (loadAllPlayersCount == posTypeSet.size());
    }
    
    private void loadAllPlayer(Contest contest, Set posTypeSet) {
        // Reset before any request is issued, so the count only reflects this round of requests.
        loadAllPlayersCount = 0;
        
        Iterator<String> iterator = posTypeSet.iterator();
        allPlayers.clear();
        
        while (iterator.hasNext()) {
            String positionType = iterator.next();
            loadTypePlayer(contest, positionType, posTypeSet);
        }
    }
    
    /**
     * Collects the distinct position types of the module that ContestUtils.getCurLineupModule
     * picks for this entry.
     */
    private Set getPosTypeSet(EntryDetail entryDetail) {
        LineupModule lineupModule = ContestUtils.getCurLineupModule(entryDetail);
        
        Set<String> positionTypeList = new HashSet<>();
        
        for (int i = 0; i < lineupModule.getPositions().size(); i++) {
            positionTypeList.add(lineupModule.getPositions().get(i).getPositionType());
        }
        
        return positionTypeList;
    }
    
    /**
     * Shows a replacement lineup. A null entry is ignored. The listener is rebuilt with a null
     * type set, so later slot clicks no longer wait for loading and carry the new entry detail.
     */
    private void refreshEntryDetail(Contest contest, EntryDetail entryDetail) {
        if (entryDetail != null) {
            setLineupListener(contest, null, entryDetail);
            adapter.setEntryDetail(entryDetail);
            adapter.notifyDataSetChanged();
            binding.setEntryDetail(entryDetail);
            // Applies the binding at once so the header values, such as combat power, are current
            // before callers read them.
            binding.executePendingBindings();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    
        switch (requestCode) {
            case 0: {
                switch (resultCode) {
                    case 1: {
                        resultHandle(data);
                    }
                    break;
            
                    default:
                        break;
                }
                return;
            }
    
            case 1:
                break;
    
            default:
                return;
        }
    
        // Reached for request 1. Result 1 carries a new contest and lineup.
        switch (resultCode) {
            case 1:
                resultHandle(data);
                break;
    
            default:
                break;
        }
    }
    
    /**
     * Shows a lineup that a child screen returned. Slots that carry a player id but no Player
     * object are filled from allPlayers before the lineup is shown and its collection state
     * recomputed. A null entry detail changes nothing.
     */
    private void resultHandle(Intent data) {
        Bundle bundle = data.getExtras();
        Contest contest = (Contest)bundle.getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail entryDetail = (EntryDetail)bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
    
        if (entryDetail != null) {
            for (int i = 0; i < entryDetail.getLineups().size(); i++) {
                if (entryDetail.getLineups().get(i).getPlayer() == null) {
                    entryDetail.getLineups().get(i).setPlayer(getPlayerByMap(allPlayers, entryDetail.getLineups().get(i).getPlayerId()));
                }
            }
    
            refreshEntryDetail(contest, entryDetail);
            String collectionId = ContestUtils.isCollected(entryDetail, entryDetail.getLineupTypeId(), collectionList);
            presenter.refreshCollection((collectionId != null ? 2 : 0), entryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), collectionId, entryDetail);
        }
    }
    
    /**
     * Scans every position type list in map order and returns the first player with an equal id. A
     * null id, or an id that is not found, gives null.
     */
    private Player getPlayerByMap(Map<String,List<Player>> map, String playerId) {
        if (playerId != null) {
            for (Map.Entry<String,List<Player>> stringListEntry : map.entrySet()) {
                List<Player> list = stringListEntry.getValue();
        
                for (Player item : list) {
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
    
    /**
     * Opens the setting screen for a tapped slot, using the contest, type set and entry detail
     * captured when the listener was built.
     */
    private class MyPlayerClickedListener implements LineupItemKOG.OnItemClickListener {
        private final Contest contest;
        private final Set<String> positionTypeList;
        private final EntryDetail entryDetail;
        
        public MyPlayerClickedListener(Contest contest, Set<String> positionTypeList, EntryDetail entryDetail) {
            this.contest = contest;
            this.positionTypeList = positionTypeList;
            this.entryDetail = entryDetail;
        }
    
        @Override
        public void onItemClick(int pos, LineupPosition item) {
            if (isAllPlayerLoaded(contest, positionTypeList)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                // The slot index is used as an ordinal of Player.PositionBox, so pos must be
                // within that enum's range.
                bundle.putSerializable("BUNDLE_KEY_POSITION_BOX", Player.PositionBox.values()[pos]);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                // The whole player map is passed, so the setting screen can choose from every
                // position type.
                bundle.putSerializable("BUNDLE_KEY_ALL_PLAYERS", allPlayers);
                bundle.putParcelableArrayList("BUNDLE_KEY_MATCH_LIST", matchList);
        
                // Request code 0 comes back to onActivityResult, where result 1 replaces the shown
                // lineup.
                startActivity(bundle, KOGLineupSettingActivity.class, 0);
            }
        }
    }
}
