/*
 * Shows a list of contests that a source contest can be joined and synchronized into, with one row
 * per target contest. onCreateViewHolder inflates every row from the same binding, and
 * SynchronizationHolder.update picks a layout variant and the join-or-done state for the row's
 * Contest. A click on a row's join button opens a confirmation dialog; confirming sends the source
 * and target ids through PSyn.add2ContestAndSynchronize. On success the target id is recorded in
 * adapter-wide state, so the row shows as joined even after it is recycled and rebound.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemSynchronizationBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.model.myenum.MoneyEnum;
import com.pelromex.deerwar.presenter.PSyn;
import com.pelromex.deerwar.util.MyLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class SynchronizationAdapter extends BaseAdapter<Contest> {
    /**
     * The contest given at construction. Its id is the first id sent with every row's join
     * request.
     */
    private final Contest sourceContest;
    /**
     * Ids of contests joined through this adapter. The set lives on the adapter, not on a holder,
     * because holders are recycled. update reads it so a row joined here stays marked as joined
     * even though its Contest still reports entryId 0.
     */
    private final Set<Long> joinedContestIds = new HashSet<>();

    /**
     * inflater and context are not declared in this class, so they come from BaseAdapter. The
     * context must be a BaseActivity, because the join click casts it to one to get a fragment
     * manager.
     */
    public SynchronizationAdapter(Context context, Contest cts, List dataList) {
        super(context, dataList);
        sourceContest = cts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_synchronization.
        final ItemSynchronizationBinding bd = (ItemSynchronizationBinding) DataBindingUtil.inflate(inflater, R.layout.item_synchronization, parent, false);
        return new SynchronizationHolder(bd);
    }

    /**
     * Holds one row's binding and the Contest and position last passed to update. The click
     * listener reads the contest field when it fires, so it always acts on the row currently
     * bound.
     */
    private class SynchronizationHolder extends RecyclerView.ViewHolder implements BaseHolder<Contest> {
        private final ItemSynchronizationBinding bd;
        private Contest contest;
        private int position;

        private SynchronizationHolder(final ItemSynchronizationBinding bd) {
            super(bd.getRoot());
            // The listener is attached once per holder, not on each bind. A new
            // PromptDialogWithBtn is built on every click.
            bd.join.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                    // Takes the clicked contest now because the holder may be rebound to another
                    // row before the network reply arrives. The request and the recorded id must
                    // both refer to the contest the user confirmed.
                    final Contest target = contest;
                    View.OnClickListener posListener = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            PSyn pSyn = new PSyn();
                            pSyn.add2ContestAndSynchronize(bd.getRoot().getContext(), sourceContest.getId(), target.getId(), new EasyCallback() {
                                @Override
                                public void onSuccess(Call call, Response response, SpecialCallback nextCallback) {
                                    MyLog.toast(context, context.getString(R.string.tip_join_and_synchronize_success));
                                    // The id is recorded before the view check so that a later
                                    // bind of this contest, in any holder, shows the joined text.
                                    joinedContestIds.add(target.getId());
                                    // The button only changes if this holder still shows the same
                                    // contest object. If it was recycled to another row meanwhile,
                                    // that row is left alone and the set covers the joined one.
                                    if (contest == target)
                                        ok();
                                }
                                @Override
                                public void onEnd(SpecialCallback nextCallback) {
                                    // Keeps EasyCallback's own end handling, then closes the
                                    // confirmation dialog once the request has finished.
                                    super.onEnd(nextCallback);
                                    promptDialogWithBtn.dismiss();
                                }
                            });
                        }
                    };
                    View.OnClickListener negListener = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            promptDialogWithBtn.dismiss();
                        }
                    };
                    // getBonusType is used as an index into MoneyEnum.values(), so it must be a
                    // valid ordinal. For example, 0 names the first constant, and an out-of-range
                    // value throws ArrayIndexOutOfBoundsException.
                    promptDialogWithBtn.setTitle(R.string.tip_title_join_and_synchronize)
                            .setMessage(String.format(bd.getRoot().getContext().getString(R.string.tip_join_and_synchronize), contest.getEntryPrice(), MoneyEnum.values()[contest.getBonusType()].getName()))
                            .setPositiveButton(R.string.alert_confirm, posListener)
                            .setNegativeButton(R.string.cancel, negListener);
                    if (!promptDialogWithBtn.isAdded() && !promptDialogWithBtn.isVisible()) {
                        // The cast fails with ClassCastException if the adapter was built with a
                        // context that is not a BaseActivity.
                        FragmentManager fragmentManager = ((BaseActivity)context).getSupportFragmentManager();
                        if (!(promptDialogWithBtn instanceof DialogFragment)) {
                            promptDialogWithBtn.show(fragmentManager, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, fragmentManager, null);
                        }
                    }
                }
            });
            // The listener above uses the constructor parameter bd, not this field, so assigning
            // the field last is harmless.
            this.bd = bd;
        }

        @Override
        public void update(Contest contest, int position) {
            this.contest = contest;
            this.position = position;
            // The three official types always get the special layout. Otherwise a null matches
            // list goes to multi, while 0 or 1 matches go to single; for example, 3 matches gives
            // multi.
            if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(contest.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString().equals(contest.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString().equals(contest.getType()))
                special(bd);
            else if (contest.getMatches() != null && contest.getMatches().size() <= 1)
                single(bd);
            else
                multi(bd);

            // The join button shows only when the contest has no entry (entryId 0) and was not
            // joined through this adapter. Every other case shows the done text.
            if (contest.getEntryId() == 0 && !joinedContestIds.contains(contest.getId()))
                add();
            else
                ok();

            // The binding variables are set after the visibility work. notInTheDetail is always
            // true for this list.
            bd.setContext(bd.getRoot().getContext());
            bd.setContest(contest);
            bd.setNotInTheDetail(true);
        }

        private void single(ItemSynchronizationBinding bd) {
            bd.single.getRoot().setVisibility(View.VISIBLE);
            bd.multi.getRoot().setVisibility(View.GONE);
            bd.special.getRoot().setVisibility(View.GONE);
        }

        private void multi(ItemSynchronizationBinding bd) {
            bd.single.getRoot().setVisibility(View.GONE);
            bd.multi.getRoot().setVisibility(View.VISIBLE);
            bd.special.getRoot().setVisibility(View.GONE);
        }

        private void special(ItemSynchronizationBinding bd) {
            bd.single.getRoot().setVisibility(View.GONE);
            bd.multi.getRoot().setVisibility(View.GONE);
            bd.special.getRoot().setVisibility(View.VISIBLE);
            // Relies on update having stored contest before it calls special.
            setSpecialImage(contest);
        }

        private void setSpecialImage(Contest item) {
            // 0 means no type matched, and in that case the image view is not touched.
            int imgRes = 0;
            if (ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(item.getType())) {
                imgRes = R.mipmap.car;
            } else if (ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString().equals(item.getType())) {
                imgRes = R.mipmap.king;
            } else if (ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString().equals(item.getType())) {
                imgRes = R.mipmap.championship;
            } else if (ContestType.CONTEST_TYPE_USER_CREATED.getTypeString().equals(item.getType())
                    || ContestType.CONTEST_TYPE_USER_CREATED_HISTORICAL.getTypeString().equals(item.getType())) {
                imgRes = R.mipmap.loudspeaker;
            }
            if (imgRes != 0)
                bd.special.iconImage.setImageResource(imgRes);
        }

        /**
         * The unjoined state shows the join button and hides the text.
         */
        private void add() {
            bd.join.setVisibility(View.VISIBLE);
            bd.text.setVisibility(View.GONE);
        }

        /**
         * The joined state hides the join button and shows the text. It is also reached from the
         * success callback.
         */
        private void ok() {
            bd.join.setVisibility(View.GONE);
            bd.text.setVisibility(View.VISIBLE);
        }
    }

}
