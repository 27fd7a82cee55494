/*
 * Describes one entry in the rabbit rice record: description text, order number, amount, date, a
 * select code, a payment way and a type code. The type codes are the TYPE_ constants 700 to 706
 * and 708. There is no constant for 707. The amount is kept as a String and is not parsed here.
 */
package com.bm.xf.data;

/**
 * 兔米数据
 */
public class RabbitWalletData {

	public static final int TYPE_RECHAGE = 700; // 充值
	public static final int TYPE_WITHDRAWALS = 701; // 提现
	public static final int TYPE_GIVE = 702; // 赠送

	/**
	 * Codes 703 to 706 and 708 concern orders, while 700 to 702 concern account actions.
	 */
	public static final int TYPE_ORDER = 703; // 下单
	public static final int TYPE_ORDER_OVERDUE = 704; // 过期
	public static final int TYPE_ORDER_CANCEL = 705; // 取消订单
	public static final int TYPE_ORDER_DEDUCT = 706; // 扣减
	public static final int TYPE_REFUND = 708; // 退款到返还

	private String information; // 收支信息
	private String orderNumber; // 订单号
	/**
	 * Kept as text, so its sign and format are whatever the caller stored.
	 */
	private String rabbit; // 兔米数
	private long date; // 日期
	private int select; // 1 显示收支 2 显示域号
	private int payway; // 支付方式

	/**
	 * The default 0 matches no TYPE_ constant until setType is called.
	 */
	private int type;

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getRabbit() {
		return rabbit;
	}

	public void setRabbit(String rabbit) {
		this.rabbit = rabbit;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public int getSelect() {
		return select;
	}

	public void setSelect(int select) {
		this.select = select;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPayway() {
		return payway;
	}

	public void setPayway(int payway) {
		this.payway = payway;
	}

}
