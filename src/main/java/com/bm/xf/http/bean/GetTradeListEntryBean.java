/*
 * Holds one consumption record: a trade number string, an amount, an opt value held as long, and
 * an integer type code.
 */
package com.bm.xf.http.bean;

/** 消费记录Bean */
public class GetTradeListEntryBean {
	private String tradeno;
	/**
	 * Held as a double that reads 0.0 when unset.
	 */
	private double money;
	private long opt;
	private int type;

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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
