/*
 * Describes the shipment for an order detail: carrier name, waybill number, an int flag and a list
 * of FollowingData tracking entries. The setter stores the list reference and the getter returns
 * that same reference, so a caller's later changes to the list show up here.
 */
package com.bm.xf.data;

import java.util.List;

public class OrderDetailsLogisticsData {

	private String expressName; // 物流名
	private String airWayBillNumber; // 运单号
	/**
	 * Starts at 0, and this class defines no values for it.
	 */
	private int flag; // 物流标记
	private List<FollowingData> followingDatas; // 文本跟随物流跟踪状态
	
	
	public String getExpressName() {
		return expressName;
	}
	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}
	public String getAirWayBillNumber() {
		return airWayBillNumber;
	}
	public void setAirWayBillNumber(String airWayBillNumber) {
		this.airWayBillNumber = airWayBillNumber;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public List<FollowingData> getFollowingDatas() {
		return followingDatas;
	}
	public void setFollowingDatas(List<FollowingData> followingDatas) {
		this.followingDatas = followingDatas;
	}
	
	
	
}
