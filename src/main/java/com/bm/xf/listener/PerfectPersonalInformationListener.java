/*
 * Any click opens a wheel picker over the supplied position list and writes the picked item into
 * the position text view. The listener registers itself as the dialog's completion callback, so
 * one instance serves both roles.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bm.xf.dialog.WheelViewDialog;

import java.util.ArrayList;

public class PerfectPersonalInformationListener implements View.OnClickListener,
															WheelViewDialog.OnSelectCompleteListener
{
	private Activity activity;
	private TextView yourPositionTextView;
	private ArrayList<String> positionList;

	public PerfectPersonalInformationListener(Activity activity,
									TextView yourPositionTextView,ArrayList<String> positionList)
	{
		this.activity = activity;
		this.yourPositionTextView = yourPositionTextView;
		this.positionList = positionList;
	}

	//弹出职位选择框
	@Override
	public void onClick(View v)
	{
		WheelViewDialog dialogPosition = new WheelViewDialog(activity);
		dialogPosition.setItems(positionList);
		dialogPosition.setOnSelectCompleteListener(this);
		dialogPosition.show();
	}

	@Override
	public void selectComplete(int position,String item)
	{
		// Only the item text is kept; the selected index is ignored.
		yourPositionTextView.setText(item);
	}
}
