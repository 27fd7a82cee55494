/*
 * Describes one shipping option with an id, a name and a freight price. It is Parcelable so it can
 * be passed between Android components. writeToParcel writes int, String, double in that order,
 * and the Parcel constructor reads them back in the same order, so both must change together.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 物流 */
public class LogisticsData implements Parcelable {
	private int id; // 物流ID
	private String name; // 物流名
	private double price; // 运费

	public LogisticsData() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeDouble(this.price);
	}

	protected LogisticsData(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.price = in.readDouble();
	}

	/**
	 * Used by Android to rebuild a LogisticsData from a Parcel or to allocate a typed array.
	 */
	public static final Parcelable.Creator<LogisticsData> CREATOR = new Parcelable.Creator<LogisticsData>() {
		@Override
		public LogisticsData createFromParcel(Parcel source) {
			return new LogisticsData(source);
		}

		@Override
		public LogisticsData[] newArray(int size) {
			return new LogisticsData[size];
		}
	};
}
