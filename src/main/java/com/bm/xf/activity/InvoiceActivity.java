/*
 * Lets the user choose between a plain invoice (type 1, with an editable title) and a company
 * invoice (type 2, filled from the company's audit record), working on one OrderInvoiceData
 * object. onCreate binds the views in init, then initData reads or creates that object and shows
 * the matching layout, then setListener hands the same object to both listeners. So checkbox
 * changes, the sure button and updateUI all read and write one shared instance. For type 2,
 * netWork starts a request, and the result is applied later through the public updateUI or
 * updateUIWithNoAuthority.
 */
package com.bm.xf.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.OrderInvoiceData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.bean.InvoiceAuditBean;
import com.bm.xf.http.bean.InvoiceAuditUserBean;
import com.bm.xf.listener.InvoiceCheckChangeListener;
import com.bm.xf.listener.InvoiceClickListener;
import com.bm.xf.listener.OrderCommitCheckBoxAddInvoiceListener;
import com.bm.xf.utils.Tools;
import com.bm.xf.utils.UserTools;

/**
 * 发票信息界面
 */
public class InvoiceActivity extends BaseActivity {
	/**
	 * 初始化View
	 */
	private CheckBox generalCheckBox, addCheckBox;
	private RelativeLayout ticketTitleLayout, addTicketLayout;
	private TextView nameTextView, numberTextView, addressTextView,
			telTextView, bankTextView, accountTextView;
	private Button sureButton;
	private EditText contentEditText;
	private CheckBox goodsDetailCheckBox;
	/**
	 * 定义点击监视器
	 */
	private InvoiceCheckChangeListener invoiceCheckChangeListener;
	private InvoiceClickListener invoiceClickListener;
	/**
	 * 增票审核信息
	 */
	private InvoiceAuditUserBean invoiceAuditUserBean;
	
	/**
	 * Shared with both listeners and changed in place by updateUI, so every part of the screen
	 * sees the same type, title and detail flag; it is only non-null after initData runs.
	 */
	private OrderInvoiceData invoiceData;
	private int state;
	
	/**
	 * Holds the audit record stored by the last updateUI call; it is null before any result
	 * arrives and can stay null if the server sent no record.
	 */
	public InvoiceAuditUserBean getInvoiceAuditUserBean() {
		return invoiceAuditUserBean;
	}

