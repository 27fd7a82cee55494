/*
 * Carries an order's invoice choice (type code, title and whether itemised detail is wanted) and
 * can be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor
 * use the same order: int type, string title, then one byte for the flag. A field added to one of
 * them must be added to the other at the same position.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 订单发票 */
public class OrderInvoiceData implements Parcelable {
	private int type; // 0 不开发票 1 个人 2 公司
	private String title; // 发票抬头
	private boolean detailed; // 是否开商品明细

	public OrderInvoiceData() {
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isDetailed() {
		return detailed;
	}

	public void setDetailed(boolean detailed) {
		this.detailed = detailed;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		dest.writeString(this.title);
		// The boolean is written as one byte, 1 or 0. The constructor reads any non-zero byte back
		// as true.
		dest.writeByte(this.detailed ? (byte) 1 : (byte) 0);
	}

	protected OrderInvoiceData(Parcel in) {
		this.type = in.readInt();
		this.title = in.readString();
		this.detailed = in.readByte() != 0;
	}

	/**
	 * The Parcelable contract looks up this static CREATOR to rebuild instances. It delegates to
	 * the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<OrderInvoiceData> CREATOR = new Parcelable.Creator<OrderInvoiceData>() {
		@Override
		public OrderInvoiceData createFromParcel(Parcel source) {
			return new OrderInvoiceData(source);
		}

		@Override
		public OrderInvoiceData[] newArray(int size) {
			return new OrderInvoiceData[size];
		}
	};
}
