/*
 * Drives the three sort headers of the giving sales page: combined, price and volume, which set
 * fragment type 0, 1 and 2. Clicking the active header flips its own order value between 1 and 0
 * and swaps its arrow. Clicking another header makes that one active at value 1 and greys out the
 * other two. Every click then resets the fragment to page 1 and reloads through
 * HttpServer.salesGiving with the current filters and price range. It also stores the order value
 * on the fragment and scrolls both the list and the grid to the top.
 */
package com.bm.xf.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.fragment.SalesGivingFragment;
import com.bm.xf.http.HttpServer;

public class SalesGivingSortClickListener implements View.OnClickListener {
	private SalesGivingFragment fragment;
	private RelativeLayout relativeLayoutMultiple, relativeLayoutPrice,
			relativeLayoutVolume;
	private CheckBox checkBoxMultiple, checkBoxPrice, checkBoxVolume;
	// 升序降序参数
	int m = 1, p = 1, vo = 1;

	public SalesGivingSortClickListener(SalesGivingFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Header views are looked up from the hosting activity on every click, so the fragment
		// must be attached when this runs.
		relativeLayoutMultiple = (RelativeLayout) fragment.getActivity()
				.findViewById(R.id.activity_sales_multiple);
		relativeLayoutPrice = (RelativeLayout) fragment.getActivity()
				.findViewById(R.id.activity_sales_price);
		relativeLayoutVolume = (RelativeLayout) fragment.getActivity()
				.findViewById(R.id.activity_sales_volume);

		checkBoxMultiple = (CheckBox) fragment.getActivity().findViewById(
				R.id.activity_sales_multiple_checkBox);
		checkBoxPrice = (CheckBox) fragment.getActivity().findViewById(
				R.id.activity_sales_price_checkBox);
		checkBoxVolume = (CheckBox) fragment.getActivity().findViewById(
				R.id.activity_sales_volume_checkBox);

		// 向上的剪头
		Drawable drawableUp = fragment.getActivity().getResources()
				.getDrawable(R.drawable.activity_goods_list_up);
		// setCompoundDrawables needs bounds already set on each drawable, so every icon gets
		// bounds here; all four use the up arrow's minimum width and height.
		drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		// 向下的剪头
		Drawable drawableDown = fragment.getActivity().getResources()
				.getDrawable(R.drawable.activity_goods_list_triangle);
		drawableDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		// 未选择向下的剪头
		Drawable drawableNullDown = fragment.getActivity().getResources()
				.getDrawable(R.drawable.goods_list_triangle_null);
		drawableNullDown.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());
		// 未选择向上的剪头
		Drawable drawableNullUp = fragment.getActivity().getResources()
				.getDrawable(R.drawable.goods_list_triangle_null_up);
		drawableNullUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
				drawableUp.getMinimumHeight());

		switch (v.getId()) {
		/********************* 综合 ***********************/
		case R.id.activity_sales_multiple:
			// Set before the request below, which reads the type back through fragment.getType().
			fragment.setType(0);
			// The checkbox's checked state marks the active header. For example, a second click on
			// combined turns m from 1 to 0 and shows the up arrow; a third click turns it back to
			// 1 with the down arrow.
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
				// A header that becomes active always starts at 1 with the down arrow. The other
				// headers keep their own values but are shown unselected, and each is reset to 1
				// when picked again.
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
			// Paging restarts from the first page because the order changed; the request below
			// reads this page number back from the fragment.
			fragment.setCurrentPage(1);
			HttpServer.salesGiving(fragment, fragment.getCurrentPage(),
					fragment.getType(), m, fragment.getRequestFilterList(),
					fragment.getTypelist(), fragment.getRequestStartPrice(),
					fragment.getRequestEndPrice());
			// Stored after the request is sent. The request was given m directly, not the
			// fragment's stored sort.
			fragment.setSort(m);
			// Both views are scrolled because either one may be the visible one.
			fragment.getListView().getRefreshableView().smoothScrollToPosition(0);
			fragment.getGridView().getRefreshableView().smoothScrollToPosition(0);
			break;
		/********************* 价格 ***********************/
		case R.id.activity_sales_price:
			fragment.setType(1);
			if (checkBoxPrice.isChecked()) {
				// Same flip as for combined. For example, if price is already active with p at 1,
				// the click sends 0 and shows the up arrow.
				if (p == 1) {
					p = 0;
					checkBoxPrice.setCompoundDrawables(null, null, drawableUp,
							null);
				} else if (p == 0) {
					p = 1;
					checkBoxPrice.setCompoundDrawables(null, null,
							drawableDown, null);
				}

			} else {
				// Price becomes active at 1, while combined and volume get the grey background and
				// the unselected down arrow.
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
			fragment.setCurrentPage(1);
			HttpServer.salesGiving(fragment, fragment.getCurrentPage(),
					fragment.getType(), p, fragment.getRequestFilterList(),
					fragment.getTypelist(), fragment.getRequestStartPrice(),
					fragment.getRequestEndPrice());
			fragment.setSort(p);
			fragment.getListView().getRefreshableView().smoothScrollToPosition(0);
			fragment.getGridView().getRefreshableView().smoothScrollToPosition(0);
			break;
		/********************* 销量 ***********************/
		case R.id.activity_sales_volume:
			// Volume follows the same rules, with type 2 and vo as its value.
			fragment.setType(2);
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
			fragment.setCurrentPage(1);
			// vo is passed as the order, so the request carries 1 the first time volume is picked.
			HttpServer.salesGiving(fragment, fragment.getCurrentPage(),
					fragment.getType(), vo, fragment.getRequestFilterList(),
					fragment.getTypelist(), fragment.getRequestStartPrice(),
					fragment.getRequestEndPrice());
			fragment.setSort(vo);
			fragment.getListView().getRefreshableView().smoothScrollToPosition(0);
			fragment.getGridView().getRefreshableView().smoothScrollToPosition(0);
			break;
		default:
			break;
		}

	}

}
