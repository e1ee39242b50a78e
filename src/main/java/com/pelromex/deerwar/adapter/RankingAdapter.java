/*
 * Turns a list of rankings or armies into RecyclerView rows, picking one of five holder classes
 * from the caller's activity class name and the type code. onCreateViewHolder makes the holder.
 * getItemViewType splits a type 2 list into a first row and the rest. onBindViewHolder hands each
 * element to the holder's update through BaseHolder. Holders read the adapter's shared fields
 * (fromWhere, type, contest, bonus and the army click listener) when they bind and when they are
 * clicked. A row click either opens another activity through BaseActivity.startActivity or goes to
 * the listener set with setOnArmyItemClickListener.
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
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.ctsDtl.PersonalLineupActivity;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemArmyRankingChampionBinding;
import com.pelromex.deerwar.databinding.ItemArmyRankingNormalBinding;
import com.pelromex.deerwar.databinding.ItemQuestionRankingBinding;
import com.pelromex.deerwar.databinding.ItemRankingArmyPersonalBinding;
import com.pelromex.deerwar.databinding.ItemRankingBinding;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.Ranking;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.TokenUtils;

import java.util.List;

/**
 * @Description: 排行榜适配器
 */
public class RankingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor. QuestionHolder multiplies its 30-unit avatar size by it, so a
     * ratio of 1.5 gives Math.round(45.0) = 45 for both width and height.
     */
    private float RATIO_WIDTH;

    /**
     * Receives clicks from the two type 2 holders, and those clicks are ignored while it is null.
     * It is read at click time, so it can be set after the adapter is attached.
     */
    private OnArmyItemClickListener onArmyItemClickListener;
    public void setOnArmyItemClickListener(OnArmyItemClickListener onArmyItemClickListener) {
        this.onArmyItemClickListener = onArmyItemClickListener;
    }

    /**
     * Compared with the full class names of AchievementsActivity, MainActivity and CtsDtlAct to
     * choose layouts and click targets. With any other value, standard and type 1 rows do nothing
     * when clicked.
     */
    private final String fromWhere; // 调用方 Activity 的类名
    private final int type; // 类型：1 阵营个人 / 2 阵营 / 其他 标准
    /**
     * Elements must match the holder chosen: Ranking for the question, standard and type 1
     * layouts, and Army for type 2. Otherwise the unchecked cast in onBindViewHolder fails with
     * ClassCastException inside update.
     */
    private final List<T> list; // 数据
    private final Contest contest;

    private final LayoutInflater inflater;

    /**
     * Written into the right text view by the standard and type 1 holders in their
     * AchievementsActivity branch.
     */
    private String bonus; // 用于 成就中心展示

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    /**
     * Keeps the list and contest by reference, and takes the inflater and width ratio from the
     * context once.
     */
    public RankingAdapter(Context context, final Contest contest, final List<T> list, final String fromWhere, final int type) {
        this.contest = contest;
        this.list = list;
        this.fromWhere = fromWhere;
        this.type = type;

        final String service = Context.LAYOUT_INFLATER_SERVICE;
        inflater = (LayoutInflater) context.getSystemService(service);
        RATIO_WIDTH = DisplayParams.getInstance(context).getWidthRatio();
    }

    /**
     * An AchievementsActivity caller always gets QuestionHolder, whatever the type. Otherwise type
     * 1 gives ArmyPersonal, and type 2 gives ArmyChampion for view type 0 and ArmyNormal for any
     * other. Every other type gives RankingHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (AchievementsActivity.class.getName().equals(fromWhere)) {
            ItemQuestionRankingBinding bd = DataBindingUtil.inflate(inflater, R.layout.item_question_ranking, parent, false);
            holder = new QuestionHolder(bd);
        } else {
            switch (type) {
                default:
                    ItemRankingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ranking, parent, false);
                    holder = new RankingHolder(binding);
                    break;
                case 2:

                    switch (viewType) {
                        case 0:
                            ItemArmyRankingChampionBinding b1 = DataBindingUtil.inflate(inflater, R.layout.item_army_ranking_champion, parent, false);
                            holder = new ArmyChampion(b1);
                            break;
                        default:
                            ItemArmyRankingNormalBinding b2 = DataBindingUtil.inflate(inflater, R.layout.item_army_ranking_normal, parent, false);
                            holder = new ArmyNormal(b2);
                            break;

                    }
                    break;
                case 1:
                    ItemRankingArmyPersonalBinding b = DataBindingUtil.inflate(inflater, R.layout.item_ranking_army_personal, parent, false);
                    holder = new ArmyPersonal(b);
                    break;
            }
        }

        return holder;
    }

    /**
     * Positions at or past the end of the list bind nothing. Otherwise the element and its
     * position go to the holder's update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < list.size()) {
            T item = list.get(position);
            if (holder instanceof BaseHolder) {
                BaseHolder<T> baseHolder = (BaseHolder<T>) holder;
                baseHolder.update(item, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * For type 2, position 0 maps to view type 0 and every later position maps to 1, so positions
     * 0, 1, 2 give 0, 1, 1 and only the first row uses the champion layout. Other types return the
     * position itself, so no two rows share a view type and holders are not reused across
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 2:
                switch (position) {
                    case 0:
                        position = 0;
                        break;
                    default:
                        position = 1;
                        break;
                }
                break;
            default:
                break;
        }
        return position;
    }

    /**
     * The click handler reads item from the last update, so it acts on whichever ranking was bound
     * most recently.
     */
    private class RankingHolder extends RecyclerView.ViewHolder implements BaseHolder<Ranking> {

        private final ItemRankingBinding binding;
        private Ranking item;

        private RankingHolder(ItemRankingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // When TokenUtils.onPreHttpRequest returns true, the click ends here. The
                    // row's context is cast to BaseActivity, so the list must live inside one.
                    if (TokenUtils.onPreHttpRequest((BaseActivity) binding.getRoot().getContext())) return;
                    // MainActivity and AchievementsActivity callers open AchievementsActivity with
                    // the user id as a string. CtsDtlAct callers open the entry's lineup.
                    if (MainActivity.class.getName().equals(fromWhere) ||
                            AchievementsActivity.class.getName().equals(fromWhere)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_KEY_USER_ID", String.valueOf(item.getUserId()));
                        ((BaseActivity) binding.getRoot().getContext())
                                .startActivity(bundle, AchievementsActivity.class, -1);
                    } else if (CtsDtlAct.class.getName().equals(fromWhere)) {
                        gotoPersonalLineupActivity();
                    }
                }
            });
        }

        @Override
        public void update(Ranking item, int position) {
            this.item = item;

            // Under AchievementsActivity the views are filled by hand, showing the zero-based
            // index plus one (index 0 shows "1"). Otherwise the layout gets the context, ranking,
            // type and this adapter as binding variables and draws from them.
            if (AchievementsActivity.class.getName().equals(fromWhere)) {
                binding.num.setText(String.valueOf(item.getIndex()+1));
                binding.nickname.setText(item.getNickName());
                binding.right.setText(bonus);
            } else {
                binding.setContext(binding.getRoot().getContext());
                binding.setRanking(item);
                binding.setType(type);
                binding.setAdapter(RankingAdapter.this);
            }
        }

        /**
         * Sends the entry id and the adapter's contest to PersonalLineupActivity. With no bound
         * ranking it shows the data_error toast instead.
         */
        private void gotoPersonalLineupActivity() {
            if (item == null) {
                MyLog.toast(binding.getRoot().getContext(), binding.getRoot().getContext().getString(R.string.data_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("BUNDLE_KEY_ENTRY_ID", item.getEntryId());
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            ((BaseActivity) binding.getRoot().getContext())
                    .startActivity(bundle, PersonalLineupActivity.class, -1);
        }
    }

    /**
     * Holder for the first row of a type 2 list. A click passes the bound army and position 0 to
     * onArmyItemClickListener.
     */
    private class ArmyChampion extends RecyclerView.ViewHolder implements BaseHolder<Army> {

        private final ItemArmyRankingChampionBinding binding;
        private Army army;
        private int position;

        private ArmyChampion(ItemArmyRankingChampionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (null != onArmyItemClickListener) {
                        onArmyItemClickListener.onArmyItemClick(army, position);
                    }
                }
            });
        }

        @Override
        public void update(Army item, int position) {
            this.army = item;
            this.position = position;
            binding.setArmy(item);
        }
    }

    /**
     * Holder for every row after the first in a type 2 list. It stores the bound position for the
     * click listener.
     */
    private class ArmyNormal extends RecyclerView.ViewHolder implements BaseHolder<Army> {

        private final ItemArmyRankingNormalBinding binding;
        private Army army;
        private int position;

        private ArmyNormal(ItemArmyRankingNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (null != onArmyItemClickListener) {
                        onArmyItemClickListener.onArmyItemClick(army, position);
                    }
                }
            });
        }

        @Override
        public void update(Army item, int position) {
            this.army = item;
            this.position = position;
            // The rank is one-based, so position 1 shows "2".
            binding.setPosition(String.valueOf(position + 1));
            binding.setArmy(item);
        }
    }

    /**
     * Type 1 row with the same click routing as RankingHolder and its own layout. Its binding gets
     * no adapter variable.
     */
    private class ArmyPersonal extends RecyclerView.ViewHolder implements BaseHolder<Ranking> {

        private final ItemRankingArmyPersonalBinding binding;
        private Ranking item;

        private ArmyPersonal(ItemRankingArmyPersonalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (TokenUtils.onPreHttpRequest((BaseActivity) binding.getRoot().getContext())) return;
                    if (MainActivity.class.getName().equals(fromWhere) ||
                            AchievementsActivity.class.getName().equals(fromWhere)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_KEY_USER_ID", String.valueOf(item.getUserId()));
                        ((BaseActivity) binding.getRoot().getContext())
                                .startActivity(bundle, AchievementsActivity.class, -1);
                    } else if (CtsDtlAct.class.getName().equals(fromWhere)) {
                        gotoPersonalLineupActivity();
                    }
                }
            });
        }

        @Override
        public void update(Ranking item, int position) {
            this.item = item;

            if (AchievementsActivity.class.getName().equals(fromWhere)) {
                binding.num.setText(String.valueOf(item.getIndex()+1));
                binding.nickname.setText(item.getNickName());
                binding.right.setText(bonus);
            } else {
                binding.setContext(binding.getRoot().getContext());
                binding.setRanking(item);
                binding.setType(type);
            }
        }

        private void gotoPersonalLineupActivity() {
            if (item == null) {
                MyLog.toast(binding.getRoot().getContext(), binding.getRoot().getContext().getString(R.string.data_error));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("BUNDLE_KEY_ENTRY_ID", item.getEntryId());
            bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
            ((BaseActivity) binding.getRoot().getContext())
                    .startActivity(bundle, PersonalLineupActivity.class, -1);
        }
    }

    /**
     * Holder used whenever the caller is AchievementsActivity. After the same TokenUtils check, a
     * click opens AchievementsActivity with the row's user id.
     */
    private class QuestionHolder extends RecyclerView.ViewHolder implements BaseHolder<Ranking> {

        private final ItemQuestionRankingBinding bd;
        private Ranking item;

        private QuestionHolder(ItemQuestionRankingBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
            bd.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (TokenUtils.onPreHttpRequest((BaseActivity) bd.getRoot().getContext())) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_USER_ID", String.valueOf(item.getUserId()));
                    ((BaseActivity) bd.getRoot().getContext()).startActivity(bundle, AchievementsActivity.class, -1);
                }
            });
        }

        @Override
        public void update(Ranking item, int position) {
            this.item = item;
            // Shows getRank as it is, unlike the index-plus-one shown by the other ranking
            // holders.
            bd.num.setText(String.valueOf(item.getRank()));
            bd.nickname.setText(item.getNickName());
            // Loads the avatar URL into bd.avatar, passing img_default_avatar_2 as the default
            // drawable. The size is 30 scaled by the width ratio in both directions.
            DrawableUtils.setImg(bd.getRoot().getContext(), item.getUserAvatarUrl(), R.drawable.img_default_avatar_2, bd.avatar, null, Math.round(30 * RATIO_WIDTH), Math.round(30 * RATIO_WIDTH));
            // The right text view is hidden for every row of this layout.
            bd.right.setVisibility(View.GONE);
        }
    }

    /**
     * Called from a row click on the main thread, with the bound army and its adapter position.
     */
    public interface OnArmyItemClickListener {
        void onArmyItemClick(Army army, int position);
    }
}
