/*
 * Shows the enterprise audit screen, choosing one of three layouts from the audit state the server
 * returns. onCreate sets the title, finds the three top-level containers and starts
 * HttpServer.getCompanyAudit; getCompanyAudit(bean) then handles the response. State 0 shows the
 * blank application form, 33 shows a read-only approved record, and any other state shows a
 * prefilled resubmission form. Each branch looks up its own views and builds its listeners only
 * after the state is known. The branches reassign shared fields such as imageView, pictureData and
 * the two lists, so onActivityResult and the listeners act on whichever layout was set up last.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.PictureData;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.GetCompanyAuditBean;
import com.bm.xf.http.bean.GetCompanyAuditCompanyAuditBean;
import com.bm.xf.listener.BusinessAuditClickListener;
import com.bm.xf.listener.EnterpriseAccountLevelUpListener;
import com.bm.xf.listener.EnterpriseAccountLevelUpSecondListener;
import com.bm.xf.listener.EnterpriseEditTextListener;
import com.bm.xf.listener.EnterpriseLongClickListener;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;

public class EnterpriseAccountLevelUPActivity extends BaseActivity {
	private ImageView imageView;
	private EnterpriseAccountLevelUpListener enterpriseAccountLevelUpListener;
	private EnterpriseAccountLevelUpSecondListener enterpriseAccountLevelUpSecondListener;
	private BusinessAuditClickListener businessAuditClickListener;
	private RelativeLayout selectPictureRelative;
	private Button submitButton;
	private EditText nameEditText;
	private EditText phoneEditText;
	private EditText addressEditText;
	private TextView firstRemark;
	private TextView secondRemark;
	private TextView thirdRemark;
	/**
	 * Holds the chosen photo path for the form that is showing; init, secondInit and thirdInit
	 * each assign a fresh instance, and onActivityResult writes into whichever one is current.
	 */
	private PictureData pictureData;
	private String path;
	private ImageView deleteImageView;
	private EditText brandEditText;
	private RelativeLayout typeRelative;
	private EditText contactEditText;
	private String title;
	private RelativeLayout provinceRelative;
	private TextView dialogTextView;
	private RelativeLayout businessRelative;
	/**
	 * Filled only by addData, which appends, so the list must be created by init or thirdInit
	 * before addData runs.
	 */
	private ArrayList<String> provinceList;
	private ArrayList<String> businessList;
	private String[] businesses;
	private TextView businessTextView;
	/**
	 * Defaults to 0 and only changes when a response carries a non-null companyAudit, so a
	 * response without one falls through to the first-form branch.
	 */
	private int state;
	private RelativeLayout mainFirstRelative;
	private LinearLayout mainSecondRelative;
	private LinearLayout mainThirdRelative;
	private TextView businessNameTextView;
	private TextView businessBrandTextView;
	private TextView typeTextView;
	private TextView contactsTextView;
	private TextView businessTelTextView;
	private TextView businessAddressTextView;
	private TextView tipTextView;
	private EditText businessNameEditText;
	private EditText businessBrandEditText;
	private EditText contactsEditText;
	private EditText businessTelEditText;
	private EditText businessAddressEditText;
	private Button reUploadButton;
	private RelativeLayout imageLayout;    // 点击上传图片、重新上传
	private TextView provinceTextView;
	private View reasonLayout;
	private TextView reasonTextView;

	/**
	 * Returns the last state taken from a response, or 0 before any response has arrived.
	 */
	public int getState() {
		return state;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_level_up);
		// A missing or empty "title" extra falls back to the enterprise_audit string; setData and
		// thirdSetData repeat the same rule.
		title = getIntent().getStringExtra("title");
		if (TextUtils.isEmpty(title)) {
			setTitle(getString(R.string.enterprise_audit));
		} else {
			setTitle(title);
		}
		// The three containers are looked up here, before the request, because getCompanyAudit
		// toggles their visibility as soon as the response is handled.
		mainFirstRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_level_up_first_relative);
		mainSecondRelative = (LinearLayout) findViewById(R.id.activity_enterprise_level_up_second_relative);
		mainThirdRelative = (LinearLayout) findViewById(R.id.activity_enterprise_level_up_third_relative);
		HttpServer.getCompanyAudit(this);
	}

	/**
	 * Sets up the first-time form; it must run before setListener and addData, which use the views
	 * and lists created here.
	 */
	private void init() {
		pictureData = new PictureData();
		provinceList = new ArrayList<String>();
		businessList = new ArrayList<String>();
		businessTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_business_second_textView);
		dialogTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_provinces_second_textView);
		imageView = (ImageView) findViewById(R.id.activity_enterprise_uplevel_upload_picture_imageView);
		selectPictureRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_uplevel_select_picture_relative);
		submitButton = (Button) findViewById(R.id.activity_enterprise_uplevel_submit_button);
		nameEditText = (EditText) findViewById(R.id.activity_enterprise_uplevel_name_editText);
		phoneEditText = (EditText) findViewById(R.id.activity_enterprise_uplevel_phone_editText);
		addressEditText = (EditText) findViewById(R.id.activity_enterprise_uplevel_address_editText);
		submitButton = (Button) findViewById(R.id.activity_enterprise_uplevel_submit_button);
		firstRemark = (TextView) findViewById(R.id.activity_enterprise_uplevel_name_remark_textView);
		secondRemark = (TextView) findViewById(R.id.activity_enterprise_uplevel_brand_remark_textView);
		thirdRemark = (TextView) findViewById(R.id.activity_enterprise_uplevel_address_remark_textView);
		brandEditText = (EditText) findViewById(R.id.activity_enterprise_uplevel_brand_editText);
		contactEditText = (EditText) findViewById(R.id.activity_enterprise_uplevel_contact_editText);
		deleteImageView = (ImageView) findViewById(R.id.activity_enterprise_level_up_picture_delete_imageView);
		// The same pictureData, provinceList and text views are handed to this listener, which
		// serves picture selection, submit, delete and the province row.
		enterpriseAccountLevelUpListener = new EnterpriseAccountLevelUpListener(this, nameEditText, phoneEditText, addressEditText,
				imageView, deleteImageView, pictureData, provinceList, dialogTextView, businessTextView, contactEditText, brandEditText);
		enterpriseAccountLevelUpSecondListener = new EnterpriseAccountLevelUpSecondListener(this, businessTextView, businessList);
		provinceRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_level_up_provinces_relative);
		businessRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_level_up_business_relative);
	}

	/**
	 * One EnterpriseAccountLevelUpListener instance is registered on four views, while the
	 * business row uses the second listener; each EnterpriseEditTextListener pairs an input with
	 * its own remark text view.
	 */
	private void setListener() {
		selectPictureRelative.setOnClickListener(enterpriseAccountLevelUpListener);
		submitButton.setOnClickListener(enterpriseAccountLevelUpListener);
		nameEditText.addTextChangedListener(new EnterpriseEditTextListener(firstRemark, nameEditText));
		brandEditText.addTextChangedListener(new EnterpriseEditTextListener(secondRemark, brandEditText));
		addressEditText.addTextChangedListener(new EnterpriseEditTextListener(thirdRemark, addressEditText));
		deleteImageView.setOnClickListener(enterpriseAccountLevelUpListener);
		imageView.setOnLongClickListener(new EnterpriseLongClickListener(deleteImageView));
		provinceRelative.setOnClickListener(enterpriseAccountLevelUpListener);
		businessRelative.setOnClickListener(enterpriseAccountLevelUpSecondListener);
	}

	/**
	 * Appends 34 province names and 7 business types; each call adds a full set again, so it
	 * relies on the caller having just created empty lists.
	 */
	private void addData() {
		provinceList.add("北京市");
		provinceList.add("天津市");
		provinceList.add("上海市");
		provinceList.add("重庆市");
		provinceList.add("河北省");
		provinceList.add("山西省");
		provinceList.add("辽宁省");
		provinceList.add("吉林省");
		provinceList.add("黑龙江省");
		provinceList.add("江苏省");
		provinceList.add("浙江省");
		provinceList.add("安徽省");
		provinceList.add("福建省");
		provinceList.add("江西省");
		provinceList.add("山东省");
		provinceList.add("河南省");
		provinceList.add("湖北省");
		provinceList.add("湖南省");
		provinceList.add("广东省");
		provinceList.add("海南省");
		provinceList.add("四川省");
		provinceList.add("贵州省");
		provinceList.add("云南省");
		provinceList.add("陕西省");
		provinceList.add("甘肃省");
		provinceList.add("青海省");
		provinceList.add("台湾省");
		provinceList.add("广西壮族自治区");
		provinceList.add("内蒙古自治区");
		provinceList.add("西藏自治区");
		provinceList.add("宁夏回族自治区");
		provinceList.add("新疆维吾尔自治区");
		provinceList.add("香港特别行政区");
		provinceList.add("澳门特别行政区");
		// The order here does not follow the type codes used in getCompanyAudit: 咖啡 sits at index
		// 0 but is code 72, and 冰淇淋 at index 1 is code 70, so a list index cannot be turned into a
		// code by adding an offset.
		businesses = new String[] { "咖啡", "冰淇淋", "奶茶饮品", "烘焙", "零食", "西餐厅", "其他类型" };
		for (String business : businesses) {
			businessList.add(business);
		}
	}

	/**
	 * Builds a same-size ARGB_8888 copy with 6-pixel rounded corners, so a 100x80 input gives a
	 * 100x80 output; the argument must not be null.
	 */
	private Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = 6;
		paint.setAntiAlias(true);
		// Clears the canvas to fully transparent so the corners outside the rounded rectangle stay
		// see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// Only the alpha of this opaque grey shape matters; it acts as the mask for the next draw.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		// SRC_IN keeps the photo's pixels only where the mask was drawn, which trims the corners.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/* 选择图片成功返回数据 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the photo picker; a cancelled result leaves the previous path and
		// image in place, and other codes go to the superclass.
		switch (requestCode) {
		case 1: // 选择图片
			if (resultCode == RESULT_OK) {
				path = data.getStringExtra("photo_path");
				// Storing the path in the current pictureData is what lets the listener sharing
				// that object use the picked photo later.
				pictureData.setPath(path);
				Bitmap bitmap = Tools.readBitmap(path);
				// The image view may start hidden, so it is made visible before the rounded bitmap
				// is set.
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageBitmap(getRoundedCornerBitmap(bitmap));
			}
			break;

		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/***** 第一次进入的界面 start *******/
	public void firstLayoutFunction() {
		init();
		setListener();
		addData();
	}
	/***** 第一次进入的界面 end *******/

	/***** 已审核成功的界面 Start *****/
	private void secondInit() {
		pictureData = new PictureData();
		businessNameTextView = (TextView) findViewById(R.id.activity_enterprise_levelUp_firm_name_textView);
		businessBrandTextView = (TextView) findViewById(R.id.activity_enterprise_levelUp_operating_brand_textView);
		typeTextView = (TextView) findViewById(R.id.activity_enterprise_levelUp_enterprise_type_textView);
		contactsTextView = (TextView) findViewById(R.id.activity_enterprise_levelUp_enterprise_contacts_textView);
		businessTelTextView = (TextView) findViewById(R.id.activity_enterprise_levelUp_enterprise_phone_textView);
		businessAddressTextView = (TextView) findViewById(R.id.activity_enterprise_levelUp_enterprise_address_textView);
		imageView = (ImageView) findViewById(R.id.activity_enterprise_levelUp_select_picture_imageView);
	}

	private void setData() {
		if (TextUtils.isEmpty(title)) {
			setTitle(getString(R.string.enterprise_audit));
		} else {
			setTitle(title);
		}
	}

	/**
	 * Builds no listeners, since this layout only displays the stored record.
	 */
	public void secondLayoutFunction() {
		secondInit();
		setData();
	}
	/***** 已审核成功的界面 End ******/

	/********* 被驳回后的再次审核界面 Start *******/
	private void thirdInit() {
		tipTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_audit_second_textView);
		businessNameEditText = (EditText) findViewById(R.id.activity_enterprise_level_up_name_editText);
		businessBrandEditText = (EditText) findViewById(R.id.activity_enterprise_level_up_brand_editText);
		typeTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_type_textView);
		contactsEditText = (EditText) findViewById(R.id.activity_enterprise_level_up_contact_editText);
		businessTelEditText = (EditText) findViewById(R.id.activity_enterprise_level_up_phone_editText);
		businessAddressEditText = (EditText) findViewById(R.id.activity_enterprise_level_up_address_editText);
		businessNameTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_name_textView);
		businessBrandTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_brand_textView);
		contactsTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_contacts_textView);
		businessTelTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_phone_textView);
		businessAddressTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_address_textView);
		imageLayout = (RelativeLayout) findViewById(R.id.activity_enterprise_level_up_select_picture_relative);
		reUploadButton = (Button) findViewById(R.id.activity_enterprise_level_up_re_upload_button);
		imageLayout = (RelativeLayout) findViewById(R.id.activity_enterprise_level_up_select_picture_relative);
		imageView = (ImageView) findViewById(R.id.activity_enterprise_level_up_upload_picture_imageView);
		provinceTextView = (TextView) findViewById(R.id.activity_business_audit_province_textView);
		typeRelative = (RelativeLayout) findViewById(R.id.activity_enterprise_level_up_type_relative);
		reasonLayout = findViewById(R.id.activity_enterprise_level_up_reason_layout);
		reasonTextView = (TextView) findViewById(R.id.activity_enterprise_level_up_reason_textView);
		provinceList = new ArrayList<String>();
		businessList = new ArrayList<String>();
		pictureData = new PictureData();
		businessAuditClickListener = new BusinessAuditClickListener(this, businessNameEditText, businessBrandEditText, typeTextView,
				contactsEditText, businessTelEditText, businessAddressEditText, provinceTextView, provinceList, pictureData);
	}

	private void thirdSetData() {
		if (TextUtils.isEmpty(title)) {
			setTitle(getString(R.string.enterprise_audit));
		} else {
			setTitle(title);
		}
	}

	/**
	 * The reupload button, image area and province text share one listener; the type row reuses
	 * the business-type picker class, writing into typeTextView.
	 */
	private void thirdSetListener() {
		reUploadButton.setOnClickListener(businessAuditClickListener);
		imageLayout.setOnClickListener(businessAuditClickListener);
		provinceTextView.setOnClickListener(businessAuditClickListener);
		typeRelative.setOnClickListener(new EnterpriseAccountLevelUpSecondListener(this, typeTextView, businessList));
	}

	/**
	 * addData runs last, after the listeners have been given provinceList and businessList.
	 */
	public void thirdLayoutFunction() {
		thirdInit();
		thirdSetData();
		thirdSetListener();
		addData();
	}

	/********* 被驳回后的再次审核界面 End *******/

	/**
	 * 接口回调成功后的数据赋值
	 * 
	 * @param bean
	 */
	public void getCompanyAudit(GetCompanyAuditBean bean) {
		// The existing state is kept when the response has no companyAudit.
		GetCompanyAuditCompanyAuditBean companyAudit = bean.getCompanyAudit();
		if (companyAudit != null)
			state = companyAudit.getState();
		if (state == 0) {  // 第一次展示的页面
			mainFirstRelative.setVisibility(View.VISIBLE);
			mainSecondRelative.setVisibility(View.GONE);
			mainThirdRelative.setVisibility(View.GONE);
			// The first-form setup runs only on this branch, so its views stay unbound for the
			// other states.
			firstLayoutFunction();
		} else if (state == 33) { // 审核成功
			mainFirstRelative.setVisibility(View.GONE);
			mainSecondRelative.setVisibility(View.VISIBLE);
			mainThirdRelative.setVisibility(View.GONE);
			secondLayoutFunction();
			assert companyAudit != null;
			// Every value passes through getStringWhithoutNull, so a missing field shows as empty
			// text.
			businessNameTextView.setText(getStringWhithoutNull(companyAudit.getName()));
			businessBrandTextView.setText(getStringWhithoutNull(companyAudit.getBrand()));
			contactsTextView.setText(getStringWhithoutNull(companyAudit.getLinkman()));
			businessTelTextView.setText(getStringWhithoutNull(companyAudit.getTel()));
			// Province and street address are joined with no separator; a null province leaves
			// just the address.
			businessAddressTextView.setText(getStringWhithoutNull(companyAudit.getProvince()) + getStringWhithoutNull(companyAudit.getAddress()));
			XfHttpClient.getInstance().displayImage(companyAudit.getPicurl(), imageView);
			// Codes 70 to 76 map to type names; any other code leaves typeTextView showing its
			// layout default.
			switch (companyAudit.getType()) {
			case 70:
				typeTextView.setText("冰淇淋");
				break;
			case 71:
				typeTextView.setText("烘焙");
				break;
			case 72:
				typeTextView.setText("咖啡");
				break;
			case 73:
				typeTextView.setText("奶茶饮品");
				break;
			case 74:
				typeTextView.setText("西餐厅");
				break;
			case 75:
				typeTextView.setText("零食");
				break;
			case 76:
				typeTextView.setText("其他类型");
				break;
			default:
				break;
			}
		} else {  // 审核未通过
			thirdLayoutFunction();
			mainFirstRelative.setVisibility(View.GONE);
			mainSecondRelative.setVisibility(View.GONE);
			mainThirdRelative.setVisibility(View.VISIBLE);
			// State 31 hides the tip and makes the reason area invisible but still space-taking;
			// other states keep both showing the server's reason.
			if (state == 31) {
				tipTextView.setVisibility(View.GONE);
				reasonLayout.setVisibility(View.INVISIBLE);
			}
			businessNameEditText.setText(getStringWhithoutNull(companyAudit.getName()));
			businessBrandEditText.setText(getStringWhithoutNull(companyAudit.getBrand()));
			contactsEditText.setText(getStringWhithoutNull(companyAudit.getLinkman()));
			businessTelEditText.setText(getStringWhithoutNull(companyAudit.getTel()));
			// Unlike the approved view, the province goes in its own text view so it can be picked
			// separately.
			provinceTextView.setText(getStringWhithoutNull(companyAudit.getProvince()));
			businessAddressEditText.setText(getStringWhithoutNull(companyAudit.getAddress()));
			reasonTextView.setText(getStringWhithoutNull(companyAudit.getReason()));
			XfHttpClient.getInstance().displayImage(companyAudit.getPicurl(), imageView);
			// Uses the same code-to-name mapping as the approved branch, here on the resubmission
			// form's typeTextView.
			switch (companyAudit.getType()) {
			case 70:
				typeTextView.setText("冰淇淋");
				break;
			case 71:
				typeTextView.setText("烘焙");
				break;
			case 72:
				typeTextView.setText("咖啡");
				break;
			case 73:
				typeTextView.setText("奶茶饮品");
				break;
			case 74:
				typeTextView.setText("西餐厅");
				break;
			case 75:
				typeTextView.setText("零食");
				break;
			case 76:
				typeTextView.setText("其他类型");
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Turns null into an empty string so setText never receives null; any non-null value,
	 * including an empty one, passes through unchanged.
	 */
	private String getStringWhithoutNull(String str) {
		if (str == null)
			return "";
		else
			return str;
	}
}
