/*
 * Lists armies, each in an item_army row built with the inherited inflater. Tapping a row opens
 * ArmyActivity with the bound Army in a bundle. Tapping apply sends a join request through
 * ArmyHallPresenter only when the army is neither full nor already applied to. On success the army
 * is marked as applied and that row is redrawn, which also blocks further requests from it.
 */
package com.pelromex.deerwar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.ArmyActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemArmyBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.presenter.ArmyHallPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ArmyHallAdapter<T> extends BaseAdapter<T> {

    public ArmyHallAdapter(Context context, List<T> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemArmyBinding bd = DataBindingUtil.inflate(inflater, R.layout.item_army, parent, false);
        return new ArmyHolder(bd);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are not recycled
        // across positions; onCreateViewHolder ignores it.
        return position;
    }

    private class ArmyHolder extends RecyclerView.ViewHolder implements BaseHolder<Army> {

        private final ItemArmyBinding bd;

        private Army army;

        /**
         * Stored at bind time so the join callback knows which row to refresh.
         */
        private int position;

        ArmyHolder(ItemArmyBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // The army from the latest bind is passed under BUNDLE_KEY_ARMY, and the cast
                    // requires a BaseActivity host.
                    bundle.putSerializable("BUNDLE_KEY_ARMY", army);
                    ((BaseActivity) bd.getRoot().getContext()).startActivity(bundle, ArmyActivity.class, -1);

                }
            };
            bd.getRoot().setOnClickListener(onClickListener);

            View.OnClickListener onClickListener1 = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The applied flag is set only after a successful response, so taps made
                    // before the reply arrives pass this check again.
                    if (!army.isFull() && !army.isHasAlreadyApplied()) {
                        EasyCallback easyCallback = new EasyCallback() {
                            @Override
                            public void onSuccess(Call call, Response response, SpecialCallback nextCallback) {
                                // The flag changes the bound Army object itself, and
                                // notifyItemChanged re-runs update for this row so the layout
                                // reflects the change.
                                army.setHasAlreadyApplied(true);
                                notifyItemChanged(position);
                            }
                        };
                        new ArmyHallPresenter().applyToJoinArmy(bd.getRoot().getContext(), easyCallback, army.easyGetArmyId());
                    }
                }
            };
            bd.apply.setOnClickListener(onClickListener1);
        }

        @Override
        public void update(Army news, int position) {
            // The position and army are kept for the two listeners, which are created once in the
            // constructor.
            this.position = position;
            this.army = news;
            bd.setArmy(news);
        }
    }

}
