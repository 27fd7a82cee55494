/*
 * Represents the signed-in account: identity and contact data, a login token, company data,
 * balance, score, a default address and a map of permission flags. It is Serializable, so the
 * address object and the map are written along with the other fields. Serialization fails unless
 * AddressSelectionData is Serializable as well. The constructor seeds the permission map with ids
 * 9 to 13, all false, so a fresh user reads every listed permission as off.
 */
package com.bm.xf.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** 用户 */
public class User implements Serializable {
	private int id; // 用户ID
	private int type; // 用户类型 1 个人 2 企业
	private String name; // 姓名
	private String phoneNumber; // 手机号
	private String password; // 密码
	private String userToken; // 登录令牌
	private String face; // 头像
	private String sex; // 性别
	private long bornDate; // 生日
	private String email; // 邮箱
	private int duty; // 职务
	private int companyId; // 企业ID
	private String companyName; // 企业名称
	private String vipLevel; // 会员等级
	private double balance; // 余额
	private int score; // 积分
	private AddressSelectionData address; // 默认收货地址
	/**
	 * Keys are permission ids and values say whether each one is on. The constructor fills in the
	 * initial ids.
	 */
	private Map<Integer, Boolean> authorityMap; // 权限 是否开启

	public User() {
		// 用户权限 {授权电话：9,授权订单：10,授权地址：11,客户问卷：12,商品问卷：13}
		authorityMap = new HashMap<Integer, Boolean>();
		// Puts keys 9, 10, 11, 12 and 13, five entries in all, each false. A later put with one of
		// these keys overwrites its entry rather than adding a second one.
		for (int authorityId = 9; authorityId <= 13; authorityId++) {
			authorityMap.put(authorityId, false);
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public long getBornDate() {
		return bornDate;
	}

	public void setBornDate(long bornDate) {
		this.bornDate = bornDate;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getDuty() {
		return duty;
	}

	public void setDuty(int duty) {
		this.duty = duty;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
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

	public AddressSelectionData getAddress() {
		return address;
	}

	public void setAddress(AddressSelectionData address) {
		this.address = address;
	}

	/**
	 * Returns the stored map itself, so a caller can switch a permission in place; for example,
	 * put(10, true) turns on order authorisation.
	 */
	public Map<Integer, Boolean> getAuthorityMap() {
		return authorityMap;
	}

	/**
	 * Replaces the seeded map entirely. Ids missing from the new map give null from a HashMap's
	 * get rather than false. Passing null makes getAuthorityMap return null.
	 */
	public void setAuthorityMap(Map<Integer, Boolean> authorityMap) {
		this.authorityMap = authorityMap;
	}
}
