/*
 * Handles clicks on the goods-list screen: three sort tabs (combined, price, volume), a
 * back-to-top button and a cart button. A click on a sort tab that is already checked only flips
 * that tab's direction. A click on an unchecked tab makes it the only checked tab, sets its
 * direction to 1 and resets the other two tabs. After either case the listener writes type, sort
 * and page 1 into the activity and calls HttpServer.goodsList with the activity's current filters.
 * The three direction fields live on this listener instance and are shared by every click it
 * handles.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class GoodsListOnClickListener implements View.OnClickListener {

	private GoodsListActivity activity;

	private PullToRefreshListView listView;

	private PullToRefreshGridView gridView;

	private RelativeLayout relativeLayoutMultiple;

	private RelativeLayout relativeLayoutPrice;

	private RelativeLayout relativeLayoutVolume;

	private CheckBox checkBoxMultiple;

	private CheckBox checkBoxPrice;

	private CheckBox checkBoxVolume;

	/**
	 * Direction of the combined tab: 1 shows the down triangle and 0 the up arrow. The value is
	 * sent as the sort argument of the request and stored through activity.setSort.
	 */
	int multipleState = 1;

	/**
	 * Direction of the price tab, using the same 1/0 scheme as multipleState.
	 */
	int priceState = 1;

	/**
	 * Direction of the volume tab, using the same 1/0 scheme as multipleState.
	 */
	int volumeState = 1;

	public GoodsListOnClickListener(GoodsListActivity activity,
			PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onClick(View v) {
		// Views are looked up again on every click, so these fields are null until the first
		// onClick runs.
		relativeLayoutMultiple = (RelativeLayout) activity
				.findViewById(R.id.activity_goods_list_multiple);
		relativeLayoutPrice = (RelativeLayout) activity
				.findViewById(R.id.activity_goods_list_price);
		relativeLayoutVolume = (RelativeLayout) activity
				.findViewById(R.id.activity_goods_list_volume);

		checkBoxMultiple = (CheckBox) activity
				.findViewById(R.id.activity_goods_list_multiple_checkBox);
		checkBoxPrice = (CheckBox) activity
				.findViewById(R.id.activity_goods_list_price_checkBox);
		checkBoxVolume = (CheckBox) activity
				.findViewById(R.id.activity_goods_list_volume_checkBox);

		// Three right-hand icons are used: the up arrow for an ascending checked tab, the triangle
		// for a descending checked tab, and a plain triangle for unchecked tabs.
		Drawable drawableUp = activity.getResources().getDrawable(
				R.drawable.activity_goods_list_up);// 升序/升序提示
		drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		Drawable drawableDown = activity.getResources().getDrawable(
				R.drawable.activity_goods_list_triangle);// 降序/降序提示
		// All three icons get drawableUp's minimum size as bounds, so swapping them never resizes
		// the checkbox. setCompoundDrawables draws a drawable only within its bounds, so they must
		// be set first.
		drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		Drawable drawableNullDown = activity.getResources().getDrawable(
				R.drawable.goods_list_triangle_null);// 降序
		drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		switch (v.getId()) {
		case R.id.activity_goods_list_multiple: // 综合
			// A checked tab is already the active one, so only its direction toggles. For example,
			// state 1 becomes 0 and the icon turns to the up arrow.
			if (checkBoxMultiple.isChecked()) {// 点击改变升序或降序
				if (multipleState == 1) {// 形态由降序变为升序
					multipleState = 0;
					checkBoxMultiple.setCompoundDrawables(null, null,
							drawableUp, null);
				} else if (multipleState == 0) {// 形态由升序变为降序
					multipleState = 1;
					checkBoxMultiple.setCompoundDrawables(null, null,
							drawableDown, null);
				}

			} else {// 选中综合
					// 综合选中状态改变
				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxMultiple.setChecked(true);
				// A newly selected tab always starts at 1 (descending), whatever value it held the
				// last time it was active.
				multipleState = 1;
				checkBoxMultiple.setCompoundDrawables(null, null, drawableDown,
						null);
				// 价格选中状态改变
				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				// The tabs that lose selection get the grey background and the plain triangle, and
				// their stored direction is left as it was.
				checkBoxPrice.setChecked(false);
				checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown,
						null);
				// 销量选中状态改变
				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxVolume.setChecked(false);
				checkBoxVolume.setCompoundDrawables(null, null,
						drawableNullDown, null);
			}

			// Type 0 marks the combined tab. Type, sort and page are kept on the activity, so
			// GoodsListRefreshListener reuses them for pull-down reload and paging.
			activity.setType(0);
			activity.setSort(multipleState);
			activity.setCurrentPage(1);
			// The page is reset to 1 before the request, because a new ordering starts the results
			// over. Keyword, filter, brand, package item, type list, price range and search values
			// are taken from the activity unchanged.
			HttpServer.goodsList(activity, activity.getCurrentPage(), 0,
					multipleState, activity.getKeyCode(),
					activity.getRequestFilterList(),
					activity.getRequestBrandList(),
					activity.getRequestPackitemList(), activity.getTypelist(),
					activity.getRequestStartPrice(),
					activity.getRequestEndPrice(), activity.getSearch());
			// Both the list and the grid jump to the first item at once, while the back-to-top
			// button below scrolls smoothly instead.
			listView.getRefreshableView().setSelection(0);
			gridView.getRefreshableView().setSelection(0);
			break;
		case R.id.activity_goods_list_price: // 价格
			if (checkBoxPrice.isChecked()) {// 点击改变升序或降序
				if (priceState == 1) {// 形态由降序变为升序
					priceState = 0;
					checkBoxPrice.setCompoundDrawables(null, null, drawableUp,
							null);
				} else if (priceState == 0) {// 形态由升序变为降序
					priceState = 1;
					checkBoxPrice.setCompoundDrawables(null, null, drawableDown,
							null);
				}
			} else {// 选中价格
					// 价格选中状态改变
				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxPrice.setChecked(true);
				priceState = 1;
				checkBoxPrice.setCompoundDrawables(null, null, drawableDown,
						null);
				// 综合选中状态改变
				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxMultiple.setChecked(false);
				checkBoxMultiple.setCompoundDrawables(null, null,
						drawableNullDown, null);
				// 销量选中状态改变
				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxVolume.setChecked(false);
				checkBoxVolume.setCompoundDrawables(null, null,
						drawableNullDown, null);
			}

			// Type 1 is price. The flow is the same as for the combined tab, using priceState.
			activity.setType(1);
			activity.setSort(priceState);
			activity.setCurrentPage(1);
			HttpServer.goodsList(activity, activity.getCurrentPage(), 1,
					priceState, activity.getKeyCode(),
					activity.getRequestFilterList(),
					activity.getRequestBrandList(),
					activity.getRequestPackitemList(), activity.getTypelist(),
					activity.getRequestStartPrice(),
					activity.getRequestEndPrice(), activity.getSearch());
			listView.getRefreshableView().setSelection(0);
			gridView.getRefreshableView().setSelection(0);
			break;
		case R.id.activity_goods_list_volume: // 销量
			if (checkBoxVolume.isChecked()) {// 点击改变升序或降序
				if (volumeState == 1) {// 形态由降序变为升序
					volumeState = 0;
					checkBoxVolume.setCompoundDrawables(null, null, drawableUp,
							null);
				} else if (volumeState == 0) {// 形态由升序变为降序
					volumeState = 1;
					checkBoxVolume.setCompoundDrawables(null, null,
							drawableDown, null);
				}
			} else {// 选中销量
					// 销量选中状态改变
				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxVolume.setChecked(true);
				volumeState = 1;
				checkBoxVolume.setCompoundDrawables(null, null, drawableDown,
						null);
				// 价格选中状态改变
				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxPrice.setChecked(false);
				checkBoxPrice.setCompoundDrawables(null, null, drawableNullDown,
						null);
				// 综合选中状态改变
				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxMultiple.setChecked(false);
				checkBoxMultiple.setCompoundDrawables(null, null,
						drawableNullDown, null);
			}
			// Type 2 is volume. The flow is the same as for the combined tab, using volumeState.
			activity.setType(2);
			activity.setSort(volumeState);
			activity.setCurrentPage(1);
			HttpServer.goodsList(activity, activity.getCurrentPage(), 2,
					volumeState, activity.getKeyCode(),
					activity.getRequestFilterList(),
					activity.getRequestBrandList(),
					activity.getRequestPackitemList(), activity.getTypelist(),
					activity.getRequestStartPrice(),
					activity.getRequestEndPrice(), activity.getSearch());
			listView.getRefreshableView().setSelection(0);
			gridView.getRefreshableView().setSelection(0);
			break;
		case R.id.activity_goods_list_return_top: // 返回顶部
			// This only scrolls both views, and no request is sent.
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		case R.id.activity_goods_list_shopping_car: // 购物车
			// Without a logged-in user the login screen opens in place of the cart, and the cart
			// is not opened afterwards by this code.
			if (UserTools.isLogin()) {
				Intent intent = new Intent(activity, ShoppingCartActivity.class);
				activity.startActivity(intent);
			} else {
				 Intent intent = new Intent(activity, LoginActivity.class);//未登录时先登录
				 activity.startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

}
