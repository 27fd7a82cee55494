/*
 * Drives the sort bar, return-to-top button and cart button of the pay-before-delivery goods
 * screen, sending every change back into PredictGoodsActivity. Each of the three sort tabs has its
 * own direction field, 1 or 0. Clicking the active tab flips that field. Clicking an inactive tab
 * makes it the only checked tab and resets its field to 1. After either, the activity gets the new
 * type, page 1 and sort, HttpServer.presellGoodsListNetWork is called, and both the list and grid
 * jump to the top.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.PredictGoodsActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 款到发货 点击事件类
 */
public class PredictGoodsClickListener implements View.OnClickListener {


    private PredictGoodsActivity activity;

    private PullToRefreshListView listView;

    private PullToRefreshGridView gridView;


    /**
     * Re-fetched from the activity at the start of every onClick, so they are null until the first
     * click.
     */
    private RelativeLayout relativeLayoutMultiple, relativeLayoutPrice, relativeLayoutVolume;


    private CheckBox checkBoxMultiple, checkBoxPrice, checkBoxVolume;

    /**
     * Direction for each tab, only ever 1 or 0. A tab keeps its value while another tab is active,
     * but becoming active again resets it to 1.
     */
    int multipleSortType = 1;
    int priceSortType = 1;
    int volumeSortType = 1;

    /**
     * Both the list and the grid are scrolled on every sort change and on return-to-top, so
     * neither may be null.
     */
    public PredictGoodsClickListener(PredictGoodsActivity activity, PullToRefreshListView listView, PullToRefreshGridView gridView) {
        this.activity = activity;
        this.listView = listView;
        this.gridView = gridView;
    }

    @Override
    public void onClick(View v) {

        // These ids must exist in the activity's current layout, or the casts and later calls fail
        // on null.
        relativeLayoutMultiple = (RelativeLayout) activity.findViewById(R.id.activity_predict_goods_multiple);
        relativeLayoutPrice = (RelativeLayout) activity.findViewById(R.id.activity_predict_goods_price);
        relativeLayoutVolume = (RelativeLayout) activity.findViewById(R.id.activity_predict_goods_volume);

        checkBoxMultiple = (CheckBox) activity.findViewById(R.id.activity_predict_goods_multiple_checkBox);
        checkBoxPrice = (CheckBox) activity.findViewById(R.id.activity_predict_goods_price_checkBox);
        checkBoxVolume = (CheckBox) activity.findViewById(R.id.activity_predict_goods_volume_checkBox);

        Drawable drawableUp = activity.getResources().getDrawable(R.drawable.activity_goods_list_up);

        // setCompoundDrawables uses the drawable's existing bounds rather than setting them, so
        // each icon needs bounds before it is attached or it is drawn with an empty box.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        // 三角形
        Drawable drawableDown = activity.getResources().getDrawable(R.drawable.activity_goods_list_triangle);

        // Uses drawableUp's minimum size rather than its own, so all three icons share one box and
        // swapping them does not shift the checkbox text.
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        // null三角形
        Drawable drawableNullDown = activity.getResources().getDrawable(R.drawable.goods_list_triangle_null);

        drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        // The three sort tabs follow one pattern with type 0, 1 and 2. The last two cases only
        // scroll or navigate and send no request.
        switch (v.getId()) {
            case R.id.activity_predict_goods_multiple:

                // Set before the request, which reads the type back through activity.getType().
                activity.setType(0);


                // A checked box means this tab is already the active sort, so the click only flips
                // direction. Otherwise the click makes this tab the active one.
                if (checkBoxMultiple.isChecked()) {

//                    向下的箭头
                    if (multipleSortType == 1) {

                        // Example: the first click on the active tab turns 1 into 0 and shows the
                        // up icon, and the next click turns it back to 1 with the triangle.
                        multipleSortType = 0;

                        checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
                    }
//                    向上的箭头
                    else if (multipleSortType == 0) {

                        multipleSortType = 1;

                        checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {

                    // Activating a tab means highlighting it, checking it, and starting at
                    // direction 1 with the triangle icon. The other two tabs are greyed, unchecked
                    // and given the empty triangle, so exactly one box stays checked.
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#ffffff"));

                    checkBoxMultiple.setChecked(true);

                    multipleSortType = 1;
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);


                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));

                    checkBoxPrice.setChecked(false);

                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);


                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));

                    checkBoxVolume.setChecked(false);

                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);

                }

                // Set before the request because the request takes its page from getCurrentPage(),
                // so a new sort always loads from the first page.
                activity.setCurrentPage(1);


                HttpServer.presellGoodsListNetWork(activity, activity.getCurrentPage(), activity.getType(), multipleSortType);

                // Stored after the request so the pull-to-refresh listeners, which read getSort(),
                // keep loading pages in the same order.
                activity.setSort(multipleSortType);

                // setSelection jumps to the top without animation, so the new first page is shown
                // from its start.
                listView.getRefreshableView().setSelection(0);

                gridView.getRefreshableView().setSelection(0);

                break;
            case R.id.activity_predict_goods_price:
