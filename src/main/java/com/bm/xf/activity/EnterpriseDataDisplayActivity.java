/*
 * Shows the enterprise data screen with one update button. onCreate loads the layout, finds the
 * button and sets the title, then attaches EnterpriseDataDisplayClickListener. init must come
 * before setListener because the listener is attached to the button found there.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;

import com.bm.xf.R;
import com.bm.xf.listener.EnterpriseDataDisplayClickListener;

public class EnterpriseDataDisplayActivity extends BaseActivity {
	private Button updateButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_data_display);
		
		init();
		setData();
		setListener();
	}
	
	private void init() {
		updateButton = (Button) findViewById(R.id.activity_enterprise_data_display_update_button);
	}
	
	private void setData() {
		setTitle(getString(R.string.enterprise_data_display));
	}
	
	private void setListener() {
		// The activity is passed to the listener as its context.
		updateButton.setOnClickListener(new EnterpriseDataDisplayClickListener(this));
	}
}
