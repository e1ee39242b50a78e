/*
 * Hosts the army management view, which is an ArmyFragment given page code 3 on top of the extras
 * passed in, such as the army. switchFragment adds that fragment under its class name, or shows
 * the one already registered under that name, so a recreated activity does not stack a second
 * copy.
 */
package com.pelromex.deerwar.activity.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityContestListBinding;
import com.pelromex.deerwar.fragment.ArmyFragment;

public class ArmyManageActivity extends BaseActivityWithTitle {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityContestListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_list);
        binding.setTitle(this);

        binding.layoutTitle.titleName.setText(getString(R.string.army_manage));

        // Copies the caller's extras so that adding the page code does not change the launching
        // intent's bundle.
        Bundle bundle = new Bundle(getIntent().getExtras());
        bundle.putInt("BUNDLE_KEY_URL", 3);
        switchFragment(ArmyFragment.class.getName(), bundle);

        setStatusBar(binding.statusBar);
    }

    private void switchFragment(String newFragment, Bundle bundle) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment now = fm.findFragmentByTag(newFragment);
        if (now == null) {
            try {
                // Creates the fragment by reflection from its class name, which needs a public
                // no-argument constructor. If creation fails, the method returns before any
                // commit.
                now = (Fragment) Class.forName(newFragment).newInstance();
                now.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (now == null) return;
            transaction.add(R.id.fragment_container, now, now.getClass().getName());
        } else {
            transaction.show(now);
        }
        transaction.commit();
    }
}
