/*
 * Handles the personal-information form: the avatar button opens picture selection with cropping,
 * the date field opens a date dialog that writes into the birth-date view, and the save button
 * validates and then submits. keepInfo runs the checks first and calls saveInfo only when name,
 * phone and birth date are filled, the phone passes ToolsUtils.isMobileNO and a sex is checked.
 * saveInfo converts the fields and hands them to HttpServer.personalUpdateConsumer together with
 * the activity's face path.
 */
package com.bm.xf.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.activity.PerfectPersonalInformationActivity;
import com.bm.xf.activity.SelectPictureActivity;
import com.bm.xf.dialog.CheckDateDialog;
import com.bm.xf.http.HttpServer;
import com.bm.xf.utils.ABTimeUtil;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.ToolsUtils;

public class PerfectPersonalInformationClickListener implements View.OnClickListener
{
	private PerfectPersonalInformationActivity activity;
	private EditText nameEditText;
	private EditText phoneEditText;
	private TextView bornDateTextView;
	private EditText emailEditText;
	private RadioGroup sexRadioGroup;

	public PerfectPersonalInformationClickListener(
			PerfectPersonalInformationActivity activity, EditText nameEditText,
			EditText phoneEditText, TextView bornDateTextView, EditText emailEditText,
			RadioGroup sexRadioGroup)
	{
		this.activity = activity;
		this.nameEditText = nameEditText;
		this.phoneEditText = phoneEditText;
		this.bornDateTextView = bornDateTextView;
		this.emailEditText = emailEditText;
		this.sexRadioGroup = sexRadioGroup;
	}

	//个人信息资料监听器
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			//修改头像
			case R.id.activity_perfect_personal_information_modify_avatar_button:
				Intent intent = new Intent(activity, SelectPictureActivity.class);
				intent.putExtra("crop", true);
				// Request code 1 lets the activity tell this picture result apart from its other
				// results.
				activity.startActivityForResult(intent, 1);
				break;
			//出生年月日
			case R.id.activity_perfect_personal_information_date_textView:
				CheckDateDialog checkDateDialog = new CheckDateDialog(activity,bornDateTextView);
				checkDateDialog.SelectTime();
				break;
			//保存信息
			case R.id.activity_perfect_personal_information_keep_button:
				keepInfo();
				break;
		}
	}

	private void keepInfo()
	{
		// The birth-date view holds the placeholder 请选择 until a date is chosen, so a match means
		// no date yet; email is not checked and may be empty.
		if (nameEditText.getText().toString().equals("") ||
				phoneEditText.getText().toString().equals("") ||
				bornDateTextView.getText().toString().equals("请选择"))
		{
			Tools.showToast("您有消息未填写",Gravity.CENTER,0,250);
		}
		else
		{
			if (!ToolsUtils.isMobileNO(phoneEditText.getText().toString()))
			{
				Tools.showToast("请输入正确的手机号",Gravity.CENTER,0,250);
			}
			else
			{
				// RadioGroup reports -1 when no button is checked.
				if (sexRadioGroup.getCheckedRadioButtonId() == -1)
					Tools.showToast("请选择性别",Gravity.CENTER,0,250);
				else
					saveInfo();
			}
		}
	}

	private void saveInfo()
	{
		//姓名
		String name = nameEditText.getText().toString();
		//性别
		String sex = null;
		// Maps the checked button to the code the update request sends: boy gives 20 and girl
		// gives 21; any other id leaves sex null.
		switch (sexRadioGroup.getCheckedRadioButtonId())
		{
			case R.id.activity_perfect_personal_information_boy_radioButton:
				sex = "20";
				break;
			case R.id.activity_perfect_personal_information_girl_radioButton:
				sex = "21";
				break;
		}
		//生日
		long birthday = ABTimeUtil.string2Millis(bornDateTextView.getText().toString(),"yyyy.MM.dd");
		//邮箱
		String email = emailEditText.getText().toString();

		// Only a birthday equal to Long.MAX_VALUE stops the request with a toast; any other value
		// from parsing the yyyy.MM.dd text, such as one for 2000.01.31, is sent as milliseconds.
		if(birthday>=Long.MAX_VALUE){
			Tools.showToast("请选择生日");
		}else{
			HttpServer.personalUpdateConsumer(activity, name, sex, birthday, email, activity.getFacePath());
		}
	}
}
