/*
 * Row click handler for taking a coupon. setPosition and setDataList must be called before a
 * click, since the handler reads dataList.get(position). A click builds a confirm dialog whose
 * button gets a TakeCouponsDialogSureClickListener for the same list and position, then sends
 * HttpServer.receiveCoupon with the coupon's id, handing the dialog to ReceiveCouponShowData.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bm.xf.R;
import com.bm.xf.activity.TakeCouponsActivity;
import com.bm.xf.adapter.TakeCouponsAdapter;
import com.bm.xf.data.MyCouponsData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.showdata.ReceiveCouponShowData;

import java.util.List;

public class TakeCouponsItemViewClickListener implements View.OnClickListener {

	private int position;
	private TakeCouponsActivity activity;
	private TakeCouponsAdapter adapter;
	private List<MyCouponsData> dataList;
	
	public TakeCouponsItemViewClickListener(TakeCouponsActivity activity, TakeCouponsAdapter adapter) {
		super();
		this.activity = activity;
		this.adapter = adapter;
	}

	public void setPosition(int position) {
		this.position = position;
	}
	
	public void setDataList(List<MyCouponsData> dataList) {
		this.dataList = dataList;
	}

	@Override
	public void onClick(View v) {
		takeCoupons();
	}
	
	@SuppressWarnings("deprecation")
	private void takeCoupons(){
		View dialogView = LayoutInflater.from(activity).inflate(
				R.layout.dialog_take_coupons_sure, null);
		// The dialog is built but not shown here; it is passed on together with the request.
		final Dialog dialog = new Dialog(activity);
		// Window features must be requested before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		Window w = dialog.getWindow();
		w.setBackgroundDrawableResource(R.drawable.round_rectangle_white);
		WindowManager.LayoutParams params = w.getAttributes();
		// Width is 85% of the display width, e.g. 720 px gives 612 px; height follows the content.
		params.width = (int) (w.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogView.findViewById(R.id.dialog_take_coupons_sure_confirm_button)
				.setOnClickListener(
						new TakeCouponsDialogSureClickListener(activity, adapter, dialog,
								dataList, position));
		ReceiveCouponShowData showData = new ReceiveCouponShowData(activity, dialog);
		HttpServer.receiveCoupon(activity, dataList.get(position).getId(), showData );
	}

}