//                价格

                activity.setType(1);

                // Same steps as the multiple tab, but with type 1 and priceSortType. Example: with
                // the multiple tab active, one click here sends type 1 and sort 1, and a second
                // click sends sort 0.
                if (checkBoxPrice.isChecked()) {

//                    向下的箭头
                    if (priceSortType == 1) {

                        priceSortType = 0;

                        checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
                    }
//                    向上的箭头
                    else if (priceSortType == 0) {

                        priceSortType = 1;

                        checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    }

                } else {

                    // Same activation steps as the multiple tab, with the price tab highlighted
                    // and the multiple and volume tabs cleared.
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#ffffff"));

                    checkBoxPrice.setChecked(true);

                    priceSortType = 1;

                    checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);


                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));

                    checkBoxMultiple.setChecked(false);

                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);


                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));

                    checkBoxVolume.setChecked(false);

                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);


                }

                activity.setCurrentPage(1);

                HttpServer.presellGoodsListNetWork(activity, activity.getCurrentPage(), activity.getType(), priceSortType);

                activity.setSort(priceSortType);

                listView.getRefreshableView().setSelection(0);

                gridView.getRefreshableView().setSelection(0);

                break;
            case R.id.activity_predict_goods_volume:

                // Same steps again, with type 2 and volumeSortType.
                activity.setType(2);

                if (checkBoxVolume.isChecked()) {

//                    向下的箭头
                    if (volumeSortType == 1) {

                        volumeSortType = 0;

                        checkBoxVolume.setCompoundDrawables(null, null, drawableUp, null);

                    }
//                    向上的箭头
                    else if (volumeSortType == 0) {

                        volumeSortType = 1;

                        checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);


                    }

                } else {

                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#ffffff"));

                    checkBoxVolume.setChecked(true);

                    volumeSortType = 1;

                    checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);


                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));

                    checkBoxPrice.setChecked(false);

                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);


                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#f0f0f0"));

                    checkBoxMultiple.setChecked(false);

                    checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown, null);

                }
//返回页码为第一页

                activity.setCurrentPage(1);

                // The sort passed is this tab's own field, and the same value is then stored on
                // the activity.
                HttpServer.presellGoodsListNetWork(activity, activity.getCurrentPage(), activity.getType(), volumeSortType);

                activity.setSort(volumeSortType);


                listView.getRefreshableView().setSelection(0);

                gridView.getRefreshableView().setSelection(0);


                break;
            case R.id.activity_predict_goods_return_top:
                // Animated scroll for the return-to-top button. The page, type and sort are left
                // untouched and nothing is reloaded.
                listView.getRefreshableView().smoothScrollToPosition(0);

                gridView.getRefreshableView().smoothScrollToPosition(0);

                break;
            case R.id.activity_predict_goods_shopping_car:
                // The cart opens only when logged in. Otherwise LoginActivity starts, and nothing
                // here reopens the cart afterwards.
                if (UserTools.isLogin()) {
                    Intent intent = new Intent(activity, ShoppingCartActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
