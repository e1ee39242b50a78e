/*
 * Hosts a single BonusDistributionFragment under a title bar and passes it the launching intent's
 * extras as arguments. switchFragment first hides every fragment listed in allFragment. It then
 * shows the requested fragment if the fragment manager already holds it under its class-name tag,
 * or otherwise creates it by reflection and adds it with that tag.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityFragmentBinding;
import com.pelromex.deerwar.fragment.BonusDistributionFragment;

public class BonusDistributionActivity extends BaseActivityWithTitle {
    /**
     * Class names also serve as fragment tags, so the tag lookup finds fragments that
     * switchFragment added earlier.
     */
    private final String[] allFragment = {
            BonusDistributionFragment.class.getName()
    };

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        binding.setTitle(this);
        binding.layoutTitle.titleName.setText(this.getString(R.string.bonus_distribution));
        switchFragment(allFragment[0], getIntent().getExtras());
        this.setStatusBar(binding.statusBar);
    }


    private void switchFragment(String newFragment, Bundle bundle) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment now = fm.findFragmentByTag(newFragment);
        // Hides all listed fragments first, so only the requested one is visible after the commit.
        for (String item : allFragment) {
            Fragment fragment = fm.findFragmentByTag(item);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (now == null) {
            try {
                // The fragment needs a public no-argument constructor; on failure the exception is
                // logged and the method returns without committing.
                now = (Fragment) Class.forName(newFragment).newInstance();
                now.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (now == null) {
                return;
            }
            // The tag is the class name, which matches the lookup key used above.
            transaction.add(R.id.fragmentLayout, now, now.getClass().getName());
        } else {
            transaction.show(now);
        }
        transaction.commit();
    }
}
