/*
 * Pages through a list of matches, one page per match, each showing the match, its score and the
 * shared contest. Each page's binding and root view are cached in two SparseArrays keyed by page
 * index. A page that the pager destroys and later recreates reuses its inflated view and is only
 * rebound. The score is looked up by the match's id on every instantiateItem, so a recreated page
 * reads the current contents of the score list.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemMatchBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Match;
import com.pelromex.deerwar.model.entity.MatchScore;

import java.util.List;

/**
 * 比赛比分数据分页适配器
 */

public class MatchPagerAdapter extends PagerAdapter {

    private final SparseArray<ViewDataBinding> viewDataBindingSparseArray;

    private final SparseArray<View> viewList;

    private final List<Match> dataList;

    private final List<MatchScore> matchScoreList;

    private final Contest contest;

    private LayoutInflater layoutInflater;

    /**
     * list must not be null, since its size sizes the view cache, and its elements are read as
     * Match.
     */
    public MatchPagerAdapter(Context context, Contest contest, List list, List<MatchScore> matchScoreList) {
        this.contest = contest;
        this.dataList = list;
        this.matchScoreList = matchScoreList;

        this.viewList = new SparseArray<>(list.size());
        this.viewDataBindingSparseArray = new SparseArray<>();

        // Without a context there is no inflater, and instantiateItem returns null for every page.
        if (context != null) {
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override
    public int getCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject) {
        // The page key returned by instantiateItem is the root view itself, so an identity
        // comparison is enough.
        return paramView == paramObject;
    }

    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
        // The view is detached but stays in the cache for reuse.
        paramViewGroup.removeView(viewList.get(paramInt));
    }

    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
        if (layoutInflater == null) {
            return null;
        } else {
            View view;
            ItemMatchBinding binding = (ItemMatchBinding) viewDataBindingSparseArray.get(paramInt);
            view = viewList.get(paramInt);
            // 没有缓存的情况下
            if (view == null || binding == null) {
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_match, paramViewGroup, false);
                viewDataBindingSparseArray.put(paramInt, binding);
                view = binding.getRoot();
                viewList.put(paramInt, view);
            }

            MatchScore matchScore = MatchScore.getMatchScoreById(matchScoreList, dataList.get(paramInt).getMatchId());
            binding.setMatch(dataList.get(paramInt));
            binding.setMatchScore(matchScore);
            binding.setContest(this.contest);
            // A cached view is re-added here after destroyItem has detached it.
            paramViewGroup.addView(view);
        }
        return
                viewList.get(paramInt);
    }
}
