/*
 * Describes one shipment of an order: an NC order id and the order id, the carrier's code and
 * name, the waybill number, a shipped state, and the goods in the shipment. The goods list can be
 * replaced through setGoodsList or grown through addGoods.
 */
package com.bm.xf.data;

import java.util.ArrayList;
import java.util.List;

/** 物流单 */
public class LogisticsListData {
	private String ncOrderId; // NC订单号
	private String orderId; // 订单号
	private String postCode; // 物流公司编码
	private String postName; // 物流公司
	private String waybillno; // 运单号
	private int state; // 1 已发货 0 未发货
	private List<LogisticsGoodsData> goodsList; // 商品

	public String getNcOrderId() {
		return ncOrderId;
	}

	public void setNcOrderId(String ncOrderId) {
		this.ncOrderId = ncOrderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getWaybillno() {
		return waybillno;
	}

	public void setWaybillno(String waybillno) {
		this.waybillno = waybillno;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public List<LogisticsGoodsData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(List<LogisticsGoodsData> goodsList) {
		this.goodsList = goodsList;
	}

	public void addGoods(LogisticsGoodsData goods) {
		// The list is created as an ArrayList on the first add. If setGoodsList supplied a list
		// earlier, the add goes into that list, which must therefore accept additions.
		if (goodsList == null) {
			goodsList = new ArrayList<LogisticsGoodsData>();
		}
		goodsList.add(goods);
	}
}
