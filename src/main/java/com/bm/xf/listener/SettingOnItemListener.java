/*
 * Maps a tapped settings row to a screen by its position: 0 opens SafeActivity, 1
 * PlatFormRulesActivity, 2 FeedbackActivity, 3 AboutSoftwareActivity and 4 HelpActivity.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bm.xf.activity.AboutSoftwareActivity;
import com.bm.xf.activity.FeedbackActivity;
import com.bm.xf.activity.HelpActivity;
import com.bm.xf.activity.PlatFormRulesActivity;
import com.bm.xf.activity.SafeActivity;

/**
 * 设置界面条目监听器
 *
 */
public class SettingOnItemListener implements AdapterView.OnItemClickListener {

	private Activity activity;

	public SettingOnItemListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The choice rests on position, not on view or row id, so reordering the list's rows
		// changes which screen each opens; positions above 4 do nothing.
		switch (position) {
			case 0:
				Intent intent1 = new Intent(activity, SafeActivity.class);
				activity.startActivity(intent1);
				break;
			case 1:
				Intent intent = new Intent(activity, PlatFormRulesActivity.class);
				activity.startActivity(intent);
				break;
			case 2:
				Intent feedback = new Intent(activity, FeedbackActivity.class);
				activity.startActivity(feedback);
				break;

			case 3:
				Intent intentAbout = new Intent(activity, AboutSoftwareActivity.class);
				activity.startActivity(intentAbout);
				break;
			case 4:
				Intent helpAbout = new Intent(activity, HelpActivity.class);
				activity.startActivity(helpAbout);
				break;
			default:
				break;
		}
	}

}
