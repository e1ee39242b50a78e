/*
 * Builds the game tab screen: three MyGameFragmentChild pages for upcoming, live and completed
 * games, shown in a ViewPager with titles and an indicator. Each page is configured only through
 * its arguments bundle: a ranking type string, the PRIVATE possessive ordinal and a top-left icon
 * type.
 */
package com.pelromex.deerwar.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentMyGameBinding;

import java.util.ArrayList;
import java.util.List;

public class MyGameFragment extends BaseFragment {

    /**
     * Created only when null, so a recreated view reuses the first adapter and its original
     * fragments; the child fragments built in that later call go unused.
     */
    private FragmentPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FragmentMyGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_game, null, false);
        binding.layoutTitle.titleBackLayout.setVisibility(View.INVISIBLE);
        binding.layoutTitle.titleName.setText(getString(R.string.public_game_title));

        // bundles[i] configures page i, so this order must match titleList (up, living, finished).
        // The upcoming page gets icon type 1 and the other two get 2.
        Bundle[] bundles = new Bundle[3];
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_RANKING_TYPE", "upcoming");
        // Possessive is passed as an int ordinal, so reordering that enum would change which value
        // the number stands for.
        bundle.putInt("BUNDLE_KEY_POSSESSIVE", MyGameFragmentChild.Possessive.PRIVATE.ordinal());
        bundle.putInt("BUNDLE_KEY_LEFT_TOP_ICON_TYPE", 1);
        bundles[0] = bundle;
        bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_RANKING_TYPE", "living");
        bundle.putInt("BUNDLE_KEY_POSSESSIVE", MyGameFragmentChild.Possessive.PRIVATE.ordinal());
        bundle.putInt("BUNDLE_KEY_LEFT_TOP_ICON_TYPE", 2);
        bundles[1] = bundle;
        bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_RANKING_TYPE", "completed");
        bundle.putInt("BUNDLE_KEY_POSSESSIVE", MyGameFragmentChild.Possessive.PRIVATE.ordinal());
        bundle.putInt("BUNDLE_KEY_LEFT_TOP_ICON_TYPE", 2);
        bundles[2] = bundle;

        List<Fragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            Fragment fragment = new MyGameFragmentChild();
            fragmentList.add(fragment);
            fragment.setArguments(bundles[i]);
        }
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.game_up));
        titleList.add(getString(R.string.game_living));
        titleList.add(getString(R.string.game_finished));
        // FragmentPagerAdapter tags its page fragments by the container id, so a fixed pager id
        // lets the child fragment manager find existing pages again when the view is recreated.
        binding.viewPager.setId(R.id.viewpager);
        if (adapter == null) {
            adapter = new TabAdapter(getChildFragmentManager(), titleList, fragmentList);
        }
        binding.viewPager.setAdapter(adapter);

        // With only three pages, a limit of 3 keeps every page's fragment view alive while swiping
        // between them.
        binding.viewPager.setOffscreenPageLimit(3);
        // Attached after setAdapter so the indicator can read the pages and titles from the pager.
        binding.indicator.setViewPager(binding.viewPager);

        ((BaseActivity) getActivity()).setStatusBar(binding.statusBar);

        return binding.getRoot();
    }
}
