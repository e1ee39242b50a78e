/*
 * Builds the detail page of a football player from the Player in the arguments. The page has three
 * animated summary rings, up to five recent match cards, a dppg curve over the whole history, a
 * summary block, and a table with one row for each history entry. RATIO is read in onAttach from
 * the display width ratio and scales the pixel sizes of the generated table cells. The view is
 * filled once in onCreateView and nothing refreshes it afterwards.
 */
package com.pelromex.deerwar.fragment;

import android.app.Activity;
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
import com.pelromex.deerwar.databinding.FragmentFootballPlayerDetailBinding;
import com.pelromex.deerwar.databinding.ItemActivityDeerWarCustomizedViewHistoryFootballBinding;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerHistory;
import com.pelromex.deerwar.util.DateUtils;
import com.pelromex.deerwar.util.MoneyUtils;
import com.pelromex.deerwar.util.StringUtils;
import com.pelromex.deerwar.widget.entity.CurveEntity;
import com.pelromex.deerwar.widget.entity.ScoreRingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootballPlayerDetailFragment extends BaseFragment {

    /**
     * Multiplies the fixed pixel sizes in the table, for example 40 * RATIO for the cell height.
     * It is set in onAttach, so it is ready before onCreateView runs.
     */
    private float RATIO;
    private Player player;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RATIO = DisplayParams.getInstance(getActivity()).getWidthRatio();
        // The Player must be in the arguments. initView dereferences it, its summary and its
        // history without null checks.
        player = (Player) getArguments().getSerializable("BUNDLE_KEY_PLAYER");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFootballPlayerDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_football_player_detail,
                container, false);
        binding.setPlayer(player);
        initView(binding, player);
        return binding.getRoot();
    }

    private void initView(FragmentFootballPlayerDetailBinding binding, Player player) {
        // summary layout
        binding.layout1.setPlayer(player);
        // The win-rate value is multiplied by 100, passed through MoneyUtils.floatValue with 1,
        // and followed by a percent sign; for example, 0.456 becomes 45.6 before it is formatted.
        binding.layout1.ring1.setEntity(new ScoreRingEntity(getString(R.string.ppg), String.valueOf(player.getSummary().getAvgStatValues().getPpg()), 0.75f));
        binding.layout1.ring2.setEntity(new ScoreRingEntity(getString(R.string.bet_winning_rate), MoneyUtils.floatValue(player.getSummary().getAvgStatValues().getFirst_rate() * 100, 1) + "%", 0.75f));
        binding.layout1.ring3.setEntity(new ScoreRingEntity(getString(R.string.playing_time), String.valueOf(MoneyUtils.floatValue(player.getSummary().getAvgStatValues().getPlaying_time(), 1)), 0.75f));
        binding.layout1.ring1.anim();
        binding.layout1.ring2.anim();
        binding.layout1.ring3.anim();

        List<PlayerHistory> playerHistoryList = player.getHistory();
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        List<PlayerHistory> temp = new ArrayList<>();

        // Takes the first five history entries, or all of them when there are fewer, then reverses
        // them. With seven entries h0 to h6, the cards show h4, h3, h2, h1, h0 in that order.
        if (playerHistoryList.size() >= 5) {
            temp.addAll(playerHistoryList.subList(0, 5));
        } else {
            temp.addAll(playerHistoryList);
        }

        Collections.reverse(temp);

        for (int i = 0; i < temp.size() && i < 5; i ++) {
            PlayerHistory history = temp.get(i);
            ItemActivityDeerWarCustomizedViewHistoryFootballBinding binding2 = DataBindingUtil.inflate(layoutInflater,
                    R.layout.item_activity_deer_war_customized_view_history_football, binding.layout2.container, false);
            // The card is added before its layout params are read. Every card gets weight 1, so
            // the shown cards share the container's space equally.
            binding.layout2.container.addView(binding2.getRoot());

            ((LinearLayout.LayoutParams) binding2.getRoot().getLayoutParams()).weight = 1;

            // Adds a spacer after every card but the last shown, so spacers sit only between cards.
            if (i < Math.min(temp.size(), 5) - 1) {
                binding.layout2.container.addView(layoutInflater.inflate(
                        R.layout.rest_view_deer_war_summary, binding.layout2.container, false));
            }

            binding2.setContext(getActivity());
            binding2.setHistory(history);
        }

        // dppg layout
        binding.layout3.layoutTitle.icon.setImageResource(R.mipmap.player_detail_dppg_title);
        binding.layout3.layoutTitle.title.setText(getString(R.string.dppg));

        List<CurveEntity> entityList = new ArrayList<>();
        // Walks the history from its last entry to its first while numbering the points from 1.
        // With three entries the curve gets (1, h2), (2, h1), (3, h0), which reverses the list
        // order just as the cards do.
        for (int i = 1, j = player.getHistory().size() - 1; j >= 0; i ++, j --) {
            entityList.add(new CurveEntity(i, player.getHistory().get(j).getDppg()));
        }

        binding.layout3.curve.setItemHeightValue(10);
        binding.layout3.curve.setHeightValue(50);
        binding.layout3.curve.setEntityList(entityList);

        // summary data layout
        binding.layout6.layoutTitle.icon.setImageResource(R.mipmap.player_detail_summary_data_title);
        binding.layout6.layoutTitle.title.setText(getString(R.string.summary_data));
        binding.layout6.setPlayer(player);

        // historical data layout
        binding.layout7.layoutTitle.icon.setImageResource(R.mipmap.player_detail_historical_data_title);
        binding.layout7.layoutTitle.title.setText(getString(R.string.historical_data));

        setTableData(binding, player.getHistory());
    }

    private void setTableData(FragmentFootballPlayerDetailBinding binding, List<PlayerHistory> list) {
        for (int i = 0; i < list.size(); i ++) {
            PlayerHistory history = list.get(i);

            // Each row has 16 columns in rowName order. The stat values are looked up with
            // localized string resources as map keys, so a missing key gives null, which is shown
            // as "0" below.
            String formula = DateUtils.getDateNormal(history.getMatchTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String dppg = String.valueOf(history.getDppg());
            String gameAgainst = history.getHostTeamName() + " " + getString(R.string.vs) + " " + history.getGuestTeamName();
            String gameResult = history.getHostTeamScore() + getString(R.string.point) + history.getGuestTeamScore();
            String shot = history.getStats().get(getString(R.string.shot));
            String shotOnGoal = history.getStats().get(getString(R.string.shot_on_goal));
            String effectiveShot = history.getStats().get(getString(R.string.effective_shot));
            String pass = history.getStats().get(getString(R.string.pass));
            String effectivePass = history.getStats().get(getString(R.string.effective_pass));
            String attack = history.getStats().get(getString(R.string.attack));
            String dangerousAttack = history.getStats().get(getString(R.string.dangerous_attack));
            String annihilation = history.getStats().get(getString(R.string.annihilation));
            String beFoul = history.getStats().get(getString(R.string.be_foul));
            String foul = history.getStats().get(getString(R.string.foul));
            String yellowCard = history.getStats().get(getString(R.string.yellow_card));
            String redCard = history.getStats().get(getString(R.string.red_card));

            final String [] rowName = {formula, dppg, gameAgainst, gameResult, shot, shotOnGoal, effectiveShot, pass, effectivePass
                    , attack, dangerousAttack, annihilation, beFoul, foul, yellowCard, redCard};

            TableRow row = new TableRow(getActivity());
            row.setBackgroundColor(Color.TRANSPARENT);

            for (int j = 0; j < rowName.length; j ++) {
                TextView textView = new TextView(getActivity());

                String data = rowName[j];

                // Numeric text is normalised. Column 1, the dppg, goes through
                // MoneyUtils.floatValue, and every other numeric column is rounded to the nearest
                // integer; for example, "3.6" becomes "4".
                if(MoneyUtils.isFloatString(data)){
                    if(j == 1) {
                        data = String.valueOf(MoneyUtils.floatValue(Float.valueOf(data)));
                    }else{
                        data = String.valueOf(Math.round(Float.valueOf(data)));
                    }
                }

                // Null or empty values, including missing stats, are shown as "0".
                if(data == null || data.isEmpty()){
                    data = "0";
                }

                // Column 5 shows "90" instead of its own value when the raw text of column 4 is
                // "0", or when column 4 is a larger whole number than column 5. Both checks read
                // the raw rowName strings, not the normalised data.
                if(j == 5 && (("0".equals(rowName[4])) || than(rowName[4], rowName[5]))){
                    textView.setText("90");
                }else{
                    textView.setText(data);
                }

                setTextStyle(textView);
                row.addView(textView);
                // The layout params exist only after the view is added to the row. This height of
                // 40 * RATIO is set after the setHeight of 24 * RATIO in setTextStyle.
                textView.getLayoutParams().height = Math.round(40 * RATIO);
            }

            binding.layout7.tableLayout.addView(row);
        }
    }

    /**
     * True only when both strings pass StringUtils.isNumber and the first parses to a larger int.
     * For example, ("5", "3") gives true, while ("3", "3") and ("a", "3") give false.
     */
    private boolean than(String number1, String number2) {
        if (!StringUtils.isNumber(number1) || !StringUtils.isNumber(number2)) return false;
        return Integer.valueOf(number1) > Integer.valueOf(number2);
    }

    private void setTextStyle(TextView textView) {
        // Passed to setPadding as left, top, right and bottom, this gives 10 * RATIO on the left
        // and right and 0 on the top and bottom.
        int PADDING_LEFT = Math.round(10 * RATIO);
        int PADDING_RIGHT = Math.round(0 * RATIO);

        textView.setBackgroundColor(Color.TRANSPARENT);
        textView.setTextSize(13);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(PADDING_LEFT, PADDING_RIGHT, PADDING_LEFT, PADDING_RIGHT);
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(Math.round(24 * RATIO));
    }
}
