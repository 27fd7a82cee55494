/*
 * Checks the dot whose index matches the selected ViewPager page and unchecks all the others; the
 * scroll callbacks do nothing.
 */
package com.bm.xf.listener;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import java.util.List;

/**
 * 商品图片翻页时选中对应的指示点
 */
public class CommodityDetailsOnPageListener implements ViewPager.OnPageChangeListener {

    private List<RadioButton> dotLists;

    public CommodityDetailsOnPageListener(List<RadioButton> dotLists) {
        this.dotLists = dotLists;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With 4 dots and position 2, dots 0, 1 and 3 are unchecked and dot 2 is checked; a
        // position past the list leaves every dot unchecked.
        for (int i = 0; i < dotLists.size(); i++) {
            dotLists.get(i).setChecked(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
