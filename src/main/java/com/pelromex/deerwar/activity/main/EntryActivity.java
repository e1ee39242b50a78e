/*
 * Builds a four-page swipeable intro from EntryFragment instances, each given one image resource,
 * and keeps a dot indicator in step with the pager. Only the last page is told to show its button,
 * and the dots are hidden while that page is selected.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jp.promptdialog.adapter.TabAdapter;
import com.jp.promptdialog.listener.MOnPageChangeListener;
import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ActivityEntryBinding;
import com.pelromex.deerwar.fragment.EntryFragment;

import java.util.ArrayList;
import java.util.List;

public class EntryActivity extends BaseActivity {

    public static void startSelf(BaseActivity mA) {
        mA.startActivity(null, EntryActivity.class, -1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEntryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_entry);

        initViewPager(binding);
    }

    private void initViewPager(final ActivityEntryBinding binding) {
        List<Fragment> fragmentList = new ArrayList<>();
        // The array length sets both the page count and which index counts as last; adding an
        // image moves the button and the hidden dots to the new final page.
        final int[] imgResArray = new int[]{2130903088, 2130903089, 2130903090, 2130903091};
        for (int i = 0; i < imgResArray.length; i ++) {
            Bundle bundle = new Bundle();
            // Example: with four images, only i == 3 gets true.
            bundle.putBoolean("BUNDLE_KEY_SHOW_BTN", i == imgResArray.length - 1);
            bundle.putInt("BUNDLE_KEY_IMG_RES", imgResArray[i]);
            EntryFragment entryFragment = new EntryFragment();
            entryFragment.setArguments(bundle);
            fragmentList.add(entryFragment);
        }

        TabAdapter pagerAdapter = new TabAdapter(getSupportFragmentManager(), null, fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.dotLayout.setViewPager(binding.viewPager, false, 1);
        MOnPageChangeListener pageChangeListener = new MOnPageChangeListener(binding.dotLayout) {
            @Override
            public void onPageSelected(int position) {
                // The parent listener was given the dot layout, so its handling runs first; then
                // the dots are hidden only on the final page and shown again when swiping back.
                super.onPageSelected(position);
                if (position == imgResArray.length - 1) {
                    binding.dotLayout.setVisibility(View.GONE);
                } else {
                    binding.dotLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public boolean useParentEnterAnim() {
        return false;
    }
}
