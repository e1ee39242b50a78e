/*
 * Shows a contest list by hosting one MyGameFragmentChild below a title bar. setContentView
 * chooses the title from the BUNDLE_KEY_FROM_WHERE extra, which gives the screen that opened this
 * one, and from the sport, then hands the intent extras to switchFragment. switchFragment reuses a
 * fragment already tagged with the class name. Otherwise it creates one by reflection, with a copy
 * of the extras plus a public possessive value and a left-top icon type.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityContestListBinding;
import com.pelromex.deerwar.fragment.MainFragmentChild;
import com.pelromex.deerwar.fragment.MyGameFragmentChild;
import com.pelromex.deerwar.model.myenum.LobbyType;

public class ContestListActivity extends BaseActivityWithTitle {
    private void switchFragment(String newFragment, Bundle bundle) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment now = fm.findFragmentByTag(newFragment);
        if (now == null) {
            try {
                // Copied so that adding keys leaves the intent's own extras bundle unchanged.
                Bundle bundle2 = new Bundle(bundle);
                bundle2.putInt("BUNDLE_KEY_POSSESSIVE", MyGameFragmentChild.Possessive.PUBLIC.ordinal());
                bundle2.putInt("BUNDLE_KEY_LEFT_TOP_ICON_TYPE", 3);
                // The fragment needs a public no-argument constructor; on failure the exception is
                // logged and the method returns without committing the transaction.
                now = (Fragment) Class.forName(newFragment).newInstance();
                now.setArguments(bundle2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (now == null) {
                return;
            }
            transaction.add(R.id.fragmentLayout, now, now.getClass().getName());
        } else {
            // An existing fragment is only shown and keeps the arguments it was created with; the
            // new extras are not applied.
            transaction.show(now);
        }
        transaction.commit();
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityContestListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_list);
        binding.setTitle(this);
        Bundle bundle = getIntent().getExtras();
        LobbyType sportId = LobbyType.football;
        int sportIdInteger = bundle.getInt("BUNDLE_KEY_SPORT_ID");
        // An index equal to or above the number of LobbyType values keeps the football default.
        if (sportIdInteger < LobbyType.values().length) {
            sportId = LobbyType.values()[sportIdInteger];
        }
        String fromWhere = bundle.getString("BUNDLE_KEY_FROM_WHERE");
        if (fromWhere != null && fromWhere.equals(MainFragmentChild.class.getName())) {
            // Only football and basketball have titles here; other sports keep the layout's
            // default title.
            switch (sportId) {
                case football:
                    binding.layoutTitle.titleName.setText(this.getString(R.string.soccer_publish_contest_list));
                    break;
                case basketball:
                    binding.layoutTitle.titleName.setText(this.getString(R.string.basketball_publish_contest_list));
                    break;
            }
        } else if (fromWhere != null && fromWhere.equals(CategoryListActivity.class.getName())) {
            binding.layoutTitle.titleName.setText(this.getString(R.string.contest_list));
        } else {
            // Any other source, including a missing extra, clears the title.
            binding.layoutTitle.titleName.setText("");
        }
        switchFragment(MyGameFragmentChild.class.getName(), bundle);

        this.setStatusBar(binding.statusBar);

    }

}
