/*
 * Hosts the shop screen: a three-page ViewPager with titled tabs, a header bound to the user's
 * wealth, and handling of app-wide events. Pages 0 and 2 are CommodityFragmentChild instances and
 * page 1 is a CommodityFragmentProp, each told its position through BUNDLE_KEY_COMMODITY_TYPE.
 * Selecting a page asks that page to refresh without forcing. Wealth is fetched when the view is
 * created and again after login, update or payment-success events; payment outcomes raise a
 * one-button dialog, and logout clears the wealth shown.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.fragment.PromptDialogWithBtn;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.databinding.FragmentCommodityBinding;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.model.entity.UserWealth;
import com.pelromex.deerwar.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment
{
    /**
     * Kept across view recreation: once built, the adapter is reused instead of a new one being
     * made from the freshly created fragment list.
     */
    private FragmentPagerAdapter adapter;
    private FragmentCommodityBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity, null, false);

        List<Fragment> fragments = new ArrayList<>();
        // The loop index doubles as the commodity type, so page position and type always match: 0
        // and 2 go to the child page, 1 to the prop page.
        for (int i = 0; i < 3; i++)
        {
            Fragment fragment;
            if (i == 1)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_COMMODITY_TYPE", i);
                fragment = new CommodityFragmentProp();
                fragment.setArguments(bundle);
            }
            else
            {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_COMMODITY_TYPE", i);
                fragment = new CommodityFragmentChild();
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }

        // Titles must stay in the same order as the fragments built above, because the adapter
        // pairs them by position: page 0 lists diamond packs, page 2 the prizes paid in medals.
        List<String> titleArray = new ArrayList<>();
        titleArray.add(getString(R.string.title_superior_products));
        titleArray.add(getString(R.string.title_props));
        titleArray.add(getString(R.string.title_medals));


        // FragmentPagerAdapter names its page fragments after the container view's id, so a fixed
        // id keeps those names stable when the view is inflated again.
        binding.viewPager.setId(R.id.view_pager);
        if (adapter == null)
        {
            adapter = new TabAdapter(getChildFragmentManager(), titleArray, fragments);
        }
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 covers every page, so all three page fragments stay created while swiping
        // instead of being destroyed and rebuilt.
        binding.viewPager.setOffscreenPageLimit(3);
        // Opens on the props page by default; initViews below may move to a page index passed in
        // the arguments.
        binding.viewPager.setCurrentItem(1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // The null check skips the refresh when the adapter has no fragment for that
                // position. refresh(false) loads only when that page's list is still empty and has
                // never loaded, so returning to a loaded page does not refetch.
                BaseFragment fragment = (BaseFragment) ((TabAdapter) adapter).getFragmentByPosition(position);
                if (fragment != null)
                {
                    if (fragment instanceof CommodityFragmentChild)
                    {
                        ((CommodityFragmentChild) fragment).refresh(false);
                    }
                    else if (fragment instanceof CommodityFragmentProp)
                    {
                        ((CommodityFragmentProp) fragment).refresh(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        binding.indicator.setViewPager(binding.viewPager);

        binding.setFragment(this);

        // The wealth arrives asynchronously and is set on the binding in the callback, so the
        // binding field must already be assigned, as it is above.
        getUserWealth();

        initViews(binding);

        ((BaseActivity) getActivity()).setStatusBar(binding.statusBar);

        return binding.getRoot();
    }

    /**
     * Honors an optional BUNDLE_KEY_FRAGMENT_PAGE_INDEX argument; with no arguments or no such
     * key, the pager stays on page 1.
     */
    private void initViews(FragmentCommodityBinding binding)
    {
        Bundle bundle = getArguments();
        if (bundle == null || !bundle.containsKey("BUNDLE_KEY_FRAGMENT_PAGE_INDEX"))
        {
            return;
        }
        int position = bundle.getInt("BUNDLE_KEY_FRAGMENT_PAGE_INDEX");
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Each call creates a presenter and a callback. Only onSuccess is overridden here, so this
     * method changes the bound wealth only when a response arrives.
     */
    private void getUserWealth()
    {
        UserPresenter presenter = new UserPresenter();
        EasyCallback<String, UserWealth> userWealthActivityCallback = new EasyCallback<String, UserWealth>()
        {
            @Override
            public void onSuccess(UserWealth response)
            {
                super.onSuccess(response);
                binding.setUserWealth(response);
            }
        };
        presenter.getUserWealth(getActivity(), userWealthActivityCallback);
    }

    @Override
    protected void onEvent(MessageEvent messageEvent)
    {
        // The message code is an Event ordinal; it indexes Event.values() to pick the case.
        switch (Event.values()[messageEvent.getCode()])
        {
            case MOBILE_LOGIN_SUCCESS:
            case WE_CHAT_LOGIN_SUCCESS:
            case update_my_fragment:
            case pay_success:
                // All four events above reload the wealth; only pay_success also shows a
                // confirmation dialog first.
                if(Event.values()[messageEvent.getCode()] == Event.pay_success)
                {
                    final PromptDialogWithBtn promptDialogWithBtn = new PromptDialogWithBtn();
                    View.OnClickListener onClickListener = new View.OnClickListener()
                    {
                        @Override
                        @Instrumented
                        public void onClick(View v)
                        {
                            VdsAgent.onClick(this, v);
                            promptDialogWithBtn.dismiss();
                        }
                    };
                    promptDialogWithBtn.setPositiveButton(R.string.ok, onClickListener).setTitle(R.string.dialog_title).
                            setMessage(R.string.pay_success);
                    // The dialog is attached to the activity's fragment manager rather than this
                    // fragment's child manager.
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    if (!promptDialogWithBtn.isAdded() && !promptDialogWithBtn.isVisible())
                    {
                        // The dialog is shown through VdsAgent.showDialogFragment when it is a
                        // DialogFragment, and through its own show otherwise; both paths use the
                        // activity's manager and no tag.
                        if (!(promptDialogWithBtn instanceof DialogFragment))
                        {
                            promptDialogWithBtn.show(manager, null);
                        }
                        else
                        {
                            VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn, manager, null);
                        }
                    }
                }
                getUserWealth();
                break;
            // A cancelled payment only shows a dialog with the pay_cancel message; the wealth is
            // not reloaded.
            case pay_cancel:
                final PromptDialogWithBtn promptDialogWithBtn2 = new PromptDialogWithBtn();
                View.OnClickListener onClickListener2 = new View.OnClickListener()
                {
                    @Override
                    @Instrumented
                    public void onClick(View v)
                    {
                        VdsAgent.onClick(this, v);
                        promptDialogWithBtn2.dismiss();
                    }
                };
                promptDialogWithBtn2.setPositiveButton(R.string.ok, onClickListener2).setTitle(R.string.dialog_title).
                        setMessage(R.string.pay_cancel);
                FragmentManager manager2 = getActivity().getSupportFragmentManager();
                if (!promptDialogWithBtn2.isAdded() && !promptDialogWithBtn2.isVisible())
                {
                    if (!(promptDialogWithBtn2 instanceof DialogFragment))
                    {
                        promptDialogWithBtn2.show(manager2, null);
                    }
                    else
                    {
                        VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn2, manager2, null);
                    }
                }
                break;
            // A failed payment shows the same kind of dialog with the pay_error message and also
            // leaves the wealth untouched.
            case pay_error:

                final PromptDialogWithBtn promptDialogWithBtn3 = new PromptDialogWithBtn();
                View.OnClickListener onClickListener3 = new View.OnClickListener()
                {
                    @Override
                    @Instrumented
                    public void onClick(View v)
                    {
                        VdsAgent.onClick(this, v);
                        promptDialogWithBtn3.dismiss();
                    }
                };
                promptDialogWithBtn3.setPositiveButton(R.string.ok, onClickListener3).setTitle(R.string.dialog_title).
                        setMessage(R.string.pay_error);
                FragmentManager manager3 = getActivity().getSupportFragmentManager();
                if (!promptDialogWithBtn3.isAdded() && !promptDialogWithBtn3.isVisible())
                {
                    if (!(promptDialogWithBtn3 instanceof DialogFragment))
                    {
                        promptDialogWithBtn3.show(manager3, null);
                    }
                    else
                    {
                        VdsAgent.showDialogFragment((DialogFragment) promptDialogWithBtn3, manager3, null);
                    }
                }
                break;

            // Logout binds a newly created UserWealth, replacing the shown values with that
            // object's defaults.
            case login_out:
                UserWealth userWealth = new UserWealth();
                binding.setUserWealth(userWealth);
                break;
        }
    }

}
