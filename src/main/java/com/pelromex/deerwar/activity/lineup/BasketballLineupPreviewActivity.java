/*
 * Shows a basketball contest entry's lineup and lets the user edit it, fill it automatically or
 * submit it, while keeping the lineup's saved-collection state up to date. On creation it reads
 * the contest and entry from the intent and sends one player request per distinct position type of
 * the entry's lineup module. It counts the finished requests, so quick lineup and player taps wait
 * until every type has loaded without error. Player taps and the collection box open other screens
 * for a result, and any entry they return is filled with players from the loaded map and bound
 * again. Submitting checks the salary cap and whether the lineup is complete, then sends the
 * lineup and either opens the success screen or returns to the caller.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.jp.promptdialog.fragment.PromptDialogWithoutBtn;
import com.pelromex.deerwar.activity.my.CollectionActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityLineupBasketballPreviewBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Collection;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModule;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.Team;
import com.pelromex.deerwar.presenter.LineupPreviewPresenter;
import com.pelromex.deerwar.util.ContestUtils;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;
import com.pelromex.deerwar.view.IViewLineupPreview;
import com.pelromex.deerwar.widget.LineupBasketballPosition;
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

/**
 * The presenter calls back into this activity through IViewLineupPreview, here with the saved
 * collections in getCollectionsResult.
 */
public class BasketballLineupPreviewActivity extends BaseActivityWithTitle implements IViewLineupPreview
{
    /**
     * Read from the intent extras and shared by the click handlers, the player requests and the
     * submit request.
     */
    private Contest                    contest;
    private ActivityLineupBasketballPreviewBinding binding;
    private LineupPreviewPresenter     presenter;
    /**
     * Players keyed by the position type they were requested for. loadTypePlayer responses fill
     * it, the setting screen receives the whole map, and getPlayerByMap searches every type in it.
     */
    private final HashMap<String,List<Player>> allPlayers = new HashMap<>();
    /**
     * Matches from the most recent player response; each response replaces the contents rather
     * than adding to them.
     */
    private final ArrayList<Match>                 matchList = new ArrayList<>();
    /**
     * Local copy of the saved collections, used by isCollected after a quick lineup and after
     * entries come back from other screens.
     */
    private final ArrayList<Collection>            collectionList = new ArrayList<>();
    /**
     * Last prompt shown. A new prompt is shown only while this one is neither visible nor added,
     * so repeated taps do not stack dialogs.
     */
    private DialogFragment shownDialog;
    /**
     * Number of player requests that have reached onEnd since loadAllPlayer last reset it; it is
     * compared with the size of the type set.
     */
    private int loadTypePlayerCount = 0;
    /**
     * Set by any failed or unparsable player request and cleared only in loadAllPlayer, so a
     * single failure keeps the loaded check false for the rest of this screen.
     */
    private boolean loadTypePlayerError = false;

