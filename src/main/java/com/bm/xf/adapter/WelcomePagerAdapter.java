/*
 * Serves a list of Fragments set through bindData; a null list gives zero pages.
 */
package com.bm.xf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 欢迎页面ViewPager的适配器, 每页一个Fragment
 */
public class WelcomePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public WelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages its FragmentManager does not already hold,
     * so a new list does not replace fragments already created.
     */
    public void bindData(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
