/*
 * Drives the enterprise upgrade form. Clicks open a province wheel, start picture selection, clear
 * the chosen picture, or validate and confirm the form. The submit path checks each field in turn,
 * turns the business label into a numeric code, and opens a sized, non-cancelable dialog. That
 * dialog's buttons are wired to an EnterpriseAccountLevelUpDialogListener, which holds a snapshot
 * of the field values taken at that moment. The province wheel reports back through
 * selectComplete, which writes the choice into the text view that the province check reads.
 */
package com.bm.xf.listener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.BaseActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.data.PictureData;
import com.bm.xf.dialog.WheelViewDialog;
import com.bm.xf.utils.ToolsUtils;

import java.util.ArrayList;

public class EnterpriseAccountLevelUpListener implements View.OnClickListener,WheelViewDialog.OnSelectCompleteListener{
	private BaseActivity activity;
	private EditText nameEditText, phoneNumEditText, addressEditText;
	private EditText brandEditText;
	private EditText contactEditText;
	private ImageView enterprisePicture, deleteImageView;
	/**
	 * Passed in by the caller. Its path stays null until a picture is chosen, and the delete
	 * button sets it back to null, which blocks submission.
	 */
	private PictureData pictureData;
	private ArrayList<String> provincesList;
	private TextView showTextView;
	private TextView businessTextView;
	private EnterpriseAccountLevelUpDialogListener enterpriseAccountLevelUpDialogListener;
	private Button sureButton;
	private Button cancelButton;
	/**
	 * Set only on the submit path. It keeps its last value, 0 at first, when the business label
	 * matches none of the known labels.
	 */
	private int type;
	
