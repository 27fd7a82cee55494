/*
 * Handles the sort bar of the product listing and its cart button. There are three sort tabs, each
 * with its own direction field: overall, price and sales volume. Tapping the tab that is already
 * checked flips its direction between 1 and 0 and swaps its arrow icon. Tapping an unchecked tab
 * makes it active with direction 1, a white background and the icon used for 1, and resets the
 * other two tabs to unchecked, a grey background and the neutral icon. Every sort tap then stores
 * the direction and tab index (0, 1 or 2) in the activity, resets it to page 1, loads data and
 * scrolls both views to the top. The cart button opens the cart when logged in and the login
 * screen otherwise.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.BakingShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * @Description: 烘焙商品列表排序及购物车点击
 */
public class BakingShopClickListener implements View.OnClickListener {
    private BakingShopActivity bakingShopActivity;
    private PullToRefreshListView listView;
    private PullToRefreshGridView gridView;
    private ImageView imageViewCircle;
    private RelativeLayout relativeLayoutMultiple;
    private RelativeLayout relativeLayoutPrice;
    private RelativeLayout relativeLayoutVolume;
    public ArrayList<String> listSelect;
    private CheckBox checkBoxPrice;
    private CheckBox checkBoxVolume;
    private CheckBox checkBoxMultiple;
    private TextView textViewCount;
    private int currentPage;
    /**
     * Direction of each tab, starting at 1; a tab that becomes active always restarts at 1, so the
     * direction is not kept after switching away and back.
     */
    int multipleSort = 1;
    int priceSort = 1;
    int volumeSort = 1;

    public BakingShopClickListener(BakingShopActivity bakingShopActivity,
                                   int currentPage, PullToRefreshListView listView,
                                   PullToRefreshGridView gridView) {
        this.bakingShopActivity = bakingShopActivity;
        this.currentPage = currentPage;
        this.listView = listView;
        this.gridView = gridView;
    }

