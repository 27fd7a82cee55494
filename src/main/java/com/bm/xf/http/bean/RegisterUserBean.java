/*
 * Holds a user profile with the same kinds of fields as LoginUserBean, but it does not extend it
 * and several names and types differ.
 */
package com.bm.xf.http.bean;

/** 注册用户Bean */
public class RegisterUserBean {
	private int id;
	private String name;
	private String account;
	/**
	 * loginToken, companyId, vipLevel and picUrl use camel case where LoginUserBean uses
	 * logintoken, companyid, viplevel and picurl, so copying between the two must map each field
	 * by hand.
	 */
	private String loginToken;
	private int companyId;
	private int duty;
	private String vipLevel;
	private String picUrl;
	private String birthday;
	/**
	 * balance is a double and score an int, both 0 until set.
	 */
	private double balance;
	private int score;
	/**
	 * sex is an int here but a String in LoginUserBean.
	 */
	private int sex;
	private int type;
	/**
	 * email is not validated; any string, or null, is stored as given.
	 */
	private String email;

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

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public int getDuty() {
		return duty;
	}

	public void setDuty(int duty) {
		this.duty = duty;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
