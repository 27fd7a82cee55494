/*
 * Shows a fixed set of labels for the company invoice fields and passes taps on its one button to
 * InvoiceInfoListener.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.InvoiceInfoListener;

/**
 * 增票开票信息界面
 */
public class InvoiceInfoActivity extends BaseActivity {

	// TextView
	private TextView textViewHead, textViewId, textViewBank, textViewAccount,
			textViewAddressee, textViewAddress, textViewPhone;
	// buttn
	private Button buttonUpdate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_invoice_info);
		// init must run first, because both initListener and the label text below use the fields
		// it sets.
		init();
		initListener();
		// These labels are fixed text set in code, so this screen never shows record values from
		// the server.
		textViewId.setText("纳税人识别号");
		textViewBank.setText("开户银行");
		textViewAccount.setText("账户");
		textViewAddressee.setText("发票收件人");
		textViewAddress.setText("收件地址");
		textViewPhone.setText("电话");
		textViewHead.setText("开票信息");
	}

	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);
		textViewId = (TextView) findViewById(R.id.invoice_info_id);
		textViewBank = (TextView) findViewById(R.id.invoice_info_bank);
		textViewAccount = (TextView) findViewById(R.id.invoice_info_account);
		textViewAddressee = (TextView) findViewById(R.id.invoice_info_addressee);
		textViewAddress = (TextView) findViewById(R.id.invoice_info_address);
		textViewPhone = (TextView) findViewById(R.id.invoice_info_phone);
		buttonUpdate = (Button) findViewById(R.id.invoice_info_button);
	}

	/**
	 * 监听及方法
	 */
	private void initListener() {
		// The listener gets only the activity, so whatever it needs from the screen it must look
		// up through it.
		buttonUpdate.setOnClickListener(new InvoiceInfoListener(
				InvoiceInfoActivity.this));
	}
}
