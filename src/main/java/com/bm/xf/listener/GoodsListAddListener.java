/*
 * Handles the add-to-cart icon on list rows and grid cells for the goods id fixed at construction.
 * A logged-in user triggers a goodsListShopping request and sees the cart dot and count. Otherwise
 * the login screen opens. Both view ids run identical code.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

/**
 * 商品添加ICON监听器
 * 
 */
public class GoodsListAddListener implements View.OnClickListener {
	private GoodsListActivity activity;
	private TextView textViewCount;
	private ImageView imageViewCircle;
	private int id;
	public GoodsListAddListener(GoodsListActivity activity, int id) {
		this.activity = activity;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		// The badge views are looked up on the activity on every click, not on the row that was
		// tapped.
		imageViewCircle = (ImageView) activity.findViewById(R.id.activity_goods_list_circle);
		textViewCount = (TextView) activity
				.findViewById(R.id.activity_goods_list_shopping_count);
		switch (v.getId()) {
		case R.id.item_goods_list_add:
			// 是否登陆
			if (UserTools.isLogin()) {
				// 添加到购物车
				HttpServer.goodsListShopping(activity, id);
				// 显示圆点和数量
				textViewCount.setVisibility(View.VISIBLE);
				imageViewCircle.setVisibility(View.VISIBLE);
				// The number shown is the activity's shopping count at the moment of the click;
				// this code does not change that count itself.
				textViewCount.setText(String.valueOf(activity.getShoppingCount()));
			} else {
				// 跳转到登陆页面
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;
		// The grid cell's icon follows exactly the same path as the list row's.
		case R.id.item_grid_goods_list_add:
			// 是否登陆
			if (UserTools.isLogin()) {
				// 添加到购物车
				HttpServer.goodsListShopping(activity, id);
				// 显示圆点和数量
				textViewCount.setVisibility(View.VISIBLE);
				imageViewCircle.setVisibility(View.VISIBLE);
				textViewCount.setText(String.valueOf(activity.getShoppingCount()));
			} else {
				// 跳转到登陆页面
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			}
			break;

		}
	}
}
