/*
 * Handles the three sort headers of the flash-sale screen (multiple purchase, price and sales
 * volume) and reloads the data in the chosen order. Each header sets sort type 0, 1 or 2 on the
 * fragment and keeps its own direction flag in m, p or vo. Tapping the header that is already
 * checked reverses its direction and arrow. Tapping an unchecked header makes it the only checked
 * one: it turns white with the down arrow and direction 1, while the other two turn grey with the
 * empty arrow. Every tap then sets the page to 1, requests data with the fragment's filters, type
 * list and price range, stores the direction with setSort, and scrolls both the list and the grid
 * to the top.
 */
package com.bm.xf.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesSpecialFragment;
import com.bm.xf.http.HttpServer;

/**限时抢购排序监听，重置请求页面为第一页
 */
public class SalesSpecialSortListener implements View.OnClickListener{

    /**
     * Direction flags last as long as this listener and each starts at 1. A click changes only the
     * flag of the tapped header, so switching away and back resets that header to 1.
     */
    int m = 1;
    int p = 1;
    int vo = 1;
    private SalesSpecialFragment fragment;
    private CheckBox checkBoxMultiple;
    private CheckBox checkBoxPrice;
    private CheckBox checkBoxVolume;
    private RelativeLayout relativeLayoutMultiple;
    private RelativeLayout relativeLayoutPrice;
    private RelativeLayout relativeLayoutVolume;

    public SalesSpecialSortListener(SalesSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Views are fetched from the host activity on each click, so the fragment must be attached
        // when the click fires.
        relativeLayoutMultiple = (RelativeLayout) fragment.getActivity().findViewById(R.id.activity_sales_multiple);
        relativeLayoutPrice = (RelativeLayout) fragment.getActivity().findViewById(R.id.activity_sales_price);
        relativeLayoutVolume = (RelativeLayout) fragment.getActivity().findViewById(R.id.activity_sales_volume);

        checkBoxMultiple = (CheckBox) fragment.getActivity().findViewById(R.id.activity_sales_multiple_checkBox);
        checkBoxPrice = (CheckBox) fragment.getActivity().findViewById(R.id.activity_sales_price_checkBox);
        checkBoxVolume = (CheckBox) fragment.getActivity().findViewById(R.id.activity_sales_volume_checkBox);

        Drawable drawableUp = fragment.getActivity().getResources().getDrawable(R.drawable.activity_goods_list_up);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        Drawable drawableDown = fragment.getActivity().getResources().getDrawable(R.drawable.activity_goods_list_triangle);
        // The down and empty arrows take the up arrow's minimum size as their bounds, so all three
        // icons fill the same box. setCompoundDrawables draws a drawable only when its bounds are
        // set.
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        Drawable drawableNullDown = fragment.getActivity().getResources().getDrawable(R.drawable.goods_list_triangle_null);
        drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        switch (v.getId()) {
            case R.id.activity_sales_multiple://多次购买排序0由小到大1由大到小
                fragment.setType(0);
                // A checked box marks the header that already drives the sort, so the tap only
                // reverses direction; e.g. m goes from 1 to 0 and the up arrow is shown, and a
                // second tap restores 1 and the down arrow.
                if(checkBoxMultiple.isChecked()){
                    if (m == 1) {
                        m = 0;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (m==0) {
                        m = 1;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    // Making this header active: it turns white, checked, with the down arrow and
                    // direction 1, and the other two are unchecked, greyed and given the empty
                    // arrow. Afterwards exactly one header is checked.
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxMultiple.setChecked(true);
                    m = 1;
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                //更新对应的数据
                //排序须回到第一页
                fragment.setCurrentPage(1);
                // The direction is sent from the local flag, and the same value is then stored
                // with setSort, so the fragment's type and sort match the request just made.
                HttpServer.salesSpecial(fragment, fragment.getCurrentPage(), fragment.getType(), m, fragment.getRequestFilterList(), fragment.getTypelist(), fragment.getRequestStartPrice(), fragment.getRequestEndPrice());
                fragment.setSort(m);
                //将listView切换至第一条
                fragment.getListView().getRefreshableView().smoothScrollToPosition(0);
                // Both views are scrolled, whichever of the list or grid is currently showing.
                fragment.getGridView().getRefreshableView().smoothScrollToPosition(0);
                break;
            // Price uses sort type 1 and flag p, with the same steps as the multiple-purchase
            // header.
            case R.id.activity_sales_price://价格排序0由小到大1由大到小
                fragment.setType(1);
                if(checkBoxPrice.isChecked()){
                    if (p == 1) {
                        p = 0;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (p==0) {
                        p = 1;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxPrice.setChecked(true);
                    p = 1;
                    checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                fragment.setCurrentPage(1);
                HttpServer.salesSpecial(fragment, fragment.getCurrentPage(), fragment.getType(), p, fragment.getRequestFilterList(), fragment.getTypelist(), fragment.getRequestStartPrice(), fragment.getRequestEndPrice());
                fragment.setSort(p);
                //将listView切换至第一条
                fragment.getListView().getRefreshableView().smoothScrollToPosition(0);
                fragment.getGridView().getRefreshableView().smoothScrollToPosition(0);
                break;
            // Sales volume uses sort type 2 and flag vo, again with the same steps.
            case R.id.activity_sales_volume://销量排序0由小到大1由大到小
                fragment.setType(2);
                if(checkBoxVolume.isChecked()){
                    if(vo == 1) {
                        vo = 0;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (vo==0){
                        vo = 1;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxVolume.setChecked(true);
                    vo = 1;
                    checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                fragment.setCurrentPage(1);
                HttpServer.salesSpecial(fragment, fragment.getCurrentPage(), fragment.getType(), vo, fragment.getRequestFilterList(), fragment.getTypelist(), fragment.getRequestStartPrice(), fragment.getRequestEndPrice());
                fragment.setSort(vo);
                //将listView切换至第一条
                fragment.getListView().getRefreshableView().smoothScrollToPosition(0);
                fragment.getGridView().getRefreshableView().smoothScrollToPosition(0);
                break;
        }
    }
}
