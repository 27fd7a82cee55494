/*
 * Lets the user choose delivery within the default 0-3 days or on a specific day. The "time" extra
 * carries a previously chosen date in milliseconds, and 0 means none. onCreate uses it to preset
 * the checkbox and the date label before any listener exists. One DeliveryTimeListener serves both
 * the other-day row and the confirm button, while a separate checkbox listener updates the date
 * label and the warning layout.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.DeliveryTimeCheckBoxListener;
import com.bm.xf.listener.DeliveryTimeListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 配送时间页面
 *
 */
public class DeliveryTimeActivity extends BaseActivity {
	
	private RelativeLayout chooseOtherTimeLayout; // 指定配送时间
	private Button sureButton; 		// 确定
	private CheckBox threeCheckBox; // 0-3日后
	private TextView timeTextView; //  选择某一天
	private LinearLayout otherTimeLinearLayout; // 指定日期时间
	private long time; // 正常为0,指定日期时从上一个页面传递进来的
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_delivery_time);
		setTitle(getString(R.string.activity_delivery_time_title));
		init();
		Intent intent = getIntent();
		time = intent.getLongExtra("time", 0);
		// A zero or missing extra selects the default range. Any other value unchecks the box and
		// shows that date formatted as yyyy-MM-dd in the China locale.
		if(time ==0){
			threeCheckBox.setChecked(true);
		}else{
			threeCheckBox.setChecked(false);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
			timeTextView.setText(sdf.format(new Date(time)));
		}
		// Listeners are registered after the checkbox is preset, so the initial setChecked call
		// does not reach DeliveryTimeCheckBoxListener.
		setListener();
	}
	
	private void init(){
		chooseOtherTimeLayout = (RelativeLayout) findViewById(R.id.activity_delivery_time_other_relativeLayout);
		sureButton = (Button) findViewById(R.id.activity_delivery_time_sure_button);
		threeCheckBox = (CheckBox) findViewById(R.id.activity_delivery_time_checkBox);
		timeTextView = (TextView) findViewById(R.id.activity_delivery_time_other_time_textView);
		otherTimeLinearLayout = (LinearLayout) findViewById(R.id.activity_delivery_time_warn_linearLayout);
	}
	
	private void setListener(){
		DeliveryTimeListener deliveryTimeListener = new DeliveryTimeListener(otherTimeLinearLayout, this, timeTextView,
				threeCheckBox);
		chooseOtherTimeLayout.setOnClickListener(deliveryTimeListener);
		threeCheckBox.setOnCheckedChangeListener(new DeliveryTimeCheckBoxListener(timeTextView, otherTimeLinearLayout));
		sureButton.setOnClickListener(deliveryTimeListener);
	}
}
