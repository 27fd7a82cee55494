/*
 * Models one shopping-cart entry: ids, texts, prices, weight, count, state and type codes, two
 * flags and an optional list of sub goods. It implements Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order, so a
 * field added or moved must change both together. addSubGoods creates the sub-goods list on first
 * use. The list stays null until a sub item is added or setGoodsList is called.
 */
package com.bm.xf.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** 购物车商品 */
public class ShoppingCartItemData implements Parcelable {
	/**
	 * id names the goods, while shopCartId names this cart row; the two are set separately.
	 */
	private int id; // 商品ID
	private int shopCartId; // 购物车ID
	private String name; // 商品名称
	private String picUrl; // 商品图片
	private String introduction; // 商品简介
	private String details; // 商品详情
	private double price; // 价格
	private double oldPrice; // 原价
	private double weight; // 重量
	private int count; // 数量
	private int state; // 状态
	private int type; // 商品类型
	/**
	 * select and enable both default to false, so a new item starts unselected and not purchasable
	 * until set.
	 */
	private boolean select; // 是否选中
	private boolean enable; // 是否可购买
	/**
	 * May be null. Callers must check before iterating unless addSubGoods or setGoodsList has run.
	 */
	private ArrayList<ShoppingCartSubItemData> goodsList; // 子商品

	public ShoppingCartItemData() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getShopCartId() {
		return shopCartId;
	}

	public void setShopCartId(int shopCartId) {
		this.shopCartId = shopCartId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(double oldPrice) {
		this.oldPrice = oldPrice;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this item.
	 */
	public ArrayList<ShoppingCartSubItemData> getGoodsList() {
		return goodsList;
	}

	/**
	 * Keeps the caller's list reference; later changes the caller makes to that list show up here.
	 */
	public void setGoodsList(ArrayList<ShoppingCartSubItemData> goodsList) {
		this.goodsList = goodsList;
	}

	/**
	 * Creates goodsList lazily, then appends. Duplicates and null entries are appended as given.
	 */
	public void addSubGoods(ShoppingCartSubItemData subGoods) {
		if (goodsList == null) {
			goodsList = new ArrayList<ShoppingCartSubItemData>();
		}
		goodsList.add(subGoods);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.shopCartId);
		dest.writeString(this.name);
		dest.writeString(this.picUrl);
		dest.writeString(this.introduction);
		dest.writeString(this.details);
		dest.writeDouble(this.price);
		dest.writeDouble(this.oldPrice);
		dest.writeDouble(this.weight);
		dest.writeInt(this.count);
		dest.writeInt(this.state);
		dest.writeInt(this.type);
		// Both flags go out as single bytes, 1 or 0, matching the readByte calls in the
		// constructor.
		dest.writeByte(this.select ? (byte) 1 : (byte) 0);
		dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
		// writeTypedList accepts a null list, and createTypedArrayList returns null for it, so a
		// null goodsList survives the round trip as null.
		dest.writeTypedList(this.goodsList);
	}

	protected ShoppingCartItemData(Parcel in) {
		this.id = in.readInt();
		this.shopCartId = in.readInt();
		this.name = in.readString();
		this.picUrl = in.readString();
		this.introduction = in.readString();
		this.details = in.readString();
		this.price = in.readDouble();
		this.oldPrice = in.readDouble();
		this.weight = in.readDouble();
		this.count = in.readInt();
		this.state = in.readInt();
		this.type = in.readInt();
		this.select = in.readByte() != 0;
		this.enable = in.readByte() != 0;
		// Rebuilds each sub item through ShoppingCartSubItemData.CREATOR, so that class must be
		// Parcelable with a matching CREATOR.
		this.goodsList = in.createTypedArrayList(ShoppingCartSubItemData.CREATOR);
	}

	/**
	 * The Parcelable contract looks up this static CREATOR to rebuild single items, and arrays via
	 * newArray.
	 */
	public static final Parcelable.Creator<ShoppingCartItemData> CREATOR = new Parcelable.Creator<ShoppingCartItemData>() {
		@Override
		public ShoppingCartItemData createFromParcel(Parcel source) {
			return new ShoppingCartItemData(source);
		}

		@Override
		public ShoppingCartItemData[] newArray(int size) {
			return new ShoppingCartItemData[size];
		}
	};
}
