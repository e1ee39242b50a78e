/*
 * Shows a list of Contest entries in a RecyclerView, choosing one of sixteen row layouts for each
 * contest. getItemViewType puts a category in the high bits (0x100, 0x200, 0x300 or 0x400) and ORs
 * in the contest status. onCreateViewHolder maps each resulting code to a data-bound layout and
 * holder class, and onBindViewHolder passes the Contest and its position to the holder through
 * BaseHolder.update. The display settings and the join-check callback given to the constructor go
 * to the holders unchanged, except that QAndA gets no callback and the fallback row gets
 * Integer.MIN_VALUE as showInWhere.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.databinding.ItemMyGameMulti0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameMulti4Binding;
import com.pelromex.deerwar.databinding.ItemMyGameQAndABinding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSingle4Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial4Binding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.model.holder.Multi0;
import com.pelromex.deerwar.model.holder.Multi1;
import com.pelromex.deerwar.model.holder.Multi2;
import com.pelromex.deerwar.model.holder.Multi3;
import com.pelromex.deerwar.model.holder.Multi4;
import com.pelromex.deerwar.model.holder.QAndA;
import com.pelromex.deerwar.model.holder.Single0;
import com.pelromex.deerwar.model.holder.Single1;
import com.pelromex.deerwar.model.holder.Single2;
import com.pelromex.deerwar.model.holder.Single3;
import com.pelromex.deerwar.model.holder.Single4;
import com.pelromex.deerwar.model.holder.Special0;
import com.pelromex.deerwar.model.holder.Special1;
import com.pelromex.deerwar.model.holder.Special2;
import com.pelromex.deerwar.model.holder.Special3;
import com.pelromex.deerwar.model.holder.Special4;
import com.pelromex.deerwar.model.myenum.ContestType;

import java.util.List;

public class MyGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, kept by reference; getItemViewType and onBindViewHolder index straight into
     * it. It must not be null, because getItemCount calls size() without a check.
     */
    private final List<Contest> list;
    private final LayoutInflater inflater;
    /**
     * Passed as is to every holder built for a named case; the fallback row gets Integer.MIN_VALUE
     * instead.
     */
    private final int showInWhere;
    /**
     * Also steers getItemViewType: challenger and knockout master contests get the special layouts
     * only while this is true.
     */
    private final boolean notInTheDetail;
    /**
     * Handed to every holder except QAndA; given a row position, it returns a CanJoinSign.
     */
    private final CheckCanJoin checkCanJoin;

    public MyGameAdapter(Context context, List<Contest> list, int showInWhere, boolean notInTheDetail, CheckCanJoin checkCanJoin) {
        this.list = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showInWhere = showInWhere;
        this.notInTheDetail = notInTheDetail;
        this.checkCanJoin = checkCanJoin;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType as category bits plus status. 256–260 are
        // multi-match rows for status 0–4, 512–516 are single-match rows, 768–772 are special
        // rows, and 1024–1028 are "playerPk" rows.
        switch (viewType) {
            case 256: {
                ItemMyGameMulti0Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_multi_0, parent, false);
                holder = new Multi0(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 257: {
                ItemMyGameMulti1Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_multi_1, parent, false);
                holder = new Multi1(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 258: {
                ItemMyGameMulti2Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_multi_2, parent, false);
                holder = new Multi2(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 259: {
                ItemMyGameMulti3Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_multi_3, parent, false);
                holder = new Multi3(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 260: {
                ItemMyGameMulti4Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_multi_4, parent, false);
                holder = new Multi4(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 512: {
                ItemMyGameSingle0Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_single_0, parent, false);
                holder = new Single0(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 513: {
                ItemMyGameSingle1Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_single_1, parent, false);
                holder = new Single1(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 514: {
                ItemMyGameSingle2Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_single_2, parent, false);
                holder = new Single2(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 515: {
                ItemMyGameSingle3Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_single_3, parent, false);
                holder = new Single3(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 516: {
                ItemMyGameSingle4Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_single_4, parent, false);
                holder = new Single4(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 768: {
                ItemMyGameSpecial0Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_0, parent, false);
                holder = new Special0(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 769: {
                ItemMyGameSpecial1Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_1, parent, false);
                holder = new Special1(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 770: {
                ItemMyGameSpecial2Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_2, parent, false);
                holder = new Special2(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 771: {
                ItemMyGameSpecial3Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_3, parent, false);
                holder = new Special3(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            case 772: {
                ItemMyGameSpecial4Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_4, parent, false);
                holder = new Special4(itemBinding, showInWhere, notInTheDetail, checkCanJoin);
                break;
            }
            // All five "playerPk" status codes share one layout, and this holder takes no
            // CanJoinSign callback.
            case 1024:
            case 1025:
            case 1026:
            case 1027:
            case 1028: {
                ItemMyGameQAndABinding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_q_and_a, parent, false);
                holder = new QAndA(itemBinding, showInWhere, notInTheDetail);
                break;
            }
            // Reached by Integer.MIN_VALUE (no matches list) and by any code whose status is
            // outside 0–4. For example, a single-match contest with status 5 gives 0x200|5 = 517,
            // which lands here. The row uses the single_0 layout with showInWhere forced to
            // Integer.MIN_VALUE.
            default: {
                ItemMyGameSingle0Binding itemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.item_my_game_single_0, parent, false);
                holder = new Single0(itemBinding, Integer.MIN_VALUE, notInTheDetail, checkCanJoin);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Contest contest = list.get(position);
        // Only holders that implement BaseHolder are filled; the raw cast passes the Contest to
        // update without checking it against the holder's type parameter.
        if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).update(contest, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Branch order matters: the contestType check comes before every type check, and a contest
        // that matches none of the type strings is sorted only by its matches list.
        Contest contest = list.get(position);
        if ("playerPk".equals(contest.getContestType())) {
            // Example: a "playerPk" contest with status 3 gives 0x400|3 = 1027, a QAndA row. Codes
            // line up with the switch cases only for status 0–4.
            return 0x400 | contest.getStatus();
        } else if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(contest.getType())) {
            // Official army contests use the special layouts; status 1 gives 0x301 = 769 and a
            // Special1 row.
            return 0x300 | contest.getStatus();
        } else if (
                ContestType.CONTEST_TYPE_USER_CREATED.getTypeString().equals(contest.getType())
                        || ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString().equals(contest.getType())) {
            return 0x300 | contest.getStatus();
        } else if (
                (ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString().equals(contest.getType())
                        || ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString().equals(contest.getType())) && notInTheDetail) {
            // When notInTheDetail is false, these master types fall through to the matches-based
            // choice below.
            return 0x300 | contest.getStatus();
        } else if (contest.getMatches() != null) {
            // Zero or one match picks the single layouts, and two or more pick the multi layouts;
            // three matches with status 0 give 0x100 = 256 and a Multi0 row.
            if (contest.getMatches().size() <= 1) {
                return 0x200 | contest.getStatus();
            }
            return 0x100 | contest.getStatus();
        } else {
            // No case names this code, so onCreateViewHolder builds the fallback row.
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Passed to the holders; given a row position, it returns one of the CanJoinSign values.
     */
    public interface CheckCanJoin {
        CanJoinSign check(int position);
    }

    /**
     * Values returned by CheckCanJoin.check.
     */
    public enum CanJoinSign {
        promotion, hasNotJoinTheMasterContest, tao_tai, lastContestHasNotCompleted
    }
}
