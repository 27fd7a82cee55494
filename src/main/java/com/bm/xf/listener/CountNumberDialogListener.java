/*
 * Runs a quantity dialog. The minus and plus buttons step the number in the edit text, and typing
 * updates whether those buttons are enabled. Confirm brings the text into the range 1 to 99,
 * copies it to the commodityNumber view and closes the dialog. Cancel closes the dialog without
 * changing anything. The same instance has to be registered as both the click listener and the
 * text watcher, because the button states are updated only in onTextChanged.
 */
package com.bm.xf.listener;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;

public class CountNumberDialogListener implements OnClickListener, TextWatcher {

	private Dialog dialog;
	private TextView commodityNumber;
	private EditText editText;
	private ImageView delImage, addImage;
	private Context iContext;
	/**
	 * Scratch value. Each plus or minus click parses it again from the text, so nothing carries
	 * over between clicks.
	 */
	private int number = 1;

	public CountNumberDialogListener(Context context, Dialog dialog, EditText editText, TextView commodityNumber, ImageView addImage, ImageView delImage) {
		this.iContext = context;
		this.dialog = dialog;
		this.editText = editText;
		this.commodityNumber = commodityNumber;
		this.addImage = addImage;
		this.delImage = delImage;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 减一
			case R.id.dialog_del_imageView:
				// Focus is cleared before the text is read and rewritten.
				editText.clearFocus();
				if (editText.getText().toString().equals("")) {
					number = 1;
				} else {
					number = Integer.parseInt(editText.getText().toString());
					// The parsed value is first held within 1 to 99 and then lowered by one. So 50
					// becomes 49, and 150 is held at 99 and becomes 98.
					if (number < 1) {
						number = 1;
					} else if (number > 99) {
						number = 99;
					}
				}
				number--;
				editText.setText(String.valueOf(number));
				break;
			// 加一
			case R.id.dialog_add_imageView:
				editText.clearFocus();
				if (editText.getText().toString().equals("")) {
					number = 1;
				} else {
					number = Integer.parseInt(editText.getText().toString());
					// Values below 1 are set to 0 so that the step gives 1. So -3 becomes 1 and 5
					// becomes 6.
					if (number < 1) {
						number = 0;
					} else if (number > 99) {
						number = 99;
					}
				}
				number++;
				editText.setText(String.valueOf(number));
				break;
			case R.id.dialog_cancel_textView:// 取消
				dialog.dismiss();
				break;
			case R.id.dialog_sure_textView:// 确定
				// Final clamp before the value is copied out: empty becomes 1, 0 becomes 1, and
				// 120 becomes 99.
				if (!editText.getText().toString().equals("")) {
					if (Integer.parseInt(editText.getText().toString()) > 99) {
						editText.setText("99");
					} else if (Integer.parseInt(editText.getText().toString()) < 1) {
						editText.setText("1");
					}
				} else {
					editText.setText("1");
				}
				commodityNumber.setText(editText.getText().toString());
				dialog.dismiss();
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Minus is disabled at 1 or below, and plus at 99 or above. When the text is empty, both
		// buttons keep their last state.
		if (!editText.getText().toString().equals("")) {
			if (Integer.parseInt(editText.getText().toString()) <= 1) {
				delImage.setImageResource(R.drawable.dialog_del_off_picture);
				delImage.setEnabled(false);
			} else {
				delImage.setImageResource(R.drawable.dialog_del_picture);
				delImage.setEnabled(true);
			}
			if (Integer.parseInt(editText.getText().toString()) >= 99) {
				addImage.setImageResource(R.drawable.dialog_add_off_picture);
				addImage.setEnabled(false);
			} else {
				addImage.setImageResource(R.drawable.dialog_add_picture);
				addImage.setEnabled(true);
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
