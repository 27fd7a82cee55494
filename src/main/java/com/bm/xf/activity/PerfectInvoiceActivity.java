/*
 * Shows an invoice-information form with six text fields and two photos (competence and register),
 * each photo with its own delete icon. One PerfectInvoiceClickListener handles taps on both
 * photos, both delete icons and the submit button. Each photo also has its own long-press listener
 * that receives both delete icons. Photos come back under request codes 1 and 2, are shown with
 * rounded corners, and their paths are exposed through the getters.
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
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.listener.PerfectInvoiceClickListener;
import com.bm.xf.listener.PerfectInvoiceLongListener;
import com.bm.xf.utils.Tools;

/**
 * 完善开票信息
 */
public class PerfectInvoiceActivity extends BaseActivity {
    private ImageView imageViewCompetence, imageViewCompetenceDelete;
    private ImageView imageViewRegister, imageViewRegisterDelete;
    private EditText editTextId, editTextBank, editTextAccount, editTextAddressee, editTextAddress, editTextPhone;
    private TextView textViewHead;
    private Button buttonSubmit;
/**
 * Path of the photo returned under request code 1; null until then.
 */
private String imageViewCompetencePath;
/**
 * Path of the photo returned under request code 2; null until then.
 */
private String imageViewRegisterPath;

    public String getImageViewRegisterPath() {
        return imageViewRegisterPath;
    }

    public String getImageViewCompetencePath() {
        return imageViewCompetencePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_perfect_invoice);

        init();
        initListener();
        // Set after init, because init is where textViewHead is found.
        textViewHead.setText("完善开票信息");
    }

    private void init() {
        textViewHead = (TextView) findViewById(R.id.head_title);
        buttonSubmit = (Button) findViewById(R.id.perfect_invoice_button);
        editTextId = (EditText) findViewById(R.id.perfect_invoice_id);
        editTextBank = (EditText) findViewById(R.id.perfect_invoice_bank);
        editTextAccount = (EditText) findViewById(R.id.perfect_invoice_account);
        editTextAddressee = (EditText) findViewById(R.id.perfect_invoice_addressee);
        editTextAddress = (EditText) findViewById(R.id.perfect_invoice_address);
        editTextPhone = (EditText) findViewById(R.id.perfect_invoice_phone);
        imageViewCompetence = (ImageView) findViewById(R.id.perfect_invoice_competence_image);
        imageViewCompetenceDelete = (ImageView) findViewById(R.id.perfect_invoice_competence_delete);
        imageViewRegister = (ImageView) findViewById(R.id.perfect_invoice_register_image);
        imageViewRegisterDelete = (ImageView) findViewById(R.id.perfect_invoice_register_delete);
    }

    private void initListener() {
        PerfectInvoiceClickListener listener = new PerfectInvoiceClickListener(this,
                editTextId, editTextBank, editTextAccount,
                editTextAddressee, editTextAddress, editTextPhone);
        imageViewCompetence.setOnClickListener(listener);
        imageViewRegister.setOnClickListener(listener);
        // The two photos get separate long-click listener instances, but both instances hold the
        // same pair of delete icons.
        imageViewCompetence.setOnLongClickListener(new PerfectInvoiceLongListener(
                this, imageViewCompetenceDelete, imageViewRegisterDelete));
        imageViewRegister.setOnLongClickListener(new PerfectInvoiceLongListener(
                this, imageViewCompetenceDelete, imageViewRegisterDelete));
        imageViewCompetenceDelete.setOnClickListener(listener);
        imageViewRegisterDelete.setOnClickListener(listener);
        buttonSubmit.setOnClickListener(listener);
    }

    /**
     * 生成圆角图片
     */
    private Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Only the alpha of this color matters, because SRC_IN keeps the source colors wherever
        // the destination is opaque.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 6;
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent so the cut-off corners end up transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the image is copied without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 fills the competence photo and code 2 fills the register photo; other
            // codes go to the superclass.
            case 1:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
                    // Calling toString on a String returns the same value, so this stores the raw
                    // extra.
                    imageViewCompetencePath=data.getStringExtra("photo_path").toString();
                    imageViewCompetence.setImageBitmap(getRoundedCornerBitmap(bitmap));
                    // Logs the stored path under the tag "path".
                    Log.i("path",imageViewCompetencePath);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = Tools.readBitmap(data.getStringExtra("photo_path"));
                    imageViewRegisterPath=data.getStringExtra("photo_path").toString();
                    imageViewRegister.setImageBitmap(getRoundedCornerBitmap(bitmap));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

}
