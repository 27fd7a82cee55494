/*
 * Lets the user enter return shipping numbers for an order. The "id" and "orderId" extras are read
 * first: orderId appears in the hint, and id goes to the submit listener. The add button reveals
 * the second and third number rows through FillNumberAddClickListener. The submit listener gets
 * the carrier list and all three fields. The activity registers itself as that listener's
 * showDialog callback, so show() builds a non-cancelable centred dialog and passes it to a
 * DialogThread.
 */
package com.bm.xf.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.FillNumberAddClickListener;
import com.bm.xf.listener.FillNumberClickListener;
import com.bm.xf.thread.DialogThread;

import java.util.ArrayList;

/**
 * 功能：填写单号界面
 */
public class FillNumberActivity extends BaseActivity implements FillNumberClickListener.showDialog{
	private EditText reasonTextView, addFirstEditText, addSecondEditText, addThirdEditText;
	private LinearLayout layoutSecond, layoutThird;
	private TextView textViewOrder;
	private Button submitButton, addButton;
	/**
	 * These carrier names are copied into airList in setData; the list is what the submit listener
	 * receives.
	 */
	private String [] air = {"顺丰","德邦快递","汇通快递","德邦物流","百世物流","安能物流"};
	
	private ArrayList<String> airList;
	
	private String id = "";
	private String orderId = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fill_number);
		id = getIntent().getStringExtra("id");
		orderId = getIntent().getStringExtra("orderId");
		init();
		setData();
		setListener();
	}
	
	//初始化
	private void init() {
		reasonTextView = (EditText) findViewById(R.id.activity_fill_number_fill_reason_textView);
		
		layoutSecond = (LinearLayout) findViewById(R.id.activity_fill_number_add_order_second);
		layoutThird = (LinearLayout) findViewById(R.id.activity_fill_number_add_order_third);
		
		addFirstEditText = (EditText) findViewById(R.id.activity_fill_number_add_order_editText); //第一个单号
		// The second and third number fields sit inside layoutSecond and layoutThird, which the
		// add-button listener controls.
		addSecondEditText = (EditText) findViewById(R.id.activity_fill_number_add_order_first_editText);
		addThirdEditText = (EditText) findViewById(R.id.activity_fill_number_add_order_second_editText);
		
		textViewOrder = (TextView) findViewById(R.id.activity_fill_number_hint_one);
		
		submitButton = (Button) findViewById(R.id.activity_fill_number_fill_confirm_button);
		addButton = (Button) findViewById(R.id.activity_fill_number_add_order_button);
		// airList is created here, filled in setData and passed on in setListener, so the three
		// steps must keep this order.
		airList = new ArrayList<>();
	}
	
	//设置数据
	private void setData() {
		setTitle(getString(R.string.fill_number));
		for(int i = 0; i<air.length; i++) {
			airList.add(air[i]);
		}
		textViewOrder.setText("请在运单上标注退货的订单号："+orderId);
	}
	
	private void setListener() {
		addButton.setOnClickListener(new FillNumberAddClickListener(FillNumberActivity.this,layoutSecond,layoutThird));
		FillNumberClickListener listener = new FillNumberClickListener(FillNumberActivity.this, reasonTextView, airList, addFirstEditText, addSecondEditText, addThirdEditText,id);
		// Registers this activity so the listener can call show() to open the dialog below.
		listener.setmShowDialog(this);
		submitButton.setOnClickListener(listener);
		
	}
	
	public void dialog(){
		LayoutInflater inflater = LayoutInflater.from(this);  
		LinearLayout viewDialog = (LinearLayout) inflater.inflate(R.layout.dialog_fill_number, null);
		
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// Back-press cannot dismiss it; the dialog is handed to DialogThread along with the
		// activity.
		dialog.setCancelable(false);
		// The content view is set after show() because AlertDialog installs its own layout when
		// shown, which would replace an earlier setContentView.
		dialog.show();
		Window window = dialog.getWindow();
		
		window.setGravity(Gravity.CENTER);
		Display display = this.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes();
	 	// The width is 85% of the display width, for example 0.85 × 1080 px = 918 px.
	 	p.width = (int)(display.getWidth() * 0.85);
	 	// A dim amount of 0.3 darkens the screen behind the dialog only lightly.
	 	p.dimAmount = 0.3f;
	 	window.setAttributes(p);
		dialog.getWindow().setContentView(viewDialog);
		DialogThread dialogThread = new DialogThread(FillNumberActivity.this,dialog);
		dialogThread.start();
	}


	/**
	 * Implements FillNumberClickListener.showDialog; the listener's call leads straight to
	 * dialog().
	 */
	@Override
	public void show() {
		dialog();
	}  
}
