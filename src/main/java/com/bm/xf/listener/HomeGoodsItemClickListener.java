/*
 * Opens a goods page when a home-screen goods cell is tapped, through either a plain click or an
 * adapter item click. Both paths read the GoodsItemData stored as the view's tag under
 * R.id.goods_item. Types 15 and 16 go to BuyGoodsActivity and every other type goes to
 * CommodityDetailsActivity, with the goods id passed as the "id" extra. Any exception is printed
 * and the tap is then ignored.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.data.GoodsItemData;

/**
 * 主页GridView item点击事件处理类
 */
public class HomeGoodsItemClickListener implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private Activity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 */
	public HomeGoodsItemClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// Whoever binds the view must set this tag. If it is absent, goods is null and the
			// next line throws, and the catch below absorbs it.
			GoodsItemData goods = (GoodsItemData) v.getTag(R.id.goods_item);
			Intent intent;
			if (goods.getType() == 15 || goods.getType() == 16) {
				intent = new Intent(activity, BuyGoodsActivity.class);
			} else {
				intent = new Intent(activity, CommodityDetailsActivity.class);
			}
			intent.putExtra("id", goods.getId());
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击事件处理方法
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// Only the tapped view's tag is used and parent, position and id are ignored, so the
			// adapter must tag each item view.
			GoodsItemData goods = (GoodsItemData) view.getTag(R.id.goods_item);
			Intent intent;
			if (goods.getType() == 15 || goods.getType() == 16) {
				intent = new Intent(activity, BuyGoodsActivity.class);
			} else {
				intent = new Intent(activity, CommodityDetailsActivity.class);
			}
			intent.putExtra("id", goods.getId());
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
