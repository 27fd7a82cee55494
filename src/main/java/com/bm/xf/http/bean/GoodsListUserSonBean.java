package com.bm.xf.http.bean;

/**
 * Every id and the count are Strings here, unlike GoodsChildBean's ints.
 */
public class GoodsListUserSonBean {

    private String goodsid ; //子商品id
    private String goodsname ; //子商品名称
    private String maingoodsid ; //主商品id
    private String goodslistid ; //主商品子列表id
    private String goodsnum ; //商品子数量
    private String goodspic ; //商品子图片
}
