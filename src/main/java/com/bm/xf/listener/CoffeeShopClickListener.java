/*
 * Handles taps on the coffee shop screen's three sort headers, its return-to-top button and its
 * cart button. Each tap looks up the header views from the activity again, so between clicks the
 * listener keeps only the three direction flags m, p and vo. A sort tap updates the header
 * colours, check states and arrow icons. It then gives the tab index and direction to the
 * activity, asks it to reload page 1, and scrolls both the list and the grid back to the top. The
 * cart button opens the cart when a user is logged in and the login screen otherwise.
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
import com.bm.xf.activity.CoffeeShopActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.activity.ShoppingCartActivity;
import com.bm.xf.utils.UserTools;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CoffeeShopClickListener implements View.OnClickListener {

	/**
	 * The activity supplies every view lookup, the sort state setters and the netWork reload.
	 */
	private CoffeeShopActivity activity;

	private ImageView imageViewCircle;

	private RelativeLayout relativeLayoutMultiple,// 综合
			relativeLayoutPrice,// 价格
			relativeLayoutVolume;// 销量

	private CheckBox checkBoxMultiple,// 综合
			checkBoxPrice,// 价格
			checkBoxVolume;// 销量

	private TextView textViewCount;

	private PullToRefreshListView listView;

	private PullToRefreshGridView gridView;

	/**
	 * Direction flags, one per sort tab, each 1 or 0 and starting at 1; a flag keeps its value
	 * while its tab is unselected but is reset to 1 when the tab is selected again.
	 */
	int m = 1, p = 1, vo = 1;
	
	private int currentPage;

	/**
	 * 综合
	 */
	private static final String MULTIPLE = "0";
	/**
	 * 价格
	 */
	private static final String PRICE = "1";
	/**
	 * 销量
	 */
	private static final String SALES = "2";

	public CoffeeShopClickListener(CoffeeShopActivity activity,
			PullToRefreshListView listView,
			PullToRefreshGridView gridView, int currentPage) {
		super();
		this.activity = activity;
		this.listView = listView;
		this.gridView = gridView;
		this.currentPage = currentPage;
	}

	@Override
	public void onClick(View v) {
		// Views are resolved from the activity on every click rather than cached at construction.
		imageViewCircle = (ImageView) activity
				.findViewById(R.id.activity_shop_list_circle);
		relativeLayoutMultiple = (RelativeLayout) activity
				.findViewById(R.id.activity_shop_list_multiple);
		relativeLayoutPrice = (RelativeLayout) activity
				.findViewById(R.id.activity_shop_list_price);
		relativeLayoutVolume = (RelativeLayout) activity
				.findViewById(R.id.activity_shop_list_volume);
		checkBoxMultiple = (CheckBox) activity
				.findViewById(R.id.activity_shop_list_multiple_checkBox);
		checkBoxPrice = (CheckBox) activity
				.findViewById(R.id.activity_shop_list_price_checkBox);
		checkBoxVolume = (CheckBox) activity
				.findViewById(R.id.activity_shop_list_volume_checkBox);
		// setCompoundDrawables draws nothing unless a drawable has bounds, so all four arrows get
		// bounds here, each sized to drawableUp's minimum width and height.
		Drawable drawableUp = activity.getResources().getDrawable(
				R.drawable.activity_goods_list_up);
		drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		Drawable drawableDown = activity.getResources().getDrawable(
				R.drawable.activity_goods_list_triangle);
		drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		Drawable drawableNullDown = activity.getResources().getDrawable(
				R.drawable.goods_list_triangle_null);
		drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		Drawable drawableNullUp = activity.getResources().getDrawable(
				R.drawable.goods_list_triangle_null_up);
		drawableNullUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		switch (v.getId()) {
		case R.id.activity_shop_list_multiple:
			// A tap on the tab that is already selected only flips its direction, with 1 showing
			// the down arrow and 0 the up arrow; for example m = 1 becomes 0, the up arrow appears
			// and netWork below receives "0".
			if (checkBoxMultiple.isChecked()) {
				if (m == 1) {
					m = 0;
					checkBoxMultiple.setCompoundDrawables(null, null,
							drawableUp, null);
				} else if (m == 0) {
					m = 1;
					checkBoxMultiple.setCompoundDrawables(null, null,
							drawableDown, null);
				}
			} else {
				// Selecting a new tab gives it a white background, checks it and resets its flag
				// to 1 with the down arrow; the other two tabs are greyed to #f0f0f0, unchecked
				// and given the empty arrow.
				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxMultiple.setChecked(true);
				m = 1;
				checkBoxMultiple.setCompoundDrawables(null, null, drawableDown,
						null);

				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxPrice.setChecked(false);
				checkBoxPrice.setCompoundDrawables(null, null,
						drawableNullDown, null);

				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxVolume.setChecked(false);
				checkBoxVolume.setCompoundDrawables(null, null,
						drawableNullDown, null);
			}
			// Tab index 0 and the current flag are stored on the activity, then page 1 is
			// requested with sort type "0" and the flag as a string; both the list and the grid
			// are scrolled, whichever one is shown.
			activity.setButtonChooseState(0);
			activity.setDataSort(m);
			activity.netWork(activity, 1, "0", String.valueOf(m));
			listView.getRefreshableView()
					.smoothScrollToPosition(0);
			gridView.getRefreshableView()
					.smoothScrollToPosition(0);
			break;

		case R.id.activity_shop_list_price:
			// Same flow as the composite tab, using tab index 1, sort type "1" and flag p.
			if (checkBoxPrice.isChecked()) {
				if (p == 1) {
					p = 0;
					checkBoxPrice.setCompoundDrawables(null, null, drawableUp,
							null);
				} else {
					p = 1;
					checkBoxPrice.setCompoundDrawables(null, null,
							drawableDown, null);
				}
			} else {
				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxPrice.setChecked(true);
				p = 1;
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
				checkBoxVolume.setCompoundDrawables(null, null,
						drawableNullDown, null);
			}
			activity.setDataSort(p);
			activity.setButtonChooseState(1);
			// Starting from an unselected price tab, p is reset to 1 and the call becomes
			// netWork(activity, 1, "1", "1").
			activity.netWork(activity, 1, "1", String.valueOf(p));
			listView.getRefreshableView()
					.smoothScrollToPosition(0);
			gridView.getRefreshableView()
					.smoothScrollToPosition(0);
			break;
		case R.id.activity_shop_list_volume:
			// Same flow again for sales volume, using tab index 2, sort type "2" and flag vo.
			if (checkBoxVolume.isChecked()) {
				if (vo == 1) {
					vo = 0;
					checkBoxVolume.setCompoundDrawables(null, null, drawableUp,
							null);
				} else if (vo == 0) {
					vo = 1;
					checkBoxVolume.setCompoundDrawables(null, null,
							drawableDown, null);
				}
			} else {
				relativeLayoutVolume.setBackgroundColor(Color
						.parseColor("#ffffff"));
				checkBoxVolume.setChecked(true);
				vo = 1;
				checkBoxVolume.setCompoundDrawables(null, null, drawableDown,
						null);

				relativeLayoutPrice.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxPrice.setChecked(false);
				checkBoxPrice.setCompoundDrawables(null, null,
						drawableNullDown, null);

				relativeLayoutMultiple.setBackgroundColor(Color
						.parseColor("#f0f0f0"));
				checkBoxMultiple.setChecked(false);
				checkBoxMultiple.setCompoundDrawables(null, null,
						drawableNullDown, null);
			}
			activity.setDataSort(vo);
			activity.setButtonChooseState(2);
			activity.netWork(activity, 1, "2", String.valueOf(vo));
			listView.getRefreshableView()
					.smoothScrollToPosition(0);
			gridView.getRefreshableView()
					.smoothScrollToPosition(0);
			break;
		// Only scrolls back to the top; no request is sent.
		case R.id.activity_shop_list_return_top:
			listView.getRefreshableView()
					.smoothScrollToPosition(0);
			gridView.getRefreshableView()
					.smoothScrollToPosition(0);
			break;
		case R.id.activity_shop_list_shopping_car:
			// The cart needs a logged-in user, so without one the login screen opens instead.
			if (UserTools.isLogin()) {
				Intent intent = new Intent(activity, ShoppingCartActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		default:
			break;
		}
	}

}
