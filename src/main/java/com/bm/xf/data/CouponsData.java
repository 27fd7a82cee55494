/*
 * Describes a coupon the buyer can apply: its id, discount amount, the minimum spend it needs, its
 * start and end times, and whether it is currently ticked. It implements Android's Parcelable so
 * it can be passed between components. writeToParcel writes the six fields, and the Parcel
 * constructor reads them back in the same order.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 可用优惠券 */
public class CouponsData implements Parcelable {
	private int id; // 优惠券ID
	private double couponsPrice; // 优惠金额
	private double limitPrice; // 使用条件（满多少可用）
	private long startTime; // 开始时间
	private long endTime; // 结束时间
	private int isCheck; // 是否选中 1 选中

	public CouponsData() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getCouponsPrice() {
		return couponsPrice;
	}

	public void setCouponsPrice(double couponsPrice) {
		this.couponsPrice = couponsPrice;
	}

	public double getLimitPrice() {
		return limitPrice;
	}

	public void setLimitPrice(double limitPrice) {
		this.limitPrice = limitPrice;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(int isCheck) {
		this.isCheck = isCheck;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order int, double, double, long, long, int must match the reads in the Parcel
		// constructor exactly. Adding or reordering a field on one side only shifts every later
		// read.
		dest.writeInt(this.id);
		dest.writeDouble(this.couponsPrice);
		dest.writeDouble(this.limitPrice);
		dest.writeLong(this.startTime);
		dest.writeLong(this.endTime);
		dest.writeInt(this.isCheck);
	}

	protected CouponsData(Parcel in) {
		this.id = in.readInt();
		this.couponsPrice = in.readDouble();
		this.limitPrice = in.readDouble();
		this.startTime = in.readLong();
		this.endTime = in.readLong();
		this.isCheck = in.readInt();
	}

	/**
	 * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
	 */
	public static final Parcelable.Creator<CouponsData> CREATOR = new Parcelable.Creator<CouponsData>() {
		@Override
		public CouponsData createFromParcel(Parcel source) {
			return new CouponsData(source);
		}

		@Override
		public CouponsData[] newArray(int size) {
			return new CouponsData[size];
		}
	};
}
