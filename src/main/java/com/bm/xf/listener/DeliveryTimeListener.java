package com.bm.xf.listener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.DeliveryTimeActivity;
import com.bm.xf.utils.ABTimeUtil;

import java.util.Calendar;

public class DeliveryTimeListener implements OnClickListener {

	/**
	 * -1 means no date has been picked yet.
	 */
	private long time = -1;
	private LinearLayout otherTimeLinearLayout;
	private DeliveryTimeActivity deliveryTimeActivity;
	private TextView timeTextView;
	private CheckBox threeCheckBox;

	public DeliveryTimeListener(LinearLayout otherTimeLinearLayout, DeliveryTimeActivity activity, TextView timeTextView, CheckBox threeCheckBox) {
		this.otherTimeLinearLayout = otherTimeLinearLayout;
		this.deliveryTimeActivity = activity;
		this.timeTextView = timeTextView;
		this.threeCheckBox = threeCheckBox;
	}

	public long getTime() {
		return time;
	}

	/**
	 * Picking a date unchecks threeCheckBox, so a chosen date and the checked box never hold
	 * together.
	 */
	public void setTime(long time) {
		this.time = time;
		timeTextView.setText(ABTimeUtil.millisToShortStringDate(time));
		threeCheckBox.setChecked(false);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.activity_delivery_time_other_relativeLayout:
				otherTimeLinearLayout.setVisibility(View.VISIBLE);
				// 设置最小显示日期
				Calendar minCalendar = Calendar.getInstance();
				// The earliest date that can be picked is 4 days from now.
				minCalendar.add(Calendar.DATE, 4);
				// The picker holds its days from their start; a minimum later than the day shown throws.
				minCalendar.set(Calendar.HOUR_OF_DAY, 0);
				minCalendar.set(Calendar.MINUTE, 0);
				minCalendar.set(Calendar.SECOND, 0);
				// 未选择过日期时默认显示最小日期
				Calendar calendar = Calendar.getInstance();
				if (time == -1) {
					calendar.setTimeInMillis(minCalendar.getTimeInMillis());
				} else {
					calendar.setTimeInMillis(time);
				}
				//显示选择日期对话框
				DatePickerDialog dialog = new DatePickerDialog(deliveryTimeActivity, DatePickerDialog.THEME_HOLO_LIGHT, new DeliveryTimeDialogListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
				// When no date has been chosen, the start date is minCalendar's day. Setting the
				// minimum 1000 ms earlier keeps it before the start of that day.
				dialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis() - 1000);
				dialog.show();
				break;
			case R.id.activity_delivery_time_sure_button:
				// A checked box sends 0L. Otherwise time is sent, which is -1 if no date is
				// shown.
				if (threeCheckBox.isChecked()) {
					intent.putExtra("time", 0L);
				} else {
					if (timeTextView.getText().length() == 0) {
						time = -1;
					}
					intent.putExtra("time", time);
				}
				deliveryTimeActivity.setResult(Activity.RESULT_OK, intent);
				deliveryTimeActivity.finish();
				break;
		}
	}
}
