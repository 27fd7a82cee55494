/*
 * Adds one hot-sale item to the shopping cart when its plus button is tapped, in either the list
 * or the grid layout. Each instance is bound to one row position and the shared data list. On
 * click it looks up the cart badge views in the activity, shows them with the activity's current
 * count, and sends the add request with that row's goods id. A user who is not logged in is sent
 * to LoginActivity instead.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.HotListActivity;
import com.bm.xf.activity.LoginActivity;
import com.bm.xf.data.HotListData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.UserTools;

import java.util.ArrayList;

/**
 * 热销购物车点击事件监听处理类，点击加号+后加入购物车
 */
public class HotListAddClickListener implements View.OnClickListener {

	private HotListActivity activity;
	private int position;
	private ArrayList<HotListData> listData;
	private ImageView imageViewCircle;// 红色圆圈背景
	private TextView textViewCount;// 购物车中的商品总数的textView

	/**
	 * 构造方法,创建监听时，传入Activity
	 *
	 * @param activity
	 */
	public HotListAddClickListener(HotListActivity activity, int position, ArrayList<HotListData> listData) {
		this.activity = activity;
		this.position = position;
		this.listData = listData;
	}

	/**
	 * 加号+的点击处理事件
	 */
	@Override
	public void onClick(View v) {
		// The badge views are looked up on every click rather than in the constructor, so the
		// activity layout must contain both ids by then.
		imageViewCircle = (ImageView) activity.findViewById(R.id.activity_hot_list_circle);
		textViewCount = (TextView) activity.findViewById(R.id.activity_hot_list_shopping_count);
		switch (v.getId()) {
			case R.id.item_hot_list_add:    // ListView每一行的加号+
				if (UserTools.isLogin()) {    // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则添加商品到购物车
					textViewCount.setVisibility(View.VISIBLE);
					imageViewCircle.setVisibility(View.VISIBLE);
					// The count shown is the value the activity holds before the add request below
					// is sent.
					textViewCount.setText(String.valueOf(activity.getShoppingCount()));
					HttpServer.hotListAddShopping(activity, String.valueOf(listData.get(position).getGoodsid()));// Http请求添加到购物车
				} else {    // 如果用户没有登录,则跳转至登录页面
					Intent intent = new Intent(activity, LoginActivity.class);
					activity.startActivity(intent);
				}
				break;
			// The grid plus button runs the same steps as the list one, and any other view id does
			// nothing.
			case R.id.item_hot_list_grid_add:   // GridView每一格的加号+
				if (UserTools.isLogin()) {    // 判断用户是否已登录,本地是否保存了用户信息,如果已登录则添加商品到购物车
					textViewCount.setVisibility(View.VISIBLE);
					imageViewCircle.setVisibility(View.VISIBLE);
					textViewCount.setText(String.valueOf(activity.getShoppingCount()));
					HttpServer.hotListAddShopping(activity, String.valueOf(listData.get(position).getGoodsid()));// Http请求添加到购物车
				} else {    // 如果用户没有登录,则跳转至登录页面
					Intent intent = new Intent(activity, LoginActivity.class);
					activity.startActivity(intent);
				}
				break;
		}
	}

}
