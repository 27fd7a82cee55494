/*
 * Collects the details for completing an enterprise account: onCreate finds the views, attaches
 * the click and text listeners, then fills the fixed province and main-business choices. The same
 * PictureData and list objects created in init are passed to the listeners before addData fills
 * the lists, so the lists are only filled after the listeners have been built. A picture chosen
 * elsewhere comes back through onActivityResult with request code 1. Its path is written into the
 * shared PictureData and a rounded-corner preview is shown.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PictureData;
import com.bm.xf.listener.EnterpriseAccountUpdateListener;
import com.bm.xf.listener.EnterpriseAccountUpdateSecondListener;
import com.bm.xf.listener.EnterpriseEditTextListener;
import com.bm.xf.listener.EnterpriseLongClickListener;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

/**
 * 功能：完善企业账户信息页面
 */
public class EnterpriseAccountUpdateActivity extends BaseActivity {
	/**
	 * Each remark TextView is paired with one EditText (name, brand, address) through
	 * EnterpriseEditTextListener in setListener.
	 */
	private TextView firstRemark, secondRemark, thirdRemark, showTextView,
			businessTextView;
	private RelativeLayout provinceRelative, businessRelative; //选择省，主营业务
	private ImageView imageView, deleteImageView; //营业执照正本，删除营业执照图标
	private EditText nameEditText, brandEditText, addressEditText, contactEditText, phoneEditText;
	
	private Button submitButton;
	
	private RelativeLayout selectPictureRelative; //选择图片
	
	/**
	 * The same instance goes to enterpriseAccountUpdateListener, and onActivityResult later writes
	 * the chosen licence path into it.
	 */
	private PictureData pictureData; //营业执照保存使用
	private EnterpriseAccountUpdateListener enterpriseAccountUpdateListener;
	private EnterpriseAccountUpdateSecondListener enterpriseAccountUpdateSecondListener;
	
	private String path;
	
	/**
	 * The arrays hold the fixed choices, and addData copies them into the lists that were handed
	 * to the listeners.
	 */
	private String provinces[], businesses[]; //省，主营业务
	private ArrayList<String> provincesList, businessesList;
	
