/*
 * Drives the enterprise update form. Clicks open a province wheel, start picture selection, clear
 * the chosen picture, or validate the form. On submit, the fields are checked in a fixed order and
 * the first failure shows a toast. When every check passes, it shows a completion toast and starts
 * MainActivity. The province wheel writes its choice back through selectComplete into the text
 * view that the province check compares against its prompt.
 */
package com.bm.xf.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bm.xf.R;
import com.bm.xf.activity.MainActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.data.PictureData;
import com.bm.xf.dialog.WheelViewDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnterpriseAccountUpdateListener implements View.OnClickListener,
		WheelViewDialog.OnSelectCompleteListener {
	private Activity activity;
	private EditText nameEditText, phoneNumEditText, addressEditText;
	private ImageView enterprisePicture, deleteImageView;
	private PictureData pictureData;
	private ArrayList<String> provincesList;
	private TextView showTextView;
	private TextView businessTextView;
	private EditText contactEditText;
	private Button sureButton;
	/**
	 * Set only after a successful submit. The picture case uses its own local intent.
	 */
	private Intent intent;
	
	public EnterpriseAccountUpdateListener(Activity activity, EditText nameEditText,
			EditText phoneNumEditText, EditText addressEditText,
			ImageView enterprisePicture, ImageView deleteImageView,
			PictureData pictureData,TextView showTextView,TextView businessTextView,EditText contactEditText,ArrayList<String> provincesList) {
		
		this.activity = activity;
		this.nameEditText = nameEditText;
		this.phoneNumEditText = phoneNumEditText;
		this.addressEditText = addressEditText;
		this.enterprisePicture = enterprisePicture;
		this.deleteImageView = deleteImageView;
		this.pictureData = pictureData;
		this.showTextView = showTextView;
		this.businessTextView = businessTextView;
		this.contactEditText = contactEditText;
		this.provincesList = provincesList;
	}

	@Override
	public void onClick(View v) {
		// The pattern is built and matched on every click, whatever the view. Because matches()
		// must cover the whole input, "13812345678" passes on the mobile branch, "010-12345678" on
		// the 3-digit area code branch, and "12345" fails.
		Pattern pattern = Pattern.compile("^([1][34578][0-9]{9})|([0-9]{3}-?[0-9]{8})|([0-9]{4}-?[0-9]{7})|([0-9]{8})|([0-9]{7})$");
		Matcher matcher = pattern.matcher(phoneNumEditText.getText().toString());
		
		switch (v.getId()) {
		case R.id.activity_enterprise_update_provinces_relative:
			WheelViewDialog dialog = new WheelViewDialog(activity);
			dialog.setItems(provincesList);
			dialog.setOnSelectCompleteListener(this);
			dialog.show();
			break;
		case R.id.activity_enterprise_update_select_picture_relative:
			Intent intent = new Intent(activity, SelectPictureActivity.class);
			activity.startActivityForResult(intent, 1);
			break;
		case R.id.activity_enterprise_update_picture_delete_imageView:
			enterprisePicture.setImageBitmap(null);
			// Clearing the path makes the picture check below fail until a new picture is
			// selected.
			pictureData.setPath(null);
			enterprisePicture.setVisibility(View.GONE);
			deleteImageView.setVisibility(View.GONE);
			break;
		case R.id.activity_enterprise_update_submit_button:
			// Each failing check shows its message and leaves the switch, so the checks after it
			// are skipped.
			if (nameEditText.getText().toString().equals("")) {
				Toast.makeText(activity, "请输入企业全称", Toast.LENGTH_SHORT).show();
				break;
			}else if (phoneNumEditText.getText().toString().equals("")) {
				Toast.makeText(activity, "请输入企业电话", Toast.LENGTH_SHORT).show();
				break;
			}else if (!matcher.matches()) {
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
			}else {
				// Reached only when all eight checks pass. In this listener, the result is the
				// toast and a new MainActivity.
				Toast.makeText(activity, "提交已完成", Toast.LENGTH_SHORT).show();
				intent = new Intent(activity,MainActivity.class);
				activity.startActivity(intent);
				
			}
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
