/*
 * Builds a basketball player's detail page from one Player passed in the arguments. The page holds
 * three animated score rings, a strip of the first five history entries joined by arrows, a curve
 * of a per-match value over the whole history, a rose chart of ability ratios, a histogram against
 * association average and maximum, a basic-info block and a table with one row per history match.
 * onAttach reads the player and a width ratio from DisplayParams. onCreateView then draws every
 * section once through initView, and setTableData and setTextStyle use that ratio to scale cell
 * sizes.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentBasketballPlayerDetailBinding;
import com.pelromex.deerwar.databinding.ItemActivityDeerWarCustomizedViewHistoryBinding;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerBarStat;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.model.entity.PlayerRadarStat;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.widget.entity.Ability;
import com.pelromex.deerwar.widget.entity.CurveEntity;
import com.pelromex.deerwar.widget.entity.MyHistogramEntity;
import com.pelromex.deerwar.widget.entity.RoseChartEntity;
import com.pelromex.deerwar.widget.entity.ScoreRingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasketballPlayerDetailFragment extends BaseFragment {

    /**
     * Screen width ratio from DisplayParams, multiplied into every pixel size of the table cells;
     * with a ratio of 1.5 a cell gets a 60 px layout height and 15 px side padding.
     */
    private float RATIO;
    private Player player;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RATIO = DisplayParams.getInstance(getActivity()).getWidthRatio();
        // Both fields are set here, before onCreateView reads them.
        player = (Player) getArguments().getSerializable("BUNDLE_KEY_PLAYER");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBasketballPlayerDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basketball_player_detail, container, false);
        initView(binding, player);
        return binding.getRoot();
    }

    private void initView(FragmentBasketballPlayerDetailBinding binding, Player player) {
        binding.layout1.setPlayer(player);
        // The first and third rings show summary averages passed through MoneyUtils.floatValue
        // with 1. The second shows the rounded counted-match value and is left unset unless every
        // step of that chain is non-null.
        binding.layout1.ring1.setEntity(new ScoreRingEntity(getString(R.string.ppg), String.valueOf(MoneyUtils.floatValue(player.getSummary().getAvgStatValues().getPpg(), 1)), .75f));
        if (player.getBarStat() != null && player.getBarStat().getCounted_match() != null && player.getBarStat().getCounted_match().getPlayer() != null)
            binding.layout1.ring2.setEntity(new ScoreRingEntity(getString(R.string.mission_completed), String.valueOf(Math.round(player.getBarStat().getCounted_match().getPlayer().getValue())), .75f));
        binding.layout1.ring3.setEntity(new ScoreRingEntity(getString(R.string.plat_time), String.valueOf(MoneyUtils.floatValue(player.getSummary().getAvgStatValues().getPlaying_time(), 1)), .75f));
        binding.layout1.ring1.anim();
        binding.layout1.ring2.anim();
        binding.layout1.ring3.anim();
        
        List<PlayerHistory> playerHistoryList = player.getHistory();
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Takes at most the first five history entries and reverses them, so the fifth is drawn
        // first; with three entries the order becomes third, second, first.
        List<PlayerHistory> head5List = new ArrayList<>();
        if (playerHistoryList.size() >= 5) {
            head5List.addAll(playerHistoryList.subList(0, 5));
        } else {
            head5List.addAll(playerHistoryList);
        }
        Collections.reverse(head5List);
        for (int i = 0; i < head5List.size() && i < 5; i++) {
            PlayerHistory item = head5List.get(i);
            ItemActivityDeerWarCustomizedViewHistoryBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_activity_deer_war_customized_view_history, binding.layout2.container, false);
            // An arrow precedes every item but the first, so arrows sit only between items.
            if (i > 0)
                binding.layout2.container.addView(layoutInflater.inflate(R.layout.item_activity_deer_war_customized_view_board_arrow, binding.layout2.container, false));
            binding.layout2.container.addView(itemBinding.getRoot());
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) itemBinding.getRoot().getLayoutParams();
            // A weight of 1 on each history item splits the container's free space evenly among
            // the items.
            linearLayoutParams.weight = 1;
            itemBinding.setContext(getActivity());
            itemBinding.setHistory(item);
        }

        binding.layout3.layoutTitle.icon.setImageResource(R.mipmap.ic_jslsskill);
        binding.layout3.layoutTitle.title.setText(getString(R.string.LSSSkill));
        List<CurveEntity> curveEntityList = new ArrayList<>();
        int j = 1;
        // Walks the history from the last entry to the first, numbering points from 1. With four
        // entries the last gets x 1 and the first gets x 4: the same reversed order as the strip
        // above, but over the whole history.
        for (int i = player.getHistory().size() - 1; i >= 0; i--) {
            curveEntityList.add(new CurveEntity(j++, player.getHistory().get(i).getDppg()));
        }
        binding.layout3.curve.setItemHeightValue(20);
        binding.layout3.curve.setHeightValue(100);
        binding.layout3.curve.setEntityList(curveEntityList);

        binding.layout4.layoutTitle.icon.setImageResource(R.mipmap.ic_ntms);
        binding.layout4.layoutTitle.title.setText(getString(R.string.air_superiority_training));
        RoseChartEntity entity = new RoseChartEntity();
        List<Ability> abilities = new ArrayList<>();
        float ppgRate = 0f, apgRate = 0f, rpgRate = 0f, spgRate = 0f, bpgRate = 0f;
        // Each rate divides a value of the second radar entry by the same value of the first; with
        // fewer than two entries, or a null one, all five stay 0.
        if (player.getRadarStat().size() >= 2) {
            PlayerRadarStat statAll = player.getRadarStat().get(0), statCur = player.getRadarStat().get(1);
            if (statAll != null && statCur != null) {
                ppgRate = statCur.getPoints() / statAll.getPoints();
                apgRate = statCur.getAssists() / statAll.getAssists();
                rpgRate = statCur.getRebs() / statAll.getRebs();
                spgRate = statCur.getSteals() / statAll.getSteals();
                bpgRate = statCur.getBlocks() / statAll.getBlocks();
            }
        }
        // The add order sets the chart's axis order: points, rebounds, the plat_lan_ban string
        // paired with apgRate, steals, blocks.
        abilities.add(new Ability(getString(R.string.points), ppgRate));
        abilities.add(new Ability(getString(R.string.rebounds), rpgRate));
        abilities.add(new Ability(getString(R.string.plat_lan_ban), apgRate));
        abilities.add(new Ability(getString(R.string.steals), spgRate));
        abilities.add(new Ability(getString(R.string.blocks), bpgRate));
        entity.setAbilities(abilities);
        binding.layout4.roseChart.setEntity(entity);

        binding.layout5.layoutTitle.icon.setImageResource(R.mipmap.ic_nl);
        binding.layout5.layoutTitle.title.setText(getString(R.string.avg_ability));
        PlayerBarStat barStat = player.getBarStat();
        List<MyHistogramEntity> myHistogramEntityList = new ArrayList<>();
        // Each bar carries the player's value, that value divided by the association maximum as
        // its fill, the association average and maximum, and the player's rank; a value of 20
        // against a maximum of 40 gives a fill of 0.5.
        myHistogramEntityList.add(new MyHistogramEntity(getString(R.string.points), barStat.getPoints().getPlayer().getValue(), barStat.getPoints().getPlayer().getValue() / barStat.getPoints().getAssociation().getMax(), barStat.getPoints().getAssociation().getAvg(), barStat.getPoints().getAssociation().getMax(), barStat.getPoints().getPlayer().getRank()));
        myHistogramEntityList.add(new MyHistogramEntity(getString(R.string.rebounds), barStat.getRebs().getPlayer().getValue(), barStat.getRebs().getPlayer().getValue() / barStat.getRebs().getAssociation().getMax(), barStat.getRebs().getAssociation().getAvg(), barStat.getRebs().getAssociation().getMax(), barStat.getRebs().getPlayer().getRank()));
        myHistogramEntityList.add(new MyHistogramEntity(getString(R.string.plat_lan_ban), barStat.getAssists().getPlayer().getValue(), barStat.getAssists().getPlayer().getValue() / barStat.getAssists().getAssociation().getMax(), barStat.getAssists().getAssociation().getAvg(), barStat.getAssists().getAssociation().getMax(), barStat.getAssists().getPlayer().getRank()));
        myHistogramEntityList.add(new MyHistogramEntity(getString(R.string.steals), barStat.getSteals().getPlayer().getValue(), barStat.getSteals().getPlayer().getValue() / barStat.getSteals().getAssociation().getMax(), barStat.getSteals().getAssociation().getAvg(), barStat.getSteals().getAssociation().getMax(), barStat.getSteals().getPlayer().getRank()));
        myHistogramEntityList.add(new MyHistogramEntity(getString(R.string.blocks), barStat.getBlocks().getPlayer().getValue(), barStat.getBlocks().getPlayer().getValue() / barStat.getBlocks().getAssociation().getMax(), barStat.getBlocks().getAssociation().getAvg(), barStat.getBlocks().getAssociation().getMax(), barStat.getBlocks().getPlayer().getRank()));
        binding.layout5.myHistogram.setEntityList(myHistogramEntityList);

        binding.layout6.layoutTitle.icon.setImageResource(R.mipmap.ic_jbzl);
        binding.layout6.layoutTitle.title.setText(getString(R.string.basic_info));
        binding.layout6.setPlayer(player);

        binding.layout7.layoutTitle.icon.setImageResource(R.mipmap.ic_zjxq);
        binding.layout7.layoutTitle.title.setText(getString(R.string.alliance_match_details));
        // The table uses the history in its stored order, unlike the strip and the curve, which
        // reverse it.
        setTableData(binding, player.getHistory());
    }

    /**
     * Adds one TableRow per history entry, in list order, each holding 23 cells. The stats map is
     * looked up by strings fetched with getString, and a missing key leaves that cell's text null
     * until the 0 fallback below.
     */
    private void setTableData(FragmentBasketballPlayerDetailBinding binding, List<PlayerHistory> playerHistoryList) {
        for (int i = 0; i < playerHistoryList.size(); i++) {
            PlayerHistory item = playerHistoryList.get(i);

            // The three percentage cells are converted up front: a numeric string such as 0.456 is
            // multiplied by 100, passed through MoneyUtils.floatValue with 1 and suffixed with %,
            // while anything else becomes -.
            String threePercentage = item.getStats().get(getString(2131165299));
            if (MoneyUtils.isFloatString(threePercentage))
                threePercentage = MoneyUtils.floatValue(Float.valueOf(threePercentage) * 100, 1) + "%";
            else
                threePercentage = "-";
            String twoPercentage = item.getStats().get(getString(2131165296));
            if (MoneyUtils.isFloatString(twoPercentage))
                twoPercentage = MoneyUtils.floatValue(Float.valueOf(twoPercentage) * 100, 1) + "%";
            else
                twoPercentage = "-";
            String percentage = item.getStats().get(getString(2131165292));
            if (MoneyUtils.isFloatString(percentage))
                percentage = MoneyUtils.floatValue(Float.valueOf(percentage) * 100, 1) + "%";
            else
                percentage = "-";

            // Column order matters: indices 16, 19 and 22 hold percentage, twoPercentage and
            // threePercentage, and the cell loop below tests those exact indices.
            String[] data = new String[]{
                    DateUtils.getDateNormal(item.getMatchTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"),
                    item.getDppg() + "",
                    item.getHostTeamName() + " " + getString(R.string.corn) + " " + item.getGuestTeamName(),
                    item.getHostTeamScore() + getString(R.string.ratio) + item.getGuestTeamScore(),
                    item.getStats().get(getString(R.string.player)),
                    item.getStats().get(getString(R.string.play)),
                    item.getStats().get(getString(2131165304)),
                    item.getStats().get(getString(2131165305)),
                    item.getStats().get(getString(R.string.three_shooting_number)),
                    item.getStats().get(getString(2131165285)),
                    item.getStats().get(getString(R.string.shooting_number)),
                    item.getStats().get(getString(2131165287)),
                    item.getStats().get(getString(2131165288)),
                    item.getStats().get(getString(2131165289)),
                    item.getStats().get(getString(R.string.traffic)),
                    item.getStats().get(getString(R.string.block_shot)),
                    percentage,
                    item.getStats().get(getString(R.string.big_lost)),
                    item.getStats().get(getString(R.string.lost_hair)),
                    twoPercentage,
                    item.getStats().get(getString(R.string.front_court_reber)),
                    item.getStats().get(getString(R.string.half_court_loss)),
                    threePercentage
            };
            // Each row is a new transparent TableRow appended below the rows already in the table.
            TableRow tableRow = new TableRow(getActivity());
            tableRow.setBackgroundColor(Color.TRANSPARENT);
            for (int j = 0; j < data.length; j++) {
                TextView textView = new TextView(getActivity());
                String text = data[j];
                // Numeric cells are normalised: the three percentage columns go through
                // MoneyUtils.floatValue, and every other numeric cell is rounded to a whole
                // number, so 12.6 shows as 13.
                if (MoneyUtils.isFloatString(text)) {
                    if (j == 16 || j == 19 || j == 22)
                        text = String.valueOf(MoneyUtils.floatValue(Float.valueOf(text)));
                    else
                        text = String.valueOf(Math.round(Float.valueOf(text)));
                }
                // Null or empty text shows as 0.
                if (text == null || text.isEmpty())
                    text = "0";
                textView.setText(text);
                setTextStyle(textView);
                tableRow.addView(textView);
                // Set after addView, because a TextView created in code has no layout params until
                // the row adds it; the layout height is 40 times RATIO.
                textView.getLayoutParams().height = Math.round(40f * RATIO);
            }
            binding.layout7.tableLayout.addView(tableRow);
        }
    }

    /**
     * Shared styling for every table cell: white 13sp text, centered, ellipsized at the end, on a
     * transparent background.
     */
    private void setTextStyle(TextView textView) {
        int padding = Math.round(10f * RATIO);
        // Vertical padding is 0, so only the sides are padded, by 10 times RATIO.
        int paddingTop = Math.round(0f * RATIO);
        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setTextSize(13f);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, paddingTop, padding, paddingTop);
        textView.setGravity(Gravity.CENTER);
        // setHeight fixes the text view at 24 times RATIO; this is separate from the 40 times
        // RATIO layout height set after the cell is added.
        textView.setHeight(Math.round(24f * RATIO));
    }
}
