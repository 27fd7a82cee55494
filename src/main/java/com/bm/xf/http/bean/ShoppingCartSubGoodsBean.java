/*
 * Holds one nested entry with goods ids, a name, a picture string and a count, each stored and
 * returned unchanged by its setter and getter.
 */
package com.bm.xf.http.bean;

public class ShoppingCartSubGoodsBean {

	private int goodsid;

	private int goodslistid;

	private String goodspic;

	private String goodsname;

	private int goodsnum;

	/**
	 * maingoodsid is kept apart from goodsid and goodslistid; this class links none of the three,
	 * so keeping them consistent is left to callers.
	 */
	private int maingoodsid;

	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public void setGoodslistid(int goodslistid) {
		this.goodslistid = goodslistid;
	}

	public void setMaingoodsid(int maingoodsid) {
		this.maingoodsid = maingoodsid;
	}

	public int getGoodsid() {
		return goodsid;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public int getGoodslistid() {
		return goodslistid;
	}

	public int getMaingoodsid() {
		return maingoodsid;
	}

	public String getGoodspic() {
		return goodspic;
	}

	public void setGoodspic(String goodspic) {
		this.goodspic = goodspic;
	}
}
