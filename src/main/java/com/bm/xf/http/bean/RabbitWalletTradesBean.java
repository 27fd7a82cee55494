/*
 * Holds one wallet trade: trade number, amount, an opt value as long and a type string.
 */
package com.bm.xf.http.bean;

/** 钱包收支Bean */
public class RabbitWalletTradesBean {
	private String tradeno;
	private double money;
	private long opt;
	/**
	 * type is a String here but an int in GetTradeListEntryBean.
	 */
	private String type;

	public String getTradeno() {
		return tradeno;
	}

	public void setTradeno(String tradeno) {
		this.tradeno = tradeno;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
		this.opt = opt;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
