/*
 * Handles every interaction on one shopping-cart row: the select checkbox, opening the goods page,
 * the plus and minus buttons, removal, moving to favourites, and a pop-up dialog for typing a
 * quantity. Row actions read the item at position in dataList and pass it to HttpServer with the
 * fragment; only dialogSureAfter changes the item locally. The dialog runs in a fixed order:
 * changeCount builds it and seeds tempCount, the plus, minus and focus-loss handlers edit
 * tempCount, dialogSure sends it, and dialogSureAfter or dialogCancel closes it and calls
 * resetDialog. Quantities are kept between 1 and 200 on both the row buttons and the dialog.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.bm.xf.R;
import com.bm.xf.activity.BuyGoodsActivity;
import com.bm.xf.activity.CommodityDetailsActivity;
import com.bm.xf.adapter.ShoppingCartAdapter;
import com.bm.xf.data.ShoppingCartItemData;
import com.bm.xf.fragment.ShoppingCartFragment;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.ShoppingCartChangeNumShowData;
import com.bm.xf.http.showdata.ShoppingCartUpdateNumShowData;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class ShoppingCartItemListener implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
	private ShoppingCartFragment fragment;
	private Dialog changeCountDialog;
	private EditText dialogCountEditText;
	private ImageView dialogIncreaseImageView;
	private ImageView dialogReduceImageView;
	private Button dialogSureButton;
	private Button dialogCancelButton;
	/**
	 * Quantity being edited in the open dialog; resetDialog sets it back to 0, so it only has
	 * meaning while changeCountDialog is non-null.
	 */
	private int tempCount;
	private Activity activity;
	private List<ShoppingCartItemData> dataList;
	/**
	 * Index of this row's item in dataList, set through setPosition; every row handler reads
	 * dataList.get(position), so it must be set and in range before any click arrives.
	 */
	private int position;
	private ShoppingCartAdapter adapter;
	private ShoppingCartAdapter.ViewHolder holder;

	public ShoppingCartItemListener(ShoppingCartAdapter adapter,
			ShoppingCartFragment fragment, ShoppingCartAdapter.ViewHolder holder) {
		this.fragment = fragment;
		this.adapter = adapter;
		this.holder = holder;
		this.activity = fragment.getActivity();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Stores the cart list and asks the fragment to refresh its list view each time data is bound.
	 */
	public void bindData(List<ShoppingCartItemData> dataList) {
		this.dataList = dataList;
		onItemChange();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only changes made while the user is pressing the button send a request; checked changes
		// made from code while it is not pressed do nothing.
		if (buttonView.isPressed()) {
			List<ShoppingCartItemData> selectList = new ArrayList<ShoppingCartItemData>();
			selectList.add(dataList.get(position));
			// Puts the checkbox back to its previous state; the new state is only sent to the
			// server, and the item's own select flag is not touched here.
			buttonView.setChecked(!isChecked);
			if (isChecked) {
				HttpServer.selectShopcart(fragment, selectList);
			} else {
				HttpServer.selectShopcartCancel(fragment, selectList);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// One listener serves both the row's views and the quantity dialog's views, so dialog ids
		// and row ids share this switch; unknown ids do nothing.
		switch (v.getId()) {
		case R.id.dialog_shopping_cart_count_reduce_imageView:
			dialogReduceCount();
			break;
		case R.id.dialog_shopping_cart_count_increase_imageView:
			dialogIncreaseCount();
			break;
		case R.id.dialog_shopping_cart_count_cancel_button:
			dialogCancel();
			break;
		case R.id.dialog_shopping_cart_count_sure_button:
			dialogSure();
			break;
		case R.id.item_shopping_cart_item_layout:
			clickItem();
			break;
		case R.id.item_shopping_cart_reduce_imageView:
			reduceCount();
			break;
		case R.id.item_shopping_cart_count_textView:
			changeCount();
			break;
		case R.id.item_shopping_cart_increase_imageView:
			increaseCount();
			break;
		case R.id.item_shopping_cart_remove_layout:
			removeItem();
			break;
		case R.id.item_shopping_cart_collection_layout:
			collectionItem();
			break;

		default:
			break;
		}
	}

	private void increaseCount() {
		ShoppingCartItemData data = dataList.get(position);
		int newNum = data.getCount() + 1;
		// At the limit the tap is ignored without a message: a count of 200 gives 201 and returns
		// before any request.
		if (newNum > 200) {
			return;
		}
		// Sends the new number; the item's count is not changed here, so the displayed count
		// depends on how the response is handled.
		HttpServer
				.updateShopcartNum(fragment, data, newNum,
						new ShoppingCartChangeNumShowData(fragment, data,
								newNum));
	}

	private void reduceCount() {
		ShoppingCartItemData data = dataList.get(position);
		int newNum = data.getCount() - 1;
		// A count of 1 gives 0 and returns, so the minus button never sends a request below 1.
		if (newNum < 1) {
			return;
		}
		HttpServer
				.updateShopcartNum(fragment, data, newNum,
						new ShoppingCartChangeNumShowData(fragment, data,
								newNum));
	}

	private void changeCount() {
		// A fresh dialog and fresh view references are made on each open, replacing any earlier
		// ones held in the fields.
		changeCountDialog = new Dialog(activity);
		final View dialogView = changeCountDialog.getLayoutInflater().inflate(
				R.layout.dialog_shopping_cart_count, null);
		dialogSureButton = (Button) dialogView
				.findViewById(R.id.dialog_shopping_cart_count_sure_button);
		dialogCancelButton = (Button) dialogView
				.findViewById(R.id.dialog_shopping_cart_count_cancel_button);
		dialogIncreaseImageView = (ImageView) dialogView
				.findViewById(R.id.dialog_shopping_cart_count_increase_imageView);
		dialogCountEditText = (EditText) dialogView
				.findViewById(R.id.dialog_shopping_cart_count_editText);
		dialogReduceImageView = (ImageView) dialogView
				.findViewById(R.id.dialog_shopping_cart_count_reduce_imageView);
		dialogSureButton.setOnClickListener(this);
		dialogCancelButton.setOnClickListener(this);
		dialogReduceImageView.setOnClickListener(this);
		dialogIncreaseImageView.setOnClickListener(this);
		dialogCountEditText.setOnFocusChangeListener(this);
		// The dialog starts from the item's stored count, and tempCount then tracks the edits.
		tempCount = dataList.get(position).getCount();
		dialogCountEditText.setText(String.valueOf(tempCount));
		Window window = changeCountDialog.getWindow();
		Point point = new Point();
		// Android requires window features to be requested before content is set, so this must
		// stay ahead of setContentView.
		changeCountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		changeCountDialog.setContentView(dialogView);
		window.setBackgroundDrawableResource(R.drawable.round_rectangle_white);
		android.view.WindowManager wm = window.getWindowManager();
		wm.getDefaultDisplay().getSize(point);
		WindowManager.LayoutParams params = window.getAttributes();
		// Width is 85% of the display width, e.g. 1080 px gives (int) 918.0 = 918 px; height is a
		// fixed 135 dp converted by Tools.dp2px.
		params.width = (int) (point.x * 0.85);
		params.height = Tools.dp2px(135);
		params.gravity = Gravity.CENTER;
		changeCountDialog.show();

	}

	private void removeItem() {
		List<ShoppingCartItemData> delDatas = new ArrayList<ShoppingCartItemData>();
		delDatas.add(dataList.get(position));
		HttpServer.delShopcart(fragment, delDatas);
	}

	private void collectionItem() {
		// Items whose isEnable() is false are not sent; the toast says that expired goods cannot
		// be moved to favourites.
		if (dataList.get(position).isEnable()) {
			HttpServer.addCollectionFromShopcart(fragment, dataList.get(position));
		} else {
			Tools.showToast("过期商品不能移入收藏夹");
		}
	}

	private void clickItem() {
		ShoppingCartItemData goods = dataList.get(position);
		int goodsId = goods.getId();
		Intent intent = null;
		// Types 11 to 14 open CommodityDetailsActivity and 15 and 16 open BuyGoodsActivity; any
		// other type returns early, which keeps intent non-null at putExtra.
		switch (goods.getType()) {
		case 11:
			intent = new Intent(activity, CommodityDetailsActivity.class);
			break;
		case 12:
			intent = new Intent(activity, CommodityDetailsActivity.class);
			break;
		case 13:
			intent = new Intent(activity, CommodityDetailsActivity.class);
			break;
		case 14:
			intent = new Intent(activity, CommodityDetailsActivity.class);
			break;
		case 15:
			intent = new Intent(activity, BuyGoodsActivity.class);
			break;
		case 16:
			intent = new Intent(activity, BuyGoodsActivity.class);
			break;
		default:
			return;
		}
		// The goods id goes in as an int extra named "id".
		intent.putExtra("id", goodsId);
		activity.startActivity(intent);
	}

	private void onItemChange() {
		if (fragment != null) {
			fragment.refreshListView();
		}
	}

	@Override
	// 失去焦点时把输入的数量限制在 1 到 200 之间
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss while a dialog is open is handled; the dialog's buttons clear focus
		// before acting, so typed text is committed into tempCount first.
		if (!hasFocus && changeCountDialog != null) {
			// Fallback used when the text does not parse as an int, such as an empty field,
			// letters or a value beyond int range: the item's stored count, not the last
			// tempCount.
			int count = dataList.get(position).getCount();
			try {
				count = Integer.parseInt(dialogCountEditText.getText()
						.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// For example "250" becomes 200 with a toast built from the string resource and 200,
			// while "0" or "-3" becomes 1 without a message.
			if (count > 200) {
				count = 200;
				Tools.showToast(String.format(
						activity.getString(R.string.buy_pre_goods_more_than_max),
						200));
			} else if (count < 1) {
				count = 1;
			}
			tempCount = count;
			// Rewrites the field so it always shows the clamped value.
			dialogCountEditText.setText(String.valueOf(tempCount));
		}
	}

	private void dialogReduceCount() {
		if (changeCountDialog != null) {
			// Clearing focus first runs onFocusChange, so a typed value becomes tempCount before
			// the step; at 1 the tap is ignored silently.
			dialogCountEditText.clearFocus();
			int newNum = tempCount - 1;
			if (newNum < 1) {
				return;
			}
			tempCount = newNum;
			dialogCountEditText.setText(String.valueOf(tempCount));
		}
	}

	private void dialogIncreaseCount() {
		if (changeCountDialog != null) {
			// Same commit-then-step order as dialogReduceCount, but reaching the 200 limit shows
			// the maximum toast and leaves tempCount unchanged.
			dialogCountEditText.clearFocus();
			int newNum = tempCount + 1;
			if (newNum > 200) {
				Tools.showToast(String.format(
						activity.getString(R.string.buy_pre_goods_more_than_max),
						200));
			} else {
				tempCount = newNum;
				dialogCountEditText.setText(String.valueOf(tempCount));
			}
		}
	}

	private void dialogCancel() {
		if (changeCountDialog != null) {
			// Cancel closes the dialog and drops tempCount; the item keeps its old count and
			// nothing is sent.
			dialogCountEditText.clearFocus();
			changeCountDialog.dismiss();
			resetDialog();
		}
	}

	private void dialogSure() {
		if (changeCountDialog != null) {
			// Commits any typed value before sending. The dialog stays open here; the response
			// handler is given this listener, whose public dialogSureAfter applies the count and
			// closes it.
			dialogCountEditText.clearFocus();
			final ShoppingCartItemData data = dataList.get(position);
			HttpServer.updateShopcartNum(fragment, data, tempCount, new ShoppingCartUpdateNumShowData(this));
		}
	}

	/**
	 * This does nothing unless the dialog is still open, that is unless changeCountDialog is
	 * non-null. It marks the item selected as well as setting its count.
	 */
	public void dialogSureAfter() {
		if (changeCountDialog == null) {
			return;
		}
		final ShoppingCartItemData data = dataList.get(position);
		// Order matters: count and selection are written to the item before onItemChange redraws
		// the list, and resetDialog comes last because it zeroes tempCount.
		data.setCount(tempCount);
		data.setSelect(true);
		changeCountDialog.dismiss();
		onItemChange();
		resetDialog();
	}

	private void resetDialog() {
		// A null dialog makes the guards in the dialog handlers, onFocusChange and dialogSureAfter
		// ignore any later events.
		changeCountDialog = null;
		tempCount = 0;
	}

}