	/**
	 * init must run before setListener because setListener dereferences the views that init finds;
	 * otherwise it throws a NullPointerException.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_update);
		setTitle(getString(R.string.enterprise_account_update));
				
		init();		
		setListener();
		addData();
	}
	
	/**
	 * The PictureData and both lists are created first because the listener constructors below
	 * take them as arguments.
	 */
	private void init() {
		pictureData = new PictureData();
		
		provincesList = new ArrayList<String>();
		businessesList = new ArrayList<String>();
		
		provinceRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_update_provinces_relative); //选择省市区中的省市
		businessRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_update_business_relative); //选择主营业务
		
		imageView = (ImageView) findViewById(R.id.activity_enterprise_update_upload_picture_imageView);
		selectPictureRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_update_select_picture_relative); //选择图片
		submitButton = (Button) findViewById(R.id.activity_enterprise_update_submit_button); //提交
		
		nameEditText = (EditText) findViewById(R.id.activity_enterprise_update_name_editText); //店名
		phoneEditText = (EditText) findViewById(R.id.activity_enterprise_update_phone_editText); //手机号
		addressEditText = (EditText) findViewById(R.id.activity_enterprise_update_address_editText); //详细地址
		submitButton = (Button) findViewById(R.id.activity_enterprise_update_submit_button); //提交
		showTextView = (TextView) findViewById(R.id.activity_enterprise_update_provinces_second_textView); //省市区中的省市
		businessTextView = (TextView) findViewById(R.id.activity_enterprise_update_business_second_textView); //主营业务
		contactEditText = (EditText) findViewById(R.id.activity_enterprise_update_contact_editText); //联系人
		
		firstRemark = (TextView) findViewById(R.id.activity_enterprise_update_name_remark_textView); //店名说明
		secondRemark = (TextView) findViewById(R.id.activity_enterprise_update_brand_remark_textView); //品牌名称说明
		thirdRemark = (TextView) findViewById(R.id.activity_enterprise_update_address_remark_textView); //详细地址说明
		brandEditText = (EditText) findViewById(R.id.activity_enterprise_update_brand_editText); //品牌名称
		
		deleteImageView = (ImageView) findViewById(R.id.activity_enterprise_update_picture_delete_imageView); //删除营业执照图标
		
		// provincesList is still empty at this point and is filled later by addData; the listener
		// receives this list object.
		enterpriseAccountUpdateListener = new EnterpriseAccountUpdateListener(this, nameEditText, phoneEditText, addressEditText, imageView, deleteImageView, pictureData, showTextView, businessTextView, contactEditText, provincesList);
		//主营业务选择界面
		enterpriseAccountUpdateSecondListener = new EnterpriseAccountUpdateSecondListener(this, businessTextView, businessesList);
	}
	
	//监听器的注册
	private void setListener() {
		//选择图片时
		selectPictureRelative.setOnClickListener(enterpriseAccountUpdateListener);
		//点击预览图后的删除图标时
		deleteImageView.setOnClickListener(enterpriseAccountUpdateListener);
		//点击提交按钮时
		submitButton.setOnClickListener(enterpriseAccountUpdateListener);
		//点击省
		provinceRelative.setOnClickListener(enterpriseAccountUpdateListener);
		//点击主营业务
		businessRelative.setOnClickListener(enterpriseAccountUpdateSecondListener);
		//对店名的输入进行控制
		nameEditText.addTextChangedListener(new EnterpriseEditTextListener(firstRemark, nameEditText));
		//对品牌名的输入进行控制
		brandEditText.addTextChangedListener(new EnterpriseEditTextListener(secondRemark, brandEditText));
		//对详细地址的输入进行控制
		addressEditText.addTextChangedListener(new EnterpriseEditTextListener(thirdRemark, addressEditText));
		
		// A long press on the preview hands the delete icon to EnterpriseLongClickListener, giving
		// a second way to reach deletion besides the icon's own click.
		imageView.setOnLongClickListener(new EnterpriseLongClickListener(deleteImageView));
	}
	
	//展示固定数据
	private void addData() {
		//省
		provinces = new String[]{"吉林省","辽宁省","黑龙江省","江苏省"};
		// Items are added into the existing list rather than assigning a new one, so the list
		// object already given to enterpriseAccountUpdateListener receives the provinces.
		for(String province:provinces) {
			provincesList.add(province);
		}
		//主营业务
		businesses = new String[]{"咖啡","冰淇淋","饮品","烘焙","其他甜品"};
		// Same rule as the provinces: the list passed to enterpriseAccountUpdateSecondListener is
		// filled in place.
		for(String business:businesses) {
			businessesList.add(business);
		}
	}
	
	
	/**
	 * 功能：将bitmap中的图片转化为圆角图片，四个角有弧度的图片
	 * 传参：bitmap
	 */
	private Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        // The output matches the source size and uses ARGB_8888 so the cut-off corners can stay
        // fully transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);  
        Canvas canvas = new Canvas(output);  
      
        final int color = 0xff424242;  
        final Paint paint = new Paint();  
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());  
        final RectF rectF = new RectF(rect);  
        // The corner radius is a fixed 6 pixels whatever the bitmap size, so large images look
        // almost square.
        final float roundPx = 6;  
      
        paint.setAntiAlias(true);  
        // Clears the new canvas to transparent so everything outside the rounded rectangle starts
        // empty.
        canvas.drawARGB(0, 0, 0, 0);  
        paint.setColor(color);  
        // The opaque rounded rectangle acts only as a mask; its grey colour never shows in the
        // result.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);  
      
        // SRC_IN keeps source pixels only where the mask is opaque. For a 100x100 bitmap, pixel
        // (0,0) lies outside the 6-pixel arc and stays transparent, while (50,50) takes the
        // photo's colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));  
        canvas.drawBitmap(bitmap, rect, rect, paint);  
      
        return output;  
    } 
	
	/**
	 * Request code 1 is the picture selection started by the listener; any other code goes to the
	 * base class.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode) {
		case 1:
			if(resultCode==RESULT_OK) {
				// The extra is read only on RESULT_OK, so a cancelled pick leaves the previous
				// path and preview unchanged.
				path = data.getStringExtra("photo_path");
				// The path is stored before decoding, so the shared PictureData holds it even if
				// only the preview is shown.
				pictureData.setPath(path);
				Bitmap bitmap = Tools.readBitmap(path);
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageBitmap(getRoundedCornerBitmap(bitmap));
			}
			break;
		default: 
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}
}