	public void setInvoiceAuditUserBean(InvoiceAuditUserBean invoiceAuditUserBean) {
		this.invoiceAuditUserBean = invoiceAuditUserBean;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice);
		setTitle(getString(R.string.invoice_information));
		// The order matters: initData needs the views from init, and setListener needs the
		// invoiceData that initData creates.
		init();
		initData();
		setListener();
	}
	
	private void initData() {
		// Is null when the caller passed no "invoice" extra; that case gets a fresh default below.
		invoiceData = getIntent().getParcelableExtra("invoice");
		if (invoiceData == null) {
			// Default choice is a plain invoice with goods detail on and no title yet.
			invoiceData = new OrderInvoiceData();
			invoiceData.setType(1);
			invoiceData.setDetailed(true);
		}else if (invoiceData != null && invoiceData.getType() == 0) {
			//如果上个页面传来的发票类型为空，则默认为普票，类型码改为 1
			invoiceData.setType(1);
			// Type 0 counts as unset and becomes the same plain, detailed default, but any title
			// already carried over is kept.
			invoiceData.setDetailed(true);
		}
		//显示初始发票信息
		switch (invoiceData.getType()) {
		case 1:
			//普通发票
			generalCheckBox.setChecked(true);
			ticketTitleLayout.setVisibility(View.VISIBLE);
			addTicketLayout.setVisibility(View.GONE);
			// A null title from the incoming data leaves the edit box empty.
			contentEditText.setText(invoiceData.getTitle());
			goodsDetailCheckBox.setChecked(invoiceData.isDetailed());
			break;
			
		case 2:
			//企业发票
			addCheckBox.setChecked(true);
			ticketTitleLayout.setVisibility(View.GONE);
			addTicketLayout.setVisibility(View.VISIBLE);
			goodsDetailCheckBox.setChecked(invoiceData.isDetailed());
			// The company layout is shown at once, but its fields stay blank until the request
			// result reaches updateUI; if the record is not approved, that call switches the
			// screen back to plain.
			netWork();
			break;

		// Any other type code changes no checkbox or layout, so the screen keeps its XML defaults.
		default:
			break;
		}
	}

	/**
	 * 实例化所有View
	 */
	private void init() {
		ticketTitleLayout = (RelativeLayout) findViewById(R.id.activity_invoice_invoice_title_layout);//发票抬头布局
		generalCheckBox = (CheckBox) findViewById(R.id.activity_invoice_general_checkBox);//普通发票checkBox
		addCheckBox = (CheckBox) findViewById(R.id.activity_invoice_add_checkBox);//增票checkBox
		addTicketLayout = (RelativeLayout) findViewById(R.id.activity_invoice_add_layout);//增票布局
		nameTextView = (TextView) findViewById(R.id.activity_invoice_enterprise_name_textView);
		numberTextView = (TextView) findViewById(R.id.activity_invoice_enterprise_number_textView);
		addressTextView = (TextView) findViewById(R.id.activity_invoice_enterprise_address_textView);
		telTextView = (TextView) findViewById(R.id.activity_invoice_enterprise_tel_textView);
		bankTextView = (TextView) findViewById(R.id.activity_invoice_enterprise_bank_textView);
		accountTextView = (TextView) findViewById(R.id.activity_invoice_enterprise_account_textView);
		sureButton = (Button) findViewById(R.id.activity_invoice_sure_button);
		contentEditText = (EditText) findViewById(R.id.activity_invoice_title_editText);//发票抬头编辑框
		goodsDetailCheckBox = (CheckBox) findViewById(R.id.activity_invoice_goods_detail_checkBox);//商品明细checkBox
	}
	
	private void hide() {
		if (UserTools.getUserType() == 1) {
			generalCheckBox.setChecked(true);
			
		}
	}

	/**
	 * 定义设置监听方法
	 */
	private void setListener() {
		//初始化并设置checkBox监听器
		invoiceCheckChangeListener = new InvoiceCheckChangeListener(ticketTitleLayout, addTicketLayout, generalCheckBox, addCheckBox, this, contentEditText, invoiceData);
		// One listener instance serves all three checkboxes, so it must tell them apart by the
		// view it is given.
		generalCheckBox.setOnCheckedChangeListener(invoiceCheckChangeListener);//设置普票checkBox监听器
		addCheckBox.setOnCheckedChangeListener(invoiceCheckChangeListener);//设置增票checkBox监听器
		goodsDetailCheckBox.setOnCheckedChangeListener(invoiceCheckChangeListener);//设置商品明细checkBox监听器
		
		// The sure button listener gets the same invoiceData, so on click it sees whatever the
		// checkboxes and updateUI last wrote.
		invoiceClickListener = new InvoiceClickListener(contentEditText, this, generalCheckBox, addCheckBox, sureButton, invoiceData);
		sureButton.setOnClickListener(invoiceClickListener);//设置确定button监听器
	}
	
	/**
	 * 解析增票的信息
	 */
	public void updateUI(InvoiceAuditBean invoiceAuditBean) {
		// invoiceAuditBean itself must not be null; a null company record is allowed and goes to
		// the fallback branch below.
		InvoiceAuditUserBean invoiceAuditUserBean = invoiceAuditBean.getCompanyInvoiceAudit();
		this.invoiceAuditUserBean = invoiceAuditUserBean;
		// Only state "31" fills the company fields; for example, a record in state "33" leaves the
		// fields as they were and takes the else branch below.
		if (invoiceAuditUserBean != null && "31".equals(invoiceAuditUserBean.getState())) {
			nameTextView.setText(invoiceAuditUserBean.getLinkman());
			numberTextView.setText(invoiceAuditUserBean.getIdentifynumber());
			addressTextView.setText(invoiceAuditUserBean.getAddress());
			telTextView.setText(invoiceAuditUserBean.getTel());
			bankTextView.setText(invoiceAuditUserBean.getBankname());
			accountTextView.setText(invoiceAuditUserBean.getBankaccount());
		}
		//审核通过则显示增票，否则切回普票
		if (invoiceAuditUserBean != null && "31".equals(invoiceAuditUserBean.getState())) {
			ticketTitleLayout.setVisibility(View.GONE);
			addTicketLayout.setVisibility(View.VISIBLE);
			// Writes the company choice into the shared invoiceData and uses the linkman as the
			// title, so the sure button returns type 2 with that title.
			invoiceData.setType(2);
			invoiceData.setTitle(invoiceAuditUserBean.getLinkman());
		}else {
			// setChecked fires the checkbox listener when the state actually changes, so the plain
			// layout is restored through it before the dialog appears.
			generalCheckBox.setChecked(true);
			addCheckBox.setChecked(false);
			//跳出提示用户升级
			addTicketDialog();
		}
		
	}
	
	/**
	 * Falls back to a plain invoice like the failed-audit branch of updateUI, but without showing
	 * the upgrade dialog.
	 */
	public void updateUIWithNoAuthority() {
		//如果没有增票的权限，显示为普通发票
		generalCheckBox.setChecked(true);
		addCheckBox.setChecked(false);
	}
	
	/**
	 * 网络请求
	 */
	public void netWork() {
		// Passes this activity so the response can be applied to it later; nothing here waits for
		// the result.
		HttpServer.invoiceAddNetWork(this);
	}
	
	/**
	 * 添加发票对话框
	 */
	public void addTicketDialog() {
		// Inflated with a null root because the dialog becomes the parent through setContentView.
		View mView = LayoutInflater.from(this).inflate(R.layout.dialog_order_commit_invoice, null);
		Dialog mDialog = new Dialog(this);
		Window window = mDialog.getWindow();
		
		Button button1 = (Button) mView.findViewById(R.id.dialog_order_commit_invoice_then_button);
		Button button2 = (Button) mView.findViewById(R.id.dialog_order_commit_invoice_now_button);
		TextView textView = (TextView) mView.findViewById(R.id.dialog_order_commit_invoice_text);
		
		// requestWindowFeature must come before content is added, so it stays ahead of
		// setContentView.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(mView);
		mDialog.show();
		// Back and outside taps cannot close it, so the two buttons below are the only way out.
		mDialog.setCancelable(false);
		
		window.setGravity(Gravity.CENTER);
		window.setBackgroundDrawableResource(R.drawable.round_rectangle_white);
		
		WindowManager.LayoutParams params = window.getAttributes(); 
		// The size is given in dp and converted to pixels, so the dialog is about 290 by 140 dp on
		// any screen density.
		params.height = Tools.dp2px(140);
		params.width = Tools.dp2px(290);
		params.dimAmount = 0.5f;//设置对话框后面的淡化程度
		window.setAttributes(params);
		
		// Only user type 1 gets these upgrade labels and message; any other type keeps the text
		// from the dialog layout.
		if (UserTools.getUserType() == 1) {
			button1.setText("以后升级");
			button2.setText("现在升级");
			textView.setText("您目前不是企业用户，无法开据增值税发票，请您升级企业用户");
		}
		// Each button gets its own listener built with the same dialog and checkboxes, so the
		// listener cannot tell the two buttons apart by its arguments.
		button1.setOnClickListener(new OrderCommitCheckBoxAddInvoiceListener(mDialog, mView.getContext(), addCheckBox, generalCheckBox));
		button2.setOnClickListener(new OrderCommitCheckBoxAddInvoiceListener(mDialog, mView.getContext(), addCheckBox, generalCheckBox));
		
	}
	
}
