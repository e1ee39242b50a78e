/*
 * Hosts the main lobby screen: a four-page ViewPager of MainFragmentChild pages, one per lobby
 * type, under a tab bar of icons and labels that highlights the current page. Tab clicks and page
 * swipes both go through setIcon, so the highlight stays in step with the pager. A header shows
 * the user's coin balance, fetched through UserPresenter and refreshed on login, logout, payment
 * and update events. Login and logout events also set the showDailyCoins flag, and the next
 * onResume then shows the daily reward dialogs one after another. After the last dialog the gift
 * button is shown or hidden from the daily-ad result.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.entity.DailyRewardEntity;
import com.jp.promptdialog.fragment.BaseDialogFragment;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.activity.my.NewsActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentMainBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.Sport;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.model.myenum.LobbyType;
import com.pelromex.deerwar.presenter.MainPresenter;
import com.pelromex.deerwar.presenter.UserPresenter;
import com.pelromex.deerwar.util.DialogUtils;
import com.pelromex.deerwar.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {


    private MainPresenter mainPresenter;
    private FragmentMainBinding binding;
    /**
     * Tab icons in page order (football, basketball, electronic sports, baseball), filled in
     * onCreateView; index i must match pager page i and the drawable arrays below.
     */
    private ImageView barItemArray[];
    private TextView textArray[];
    /**
     * Unselected and selected icons, indexed by page; both arrays have four entries, so setIcon
     * only accepts positions 0 to 3.
     */
    private static final int DRAWABLE_ARRAY_NORMAL[] = {R.drawable.ic_betting, R.drawable.ic_sway, R.drawable.ic_escape, R.drawable.ic_special};
    private static final int DRAWABLE_ARRAY_PRESSED[] = {R.drawable.ic_betting_yellow, R.drawable.ic_sway_yellow, R.drawable.ic_escape_yellow, R.drawable.ic_special_yellow};

    /**
     * Starts true so the first onResume shows the daily coins; onEvent sets it again after login
     * or logout, and onResume clears it before showing.
     */
    private boolean showDailyCoins = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.viewPager.setId(R.id.viewPager);
        binding.setFragment(this);
        textArray = new TextView[]{binding.textFootball, binding.textBasketball, binding.textElectronicSports, binding.textBaseball};
        barItemArray = new ImageView[]{binding.iconFootball, binding.iconBasketball, binding.iconElectronicsSports, binding.iconBaseball};
        // Highlights the first tab before the pager exists, matching the pager's initial page 0.
        setIcon(0);

        binding.football.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                football();
                // Each tab click updates the highlight directly and also moves the pager;
                // onPageSelected then runs setIcon again with the same index, which is harmless.
                binding.viewPager.setCurrentItem(0);
            }
        });

        binding.basketball.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                basketball();
                binding.viewPager.setCurrentItem(1);
            }
        });

        binding.electronicSports.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                electronic_sports();
                binding.viewPager.setCurrentItem(2);
            }
        });

        binding.layoutTitleBaseball.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                baseball();
                binding.viewPager.setCurrentItem(3);
            }
        });

        // The titles below must stay in the same order as the fragments, since TabAdapter pairs
        // them by index.
        List<Fragment> fragments = getFragments();
        List<String> titleList = new ArrayList<>();
        titleList.add(getActivity().getString(R.string.fragment_main_football));
        titleList.add(getActivity().getString(R.string.fragment_main_basketball));
        titleList.add(getActivity().getString(R.string.fragment_main_electronic_sports));
        titleList.add(getActivity().getString(R.string.fragment_main_baseball));

        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), titleList, fragments);
        binding.viewPager.setAdapter(adapter);
        // With four pages a limit of 3 keeps every child page alive, so switching tabs does not
        // recreate them or lose their loaded lists.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setIcon(position);
                // Only MainFragmentChild pages are refreshed, and refresh itself reloads only when
                // that page's list is still empty.
                BaseFragment fragment = (BaseFragment) ((TabAdapter) binding.viewPager.getAdapter()).getFragmentByPosition(position);
                if (fragment != null && fragment instanceof MainFragmentChild) {
                    ((MainFragmentChild) fragment).refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.gift.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EasyCallback<String, Boolean> hasNotAdCallback = new EasyCallback<String, Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        // A true result shows the gift button and false hides it.
                        binding.gift.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                };
                mainPresenter.getDailyAd((BaseActivity) getActivity(), hasNotAdCallback);
            }
        });

        // Must come before initViews, which calls loadDefaultSportType on this presenter; the gift
        // listener above reads the field only when clicked.
        mainPresenter = new MainPresenter();
        initViews(binding);

        // Kept so the listener can remove itself; if this observer is no longer alive, the root
        // view's current observer is used instead.
        final ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Removing the listener on its first call means the header adjustment runs only
                // once, after the first measure.
                if (viewTreeObserver != null && viewTreeObserver.isAlive())
                    viewTreeObserver.removeOnPreDrawListener(this);
                else
                    binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                // On KitKat and later the header is made taller by the status bar height and its
                // controller pushed down by the same amount; e.g. a measured height of 150 px with
                // a 60 px status bar gives a 210 px header with a 60 px top margin.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int headerOriginHeight = binding.header.getMeasuredHeight();
                    binding.header.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getActivity()) + headerOriginHeight;
                    if (binding.headerController.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.headerController.getLayoutParams();
                        marginLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());
                    }
                }
                // Returning false cancels this draw pass so the view is laid out again with the
                // new height and margin.
                return false;
            }
        });
        return binding.getRoot();
    }

    private void initViews(FragmentMainBinding fragmentBinding) {
        View.OnClickListener newsListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                NewsActivity.startSelf((BaseActivity) getActivity());
            }
        };
        fragmentBinding.message.setOnClickListener(newsListener);

        View.OnClickListener walletListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                // Page index 1 is passed to MainActivity.clickCommodity, which decides what that
                // page is.
                bundle.putInt("BUNDLE_KEY_FRAGMENT_PAGE_INDEX", 1);
                ((MainActivity) getActivity()).clickCommodity(bundle);
            }
        };
        fragmentBinding.wallet.setOnClickListener(walletListener);

        // Also sets the "0" placeholder straight away, before the balance arrives.
        setUserWealth();

        EasyCallback<String, List<Sport>> easyCallback = new EasyCallback<String, List<Sport>>() {
            @Override
            public void onSuccess(List<Sport> sports) {
                // Selects the page of the first sport whose isMain is 1, using the sport's list
                // index as the page index; if that index is not below the pager's current child
                // view count, the loop keeps scanning.
                for (int i = 0; i < sports.size(); i++) {
                    Sport sport = sports.get(i);
                    if (sport.getIsMain() == 1) {
                        if (i < binding.viewPager.getChildCount()) {
                            binding.viewPager.setCurrentItem(i);
                            break;
                        }
                    }
                }
            }
        };
        mainPresenter.loadDefaultSportType((BaseActivity) getActivity(), easyCallback);
    }

    private List<Fragment> getFragments() {
        // One Bundle per LobbyType value, each holding that value's ordinal, so child i is given
        // ordinal i; the loop below reads bundles[0..3], so LobbyType needs at least four values.
        Bundle bundles[] = new Bundle[LobbyType.values().length];
        for (int i = 0; i < bundles.length; i++) {
            bundles[i] = new Bundle();
            bundles[i].putInt("BUNDLE_KEY_MAIN_LOBBY_TYPE", LobbyType.values()[i].ordinal());
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragmentChild());
        fragments.add(new MainFragmentChild());
        fragments.add(new MainFragmentChild());
        fragments.add(new MainFragmentChild());
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setArguments(bundles[i]);
        }
        return fragments;
    }

    private void setIcon(int position) {
        // Resets all four icons and labels to the unselected look, then marks only the given
        // position with the yellow icon and white text.
        for (int i = 0; i < DRAWABLE_ARRAY_NORMAL.length; i++) {
            barItemArray[i].setImageResource(DRAWABLE_ARRAY_NORMAL[i]);
        }
        for (TextView aTextArray : textArray) {
            aTextArray.setTextColor(ContextCompat.getColor(getActivity(), R.color.white_50_transparent));
        }

        barItemArray[position].setImageResource(DRAWABLE_ARRAY_PRESSED[position]);
        textArray[position].setTextColor(Color.WHITE);
    }

    private void football() {
        setIcon(0);
    }

    private void basketball() {
        setIcon(1);
    }

    private void electronic_sports() {
        setIcon(2);
    }

    private void baseball() {
        setIcon(3);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        // The message code is an ordinal of Event, so Event.values()[code] turns it back into the
        // constant.
        switch (Event.values()[messageEvent.getCode()]) {
            case MOBILE_LOGIN_SUCCESS:
            case WE_CHAT_LOGIN_SUCCESS:
            case update_my_fragment:
            case pay_success:
            case login_out:
                setUserWealth();
                // Payment and update events refresh only the balance; the two logins and logout
                // also set the flag so the daily coins show on the next onResume.
                if (messageEvent.getCode() == Event.MOBILE_LOGIN_SUCCESS.ordinal() ||
                        messageEvent.getCode() == Event.WE_CHAT_LOGIN_SUCCESS.ordinal() ||
                        messageEvent.getCode() == Event.login_out.ordinal()) {
                    showDailyCoins = true;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showDailyCoins) {
            // Cleared before the call so later resumes do not show the dialogs again until an
            // event sets the flag.
            showDailyCoins = false;
            showDailyCoins();
        }
    }

    private void showDailyCoins() {
        // Shared by both paths: passed to getDailyCoins and used after the last reward dialog to
        // show or hide the gift button.
        final EasyCallback<String, Boolean> hasNotAdCallback = new EasyCallback<String, Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                binding.gift.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        };

        EasyCallback<String, List<DailyRewardEntity>> callback = new EasyCallback<String, List<DailyRewardEntity>>() {

            // Index of the reward entry on screen; it lives in this callback, so each
            // showDailyCoins call starts again at 0.
            private int i = 0;

            @Override
            public void onSuccess(final List<DailyRewardEntity> adEntity) {
                if (adEntity != null && adEntity.size() > 0) {
                    // Only the first entry is shown now; the rest appear one at a time as each
                    // dialog is dismissed.
                    List<DailyRewardEntity> newAdEntity = adEntity.subList(i, i + 1);
                    BaseDialogFragment.DialogDismissListener listener = new BaseDialogFragment.DialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Moves to the next entry and shows it with this same listener, so
                            // dismissals chain through the list; e.g. with 3 entries, dialogs for
                            // 0, 1 and 2 appear in turn, and the third dismissal (i becomes 3)
                            // calls getDailyAd instead.
                            i++;
                            if (i < adEntity.size()) {
                                List<DailyRewardEntity> newAdEntity = adEntity.subList(i, i + 1);
                                DrawableUtils.preLoadImg(getActivity(), newAdEntity.get(0).getParticipatedImageUrl());
                                DialogUtils.showGiftDialog((BaseActivity) getActivity(), newAdEntity, this);
                            } else {
                                new MainPresenter().getDailyAd((BaseActivity) getActivity(), hasNotAdCallback);
                            }
                        }
                    };
                    // The image is preloaded before each dialog is opened.
                    DrawableUtils.preLoadImg(getActivity(), newAdEntity.get(0).getParticipatedImageUrl());
                    DialogUtils.showGiftDialog((BaseActivity) getActivity(), newAdEntity, listener);
                }
            }

        };
        mainPresenter.getDailyCoins((BaseActivity) getActivity(), callback, hasNotAdCallback);
    }

    private void setUserWealth() {
        EasyCallback<String, UserWealth> getUserWealthCallback = new EasyCallback<String, UserWealth>() {
            @Override
            public void onSuccess(UserWealth userWealth) {
                // Shows the balance as "<coins> <coins label>+" and replaces the placeholder set
                // below.
                binding.myCoin.setText(userWealth.getDeerCoins() + " " + getContext().getString(R.string.global_coins) + "+");
            }
        };
        new UserPresenter().getUserWealth(getActivity(), getUserWealthCallback);
        // Shows "0" until the wealth request succeeds; if it never succeeds, the placeholder
        // stays.
        binding.myCoin.setText("0" + " " + getContext().getString(R.string.global_coins) + "+");

    }


}
