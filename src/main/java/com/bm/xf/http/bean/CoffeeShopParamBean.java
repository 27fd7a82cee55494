/*
 * Plain item record for one in-store product, not a BaseBean. It mirrors BakingGoodsParamBean's
 * fields but stores almost all of them as Strings, including id, prices and score; only type and
 * iscollection are ints.
 */
package com.bm.xf.http.bean;

/** 商家中心店内购物 具体商品 */
public class CoffeeShopParamBean
{
	/**
	 * id and evaluatenum are Strings here, so numeric comparison or arithmetic needs parsing, and
	 * unset ones are null.
	 */
	private String coffee, state, evaluatenum, id, milkytea, baking, icecream;
	private String goodsuccode, content, name, introduction, ishot;
	private String totalscore;
	/**
	 * opt is a String here, while BakingGoodsParamBean and BuyPackageRecipeBean keep it as a long.
	 */
	private String opt;
	/**
	 * Prices are text: adding "12.5" and "3" means converting each to a number first.
	 */
	private String price, oldprice;
	private String picurl;
	/**
	 * type and iscollection are the only int fields, and both read 0 when unset.
	 */
	private int type;
	private int iscollection;

	public int getIscollection()
	{
		return iscollection;
	}

	public void setIscollection(int iscollection)
	{
		this.iscollection = iscollection;
	}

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

	public String getEvaluatenum()
	{
		return evaluatenum;
	}

	public void setEvaluatenum(String evaluatenum)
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

	public String getId()
	{
		return id;
	}

	public void setId(String id)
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

	/**
	 * Returns the score text as stored, possibly null.
	 */
	public String getTotalscore()
	{
		return totalscore;
	}

	public void setTotalscore(String totalscore)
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

	public String getOldprice()
	{
		return oldprice;
	}

	public void setOldprice(String oldprice)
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

	/**
	 * Returns the raw text as stored; no formatting or rounding happens here.
	 */
	public String getPrice()
	{
		return price;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

}
