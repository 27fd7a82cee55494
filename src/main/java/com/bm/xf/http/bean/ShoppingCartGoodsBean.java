/*
 * Holds one cart entry: the item fields seen in the other goods beans, plus cart data such as
 * shopcartid, goodsnum, weight and isselected, and a list of ShoppingCartSubGoodsBean entries.
 * Accessors store and return values unchanged, with no range or null checks, so a zero goodsnum or
 * a negative price is kept as given.
 */
package com.bm.xf.http.bean;

import java.util.List;

public class ShoppingCartGoodsBean {

	/**
	 * getGoodslist returns this same list reference, so edits made through it change the bean.
	 */
	private List<ShoppingCartSubGoodsBean> goodslist;

	private int coffee;

	private int evaluatenum;

	private int type;

	private int id;

	private String goodsuccode;

	private String content;
	/**
	 * 商品名称
	 */
	private String name;

	private int milkytea;

	private int baking;

	/**
	 * An int here, so a fractional score such as 4.5 cannot be stored, unlike the float totalscore
	 * in the search and sales beans.
	 */
	private int totalscore;

	private long opt;

	private int icecream;
	/**
	 * 商品介绍
	 */
	private String introduction;
	/**
	 * 商品是否热卖
	 */
	private int ishot;

	/**
	 * oldprice and price are both doubles, and nothing here keeps price at or below oldprice.
	 */
	private double oldprice;

	private String picurl;
	/**
	 * 商品价格
	 */
	private double price;

	/**
	 * begindate and enddate are longs, so an unset value reads as 0 rather than null.
	 */
	private long begindate;

	private long enddate;

	/**
	 * senddate, mzprice and isrepeat are typed Object, so any value type can be stored. A caller
	 * must check the runtime type before casting, or a ClassCastException follows.
	 */
	private Object senddate;

	private Object mzprice;

	private int state;

	private int shopcartid;

	/**
	 * An int with no lower-bound check, so 0 or a negative count is stored as given.
	 */
	private int goodsnum;

	private Object isrepeat;

	/**
	 * A double, so summed weights carry floating-point rounding.
	 */
	private double weight;

	/**
	 * An int rather than a boolean, so any number can be set; the bean itself gives no meaning to
	 * particular values.
	 */
	private int isselected;

	public List<ShoppingCartSubGoodsBean> getGoodslist() {
		return goodslist;
	}

	public void setGoodslist(List<ShoppingCartSubGoodsBean> goodslist) {
		this.goodslist = goodslist;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Object getSenddate() {
		return senddate;
	}

	public void setSenddate(Object senddate) {
		this.senddate = senddate;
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

	public Object getMzprice() {
		return mzprice;
	}

	public void setMzprice(Object mzprice) {
		this.mzprice = mzprice;
	}

	public int getIcecream() {
		return icecream;
	}

	public void setIcecream(int icecream) {
		this.icecream = icecream;
	}

	public int getBaking() {
		return baking;
	}

	public void setBaking(int baking) {
		this.baking = baking;
	}

	public int getCoffee() {
		return coffee;
	}

	public void setCoffee(int coffee) {
		this.coffee = coffee;
	}

	public Object getIsrepeat() {
		return isrepeat;
	}

	public void setIsrepeat(Object isrepeat) {
		this.isrepeat = isrepeat;
	}

	public int getMilkytea() {
		return milkytea;
	}

	public void setMilkytea(int milkytea) {
		this.milkytea = milkytea;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public long getOpt() {
		return opt;
	}

	public void setOpt(long opt) {
		this.opt = opt;
	}

	public long getEnddate() {
		return enddate;
	}

	public void setEnddate(long enddate) {
		this.enddate = enddate;
	}

	public int getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(int totalscore) {
		this.totalscore = totalscore;
	}

	public long getBegindate() {
		return begindate;
	}

	public void setBegindate(long begindate) {
		this.begindate = begindate;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getGoodsuccode() {
		return goodsuccode;
	}

	public void setGoodsuccode(String goodsuccode) {
		this.goodsuccode = goodsuccode;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public int getEvaluatenum() {
		return evaluatenum;
	}

	public void setEvaluatenum(int evaluatenum) {
		this.evaluatenum = evaluatenum;
	}

	public int getShopcartid() {
		return shopcartid;
	}

	public void setShopcartid(int shopcartid) {
		this.shopcartid = shopcartid;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public int getIsselected() {
		return isselected;
	}

	public void setIsselected(int isselected) {
		this.isselected = isselected;
	}
}
