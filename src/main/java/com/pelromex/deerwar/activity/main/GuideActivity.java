/*
 * Shows a step-by-step guide for one sport, chosen by the BUNDLE_KEY_SPORT_ID extra. onCreate
 * points imgResArray and clickablePosArray at that sport's image list and rectangle table, then
 * adds the first GuideFragment through switchFragment. switchFragment packs the whole image list,
 * the rectangle for the requested index and the index itself into the fragment's arguments, so
 * both shared arrays must be set before it is called.
 */
package com.pelromex.deerwar.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.databinding.ActivityGuideBinding;
import com.pelromex.deerwar.fragment.GuideFragment;

public class GuideActivity extends BaseActivity {

    private int[] imgResArray;
    private int[][] clickablePosArray;

    /**
     * Each sport has fourteen images, and that sport's rectangle table is indexed in step with it,
     * so the two must keep the same length and order.
     */
    private int[] footballImgResArray = new int[] {
            2130903153,
            2130903159,
            2130903160,
            2130903161,
            2130903162,
            2130903163,
            2130903164,
            2130903165,
            2130903166,
            2130903154,
            2130903155,
            2130903156,
            2130903157,
            2130903158,
    };
    private int[] basketballImgResArray = new int[] {
            2130903139,
            2130903145,
            2130903146,
            2130903147,
            2130903148,
            2130903149,
            2130903150,
            2130903151,
            2130903152,
            2130903140,
            2130903141,
            2130903142,
            2130903143,
            2130903144,
    };
    private int[] egImgResArray = new int[] {
            2130903125,
            2130903131,
            2130903132,
            2130903133,
            2130903134,
            2130903135,
            2130903136,
            2130903137,
            2130903138,
            2130903126,
            2130903127,
            2130903128,
            2130903129,
            2130903130,
    };


    //<x左上，y左上，x右下，y右下>
    private int[][] footballXY = new int[][] {
            {0, 200, 375, 280},
            {0, 230, 375, 310},
            {0, 620, 200, 667},
            {280, 440, 375, 560},
            {0, 470, 375, 560},
            {0, 250, 375, 320},
            {0, 620, 375, 667},
            {180, 620, 375, 667},
            {0, 100, 375, 200},
            {0},
            {0},
            {0},
            {0, 100, 375, 200},
            {150, 380, 230, 470},
    };

    /**
     * Entries holding only a single 0 have no rectangle; every full entry stays within x 0 to 375
     * and y 0 to 667, the same coordinate range as the other two tables.
     */
    private int[][] egXY = new int[][] {
            {0, 200, 375, 280},
            {0, 200, 375, 280},
            {0, 620, 200, 667},
            {0, 200, 375, 310},
            {0, 550, 375, 630},
            {0, 410, 375, 490},
            {0, 620, 375, 667},
            {180, 620, 375, 667},
            {0, 100, 375, 200},
            {0},
            {0},
            {0},
            {0, 100, 375, 200},
            {150, 380, 230, 470},
    };
    //<x左上，y左上，x右下，y右下>
    private int[][] basketballXY = new int[][] {
            {0, 200, 375, 280},
            {0, 240, 375, 310},
            {0, 620, 200, 667},
            {250, 250, 375, 370},
            {0, 520, 375, 600},
            {0, 380, 375, 460},
            {0, 620, 375, 667},
            {180, 620, 375, 667},
            {0, 100, 375, 200},
            {0},
            {0},
            {0},
            {0, 100, 375, 200},
            {150, 380, 230, 470},
    };

    public static void startSelf(BaseActivity mA, Bundle bundle) {
        mA.startActivity(bundle, GuideActivity.class, -1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

        int positionInImgResArray = 0;  //bundle.key=BUNDLE_KEY_IMG_RES_INDEX
        // Example: sport id 2 selects the basketball images and basketballXY. Any other value
        // leaves both arrays null, so the first switchFragment call fails inside its try block and
        // no fragment is added.
        int sportId = getIntent().getExtras().getInt("BUNDLE_KEY_SPORT_ID");
        switch (sportId) {
            case 1:
                imgResArray = footballImgResArray;
                clickablePosArray = footballXY;
                break;
            case 2:
                imgResArray = basketballImgResArray;
                clickablePosArray = basketballXY;
                break;
            case 3:
                imgResArray = egImgResArray;
                clickablePosArray = egXY;
                break;
            default: break;
        }
        // On recreation the fragment manager restores the fragments it already holds, so adding
        // another here would put a second guide page on top; the arrays are still reassigned above
        // because they are not saved.
        if (savedInstanceState == null) {
            switchFragment(GuideFragment.class.getName(), new Bundle(), positionInImgResArray, true, 2131034122, 2131034125);
        }
    }

    /**
     * @param strictNew             如果为true总是添加新的Fragment，否则如果tag相同，则显示已存在的
     * @param positionInImgResArray 图片在所有图片中的位置
     * @param startAnim             开始动画
     * @param endAnim               结束动画
     */
    public void switchFragment(String newFragment, Bundle bundle, int positionInImgResArray, boolean strictNew, int startAnim, int endAnim) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Animations must be set before add or show for them to apply to this transaction.
        transaction.setCustomAnimations(startAnim, endAnim);
        Fragment now = fm.findFragmentByTag(newFragment);
        // With strictNew true, a fresh instance is added even when one with this tag already
        // exists, so earlier pages remain in the container beneath it.
        if (strictNew || now == null) {
            try {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The caller's bundle is changed in place, so reusing one bundle across calls
                // carries these keys forward and overwrites them each time.
                bundle.putSerializable("BUNDLE_KEY_IMG_RES_ARRAY", imgResArray);
                // Example: index 13 sends the rectangle {150, 380, 230, 470} for every sport,
                // while indexes 9 to 11 send a one-element array.
                bundle.putSerializable("BUNDLE_KEY_IMG_RES_POS_ARRAY", clickablePosArray[positionInImgResArray]);
                bundle.putInt("BUNDLE_KEY_IMG_RES_INDEX", positionInImgResArray);
                now = (Fragment) Class.forName(newFragment).newInstance();
                now.setArguments(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (now == null) {
                return;
            }
            transaction.add(R.id.act_guide_con, now, now.getClass().getName());
        } else {
            transaction.show(now);
        }
        transaction.commit();
    }

    @Override
    public boolean useParentEnterAnim() {
        return false;
    }
}
