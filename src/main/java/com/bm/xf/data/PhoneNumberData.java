/*
 * Wraps one phone number string in a bean with a getter and setter.
 */
package com.bm.xf.data;

/** 手机号 */
public class PhoneNumberData {
	private String phoneNumber; // 手机号

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
