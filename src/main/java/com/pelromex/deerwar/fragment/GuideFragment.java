/*
 * Shows one guide page whose image is picked by an index into an int array passed in the fragment
 * arguments. Pages 9 to 11 advance by themselves after a two-second animation that fills a
 * progress bar. Every other page advances only when a touch is released inside a rectangle scaled
 * from design coordinates. The last page starts MainActivity and finishes the host. Advancing
 * calls switchFragment on the host with the same bundle and index + 1, so the host must be a
 * GuideActivity.
 */
package com.pelromex.deerwar.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jp.promptdialog.util.DisplayParams;
import com.pelromex.deerwar.activity.main.GuideActivity;
import com.pelromex.deerwar.activity.main.MainActivity;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.BaseFragment;
import com.pelromex.deerwar.databinding.FragmentGuideBinding;

public class GuideFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentGuideBinding bd = DataBindingUtil.inflate(inflater, 2130968746, container, false);
        final Bundle bundle = getArguments();
        // The arguments must be non-null and carry the image array. The index read below must lie
        // inside that array, or setImageResource throws.
        final int[] imgResArray = (int[]) bundle.getSerializable("BUNDLE_KEY_IMG_RES_ARRAY");
        final int[] clickablePos = (int[]) bundle.getSerializable("BUNDLE_KEY_IMG_RES_POS_ARRAY");


        // The returned rectangle is not kept here. The touch handler works out the rectangle again
        // on each release.
        if (clickablePos != null && clickablePos.length >= 4)
            drawRect(bd, clickablePos);

        final int index = bundle.getInt("BUNDLE_KEY_IMG_RES_INDEX");
        bd.img.setImageResource(imgResArray[index]);

        // Exactly three pages, at indices 9, 10 and 11, take the timed path. Any click listener on
        // the root is cleared, so a tap cannot skip the wait.
        if (index >= 9 && index <= 11) {
            bd.getRoot().setOnClickListener(null);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The animation ends two seconds after it starts, and by then the fragment may
                    // be detached. A null activity ends the callback before the cast.
                    if (getActivity() == null) {
                        return;
                    }
                    ((GuideActivity) getActivity()).switchFragment(GuideFragment.class.getName(), bundle, index + 1, true, 2131034123, 2131034126);
                }
            });
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float animatedFraction = animation.getAnimatedFraction();
                    // The animated fraction becomes a percentage, so 0.5 halfway through sets the
                    // bar to 50.
                    bd.progressBar.setProgress(Math.round(animatedFraction * 100));
                }
            });
            valueAnimator.start();

        } else {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                }
            };
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            float touchX = event.getX();
                            float touchY = event.getY();
                            if (clickablePos != null && clickablePos.length >= 4) {
                                // Computed at release time, so the rectangle uses the image's
                                // height as measured at that moment.
                                float[] array = drawRect(bd, clickablePos);
                                float mLeft = array[0];
                                float mTop = array[1];
                                float mRight = array[2];
                                float mBottom = array[3];

                                // All four bounds are inclusive. With a left of 100 and a right of
                                // 300, a release at x = 300 still counts.
                                if ((touchX >= mLeft && touchY >= mTop && touchX <= mRight && touchY <= mBottom)) {
                                    // With 13 images, indices 0 to 11 move to the next page, and
                                    // index 12 opens MainActivity.
                                    if (index < imgResArray.length - 1) {
                                        ((GuideActivity) getActivity()).switchFragment(GuideFragment.class.getName(), bundle, index + 1, true, 2131034122, 2131034125);
                                    } else {
                                        MainActivity.startSelf((BaseActivity) getActivity());
                                        getActivity().finish();
                                    }
                                }
                            }
                            break;
                    }
                    // Returning false leaves the event unconsumed, so it still reaches the click
                    // listener set below.
                    return false;
                }
            };

            bd.getRoot().setOnTouchListener(onTouchListener);
            bd.getRoot().setOnClickListener(onClickListener);
        }

        return bd.getRoot();
    }

    // Scales the clickable area from design coordinates (667 units high) to the image view
    private float[] drawRect(FragmentGuideBinding bd, int[] clickablePos) {
        // The top and bottom are scaled by this height over 667. Left and right use the display
        // width ratio instead.
        int imageViewHeight = bd.img.getMeasuredHeight();
        float wRatio = DisplayParams.getInstance(getActivity()).getWidthRatio();
        float mLeft = clickablePos[0] * wRatio;
        // Worked example: a y of 500 on an image measured 1334 px high gives 500 * 1334 / 667 =
        // 1000. The integer product is divided as a float.
        float mTop = clickablePos[1] * imageViewHeight / 667f;
        float mRight = clickablePos[2] * wRatio;
        float mBottom = clickablePos[3] * imageViewHeight / 667f;

        return new float[]{mLeft, mTop, mRight, mBottom};
    }
}