    @Override
    public void onClick(View v) {
        // The views are looked up on every click because only the activity and the two refreshable
        // views are given at construction.
        imageViewCircle = (ImageView) bakingShopActivity
                .findViewById(R.id.activity_shop_list_circle);
        relativeLayoutMultiple = (RelativeLayout) bakingShopActivity
                .findViewById(R.id.activity_shop_list_multiple);
        relativeLayoutPrice = (RelativeLayout) bakingShopActivity
                .findViewById(R.id.activity_shop_list_price);
        relativeLayoutVolume = (RelativeLayout) bakingShopActivity
                .findViewById(R.id.activity_shop_list_volume);
        checkBoxPrice = (CheckBox) bakingShopActivity
                .findViewById(R.id.activity_shop_list_price_checkBox);
        checkBoxVolume = (CheckBox) bakingShopActivity
                .findViewById(R.id.activity_shop_list_volume_checkBox);
        checkBoxMultiple = (CheckBox) bakingShopActivity
                .findViewById(R.id.activity_shop_list_multiple_checkBox);
        final Drawable drawableUp = bakingShopActivity.getResources()
                .getDrawable(R.drawable.activity_goods_list_up);
        // setCompoundDrawables only draws drawables whose bounds are already set, so each icon
        // gets bounds before use.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
                drawableUp.getMinimumHeight());
        final Drawable drawableDown = bakingShopActivity.getResources()
                .getDrawable(R.drawable.activity_goods_list_triangle);
        // All three icons take their size from drawableUp so the arrow area stays the same size
        // whichever icon is shown.
        drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
                drawableUp.getMinimumHeight());
        final Drawable drawableNullDown = bakingShopActivity.getResources()
                .getDrawable(R.drawable.goods_list_triangle_null);
        drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
                drawableUp.getMinimumHeight());
        switch (v.getId()) {
        // 综合排序
            case R.id.activity_shop_list_multiple:
                // The checkbox's checked state is what marks the active tab.
                if (checkBoxMultiple.isChecked()) {
                    // For example, with overall already active and direction 1, a tap sets 0 and
                    // shows drawableUp; the next tap sets 1 and shows drawableDown.
                    if (multipleSort == 1) {
                        multipleSort = 0;
                        checkBoxMultiple.setCompoundDrawables(null, null,
                                drawableUp, null);
                    } else if (multipleSort == 0) {
                        multipleSort = 1;
                        checkBoxMultiple.setCompoundDrawables(null, null,
                                drawableDown, null);
                    }
                } else {
                    // Making this tab active also clears the other two, so exactly one tab is
                    // checked after the tap.
                    relativeLayoutMultiple.setBackgroundColor(Color
                            .parseColor("#ffffff"));
                    checkBoxMultiple.setChecked(true);
                    multipleSort = 1;
                    checkBoxMultiple.setCompoundDrawables(null, null,
                            drawableDown, null);
                    relativeLayoutPrice.setBackgroundColor(Color
                            .parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    // 初始化为期初状态
                    checkBoxPrice.setCompoundDrawables(null, null,
                            drawableNullDown, null);
                    relativeLayoutVolume.setBackgroundColor(Color
                            .parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    // 初始化为期初状态
                    checkBoxVolume.setCompoundDrawables(null, null,
                            drawableNullDown, null);
                }
                // 将点击后的排序设置为全局变量
                bakingShopActivity.setDataSort(multipleSort);
                // Tab index 0 is stored together with the direction so that later paging repeats
                // this sort.
                bakingShopActivity.setButtonChooseState(0);
                bakingShopActivity.setCurrentPage(1);
                // The page is read back after being set, so this always requests page 1 with tab 0
                // and the current direction.
                bakingShopActivity.netRequest(bakingShopActivity, bakingShopActivity.getCurrentPage(), 0, multipleSort);
                // Both views are scrolled because only one is visible, and the other should start
                // at the top if the layout is switched.
                listView.getRefreshableView().setSelection(0);
                gridView.getRefreshableView().setSelection(0);
                break;
            // 按价格排序
            case R.id.activity_shop_list_price:
                if (checkBoxPrice.isChecked()) {
                    // Unlike the other two tabs, this uses a plain else, so any direction other
                    // than 1 becomes 1.
                    if (priceSort == 1) {
                        priceSort = 0;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableUp,
                                null);
                    } else {
                        priceSort = 1;
                        checkBoxPrice.setCompoundDrawables(null, null, drawableDown,
                                null);
                    }
                } else {
                    relativeLayoutPrice.setBackgroundColor(Color
                            .parseColor("#ffffff"));
                    checkBoxPrice.setChecked(true);
                    priceSort = 1;
                    checkBoxPrice.setCompoundDrawables(null, null, drawableDown,
                            null);
                    relativeLayoutMultiple.setBackgroundColor(Color
                            .parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    checkBoxMultiple.setCompoundDrawables(null, null,
                            drawableNullDown, null);
                    relativeLayoutVolume.setBackgroundColor(Color
                            .parseColor("#f0f0f0"));
                    checkBoxVolume.setChecked(false);
                    // 初始化为期初状态
                    checkBoxVolume.setCompoundDrawables(null, null,
                            drawableNullDown, null);
                }
                // 将点击后的排序设置为全局变量
                bakingShopActivity.setDataSort(priceSort);
                // Tab index 1 marks price sorting for later refresh and paging requests.
                bakingShopActivity.setButtonChooseState(1);
                // 排序之前应该把当前页设置为第一页
                bakingShopActivity.setCurrentPage(1);
                // With price active and direction 0, for example, this requests page 1 with index
                // 1 and 0.
                bakingShopActivity.netRequest(bakingShopActivity, bakingShopActivity.getCurrentPage(), 1, priceSort);
                listView.getRefreshableView().setSelection(0);
                gridView.getRefreshableView().setSelection(0);
                break;
            // 按销量排序
            case R.id.activity_shop_list_volume:
                if (checkBoxVolume.isChecked()) {
                    // Same toggle as the overall tab: 1 becomes 0 with drawableUp, and 0 becomes 1
                    // with drawableDown.
                    if (volumeSort == 1) {
                        volumeSort = 0;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableUp, null);
                    } else if (volumeSort == 0) {
                        volumeSort = 1;
                        checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    }
                } else {
                    // Activating sales volume resets price and overall to their grey, unchecked,
                    // neutral state.
                    relativeLayoutVolume.setBackgroundColor(Color.parseColor("#ffffff"));
                    checkBoxVolume.setChecked(true);
                    volumeSort = 1;
                    checkBoxVolume.setCompoundDrawables(null, null, drawableDown, null);
                    relativeLayoutPrice.setBackgroundColor(Color.parseColor("#f0f0f0"));
                    checkBoxPrice.setChecked(false);
                    // 初始化为期初状态
                    checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown, null);
                    relativeLayoutMultiple.setBackgroundColor(Color
                            .parseColor("#f0f0f0"));
                    checkBoxMultiple.setChecked(false);
                    // 初始化为期初状态
                    checkBoxMultiple.setCompoundDrawables(null, null,
                            drawableNullDown, null);
                }
                // 排序之前应该把当前页设置为第一页
                bakingShopActivity.setCurrentPage(1);
                // Here the request is sent before the direction and index are stored, but it gets
                // index 2 and volumeSort as arguments.
                bakingShopActivity.netRequest(bakingShopActivity, bakingShopActivity.getCurrentPage(), 2, volumeSort);
                // 将点击后的排序设置为全局变量
                bakingShopActivity.setDataSort(volumeSort);
                // Index 2 marks sales volume sorting for later paging.
                bakingShopActivity.setButtonChooseState(2);
                listView.getRefreshableView().setSelection(0);
                gridView.getRefreshableView().setSelection(0);
                break;
            // 购物车，需要用户登录
            case R.id.activity_shop_list_shopping_car:
                // The cart needs a logged-in user, so the login screen opens in its place.
                if (UserTools.isLogin()) {
                    Intent intent = new Intent(bakingShopActivity,
                            ShoppingCartActivity.class);
                    bakingShopActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(bakingShopActivity,
                            LoginActivity.class);
                    bakingShopActivity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
