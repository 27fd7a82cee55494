/*
 * Collects what an order confirmation needs in one object: the delivery address, cart items,
 * logistics, delivery time, coupons, invoice, and three nested holders for points, wallet and the
 * price list. ScoreData, WalletData and PayList are static nested classes, so they can be built
 * without an OrderData instance. Every field starts null or zero until set. No method derives one
 * value from another.
 */
package com.bm.xf.data;

import java.util.ArrayList;

public class OrderData {
	private AddressSelectionData address; // 地址
	private ArrayList<ShoppingCartItemData> goodsList; // 商品
	private LogisticsData logistics; // 物流
	/**
	 * Stored as a long and left at 0 until set.
	 */
	private long sentTime; // 上门配送时间
	private CouponsData coupons;
	private ScoreData score;
	private WalletData wallet;
	private PayList payList;
	private OrderInvoiceData invoice;

	public AddressSelectionData getAddress() {
		return address;
	}

	public void setAddress(AddressSelectionData address) {
		this.address = address;
	}

	public ArrayList<ShoppingCartItemData> getGoodsList() {
		return goodsList;
	}

	public void setGoodsList(ArrayList<ShoppingCartItemData> goodsList) {
		this.goodsList = goodsList;
	}

	public LogisticsData getLogistics() {
		return logistics;
	}

	public void setLogistics(LogisticsData logistics) {
		this.logistics = logistics;
	}

	public long getSentTime() {
		return sentTime;
	}

	public void setSentTime(long sentTime) {
		this.sentTime = sentTime;
	}

	public CouponsData getCoupons() {
		return coupons;
	}

	public void setCoupons(CouponsData coupons) {
		this.coupons = coupons;
	}

	public ScoreData getScore() {
		return score;
	}

	public void setScore(ScoreData score) {
		this.score = score;
	}

	public WalletData getWallet() {
		return wallet;
	}

	public void setWallet(WalletData wallet) {
		this.wallet = wallet;
	}

	public OrderInvoiceData getInvoice() {
		return invoice;
	}

	public void setInvoice(OrderInvoiceData invoice) {
		this.invoice = invoice;
	}

	public PayList getPayList() {
		return payList;
	}

	public void setPayList(PayList payList) {
		this.payList = payList;
	}

	/**
	 * Holds amounts for goods, freight, wallet, score and coupons plus a total. totalPrice is set
	 * on its own and never recomputed from the other fields, so callers must update it whenever
	 * any part changes.
	 */
	public static class PayList {
		private double goodsPrice;
		private double freight;
		private double wallet;
		private double score;
		private double coupons;
		private double totalPrice;

		public double getGoodsPrice() {
			return goodsPrice;
		}

		public void setGoodsPrice(double goodsPrice) {
			this.goodsPrice = goodsPrice;
		}

		public double getFreight() {
			return freight;
		}

		public void setFreight(double freight) {
			this.freight = freight;
		}

		public double getWallet() {
			return wallet;
		}

		public void setWallet(double wallet) {
			this.wallet = wallet;
		}

		public double getScore() {
			return score;
		}

		public void setScore(double score) {
			this.score = score;
		}

		public double getCoupons() {
			return coupons;
		}

		public void setCoupons(double coupons) {
			this.coupons = coupons;
		}

		public double getTotalPrice() {
			return totalPrice;
		}

		public void setTotalPrice(double totalPrice) {
			this.totalPrice = totalPrice;
		}

	}

	/**
	 * totalScore and useScore are set independently, and nothing here keeps useScore within
	 * totalScore. param is a free string passed through unchanged.
	 */
	public static class ScoreData {
		private int totalScore;
		private int useScore;
		/**
		 * The default 0 is the unselected state among the listed codes.
		 */
		private int type; // 0 =未选中 1 = 不使用 2= 全部 3= 自定义
		private String param;

		public int getTotalScore() {
			return totalScore;
		}

		public void setTotalScore(int totalScore) {
			this.totalScore = totalScore;
		}

		public int getUseScore() {
			return useScore;
		}

		public void setUseScore(int useScore) {
			this.useScore = useScore;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getParam() {
			return param;
		}

		public void setParam(String param) {
			this.param = param;
		}

	}

	/**
	 * Holds the wallet balance, whether the wallet is used, and a password string that getPassword
	 * returns exactly as stored.
	 */
	public static class WalletData {
		private double totalWallet;
		private boolean isUseWallet;
		private String password;

		public double getTotalWallet() {
			return totalWallet;
		}

		public void setTotalWallet(double totalWallet) {
			this.totalWallet = totalWallet;
		}

		public boolean isUseWallet() {
			return isUseWallet;
		}

		/**
		 * Named setIsUseWallet to pair with the isUseWallet getter.
		 */
		public void setIsUseWallet(boolean isUseWallet) {
			this.isUseWallet = isUseWallet;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

	}
}
