/*
 * Forwards getSendDate and setSendDate to the inherited sendData accessors, so both names read and
 * write one stored value.
 */
package com.bm.xf.data;

/** 搜索商品，字段与GoodsListData相同，出餐时间按sendDate读写 */
public class SearchGoodsData extends GoodsListData {

	public long getSendDate() {
		return getSendData();
	}

	public void setSendDate(long sendDate) {
		setSendData(sendDate);
	}
}
