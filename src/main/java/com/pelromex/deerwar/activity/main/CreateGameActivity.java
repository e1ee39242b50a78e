/*
 * Builds a two-tab screen. The layout is inflated through data binding, two fragments are paired
 * by position with two tab titles in a pager adapter, and the tab indicator follows the pager. A
 * later activity result with code 1 closes the screen.
 */
package com.pelromex.deerwar.activity.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.jp.promptdialog.adapter.TabAdapter;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.FragmentMyGameBinding;
import com.pelromex.deerwar.fragment.CreateGameFragment1;
import com.pelromex.deerwar.fragment.CreateGameFragment2;

import java.util.ArrayList;
import java.util.List;

public class CreateGameActivity extends BaseActivityWithTitle {
    /**
     * Index-aligned with fragments: the adapter receives both lists, so entry i here titles
     * fragment i there.
     */
    private final List<String> titleArray = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter adapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        FragmentMyGameBinding gameBinding = DataBindingUtil.setContentView(this, R.layout.fragment_my_game);
        gameBinding.setTitle(this);
        gameBinding.layoutTitle.titleName.setText(getString(2131165836));

        fragments.add(new CreateGameFragment1());
        fragments.add(new CreateGameFragment2());
        titleArray.add(getString(2131165797));
        titleArray.add(getString(2131165798));
        if (adapter == null) {
            adapter = new TabAdapter(getSupportFragmentManager(), titleArray, fragments);
        }
        gameBinding.viewPager.setAdapter(adapter);
        // Attached only after setAdapter, so the indicator is bound to a pager that already holds
        // both tabs.
        gameBinding.indicator.setViewPager(gameBinding.viewPager);
        setStatusBar(gameBinding.statusBar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code matters here. The requestCode and returned Intent are ignored, and
        // any code other than 1 leaves the activity open.
        switch (resultCode) {
            case 1:
                finish();
                break;
        }
    }
}
