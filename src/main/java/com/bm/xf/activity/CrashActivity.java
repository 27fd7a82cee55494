/*
 * Shown after a fatal error. It displays a notice, swallows every key press so keys cannot leave
 * the screen, and schedules a timer that kills the app's own process 5000 ms after creation.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bm.xf.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 崩溃之后的界面
 *
 */
public class CrashActivity extends BaseActivity {
	
	private TextView infoTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crash);
		
		initWidget();

		infoTextView.setText("程序遇到致命错误，将在3秒后退出");
		// The timer thread is a daemon, so it does not by itself keep the process alive.
		Timer timer = new Timer("exitTimer", true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Process.killProcess(Process.myPid());
			}
		}, 5000);
	}

	private void initWidget() {
		infoTextView = (TextView) findViewById(R.id.activity_crash_info_textView);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//不响应按键事件
		return true;
	}
}
