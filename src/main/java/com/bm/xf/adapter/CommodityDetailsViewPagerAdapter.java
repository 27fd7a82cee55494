/*
 * Pages through a list of prebuilt Views. instantiateItem puts the page's view into the pager and
 * returns that view as the page key. isViewFromObject compares by identity, and destroyItem
 * removes the view.
 */
package com.bm.xf.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 商品详情图片ViewPager的适配器, 每页一个View
 */
public class CommodityDetailsViewPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public void setmViews(List<View> mViews) {
        this.mViews = mViews;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A View can have only one parent, so each View in the list can serve one page only.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
