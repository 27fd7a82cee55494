/*
 * Ties a checkbox to the delivery time field. Checking the box clears the chosen time, makes the
 * field unclickable and hides the other-time panel. Unchecking only makes the field clickable
 * again.
 */
package com.bm.xf.listener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DeliveryTimeCheckBoxListener implements OnCheckedChangeListener {

	private TextView timeTextView;
	private LinearLayout otherTimeLinearLayout;

	public DeliveryTimeCheckBoxListener(TextView timeTextView, LinearLayout otherTimeLinearLayout) {
		this.timeTextView = timeTextView;
		this.otherTimeLinearLayout = otherTimeLinearLayout;
	}

	@Override
	public void onCheckedChanged(CompoundButton checkBox, boolean isCheck) {

		if (isCheck) {
			timeTextView.setClickable(false);
			timeTextView.setText("");
			// INVISIBLE hides the panel but keeps the space it takes in the layout.
			otherTimeLinearLayout.setVisibility(View.INVISIBLE);
		} else {
			// Nothing is restored here: the text stays empty and the panel stays hidden until
			// something else changes them.
			timeTextView.setClickable(true);
		}
	}
}
