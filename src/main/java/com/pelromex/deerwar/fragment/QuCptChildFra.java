/*
 * Hosts a recycler list whose contents depend on the "key" argument. "type1" shows contest
 * rankings through QuCptChildFraHelper1, and "type2" shows questions through QuCptChildFraHelper2.
 * onCreateView starts the load with helper.loadList(). The results arrive later as MessageEvents,
 * and onEvent hands their JSON to the helper only when the event matches the fragment's key.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.LayoutRecyclerViewBinding;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.entity.EntryDetail;
import com.pelromex.deerwar.model.entity.MessageEvent;

public class QuCptChildFra extends BaseFragment {

    /**
     * The strategy chosen from the key; it owns the adapter and the data list.
     */
    private QuCptChildFraHelper helper;
    /**
     * Kept so that onEvent can route each list-loaded event to the matching helper.
     */
    private String keyValue;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LayoutRecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recycler_view, null, false);

        Bundle bundle = getArguments();
        Contest cts = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
        EntryDetail dtl = (EntryDetail) bundle.getSerializable("BUNDLE_KEY_ENTRY_DETAIL");
        keyValue = bundle.getString("key");

        // The null check comes first, so an absent key never calls equals on null.
        if ((keyValue != null) && keyValue.equals("type1")) {
            helper = new QuCptChildFraHelper1(binding, cts);
        } else if ((keyValue != null) && keyValue.equals("type2")) {
            helper = new QuCptChildFraHelper2(binding, cts, dtl);
        }

        helper.loadList();

        return binding.getRoot();
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        String json = messageEvent.getJsonMsg();
        switch (Event.values()[messageEvent.getCode()]) {
            case LOAD_CONTEST_CONTESTANTS_SUCCESS:
                // These events can reach every instance of this fragment, so the key check keeps a
                // type1 list from parsing question JSON and the reverse.
                if (keyValue.equals("type1")) {
                    helper.loadListSuccess(json);
                }
                break;
            case LOAD_PLAYERS_SUCCESS:
                if (keyValue.equals("type2")) {
                    helper.loadListSuccess(json);
                }
                break;
        }
    }
}
