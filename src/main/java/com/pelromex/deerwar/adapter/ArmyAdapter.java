/*
 * Serves two row families from one generic list. When the items are Contest objects,
 * getItemViewType combines each contest's status with a group flag, and onCreateViewHolder maps
 * that code to one of the Special0–Special4 holders. Otherwise the type passed to the constructor
 * is used for every row, and 1, 2 or 3 selects a notice, member or member-management row. Member
 * rows read the army given to setArmy, so it must be set before they are bound. The management
 * buttons call RetrofitService endpoints, and an OperationCallback then edits dataList and
 * refreshes the list, or toasts the server's message.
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
import com.pelromex.deerwar.activity.my.AchievementsActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ItemArmyMemberBinding;
import com.pelromex.deerwar.databinding.ItemArmyMemberManageBinding;
import com.pelromex.deerwar.databinding.ItemArmyNoticeBinding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial0Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial1Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial2Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial3Binding;
import com.pelromex.deerwar.databinding.ItemMyGameSpecial4Binding;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.ArmyNotice;
import com.pelromex.deerwar.model.entity.ArmyTransaction;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.holder.BaseHolder;
import com.pelromex.deerwar.model.holder.Special0;
import com.pelromex.deerwar.model.holder.Special1;
import com.pelromex.deerwar.model.holder.Special2;
import com.pelromex.deerwar.model.holder.Special3;
import com.pelromex.deerwar.model.holder.Special4;
import com.pelromex.deerwar.model.myenum.ContestType;
import com.pelromex.deerwar.util.MyLog;
import com.pelromex.deerwar.util.Saver;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArmyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final LayoutInflater inflater;

    private final List<T> dataList;

    /**
     * View type returned for every row that is not a Contest.
     */
    private final int type;

    /**
     * Read by member and management holders for the captain check and the army id; null until
     * setArmy is called.
     */
    private Army army;

    public ArmyAdapter(Context context, List<T> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
    }

    public void setArmy(Army army) {
        this.army = army;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so dataList must be non-null.
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // For Integer.MIN_VALUE no branch runs and null is returned.
        if (viewType != Integer.MIN_VALUE) {
            // The family is chosen from the first item's class, not from the constructor type. The
            // list is non-empty whenever a holder is requested, because the row count is the list
            // size.
            if (dataList.get(0) instanceof Contest) {
                switch (viewType) {
                    // Only the codes 0x300 to 0x304 have their own layouts. For example, an
                    // official army contest with status 2 gives 0x302 and Special2. Codes with
                    // flags 0x100, 0x200 or 0x400, and any other status, go to the default
                    // Special0 layout.
                    case 0x300: {
                        ItemMyGameSpecial0Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_0, parent, false);
                        holder = new Special0(binding, 2, true, null);
                    }
                    break;
                    case 0x301: {
                        ItemMyGameSpecial1Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_1, parent, false);
                        holder = new Special1(binding, 2, true, null);
                    }
                    break;
                    case 0x302: {
                        ItemMyGameSpecial2Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_2, parent, false);
                        holder = new Special2(binding, 2, true, null);
                    }
                    break;
                    case 0x303: {
                        ItemMyGameSpecial3Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_3, parent, false);
                        holder = new Special3(binding, 2, true, null);
                    }
                    break;
                    case 0x304: {
                        ItemMyGameSpecial4Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_4, parent, false);
                        holder = new Special4(binding, 2, true, null);
                    }
                    break;
                    default: {
                        ItemMyGameSpecial0Binding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_game_special_0, parent, false);
                        holder = new Special0(binding, 2, true, null);
                    }
                    break;
                }
            } else {
                // Non-contest rows use the constructor's type. A value other than 1, 2 or 3 leaves
                // holder null.
                switch (viewType) {

                    case 1: {
                        ItemArmyNoticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_army_notice, parent, false);
                        holder = new ArmyNoticeHolder(binding);
                    }
                    break;

                    case 2: {
                        ItemArmyMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_army_member, parent, false);
                        holder = new ArmyMemberHolder(binding);
                    }
                    break;

                    case 3: {
                        ItemArmyMemberManageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_army_member_manage, parent, false);
                        holder = new ArmyMemberManageHolder(binding);
                    }
                    break;
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw BaseHolder cast passes the item unchecked, so the list's element type must match
        // the update parameter of the holder built for this view type.
        T item = dataList.get(position);
        if (holder instanceof BaseHolder) {
            BaseHolder h = (BaseHolder) holder;
            h.update(item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = this.type;
        if (dataList.get(position) instanceof Contest) {
            Contest item = (Contest) dataList.get(position);
            // Contest view types combine the status with a layout group flag
            int subType = item.getStatus();
            // Groups are checked in order: a PK contest takes precedence over the official army
            // types, then the match count applies. For example, status 1 with three matches and
            // neither PK nor official gives 0x101, which falls to the default layout. Null matches
            // also end in the 0x100 group.
            boolean isPK = "playerPk".equals(item.getContestType());
            boolean isOfficialArmy = ContestType.CONTEST_TYPE_OFFICIAL_ARMY.getTypeString().equals(item.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString().equals(item.getType())
                    || ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString().equals(item.getType());
            if (isPK) {
                subType = subType | 0x400;
            } else if (isOfficialArmy) {
                subType = subType | 0x300;
            } else if (item.getMatches() != null && item.getMatches().size() <= 1) {
                subType = subType | 0x200;
            } else {
                subType = subType | 0x100;
            }
            type = subType;
        }
        return type;
    }

    private class ArmyNoticeHolder extends RecyclerView.ViewHolder implements BaseHolder<ArmyNotice> {

        private final ItemArmyNoticeBinding binding;

        private ArmyNoticeHolder(ItemArmyNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void update(ArmyNotice item, int position) {
            binding.setArmyNotice(item);
        }
    }

    private class ArmyMemberHolder extends RecyclerView.ViewHolder implements BaseHolder<ArmyTransaction> {

        private final ItemArmyMemberBinding binding;

        /**
         * Stored on each bind so the click listener opens the achievements of the member currently
         * shown.
         */
        private ArmyTransaction armyTransaction;

        private ArmyMemberHolder(ItemArmyMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Bundle bundle = new Bundle();
                    // The user id is passed as a string under BUNDLE_KEY_USER_ID, and the activity
                    // is started through the hosting BaseActivity.
                    bundle.putString("BUNDLE_KEY_USER_ID", String.valueOf(armyTransaction.getUserId()));
                    ((BaseActivity) binding.getRoot().getContext()).startActivity(bundle, AchievementsActivity.class, -1);
                }
            };
            binding.getRoot().setOnClickListener(onClickListener);
        }

        @Override
        public void update(ArmyTransaction item, int position) {
            armyTransaction = item;
            binding.setUser(item);
            // Needs army to be set beforehand; the captain icon is shown only for the row whose
            // user id equals the army's captain.
            if (item.getUserId() == army.getCaptain()) {
                binding.iconCaptain.setVisibility(View.VISIBLE);
            } else {
                binding.iconCaptain.setVisibility(View.GONE);
            }
        }
    }

    private class ArmyMemberManageHolder extends RecyclerView.ViewHolder implements BaseHolder<ArmyTransaction> {

        private final ItemArmyMemberManageBinding binding;

        /**
         * Shared by the three button listeners, which read it at tap time, so each request targets
         * the member bound at that moment.
         */
        private ArmyTransaction item;

        private ArmyMemberManageHolder(ItemArmyMemberManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The token is read once, when the holder is created, so holders created earlier keep
            // the value they read. An absent value gives just "Bearer " plus the empty default.
            String token = "Bearer " + Saver.getInstance().readString(context, "X-DEERWAR-TOKEN", "");
            // The service comes from the hosting activity, which must be a BaseActivity.
            RetrofitService phoneService = ((BaseActivity) binding.getRoot().getContext()).getRetrofitService();
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Mode 0 is used for a quit, so a success removes this member from the list.
                    OperationCallback callback = new OperationCallback(0);
                    callback.setItem(item);
                    phoneService.quitArmy(army.easyGetIntArmyId() + "", item.getUserId() + "", token, false).enqueue(callback);
                }
            });
            binding.allow.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    OperationCallback callback = new OperationCallback(1);
                    callback.setItem(item);
                    // Allow and ignore identify the request by transaction id, while quit uses the
                    // user id.
                    phoneService.armyAllow(army.easyGetIntArmyId(), item.getTransactionId(), token).enqueue(callback);
                }
            });
            binding.ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    OperationCallback callback = new OperationCallback(2);
                    callback.setItem(item);
                    phoneService.armyIgnore(army.easyGetIntArmyId(), item.getTransactionId(), token).enqueue(callback);
                }
            });
        }

        @Override
        public void update(ArmyTransaction item, int position) {
            this.item = item;
            binding.setUser(item);

            // A hasIn of 0 shows btn and hides delete, and 1 does the reverse. Any other value
            // leaves the visibility set by the holder's previous bind.
            switch (item.getHasIn()) {
                case 0:
                    binding.btn.setVisibility(View.VISIBLE);
                    binding.delete.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.btn.setVisibility(View.GONE);
                    binding.delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * One instance is made per click and carries the item that the success action applies to.
     */
    private class OperationCallback implements Callback<String> {

        private ArmyTransaction item;

        /**
         * Selects the success action in onResponse: 0 is quit, 1 is allow and 2 is ignore.
         */
        private final int type;

        private OperationCallback(int type) {
            this.type = type;
        }

        public void setItem(ArmyTransaction item) {
            this.item = item;
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // The adapter's context is checked before any toast or list change.
            if (context != null) {
                try {
                    if (response.isSuccessful()) {
                        switch (type) {

                            case 0:
                            case 2: {
                                // Quit and ignore both remove the item by equality from the shared
                                // list, then redraw every row.
                                dataList.remove(item);
                                notifyDataSetChanged();
                            }
                            break;

                            case 1: {
                                // Allow marks the member as joined, so the redraw switches that
                                // row from btn to delete.
                                item.setHasIn(1);
                                notifyDataSetChanged();
                            }
                            break;
                        }
                    } else {
                        // The error body must be JSON with a message field. If it is not, the
                        // JSONException is caught and printed, and no toast appears.
                        String errorJSON = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorJSON);
                        MyLog.toast(context, jsonObject.get("message").toString());
                    }

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            // Network or conversion failures are shown as the throwable's text.
            if (context != null) {
                MyLog.toast(context, t.toString());
            }
        }
    }
}
