/*
 * Shows the confirmation screen after a lineup is entered, with a layout chosen by sport: a
 * nine-slot baseball diamond or a two-row table of players with position labels. setContentView
 * reads the intent extras and hands them to initViewStub, which inflates the matching stub and
 * fills it from the EntryDetail lineups. In the default layout, the synchronize button sends the
 * entry through PSynchronized. A confirmed response forwards the same extras to
 * SynchronizedListActivity. Every exit path posts a return-to-contest-list event before finishing.
 */
package com.pelromex.deerwar.activity.lineup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.PlayerDetailActivity;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.ItemLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.LayoutBaseballLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.databinding.LayoutLineupSubmitSuccessfullyBinding;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.LineupPosition;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.myenum.BaseballPosType;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.presenter.PSynchronized;
import com.pelromex.deerwar.util.LineupPositionComparator2;
import com.pelromex.deerwar.util.MyLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LineupSubmitSuccessfullyActivity extends BaseActivityWithTitle {
    /**
     * Position labels for the table, built by initBoxList and read by index in initTableFootball;
     * slot i of the table takes entry i.
     */
    private final List<String> boxNameList = new ArrayList<>();
    private PSynchronized syncPresenter;
    private LayoutLineupSubmitSuccessfullyBinding bdDefault;
    private LayoutBaseballLineupSubmitSuccessfullyBinding bdBaseball;
    /**
     * The intent extras, kept so that a successful sync can forward them unchanged to the next
     * screen.
     */
    private Bundle bundle;
    /**
     * Handles the sync reply by reading the boolean "ok" inside the "data" object. When it is
     * true, it posts SYNCHRONIZED_SUCCESS, opens the synchronized list and closes this screen. A
     * false value leaves the user here with no feedback, and a malformed body only prints the
     * JSONException.
     */
    private final PSynchronized.NetCallback netCallback = new PSynchronized.NetCallback() {
        @Override
        public void onResponse(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                jsonObject = (JSONObject) jsonObject.get("data");
                boolean rs = (boolean) jsonObject.get("ok");
                if (rs) {
                    EventBus.getDefault().post(new MessageEvent(Event.SYNCHRONIZED_SUCCESS.ordinal(), ""));
                    startActivity(bundle, SynchronizedListActivity.class, -1);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The title-bar back and the system back both post return_2_my_contest_list, so a listener
     * gets the same event however the user leaves.
     */
    @Override
    public void back(View view) {
        EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
        finish();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
        super.onBackPressed();
    }

    @Override
    protected void setContentView(final Bundle savedInstanceState) {
        ActivityLineupSubmitSuccessfullyBinding binding = DataBindingUtil
                .setContentView(this, R.layout.activity_lineup_submit_successfully);
        syncPresenter = new PSynchronized();
        // sportId is later used as an ordinal into SportId.values(), so it must lie inside that
        // enum's range or initViewStub throws.
        bundle = getIntent().getExtras();
        final int sportId = bundle.getInt("BUNDLE_KEY_SPORT_ID");
        final String lineupType = bundle.getString("BUNDLE_KEY_LINEUP_TYPE");
        final String lineupTypeId = bundle.getString("BUNDLE_KEY_LINEUP_TYPE_ID");
        final EntryDetail entryDetail = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.join_success_comma));
        setStatusBar(binding.statusBar);
        // Runs last because the stub callbacks use the extras read above.
        initViewStub(binding, sportId, lineupType, lineupTypeId, entryDetail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName()); // 统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    private void initViewStub(ActivityLineupSubmitSuccessfullyBinding bd, final int sportId, final String lineupType,
                              final String lineupTypeId, final EntryDetail entryDetail) {
        // Only BASEBALL gets its own layout. Every other sport, including ones unknown to
        // initBoxList, uses the default table.
        switch (SportId.values()[sportId]) {
            case BASEBALL:
                // The inflate listener is registered before inflating, so the binding is created
                // inside onInflate from the freshly inflated view. It is then filled immediately.
                bd.baseball.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub vs, View inflated) {
                        bdBaseball = DataBindingUtil.bind(inflated);
                        initViewBaseball(bdBaseball, lineupTypeId, entryDetail);
                    }
                });
                inflateViewStub(bd.baseball);
                break;
            default:
                bd.layoutDefault.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub vs, View inflated) {
                        bdDefault = DataBindingUtil.bind(inflated);
                        initViewDefault(bdDefault, sportId, lineupType, lineupTypeId, entryDetail);
                    }
                });
                inflateViewStub(bd.layoutDefault);
                break;
        }
    }

    private void initViewDefault(LayoutLineupSubmitSuccessfullyBinding bd, final int sportId, final String lineupType,
                                 final String lineupTypeId, final EntryDetail entryDetail) {
        bd.synchronize.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // 同步
                syncPresenter.synchronizedLineup(LineupSubmitSuccessfullyActivity.this,
                        entryDetail, lineupTypeId, netCallback);
            }
        });

        bd.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // 返回比赛列表
                EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
                finish();
            }
        });

        // Must run before initTableFootball, which reads boxNameList by index to label each cell.
        initBoxList(sportId, lineupType);
        // With no entry detail the table stays empty. The synchronize button is still wired and
        // receives the null entry.
        if (entryDetail != null) {
            initTableFootball(bd, entryDetail.getLineups());
        }
    }

    private void initViewBaseball(LayoutBaseballLineupSubmitSuccessfullyBinding bd, final String lineupTypeId, final EntryDetail entryDetail) {
        bd.buttonLookMyContests.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
                finish();
            }
        });
        bd.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventBus.getDefault().post(new MessageEvent(Event.return_2_my_contest_list.ordinal(), ""));
                finish();

            }
        });

        // init img and name
        final List<LineupPosition> list = entryDetail.getLineups();
        Collections.sort(list, new LineupPositionComparator2());
        Collections.reverse(list);

        // init img
        ImageView[] imgArray = {
                bd.imgOf1
                , bd.imgOf2
                , bd.imgOf3
                , bd.imgSs
                , bd.img2b
                , bd.img3b
                , bd.imgP
                , bd.img1b
                , bd.imgC
        };
        TextView[] nameArray = {
                bd.nameOf1
                , bd.nameOf2
                , bd.nameOf3
                , bd.nameSs
                , bd.name2b
                , bd.name3b
                , bd.nameP
                , bd.name1b
                , bd.nameC
        };

        // Each of the nine image views gets the avatar of the lineup entry at the same index.
        // getImgUrl supplies an empty string when that index has no entry or player.
        for (int i = 0; i < imgArray.length; i++) {
            ImageView item = imgArray[i];
            DrawableUtils.setImg(LineupSubmitSuccessfullyActivity.this,
                    getImgUrl(list, i),
                    R.mipmap.profile_avatar_default,
                    item, null, 0, 0);
        }
        for (int i = 0; i < nameArray.length; i++) {
            nameArray[i].setText(getPlayerName(list, i));
        }

        // 球员名字上方的位置
        TextView[] posArray = {bd.posOf1, bd.posOf2, bd.posOf3, bd.posSs, bd.pos2b, bd.pos3b, bd.posP, bd.pos1b, bd.posC};
        // Indexes the list directly, so the lineup needs at least nine entries with non-null
        // players here. The image and name loops tolerate shorter lists.
        for (int i = 0; i < posArray.length; i++) {
            posArray[i].setText(list.get(i).getPlayer().getPositionName());
        }


        LinearLayout[] layoutArray = {
                bd.layoutOf1
                , bd.layoutOf2
                , bd.layoutOf3
                , bd.layoutSs
                , bd.layout2b
                , bd.layout3b
                , bd.layoutP
                , bd.layout1b
                , bd.layoutC
        };


        // The player is copied into a final local per iteration so each click listener keeps its
        // own slot's player. A missing slot shows a not-found toast instead of opening the detail
        // page.
        for (int i = 0; i < layoutArray.length; i++) {
            final Player fPlayer;
            if (i < list.size() && list.get(i) != null) {
                fPlayer = list.get(i).getPlayer();
            } else {
                fPlayer = null;
            }
            layoutArray[i].setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (fPlayer != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BUNDLE_KEY_PLAYER", fPlayer);
                        startActivity(bundle, PlayerDetailActivity.class, -1);
                    } else {
                        MyLog.toast(LineupSubmitSuccessfullyActivity.this,
                                getString(R.string.toast_this_player_deer_not_found));
                    }
                }
            });
        }
    }

    /**
     * Returns the player's avatar URL, or an empty string when the index is past the list end or
     * the entry or its player is null.
     */
    private String getImgUrl(List<LineupPosition> list, int i) {
        String str;
        if (i < list.size() && list.get(i) != null && list.get(i).getPlayer() != null) {
            str = list.get(i).getPlayer().getPlayerAvatarUrl();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Prefers the name stored on the lineup entry and falls back to the player's own name only
     * when that is null. It returns an empty string for an out-of-range index or null entry, and
     * null if both names are null.
     */
    private String getPlayerName(List<LineupPosition> list, int i) {
        String playerName = "";
        if (i < list.size() && list.get(i) != null) {
            playerName = list.get(i).getPlayerName();
            if (playerName == null && list.get(i).getPlayer() != null) {
                playerName = list.get(i).getPlayer().getPlayerName();
            }
        }
        return playerName;
    }

    /**
     * Splits the lineup across two rows, putting the extra entry in the first row when the count
     * is odd. For example, 11 entries give rowLength (11 + 1) / 2 = 6 cells in row1 and 11 − 6 = 5
     * in row2. Each cell gets weight 1 so cells share their row equally.
     */
    private void initTableFootball(LayoutLineupSubmitSuccessfullyBinding bd, List<LineupPosition> list) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemLineupSubmitSuccessfullyBinding itemBinding;
        int rowLength = (list.size() + 1) / 2;
        for (int i = 0; i < rowLength; i++) {
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_lineup_submit_successfully, null, false);
            bd.row1.addView(itemBinding.getRoot());
            // 平分到各个column里面
            ((LinearLayout.LayoutParams) itemBinding.getRoot().getLayoutParams()).weight = 1;
            // Lookups use i + 1, so the first row asks for 1 to rowLength and the second row
            // continues from rowLength + 1 up to the list size.
            LineupPosition lineupPosition = LineupPosition.getLineupPosition(list, i + 1);
            if (lineupPosition != null) {
                itemBinding.setPlayer(lineupPosition.getPlayer());
            }
            // The position label shows only when boxNameList has a non-null name at this cell's
            // index and the lookup found an entry. Otherwise the label is removed from the layout
            // with GONE rather than left blank.
            if (boxNameList != null && i < boxNameList.size() && boxNameList.get(i) != null && lineupPosition != null) {
                itemBinding.positionBox.setText(boxNameList.get(i));
            } else {
                itemBinding.positionBox.setVisibility(View.GONE);
            }
        }
        for (int i = 0; i < list.size() - rowLength; i++) {
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_lineup_submit_successfully, null, false);
            bd.row2.addView(itemBinding.getRoot());
            // 平分到各个column里面
            ((LinearLayout.LayoutParams) itemBinding.getRoot().getLayoutParams()).weight = 1;

            LineupPosition lineupPosition = LineupPosition.getLineupPosition(list, i + 1 + rowLength);
            if (lineupPosition != null) {
                itemBinding.setPlayer(lineupPosition.getPlayer());
            }
            // Continues the label index from rowLength, so the second row's cells take the names
            // after those used by the first row.
            if (boxNameList != null && rowLength + i < boxNameList.size() && boxNameList.get(rowLength + i) != null
                    && lineupPosition != null) {
                itemBinding.positionBox.setText(boxNameList.get(rowLength + i));
            } else {
                itemBinding.positionBox.setVisibility(View.GONE);
            }
        }
    }

    private void initBoxList(int sportId, String lineupType) {
        // Cleared first so repeated calls do not append labels to an earlier set.
        boxNameList.clear();
        switch (SportId.values()[sportId]) {
            case FOOTBALL:
                // lineupType must hold at least three digit characters, read right to left as CF,
                // LF and RF counts. For example, "343" adds 3 CF, then 4 LF, then 3 RF labels, in
                // that order.
                int boxsCF = lineupType.charAt(2) - '0';
                int boxsLF = lineupType.charAt(1) - '0';
                int boxsRF = lineupType.charAt(0) - '0';
                for (int i = 0; i < boxsCF; i++) {
                    boxNameList.add(getString(R.string.CF));
                }
                for (int i = 0; i < boxsLF; i++) {
                    boxNameList.add(getString(R.string.LF));
                }
                for (int i = 0; i < boxsRF; i++) {
                    boxNameList.add(getString(R.string.RF));
                }
                break;
            case LOL:
                boxNameList.add(getString(R.string.ban));
                boxNameList.add(getString(R.string.ezreal));
                boxNameList.add(getString(R.string.annie));
                boxNameList.add(getString(R.string.yasuo));
                boxNameList.add(getString(R.string.leesin));
                boxNameList.add(getString(R.string.missing));
                boxNameList.add(getString(R.string.missing));
                break;
            case BASKETBALL:
                boxNameList.add(getString(R.string.SW));
                boxNameList.add(getString(R.string.PG));
                boxNameList.add(getString(R.string.SF));
                boxNameList.add(getString(R.string.PF));
                boxNameList.add(getString(R.string.SG));
                boxNameList.add(getString(R.string.BL));
                boxNameList.add(getString(R.string.MC));
                boxNameList.add(getString(R.string.missing));
                break;
            // Takes labels in BaseballPosType declaration order. Sports with no case leave the
            // list empty, so every table cell hides its label.
            case BASEBALL:
                BaseballPosType[] types = BaseballPosType.values();
                for (BaseballPosType item : types) {
                    boxNameList.add(item.getValue());
                }
        }
    }
}
