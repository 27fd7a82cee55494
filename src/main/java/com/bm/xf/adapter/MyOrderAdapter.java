/*
 * Feeds an order list screen: each row shows one order's number, amount, time, status label, up to
 * four goods thumbnails and a set of action buttons chosen by the order's status code. bindData
 * replaces the backing list and asks for a redraw, after which the list view calls getCount and
 * getView. getView builds a row and its ViewHolder only when no recycled view is offered. On every
 * call it re-points the row's single MyOrderItemListener at the current list and position, then a
 * switch on the status code picks one of ten fill methods. Each fill method rewrites all four text
 * fields, all four thumbnail slots, the count text's visibility and all eight action controls, so
 * a recycled row shows nothing left over from the order it held before.
 */
package com.bm.xf.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.MyOrderActivity;
import com.bm.xf.data.MyOrderData;
import com.bm.xf.data.MyOrderGoods;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.MyOrderItemListener;
import com.bm.xf.utils.ABTimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单Adapter
 */
public class MyOrderAdapter extends BaseAdapter {
	
	/**
	 * Used to inflate rows and to resolve every label string, and handed to each row's listener;
	 * the constructor rejects null, so no other method checks it.
	 */
	private MyOrderActivity activity;
	
	private List<MyOrderData> dataList;
	
	/**
	 * Obtained once from getInstance and used here only to load goods thumbnails into the row's
	 * image views.
	 */
	private XfHttpClient httpClient;
	
	/**
	 * The ￥ prefix, no grouping separator and exactly two decimals: a price of 1234.5 formats as
	 * ￥1234.50, and 0 as ￥0.00.
	 */
	private NumberFormat numberFormat;
	
