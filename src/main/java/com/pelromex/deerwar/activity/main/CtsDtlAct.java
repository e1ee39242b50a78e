/*
 * Shows the detail screen for one contest taken from the launching intent's extras. The title is
 * picked from the contest's contestType, then switchFragment chooses a detail fragment from
 * contestType, status and type and passes it the same extras through createFragment. The
 * not-started fragment is kept so onActivityResult can refresh it.
 */
package com.pelromex.deerwar.activity.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivityWithTitle;
import com.pelromex.deerwar.databinding.ActivityContestDetailBinding;
import com.pelromex.deerwar.fragment.ContestHasNotStartedDetailFragment;
import com.pelromex.deerwar.fragment.ContestHasStartedDetailFragment;
import com.pelromex.deerwar.fragment.QuCptFra;
import com.pelromex.deerwar.fragment.QuNstFra;
import com.pelromex.deerwar.model.entity.Contest;
import com.pelromex.deerwar.model.myenum.ContestStatusRearEnd;
import com.pelromex.deerwar.model.myenum.ContestType;

public class CtsDtlAct extends BaseActivityWithTitle {

    private ContestHasNotStartedDetailFragment hasNotStartedFragment;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        ActivityContestDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_detail);
        binding.setTitle(this);

        Bundle bundle = getIntent().getExtras();
        // Without the contest key, neither the title text nor any fragment is set.
        if (bundle.containsKey("BUNDLE_KEY_CONTEST")) {
            Contest contest = (Contest) bundle.getSerializable("BUNDLE_KEY_CONTEST");
            // A null contest takes the else branch and gets the second title string.
            if (contest != null && contest.getContestType().equals("lineupPk")) {
                binding.layoutTitle.titleName.setText(getString(2131165845));
            } else {
                binding.layoutTitle.titleName.setText(getString(2131165663));
            }

            //切换Fragment
            switchFragment(contest, bundle);
        }

        setStatusBar(binding.statusBar);
    }

    /**
     * Branches are checked in order, so a master challenger or knockout contest gets the
     * not-started fragment even after it has started. Status is compared with enum ordinals, so
     * ContestStatusRearEnd's declaration order must match the status numbers. A contest that fits
     * no branch leaves the container empty.
     */
    private void switchFragment(Contest contest, Bundle bundle) {
        if (contest != null && contest.getContestType().equals("playerPk")) {
            if (contest.getStatus() >= ContestStatusRearEnd.COMPLETED.ordinal()) {
                createFragment(QuCptFra.class.getName(), bundle);
            } else {
                createFragment(QuNstFra.class.getName(), bundle);
            }
        } else if (contest != null && (contest.getStatus() == ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()
        || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_CHALLENGER_MASTER.getTypeString())
        || contest.getType().equals(ContestType.CONTEST_TYPE_OFFICIAL_KNOCKOUT_MASTER.getTypeString()))) {
            // This is null if reflection fails, which turns the later refresh into a no-op.
            hasNotStartedFragment = (ContestHasNotStartedDetailFragment) createFragment(ContestHasNotStartedDetailFragment.class.getName(), bundle);
        } else if (contest != null && contest.getStatus() > ContestStatusRearEnd.HAS_NOT_STARTED.ordinal()) {
            createFragment(ContestHasStartedDetailFragment.class.getName(), bundle);
        }
    }

    /**
     * Fragments are tagged by class name, so a second call for the same class shows the existing
     * instance and ignores the bundle. If reflective creation fails, null is returned without
     * committing.
     */
    private Fragment createFragment(String newFragment, Bundle bundle) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment now = fm.findFragmentByTag(newFragment);
        if (now == null) {
            try {
                now = (Fragment) Class.forName(newFragment).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (now == null) {
                return null;
            }

            now.setArguments(bundle);
            transaction.add(R.id.dtl_cts_frm_container, now, now.getClass().getName());
        } else {
            transaction.show(now);
        }
        transaction.commit();
        return now;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with result code 1 triggers a refresh; other results are ignored.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 1:
                        if (hasNotStartedFragment != null) {
                            hasNotStartedFragment.refresh();
                        }
                        break;
                }
                break;
        }
    }
}
