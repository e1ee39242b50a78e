/*
 * Builds a four-tab pager of AccountDetailsFragment instances for the account history screen and
 * serves their network requests. setContentView gets the fragments from initFragment, hands them
 * with four titles to the tab adapter, and opens the pager on the second tab. Each fragment gets a
 * Bundle with a currency type, the bearer token, a starting offset of 0 and a request type. Each
 * also gets the one shared NetworkForwarder and a parser. When a fragment refreshes or loads more,
 * the forwarder calls networkRegularly, which picks the Retrofit call from the request type and
 * enqueues it with the fragment's callback. The parsers turn a reply's JSON text into a list of
 * items and a total count.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.FragmentRankingBinding;
import com.pelromex.deerwar.fragment.AccountDetailsFragment;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.entity.Order;
import com.pelromex.deerwar.model.entity.Transaction;
import com.pelromex.deerwar.util.Saver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Account history in four tabs (payment, deposit, score, gift). Each tab is an
 * AccountDetailsFragment set up by its bundle arguments, and all tabs share one NetworkForwarder that forwards
 * their requests to this activity.
 */
public class AccountDetailsActivity extends BaseActivityWithTitle {
    /**
     * Created only once per activity instance; a later setContentView call reuses it with the
     * fragment list it was first built with.
     */
    private TabAdapter adapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        FragmentRankingBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_ranking);
        binding.layoutTitle.setTitle(this);
        binding.layoutTitle.titleName.setText(getString(R.string.title_activity_account_details));

        // Titles below are added in the same order initFragment returns the fragments, so the
        // title at position i labels fragment i.
        List<Fragment> fragmentList = initFragment(binding);
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.text_account_details_title_payment));
        titleList.add(getString(R.string.text_account_details_title_deposit));
        titleList.add(getString(R.string.text_account_details_title_score));
        titleList.add(getString(R.string.text_account_details_title_gift));
        if (adapter == null) {
            adapter = new TabAdapter(getSupportFragmentManager(),
                    titleList, fragmentList);
        }
        binding.viewPager.setAdapter(adapter);
        // Opens on position 1, the deposit tab, whose fragment uses currency type "0".
        binding.viewPager.setCurrentItem(1);

        binding.indicator.setViewPager(binding.viewPager);
        setStatusBar(binding.statusBar);
        binding.statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary2));
    }

    /**
     * Returns the fragments in pager order: payment, deposit, score, gift. All four share one
     * NetworkForwarder. The first three share one TransactionParser, and the gift tab gets its own
     * GiftRecordParser.
     */
    private List<Fragment> initFragment(FragmentRankingBinding binding) {
        AccountDetailsFragment.Network network = new NetworkForwarder(this);
        AccountDetailsFragment.Parser parser = new TransactionParser();

        // Read once and copied into all four bundles with a "Bearer " prefix.
        String token = "Bearer " + Saver.getInstance().readString(this, "X-DEERWAR-TOKEN", "");
        Bundle bundleP = new Bundle();
        bundleP.putString("BUNDLE_KEY_CURRENCY_TYPE", "1");
        bundleP.putString("BUNDLE_KEY_AUTHORIZATION_TOKEN", token);
        bundleP.putInt("BUNDLE_KEY_DATA_OFFSET", 0);
        bundleP.putInt("BUNDLE_KEY_REQUEST_TYPE", 0);
        // A fragment the FragmentManager already holds under this pager position's tag is reused,
        // so a recreated activity does not add a duplicate. Only a newly created fragment gets
        // bundleP as arguments; a reused one keeps the arguments it already has.
        AccountDetailsFragment fragmentP = (AccountDetailsFragment)
                getSupportFragmentManager().findFragmentByTag(makeFragmentName(binding.viewPager.getId(), 0));
        if(fragmentP == null) {
            fragmentP = new AccountDetailsFragment();
            fragmentP.setArguments(bundleP);
        }
        // Network and parser are not part of the arguments, so they are set on new and reused
        // fragments alike.
        fragmentP.setNetwork(network);
        fragmentP.setParser(parser);

        Bundle bundleC = new Bundle();
        bundleC.putString("BUNDLE_KEY_CURRENCY_TYPE", "0");
        bundleC.putString("BUNDLE_KEY_AUTHORIZATION_TOKEN", token);
        bundleC.putInt("BUNDLE_KEY_DATA_OFFSET", 0);
        bundleC.putInt("BUNDLE_KEY_REQUEST_TYPE", 0);
        // Same lookup-or-create steps as the payment tab, for pager position 1 with currency type
        // "0".
        AccountDetailsFragment fragmentC = (AccountDetailsFragment)
                getSupportFragmentManager().findFragmentByTag(makeFragmentName(binding.viewPager.getId(), 1));
        if(fragmentC == null) {
            fragmentC = new AccountDetailsFragment();
            fragmentC.setArguments(bundleC);
        }
        fragmentC.setNetwork(network);
        fragmentC.setParser(parser);

        Bundle bundleS = new Bundle();
        bundleS.putString("BUNDLE_KEY_CURRENCY_TYPE", "2");
        bundleS.putString("BUNDLE_KEY_AUTHORIZATION_TOKEN", token);
        bundleS.putInt("BUNDLE_KEY_DATA_OFFSET", 0);
        bundleS.putInt("BUNDLE_KEY_REQUEST_TYPE", 0);
        // Same steps for pager position 2 with currency type "2".
        AccountDetailsFragment fragmentS = (AccountDetailsFragment)
                getSupportFragmentManager().findFragmentByTag(makeFragmentName(binding.viewPager.getId(), 2));
        if(fragmentS == null) {
            fragmentS = new AccountDetailsFragment();
            fragmentS.setArguments(bundleS);
        }
        fragmentS.setNetwork(network);
        fragmentS.setParser(parser);

        // The gift tab has no currency type. Request type 1 sends it to the gift record call, and
        // GiftRecordParser parses the reply.
        Bundle bundleG = new Bundle();
        bundleG.putString("BUNDLE_KEY_AUTHORIZATION_TOKEN", token);
        bundleG.putInt("BUNDLE_KEY_DATA_OFFSET", 0);
        bundleG.putInt("BUNDLE_KEY_REQUEST_TYPE", 1);

        // Same lookup for position 3, but a new fragment gets the gift bundle and every instance
        // gets a fresh GiftRecordParser.
        AccountDetailsFragment fragmentG = (AccountDetailsFragment)
                getSupportFragmentManager().findFragmentByTag(makeFragmentName(binding.viewPager.getId(), 3));
                if(fragmentG == null) {
                    fragmentG = new AccountDetailsFragment();
                    fragmentG.setArguments(bundleG);
                }
                fragmentG.setNetwork(network);
                fragmentG.setParser(new GiftRecordParser());

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragmentP);
        fragmentList.add(fragmentC);
        fragmentList.add(fragmentS);
        fragmentList.add(fragmentG);
        return fragmentList;
    }

    // Request type 0 loads transactions, 1 loads gift records
    private void networkRegularly(int requestType, Bundle bundle, Callback callback) {
        RetrofitService service;
        // Values are read back from the fragment's bundle, so paging is controlled by the
        // BUNDLE_KEY_DATA_OFFSET the caller left in it. A request type other than 0 or 1 enqueues
        // nothing, and the callback is then never invoked.
        if (requestType == 0) {
            String type = bundle.getString("BUNDLE_KEY_CURRENCY_TYPE");
            String authorization = bundle.getString("BUNDLE_KEY_AUTHORIZATION_TOKEN");
            int offset = bundle.getInt("BUNDLE_KEY_DATA_OFFSET");
            service = getRetrofitService();
            // The result reaches only the passed callback; 100 is passed as a fixed value right
            // after the offset.
            service.transaction(type, authorization,
                    offset, 100)
                    .enqueue(callback);
        } else if (requestType == 1){
            String authorization = bundle.getString("BUNDLE_KEY_AUTHORIZATION_TOKEN");
            int offset = bundle.getInt("BUNDLE_KEY_DATA_OFFSET");
            service = getRetrofitService();
            // Same paging values, but this call takes offset and 100 first and the token last.
            service.getGiftRecord(offset, 100,
                    authorization)
                    .enqueue(callback);
        }
    }

    /**
     * Bridges the fragment's Network interface to this activity: it keeps the activity reference
     * and routes both operations to networkRegularly.
     */
    private static class NetworkForwarder implements Parcelable, AccountDetailsFragment.Network {

        private AccountDetailsActivity ref;
        public NetworkForwarder(AccountDetailsActivity ref) {
            this.ref = ref;
        }

        @Override
        public void refresh(int requestType, Bundle bundle, Callback callback) {
            // Refresh restarts from offset 0 by overwriting the offset in the caller's own bundle,
            // so that bundle holds 0 afterwards until the caller changes it.
            bundle.putInt("BUNDLE_KEY_DATA_OFFSET", 0);
            ref.networkRegularly(requestType, bundle, callback);
        }

        @Override
        public void loadMore(int requestType, Bundle bundle, Callback callback) {
            // Sends whatever offset the bundle already holds; moving it forward is left to the
            // caller.
            ref.networkRegularly(requestType, bundle, callback);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public NetworkForwarder() {
        }

        NetworkForwarder(Parcel in) {
        }

        public static final Parcelable.Creator<NetworkForwarder> CREATOR = new Parcelable.Creator<NetworkForwarder>() {
            @Override
            public NetworkForwarder createFromParcel(Parcel source) {
                return new NetworkForwarder(source);
            }

            @Override
            public NetworkForwarder[] newArray(int size) {
                return new NetworkForwarder[size];
            }
        };
    }

    /**
     * Parses transaction replies: string2List reads data.transactions into Transaction objects and
     * getCount reads data.count. It keeps no fields, so one instance serves the payment, deposit
     * and score tabs.
     */
    public static class TransactionParser implements Parcelable, AccountDetailsFragment.Parser {

        public TransactionParser() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public List string2List(String string) {
            List<Transaction> dataList = null;
            try {
                JSONObject jsonObject = new JSONObject(string);
                Gson gson = new Gson();
                // Text that is not valid JSON, or a reply with no data or no transactions key,
                // throws JSONException and the method returns null, not an empty list. For
                // example, {"data":{"transactions":[...],"count":3}} yields the parsed array.
                dataList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("transactions").toString(),
                        new TypeToken<List<Transaction>>() {
                        }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return dataList;
        }

        @Override
        public int getCount(String string) {
            int count = 0;
            try {
                JSONObject jsonObject = new JSONObject(string);
                Gson gson = new Gson();
                // Count is taken through its string form and Gson into an Integer, so "count":3
                // gives 3; on JSONException the method returns 0.
                count = gson.fromJson(((JSONObject) jsonObject.get("data")).get("count").toString(),
                        new TypeToken<Integer>() {
                        }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parser has no state, so nothing is written and the parcel constructor reads nothing
         * back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        TransactionParser(Parcel in) {
        }

        public static final Parcelable.Creator<TransactionParser> CREATOR = new Parcelable.Creator<TransactionParser>() {
            @Override
            public TransactionParser createFromParcel(Parcel source) {
                return new TransactionParser(source);
            }

            @Override
            public TransactionParser[] newArray(int size) {
                return new TransactionParser[size];
            }
        };
    }

    /**
     * Same as TransactionParser, but reads gift records from data.orders as Order items.
     */
    public static class GiftRecordParser implements Parcelable, AccountDetailsFragment.Parser {

        public GiftRecordParser() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public List string2List(String string) {
            List<Order> dataList = null;
            try {
                JSONObject jsonObject = new JSONObject(string);
                Gson gson = new Gson();
                // As in TransactionParser, a JSONException leaves null as the result.
                dataList = gson.fromJson(((JSONObject) jsonObject.get("data")).get("orders").toString(),
                        new TypeToken<List<Order>>() {
                        }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return dataList;
        }

        @Override
        public int getCount(String string) {
            int count = 0;
            try {
                JSONObject jsonObject = new JSONObject(string);
                Gson gson = new Gson();
                // On JSONException getCount returns 0.
                count = gson.fromJson(((JSONObject) jsonObject.get("data")).get("count").toString(),
                        new TypeToken<Integer>() {
                        }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        GiftRecordParser(Parcel in) {
        }

        public static final Parcelable.Creator<GiftRecordParser> CREATOR = new Parcelable.Creator<GiftRecordParser>() {
            @Override
            public GiftRecordParser createFromParcel(Parcel source) {
                return new GiftRecordParser(source);
            }

            @Override
            public GiftRecordParser[] newArray(int size) {
                return new GiftRecordParser[size];
            }
        };
    }
}
