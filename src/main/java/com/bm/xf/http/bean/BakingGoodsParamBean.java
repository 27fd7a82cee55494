/*
 * Plain item record, not a BaseBean, for one baking product: its flags, prices, score, picture and
 * collection state, with only getters and setters. Unset int fields read 0, the code the field
 * comments give for "none".
 */
package com.bm.xf.http.bean;

/** 烘培商品配方 */
public class BakingGoodsParamBean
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
	private int coffee, state, evaluatenum, type, id, milkytea, baking, icecream;
	/**
	 * ishot is kept as a String here, unlike the int flags above.
	 */
	private String goodsuccode, content, name, introduction, ishot;
	private float totalscore;
	/**
	 * opt is a long here, while CoffeeShopParamBean and ComboUserBean keep it as a String.
	 */
	private long opt;
	/**
	 * Boxed Double, so price and oldprice are null until set, and unboxing a null one into a
	 * double would throw.
	 */
	private Double price, oldprice;
	private String picurl;
	/**
	 * Kept as an int, so an item never marked reads 0.
	 */
	private int iscollection;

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

	/**
	 * Returns 0.0 when no score was ever set.
	 */
	public float getTotalscore()
	{
		return totalscore;
	}

	public void setTotalscore(float totalscore)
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

	public String getIshot()
	{
		return ishot;
	}

	public void setIshot(String ishot)
	{
		this.ishot = ishot;
	}

	public Double getOldprice()
	{
		return oldprice;
	}

	public void setOldprice(Double oldprice)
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

	public Double getPrice()
	{
		return price;
	}

	public void setPrice(Double price)
	{
		this.price = price;
	}

	/**
	 * Returns the raw int; the setter stores any value, not only 0 or 1.
	 */
	public int getIscollection()
	{
		return iscollection;
	}

	public void setIscollection(int iscollection)
	{
		this.iscollection = iscollection;
	}

}
