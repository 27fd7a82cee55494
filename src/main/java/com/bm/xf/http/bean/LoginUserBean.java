/*
 * Holds a user profile: id, name, account, login token, company and duty codes, VIP level, picture
 * URL, birthday, balance, score, sex, type and email; four beans here extend it, three without
 * adding fields.
 */
package com.bm.xf.http.bean;

/** 登录用户Bean */
public class LoginUserBean {
	/**
	 * Any change to a field name or type here also changes it in ConsumerBean,
	 * PerfectCompanyParamBean, PersonalCenterUserBean and TestCodeUserBean, which inherit it.
	 */
	private int id;
	private String name;
	private String account;
	private String logintoken;
	private int companyid;
	private int duty;
	private String viplevel;
	private String picurl;
	/**
	 * birthday is kept as a String with no format check.
	 */
	private String birthday;
	private double balance;
	private int score;
	/**
	 * sex is a String here but an int in RegisterUserBean, so values cannot be copied between the
	 * two without conversion.
	 */
	private String sex;
	private int type;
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

	public String getLogintoken() {
		return logintoken;
	}

	public void setLogintoken(String logintoken) {
		this.logintoken = logintoken;
	}

	public int getCompanyid() {
		return companyid;
	}

	public void setCompanyid(int companyid) {
		this.companyid = companyid;
	}

	public int getDuty() {
		return duty;
	}

	public void setDuty(int duty) {
		this.duty = duty;
	}

	public String getViplevel() {
		return viplevel;
	}

	public void setViplevel(String viplevel) {
		this.viplevel = viplevel;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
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

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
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
