/*
 * Holds one record with the same getter and setter pattern as SalesSpecialUserBean, plus state, a
 * long senddate and a nested list of GoodsListUserSonBean entries. Every accessor passes its value
 * straight through, so numbers default to 0, references default to null, and nothing is validated.
 */
package com.bm.xf.http.bean;

import java.util.ArrayList;

public class SearchGoodsUserBean {

	private int coffee;
	private int state;
	private int evaluatenum;
	private int type;
	private int id;
	private String goodsuccode;
	private String content;
	private int milkytea;
	private String name;
	private int baking;
	private float totalscore;
	/**
	 * A long here, where SalesSpecialUserBean keeps opt as a String, so the two beans cannot share
	 * this value without conversion.
	 */
	private long opt;
	private int icecream;
	private String introduction;
	/**
	 * A String here but an int in SalesSpecialUserBean and ShoppingCartGoodsBean, so it is
	 * compared as text rather than as a number.
	 */
	private String ishot;
	private double oldprice;
	private String picurl;
	private double price;
	/**
	 * senddate is a long, not text, so a caller gets 0 back when it was never set.
	 */
	private long senddate;
	private int iscollection;
	/**
	 * Declared as ArrayList rather than List, so only an ArrayList or a subclass of it can be
	 * stored.
	 */
	private ArrayList<GoodsListUserSonBean> goodslist;

	/**
	 * Returns the stored list reference, not a copy, so a caller adding or removing entries
	 * changes this bean's contents.
	 */
	public ArrayList<GoodsListUserSonBean> getGoodslist() {
		return goodslist;
	}

	public void setGoodslist(ArrayList<GoodsListUserSonBean> goodslist) {
		this.goodslist = goodslist;
	}

	public int getCoffee() {
		return coffee;
	}

	public void setCoffee(int coffee) {
		this.coffee = coffee;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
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

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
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

	public String getIshot() {
		return ishot;
	}

	public void setIshot(String ishot) {
		this.ishot = ishot;
	}

	public double getOldprice() {
		return oldprice;
	}

	public void setOldprice(double oldprice) {
		this.oldprice = oldprice;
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


	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}

	public long getSenddate() {
		return senddate;
	}

	public void setSenddate(long senddate) {
		this.senddate = senddate;
	}
}
