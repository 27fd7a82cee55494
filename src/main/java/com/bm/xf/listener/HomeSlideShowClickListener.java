/*
 * Handles taps on home carousel images by reading the HomePageAdEntryBean stored as the view's tag
 * under R.id.bean. Type 0 treats the bean's param as a goods id and opens
 * CommodityDetailsActivity. Type 1 treats the param as a URI and opens it with an ACTION_VIEW
 * intent. Other types, and a missing tag, do nothing.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.fragment.HomeFragment;
import com.bm.xf.http.bean.HomePageAdEntryBean;

/**
 * 主页轮播图点击事件处理类
 */
public class HomeSlideShowClickListener implements View.OnClickListener {

	public static final String TAG = "轮播图监听";
	private HomeFragment fragment;
	private Activity activity;

	/**
	 * 构造方法
	 * 
	 * @param fragment
	 *            HomeFragment
	 */
	public HomeSlideShowClickListener(HomeFragment fragment) {
		this.fragment = fragment;
		activity = fragment.getActivity();
	}

	@Override
	public void onClick(View v) {
		HomePageAdEntryBean bean = (HomePageAdEntryBean) v
				.getTag(R.id.bean);
		if (bean != null) {
			try {
				if (bean.getType() == 0) {//商品详情
					// A non-numeric param throws NumberFormatException here, and the catch below
					// handles it, so no screen opens.
					int id = Integer.parseInt(bean.getParam());
					Intent intent = new Intent(activity, CommodityDetailsActivity.class);
					intent.putExtra("id", id);
					activity.startActivity(intent);
				} else if (bean.getType() == 1) {//链接
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(bean.getParam()));
					activity.startActivity(intent);
				}
			} catch (Exception e) {
				// Failures such as a bad number or no app to handle the URI are logged rather than
				// rethrown.
				Log.e(TAG, e.getMessage());
			}
		}
	}

}
