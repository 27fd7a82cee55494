/*
 * Shows the enterprise audit form. onCreate loads the layout, looks up its fields, sets the title
 * from a string resource and attaches one EnterpriseEditTextListener to each of the six edit
 * texts, passing the text view paired with it. init must run before setListener, because the
 * listeners are built from the views it looks up.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.EnterpriseEditTextListener;

//商户审核状态
public class BusinessAuditActivity extends BaseActivity {
	private RelativeLayout imageLayout;
	private ImageView imageView;
	private Button reUploadButton;
	private EditText businessNameEditText,businessBrandEditText,
	typeEditText,contactsEditText,businessTelEditText,businessAddressEditText;
	private TextView businessNameTextView,businessBrandTextView,
	typeTextView,contactsTextView,businessTelTextView,businessAddressTextView,
	provinceTextView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_audit);
		init();
		setData();
		setListener();
	}

	private void init() {
		//edittext
		businessNameEditText = (EditText)findViewById(R.id.activity_business_audit_name_editText);
		businessBrandEditText = (EditText)findViewById(R.id.activity_business_audit_brand_editText);
		typeEditText = (EditText)findViewById(R.id.activity_business_audit_type_editText);
		contactsEditText = (EditText)findViewById(R.id.activity_business_audit_contact_editText);
		businessTelEditText = (EditText)findViewById(R.id.activity_business_audit_phone_editText);
		businessAddressEditText = (EditText)findViewById(R.id.activity_business_audit_address_editText);
		//textview
		businessNameTextView = (TextView)findViewById(R.id.activity_business_audit_name_textView);
		businessBrandTextView = (TextView)findViewById(R.id.activity_business_audit_brand_textView);
		typeTextView = (TextView)findViewById(R.id.activity_business_audit_type_textView);
		contactsTextView = (TextView)findViewById(R.id.activity_business_audit_contacts_textView);
		businessTelTextView = (TextView)findViewById(R.id.activity_business_audit_phone_textView);
		provinceTextView = (TextView)findViewById(R.id.activity_business_audit_province_textView);
		businessAddressTextView = (TextView)findViewById(R.id.activity_business_audit_address_textView);
		//relativelayout
		imageLayout = (RelativeLayout) findViewById(R.id.activity_business_audit_select_picture_relative);
		//button
		reUploadButton = (Button) findViewById(R.id.activity_business_audit_re_upload_button);
		//imageview
		imageView = (ImageView)findViewById(R.id.activity_business_audit_upload_picture_imageView);
	}

	private void setData() {
		// The title comes from R.string.enterprise_audit through Activity.setTitle rather than
		// from a head_title text view.
		setTitle(getString(R.string.enterprise_audit));
	}

	private void setListener() {
		// Each field gets its own listener instance, built with its matching label first and its
		// edit text second, so no listener state is shared between fields.
		businessNameEditText.addTextChangedListener(new EnterpriseEditTextListener(businessNameTextView, businessNameEditText));
		businessBrandEditText.addTextChangedListener(new EnterpriseEditTextListener(businessBrandTextView, businessBrandEditText));	
		typeEditText.addTextChangedListener(new EnterpriseEditTextListener(typeTextView, typeEditText));	
		contactsEditText.addTextChangedListener(new EnterpriseEditTextListener(contactsTextView, contactsEditText));
		businessTelEditText.addTextChangedListener(new EnterpriseEditTextListener(businessTelTextView, businessTelEditText));
		businessAddressEditText.addTextChangedListener(new EnterpriseEditTextListener(businessAddressTextView, businessAddressEditText));
	}
}
