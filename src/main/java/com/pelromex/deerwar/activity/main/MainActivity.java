/*
 * Hosts the five bottom-navigation tabs and swaps their fragments inside one container. On
 * creation it restores the last tab from saved state, highlights its icon, saves a channel id and
 * asks the server for config; the tab fragment is switched in from the request callback's onEnd
 * unless a forced update is pending. switchFragment hides every tab fragment by class-name tag and
 * shows or creates the requested one, while setIcon repaints the bar, and both take the same
 * index. Back presses need a second press within one second to leave.
 */
package com.pelromex.deerwar.activity.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.ActivityMainBinding;
import com.pelromex.deerwar.fragment.CommodityFragment;
import com.pelromex.deerwar.fragment.MainFragment;
import com.pelromex.deerwar.fragment.MyFragment;
import com.pelromex.deerwar.fragment.MyGameFragment;
import com.pelromex.deerwar.fragment.RankingFragment;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.RetrofitCallbackListener;
import com.pelromex.deerwar.model.biz.http.RetrofitService;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.CustomerServiceConfig;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.UpdateConfig;
import com.pelromex.deerwar.presenter.MainPresenter;
import com.pelromex.deerwar.util.AppUtils;
import com.pelromex.deerwar.util.MyLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * This array, both drawable arrays and the bar views in onCreate are indexed together, so
     * index 2 is the ranking tab, its third icon pair and barItem3.
     */
    private final String[] allFragment = {
            MainFragment.class.getName(),
            MyGameFragment.class.getName(),
            RankingFragment.class.getName(),
            CommodityFragment.class.getName(),
            MyFragment.class.getName()
    };
    private final int[] drawableArrayNormal = new int[]{
            2130837723,
            2130837725,
            2130837727,
            2130837729,
            2130837731
    };
    private final int[] drawableArrayPressed = new int[]{
            2130837724,
            2130837726,
            2130837728,
            2130837730,
            2130837732
    };
    private ImageView[] barItemArray;
    private TextView[] barItemTextArray;
    private String curFragment;
    /**
     * Kept with curFragment through onSaveInstanceState; it defaults to 0, the main tab, on a
     * fresh start where curFragment is null.
     */
    private int curPosition = 0;

    private long lastExitTime;
    /**
     * Counts back presses; only its first value matters, after which the one-second window on
     * lastExitTime decides.
     */
    private int cnt = 0;

    public static void startSelf(BaseActivity mA) {
        mA.startActivity(null, MainActivity.class, -1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        barItemArray = new ImageView[]{
                binding.navigationBar.barItem1,
                binding.navigationBar.barItem2,
                binding.navigationBar.barItem3,
                binding.navigationBar.barItem4,
                binding.navigationBar.barItem5
        };
        barItemTextArray = new TextView[]{
                binding.navigationBar.barItemText1,
                binding.navigationBar.barItemText2,
                binding.navigationBar.barItemText3,
                binding.navigationBar.barItemText4,
                binding.navigationBar.barItemText5
        };
        if (savedInstanceState != null) {
            this.curFragment = savedInstanceState.getString("BUNDLE_KEY_CURRENT_FRAGMENT");
            this.curPosition = savedInstanceState.getInt("BUNDLE_KEY_CURRENT_POSITION");
        }
        // Only the icon is highlighted here; the matching fragment is not shown until the config
        // callback's onEnd runs.
        setIcon(curPosition);

        // A new presenter is created just for this call and not kept.
        MainPresenter mainPresenter = new MainPresenter();
        mainPresenter.saveChannelId(this);
        checkNeedUpdate();
    }

    private void checkNeedUpdate() {
        RetrofitService retrofitService = getRetrofitService();
        // isForceUpdate lives in this callback and is written in onSuccess and read in onEnd, so
        // the content only loads correctly if onSuccess runs before onEnd; when the request yields
        // no config it stays false and the tab is shown.
        EasyCallback<String, CustomerServiceConfig> easyCallback = new EasyCallback<String, CustomerServiceConfig>() {
            private boolean isForceUpdate = false;
            @Override
            public CustomerServiceConfig getK(Response<String> response) {
                CustomerServiceConfig customerServiceConfig;
                try {
                    // The body is read as JSON and only its data member is mapped with Gson; a
                    // JSONException, such as a missing data member, falls back to the parent's
                    // conversion.
                    JSONObject data = new JSONObject(response.body());
                    customerServiceConfig = new Gson().fromJson(data.get("data").toString(), new TypeToken<CustomerServiceConfig>(){}.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                    customerServiceConfig = super.getK(response);
                }

                return customerServiceConfig;
            }

            @Override
            public void onSuccess(final CustomerServiceConfig customerServiceConfig) {
                super.onSuccess(customerServiceConfig);
                if (customerServiceConfig == null) {
                    return;
                }
                final UpdateConfig updateConfig = customerServiceConfig.getAndroidConfig();
                int curVersionCode = AppUtils.getVersionCode(MainActivity.this);
                // Example: installed code 10, server code 12 and forceUpdate 1 give a forced
                // update, a dialog that cannot be cancelled, and no tab content from onEnd;
                // forceUpdate 0 gives a cancellable dialog and the tab still loads. Installed code
                // 12 or higher shows no dialog at all.
                isForceUpdate = curVersionCode < updateConfig.getVersionCode() && updateConfig.getForceUpdate() == 1;
                if (curVersionCode < updateConfig.getVersionCode()) {   //需更新
                    final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                    if (isForceUpdate) {
                        promptDialogWithBtn.setCancelable(false);
                    } else {
                        promptDialogWithBtn.setCancelable(true);
                    }
                    View.OnClickListener posListener = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The download link is opened in whatever app handles a view intent;
                            // on a forced update the app is then asked to close through the
                            // close_app event.
                            Uri uri = Uri.parse(updateConfig.getNewVersionUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            MainActivity.this.startActivity(intent);
                            promptDialogWithBtn.dismiss();
                            if (updateConfig.getForceUpdate() == 1) {
                                EventBus.getDefault().post(new MessageEvent<>(Event.close_app.ordinal(), ""));
                            }
                        }
                    };
                    View.OnClickListener negListener = new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Declining a forced update also closes the app, since no tab content
                            // was loaded behind the dialog.
                            promptDialogWithBtn.dismiss();
                            if (updateConfig.getForceUpdate() == 1) {
                                EventBus.getDefault().post(new MessageEvent<>(Event.close_app.ordinal(), ""));
                            }
                        }
                    };
                    promptDialogWithBtn.setTitle(2131165871)
                            .setMessage(updateConfig.getChangelog())
                            .setPositiveButton(2131165650, posListener)
                            .setNegativeButton(2131165647, negListener);
                    if (!promptDialogWithBtn.isAdded() && !promptDialogWithBtn.isVisible()) {
                        FragmentManager supportFragmentManager = MainActivity.this.getSupportFragmentManager();
                        if (!(promptDialogWithBtn instanceof DialogFragment)) {
                            promptDialogWithBtn.show(supportFragmentManager, null);
                        } else {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, supportFragmentManager, null);
                        }
                    }
                }
            }

            @Override
            public void onEnd(SpecialCallback nextCallback) {
                super.onEnd(nextCallback);
                if (!isForceUpdate) {
                    if (curFragment == null) {
                        switchFragment(MainFragment.class.getName(), 0, null);
                    } else {
                        switchFragment(curFragment, curPosition, null);
                    }
                }
            }
        };
        RetrofitCallbackListener listener = new RetrofitCallbackListener<>(this, easyCallback, null);
        retrofitService.loadConfig().enqueue(listener);
    }

    /**
     * @param bundle      Only used at first time
     */
    public synchronized void switchFragment(String newFragment, int newPosition, Bundle bundle) {
        // Recorded before the transaction so onSaveInstanceState keeps the requested tab even if
        // creating its fragment fails.
        curFragment = newFragment;
        curPosition = newPosition;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment now = fm.findFragmentByTag(newFragment);
        // Every known tab is hidden first, including the target, which is then shown again below;
        // this keeps at most one tab visible whatever was showing before.
        for (String item : allFragment) {
            Fragment fragment = fm.findFragmentByTag(item);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }

        if (now == null) {    //attach the new
            try {
                now = (Fragment) Class.forName(newFragment).newInstance();
                if (bundle != null) {
                    now.setArguments(bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If reflection fails the hides are still committed, leaving the container blank while
            // curFragment names the failed class.
            if (now == null) {
                transaction.commit();
                return;
            }
            transaction.add(R.id.act_main_con, now, now.getClass().getName());
        } else {
            transaction.show(now);
        }
        // commitAllowingStateLoss lets this run from the network callback even after the activity
        // has saved its state, at the cost of the change being lost if the activity is then
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate and used by onEnd to reopen the same tab; the fragments themselves
        // are restored by the fragment manager and found again by tag.
        outState.putString("BUNDLE_KEY_CURRENT_FRAGMENT", curFragment);
        outState.putInt("BUNDLE_KEY_CURRENT_POSITION", curPosition);
    }

    /**
     * Each click handler passes the same index to setIcon and switchFragment; keeping them equal
     * keeps the highlighted icon on the visible tab.
     */
    public void clickMain(View view) {
        setIcon(0);
        switchFragment(MainFragment.class.getName(), 0, null);
    }

    public void clickMyGame(View view) {
        setIcon(1);
        switchFragment(MyGameFragment.class.getName(), 1, null);
    }

    public void clickRanking(View view) {
        setIcon(2);
        switchFragment(RankingFragment.class.getName(), 2, null);
    }

    public void clickCommodity(View view) {
        setIcon(3);
        //only create new instance at first time, then use the exists
        switchFragment(CommodityFragment.class.getName(), 3, null);
    }

    /**
     * Overload taking a bundle instead of a view; the bundle is dropped if the commodity tab
     * already exists.
     */
    public void clickCommodity(Bundle bundle) {
        setIcon(3);
        //only create new instance at first time, then use the exists
        switchFragment(CommodityFragment.class.getName(), 3, bundle);
    }

    public void clickMy(View view) {
        setIcon(4);
        //only create new instance at first time, then use the exists
        switchFragment(MyFragment.class.getName(), 4, null);
    }

    /**
     * @param position [0, drawableArray.length)
     */
    private void setIcon(int position) {
        // Resets all five items to the normal drawable and the shared text colour before
        // highlighting one, so only the selected item stays highlighted.
        for (int i = 0; i < drawableArrayNormal.length; i++) {
            barItemArray[i].setImageResource(drawableArrayNormal[i]);
            barItemTextArray[i].setTextColor(ContextCompat.getColor(this, 2131492899));
        }

        // A position outside 0 to 4 throws after the reset loop has already run.
        barItemArray[position].setImageResource(drawableArrayPressed[position]);
        barItemTextArray[position].setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms shows the toast; a press at 700 ms exits; a press at 1500 ms
        // instead toasts again and restarts the window from 1500 ms.
        if (cnt++ < 1) {
            MyLog.toast(this, getString(2131165411));
            lastExitTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastExitTime < 1000) {
                super.onBackPressed();
            } else {
                MyLog.toast(this, getString(2131165411));
                lastExitTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Fires a view intent with a custom-scheme URI; whichever activity declares that scheme
     * receives it.
     */
    public void test(View view) {
        Intent i = new Intent();
        i.setAction("android.intent.action.VIEW");
        i.setData(Uri.parse("deer_war://activity"));
        startActivity(i);
    }
}
