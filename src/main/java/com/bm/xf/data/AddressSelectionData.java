/*
 * Shipping-address bean with plain getters and setters that can be passed between screens as a
 * Parcelable or as Serializable. writeToParcel and the Parcel constructor move the eight fields in
 * one fixed order. CREATOR uses that constructor to rebuild the object on the receiving side.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** 收货地址 */
public class AddressSelectionData implements Parcelable, Serializable {
	private int id; // 地址ID
	private String useName; // 收货人
	private String phone; // 联系电话
	private String address; // 地址（省市区+详细地址）
	private String defaultAddress; // 详细地址
	private int cityId; // 城市ID
	private String postalcode; // 邮政编码
	private int select; // 是否默认地址 1 是

	public AddressSelectionData() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUseName() {
		return useName;
	}

	public void setUseName(String useName) {
		this.useName = useName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDefaultAddress() {
		return defaultAddress;
	}

	public void setDefaultAddress(String defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getPostalcode() {
		return postalcode;
	}

	public void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	public int getSelect() {
		return select;
	}

	public void setSelect(int select) {
		this.select = select;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no content flags.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcels carry no field names, so the read order in the Parcel constructor must match
		// this order exactly, and a new field needs a line in both places.
		dest.writeInt(this.id);
		dest.writeString(this.useName);
		dest.writeString(this.phone);
		dest.writeString(this.address);
		dest.writeString(this.defaultAddress);
		dest.writeInt(this.cityId);
		dest.writeString(this.postalcode);
		dest.writeInt(this.select);
	}

	/**
	 * Reads the fields back in write order; reached through CREATOR.
	 */
	protected AddressSelectionData(Parcel in) {
		this.id = in.readInt();
		this.useName = in.readString();
		this.phone = in.readString();
		this.address = in.readString();
		this.defaultAddress = in.readString();
		this.cityId = in.readInt();
		this.postalcode = in.readString();
		this.select = in.readInt();
	}

	public static final Parcelable.Creator<AddressSelectionData> CREATOR = new Parcelable.Creator<AddressSelectionData>() {
		@Override
		public AddressSelectionData createFromParcel(Parcel source) {
			return new AddressSelectionData(source);
		}

		@Override
		public AddressSelectionData[] newArray(int size) {
			// Used when an array of addresses is unparceled.
			return new AddressSelectionData[size];
		}
	};
}