	/**
	 * Fails fast on a null activity. The client and the formatter are created here once and shared
	 * by every row the adapter draws.
	 */
	public MyOrderAdapter(MyOrderActivity activity) {
		if (activity == null) {
			throw new IllegalArgumentException("activity不能为空");
		}
		this.activity = activity;
		httpClient = XfHttpClient.getInstance();
		numberFormat = new DecimalFormat("￥###0.00");
	}
	
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list reach the screen
	 * only after the adapter is notified again. Passing null is allowed and shows an empty list.
	 */
	public void bindData(List<MyOrderData> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Null-safe, so the list view can be attached before any data has been bound.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public MyOrderData getItem(int position) {
		// No null or range check here; the list view asks only for positions below getCount, which
		// is 0 while dataList is null.
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a row slot, not a particular order, and
		// changes meaning when bindData supplies a reordered list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row needs inflating and wiring; a recycled convertView already carries its
		// ViewHolder in its tag, stored at the end of this block.
		if (convertView == null) {
			// Inflated with a null parent, so the layout_ attributes on the item layout's root
			// element are not applied when the row is inflated.
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_my_order_list_view, null);
			ViewHolder holder = new ViewHolder();
			holder.rootView = convertView;
			holder.infomationView = convertView.findViewById(R.id.item_my_order_list_view_information_layout);
			holder.numberTextView = (TextView) convertView.findViewById(R.id.item_my_order_list_view_number_textView);
			holder.priceTextView = (TextView) convertView.findViewById(R.id.item_my_order_list_view_price_textView);
			holder.timeTextView = (TextView) convertView.findViewById(R.id.item_my_order_list_view_time_textView);
			holder.typeTextView = (TextView) convertView.findViewById(R.id.item_my_order_list_view_type_textView);
			holder.iconView = convertView.findViewById(R.id.item_my_order_list_view_icon_layout);
			// Slot order one to four matters: every fill method addresses slots by index, with
			// slots 0 and 1 for the first two thumbnails, slot 2 sometimes holding the dots image,
			// and slot 3 last.
			holder.iconImageViewList = new ArrayList<ImageView>();
			holder.iconImageViewList.add((ImageView) convertView.findViewById(R.id.item_my_order_list_view_icon_one_imageView));
			holder.iconImageViewList.add((ImageView) convertView.findViewById(R.id.item_my_order_list_view_icon_two_imageView));
			holder.iconImageViewList.add((ImageView) convertView.findViewById(R.id.item_my_order_list_view_icon_three_imageView));
			holder.iconImageViewList.add((ImageView) convertView.findViewById(R.id.item_my_order_list_view_icon_four_imageView));
			holder.goodsNumberTextView = (TextView) convertView.findViewById(R.id.item_my_order_list_view_goods_number_textView);
			// The delete control is an ImageView, not a Button, but it is wired to the same
			// listener as the buttons.
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.item_my_order_list_view_delete_imageView);
			holder.serviceButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_service_button);
			holder.cancelButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_cancel_button);
			holder.buyAgainButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_buy_again_button);
			holder.takeGoodsButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_take_goods_button);
			holder.evaluationButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_evaluation_button);
			holder.immediatePaymentButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_immediate_payment_button);
			holder.sendAgainButton = (Button) convertView.findViewById(R.id.item_my_order_list_view_send_sms_again_button);
			// One listener per row, created once together with the holder so it can reach the
			// row's views; the data it acts on is set on each bind below.
			holder.listener = new MyOrderItemListener(activity, this, holder);
			// All ten click targets, including the information area and the thumbnail area, share
			// this one listener object.
			holder.infomationView.setOnClickListener(holder.listener);
			holder.iconView.setOnClickListener(holder.listener);
			holder.deleteButton.setOnClickListener(holder.listener);
			holder.cancelButton.setOnClickListener(holder.listener);
			holder.buyAgainButton.setOnClickListener(holder.listener);
			holder.takeGoodsButton.setOnClickListener(holder.listener);
			holder.evaluationButton.setOnClickListener(holder.listener);
			holder.immediatePaymentButton.setOnClickListener(holder.listener);
			holder.serviceButton.setOnClickListener(holder.listener);
			holder.sendAgainButton.setOnClickListener(holder.listener);
			// Storing the holder in the tag is what lets the recycled path skip every findViewById
			// call above.
			convertView.setTag(holder);
		}
		// Reached for both fresh and recycled rows, so everything after this point runs on every
		// bind.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// Re-bound on every call because a recycled row may come from another position, and
		// bindData may have swapped the list since the listener was created.
		holder.listener.bindData(dataList);
		holder.listener.setPosition(position);
		
		// Only the status code picks the layout; each fill method returns holder.rootView, which
		// is the same object as convertView.
		MyOrderData myOrderData = dataList.get(position);
		View view;
		// Codes 201 to 209 each map to one fill method; any other value, such as 200 or 210, falls
		// to default and is drawn by getObligationView.
		switch (myOrderData.getType()) {
		case 201:
			view = getOfflinePaymentView(holder, myOrderData);
			break;
			
		case 202:
			view = getAuditView(holder, myOrderData);
			break;
			
		case 203:
			view = getShippedView(holder, myOrderData);
			break;
			
		case 204:
			view = getReceivedView(holder, myOrderData);
			break;
			
		case 205:
			view = getEvaluatedView(holder, myOrderData);
			break;
			
		case 206:
			view = getSuccessView(holder, myOrderData);
			break;
			
		case 207:
			view = getCancelledView(holder, myOrderData);
			break;
			
		case 208:
			view = getExceptionView(holder, myOrderData);
			break;
			
		case 209:
			view = getOverdueView(holder, myOrderData);
			break;
			
		default:
			view = getObligationView(holder, myOrderData);
			break;
		}
		return view;
	}
	
	/**
	 * 待付款
	 */
	@SuppressLint("DefaultLocale")
	private View getObligationView(ViewHolder holder, MyOrderData data) {
		// Default for unlisted codes. Each label is a localized prefix followed by the value: the
		// amount goes through numberFormat and the time, in millis, is rendered as yyyy-MM-dd
		// HH:mm:ss. The other nine fill methods repeat these steps and differ only in the status
		// label and the button set.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.obligation));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		// A null goods list counts as empty, so all four thumbnail slots end up invisible and the
		// count text is hidden.
		int size = goodsList == null ? 0 : goodsList.size();
		// Up to four goods fit one per slot; five or more switch to two thumbnails, a dots marker
		// and a total count.
		if (size <= 4) {
			int i = 0;
			// One counter serves both loops: the first fills slots 0 to size-1 and the second
			// hides the rest. For 3 goods, slots 0 to 2 get images and slot 3 is hidden; for 0
			// goods, all four are hidden.
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				// INVISIBLE rather than GONE keeps each empty slot's space, so thumbnails stay in
				// the same positions from row to row.
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			// Resets slot 2's scale type, which the many-goods branch sets to CENTER for the dots
			// image; without this, a recycled row would draw a real thumbnail in slot 2 unscaled
			// instead of fitted.
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			// The count text is shown only in the many-goods branch; old text may remain in it but
			// stays hidden here.
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			// Here size is at least 5, so indexes 0 and 1 exist. For 6 goods, slots 0 and 1 show
			// goods 0 and 1, slot 2 shows the dots, slot 3 is hidden, and the count text is
			// formatted with 6.
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			// The dots drawable replaces any thumbnail a recycled row had in slot 2, and CENTER
			// draws it at its own size without scaling.
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			// String.format uses the default locale, which is what the DefaultLocale lint
			// suppression on these methods covers; size is the only argument passed to the
			// total_kinds_goods format string.
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		// All eight action controls are set on every bind so none stays visible from a recycled
		// row, and GONE lets the visible ones close up. For this default status, only cancel and
		// immediate payment show.
		holder.deleteButton.setVisibility(View.GONE);
		holder.serviceButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.VISIBLE);
		holder.buyAgainButton.setVisibility(View.GONE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.VISIBLE);
		holder.sendAgainButton.setVisibility(View.GONE);
		// Returning the holder's root hands the same reused row back to getView and on to the list
		// view.
		return holder.rootView;
		
	}
	
	/**
	 *  待审核
	 */
	@SuppressLint("DefaultLocale")
	private View getAuditView(ViewHolder holder, MyOrderData data) {
		// Code 202; same text and thumbnail steps as getObligationView, with the wait_audit label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.wait_audit));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		holder.deleteButton.setVisibility(View.GONE);
		holder.serviceButton.setVisibility(View.GONE);
		// Cancel, buy again and send again show, and immediate payment is hidden; this set is the
		// same as for code 201.
		holder.cancelButton.setVisibility(View.VISIBLE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.VISIBLE);
		return holder.rootView;
		
	}

	/**
	 * 待线下支付
	 */
	@SuppressLint("DefaultLocale")
	private View getOfflinePaymentView(ViewHolder holder, MyOrderData data) {
		// Code 201; same text and thumbnail steps as getObligationView, with the
		// wait_offline_payment label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.wait_offline_payment));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		holder.deleteButton.setVisibility(View.GONE);
		holder.serviceButton.setVisibility(View.GONE);
		// Same button set as getAuditView: cancel, buy again and send again.
		holder.cancelButton.setVisibility(View.VISIBLE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.VISIBLE);
		return holder.rootView;
		
	}
	
	/**
	 * 货物待发送
	 */
	@SuppressLint("DefaultLocale")
	private View getShippedView(ViewHolder holder, MyOrderData data) {
		// Code 203; same text and thumbnail steps as getObligationView, with the to_be_shipped
		// label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.to_be_shipped));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		holder.deleteButton.setVisibility(View.GONE);
		holder.serviceButton.setVisibility(View.GONE);
		// Cancel and buy again only; send again is hidden here, unlike for codes 201 and 202.
		holder.cancelButton.setVisibility(View.VISIBLE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}
	
	/**
	 * 商品待接收
	 */
	@SuppressLint("DefaultLocale")
	private View getReceivedView(ViewHolder holder, MyOrderData data) {
		// Code 204; same text and thumbnail steps as getObligationView, with the
		// goods_to_be_received label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.goods_to_be_received));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		holder.deleteButton.setVisibility(View.GONE);
		// Code 204 is the only status that shows the service and take-goods buttons, alongside buy
		// again; cancel and delete are hidden.
		holder.serviceButton.setVisibility(View.VISIBLE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.VISIBLE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}
	
	/**
	 * 待评价
	 */
	@SuppressLint("DefaultLocale")
	private View getEvaluatedView(ViewHolder holder, MyOrderData data) {
		// Code 205; same text and thumbnail steps as getObligationView, with the to_be_evaluated
		// label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.to_be_evaluated));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		// Delete, buy again and evaluation show; code 205 is the only status that shows the
		// evaluation button.
		holder.deleteButton.setVisibility(View.VISIBLE);
		holder.serviceButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.VISIBLE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}
	
	/**
	 * 交易成功
	 */
	@SuppressLint("DefaultLocale")
	private View getSuccessView(ViewHolder holder, MyOrderData data) {
		// Code 206; same text and thumbnail steps as getObligationView, with the trade_success
		// label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.trade_success));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		// Delete and buy again only; codes 207 and 209 use this same set.
		holder.deleteButton.setVisibility(View.VISIBLE);
		holder.serviceButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}
	
	/**
	 * 取消
	 */
	@SuppressLint("DefaultLocale")
	private View getCancelledView(ViewHolder holder, MyOrderData data) {
		// Code 207; same text and thumbnail steps as getObligationView, with the cancelled label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.cancelled));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		// Same set as getSuccessView and getOverdueView: delete and buy again.
		holder.deleteButton.setVisibility(View.VISIBLE);
		holder.serviceButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}
	
	/**
	 * 异常
	 */
	@SuppressLint("DefaultLocale")
	private View getExceptionView(ViewHolder holder, MyOrderData data) {
		// Code 208; same text and thumbnail steps as getObligationView, with the exception label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.exception));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		// Every action control is hidden, so code 208 rows show no action buttons; the information
		// and thumbnail areas keep the click listener attached in getView.
		holder.deleteButton.setVisibility(View.GONE);
		holder.serviceButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.buyAgainButton.setVisibility(View.GONE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}
	
	/**
	 * 过期取消
	 */
	@SuppressLint("DefaultLocale")
	private View getOverdueView(ViewHolder holder, MyOrderData data) {
		// Code 209; same text and thumbnail steps as getObligationView, with the overdue_cancel
		// label.
		holder.numberTextView.setText(activity.getString(R.string.my_order_order_number) + data.getNumber());
		holder.priceTextView.setText(activity.getString(R.string.my_order_order_amount) + numberFormat.format(data.getPrice()));
		holder.timeTextView.setText(activity.getString(R.string.my_order_order_time) + ABTimeUtil.millisToStringDate(data.getTime(), "yyyy-MM-dd HH:mm:ss"));
		holder.typeTextView.setText(activity.getString(R.string.overdue_cancel));
		
		List<MyOrderGoods> goodsList = data.getGoodsList();
		int size = goodsList == null ? 0 : goodsList.size();
		if (size <= 4) {
			int i = 0;
			for (; i < size; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.VISIBLE);
				MyOrderGoods goods = goodsList.get(i);
				httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(i));
			}
			for (; i < 4; i++) {
				holder.iconImageViewList.get(i).setVisibility(View.INVISIBLE);
			}
			holder.iconImageViewList.get(2).setScaleType(ScaleType.FIT_CENTER);
			holder.goodsNumberTextView.setVisibility(View.INVISIBLE);
		} else {
			holder.iconImageViewList.get(0).setVisibility(View.VISIBLE);
			MyOrderGoods goods = goodsList.get(0);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(0));
			
			holder.iconImageViewList.get(1).setVisibility(View.VISIBLE);
			goods = goodsList.get(1);
			httpClient.displayGoodsImage(goods.getPicurl(), holder.iconImageViewList.get(1));
			
			holder.iconImageViewList.get(2).setVisibility(View.VISIBLE);
			holder.iconImageViewList.get(2).setImageResource(R.drawable.dots);
			holder.iconImageViewList.get(2).setScaleType(ScaleType.CENTER);
			
			holder.iconImageViewList.get(3).setVisibility(View.INVISIBLE);
			holder.goodsNumberTextView.setText(String.format(activity.getString(R.string.total_kinds_goods), size));
			holder.goodsNumberTextView.setVisibility(View.VISIBLE);
		}
		
		// Delete and buy again, matching codes 206 and 207.
		holder.deleteButton.setVisibility(View.VISIBLE);
		holder.serviceButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.buyAgainButton.setVisibility(View.VISIBLE);
		holder.takeGoodsButton.setVisibility(View.GONE);
		holder.evaluationButton.setVisibility(View.GONE);
		holder.immediatePaymentButton.setVisibility(View.GONE);
		holder.sendAgainButton.setVisibility(View.GONE);
		return holder.rootView;
		
	}

	/**
	 * Per-row cache of child views plus the row's listener, built once in getView's inflate branch
	 * and kept in the row's tag. The holder is also passed to MyOrderItemListener's constructor,
	 * so that listener can reach these public fields.
	 */
	public class ViewHolder {
		public View rootView;
		/**
		 * Order information area at the top of the row; clicks on it go to the shared listener.
		 */
		public View infomationView;
		public TextView numberTextView;
		public TextView priceTextView;
		public TextView timeTextView;
		public TextView typeTextView;
		/**
		 * Container around the four thumbnails; it is a click target of its own, separate from the
		 * individual image views.
		 */
		public View iconView;
		/**
		 * Always holds four entries, in slot order one to four, added in getView and addressed by
		 * index in every fill method.
		 */
		public List<ImageView> iconImageViewList;
		public TextView goodsNumberTextView;
		/**
		 * Declared as ImageView because the layout's delete control is an image, not a Button.
		 */
		public ImageView deleteButton;
		public Button serviceButton;
		public Button cancelButton;
		public Button buyAgainButton;
		public Button takeGoodsButton;
		public Button evaluationButton;
		public Button immediatePaymentButton;
		public Button sendAgainButton;
		
		/**
		 * Created once per row; getView updates its list and position on every bind, so it always
		 * refers to the order the row currently shows.
		 */
		public MyOrderItemListener listener;
		
	}

}
