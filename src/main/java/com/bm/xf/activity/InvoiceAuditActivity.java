/*
 * Shows and edits the company invoice audit record: it fetches the current record on start and
 * lays the screen out by its state. auditInvoice picks a layout by state. "33" shows the read-only
 * under-review panel, "31" and "32" show the editable panel already filled in (with a reason for
 * "32"), and any other state or no record shows an empty upload form through apply. Photos come
 * back through onActivityResult under request codes 1 and 2. They are rounded and shown in both
 * panels, and their file paths are exposed through getters together with the isOne flag.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.http.HttpServer;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.http.bean.InvoiceAuditBean;
import com.bm.xf.http.bean.InvoiceAuditUserBean;
import com.bm.xf.listener.InvoiceAuditListener;
import com.bm.xf.listener.InvoiceAuditLongListener;
import com.bm.xf.utils.Tools;

/**
 * 增票审核信息的业务逻辑
 */
public class InvoiceAuditActivity extends BaseActivity {

	// 申请用TextView
	private TextView textViewHead, textViewId, textViewBank, textViewAccount,
			textViewAddressee, textViewAddress, textViewPhone, textViewReason,
			textViewSame;
	// 申请中EditTExt
	private EditText editTextSucceedId, editTextSucceedBank,
			editTextSucceedAccount, editTextSucceedAddressee,
			editTextSucceedAddress, editTextSucceedPhone;
	// 确上控件
	private ImageView imageViewCompetence, imageViewRegister,
			imageViewCompetenceDelete, imageViewRegisterDelete;
	// 申请中 成功中 确上控件
	private ImageView imageViewSucceedCompetence, imageViewSucceedRegister,
			imageViewSucceedCompetenceDelete, imageViewSucceedRegisterDelete;
	// 申请RelativeLayout 申请中RelativeLayout
	private RelativeLayout relativeLayoutInfo, relativeLayoutAudit;
	// 申请文字
	private TextView invoiceAuditHead, invoiceInfoHead, textViewInfoCom,
			textViewInfoRe;
	// buttn
	private Button button, buttonUpdate;

	/**
	 * Starts at 0, and auditInvoice sets it to 1 only for states "31" and "32", marking that an
	 * existing record was loaded; apply never resets it.
	 */
	private int isOne = 0;

	/**
	 * Stays null until a result for request code 1 returns with RESULT_OK.
	 */
	public String getPictureCompetencePath() {
		return pictureCompetencePath;
	}

	/**
	 * Stays null until a result for request code 2 returns with RESULT_OK.
	 */
	public String getPictureRegisterPath() {
		return pictureRegisterPath;
	}

	public int getIsOne() {
		return isOne;
	}

	public void setIsOne(int isOne) {
		this.isOne = isOne;
	}

