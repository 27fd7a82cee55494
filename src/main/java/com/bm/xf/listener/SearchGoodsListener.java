/*
 * Handles clicks on the goods-list toolbar of SearchGoodsActivity: three sort tabs, a filter
 * button, back-to-top and cart. The sort tabs change the highlight, checked state and arrow icons,
 * and set the activity's type only when the user switches to a different tab. This handler sends
 * no search request and keeps each tab's direction to itself. The filter button opens
 * FilterActivity with the "filter" extra set to 0.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.FilterActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.SearchGoodsActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SearchGoodsListener implements View.OnClickListener {
	private SearchGoodsActivity activity;

	private PullToRefreshListView listView;

	private PullToRefreshGridView gridView;

	// 综合
	private RelativeLayout relativeLayoutMultiple;
	// 价格
	private RelativeLayout relativeLayoutPrice;
	// 销量
	private RelativeLayout relativeLayoutVolume;

	private CheckBox checkBoxMultiple;

	private CheckBox checkBoxPrice;

	private CheckBox checkBoxVolume;

	/**
	 * Per-tab direction, starting at 0. A repeat click turns 0 into 1 with the up arrow and 1 into
	 * 0 with the down arrow. Switching to a tab resets it to 0 with the down arrow, and the value
	 * is never passed to the activity.
	 */
	int multipleSort = 0;
	int priceSort = 0;
	int volumeSort = 0;

	public SearchGoodsListener(SearchGoodsActivity activity,
			PullToRefreshListView listView, PullToRefreshGridView gridView) {
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
	}

	@Override
	public void onClick(View v) {

		// The tab views styled below are found by the activity_search_goods_list ids, while the
		// switch matches the clicked view against the activity_goods_list ids.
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
		// All three icons take drawableUp's minimum size as their bounds, which
		// setCompoundDrawables needs in order to draw them.
		drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		Drawable drawableNullDown = activity.getResources().getDrawable(
				R.drawable.goods_list_triangle_null);
		drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		switch (v.getId()) {
		// 综合
		case R.id.activity_goods_list_multiple:
			// A repeat click on the selected tab only flips its direction and arrow.
			if (checkBoxMultiple.isChecked()) {// 如果选中
				// 升序排列
				if (multipleSort == 0) {
					multipleSort = 1;
					checkBoxMultiple.setCompoundDrawables(null, null, drawableUp, null);
				} else if (multipleSort == 1) {// 降序排列
					multipleSort = 0;
					checkBoxMultiple.setCompoundDrawables(null, null, drawableDown,
							null);
				}
			} else {
				// Selecting a new tab makes it white. The other two turn grey #f0f0f0 and get the
				// empty arrow, and then the type is set.
				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxMultiple.setChecked(true);
				multipleSort = 0;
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

				// The type changes only in this branch, so repeat clicks on the same tab leave it
				// as it is.
				activity.setType(0);
			}
			break;
		// 价格
		case R.id.activity_goods_list_price:
			
			// The price tab follows the same steps, with priceSort and type 1.
			if (checkBoxPrice.isChecked()) {
				// 升序排列
				if (priceSort == 0) {
					priceSort = 1;
					checkBoxPrice.setCompoundDrawables(null, null, drawableUp, null);
				} else if (priceSort == 1) {// 降序排列
					priceSort = 0;
					checkBoxPrice.setCompoundDrawables(null, null, drawableDown, null);
				}
			} else {
				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxPrice.setChecked(true);
				priceSort = 0;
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
				activity.setType(1);
			}
			break;
		// 销量
		case R.id.activity_goods_list_volume:
			// The volume tab follows the same steps, with volumeSort and type 2.
			if (checkBoxVolume.isChecked()) {
				// 升序排列
				if (volumeSort == 0) {
					volumeSort = 1;
					checkBoxVolume.setCompoundDrawables(null, null, drawableUp,
							null);
				} else if (volumeSort == 1) {// 降序排列
					volumeSort = 0;
					checkBoxVolume.setCompoundDrawables(null, null, drawableDown,
							null);
				}
			} else {
				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxVolume.setChecked(true);
				volumeSort = 0;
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
				activity.setType(2);
			}
			break;
		// 筛选
		case R.id.activity_goods_list_filter:
			// The cart case reuses this intent variable, because all cases share the switch's
			// scope.
			Intent intent = new Intent(activity,FilterActivity.class);
			intent.putExtra("filter", 0);
			activity.startActivity(intent);
			break;
		// 返回顶部
		case R.id.activity_goods_list_return_top:
			// Both views are scrolled because either one may be the one on screen.
			listView.getRefreshableView().smoothScrollToPosition(0);
			gridView.getRefreshableView().smoothScrollToPosition(0);
			break;
		// 跳转到购物车
		case R.id.activity_goods_list_shopping_car:

			// 如果没有登陆，先登陆
			if (UserTools.isLogin()) {
				intent = new Intent(activity,
						ShoppingCartActivity.class);
				activity.startActivity(intent);
			} else {
				intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		}
	}

}
