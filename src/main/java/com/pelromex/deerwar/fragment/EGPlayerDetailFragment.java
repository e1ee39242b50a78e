/*
 * Shows a player's details as a column of sections that are inflated on demand from view stubs,
 * picked by the player's sport. onAttach reads the Player from the fragment arguments, along with
 * a screen width ratio and an inflater. onCreateView inflates the outer layout, and initViewStub
 * attaches one inflate listener per stub before inflating only the stubs that fit the sport. Each
 * listener binds its section and fills it from the Player: a header, a strip of up to five history
 * entries, a curve of dppg values, an info block and a match-record table. The table builders turn
 * each PlayerHistory into a list of TableEntity cells, and addViewIntoTableLayout renders that
 * list as one TableRow, with every size scaled by RATIO.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewHeadBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewHistoryBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewInfoEgBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewStatusBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableBaseballDefaultBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableBaseballPitcherBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableKogBinding;
import com.pelromex.deerwar.databinding.ActivityDeerWarCustomizedViewTableLolBinding;
import com.pelromex.deerwar.databinding.FragmentEgPlayerDetailBinding;
import com.pelromex.deerwar.databinding.ItemActivityDeerWarCustomizedViewHistoryEgBinding;
import com.pelromex.deerwar.databinding.LayoutLinearBinding;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.model.myenum.BaseballPosType;
import com.pelromex.deerwar.model.myenum.SportId;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.widget.entity.CurveEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EGPlayerDetailFragment extends BaseFragment {

    /**
     * Set once in onAttach and read by every section builder. The listeners use the player
     * parameter of initViewStub, which is this same object.
     */
    private Player player;
    /**
     * Width ratio from DisplayParams, multiplied into every pixel size in the tables. For example,
     * at 1.5 the 40 row height becomes 60 px and the 20 icon size becomes 30 px.
     */
    private float RATIO;

    /**
     * These bindings stay null until their stub inflates, and a stub that this sport never
     * inflates leaves its field null. The two baseball table bindings are not stored in fields;
     * they live only inside their listeners.
     */
    private ActivityDeerWarCustomizedViewHeadBinding headBinding;
    private ActivityDeerWarCustomizedViewHistoryBinding historyBinding;
    private ActivityDeerWarCustomizedViewStatusBinding statusBinding;
    private ActivityDeerWarCustomizedViewInfoEgBinding infoBinding;
    private ActivityDeerWarCustomizedViewTableLolBinding lolTableBinding;
    private ActivityDeerWarCustomizedViewTableKogBinding kogTableBinding;
    /**
     * Taken from the activity's system service and used for the history items, the separators and
     * the layout_linear image cells.
     */
    private LayoutInflater layoutInflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Computed at attach time, so it is ready before onCreateView builds any scaled view.
        RATIO = DisplayParams.getInstance(getActivity()).getWidthRatio();
        // The arguments must hold a serializable Player under this key, because every later step
        // dereferences player without a null check.
        player = (Player) getArguments().getSerializable("BUNDLE_KEY_PLAYER");
        layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing attachToParent false leaves adding the returned root to the fragment container.
        // The stubs inside this layout are inflated before the method returns.
        final FragmentEgPlayerDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eg_player_detail, container, false);
        initViewStub(binding, player);
        return binding.getRoot();
    }

    /**
     * Every listener is registered before any stub is inflated. A stub inflated before its
     * listener was set would appear without its binding being created or filled.
     */
    private void initViewStub(final FragmentEgPlayerDetailBinding bd, final Player player) {
        bd.layout1.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                headBinding = DataBindingUtil.bind(view);
                headBinding.setPlayer(player);
            }
        });
        bd.layout2.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                historyBinding = DataBindingUtil.bind(view);

                // The first five history entries are kept, or all of them if there are fewer. With
                // [A,B,C,D,E,F] the kept list is [A,B,C,D,E], and after the reverse it becomes
                // [E,D,C,B,A], so E is added first. An empty history adds no items.
                List<PlayerHistory> playerHistoryList = player.getHistory();
                List<PlayerHistory> head5List = new ArrayList<>();
                if (playerHistoryList.size() >= 5) {
                    head5List.addAll(playerHistoryList.subList(0, 5));
                }
                else {
                    head5List.addAll(playerHistoryList);
                }

                Collections.reverse(head5List);

                // head5List never holds more than five entries, so the i<5 bound never ends the
                // loop early.
                for (int i=0; i<head5List.size() && i<5; i++) {
                    PlayerHistory item = head5List.get(i);
                    // Each item is inflated with the container as parent but not attached, so the
                    // container supplies layout params when the item is added on the next line.
                    ItemActivityDeerWarCustomizedViewHistoryEgBinding bd = DataBindingUtil.inflate(layoutInflater, R.layout.item_activity_deer_war_customized_view_history_eg, historyBinding.container, false);
                    historyBinding.container.addView(bd.getRoot());
                    ((LinearLayout.LayoutParams) bd.getRoot().getLayoutParams()).weight = 1f;
                    // Every item except the last is followed by a separator, so separators sit
                    // only between items.
                    if (i < head5List.size() - 1) {
                        historyBinding.container.addView(layoutInflater.inflate(R.layout.separator, historyBinding.container, false));
                    }


                    // The item binding gets the sport id, the activity context and the entry it
                    // shows.
                    bd.setSportId(player.getSportId());
                    bd.setContext(getActivity());
                    bd.setHistory(item);
                }
            }
        });
        bd.layout3.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                statusBinding = DataBindingUtil.bind(view);
                statusBinding.layoutTitle.icon.setImageResource(R.mipmap.player_detail_status_icon);
                statusBinding.layoutTitle.title.setText(getString(R.string.LS_Status));

                List<CurveEntity> curveEntityList = new ArrayList<>();
                // Walks the history from last to first while j counts up from 1. History [A,B,C]
                // gives points (1,C.dppg), (2,B.dppg), (3,A.dppg), which is the same left-to-right
                // order as the five-item strip.
                for (int i = player.getHistory().size() - 1, j = 1; i >= 0; i--, j++) {
                    curveEntityList.add(new CurveEntity(j, player.getHistory().get(i).getDppg()));
                }
                // The sport id is used as an index into SportId.values(), so it must be a valid
                // ordinal or the lookup throws. Baseball gets item height 20 and height 100; every
                // other sport gets 10 and 50.
                switch (SportId.values()[player.getSportId()]) {
                    case BASEBALL:
                        statusBinding.curve.setItemHeightValue(20);
                        statusBinding.curve.setHeightValue(100);
                        break;
                    default:
                        statusBinding.curve.setItemHeightValue(10);
                        statusBinding.curve.setHeightValue(50);
                        break;
                }
                statusBinding.curve.setEntityList(curveEntityList);
            }
        });
        bd.layout6.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                infoBinding = DataBindingUtil.bind(view);
                infoBinding.layoutTitle.icon.setImageResource(R.mipmap.player_detail_info_icon);
                infoBinding.layoutTitle.title.setText(getString(R.string.Player_Info));
                infoBinding.setPlayer(player);
            }
        });
        bd.layout7.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                // The binding is kept in lolTableBinding. The table rows are built before the
                // section title and icon are set.
                lolTableBinding = DataBindingUtil.bind(view);
                setTableDataLOL(lolTableBinding, layoutInflater, player.getHistory());
                lolTableBinding.layoutTitle.icon.setImageResource(R.mipmap.player_detail_table_icon);
                lolTableBinding.layoutTitle.title.setText(getString(R.string.table_match_records));
            }
        });
        bd.layout8.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                kogTableBinding = DataBindingUtil.bind(view);
                setTableDataKOG(kogTableBinding, layoutInflater, player.getHistory());
                kogTableBinding.layoutTitle.icon.setImageResource(R.mipmap.player_detail_table_icon);
                kogTableBinding.layoutTitle.title.setText(getString(R.string.table_match_records));
            }
        });
        bd.layoutBaseD.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                // This binding is only a local variable; once this listener returns, the fragment
                // keeps no reference to the table.
                ActivityDeerWarCustomizedViewTableBaseballDefaultBinding bd = DataBindingUtil.bind(view);
                setTableDataBaseD(bd, layoutInflater, player.getHistory());
                bd.layoutTitle.icon.setImageResource(R.mipmap.player_detail_table_icon);
                bd.layoutTitle.title.setText(getString(R.string.table_match_records));
            }
        });
        bd.layoutBaseP.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                ActivityDeerWarCustomizedViewTableBaseballPitcherBinding bd = DataBindingUtil.bind(view);
                setTableDataBaseP(bd, layoutInflater, player.getHistory());
                bd.layoutTitle.icon.setImageResource(R.mipmap.player_detail_table_icon);
                bd.layoutTitle.title.setText(getString(R.string.table_match_records));
            }
        });

        // Sport ids other than LOL, KOG and BASEBALL inflate none of the stubs, so the fragment
        // shows only the bare outer layout.
        if (player.getSportId() == SportId.LOL.ordinal() || player.getSportId() == SportId.KOG.ordinal()) {
            initViewEg(bd);
        }
        if (player.getSportId() == SportId.BASEBALL.ordinal()) {
            initViewBaseball(bd);
        }
    }

    private void initViewEg(FragmentEgPlayerDetailBinding bd) {
        // This method is only reached for LOL and KOG, so the four not-BASEBALL conditions always
        // hold and all four shared sections inflate. Only the record table at the end depends on
        // which of the two sports it is.
        if (player.getSportId() != SportId.BASEBALL.ordinal()) inflateViewStub(bd.layout1); // head
        if (player.getSportId() != SportId.BASEBALL.ordinal()) inflateViewStub(bd.layout2); // history five
        if (player.getSportId() != SportId.BASEBALL.ordinal()) inflateViewStub(bd.layout3); // status
        if (player.getSportId() != SportId.BASEBALL.ordinal()) inflateViewStub(bd.layout6); // info
        if (player.getSportId() == SportId.LOL.ordinal()) inflateViewStub(bd.layout7); // lol record
        if (player.getSportId() == SportId.KOG.ordinal()) inflateViewStub(bd.layout8); // kog record
    }

    /**
     * Baseball gets the header, the history strip and the status curve, but not the info section
     * (layout6). Its record table is chosen by the player's position.
     */
    private void initViewBaseball(FragmentEgPlayerDetailBinding bd) {
        inflateViewStub(bd.layout1); // head
        inflateViewStub(bd.layout2); // history five
        inflateViewStub(bd.layout3); // status

        // equals is called on positionType, so that value must be non-null. Any value other than
        // the key of BaseballPosType._1 gets the default table.
        if (player.getPositionType().equals(BaseballPosType._1.getKey())) inflateViewStub(bd.layoutBaseP); // 棒球-投手
        else inflateViewStub(bd.layoutBaseD); // 棒球-野手
    }

    /**
     * After the data binding ViewStubProxy inflates a stub, it returns null from getViewStub, so
     * calling this again for the same stub does nothing.
     */
    private void inflateViewStub(ViewStubProxy vsp) {
        ViewStub vs = vsp.getViewStub();
        if (vs != null) vs.inflate();
    }


    /**
     * Builds one row per history entry, in list order, and adds the rows to the table with 14
     * cells each. The single cell list is cleared and refilled for every entry; this works because
     * addViewIntoTableLayout builds all of its views before the next clear.
     */
    private void setTableDataLOL(final ActivityDeerWarCustomizedViewTableLolBinding bd, LayoutInflater inflater, List<PlayerHistory> playerHistoryList) {
        List<TableEntity> stringArray = new ArrayList<>();
        for (int i=0; i<playerHistoryList.size(); i++) {
            PlayerHistory item = playerHistoryList.get(i);
            stringArray.clear();

            // Reparses the match time from the yyyy-MM-dd HH:mm:ss form and keeps only the date.
            stringArray.add(new TableEntity("String", DateUtils.getDateNormal(item.getMatchTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
            // Column 1 is already formatted here with MoneyUtils.floatValue and precision 1.
            // addViewIntoTableLayout formats it again if the text reads as a float.
            stringArray.add(new TableEntity("String", String.valueOf(MoneyUtils.floatValue(item.getDppg(), 1))));
            // The hero avatar becomes a one-image cell. The items and skills are copied into their
            // own lists, giving cells with one icon per entry.
            List<String> tempList = new ArrayList<>();tempList.add(item.getHeroAvatar());
            stringArray.add(new TableEntity("ImageList", tempList));
            List<String> tempList1 = new ArrayList<>();tempList1.addAll(item.getItems());
            stringArray.add(new TableEntity("ImageList", tempList1));
            List<String> tempList2 = new ArrayList<>();tempList2.addAll(item.getSkills());
            stringArray.add(new TableEntity("ImageList", tempList2));
            // The stats are looked up with localized resource text as the key, so the keys the map
            // must contain are whatever these strings read in the current locale.
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.kill)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.death)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.assist)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.minion_kill)))));
            stringArray.add(new TableEntity("String", item.getHostTeamName() + " " + getString(R.string.vs) + " " + item.getGuestTeamName()));
            stringArray.add(new TableEntity("String", item.getHostTeamScore() + getString(R.string.separator) + item.getGuestTeamScore()));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.order)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.dragon)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.baron)))));

            // Cell order here sets column order: date, dppg, hero, items, skills, four stats,
            // teams, score, then three more stats.
            bd.tableLayout.addView(addViewIntoTableLayout(stringArray, inflater));
        }
    }

    /**
     * Same row shape as the LOL table, but with 13 cells and the KOG stat keys.
     */
    private void setTableDataKOG(final ActivityDeerWarCustomizedViewTableKogBinding bd, LayoutInflater inflater, List<PlayerHistory> playerHistoryList) {
        List<TableEntity> stringArray = new ArrayList<>();
        for (int i=0; i<playerHistoryList.size(); i++) {
            PlayerHistory item = playerHistoryList.get(i);
            stringArray.clear();

            stringArray.add(new TableEntity("String", DateUtils.getDateNormal(item.getMatchTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
            // dppg goes in unformatted. Because the sport is KOG, addViewIntoTableLayout formats
            // it as column 1 when it reads as a float.
            stringArray.add(new TableEntity("String", String.valueOf(item.getDppg())));
            List<String> tempList = new ArrayList<>();tempList.add(item.getHeroAvatar());
            stringArray.add(new TableEntity("ImageList", tempList));
            List<String> tempList1 = new ArrayList<>();tempList1.addAll(item.getItems());
            stringArray.add(new TableEntity("ImageList", tempList1));
            List<String> tempList2 = new ArrayList<>();tempList2.addAll(item.getSkills());
            stringArray.add(new TableEntity("ImageList", tempList2));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.player_manslaughter)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.be_killed)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.player_assist)))));
            stringArray.add(new TableEntity("String", item.getHostTeamName() + " " + getString(R.string.vs) + " " + item.getGuestTeamName()));
            stringArray.add(new TableEntity("String", item.getHostTeamScore() + getString(R.string.separator) + item.getGuestTeamScore()));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.round)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.overlord)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.crystal)))));

            bd.tableLayout.addView(addViewIntoTableLayout(stringArray, inflater));
        }
    }

    /**
     * Baseball fielder rows have 16 text cells and no image cells. Because the sport is baseball,
     * addViewIntoTableLayout shows numeric text as it is.
     */
    private void setTableDataBaseD(final ActivityDeerWarCustomizedViewTableBaseballDefaultBinding bd, LayoutInflater inflater, List<PlayerHistory> playerHistoryList) {
        List<TableEntity> stringArray = new ArrayList<>();
        for (int i=0; i<playerHistoryList.size(); i++) {
            PlayerHistory item = playerHistoryList.get(i);
            stringArray.clear();

            stringArray.add(new TableEntity("String", DateUtils.getDateNormal(item.getMatchTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
            // The team names are joined to the vs text with no spaces, unlike the LOL and KOG
            // rows.
            stringArray.add(new TableEntity("String", item.getHostTeamName() + getString(R.string.vs) + item.getGuestTeamName()));
            stringArray.add(new TableEntity("String", item.getHostTeamScore() + getString(R.string.separator) + item.getGuestTeamScore()));
            // dppg goes into the cell as its raw value and becomes text only through the "" +
            // value concatenation in addViewIntoTableLayout.
            stringArray.add(new TableEntity("String", item.getDppg()));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.bp_stop_count)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.ba)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.ab)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.bip)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.obp)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.slugging)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.base_stealing_success)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.base_stealing_fail)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.base_stealing_rate)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.hit)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.abHit)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.hitRate)))));
            bd.tableLayout.addView(addViewIntoTableLayout(stringArray, inflater));
        }
    }

    /**
     * Baseball pitcher rows have 11 text cells: date, teams, score, dppg, then seven pitching
     * stats.
     */
    private void setTableDataBaseP(final ActivityDeerWarCustomizedViewTableBaseballPitcherBinding bd, LayoutInflater inflater, List<PlayerHistory> playerHistoryList) {
        List<TableEntity> stringArray = new ArrayList<>();
        for (int i=0; i<playerHistoryList.size(); i++) {
            PlayerHistory item = playerHistoryList.get(i);
            stringArray.clear();

            stringArray.add(new TableEntity("String", DateUtils.getDateNormal(item.getMatchTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
            stringArray.add(new TableEntity("String", item.getHostTeamName() + getString(R.string.vs) + item.getGuestTeamName()));
            stringArray.add(new TableEntity("String", item.getHostTeamScore() + getString(R.string.separator) + item.getGuestTeamScore()));
            stringArray.add(new TableEntity("String", item.getDppg()));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.sp_stop_count)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.win_lose)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.wcg_rater)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.wr)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.win_lose_dral)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.ip)))));
            stringArray.add(new TableEntity("String", String.valueOf(item.getStats().get(getString(R.string.get_score)))));
            bd.tableLayout.addView(addViewIntoTableLayout(stringArray, inflater));
        }
    }

    /**
     * Turns one cell list into a TableRow. A "String" key gives a TextView; any other key gives a
     * horizontal container of icons.
     */
    private TableRow addViewIntoTableLayout(List<TableEntity> stringArray, LayoutInflater inflater) {
        TableRow tableRow = new TableRow(getActivity());
        tableRow.setBackgroundColor(Color.TRANSPARENT);

        for (int j=0; j<stringArray.size(); j++) {
            TableEntity colItem = stringArray.get(j);
            if (colItem.key.equals("String")) {
                // The concatenation turns a null value into the text "null" rather than failing.
                String newText = "" + colItem.value;
                // For LOL and KOG only, numeric text is reformatted. j counts every cell, image
                // cells included, so j == 1 is the dppg column. Every other numeric column is
                // rounded to a whole number, for example "7.6" becomes 8 and "2.4" becomes 2.
                if ((SportId.LOL.ordinal() == player.getSportId() || SportId.KOG.ordinal() == player.getSportId())
                        && MoneyUtils.isFloatString(newText)) {
                    if (j == 1) newText = String.valueOf(MoneyUtils.floatValue(Float.valueOf(newText)));
                    else newText = String.valueOf(Math.round(Float.valueOf(newText)));
                }
                // After the concatenation newText is never null, so only the empty case applies,
                // and it shows as 0.
                if (newText == null || newText.isEmpty()) newText = "0";
                TextView textView = new TextView(getActivity());
                textView.setText(newText);
                setTextStyle(textView);
                tableRow.addView(textView);
                (tableRow.getChildAt(tableRow.getChildCount()-1)).getLayoutParams().height = Math.round(40 * RATIO);
            } else {
                // For any key other than "String", the value must be an ArrayList of image source
                // strings, or this cast throws. An empty list gives an empty padded container.
                List<String> stringList = (ArrayList) colItem.value;
                LayoutLinearBinding linearBinding = DataBindingUtil.inflate(inflater, R.layout.layout_linear, null, false);
                linearBinding.getRoot().setPadding(Math.round(10 * RATIO), 0, Math.round(10 * RATIO), 0);
                for (int s=0; s<stringList.size(); s++) {
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setBackgroundColor(Color.TRANSPARENT);
                    // Each icon is 20 * RATIO px square, and the same size is handed to
                    // DrawableUtils.setImg when loading the image.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(20 * RATIO), Math.round(20 * RATIO)));
                    DrawableUtils.setImg(getActivity(), stringList.get(s), imageView, null, Math.round(20 * RATIO), Math.round(20 * RATIO));
                    linearBinding.container.addView(imageView);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = Math.round(1 * RATIO + 0.5f);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).rightMargin = Math.round(1 * RATIO + 0.5f);
                    ((LinearLayout.LayoutParams) imageView.getLayoutParams()).gravity = Gravity.CENTER;
                }
                tableRow.addView(linearBinding.getRoot());
                ((LinearLayout.LayoutParams) linearBinding.getRoot().getLayoutParams()).gravity = Gravity.CENTER;
            }
        }
        return tableRow;
    }

    /**
     * Gives every text cell a transparent background, white 13 sp text, centered gravity and an
     * ellipsis at the end when the text is cut off. Horizontal padding is 10 * RATIO px.
     */
    private void setTextStyle(TextView textView) {
        int horizontalPadding = Math.round(10 * RATIO);
        int verticalPadding = Math.round(0 * RATIO);
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setTextSize(13);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setGravity(Gravity.CENTER);
        // setHeight takes pixels, so this is 24 * RATIO px. addViewIntoTableLayout then sets the
        // row child's layout height to 40 * RATIO px.
        textView.setHeight(Math.round(24 * RATIO));
    }

    /**
     * One table cell. key is "String" for a text cell, and any other key marks value as an
     * ArrayList of image sources.
     */
    private class TableEntity {
        final String key;
        final Object value;

        TableEntity(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