    /**
     * Replaces the local collection copy, wires up the collection views, then sets the star state.
     * The state is 2 when isCollected finds a matching collection id and 0 when it returns null.
     * The combat power passed along is parsed from the header text, so that text must already hold
     * a number when this runs.
     */
    @Override
    public void getCollectionsResult(EntryDetail entryDetail, List<Collection> list)
    {
        this.collectionList.clear();
        this.collectionList.addAll(list);
        presenter.initCollectionView(binding.header.collection, binding.header.star, this, contest.getId(), collectionList);
        String collectionId = ContestUtils.isCollected(entryDetail, entryDetail.getLineupTypeId(), list);
        presenter.refreshCollection(collectionId != null ? 2 : 0, entryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), collectionId, entryDetail);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState)
    {
        // 获取传过来的数据
        Bundle extras = getIntent().getExtras();
        contest = (Contest) extras.getSerializable("BUNDLE_KEY_CONTEST");
        final EntryDetail entryDetail = (EntryDetail) extras.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        // Distinct position types of the entry's lineup module; one player request is sent for
        // each element.
        final Set posTypeSet = getPosTypeSet(entryDetail);

        // Requests start before the layout is bound. Their results reach allPlayers
        // asynchronously, and the loaded check guards every use of them.
        loadAllPlayer(contest, posTypeSet);

        // 设置标题栏显示的内容
        binding = DataBindingUtil.setContentView(this, 2130968643);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(2131165794));
        binding.header.collection.setEnabled(false);
        binding.setEntryDetail(entryDetail);

        // 收藏当前阵容
        binding.header.collection.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                presenter.clickCollection();

            }
        });

        // 跳转到收藏界面
        binding.header.collectionBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", BasketballLineupPreviewActivity.this.contest);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                // Request code 1: onActivityResult treats result 1 from the collection screen as a
                // new entry to show.
                startActivity(bundle, CollectionActivity.class, 1);
            }
        });

        // 设置快速组阵的点击事件
        binding.bottom.lineupQuick.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Quick lineup needs every position type's players. Until they are loaded, a toast
                // is shown and the lineup stays unchanged.
                if (isAllPlayerLoaded(contest, posTypeSet))
                {
                    if(entryDetail != null)
                    {
                        // A null lineup type is passed as an empty string. If the result is null,
                        // refreshEntryDetail and the collection refresh both skip it.
                        EntryDetail newEntryDetail  = ContestUtils.quickLineupBasket(entryDetail, entryDetail.getLineupType() == null ? "" :entryDetail.getLineupType(), contest.getSalaryCap(), allPlayers);
                        refreshEntryDetail(contest, newEntryDetail);
                        if(newEntryDetail != null)
                        {
                            String collectionId = ContestUtils.isCollected(newEntryDetail, newEntryDetail.getLineupTypeId(), collectionList);
                            presenter.refreshCollection(collectionId != null ? 2 : 0, newEntryDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), collectionId, newEntryDetail);
                        }
                    }
                } else
                    MyLog.toast(BasketballLineupPreviewActivity.this, getString(2131165602));
            }
        });

        // 设置提交存储的点击事件
        binding.bottom.lineupSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 工资帽判断
                if (ContestUtils.getLastSalary(binding.getEntryDetail()) < 0)
                {
                    final PromptDialogWithoutBtn promptDialog = new PromptDialogWithoutBtn();
                    String message = getString(2131165600);
                    promptDialog.setTitle(2131165648).setMessage(message);
                    if (shownDialog == null || (shownDialog.isVisible() == false && shownDialog.isAdded() == false))
                    {
                        shownDialog = promptDialog;
                        promptDialog.show(getSupportFragmentManager(), null);
                    }
                    return;
                }

                // 阵容检测
                boolean isNotFull = false;
                // Fewer than 8 slots, or any slot without a player, counts as not full. For
                // example, 8 slots with one empty player still asks for confirmation.
                if (binding.getEntryDetail().getLineups().size() < 8)
                {
                    isNotFull = true;
                } else
                {
                    for (int i = 0; i < binding.getEntryDetail().getLineups().size(); i++)
                    {
                        if (binding.getEntryDetail().getLineups().get(i).getPlayer() == null)
                        {
                            isNotFull = true;
                            break;
                        }
                    }
                }

                // 补齐检测
                if (isNotFull)
                {
                    // The positive button submits the incomplete lineup anyway; the negative
                    // button just closes the prompt.
                    final PromptDialogWithBtn promptDialog = new PromptDialogWithBtn();
                    String message = getString(2131165526);
                    promptDialog.setTitle(2131165648).setMessage(message).setPositiveButton(2131165884, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            updateLineup(contest, binding.getEntryDetail());
                            promptDialog.dismiss();
                        }
                    }).setNegativeButton(2131165647, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            promptDialog.dismiss();
                        }
                    });

                    if (shownDialog == null || (shownDialog.isVisible() == false && shownDialog.isAdded() == false))
                    {
                        shownDialog = promptDialog;
                        promptDialog.show(getSupportFragmentManager(), null);
                    }
                } else
                {
                    updateLineup(contest, binding.getEntryDetail());
                }
            }
        });

        // 设置球员点击事件
        setLineupListener(contest,posTypeSet,entryDetail);
        // The slot listener is set first, so the slots built by init respond to taps.
        binding.lineup.init(entryDetail, true);

        // 沉浸式状态栏
        setStatusBar(binding.statusBar);

        // 设置presenter，用来获取收藏阵容
        presenter = new LineupPreviewPresenter(this);
        // The answer arrives in getCollectionsResult, which uses both presenter and binding, so
        // both are created before this call.
        presenter.getCollections(this, contest, entryDetail);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page timing covers the period the
        // screen is visible.
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    private void updateLineup(final Contest contest, final EntryDetail entryDetail)
    {
        // 网络请求相关
        RetrofitService phoneService = getRetrofitService();
        String value = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");

        // 获取请求参数
        String lineupsJSON = ContestUtils.setReqParamForBasketball(entryDetail, entryDetail.getLineupTypeId());
        // A null or empty parameter string means no lineup request body could be built, so the
        // user gets a toast and no request is sent.
        if(lineupsJSON == null || lineupsJSON.isEmpty())
        {
            MyLog.toast(this, getString(2131165402));
        }else
        {
            // 发送请求
            phoneService.updateLineup(String.valueOf(entryDetail.getId()), lineupsJSON ,value).enqueue(new RetrofitCallbackListener<String, String>(this, new EasyCallback<String, String>()
            {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback)
                {
                    try
                    {
                        // 获取响应数据
                        String result = response.body();
                        JSONObject jsonObject = new JSONObject(result);

                        // 确认是否提交成功
                        boolean errorMsg = (boolean) ((JSONObject) jsonObject.get("data")).get("ok");
                        if (errorMsg)
                        {
                            // 通知刷新比赛列表，阵容已满则跳转到提交成功界面，否则返回上一页
                            EventBus.getDefault().post(new MessageEvent(Event.UPDATE_MY_CONTEST_LIST.ordinal(), ""));

                            // Same rule as before submitting: 8 slots, none empty.
                            boolean fullLineup = entryDetail.getLineups().size() >= 8;
                            for(int i=0; i<entryDetail.getLineups().size(); i++)
                            {
                                if(entryDetail.getLineups().get(i).getPlayer() == null)
                                {
                                    fullLineup = false;
                                    break;
                                }
                            }

                            // A full lineup opens the success screen with request code 2, which
                            // onActivityResult ignores, and keeps this screen open. A partial
                            // lineup returns result 1 to the caller and closes.
                            if(fullLineup)
                            {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                                bundle.putInt("BUNDLE_KEY_SPORT_ID", 2);
                                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                                bundle.putString("BUNDLE_KEY_LINEUP_TYPE_ID", String.valueOf(entryDetail.getLineupTypeId()));
                                startActivity(bundle, LineupSubmitSuccessfullyActivity.class, 2);
                            }else
                            {
                                setResult(1, null);
                                finish();
                            }
                        } else
                        {
                            MyLog.toast(BasketballLineupPreviewActivity.this, getString(2131165376));
                        }
                    } catch (JSONException e)
                    {
                        MyLog.toast(BasketballLineupPreviewActivity.this, getString(2131165376));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback)
                {
                    // Non-success responses and transport failures show the same message as a
                    // rejected save.
                    MyLog.toast(BasketballLineupPreviewActivity.this, getString(2131165376));
                }

                @Override
                public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback)
                {
                    MyLog.toast(BasketballLineupPreviewActivity.this, getString(2131165376));
                }
            }, null));
        }
    }

    private void setLineupListener(final Contest contest, final Set<String> positionTypeList, final EntryDetail entryDetail)
    {
        binding.lineup.setListener(new MyPlayerClickedListener(contest, positionTypeList, entryDetail));
    }

    private void loadTypePlayer(final Contest contest, final String positionType)
    {
        // 指定球员类型，通过比赛id列表、赛事id请求当前virtualContest所有比赛的球员
        RetrofitService phoneService = getRetrofitService();
        String value = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        allPlayers.clear();
        phoneService.getPlayers(contest.getCompetitionId(), positionType, contest.getMatchIds(), value).enqueue(new RetrofitCallbackListener<String, String>(this, new EasyCallback<String, String>()
        {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback)
            {
                try
                {
                    // 解析最外层的json, 获取"data"部分
                    String result = response.body();
                    JSONObject jsonObject = new JSONObject(result);

                    // 解析"data"部分，获取所有比赛的球员信息
                    Gson gson = new GsonBuilder().create();
                    // The data array is read as matches, each holding host and guest teams with
                    // their players.
                    List<Match> matchList = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<Match>>(){}.getType());
                    BasketballLineupPreviewActivity.this.matchList.clear();
                    BasketballLineupPreviewActivity.this.matchList.addAll(matchList);
                    List<Player> allMatchPlayerList = new ArrayList<>();
                    List<Player> hostPlayerList = new ArrayList<>();
                    List<Player> guestPlayerList = new ArrayList<>();
                    for (int i = 0; i < matchList.size(); i++)
                    {
                        Match item = matchList.get(i);
                        // The host and guest lists are reused for every match, so they are cleared
                        // first. Their tagged players are copied into allMatchPlayerList before
                        // the next match clears them again.
                        hostPlayerList.clear();
                        guestPlayerList.clear();
                        hostPlayerList.addAll(item.getHostTeam().getPlayers());
                        guestPlayerList.addAll(item.getGuestTeam().getPlayers());
                        for (Player player : hostPlayerList) {
                            // The team id prefers the match's host team id when it is non-empty
                            // and otherwise falls back to the team object's own id. Each player
                            // also gets its own copy of the match and team, plus the requested
                            // position type.
                            if(item.getHostTeamId() != null && !item.getHostTeamId().isEmpty()) player.setTeamId(item.getHostTeamId());
                            else player.setTeamId(item.getHostTeam().getTeamId());
                            player.setMatch(new Match(item));
                            player.setTeam(new Team(item.getHostTeam()));
                            player.setPositionType(positionType);
                        }
                        for (Player player : guestPlayerList) {
                            if(item.getGuestTeamId() != null && !item.getGuestTeamId().isEmpty()) player.setTeamId(item.getGuestTeamId());
                            else player.setTeamId(item.getGuestTeam().getTeamId());
                            player.setMatch(new Match(item));
                            player.setTeam(new Team(item.getGuestTeam()));
                            player.setPositionType(positionType);
                        }
                        allMatchPlayerList.addAll(hostPlayerList);
                        allMatchPlayerList.addAll(guestPlayerList);
                    }

                    // Stored under the requested type, replacing any earlier list for that type.
                    allPlayers.put(positionType, allMatchPlayerList);
                } catch (JSONException e)
                {
                    // A parse error marks the whole load as failed; isAllPlayerLoaded reads this
                    // flag.
                    loadTypePlayerError = true;
                    e.printStackTrace();
                }
            }

            @Override
            public void onIsNotSuccessful(Call<String> call, Response<String> response, SpecialCallback nextCallback)
            {
                loadTypePlayerError = true;
            }

            @Override
            public void onFailure(Call<String> call, Throwable t, SpecialCallback nextCallback)
            {
                loadTypePlayerError = true;
            }

            @Override
            public void onEnd(SpecialCallback nextCallback)
            {
                // isAllPlayerLoaded needs this count to equal the number of requested types.
                loadTypePlayerCount += 1;
            }
        }, null));
    }
    /**
     * Returns true when no type set is given. Otherwise it is true only when no request failed and
     * as many requests have ended as there are types. With three types, the third onEnd makes it
     * true unless one of them set the error flag.
     */
    private boolean isAllPlayerLoaded(Contest contest, Set posTypeSet)
    {
        return posTypeSet == null || (!loadTypePlayerError && loadTypePlayerCount == posTypeSet.size());
    }
    /**
     * Resets the counter, the error flag and the player map, then sends one request per type.
     * Nothing else resets these, so the loaded check only reflects the requests started here.
     */
    private void loadAllPlayer(final Contest contest, final Set posTypeSet)
    {
        loadTypePlayerCount = 0;
        loadTypePlayerError = false;
        Iterator<String> iterator = posTypeSet.iterator();
        allPlayers.clear();
        while(iterator.hasNext())
        {
            loadTypePlayer(contest, iterator.next());
        }
    }

    /**
     * Collects the distinct position types of the entry's current lineup module. Duplicates
     * collapse, so a module with 8 positions spread over 3 types yields 3 elements. The module
     * returned by getCurLineupModule is dereferenced directly.
     */
    private Set getPosTypeSet(EntryDetail entryDetail)
    {
        LineupModule lineupModule = ContestUtils.getCurLineupModule(entryDetail);
        Set<String> posTypeSet = new HashSet<String>();
        for(int i=0; i<lineupModule.getPositions().size(); i++)
        {
            posTypeSet.add(lineupModule.getPositions().get(i).getPositionType());
        }
        return posTypeSet;
    }

    /**
     * Opens the setting screen for a tapped slot, passing the contest, the slot's position box,
     * the entry this listener was built with, the full player map and the match list. Taps made
     * before all players are loaded are ignored without a message.
     */
    private class MyPlayerClickedListener implements LineupBasketballPosition.PlayerClickedListener
    {
        private final Contest                  contest;
        private final Set<String>              positionTypeList;
        private final EntryDetail              entryDetail;

        private MyPlayerClickedListener(Contest contest, Set<String> positionTypeList, EntryDetail entryDetail)
        {
            this.contest = contest;
            this.positionTypeList = positionTypeList;
            this.entryDetail = entryDetail;
        }

        @Override
        public void onClick(int sportId, Player player, View view, LineupModulePosition newPos, Player.PositionBox positionBox)
        {
            if (isAllPlayerLoaded(contest, positionTypeList))
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                bundle.putSerializable("BUNDLE_KEY_POSITION_BOX", positionBox);
                bundle.putSerializable("BUNDLE_KEY_ENTRY_DETAIL", entryDetail);
                bundle.putSerializable("BUNDLE_KEY_ALL_PLAYERS", allPlayers);
                bundle.putParcelableArrayList("BUNDLE_KEY_MATCH_LIST", matchList);
                // Request code 0: onActivityResult loads the returned entry when the result is 1.
                startActivity(bundle, BasketballLineupSettingActivity.class, 0);
            }
        }
    }

    /**
     * Binds a new entry. A fresh listener is installed so that taps carry this entry. Its type set
     * is null, which makes its loaded check pass from then on. A null entry leaves the screen
     * unchanged.
     */
    private void refreshEntryDetail(Contest contest, EntryDetail entryDetail)
    {
        if(entryDetail != null)
        {
            setLineupListener(contest, null, entryDetail);
            binding.lineup.init(entryDetail, true);
            binding.setEntryDetail(entryDetail);
            // Applies the binding now instead of on the next frame, so views read right after this
            // call already show the new entry.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 (setting screen) and request 1 (collection screen) both handle result 1 by
        // loading the returned entry. Other request codes, including 2 from the success screen,
        // are ignored.
        switch (requestCode)
        {
            // 从阵容设置页面返回当前页面，更新新的球员信息
            case 0:
                switch (resultCode)
                {
                    case 1:
                        resultHandle(data);
                        break;
                    default:
                        break;
                }
                return;
            // 从阵容收藏页面返回当前页面
            case 1:
                // Falls through to the result switch below instead of returning.
                break;
            default:
                return;
        }
        // 从阵容收藏页面返回时在此更新新的球员信息
        switch (resultCode)
        {
            case 1:
                resultHandle(data);
                break;
            default:
                break;
        }
    }

    /**
     * Expects the returned intent to carry a contest and an entry. Slots whose player object is
     * missing are filled by looking up their player id in allPlayers; ids that are not found leave
     * the slot empty.
     */
    private void resultHandle(Intent data)
    {
        // 获取包裹的数据
        Bundle bundle = data.getExtras();
        Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail newDetail  = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");

        // 填充球员信息
        if(newDetail != null)
        {
            for(int i=0; i<newDetail.getLineups().size(); i++)
            {
                if(newDetail.getLineups().get(i).getPlayer() == null)
                    newDetail.getLineups().get(i).setPlayer(getPlayerByMap(allPlayers, newDetail.getLineups().get(i).getPlayerId()));
            }
        }

        // 刷新entryDetail、combatView对数据的绑定
        refreshEntryDetail(contest, newDetail);

        // 刷新收藏按钮的状态
        if(newDetail != null)
        {
            // The returned entry may match a different saved collection than before, so the star
            // state is recomputed against the local collection copy.
            String collectionId = ContestUtils.isCollected(newDetail, newDetail.getLineupTypeId(), collectionList);
            presenter.refreshCollection(collectionId != null ? 2 : 0, newDetail.getLineupTypeId(), Float.valueOf(binding.header.combatPower.getText().toString()), collectionId, newDetail);
        }
    }
    /**
     * Linear search over every type's list, returning the first player whose id equals the given
     * one; a null id or no match returns null. If the same player appears under several types, the
     * copy returned depends on HashMap iteration order.
     */
    private Player getPlayerByMap(Map<String, List<Player>> allPlayer, String id)
    {
        if(id != null)
        {
            for(Map.Entry<String, List<Player>> entry : allPlayer.entrySet())
            {
                List<Player> players = entry.getValue();
                Iterator<Player> iterator = players.iterator();
                while(iterator.hasNext())
                {
                    Player player = iterator.next();
                    if(id.equals(player.getPlayerId()))
                        return player;
                }
            }
            return null;
        }else
            return null;
    }
}
