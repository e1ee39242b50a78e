/*
 * Turns a list of ad items into pager pages, each a new ImageView loading its item's image url,
 * and reports a tap with the tapped view and that page's item. The ImageView itself is the page's
 * key object, which is what lets isViewFromObject compare by identity and destroyItem remove it
 * with a plain cast.
 */
package com.jp.promptdialog.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jp.promptdialog.entity.AdEntity;
import com.jp.promptdialog.util.DisplayParams;
import com.jp.promptdialog.util.DisplayUtils;
import com.jp.promptdialog.util.DrawableUtils;
import com.pelromex.deerwar.R;

import java.util.List;

/**
 * Description: 广告弹窗的图片适配器，每页一张240*257dp的图片
 */

public class BannerAdapter<T extends AdEntity> extends PagerAdapter {

    /**
     * Kept as passed, not copied, so getCount follows the caller's list.
     */
    private final List<T> list;
    private OnItemClickListener<T> onItemClickListener;

    public BannerAdapter(List<T> list) {
        this.list = list;
    }

    /**
     * May be replaced or cleared while the pages are shown; a tap reads it at click time.
     */
    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so a page matches only its own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final T item = list.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setId(R.id.img);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        float density = DisplayParams.getInstance(container.getContext()).getDensity();
        // Resized to 240 by 257 dp through DisplayUtils.dip2px and the density; img_placeholder
        // shows while loading and when the url is empty or fails.
        DrawableUtils.setImg(container.getContext(), item.getImageUrl(), R.mipmap.img_placeholder, imageView, null,
                DisplayUtils.dip2px(240, density), DisplayUtils.dip2px(257, density));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // item is fixed for this page when the page is created, not looked up again at
                    // click time.
                    onItemClickListener.onItemClick(v, item);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item);
    }
}
