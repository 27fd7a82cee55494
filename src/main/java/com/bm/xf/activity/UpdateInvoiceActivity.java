/*
 * Lets the user change invoice details through two photo slots, a delete icon for each, six text
 * fields and a submit button. Every clickable view gets its own UpdateInvoiceClickListener built
 * over the same six fields. Both photo slots also get a long-click listener that is handed both
 * delete icons. A photo comes back through onActivityResult as a file path, is read into a Bitmap,
 * given rounded corners and shown in the slot that matches the request code.
 */
package com.bm.xf.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.UpdateInvoiceClickListener;
import com.bm.xf.listener.UpdateInvoiceLongClickListener;
import com.bm.xf.utils.Tools;

//拍照更新发票信息
public class UpdateInvoiceActivity extends BaseActivity {
	private TextView textViewHead;//头标题
	//扫描的图片
	private ImageView imageViewCompetence;
	private ImageView imageViewRegister;
	//删除扫描图片的按钮
	private ImageView imageViewCompetenceDelete;
	private ImageView imageViewRegisterDelete;
	//提交更新按钮
	private Button buttonSubmit;
	//输入框
	private EditText editTextId;
	private EditText editTextBank;
	private EditText editTextAccount;
	private EditText editTextAddressee;
	private EditText editTextAddress;
	private EditText editTextPhone;
	
	/**
	 * init must run before initListener, because the listeners are built from the view fields and
	 * would otherwise receive null; the header text is set last for the same reason.
	 */
	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_update_invoice);
		init();
		initListener();
		textViewHead.setText("开票信息更改");
	}

	//初始化组件
	private void init() {
		textViewHead = (TextView)findViewById(R.id.head_title);//头标题
		imageViewCompetence = (ImageView)findViewById(R.id.update_invoice_image_competence);
		imageViewRegister = (ImageView)findViewById(R.id.update_invoice_image_register);
		imageViewCompetenceDelete = (ImageView)findViewById(R.id.update_invoice_competence_delete);
		imageViewRegisterDelete = (ImageView)findViewById(R.id.update_invoice_register_delete);
		buttonSubmit = (Button)findViewById(R.id.update_invoice_button);
		editTextId = (EditText)findViewById(R.id.update_invoice_id);
		editTextBank = (EditText)findViewById(R.id.update_invoice_bank);
		editTextAccount = (EditText)findViewById(R.id.update_invoice_account);
		editTextAddressee = (EditText)findViewById(R.id.update_invoice_addressee);
		editTextAddress = (EditText)findViewById(R.id.update_invoice_address);
		editTextPhone = (EditText)findViewById(R.id.update_invoice_phone);
	}
	//给组件设置监听事件
	private void initListener() {
		//扫描图片点击监听
		imageViewCompetence.setOnClickListener(new UpdateInvoiceClickListener(this, editTextId, editTextBank, editTextAccount, 
				editTextAddressee, editTextAddress, editTextPhone));
		// Each view receives its own listener instance; what they share are the same six EditText
		// objects.
		imageViewRegister.setOnClickListener(new UpdateInvoiceClickListener(this, editTextId, editTextBank, editTextAccount, 
				editTextAddressee, editTextAddress, editTextPhone));
		//长点击监听
		imageViewCompetence.setOnLongClickListener(new UpdateInvoiceLongClickListener(this,imageViewCompetenceDelete,imageViewRegisterDelete));
		// Both long-click listeners receive both delete icons, not only the icon of their own
		// slot.
		imageViewRegister.setOnLongClickListener(new UpdateInvoiceLongClickListener(this,imageViewCompetenceDelete,imageViewRegisterDelete));
		//扫描图片删除按钮监听
		imageViewCompetenceDelete.setOnClickListener(new UpdateInvoiceClickListener(this, editTextId, editTextBank, editTextAccount, 
				editTextAddressee, editTextAddress, editTextPhone));
		imageViewRegisterDelete.setOnClickListener(new UpdateInvoiceClickListener(this, editTextId, editTextBank, editTextAccount, 
				editTextAddressee, editTextAddress, editTextPhone));
		//提交更新监听事件
		buttonSubmit.setOnClickListener(new UpdateInvoiceClickListener(this, editTextId, editTextBank, editTextAccount, 
				editTextAddressee, editTextAddress, editTextPhone));
	}
	
	/**
	 * 将图片变为圆角
	 * @param bitmap 原Bitmap图片
	 * @return Bitmap 圆角图片
	 */
	private Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		// The output has the source's size and uses ARGB_8888 so the trimmed corners can be fully
		// transparent; for example, a 100x80 source gives a 100x80 result with all four corners
		// rounded at a 6 px radius.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = 6;
		paint.setAntiAlias(true);
		// Clearing to transparent first leaves everything outside the rounded rectangle at alpha
		// 0.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// This opaque rounded shape serves only as a mask; its grey colour never shows.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		// SRC_IN draws the source bitmap only where the canvas is already opaque, which cuts away
		// the corners.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bitmap;
		// Request code 1 fills the first photo slot and 2 the second; any other code goes to the
		// superclass, and a non-OK result leaves the slot unchanged.
		switch (requestCode) {
			case 1:
				if(resultCode == Activity.RESULT_OK){
					bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
					imageViewCompetence.setImageBitmap(getRoundedCornerBitmap(bitmap));
				}
				break;
			case 2:
				if(resultCode == Activity.RESULT_OK){
					bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
					imageViewRegister.setImageBitmap(getRoundedCornerBitmap(bitmap));
				}
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}
	
}
