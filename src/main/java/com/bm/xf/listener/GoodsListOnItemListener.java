/*
 * Opens the screen for a tapped goods item. Package goods of type 15 or 16 go to BuyGoodsActivity
 * and all other goods go to CommodityDetailsActivity, each with the item's id as the "id" extra.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.GoodsListActivity;
import com.bm.xf.data.GoodsListData;

import java.util.ArrayList;

public class GoodsListOnItemListener implements AdapterView.OnItemClickListener {

	private GoodsListActivity activity;

	private ArrayList<GoodsListData> dataList;

	public GoodsListOnItemListener(GoodsListActivity activity,
			ArrayList<GoodsListData> dataList) {
		this.activity = activity;
		this.dataList = dataList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 位置0为列表头部，数据从位置1开始
		if (position > 0) {
			// The position is shifted by one to skip the header. For example, tapping position 3
			// opens dataList element 2.
			GoodsListData goods = dataList.get(position - 1);
			Intent intent;
			//当商品类型为套餐（意思是商品类型为15、16时），
			//要跳转到BuyGoodsActivity购买商品界面，否则，
			//都跳转到CommodityDetailsActivity详情界面。
			if(goods.getType()==15 || goods.getType()==16){
				intent = new Intent(activity, BuyGoodsActivity.class);
			}else {
				intent = new Intent(activity, CommodityDetailsActivity.class);
			}
			// Both target screens read the same "id" extra key.
			intent.putExtra("id", goods.getId());
			activity.startActivity(intent);
		}
	}
}
