/*
 * Plain item record, not a BaseBean, for a package recipe. It has the same product fields as
 * BakingGoodsParamBean plus goodslist, the BuyPackageGoodsBean items inside the package. Several
 * fields change type here: the flags, state, type, totalscore and iscollection are Strings, while
 * price and oldprice are primitive doubles.
 */
package com.bm.xf.http.bean;

import java.util.List;

/** 套餐配方数据Bean */
public class BuyPackageRecipeBean
{
	// coffee 是否含鄂系咖啡 0，没有 1，有
	// state 推荐，通知 0，是推荐 1，通知公告
	// evaluatenum 评价人数
	// type 类型（预留）
	// id 商品id
	// goodsuccode 编号
	// content 商品回复
	// milkytea 是否 有鄂系茶 0，没有 1，有
	// name 商品名称
	// baking 是否含面包 0，没有 1，有
	// opt 备注
	// icecream 是否含鄂系奶冰淇琳 0，没有 1，有
	// introduction 简介
	// oldprice 原价
	// picurl 图片信息
	// iscollection 是否收藏
	private int evaluatenum, id;
	/**
	 * Unlike the int evaluatenum and id above, these flags are Strings, so a check compares text
	 * such as "1" rather than an int, and an unset one is null.
	 */
	private String coffee, state, type, milkytea, baking, icecream;
	private String goodsuccode, content, name, introduction, ishot;
	/**
	 * totalscore is text here, not a float, so any numeric use needs parsing.
	 */
	private String totalscore;
	private long opt;
	/**
	 * Primitive doubles, so unset prices read 0.0 rather than null.
	 */
	private double price, oldprice;
	private String picurl;
	/**
	 * iscollection is a String here and null until set.
	 */
	private String iscollection;
	/**
	 * The BuyPackageGoodsBean entries in the package; null until setGoodslist is called, not an
	 * empty list.
	 */
	private List<BuyPackageGoodsBean> goodslist;

	public String getCoffee()
	{
		return coffee;
	}

	public void setCoffee(String coffee)
	{
		this.coffee = coffee;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public int getEvaluatenum()
	{
		return evaluatenum;
	}

	public void setEvaluatenum(int evaluatenum)
	{
		this.evaluatenum = evaluatenum;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getGoodsuccode()
	{
		return goodsuccode;
	}

	public void setGoodsuccode(String goodsuccode)
	{
		this.goodsuccode = goodsuccode;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public String getMilkytea()
	{
		return milkytea;
	}

	public void setMilkytea(String milkytea)
	{
		this.milkytea = milkytea;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getBaking()
	{
		return baking;
	}

	public void setBaking(String baking)
	{
		this.baking = baking;
	}

	public String getTotalscore()
	{
		return totalscore;
	}

	public void setTotalscore(String totalscore)
	{
		this.totalscore = totalscore;
	}

	public long getOpt()
	{
		return opt;
	}

	public void setOpt(long opt)
	{
		this.opt = opt;
	}

	public String getIcecream()
	{
		return icecream;
	}

	public void setIcecream(String icecream)
	{
		this.icecream = icecream;
	}

	public String getIntroduction()
	{
		return introduction;
	}

	public void setIntroduction(String introduction)
	{
		this.introduction = introduction;
	}

	public String getIshot()
	{
		return ishot;
	}

	public void setIshot(String ishot)
	{
		this.ishot = ishot;
	}

	public double getOldprice()
	{
		return oldprice;
	}

	public void setOldprice(double oldprice)
	{
		this.oldprice = oldprice;
	}

	public String getPicurl()
	{
		return picurl;
	}

	public void setPicurl(String picurl)
	{
		this.picurl = picurl;
	}

	public double getPrice()
	{
		return price;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public String getIscollection()
	{
		return iscollection;
	}

	public void setIscollection(String iscollection)
	{
		this.iscollection = iscollection;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this bean.
	 */
	public List<BuyPackageGoodsBean> getGoodslist()
	{
		return goodslist;
	}

	public void setGoodslist(List<BuyPackageGoodsBean> goodslist)
	{
		this.goodslist = goodslist;
	}

}