	public EnterpriseAccountLevelUpListener(BaseActivity activity, EditText nameEditText,
			EditText phoneNumEditText, EditText addressEditText,
			ImageView enterprisePicture, ImageView deleteImageView,
			PictureData pictureData, ArrayList<String> provincesList,TextView showTextView,TextView businessTextView,EditText contactEditText,EditText brandEditText) {
		
		this.activity = activity;
		this.nameEditText = nameEditText;
		this.phoneNumEditText = phoneNumEditText;
		this.addressEditText = addressEditText;
		this.enterprisePicture = enterprisePicture;
		this.deleteImageView = deleteImageView;
		this.pictureData = pictureData;
		this.provincesList = provincesList;
		this.showTextView = showTextView;
		this.businessTextView = businessTextView;
		this.contactEditText = contactEditText;
		this.brandEditText = brandEditText;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_enterprise_level_up_provinces_relative:
			WheelViewDialog dialog = new WheelViewDialog(activity);
			dialog.setItems(provincesList);
			// The wheel calls selectComplete on this object, so the chosen province replaces the
			// prompt text in showTextView.
			dialog.setOnSelectCompleteListener(this);
			dialog.show();
			break;
		case R.id.activity_enterprise_uplevel_select_picture_relative:
			Intent intent2 = new Intent(activity, SelectPictureActivity.class);
			// The hosting activity receives the picked picture with request code 1. This listener
			// only starts the picker.
			activity.startActivityForResult(intent2, 1);
			break;
		case R.id.activity_enterprise_level_up_picture_delete_imageView:
			enterprisePicture.setImageBitmap(null);
			// A null path is exactly what the submit check tests, so after deleting, submission
			// stops until a new picture is chosen.
			pictureData.setPath(null);
			enterprisePicture.setVisibility(View.GONE);
			deleteImageView.setVisibility(View.GONE);
			break;
		case R.id.activity_enterprise_uplevel_submit_button:
			// The checks run in order, and the first failure shows its toast and breaks out of the
			// case, so only one message appears per click. The province and business checks
			// compare against the views' prompt text, so they pass once any wheel choice has
			// replaced that text.
			if (nameEditText.getText().toString().equals("")) {
				Toast.makeText(activity, "请输入企业全称", Toast.LENGTH_SHORT).show();
				break;
			}else if (phoneNumEditText.getText().toString().equals("")) {
				Toast.makeText(activity, "请输入企业电话", Toast.LENGTH_SHORT).show();
				break;
			}else if (!ToolsUtils.isPhoneNO(phoneNumEditText.getText().toString())) {
				Toast.makeText(activity, "请输入正确的电话", Toast.LENGTH_SHORT).show();
				break;
			}else if (addressEditText.getText().toString().equals("")) {
				Toast.makeText(activity, "请输入企业地址", Toast.LENGTH_SHORT).show();
				break;
			}else if (pictureData.getPath() == null) {
				Toast.makeText(activity, "请输入企业营业执照副本", Toast.LENGTH_SHORT)
						.show();
				break;
			}else if (showTextView.getText().equals("请选择省份")) {
				Toast.makeText(activity, "请选择省份", Toast.LENGTH_SHORT).show();
				break;
			}else if (businessTextView.getText().equals("请选择业务类型")) {
				Toast.makeText(activity, "请选择业务类型", Toast.LENGTH_SHORT).show();
				break;
			}else if (contactEditText.getText().toString().equals("")) {
				Toast.makeText(activity, "请选择联系人", Toast.LENGTH_SHORT).show();
				break;
			}
			// The layout is inflated with no parent because it becomes the dialog window's whole
			// content view below.
			RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater
			.from(activity).inflate(
					R.layout.activity_enterprise_account_level_up_dialog,
					null);
			Dialog builder = new AlertDialog.Builder(activity).create();
			// The dialog is non-cancelable, so back presses and outside touches don't close it.
			// Only its buttons can act.
			builder.setCancelable(false);
			// show() runs before the window attributes and content view are set, so the changes
			// apply to the window the dialog has just created.
			builder.show();
			builder.getWindow().setGravity(Gravity.CENTER);
			Display display = activity.getWindowManager()
					.getDefaultDisplay();
			WindowManager.LayoutParams params = builder.getWindow()
					.getAttributes();
			// Size is relative to the screen. On a 1080 by 1920 display this gives 918 by 480
			// pixels, with the background dimmed at 0.45.
			params.width = (int) (display.getWidth() * 0.85);
			params.height = (int) (display.getHeight() * 0.25);
			params.dimAmount = 0.45f;
			builder.getWindow().setAttributes(params);
			builder.getWindow().setContentView(relativeLayout);
			
			// Maps the business label to its server code, in order from 70 for the first label to
			// 76 for "其他类型".
			if (businessTextView.getText().equals("冰淇淋")) {
				type = 70;
			} else if (businessTextView.getText().equals("烘焙")) {
				type = 71;
			} else if (businessTextView.getText().equals("咖啡")) {
				type = 72;
			} else if (businessTextView.getText().equals("奶茶饮品")) {
				type = 73;
			} else if (businessTextView.getText().equals("西餐厅")) {
				type = 74;
			}else if (businessTextView.getText().equals("零食")) {
				type = 75;
			} else if (businessTextView.getText().equals("其他类型")) {
				type = 76;
			}
			
			// The field values are copied as strings now, so edits made while the dialog is open
			// are not sent. The picture path is known to be non-null because of the check above.
			enterpriseAccountLevelUpDialogListener = new EnterpriseAccountLevelUpDialogListener(activity,builder,nameEditText.getText().toString(),brandEditText.getText().toString(),phoneNumEditText.getText().toString(),addressEditText.getText().toString(),showTextView.getText().toString(),contactEditText.getText().toString(),type,pictureData.getPath().toString());
			sureButton = (Button) relativeLayout.findViewById(R.id.activity_enterprise_account_level_up_dialog_sure_button);
			cancelButton = (Button) relativeLayout.findViewById(R.id.activity_enterprise_account_level_up_dialog_cancel_button);
			// Both buttons share one listener, which tells them apart by view id.
			sureButton.setOnClickListener(enterpriseAccountLevelUpDialogListener);
			cancelButton.setOnClickListener(enterpriseAccountLevelUpDialogListener);
			break;
		default:
			break;
		}
	}

	@Override
	public void selectComplete(int position, String selectValue) {
		showTextView.setText(selectValue);
	}

}
