/*
 * Holds two doubles for a withdrawal request: the account balance and a usable balance. Neither
 * setter checks its value, so nothing here stops the usable balance from exceeding the account
 * balance.
 */
package com.bm.xf.data;

public class WithDrawApplyData {

	private double accountBalance;
	private double useBalance;
	
	public double getAccountBalance() {
		return accountBalance;
	}
	public void setAccountBalance(double accountBalance) {
		this.accountBalance = accountBalance;
	}
	public double getUseBalance() {
		return useBalance;
	}
	public void setUseBalance(double useBalance) {
		this.useBalance = useBalance;
	}

	
}
