/*
 * Shows a single entry's lineup for a contest. setContentView reads the entry id and contest from
 * the intent extras, and loadData asks the presenter for that entry's details. On success the JSON
 * "data" object becomes an EntryDetail, which is bound to the layout and handed to setLineup.
 * setLineup picks one sport-specific view: the football widget, the basketball widget, or the
 * shared RecyclerView with a KOG or LOL adapter. Each view's click handler opens
 * PlayerDetailActivity with the tapped player under "BUNDLE_KEY_PLAYER".
 */
package com.pelromex.deerwar.activity.ctsDtl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.adapter.LineupItemKOG;
import com.pelromex.deerwar.adapter.LineupItemLOL;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityPersonalLineupBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupModulePosition;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.presenter.PCstDtl;
import com.pelromex.deerwar.widget.FootballLineupPosWidget;
import com.pelromex.deerwar.widget.LineupBasketballPosition;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PersonalLineupActivity extends BaseActivityWithTitle {
    /**
     * The presenter is created with the activity and only performs the entry-detail request; the
     * result arrives through the callback built in loadData.
     */
    private final PCstDtl presenter = new PCstDtl();

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityPersonalLineupBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_lineup);
        binding.setTitle(this);
        setTitleName();
        // getLong returns 0 when the key is absent, so a missing id still starts a request, for id
        // "0". getExtras() itself must not be null here.
        long entryId = getIntent().getExtras().getLong("BUNDLE_KEY_ENTRY_ID");
        Contest contest = (Contest) getIntent().getExtras().getSerializable("BUNDLE_KEY_CONTEST");
        // The presenter takes the id as a string, so the long is converted before the call.
        loadData(binding, contest, String.valueOf(entryId));
        setStatusBar(binding.statusBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName()); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics measures the page between this onPageEnd and the onPageStart in
        // onResume, so the two calls must stay paired.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void loadData(final ActivityPersonalLineupBinding binding, final Contest contest, String entryId) {
        // The dialog is shown before the request starts and is closed only in the callback's
        // onEnd, not in onSuccess.
        showLoadingDialog();
        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                // Parsing, binding and lineup setup share one try. A bad response or an unknown
                // sport id is only printed, and no lineup view is made visible.
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Gson gson = new Gson();
                    // Only the "data" member is parsed: it is turned back into a JSON string and
                    // handed to Gson as an EntryDetail.
                    EntryDetail entryDetail = gson.fromJson(jsonObject.get("data").toString(), new TypeToken<EntryDetail>() {
                    }.getType());
                    // setPosType runs before the entry is bound or given to any lineup view, so
                    // all of them see its result.
                    entryDetail.setPosType();
                    binding.setEntryDetail(entryDetail);
                    setLineup(binding, contest, entryDetail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                hideLoadingDialog();
            }

        };
        presenter.loadEntryDetail(this, entryId, easyCallback);
    }

    private void setLineup(ActivityPersonalLineupBinding binding, Contest contest, EntryDetail entryDetail) {
        // The numeric sport id is used as an index into SportId's declaration order, so the server
        // value must follow that order. An id at or past values().length throws, and the catch in
        // onSuccess absorbs it.
        switch (SportId.values()[entryDetail.getSportId()]) {
            case FOOTBALL:
                setFootball(binding, contest, entryDetail);
                break;
            case BASKETBALL:
                setBasketball(binding, entryDetail);
                break;
            // Baseball has no layout of its own and uses the KOG list adapter.
            case BASEBALL:
            case KOG:
                setKOG(binding, contest, entryDetail);
                break;
            case LOL:
                setLOL(binding, contest, entryDetail);
                // Any SportId constant not listed here matches no case, and every lineup view
                // stays hidden.
                break;
        }
    }

    private void setFootball(ActivityPersonalLineupBinding binding, Contest contest, EntryDetail entryDetail) {
        binding.lineupFootball.setVisibility(View.VISIBLE);
        FootballLineupPosWidget.OnJumpListener onJumpListener = new FootballLineupPosWidget.OnJumpListener() {
            @Override
            public void onJump(Player player) {
                // A player is opened only when both its competition id and player id are present,
                // so empty slots are ignored.
                if (player != null && player.getCompetitionId() != null && player.getPlayerId() != null) {
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", player);
                    startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            }
        };
        binding.lineupFootball.setOnJumpListener(onJumpListener);
        // The last argument is true only while the contest status ordinal is below PROCESSING. A
        // contest whose status equals PROCESSING's ordinal, or is later, passes false.
        binding.lineupFootball.init(entryDetail, entryDetail.getLineupType(), contest.getStatus() < ContestStatusRearEnd.PROCESSING.ordinal());
    }


    private void setBasketball(ActivityPersonalLineupBinding binding, EntryDetail entryDetail) {
        LineupBasketballPosition.PlayerClickedListener listener = new LineupBasketballPosition.PlayerClickedListener() {
            @Override
            public void onClick(int sportId, Player player, View view, LineupModulePosition pos, Player.PositionBox positionBox) {
                // This uses the same requirement as football: a non-null player with both ids,
                // before opening the detail page.
                if (player != null && player.getCompetitionId() != null && player.getPlayerId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_PLAYER", player);
                    startActivity(bundle, PlayerDetailActivity.class, -1);
                }
            }
        };
        binding.lineupBasketball.setListener(listener);
        binding.lineupBasketball.setVisibility(View.VISIBLE);
        binding.lineupBasketball.init(entryDetail, false);
    }

    private void setKOG(ActivityPersonalLineupBinding binding, Contest contest, EntryDetail entryDetail) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        LineupItemKOG adapter = new LineupItemKOG(this, contest, entryDetail);
        adapter.setOnItemClickListener(new LineupItemKOG.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, LineupPosition item) {
                // The list adapters check only that the slot has a player; its ids are not checked
                // as they are in football and basketball.
                if (item.getPlayer() != null) {
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", item.getPlayer());
                    startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            }
        });
        // KOG and LOL share one RecyclerView, and setLineup makes only one of them visible per
        // entry.
        setRecyclerView(binding, adapter);
    }


    private void setLOL(ActivityPersonalLineupBinding binding, Contest contest, EntryDetail entryDetail) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        LineupItemLOL adapter = new LineupItemLOL(this, contest, entryDetail);
        adapter.setOnItemClickListener(new LineupItemLOL.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, LineupPosition item) {
                if (item.getPlayer() != null) {
                    Bundle bundleTemp = new Bundle();
                    bundleTemp.putSerializable("BUNDLE_KEY_PLAYER", item.getPlayer());
                    startActivity(bundleTemp, PlayerDetailActivity.class, -1);
                }
            }
        });
        setRecyclerView(binding, adapter);
    }

    private void setRecyclerView(ActivityPersonalLineupBinding binding, RecyclerView.Adapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each call adds another divider decoration. This stays single only because setLineup runs
        // once per successful load.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        // The adapter already received its data in the constructor, so this refresh asks the view
        // to draw every row at once.
        adapter.notifyDataSetChanged();
    }

}