	private String pictureCompetencePath;
	private String pictureRegisterPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_invoice_audit);
		init();
		setTitle("开票信息");
		InvoiceInternet();
		initListener();
	}

	/**
	 * Draws a 6 px-radius rounded rect into a transparent bitmap of the same size, then paints the
	 * photo with SRC_IN, so the photo only shows where the rect has alpha. For example, a 200x150
	 * photo gives a 200x150 output whose four corners are clear.
	 */
	private Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		// 近一步解析照片 切出四个弧角
		int color = 0xff424242;
		float roundPx = 6;// 角的程度
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		// Clears the new bitmap to fully transparent, so the pixels outside the rounded rect end
		// up with no alpha.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		// SRC_IN keeps the photo's colour but takes the alpha of what is already drawn, which is
		// the opaque rounded rect.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * 解析回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 fills the competence picture and code 2 the register picture; cancelled
		// results leave the old picture and path in place.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				// data must carry "photo_path" and readBitmap must return a bitmap, because
				// getRoundedCornerBitmap reads its width and height.
				Bitmap bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
				pictureCompetencePath = data.getStringExtra("photo_path");
				// The same bitmap is rounded twice, once for each view, so the under-review panel
				// and the edit panel both show the new photo.
				imageViewCompetence
						.setImageBitmap(getRoundedCornerBitmap(bitmap));
				imageViewSucceedCompetence
						.setImageBitmap(getRoundedCornerBitmap(bitmap));
			}
			break;

		case 2:
			if (resultCode == Activity.RESULT_OK) {
				Bitmap bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
				pictureRegisterPath = data.getStringExtra("photo_path");
				imageViewRegister
						.setImageBitmap(getRoundedCornerBitmap(bitmap));
				imageViewSucceedRegister
						.setImageBitmap(getRoundedCornerBitmap(bitmap));
			}
			break;
		default:
			// Any other request code is passed on to the base class unchanged.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	private void init() {
		textViewHead = (TextView) findViewById(R.id.head_title);
		textViewId = (TextView) findViewById(R.id.invoice_audit_id);
		textViewBank = (TextView) findViewById(R.id.invoice_audit_bank);
		textViewAccount = (TextView) findViewById(R.id.invoice_audit_account);
		textViewAddressee = (TextView) findViewById(R.id.invoice_audit_addressee);
		textViewAddress = (TextView) findViewById(R.id.invoice_audit_address);
		textViewPhone = (TextView) findViewById(R.id.invoice_audit_phone);
		// 申请中
		editTextSucceedId = (EditText) findViewById(R.id.invoice_info_id);
		editTextSucceedBank = (EditText) findViewById(R.id.invoice_info_bank);
		editTextSucceedAccount = (EditText) findViewById(R.id.invoice_info_account);
		editTextSucceedAddressee = (EditText) findViewById(R.id.invoice_info_addressee);
		editTextSucceedAddress = (EditText) findViewById(R.id.invoice_info_address);
		editTextSucceedPhone = (EditText) findViewById(R.id.invoice_info_phone);
		textViewInfoCom = (TextView) findViewById(R.id.invoice_info_text_competence);
		textViewInfoRe = (TextView) findViewById(R.id.invoice_info_text_register);

		textViewReason = (TextView) findViewById(R.id.invoice_audit_reason);
		textViewSame = (TextView) findViewById(R.id.invoice_audit_same);

		invoiceAuditHead = (TextView) findViewById(R.id.invoice_audit_head);
		invoiceInfoHead = (TextView) findViewById(R.id.invoice_info_head);
		// ImageView
		imageViewCompetence = (ImageView) findViewById(R.id.invoice_audit_competence);
		imageViewRegister = (ImageView) findViewById(R.id.invoice_audit_register);
		imageViewCompetenceDelete = (ImageView) findViewById(R.id.invoice_audit_competence_delete);
		imageViewRegisterDelete = (ImageView) findViewById(R.id.invoice_audit_register_delete);
		imageViewSucceedCompetence = (ImageView) findViewById(R.id.invoice_info_competence);
		imageViewSucceedCompetenceDelete = (ImageView) findViewById(R.id.invoice_info_competence_delete);
		imageViewSucceedRegister = (ImageView) findViewById(R.id.invoice_info_register);
		imageViewSucceedRegisterDelete = (ImageView) findViewById(R.id.invoice_info_register_delete);
		// 申请RelativeLayout 申请中RelativeLayout
		relativeLayoutAudit = (RelativeLayout) findViewById(R.id.invoice_audit);
		relativeLayoutInfo = (RelativeLayout) findViewById(R.id.invoice_info);
		// buttn
		button = (Button) findViewById(R.id.invoice_audit_button);
		buttonUpdate = (Button) findViewById(R.id.invoice_info_button);
	}

	/**
	 * 监听及方法
	 */
	private void initListener() {
		// One listener instance takes both buttons and both photo views, along with the six edit
		// fields, so it reads the form contents when a click reaches it.
		InvoiceAuditListener invoiceAuditSucceedListener = new InvoiceAuditListener(
				InvoiceAuditActivity.this, editTextSucceedId,
				editTextSucceedBank, editTextSucceedAccount,
				editTextSucceedAddressee, editTextSucceedAddress,
				editTextSucceedPhone, imageViewSucceedCompetence,
				imageViewSucceedRegister);
		// Long presses on the two photos go to a listener that only holds the two delete icons.
		InvoiceAuditLongListener invoiceAuditSucceedLongListener = new InvoiceAuditLongListener(
				imageViewSucceedCompetenceDelete, imageViewSucceedRegisterDelete);
		// 提交button
		button.setOnClickListener(invoiceAuditSucceedListener);
		buttonUpdate.setOnClickListener(invoiceAuditSucceedListener);
		// 相机
		imageViewSucceedCompetence.setOnClickListener(invoiceAuditSucceedListener);
		imageViewSucceedRegister.setOnClickListener(invoiceAuditSucceedListener);
		// 长按事件
		imageViewSucceedCompetence
				.setOnLongClickListener(invoiceAuditSucceedLongListener);
		imageViewSucceedRegister
				.setOnLongClickListener(invoiceAuditSucceedLongListener);
	}

	private void InvoiceInternet() {
		// Only starts the request; the screen stays in its layout state until auditInvoice is
		// called with the result.
		HttpServer.invoiceAuditGet(this);
	}

	/**
	 * 根据网络返回信息改参数
	 */
	public void auditInvoice(InvoiceAuditBean invoiceAuditBean) {
		// invoiceAuditBean must not be null; a missing company record is handled by the final
		// else.
		InvoiceAuditUserBean invoiceAuditUser = invoiceAuditBean
				.getCompanyInvoiceAudit();
		if (invoiceAuditUser != null) {
			// getState() must be non-null here, since toString is called on it directly.
			String state=invoiceAuditBean.getCompanyInvoiceAudit().getState().toString();
			// Under review: only the read-only audit panel is made visible, and relativeLayoutInfo
			// keeps whatever visibility the layout gave it.
			if (state.equals("33")) {
				// 申请中
				setTitle("开票信息");
				invoiceAuditHead.setText("审核中");
				relativeLayoutAudit.setVisibility(View.VISIBLE);
				textViewId.setText(invoiceAuditUser.getIdentifynumber());
				textViewBank.setText(invoiceAuditUser.getBankname());
				textViewAccount.setText(invoiceAuditUser.getBankaccount());
				textViewAddressee.setText(invoiceAuditUser.getLinkman());
				textViewAddress.setText(invoiceAuditUser.getAddress());
				textViewPhone.setText(invoiceAuditUser.getTel());
				// Pictures are loaded from the record's picone and pictwo values into the
				// read-only panel's image views.
				XfHttpClient.getInstance().displayImage(invoiceAuditUser.getPicone(),
						imageViewCompetence);
				XfHttpClient.getInstance().displayImage(invoiceAuditUser.getPictwo(),
						imageViewRegister);
			} else if (state.equals("31")) {
				// 审核成功
				setTitle("开票信息");
				// Approved: the head text is set and then hidden, so the head never shows in this
				// state.
				invoiceInfoHead.setText("审核成功");
				invoiceInfoHead.setVisibility(View.INVISIBLE);
				setIsOne(1);
				relativeLayoutAudit.setVisibility(View.GONE);
				relativeLayoutInfo.setVisibility(View.VISIBLE);
				editTextSucceedId.setText(invoiceAuditUser.getIdentifynumber());
				editTextSucceedBank.setText(invoiceAuditUser.getBankname());
				editTextSucceedAccount
						.setText(invoiceAuditUser.getBankaccount());
				editTextSucceedAddressee.setText(invoiceAuditUser.getLinkman());
				editTextSucceedAddress.setText(invoiceAuditUser.getAddress());
				editTextSucceedPhone.setText(invoiceAuditUser.getTel());
				XfHttpClient.getInstance().displayImage(invoiceAuditUser.getPicone(),
						imageViewSucceedCompetence);
				XfHttpClient.getInstance().displayImage(invoiceAuditUser.getPictwo(),
						imageViewSucceedRegister);
				// buttonUpdate is hidden and button is relabelled "修改", so edits in this state are
				// sent through button.
				buttonUpdate.setVisibility(View.GONE);
				button.setVisibility(View.VISIBLE);
				button.setBackground(getResources().getDrawable(
						R.drawable.round_rectangle_green));
				button.setText("修改");
			} else if (state.equals("32")) {
				// 审核失败
				setTitle("完善开票信息");
				// Rejected: the edit panel is filled with the old values so the user can correct
				// them, and the head stays visible.
				invoiceInfoHead.setText("审核失败");
				relativeLayoutAudit.setVisibility(View.GONE);
				setIsOne(1);
				relativeLayoutInfo.setVisibility(View.VISIBLE);
				editTextSucceedId.setText(invoiceAuditUser.getIdentifynumber());
				editTextSucceedBank.setText(invoiceAuditUser.getBankname());
				editTextSucceedAccount
						.setText(invoiceAuditUser.getBankaccount());
				editTextSucceedAddressee.setText(invoiceAuditUser.getLinkman());
				editTextSucceedAddress.setText(invoiceAuditUser.getAddress());
				editTextSucceedPhone.setText(invoiceAuditUser.getTel());
				XfHttpClient.getInstance().displayImage(invoiceAuditUser.getPicone(),
						imageViewSucceedCompetence);
				XfHttpClient.getInstance().displayImage(invoiceAuditUser.getPictwo(),
						imageViewSucceedRegister);
				textViewReason.setText("原因提示");
				// The server's rejection reason goes into textViewSame, with textViewReason as its
				// label.
				textViewSame.setText(invoiceAuditUser.getReason());
				// As in the approved state, only button stays visible, here labelled for
				// re-upload.
				buttonUpdate.setVisibility(View.GONE);
				button.setVisibility(View.VISIBLE);
				button.setText("重新上传");
				button.setBackground(getResources().getDrawable(
						R.drawable.round_rectangle_green));
			} else {
				// Any state other than 31, 32 or 33 is treated as having no record and shows the
				// empty form.
				setTitle("上传开票信息");
				apply();
			}
		} else {
			setTitle("上传开票信息");
			// No company record at all also shows the empty form.
			apply();
		}
	}

	/**
	 * 申请时要解析的东西
	 */
	private void apply() {
		// Shows only the edit panel, with hints instead of values and buttonUpdate labelled for
		// the first upload; button keeps its layout visibility.
		relativeLayoutAudit.setVisibility(View.GONE);
		relativeLayoutInfo.setVisibility(View.VISIBLE);
		invoiceInfoHead.setVisibility(View.INVISIBLE);
		editTextSucceedId.setHint("纳税人识别号");
		editTextSucceedBank.setHint("开户银行");
		editTextSucceedAccount.setHint("银行账号");
		editTextSucceedAddressee.setHint("收件人");
		editTextSucceedAddress.setHint("收件地址");
		editTextSucceedPhone.setHint("电话");
		buttonUpdate.setText("确认上传");
		// Shows the captions next to the two photo slots, which the other states leave as the
		// layout sets them.
		textViewInfoRe.setVisibility(View.VISIBLE);
		textViewInfoCom.setVisibility(View.VISIBLE);
	}

}
