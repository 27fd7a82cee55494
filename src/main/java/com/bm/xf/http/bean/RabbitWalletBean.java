/*
 * Holds a wallet view: the current balance, an extract amount, one page of trade records and the
 * page counters.
 */
package com.bm.xf.http.bean;

import com.bm.xf.http.base.BaseBean;

import java.util.List;

/** 兔米钱包Bean */
public class RabbitWalletBean extends BaseBean {
	/**
	 * Both amounts are doubles that default to 0.0, and nothing here relates them to the sum of
	 * tradesList.
	 */
	private double currentBalance;
	private double extractAmount;
	/**
	 * Holds only the page named by currentPage; earlier pages are not kept here.
	 */
	private List<RabbitWalletTradesBean> tradesList;
	private int currentPage;
	private int totalPages;

	public double getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(double currentBalance) {
		this.currentBalance = currentBalance;
	}

	public double getExtractAmount() {
		return extractAmount;
	}

	public void setExtractAmount(double extractAmount) {
		this.extractAmount = extractAmount;
	}

	public List<RabbitWalletTradesBean> getTradesList() {
		return tradesList;
	}

	public void setTradesList(List<RabbitWalletTradesBean> tradesList) {
		this.tradesList = tradesList;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
}
