/*
 * Dialog fragment that shows the list passed to update as swipeable images, with a dot indicator
 * and a transparent window background. onCreateView wraps the current list in a BannerAdapter and
 * hands it the stored tap listener. After that, setOnItemClickListener keeps the field and the
 * adapter in step.
 */
package com.jp.promptdialog.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jp.promptdialog.adapter.BannerAdapter;
import com.jp.promptdialog.entity.AdEntity;
import com.jp.promptdialog.listener.MOnPageChangeListener;
import com.jp.promptdialog.widget.DotLayout;
import com.pelromex.deerwar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 广告/每日奖励弹窗，可左右滑动的图片
 */

public class Banner<T extends AdEntity> extends BaseDialogFragment {

    /**
     * Empty by default, so showing the dialog without update gives a pager with no pages.
     */
    private List<T> list = new ArrayList<>();
    private BannerAdapter<T> adapter;
    private BannerAdapter.OnItemClickListener<T> onItemClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.PromptDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        DotLayout dotLayout = (DotLayout) view.findViewById(R.id.dot_layout);

        // The adapter keeps this list reference, which is why update must come before the view is
        // created.
        adapter = new BannerAdapter<>(list);
        // Passes on a listener that was set before the view existed.
        adapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(adapter);
        dotLayout.setViewPager(viewPager, false, 0);
        viewPager.addOnPageChangeListener(new MOnPageChangeListener(dotLayout));
        return view;
    }

    @Override
    public void onStart() {
        // 只显示图片，弹窗背景透明
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs after the background change, so the dialog appears already transparent.
        super.onStart();
    }

    /**
     * 设置显示的图片列表，需在显示前调用
     */
    public void update(List<T> list) {
        this.list = list;
    }

    /**
     * Takes effect at once, also while the dialog is shown; null leaves taps without effect.
     */
    public void setOnItemClickListener(BannerAdapter.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // adapter stays null until onCreateView, which applies the stored field instead.
        if (adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }
}
