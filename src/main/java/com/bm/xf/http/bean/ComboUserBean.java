/*
 * Plain item record for one combo, not a BaseBean. It holds the product fields seen in the other
 * item beans plus goodslist, the ComboUserSonBean items inside the combo. Here the flags,
 * iscollection and ishot are ints, totalscore is a float, the prices are primitive doubles and opt
 * is a String.
 */
package com.bm.xf.http.bean;

import java.util.ArrayList;

/** 套餐商品Bean */
public class ComboUserBean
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
	// goodslist: 套餐里所有商品的集合
	private int coffee, state, evaluatenum, type, id, milkytea, baking, icecream, iscollection, ishot;
	/**
	 * opt is a String here, unlike the long in BakingGoodsParamBean and BuyPackageRecipeBean.
	 */
	private String goodsuccode, content, name, introduction, opt;
	/**
	 * Float score that reads 0.0 until set.
	 */
	private float totalscore;
	/**
	 * Primitive doubles, so unset prices read 0.0 and are never null.
	 */
	private double price, oldprice;
	private String picurl;
	/**
	 * The ComboUserSonBean items in the combo; null until setGoodslist is called, and getGoodslist
	 * returns this same list.
	 */
	private ArrayList<ComboUserSonBean> goodslist;

	public int getCoffee()
	{
		return coffee;
	}

	public void setCoffee(int coffee)
	{
		this.coffee = coffee;
	}

	public int getState()
	{
		return state;
	}

	public void setState(int state)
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

	public int getType()
	{
		return type;
	}

	public void setType(int type)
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

	public int getMilkytea()
	{
		return milkytea;
	}

	public void setMilkytea(int milkytea)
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

	public int getBaking()
	{
		return baking;
	}

	public void setBaking(int baking)
	{
		this.baking = baking;
	}

	public float getTotalscore()
	{
		return totalscore;
	}

	public void setTotalscore(float totalscore)
	{
		this.totalscore = totalscore;
	}

	public String getOpt()
	{
		return opt;
	}

	public void setOpt(String opt)
	{
		this.opt = opt;
	}

	public int getIcecream()
	{
		return icecream;
	}

	public void setIcecream(int icecream)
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

	/**
	 * ishot is an int here, while the other item beans keep it as a String.
	 */
	public int getIshot()
	{
		return ishot;
	}

	public void setIshot(int ishot)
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

	/**
	 * Plain int; the setter stores any value, with no check that it is 0 or 1.
	 */
	public int getIscollection()
	{
		return iscollection;
	}

	public void setIscollection(int iscollection)
	{
		this.iscollection = iscollection;
	}

	public ArrayList<ComboUserSonBean> getGoodslist()
	{
		return goodslist;
	}

	public void setGoodslist(ArrayList<ComboUserSonBean> goodslist)
	{
		this.goodslist = goodslist;
	}
	
}
