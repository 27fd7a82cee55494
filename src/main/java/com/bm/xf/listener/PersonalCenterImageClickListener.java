/*
 * Closes the hosting activity on any click, whichever view was pressed.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.view.View;

public class PersonalCenterImageClickListener implements View.OnClickListener
{
	private Activity activity;

	public PersonalCenterImageClickListener(Activity activity)
	{
		this.activity = activity;
	}

	//点击后关闭当前页面
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
