/*
 * Handles clicks inside one goods-detail row and turns each button into an action on the row's
 * item. bindData and setPosition must both run before any click, because every action starts with
 * dataList.get(position). Viewing the goods picks a screen by item type, and comment, apply-return
 * and fill-number each open an activity with ids as extras. Cancel-return sends a request through
 * HttpServer and leaves the result to a GoodsCancelReturnShowData bound to the activity. The
 * extras are typed differently: comment and fillNumber pass ids as Strings, while applyReturnGoods
 * and showGoods pass the getters' values directly.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.View;

import com.bm.xf.R;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.activity.FillNumberActivity;
import com.bm.xf.activity.GoodsDetailActivity;
import com.bm.xf.activity.WantJudgeActivity;
import com.bm.xf.adapter.GoodsDetailAdapter;
import com.bm.xf.data.GoodsDetailData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.GoodsCancelReturnShowData;

import java.util.List;

public class GoodsDetailItemListener implements View.OnClickListener {
	private GoodsDetailActivity activity;
	private GoodsDetailAdapter adapter;
	private GoodsDetailAdapter.ViewHolder holder;
	private List<GoodsDetailData> dataList;
	/**
	 * Changed through setPosition, so one listener can be pointed at another row without being
	 * rebuilt.
	 */
	private int position;

	public GoodsDetailItemListener(GoodsDetailActivity activity,
			GoodsDetailAdapter adapter, GoodsDetailAdapter.ViewHolder holder) {
		this.activity = activity;
		this.adapter = adapter;
		this.holder = holder;
	}

	/**
	 * The list is kept by reference, so later changes to it are seen by every action here.
	 */
	public void bindData(List<GoodsDetailData> dataList) {
		this.dataList = dataList;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 商品布局
		case R.id.item_goods_detail_goods_layout:
			showGoods();
			break;
		// 递单号
		case R.id.item_goods_detail_fill_number_button:
			fillNumber();
			break;
		// 取消退货
		case R.id.item_goods_detail_cancel_return_goods_button:
			cancelReturnGoods();
			break;
		// 申请退货
		case R.id.item_goods_detail_apply_return_goods_button:
			applyReturnGoods();
			break;
		// 评论
		case R.id.item_goods_detail_comment_button:
			comment();
			break;

		}
	}

	private void comment() {
		GoodsDetailData data = dataList.get(position);
		Intent intent = new Intent(activity, WantJudgeActivity.class);
		// The ids are sent as String extras, so the receiving screen must read Strings under "id"
		// and "goodsId".
		intent.putExtra("id", String.valueOf(data.getId()));
		intent.putExtra("picture", data.getPicurl());
		intent.putExtra("goodsId", String.valueOf(data.getGoodsid()));
		activity.startActivity(intent);
	}

	private void applyReturnGoods() {
		GoodsDetailData data = dataList.get(position);
		Intent intent = new Intent(activity,
				ApplicationReturnActivity.class);
		// The id is put with the getter's own type, unlike the String form used in comment and
		// fillNumber.
		intent.putExtra("id", data.getId());
		activity.startActivity(intent);
	}

	private void cancelReturnGoods() {
		GoodsDetailData data = dataList.get(position);
		GoodsCancelReturnShowData showData = new GoodsCancelReturnShowData(
				activity);
		// Only the row id is sent, and what happens after the response is decided by showData.
		HttpServer.cancelReturnGoods(activity, data.getId(), showData);
	}

	private void fillNumber() {
		GoodsDetailData data = dataList.get(position);
		Intent intent = new Intent(activity, FillNumberActivity.class);
		intent.putExtra("id", String.valueOf(data.getId()));
		// The order id is sent alongside the row id, both as Strings.
		intent.putExtra("orderId", String.valueOf(data.getOrderid()));
		activity.startActivity(intent);
	}

	private void showGoods() {
		GoodsDetailData data = dataList.get(position);
		Intent intent;
		// Types 15 and 16 open BuyGoodsActivity and every other type opens
		// CommodityDetailsActivity. GoodsListGridOnItemListener uses the same rule.
		if (data.getType() == 15 || data.getType() == 16) {
			intent = new Intent(activity, BuyGoodsActivity.class);
		} else {
			intent = new Intent(activity,
					CommodityDetailsActivity.class);
		}
		// Under the key "id" this passes the goods id, not the row's own id used by the other
		// actions.
		intent.putExtra("id", data.getGoodsid());
		activity.startActivity(intent);
	}
}
