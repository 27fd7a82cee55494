/*
 * Holds one record with product fields like those in IceCreamUserBean. It adds a collection id,
 * three date strings, a second price, a repeat flag and a nested list of MyCollectUserSonBean.
 * Each field has a plain getter and setter with no checks, so values read back as stored and unset
 * ones read 0, 0.0 or null. Several shared names use different types here; for example, totalscore
 * is a float and senddate is a String.
 */
package com.bm.xf.http.bean;

import java.util.ArrayList;

public class MyCollectUserBean {
	/**
	 * 对象标识获得消费者收藏列表
	 */
	private int state;

	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	private int coffee;
	private int evaluatenum;
	private int type;
	private int id;
	private String goodsuccode;
	private String content;
	private int milkytea;
	private String name;
	private int baking;
	/**
	 * totalscore is a float, which keeps about seven significant digits; the other beans hold the
	 * same name as a String.
	 */
	private float totalscore;
	private String opt;
	private int icecream;
	private String introduction;
	private int ishot;
	private double oldprice;
	/**
	 * collectionid is a separate int from id. Both read 0 until set, so a value of 0 cannot be
	 * told apart from never set.
	 */
	private int collectionid;
	private String picurl;
	private double price;
	/**
	 * begindate, enddate and senddate are Strings stored as given. No format is checked or parsed
	 * here, so comparing them as dates needs parsing by the caller.
	 */
	private String begindate;
	private String enddate;
	private String senddate;
	private double mzprice;
	/**
	 * isrepeat is a String flag, so it reads null rather than a false value when never set.
	 */
	private String isrepeat;

	/**
	 * goodslist is declared as ArrayList and returned by reference. It is null until set, so
	 * callers iterating it must check for null first.
	 */
	private ArrayList<MyCollectUserSonBean> goodslist;

	public int getCoffee() {
		return coffee;
	}
	public void setCoffee(int coffee) {
		this.coffee = coffee;
	}
	public int getEvaluatenum() {
		return evaluatenum;
	}
	public void setEvaluatenum(int evaluatenum) {
		this.evaluatenum = evaluatenum;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getGoodsuccode() {
		return goodsuccode;
	}
	public void setGoodsuccode(String goodsuccode) {
		this.goodsuccode = goodsuccode;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getMilkytea() {
		return milkytea;
	}
	public void setMilkytea(int milkytea) {
		this.milkytea = milkytea;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getBaking() {
		return baking;
	}
	public void setBaking(int baking) {
		this.baking = baking;
	}
	public float getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(float totalscore) {
		this.totalscore = totalscore;
	}
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public int getIcecream() {
		return icecream;
	}
	public void setIcecream(int icecream) {
		this.icecream = icecream;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public int getIshot() {
		return ishot;
	}
	public void setIshot(int ishot) {
		this.ishot = ishot;
	}
	public double getOldprice() {
		return oldprice;
	}
	public void setOldprice(double oldprice) {
		this.oldprice = oldprice;
	}
	public int getCollectionid() {
		return collectionid;
	}
	public void setCollectionid(int collectionid) {
		this.collectionid = collectionid;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getBegindate() {
		return begindate;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public String getSenddate() {
		return senddate;
	}
	public void setSenddate(String senddate) {
		this.senddate = senddate;
	}
	public double getMzprice() {
		return mzprice;
	}
	public void setMzprice(double mzprice) {
		this.mzprice = mzprice;
	}
	public String getIsrepeat() {
		return isrepeat;
	}
	public void setIsrepeat(String isrepeat) {
		this.isrepeat = isrepeat;
	}
	public ArrayList<MyCollectUserSonBean> getGoodslist() {
		return goodslist;
	}
	public void setGoodslist(ArrayList<MyCollectUserSonBean> goodslist) {
		this.goodslist = goodslist;
	}

}
