/*
 * Registration-success screen with two buttons, each given its own RegisterSuccessListener built
 * with this activity. init must run before setListener, because the listeners are attached to the
 * buttons that init looks up, and the title is set from a string resource.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;

import com.bm.xf.R;
import com.bm.xf.listener.RegisterSuccessListener;

/*注册成功界面*/
public class RegisterSuccessActivity extends BaseActivity {
	private Button upNowButton;
	private Button upSoonButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_success);
		setTitle(getString(R.string.register_success_title));
		init();
		setListener();
	}

	private void setListener() {
		upNowButton.setOnClickListener(new RegisterSuccessListener(this));
		upSoonButton.setOnClickListener(new RegisterSuccessListener(this));
	}

	private void init() {
		upNowButton = (Button) findViewById(R.id.activity_register_success_up_level_button);
		upSoonButton = (Button) findViewById(R.id.activity_register_success_up_level_soon_button);
	}

}
