/*
 * Holds one record as plain private fields, each paired with a getter that returns it and a setter
 * that stores the given value unchanged. No constructor or check sets defaults, so numeric fields
 * read 0 and String fields read null until their setter runs. Any value, negative or empty, is
 * accepted.
 */
package com.bm.xf.http.bean;

public class SalesSpecialUserBean {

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
	 * A float here, unlike the int totalscore in ShoppingCartGoodsBean, so copying between the two
	 * beans needs a type conversion.
	 */
	private float totalscore;

	/**
	 * Kept as a String here, while SearchGoodsUserBean and ShoppingCartGoodsBean hold opt as a
	 * long.
	 */
	private String opt;

	private int icecream;

	private String introduction;

	private int ishot;

	/**
	 * oldprice and price are doubles, so amounts carry binary floating-point rounding; for example
	 * 0.1 + 0.2 sums to 0.30000000000000004.
	 */
	private double oldprice;

	private String picurl;

	private double price;

	/**
	 * begindate and enddate are stored as text with no parsing, so any format, or null when unset,
	 * passes through as is.
	 */
	private String begindate;

	private String enddate;

	/**
	 * An int with no range check, so whatever number is set is returned unchanged.
	 */
	private int iscollection;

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

	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}

}
