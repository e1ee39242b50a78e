/*
 * Renders a contest's ranking list and turns taps into navigation. Only the first row's layout
 * depends on adapterType; every later row uses the normal layout. With type 0 the first row is a
 * champion row bound to a list of rankings with three tappable slots, and normal rows open the
 * personal lineup screen. With type 1 the first row is a challenge title row. With type 2 or any
 * other value all rows are normal. With types other than 0, normal rows open the challenge scoring
 * details instead. Holders keep the last bound item, and their click listeners read it when a tap
 * arrives.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.ctsDtl.ChallengeScoringDetailsActivity;
import com.pelromex.deerwar.activity.ctsDtl.PersonalLineupActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemContestDetailRankingChampionBinding;
import com.pelromex.deerwar.databinding.ItemContestDetailRankingNormalBinding;
import com.pelromex.deerwar.databinding.LzRankingTitleBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.util.MyLog;

import java.util.List;

public class ContestDetailRankingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for toasts and, cast to BaseActivity, to start the lineup screen, so it must be a
     * BaseActivity for lineup taps to work.
     */
    private final Context context;
    private final List<T> dataList;
    private final LayoutInflater inflater;
    /**
     * Picks the first row's layout and, for normal rows, the tap target: 0 opens the personal
     * lineup, and any other value opens the challenge scoring details.
     */
    private final int adapterType;
    /**
     * Serialized into the lineup screen's bundle next to the tapped entry id.
     */
    private Contest contest;


    public ContestDetailRankingAdapter(Context context,Contest contest, List<T> dataList, int adapterType) {
        this.context = context;
        this.contest = contest;
        this.dataList = dataList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.adapterType = adapterType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType; an unknown value falls to the normal layout.
        switch (viewType) {
            case Type.CHAMPION: {
                ItemContestDetailRankingChampionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_contest_detail_ranking_champion, parent, false);
                holder = new Champion(binding);
                break;
            }
            case Type.CHAMPION_CHALLENGE:{
                LzRankingTitleBinding bd = DataBindingUtil.inflate(inflater, R.layout.lz_ranking_title, parent, false);
                holder = new ChampionChallenge(bd);
                break;
            }
            case Type.NORMAL:
            default: {
                ItemContestDetailRankingNormalBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_contest_detail_ranking_normal, parent, false);
                holder = new Normal(binding);
                break;
            }
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The element is passed through a raw cast, so it must match its holder. With adapterType
        // 0, element 0 must be a List of Ranking and the rest Ranking objects; otherwise binding
        // throws ClassCastException.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder baseHolder = (BaseHolder)holder;
            baseHolder.update(item, position);
        }

    }

    @Override
    public int getItemCount() {
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 只有第一项按 adapterType 区分类型
        if (position == 0) {
            // Example: with adapterType 1, position 0 returns CHAMPION_CHALLENGE (2) and position
            // 3 returns NORMAL (1). An adapterType of 5 matches no branch and also gets NORMAL.
            if (adapterType == 0) {
                return Type.CHAMPION;
            } else if (adapterType == 2){
                return Type.NORMAL;
            }else if (adapterType == 1){
                return Type.CHAMPION_CHALLENGE;
            }
        }
        return Type.NORMAL;
    }

    /**
     * 冠军holder
     */
    private class Champion extends RecyclerView.ViewHolder implements BaseHolder<List<Ranking>> {
        private List<Ranking> item;
        private final ItemContestDetailRankingChampionBinding binding;

        private Champion(ItemContestDetailRankingChampionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The three slots hh1, hh2 and hh3 map to indexes 0, 1 and 2 of the bound ranking
            // list.
            binding.hh1.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gotoPersonalLineupActivity(0);
                }
            });
            binding.hh2.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gotoPersonalLineupActivity(1);
                }
            });
            binding.hh3.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gotoPersonalLineupActivity(2);
                }
            });
        }

        /**
         * i indexes the list stored by update, so update must have run first. Example: with two
         * rankings bound, tapping the third slot (i = 2) leaves ranking null, and only the no-data
         * toast appears.
         */
        private void gotoPersonalLineupActivity(int i) {
            Ranking ranking = null;
            if (i < item.size()) {
                ranking = item.get(i);
            }
            // Without a ranking a toast is shown and the lineup screen is not opened.
            if (ranking == null) {
                MyLog.toast(context, context.getString(R.string.noData));
                return;
            }
            Bundle bundle = new Bundle();
            if (ranking != null) {
                bundle.putLong("BUNDLE_KEY_ENTRY_ID", ranking.getEntryId());
            }
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            ((BaseActivity) context).startActivity(bundle, PersonalLineupActivity.class, -1);
        }

        @Override
        public void update(List<Ranking> item, int position) {
            // Kept so the slot click handlers can look up the tapped ranking.
            this.item = item;
            binding.setRankingList(item);
        }
    }

    /**
     * 普通holder
     */
    private class Normal extends RecyclerView.ViewHolder implements BaseHolder<Ranking> {
        private Ranking item;
        private final ItemContestDetailRankingNormalBinding binding;

        private Normal(ItemContestDetailRankingNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // adapterType 0 opens the lineup screen. Other values serialize the last bound
                    // Ranking and start the challenge scoring details through the row view's
                    // context rather than the adapter's.
                    if (adapterType == 0) {
                        gotoPersonalLineupActivity();
                    }else{
                        Bundle bundle =new Bundle();
                        bundle.putSerializable("BUNDLE_KEY_RANKING",item);
                        ((BaseActivity)binding.getRoot().getContext()).startActivity(bundle,ChallengeScoringDetailsActivity.class, -1);
                    }
                }
            });
        }

        @Override
        public void update(Ranking item, int position) {
            // A null ranking is skipped, so the holder and its views keep the previous row's data.
            if (item != null) {
                this.item = item;
                binding.setAdapterType(adapterType);
                binding.setRanking(item);
            }
        }

        /**
         * Uses the ranking stored by update; if none was ever bound, it shows a toast and stays on
         * the current screen.
         */
        private void gotoPersonalLineupActivity() {
            if (item == null) {
                MyLog.toast(context, context.getString(R.string.noData));
                return;
            }
            Bundle bundle = new Bundle();
            if (item != null) {
                bundle.putLong("BUNDLE_KEY_ENTRY_ID", item.getEntryId());
            }
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            ((BaseActivity)context).startActivity(bundle, PersonalLineupActivity.class, -1);
        }
    }

    /**
     * Header row for adapterType 1; a tap anywhere on it opens the challenge scoring details with
     * the bound Ranking.
     */
    private class ChampionChallenge extends RecyclerView.ViewHolder implements BaseHolder<Ranking>{
        private final LzRankingTitleBinding bd;
        private Ranking item;

        private ChampionChallenge(LzRankingTitleBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_KEY_RANKING" ,item);
                    ((BaseActivity)bd.getRoot().getContext()).startActivity(bundle, ChallengeScoringDetailsActivity.class, -1);
                }
            };
            bd.getRoot().setOnClickListener(onClickListener);
        }

        @Override
        public void update(Ranking item, int position) {
            this.item = item;
            bd.setRanking(item);
        }
    }

    /**
     * 列表项的视图类型
     */
    private static class Type {
        /**
         * These are the values getItemViewType returns. They do not follow adapterType numbering:
         * adapterType 1 yields CHAMPION_CHALLENGE (2), and adapterType 2 yields NORMAL (1).
         */
        private static final int CHAMPION = 0;
        private static final int NORMAL = 1;
        private static final int CHAMPION_CHALLENGE = 2;
    }



}
