/*
 * Handles the shop toolbar: three sort tabs (multiple, price, sales volume), a return-to-top
 * button and a shopping-cart button. A sort tab click sets the activity's type to 0, 1 or 2 and
 * picks a direction. It then highlights only that tab, resets paging, reloads page 1, and puts
 * both list and grid back at their first item. Direction is kept per tab in the m, p and vo fields
 * and copied into the activity's sort, so later refresh pulls send the same order.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.IceCreamShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/***
 * 冰淇淋商店的多重，价格，销量，购物车，跳至顶部的点击事件
 */
public class IceCreamShopClickListener implements View.OnClickListener {
    private IceCreamShopActivity activity;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    private RelativeLayout relativeLayoutMultiple; // 多重布局
    private RelativeLayout relativeLayoutPrice;// 价格布局
    private RelativeLayout relativeLayoutVolume;// 销量布局
    private CheckBox checkBoxMultiple;// 多重可选
    private CheckBox checkBoxPrice;// 价格可选
    private CheckBox checkBoxVolume;// 销量可选
    /**
     * Per-tab direction flags, each either 1 (shown with ▼) or 0 (shown with ▲), sent as the sort
     * value. They start at 1, and selecting a tab from an unselected state resets its flag to 1.
     */
    int m = 1, p = 1, vo = 1;

    public IceCreamShopClickListener(IceCreamShopActivity activity, PullToRefreshListView listView,
                                     PullToRefreshGridView gridView) {
        this.activity = activity;
        this.listView = listView;
        this.gridView = gridView;
    }

    @Override
    public void onClick(View v) {
        // The tab views are taken from the activity's layout on each click, not held from
        // construction.
        relativeLayoutMultiple = (RelativeLayout) activity.findViewById(R.id.activity_shop_list_multiple);
        relativeLayoutPrice = (RelativeLayout) activity.findViewById(R.id.activity_shop_list_price);
        relativeLayoutVolume = (RelativeLayout) activity.findViewById(R.id.activity_shop_list_volume);
        checkBoxMultiple = (CheckBox) activity.findViewById(R.id.activity_shop_list_multiple_checkBox);
        checkBoxPrice = (CheckBox) activity.findViewById(R.id.activity_shop_list_price_checkBox);
        checkBoxVolume = (CheckBox) activity.findViewById(R.id.activity_shop_list_volume_checkBox);

        // ▲
        Drawable drawableUp = activity.getResources().getDrawable(R.drawable.activity_goods_list_up);
        // setCompoundDrawables draws a drawable only with the bounds already set on it, so each
        // arrow gets explicit bounds before use.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        // ▼
        Drawable drawableDown = activity.getResources().getDrawable(R.drawable.activity_goods_list_triangle);
        // The ▼ and ▽ icons use the ▲ icon's size, so all three arrows take the same box and the
        // tab text stays put when icons swap.
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        // ▽
        Drawable drawableNullDown = activity.getResources().getDrawable(R.drawable.goods_list_triangle_null);
        drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

        switch (v.getId()) {
            case R.id.activity_shop_list_multiple:
                // Type 0 marks the multiple tab, 1 price and 2 volume. It is written to the
                // activity before the request reads it back with getType.
                activity.setType(0);
                if (checkBoxMultiple.isChecked()) {// 当前为该按钮选中状态，再次点击只进行▼、▲切换
                    if (m == 1) {// 上次▼，此次▲
                        m = 0;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (m == 0) {// 上次▲，此次▼
                        m = 1;
                        checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {// 第一次点击设置为选中，其余取消选中
                    // The selected tab gets a white background and the other two grey. The
                    // unselected checkboxes are unchecked and get the hollow ▽ icon.
                    relativeLayoutMultiple.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxMultiple.setChecked(true);
                    // A newly selected tab always starts at ▼, sort 1. For example, leave price at
                    // ▲ (p = 0), pick multiple, then pick price again: p becomes 1 and price
                    // requests sort 1.
                    m = 1;
                    checkBoxMultiple.setCompoundDrawables(null, null, drawableDown, null);

                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);

                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown, null);
                }
                // Storing the sort in the activity lets the pull-to-refresh listeners send the
                // same direction. The request below passes m directly, which holds the same value.
                activity.setSort(m);
                // Paging restarts so that a later pull up continues from page 2 of the new
                // ordering.
                activity.setCurrentPage(1);
                HttpServer.iceCreamPost(activity, 1, String.valueOf(activity.getType()),
                        String.valueOf(m), activity.getRequestFilterList(),
                        activity.getRequestStartPrice(), activity.getRequestEndPrice());
                // Both views are reset even though only one is visible, so a later switch of
                // display mode also starts at the top.
                listView.getRefreshableView().setSelection(0);
                gridView.getRefreshableView().setSelection(0);
                break;
            case R.id.activity_shop_list_price:
                // The price tab mirrors the multiple tab, using type 1 and flag p.
                activity.setType(1);
                if (checkBoxPrice.isChecked()) {// 当前为该按钮选中状态，再次点击只进行升序、降序改变
                    if (p == 1) {// 上次▼，此次▲
                        p = 0;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (p == 0) {// 上次▲，此次▼
                        p = 1;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {// 第一次点击设置为选中，其余取消选中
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
                // For example, a first click on price sends type 1 with sort 1, and a second click
                // on price sends type 1 with sort 0.
                activity.setSort(p);
                activity.setCurrentPage(1);
                HttpServer.iceCreamPost(activity, 1, String.valueOf(activity.getType()),
                        String.valueOf(p), activity.getRequestFilterList(),
                        activity.getRequestStartPrice(), activity.getRequestEndPrice());
                listView.getRefreshableView().setSelection(0);
                gridView.getRefreshableView().setSelection(0);
                break;
            case R.id.activity_shop_list_volume:
                // The volume tab mirrors the other two, using type 2 and flag vo.
                activity.setType(2);
                if (checkBoxVolume.isChecked()) {// 当前为该按钮选中状态，再次点击只进行升序、降序改变
                    if (vo == 1) {// 上次▼，此次▲
                        vo = 0;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (vo == 0) {// 上次▲，此次▼
                        vo = 1;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {// 第一次点击设置为选中，其余取消选中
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
                activity.setSort(vo);
                activity.setCurrentPage(1);
                HttpServer.iceCreamPost(activity, 1, String.valueOf(activity.getType()),
                        String.valueOf(vo), activity.getRequestFilterList(),
                        activity.getRequestStartPrice(), activity.getRequestEndPrice());
                listView.getRefreshableView().setSelection(0);
                gridView.getRefreshableView().setSelection(0);
                break;
            case R.id.activity_shop_list_return_top:// 返回顶部
                // Scrolls both views smoothly to the first item without reloading data or touching
                // the page counter.
                listView.getRefreshableView().smoothScrollToPosition(0);
                gridView.getRefreshableView().smoothScrollToPosition(0);
                break;
            case R.id.activity_shop_list_shopping_car:// 进入购物车
                // The cart opens only for a logged-in user; otherwise the login screen is started
                // instead.
                if (UserTools.isLogin()) {
                    Intent intent = new Intent(activity,
                            ShoppingCartActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity,
                            LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
