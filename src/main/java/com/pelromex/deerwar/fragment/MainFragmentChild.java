/*
 * Shows one lobby page: a list of main categories for the LobbyType given in the fragment
 * arguments, loaded from the server with the saved token. The response's "data" array is parsed
 * into ItemMain entries in dataList, which the adapter reads. Tapping an entry opens the category
 * list, a contest detail, or the activity list, chosen by its subShowType. The list loads when the
 * view is created, again after login or logout, and through refresh when the parent selects this
 * page and the list is empty.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.ActivityListActivity;
import com.pelromex.deerwar.activity.main.CategoryListActivity;
import com.pelromex.deerwar.activity.main.CtsDtlAct;
import com.pelromex.deerwar.adapter.MainAdapter;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentMainChildBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.ItemMain;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.myenum.LobbyType;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MainFragmentChild extends BaseFragment {

    private FragmentMainChildBinding binding;
    private MainAdapter adapter;
    /**
     * Final list that the adapter shares; loads clear and refill it in place and then notify the
     * adapter.
     */
    private final List<ItemMain> dataList = new ArrayList<>();
    /**
     * Default used when the argument ordinal is out of range.
     */
    private LobbyType lobbyType = LobbyType.football;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_child, null, false);

        // Requires the arguments set by MainFragment.getFragments; an absent key reads as 0, which
        // is football.
        int sportIdInteger = getArguments().getInt("BUNDLE_KEY_MAIN_LOBBY_TYPE");
        if (sportIdInteger < LobbyType.values().length) {
            lobbyType = LobbyType.values()[sportIdInteger];
        }

        adapter = new MainAdapter(getActivity(), dataList);
        MainAdapter.MainOnClickListener mainOnClickListener = new MainAdapter.MainOnClickListener() {
            @Override
            public void onClick(ItemMain itemMain) {
                jump(itemMain);
            }
        };
        adapter.setMainOnClickListener(mainOnClickListener);

        binding.expandableListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.expandableListView.setNestedScrollingEnabled(false);
        binding.expandableListView.setAdapter(adapter);
        // Loads as soon as the view is built, so every page alive under the parent's offscreen
        // limit loads at startup.
        getMainCategories();
        return binding.getRoot();
    }

    public void refresh() {
        // Reloads only when the list is empty, so switching back to a loaded page does not refetch
        // it.
        if (binding.expandableListView.getAdapter().getItemCount() <= 0) {
            getMainCategories();
        }
    }

    private void jump(ItemMain item) {
        // Items with no subShowType, or a type not listed below, do nothing on tap.
        if (item == null || item.getSubShowType() == null) return;
        switch (item.getSubShowType()) {
            case "CATEGORY_BASIC":
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_CATEGORY_ID", item.getId());
                // The sport is passed as the LobbyType ordinal, not an id from the item.
                bundle.putInt("BUNDLE_KEY_SPORT_ID", lobbyType.ordinal());
                ((BaseActivity) getActivity()).startActivity(bundle, CategoryListActivity.class, -1);
                break;
            case "CONTEST_BASIC":
                bundle = new Bundle();
                Contest contest = new Contest();
                // Builds a minimal Contest with only the expanded contest's id and the type
                // "lineupPk" for the detail screen.
                contest.setId(item.getExpandedContest().getContestId());
                contest.setContestType("lineupPk");
                bundle.putSerializable("BUNDLE_KEY_CONTEST", contest);
                ((BaseActivity) getActivity()).startActivity(bundle, CtsDtlAct.class, -1);
                break;
            case "CONTEST_IMG":
                bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_CATEGORY_ID", item.getId());
                bundle.putInt("BUNDLE_KEY_SPORT_ID", lobbyType.ordinal());
                ((BaseActivity) getActivity()).startActivity(bundle, ActivityListActivity.class, -1);
                break;
        }
    }

    private void getMainCategories() {
        final BaseActivity activity = (BaseActivity) getActivity();
        // The loading dialog is hidden in onEnd, which runs after the request finishes.
        activity.showLoadingDialog();

        // Sends "Bearer " plus the saved token; with no saved token the header is just "Bearer ".
        String token = "Bearer " + Saver.getInstance().readString(getActivity(), "X-DEERWAR-TOKEN", "");

        RetrofitService phoneService = ((BaseActivity) getActivity()).getRetrofitService();
        RetrofitCallbackListener callback = new RetrofitCallbackListener<>((BaseActivity) getActivity(), new EasyCallback<String, String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                try {
                    String result = response.body();

                    Gson gson = new Gson();

                    // The body is parsed before the list is cleared, so a body that is not valid
                    // JSON leaves the current list in place.
                    JSONObject jsonObject = new JSONObject(result);
                    dataList.clear();
                    // The "data" value is converted back to a string and parsed by Gson into
                    // ItemMain objects, replacing the whole list.
                    dataList.addAll((List) gson.fromJson(jsonObject.get("data").toString(), new TypeToken<List<ItemMain>>() {
                    }.getType()));
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                super.onEnd(nextCallback);
                activity.hideLoadingDialog();
            }
        }, null);

        // The lobby type chooses the server category set through its URL parameter.
        phoneService.getMainCategories(token, lobbyType.getUrlParam()).enqueue(callback);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // Reloads after login or logout, since the list is fetched with the user's token.
        switch (Event.values()[messageEvent.getCode()]) {
            case MOBILE_LOGIN_SUCCESS:
            case WE_CHAT_LOGIN_SUCCESS:
            case login_out:
                getMainCategories();
                break;
        }
    }

}
