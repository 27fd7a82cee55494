/*
 * Holds one filter option for a goods list: an id, the filter type and value as text, a price
 * range from start to end, and whether the option is selected. It is Parcelable, so the same six
 * fields are flattened in writeToParcel and restored in the Parcel constructor in matching order.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 筛选条件 */
public class FilterValueData implements Parcelable {
	private int id; // ID
	private String type; // 筛选类型
	private String value; // 筛选值
	/**
	 * No check keeps startPrice at or below endPrice, and both are 0.0 until set.
	 */
	private double startPrice; // 起始价格
	private double endPrice; // 结束价格
	private boolean select; // 是否选中

	public FilterValueData() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public double getStartPrice() {
		return startPrice;
	}

	public void setStartPrice(double startPrice) {
		this.startPrice = startPrice;
	}

	public double getEndPrice() {
		return endPrice;
	}

	public void setEndPrice(double endPrice) {
		this.endPrice = endPrice;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.type);
		dest.writeString(this.value);
		dest.writeDouble(this.startPrice);
		dest.writeDouble(this.endPrice);
		// The boolean goes into the Parcel as one byte, 1 for true and 0 for false. The reader
		// treats any nonzero byte as true, so the round trip keeps the value.
		dest.writeByte(this.select ? (byte) 1 : (byte) 0);
	}

	protected FilterValueData(Parcel in) {
		this.id = in.readInt();
		this.type = in.readString();
		this.value = in.readString();
		this.startPrice = in.readDouble();
		this.endPrice = in.readDouble();
		this.select = in.readByte() != 0;
	}

	public static final Parcelable.Creator<FilterValueData> CREATOR = new Parcelable.Creator<FilterValueData>() {
		@Override
		public FilterValueData createFromParcel(Parcel source) {
			return new FilterValueData(source);
		}

		@Override
		public FilterValueData[] newArray(int size) {
			return new FilterValueData[size];
		}
	};
}
