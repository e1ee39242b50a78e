/*
 * Shows one of four army lists chosen by the BUNDLE_KEY_URL argument: contests (0), notices (1),
 * members (2) or applications (3). refresh() sets a matching Parser and enqueues the matching
 * Retrofit call. The shared callbacks parse every response with whichever parser is current, so
 * the parser field is state left by the latest request. Only the contest parser returns a real
 * count, so load-more is only enabled for type 0, and loadMore always asks for the next contest
 * page from currentOffset. For type 3 a finished refresh starts a second request for members,
 * whose rows are appended after the applications.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.my.ArmyActivity;
import com.pelromex.deerwar.activity.my.CallbackActivity;
import com.pelromex.deerwar.adapter.ArmyAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentCommodityChildBinding;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.Army;
import com.pelromex.deerwar.model.entity.ArmyNotice;
import com.pelromex.deerwar.model.entity.ArmyTransaction;
import com.pelromex.deerwar.model.entity.BaseResp;
import com.pelromex.deerwar.model.entity.BaseRespData2;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArmyFragment<T extends Parcelable> extends BaseFragment {

    private final ArrayList<T> dataList = new ArrayList<>();
    private ArmyAdapter<T> adapter;
    private final Callback callbackRefresh = new HttpCallbackRefresh();
    private final Callback callbackLoadMore = new HttpCallbackLoadMore();

    private FragmentCommodityChildBinding binding;
    private Parser parser;
    /**
     * MIN_VALUE means the type has not been read from the arguments yet; refresh does nothing
     * while it holds.
     */
    private int type = Integer.MIN_VALUE;
    /**
     * Rows already loaded; it is the offset of the next contest page and is saved across
     * recreation.
     */
    private int currentOffset = 0;
    private int armyId;
    /**
     * Authorization header value, built when the view is created from the token stored in Saver.
     */
    private String token;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The fragment object can outlive its view, so the list is emptied before restored rows
        // are added.
        dataList.clear();

        if (savedInstanceState != null) {
            List<T> list = savedInstanceState.getParcelableArrayList("BUNDLE_KEY_DATA_LIST");
            if (list != null) {
                dataList.addAll(list);
            }
            currentOffset = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_OFFSET");
        }

        // Type and army are read from the arguments on every creation, so they need no saved
        // state.
        Bundle bundle = getArguments();
        type = bundle.getInt("BUNDLE_KEY_URL");
        Army lastArmy = (Army) bundle.getParcelable("BUNDLE_KEY_ARMY");
        if (lastArmy != null) {
            // armyId stays at its default of 0 when no army is passed.
            armyId = lastArmy.easyGetIntArmyId();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_child, null, false);

        binding.publishNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // Opens CallbackActivity through BaseActivity's helper, passing FromWhere._1 and
                // request code -1.
                bundle.putSerializable("FROM_WHERE", CallbackActivity.FromWhere._1);
                ((BaseActivity) getActivity())
                        .startActivity(bundle, CallbackActivity.class, -1);
            }
        });
        // The publish button appears only on the notice list (type 1), and only when the passed
        // army says its user is the captain.
        if (type == 1 && lastArmy != null && lastArmy.isCaptain()) {
            binding.publishNotice.setVisibility(View.VISIBLE);
        } else {
            binding.publishNotice.setVisibility(View.GONE);
        }

        token = "Bearer " + Saver.getInstance().readString(getActivity(), "X-DEERWAR-TOKEN", "");

        adapter = new ArmyAdapter<>(getActivity(), dataList, type);
        adapter.setArmy(lastArmy);

        // Uses a new HttpCallbackRefresh instead of callbackRefresh; both run the same handler on
        // this fragment's state.
        refresh(type, armyId, new HttpCallbackRefresh());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefreshLayout.setLoadmoreEnable(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefreshPulStateChange(float percent, int state) {

            }

            @Override
            public void onLoadmorePullStateChange(float percent, int state) {

            }

            @Override
            public void onRefresh() {
                refresh(type, armyId, callbackRefresh);
            }

            @Override
            public void onLoading() {
                // Ignores the type and always asks for the next contest page. Load-more can only
                // turn on when a count exceeds the row count, and only Parser1 returns a nonzero
                // count.
                loadMore(currentOffset, armyId, callbackLoadMore);
            }
        });

        return binding.getRoot();
    }

    /**
     * The parser is set before the call is enqueued so the callback reads the body in the matching
     * format; a type outside 0 to 3 sends no request.
     */
    private void refresh(int type, int armyId, Callback callback) {
        if (type == Integer.MIN_VALUE) {
            return;
        }
        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();

        switch (type) {
            case 0:
                parser = new Parser1();
                // Contest pages start at offset 0 and hold up to 100 rows.
                phoneService.getArmyContestList(token, armyId, 0, 100).enqueue(callback);
                break;
            case 1:
                parser = new Parser2();
                phoneService.getArmyNotice(token).enqueue(callback);
                break;
            case 2:
                parser = new Parser3();
                phoneService.getArmyMember(armyId + "", token).enqueue(callback);
                break;
            case 3:
                parser = new Parser4();
                phoneService.getApplicationList(armyId, token).enqueue(callback);
                break;

        }
    }

    /**
     * Keeps the parser that refresh last set, which for the contest list is Parser1.
     */
    private void loadMore(int offset, int armyId, Callback callback) {
        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
        phoneService.getArmyContestList(token, armyId, offset, 100).enqueue(callback);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the rows and offset are saved; type, army and token come back from the arguments
        // and storage.
        outState.putParcelableArrayList("BUNDLE_KEY_DATA_LIST", dataList);
        outState.putInt("BUNDLE_KEY_CURRENT_OFFSET", currentOffset);
    }

    private interface Parser {
        List string2List(String result);

        int getCount(String result);
    }

    /**
     * Contest bodies wrap an object holding both the page of rows and the total; each method
     * parses the whole body again by itself.
     */
    private class Parser1 implements Parser {
        @Override
        public List string2List(String result) {
            Gson gson = new Gson();
            BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(result,
                    new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                    }.getType());
            return resultObject.getData().getData();
        }

        @Override
        public int getCount(String result) {
            Gson gson = new Gson();
            BaseResp<BaseRespData2<Contest>> resultObject = gson.fromJson(result,
                    new TypeToken<BaseResp<BaseRespData2<Contest>>>() {
                    }.getType());
            return resultObject.getData().getCount();
        }
    }

    private class Parser2 implements Parser {
        @Override
        public List string2List(String result) {
            Gson gson = new Gson();
            BaseResp<List<ArmyNotice>> resultObject = gson.fromJson(result,
                    new TypeToken<BaseResp<List<ArmyNotice>>>() {
                    }.getType());
            return resultObject.getData();
        }

        @Override
        public int getCount(String result) {
            // A count of 0 keeps load-more off, since no list size is below 0.
            return 0;
        }
    }

    private class Parser3 implements Parser {
        @Override
        public List string2List(String result) {
            // Returns null when detached; the callbacks treat null as no result, stop the
            // indicator and keep the old rows.
            if (getActivity() != null) {
                // Passes the army description on to the host activity
                try {
                    JSONObject resultObject = new JSONObject(result);
                    // The description goes to an ArmyActivity host; ArmyManageActivity has no
                    // header for it. A JSON error here is only logged, and the members are still
                    // parsed.
                    JSONObject data = (JSONObject) resultObject.get("data");
                    String description = data.get("description").toString();
                    if (getActivity() instanceof ArmyActivity)
                        ((ArmyActivity) getActivity()).setDescription(description);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                BaseResp<Army<ArmyTransaction>> resultObject = gson.fromJson(result,
                        new TypeToken<BaseResp<Army<ArmyTransaction>>>() {
                        }.getType());
                // Besides returning the members, this swaps the adapter's army for the one in the
                // response.
                if (resultObject.getData() != null) {
                    adapter.setArmy(resultObject.getData());
                    List<ArmyTransaction> list = resultObject.getData().getMembers();
                    // When the member list is chained after applications (type 3), members get
                    // hasIn 1 and Parser4 gives applicants 0, so the merged list marks which group
                    // each row is in.
                    switch (type) {
                        case 3:
                            for (ArmyTransaction armyTransaction : list) {
                                armyTransaction.setHasIn(1);
                            }
                            break;
                        default:
                            break;
                    }
                    return list;
                }
            }
            return null;
        }

        @Override
        public int getCount(String result) {
            return 0;
        }
    }

    private class Parser4 implements Parser {
        @Override
        public List string2List(String result) {
            // Stays null when the JSON step throws, which the refresh callback handles by keeping
            // the rows already shown.
            List<ArmyTransaction> armyTransactionList = null;
            try {
                JSONObject resultObject = new JSONObject(result);
                JSONObject data = (JSONObject) resultObject.get("data");
                Gson gson = new Gson();
                // data.transactions is taken out with org.json and its text mapped to
                // ArmyTransaction objects by Gson.
                armyTransactionList = gson.fromJson(data.get("transactions").toString(), new TypeToken<List<ArmyTransaction>>() {
                }.getType());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (type) {
                case 3:
                    if (armyTransactionList != null) {
                        for (ArmyTransaction armyTransaction : armyTransactionList) {
                            armyTransaction.setHasIn(0);
                        }
                    }
                    break;
                default:
                    break;

            }
            return armyTransactionList;
        }

        @Override
        public int getCount(String result) {
            return 0;
        }
    }

    private class HttpCallbackRefresh implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // A success with a null list returns early after stopping the indicator, leaving the
            // old rows and offset as they were.
            if (response.isSuccessful()) {
                String result = response.body();
                int count = parser.getCount(result);
                List<T> tempList = parser.string2List(result);
                if (tempList == null) {
                    binding.swipeRefreshLayout.finishRefresh();
                    return;
                }
                dataList.clear();
                dataList.addAll(tempList);
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setLoadmoreEnable(dataList.size() < count);
                currentOffset = dataList.size();
                // For type 3 the applications are followed by a member request. The parser becomes
                // Parser3 first so that HttpCallbackLoadMore appends members after applicants, and
                // it stays Parser3 until the next refresh sets Parser4 again.
                switch (type) {
                    case 3:
                        if (getActivity() == null) {
                            break;
                        }
                        parser = new Parser3();
                        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
                        phoneService.getArmyMember(armyId + "", token).enqueue(new HttpCallbackLoadMore());
                        break;
                    default:
                        break;
                }
            }
            // Reached after both a success and an HTTP error, so the indicator stops in both
            // cases; onFailure covers failed calls.
            binding.swipeRefreshLayout.finishRefresh();
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            binding.swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Appends rows, both for contest paging and for the member request chained after applications.
     */
    private class HttpCallbackLoadMore implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            if (!response.isSuccessful()) {
                binding.swipeRefreshLayout.finishLoadmore();
            } else {
                String result = response.body();
                int count = parser.getCount(result);
                List<T> tempList = parser.string2List(result);
                if (tempList == null) {
                    binding.swipeRefreshLayout.finishLoadmore();
                } else {
                    dataList.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    binding.swipeRefreshLayout.finishLoadmore();
                    // Example: for the chained member request count is 0, so appending 3 members
                    // to 5 applicants leaves load-more off and sets currentOffset to 8.
                    binding.swipeRefreshLayout.setLoadmoreEnable(dataList.size() < count);
                    currentOffset = dataList.size();
                }
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            binding.swipeRefreshLayout.finishLoadmore();
        }
    }
}
