/*
 * Holds one product record of a hot list as plain fields, each with a getter and setter. Nothing
 * is computed or checked, so every value reads back exactly as it was last set. It does not extend
 * BaseBean, unlike the response beans around it, so it carries only these product fields. Numeric
 * fields start at 0 and text fields at null until a setter runs.
 */
package com.bm.xf.http.bean;

public class HotListUserBean {
	private int coffee;

	public int getCoffee() {
		return coffee;
	}

	public void setCoffee(int coffee) {
		this.coffee = coffee;
	}

	/**
	 * The getter and setter for state sit above the field they use; the order of members in a
	 * class has no effect on how Java runs them.
	 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	private int state;
	/**
	 * The evaluation count and total score are kept as text here, while IceCreamUserBean keeps
	 * evaluatenum as an int, so code copying between the two must convert.
	 */
	private String evaluatenum;
	private int type;
	private int id;
	private String goodsuccode;
	private String content;
	private int milkytea;
	private String name;
	private int baking;
	private String totalscore;
	private String opt;
	private int icecream;
	private String introduction;
	private int ishot;
	/**
	 * Both prices are doubles, so sums of them can show binary rounding, for example 0.1 + 0.2
	 * giving 0.30000000000000004.
	 */
	private double oldprice;
	private String picurl;
	private double price;
	private int iscollection;

	public String getEvaluatenum() {
		return evaluatenum;
	}

	public void setEvaluatenum(String evaluatenum) {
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

	public String getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(String totalscore) {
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

	public int getIscollection() {
		return iscollection;
	}

	public void setIscollection(int iscollection) {
		this.iscollection = iscollection;
	}

}
