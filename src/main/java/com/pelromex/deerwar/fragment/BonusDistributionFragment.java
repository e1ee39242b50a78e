/*
 * Builds the prize table for a contest passed in the fragment arguments. The contest's
 * bonus-distribution JSON holds two parallel arrays: "bonus" gives the amounts and "count" gives
 * how many ranks each amount covers. Each pair becomes one inflated row appended to the layout's
 * LinearLayout. Rank labels come from walking mIndex forward by each count, so rows must be added
 * in array order.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentBonusDistributionBinding;
import com.pelromex.deerwar.databinding.InflateActivityBonusDistributionBinding;
import com.pelromex.deerwar.model.entity.Contest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BonusDistributionFragment extends BaseFragment
{
    /**
     * Next rank number to label; onCreateView resets it to 1 so a recreated view starts numbering
     * again from the first rank.
     */
    private int mIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mIndex = 1;
        // Row height below is 40 scaled by this screen height ratio.
        float ratio = DisplayParams.getInstance(getActivity()).getHeightRatio();
        FragmentBonusDistributionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonus_distribution, container, false);

        Bundle bundle = getArguments();
        Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        String bonusDistribution;
        if (contest != null)
        {
            bonusDistribution = contest.getBonusDistribution();
        }
        else
        {
            bonusDistribution = null;
        }
        // Without a contest or without a distribution string, the layout is returned with no rows.
        if (bonusDistribution != null)
        {
            List<Integer> listBonus = new ArrayList<>();
            List<Integer> listCount = new ArrayList<>();
            try
            {
                JSONObject mJsonObject = new JSONObject(bonusDistribution);
                JSONArray jsonArray = (JSONArray) mJsonObject.get("bonus");
                int i;
                for (i = 0; i < jsonArray.length(); i++)
                {
                    listBonus.add((Integer) jsonArray.get(i));
                }
                jsonArray = (JSONArray) mJsonObject.get("count");
                for (i = 0; i < jsonArray.length(); i++)
                {
                    listCount.add((Integer) jsonArray.get(i));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            // Example: bonus [100, 50, 20] with count [1, 2, 3] gives rows "rank 1" 100, "ranks 2
            // to 3" 50 and "ranks 4 to 6" 20, while mIndex goes 1, 2, 4, 7.
            for (int i = 0; i < listBonus.size(); i++)
            {
                InflateActivityBonusDistributionBinding bindingItem = DataBindingUtil.inflate(inflater, R.layout.inflate_activity_bonus_distribution, null, false);
                bindingItem.count.setText(String.valueOf(listBonus.get(i)));
                int count = listCount.get(i);
                // A count of 1 uses the single-rank string; a larger count uses the interval
                // string, whose upper bound is mIndex + count - 1.
                if (count > 1)
                {
                    bindingItem.name.setText(String.format(getString(R.string.activity_player_rank_interval), mIndex, mIndex + listCount.get(i) - 1));
                }
                else
                {
                    bindingItem.name.setText(String.format(getString(R.string.activity_player_rank_unit), mIndex));
                }
                mIndex += listCount.get(i);
                bindingItem.setBonusType(contest.getBonusType());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(40 * ratio));
                binding.linearLayout.addView(bindingItem.getRoot(), params);
            }
        }
        return binding.getRoot();
    }
}
