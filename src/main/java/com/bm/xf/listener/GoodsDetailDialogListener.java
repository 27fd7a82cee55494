/*
 * Confirms receipt of a goods item or opens the return screen, with one click handler serving the
 * detail screen's buttons and the dialog's own buttons. A click on the receive button builds the
 * dialog and registers this same listener on the dialog's cancel and sure buttons. Those later
 * clicks return here under their own ids. The dialog field is assigned only in the receive case,
 * so cancel or sure can only follow a receive click. Confirming updates the shared list and
 * adapter, and both return buttons open the return screen without extras.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bm.xf.R;
import com.bm.xf.activity.ApplicationReturnActivity;
import com.bm.xf.adapter.GoodsAdapter;
import com.bm.xf.data.GoodsData;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

/**
 * 收货确认对话框
 * 
 */
public class GoodsDetailDialogListener implements View.OnClickListener {
	private Activity activity;
	/**
	 * Assigned only in the receive-button case and dereferenced by the cancel and sure cases.
	 */
	private Dialog dialog;
	private Button cancelButton;
	private Button sureButton;
	private ArrayList<GoodsData> goodsData;
	private Intent intent;
	private GoodsAdapter goodsAdapter;
	/**
	 * Index into goodsData of the item to confirm. It is fixed at construction, so after a removal
	 * the later items shift down one index while this value stays the same.
	 */
	private int position;

	public GoodsDetailDialogListener(Activity activity, int position,
			ArrayList<GoodsData> goodsData, GoodsAdapter goodsAdapter) {
		this.activity = activity;
		this.position = position;
		this.goodsData = goodsData;
		this.goodsAdapter = goodsAdapter;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_second_goods_detail_receive_button:
			RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater
					.from(activity).inflate(R.layout.activity_goods_detail_dialog, null);
			dialog = new AlertDialog.Builder(activity).create();
			dialog.setCancelable(true);
			dialog.show();
			// The window is sized and given content only after show(), so the inflated layout
			// below replaces what the dialog placed in its window when shown.
			Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);
			Display display = activity.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = window.getAttributes();
			// The dialog takes 85% of the screen width; for example, a 1080 px wide display gives
			// 918 px.
			lp.width = (int) (display.getWidth() * 0.85);
			// Dims the screen behind the dialog to 0.45 (0 is no dim, 1 is fully dark).
			lp.dimAmount = 0.45f;
			window.setAttributes(lp);
			cancelButton = (Button) relativeLayout
					.findViewById(R.id.activity_goods_detail_dialog_cancel_button);
			sureButton = (Button) relativeLayout
					.findViewById(R.id.activity_goods_detail_dialog_sure_button);
			// 绑定监听器
			cancelButton.setOnClickListener(this);
			// Both dialog buttons reuse this listener, so their clicks land in the cancel and sure
			// cases below.
			sureButton.setOnClickListener(this);
			// 将界面资源添加到 window 上
			dialog.getWindow().setContentView(
					relativeLayout);
			break;
		case R.id.activity_goods_detail_dialog_cancel_button:
			dialog.dismiss();
			break;
		case R.id.activity_goods_detail_dialog_sure_button:
			// The delivery value of 2 is written to the item object before it leaves the list, so
			// any other holder of that object sees the change.
			goodsData.get(position).setDelivery(2);
			// remove(int) drops the entry by index, and the adapter is notified next because it
			// displays this same list.
			goodsData.remove(position);
			goodsAdapter.notifyDataSetChanged();
			Tools.showToast("收货成功");
			dialog.dismiss();
			break;
		// 申请退货
		case R.id.activity_second_goods_detail_return_goods_button:
			// No extras are put on the intent, so the return screen gets no item id from here; the
			// case below does the same.
			intent = new Intent(activity,
					ApplicationReturnActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.activity_second_goods_second_detail_return_goods_button:
			intent = new Intent(activity,
					ApplicationReturnActivity.class);
			activity.startActivity(intent);
			break;
		}
	}

}
