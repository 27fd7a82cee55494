/*
 * Handles clicks on the search results toolbar: three sort tabs, a back-to-top button and a cart
 * button. A sort tab click first reads the tab views from the activity. It then sets the
 * activity's type to 0, 1 or 2 and updates the checked state and arrow of each tab. Next it stores
 * the direction on the activity, resets paging to page 1, requests that page through
 * HttpServer.searchGoods and scrolls both the list and the grid to the top. Each tab has its own
 * direction field, and selecting a tab again after leaving it restarts that tab at 1.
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
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 搜索商品排序监听类
 */
public class SearchGoodsClickListener implements View.OnClickListener {
	private SearchGoodsActivity activity;

	private PullToRefreshListView listView;

	// 综合
	private RelativeLayout relativeLayoutMultiple;
	// 价格
	private RelativeLayout relativeLayoutPrice;
	// 销量
	private RelativeLayout relativeLayoutVolume;

	private CheckBox checkBoxMultiple;

	private CheckBox checkBoxPrice;

	private CheckBox checkBoxVolume;

	private PullToRefreshGridView gridView;

	/**
	 * Per-tab sort direction, 1 or 0. A click on the tab that is already checked flips it, and a
	 * click on an unchecked tab resets it to 1. The tab shows drawableDown for 1 and drawableUp
	 * for 0.
	 */
	int multipleSort = 1;
	int priceSort = 1;
	int volumeSort = 1;

	public SearchGoodsClickListener(SearchGoodsActivity activity,
			PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onClick(View v) {

		// The views are read from the activity on every click instead of being kept from the
		// constructor.
		relativeLayoutMultiple = (RelativeLayout) activity
				.findViewById(R.id.activity_search_goods_list_multiple);
		relativeLayoutPrice = (RelativeLayout) activity
				.findViewById(R.id.activity_search_goods_list_price);
		relativeLayoutVolume = (RelativeLayout) activity
				.findViewById(R.id.activity_search_goods_list_volume);
		checkBoxMultiple = (CheckBox) activity
				.findViewById(R.id.activity_search_goods_list_multiple_checkBox);
		checkBoxPrice = (CheckBox) activity
				.findViewById(R.id.activity_search_goods_list_price_checkBox);
		checkBoxVolume = (CheckBox) activity
				.findViewById(R.id.activity_search_goods_list_volume_checkBox);
		Drawable drawableUp = activity.getResources().getDrawable(
				R.drawable.activity_goods_list_up);
		drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		Drawable drawableDown = activity.getResources().getDrawable(
				R.drawable.activity_goods_list_triangle);
		// The down and empty arrows are sized with drawableUp's minimum width and height, so all
		// three icons get the same bounds, which setCompoundDrawables needs before it will draw
		// them.
		drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		Drawable drawableNullDown = activity.getResources().getDrawable(
				R.drawable.goods_list_triangle_null);
		drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		switch (v.getId()) {
		// 综合
		case R.id.activity_search_goods_list_multiple:
			// The type is set before the request because searchGoods below reads it back through
			// activity.getType().
			activity.setType(0);
			// A repeat click on the active tab flips its direction: 1 becomes 0 and shows the up
			// arrow, and the next click turns 0 back into 1 with the down arrow.
			if (checkBoxMultiple.isChecked()) {// 如果选中
				// 升序排列
				if (multipleSort == 1) {
					multipleSort = 0;
					checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
				} else if (multipleSort == 0) {// 降序排列
					multipleSort = 1;
					checkBoxMultiple.setCompoundDrawables(null, null, drawableDown,
							null);
				}
			} else {
				// On the first click on this tab, it turns white and starts at direction 1. The
				// other two tabs turn grey #f0f0f0, are unchecked and get the empty arrow.
				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxMultiple.setChecked(true);
				multipleSort = 1;
				checkBoxMultiple.setCompoundDrawables(null, null, drawableDown,
						null);

				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxPrice.setChecked(false);
				checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown,
						null);

				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxVolume.setChecked(false);
				checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown,
						null);

			}
			// The sort is saved on the activity so that the refresh listeners reuse it for later
			// pages. The page goes back to 1 because a new ordering starts over.
			activity.setSort(multipleSort);
			activity.setCurrentPage(1);
			HttpServer.searchGoods(activity, activity.getCurrentPage(),
					activity.getType(), multipleSort, activity.getSearch());
			// Both views are scrolled because the list/grid toggle decides which one is visible.
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		// 价格
		case R.id.activity_search_goods_list_price:

			// The price tab follows the same steps as the multiple tab, with type 1 and its own
			// priceSort field.
			activity.setType(1);
			if (checkBoxPrice.isChecked()) {
				// 升序排列
				if (priceSort == 1) {
					priceSort = 0;
					checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
				} else if (priceSort == 0) {// 降序排列
					priceSort = 1;
					checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
				}
			} else {
				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxPrice.setChecked(true);
				priceSort = 1;
				checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);

				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxMultiple.setChecked(false);
				checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown,
						null);

				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxVolume.setChecked(false);
				checkBoxVolume.setCompoundDrawables(null, null, drawableNullDown,
						null);
			}
			activity.setSort(priceSort);
			activity.setCurrentPage(1);
			HttpServer.searchGoods(activity, activity.getCurrentPage(),
					activity.getType(), priceSort, activity.getSearch());
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		// 销量
		case R.id.activity_search_goods_list_volume:
			// The volume tab follows the same steps, with type 2 and volumeSort.
			activity.setType(2);
			if (checkBoxVolume.isChecked()) {
				// 升序排列
				if (volumeSort == 1) {
					volumeSort = 0;
					checkBoxVolume.setCompoundDrawables(null, null, drawableUp,
							null);
				} else if (volumeSort == 0) {// 降序排列
					volumeSort = 1;
					checkBoxVolume.setCompoundDrawables(null, null, drawableDown,
							null);
				}
			} else {
				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxVolume.setChecked(true);
				volumeSort = 1;
				checkBoxVolume.setCompoundDrawables(null, null, drawableDown,
						null);

				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxPrice.setChecked(false);
				checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown,
						null);

				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxMultiple.setChecked(false);
				checkBoxMultiple.setCompoundDrawables(null, null, drawableNullDown,
						null);
			}
			activity.setSort(volumeSort);
			activity.setCurrentPage(1);
			HttpServer.searchGoods(activity, activity.getCurrentPage(),
					activity.getType(), volumeSort, activity.getSearch());
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		
		// 返回顶部
		case R.id.activity_search_goods_list_return_top:
			// This case only scrolls and sends no request.
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		// 跳转到购物车
		case R.id.activity_search_goods_list_shopping_car:

			// 如果没有登陆，先登陆
			if (UserTools.isLogin()) {
				Intent intent = new Intent(activity,
						ShoppingCartActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		}
	}

}
