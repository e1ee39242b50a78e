/*
 * Shows one entry's standing in a contest: rank, score, avatar, nickname and bonus. onAttach reads
 * the Contest and EntryDetail from the arguments and caches the screen-width ratio, and
 * onCreateView depends on all three, so the arguments must be set before the fragment attaches.
 * The two master contest types show the master rank and master sum; every other type shows the
 * normal rank and sum.
 */
package com.pelromex.deerwar.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentMyRankingBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.myenum.ContestType;

public class MyRankingFragment extends BaseFragment {
    /**
     * Width ratio from DisplayParams, used to scale the 30-unit avatar; a ratio of 1.5 gives a 45
     * by 45 image.
     */
    private float RATIO_WIDTH;

    private Contest contest;
    private EntryDetail entryDetail;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.contest = (Contest) getArguments().getSerializable("BUNDLE_KEY_CONTEST");
        entryDetail = (EntryDetail) getArguments().getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMyRankingBinding bd = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ranking, container, false);
        // The contest type string is compared against the two master types; any other type takes
        // the else branch.
        if (contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())
                || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString())) {
            // Concatenating with "" turns the numbers into display text.
            bd.num.setText("" + entryDetail.getMasterContestRank());
            bd.score.setText("" + entryDetail.getMasterContestDppgSum());
        } else {
            bd.num.setText("" + entryDetail.getRank());
            bd.score.setText("" + entryDetail.getDppgSum());
        }

        DrawableUtils.setImg(getActivity(), entryDetail.getAvatarUrl(), bd.avatar, null, Math.round(RATIO_WIDTH * 30), Math.round(RATIO_WIDTH * 30));
        bd.nickname.setText(entryDetail.getNickName());

        // A bonus of zero or less hides bonusType and leaves the bonus text at its layout default.
        if (entryDetail.getBonus()<=0) {
            bd.bonusType.setVisibility(View.GONE);
        } else {
            bd.bonus.setText(""+entryDetail.getBonus());
        }

        return bd.getRoot();
    }

}
