/*
 * Shows the daily-reward banner dialog when the reward list is not empty. Tapping a reward is only
 * handled when a dismiss listener is passed. The first tap sends the claim request through
 * MainPresenter.receiveCoins and swaps that item's image once the request succeeds. It also
 * replaces the item listener, so the next tap closes the banner. When the request ends, the
 * loading dialog is hidden and update_my_fragment is posted so the "my" screen can refresh.
 */
package com.pelromex.deerwar.util;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jp.promptdialog.adapter.BannerAdapter;
import com.jp.promptdialog.entity.DailyRewardEntity;
import com.jp.promptdialog.fragment.Banner;
import com.jp.promptdialog.fragment.BaseDialogFragment;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DisplayUtils;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.base.BaseActivity;
import com.pelromex.deerwar.base.Event;
import com.pelromex.deerwar.model.biz.http.EasyCallback;
import com.pelromex.deerwar.model.biz.http.SpecialCallback;
import com.pelromex.deerwar.model.entity.MessageEvent;
import com.pelromex.deerwar.presenter.MainPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DialogUtils {

    public static void showGiftDialog(
            final BaseActivity activity,
            List dailyRewardEntityList,
            BaseDialogFragment.DialogDismissListener dialogDismissListener) {

        // A null or empty list shows nothing and also leaves the dismiss listener unregistered.
        if (dailyRewardEntityList != null && dailyRewardEntityList.size() > 0) {
            final Banner banner = new Banner<DailyRewardEntity>();
            banner.update(dailyRewardEntityList);
            // Without a dismiss listener the banner is shown with no item click handling at all.
            if (dialogDismissListener != null) {
                BannerAdapter.OnItemClickListener onItemClickListener = new BannerAdapter.OnItemClickListener<DailyRewardEntity>() {
                    @Override
                    public void onItemClick(final View v, final DailyRewardEntity adEntity) {
                        // 再次点击时关闭弹窗
                        banner.setOnItemClickListener(new BannerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Object item) {
                                // Clearing the listener before dismiss keeps a quick double tap
                                // from running the dismiss twice.
                                banner.setOnItemClickListener(null);
                                banner.dismiss();
                            }
                        });

                        // 接受礼物有关网络请求
                        EasyCallback<String, String> easyCallback = new EasyCallback<String, String>() {
                            @Override
                            public void onSuccess(Call<String> call, Response<String> response, SpecialCallback nextCallback) {
                                // The image is looked up in the tapped item's own view, so only
                                // that reward's picture changes.
                                ImageView imageView = (ImageView) v.findViewById(2131558769);

                                // 改变图片资源
                                DrawableUtils.setImg(
                                        activity,
                                        adEntity.getParticipatedImageUrl(),
                                        2130903069,
                                        imageView,
                                        null,
                                        DisplayUtils.dip2px(240, DisplayParams.getInstance(activity).getDensity()),
                                        DisplayUtils.dip2px(257, DisplayParams.getInstance(activity).getDensity())
                                );
                            }

                            @Override
                            public void onEnd(SpecialCallback nextCallback) {
                                // onEnd hides the loading dialog opened before the request and
                                // notifies subscribers.
                                activity.hideLoadingDialog();

                                EventBus.getDefault().post(new MessageEvent(Event.update_my_fragment.ordinal(), ""));
                            }
                        };

                        // Shown before the request so the user sees progress until onEnd hides it.
                        activity.showLoadingDialog();

                        new MainPresenter().receiveCoins(activity, adEntity, easyCallback);
                    }
                };
                banner.setOnItemClickListener(onItemClickListener);
            }
            // The banner was created in this call, so it is never added yet and is always shown.
            if (!banner.isVisible() && !banner.isAdded()) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (!(banner instanceof DialogFragment)) {
                    banner.show(fragmentManager, null);
                } else {
                    VdsAgent.showDialogFragment((DialogFragment) banner, fragmentManager, null);
                }
            }
            // The dismiss listener is attached after show has been called on the fragment.
            if (dialogDismissListener != null) {
                banner.setDialogDismissListener(dialogDismissListener);
            }
        }
    }
}
