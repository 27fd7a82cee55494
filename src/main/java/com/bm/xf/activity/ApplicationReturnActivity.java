/*
 * Builds a return-request screen: onCreate binds the views, copies a fixed set of return reasons
 * into reasonList, and seeds an ApplicationReturnData with the "id" extra from the launching
 * intent. All the clickable views then share one ApplicationReturnClickListener, which receives
 * the activity, the reason list and the image and delete views. Photos come back through
 * onActivityResult, where request code 1 fills the first image slot and code 2 the second. Each
 * photo stores its "photo_path" extra in returnData and reveals that slot's delete icon.
 * getReturnData and getReasonList expose this shared state.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.ApplicationReturnData;
import com.bm.xf.listener.ApplicationReturnClickListener;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 申请退货界面
 */
public class ApplicationReturnActivity extends BaseActivity {

    private TextView reasonTextView;
    private ImageView addImageView;
    private ImageView addsImageView;
    private ImageView deleteImageView;
    private ImageView deletesImageView;
    private Button submitButton;
    /**
     * Fixed return reasons, copied in this order into reasonList by setData.
     */
    private String[] reason = {"不想要了,快件已拒收", "商品质量问题", "商品成分描述不符",
            "商品错发/漏发", "图片/产地/规格描述不符", "生产日期/保质期与卖方承诺不符",
            "未收到货", "商品需要退回维修", "需要上门维修"};
    private ArrayList<String> reasonList;
    private ApplicationReturnData returnData;
    /**
     * Starts at 0 and is the fallback for getLongExtra, so a missing "id" extra leaves the id at
     * 0.
     */
    private long id;

    public ApplicationReturnData getReturnData() {
        return returnData;
    }

    public ArrayList<String> getReasonList() {
        return reasonList;
    }

    /**
     * 生命周期执行方法
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_return);
        // Order matters: init creates reasonList and finds the views, setData then fills that
        // list, and setListener needs the views to be non-null.
        init();
        setData();
        setListener();
    }

    /**
     * 初始化各空间
     */
    private void init() {
        this.reasonTextView = (TextView) this
                .findViewById(R.id.activity_application_return_reason_textView);
        this.addImageView = (ImageView) this
                .findViewById(R.id.activity_application_return_add_imageView);
        this.addsImageView = (ImageView) this
                .findViewById(R.id.activity_application_return_adds_imageView);
        this.deleteImageView = (ImageView) this
                .findViewById(R.id.activity_application_return_delete_imageView);
        this.deletesImageView = (ImageView) this
                .findViewById(R.id.activity_application_return_deletes_imageView);
        this.submitButton = (Button) this
                .findViewById(R.id.activity_application_return_submit_button);
        this.reasonList = new ArrayList<String>();
    }

    /**
     * 数据初始化
     */
    private void setData() {
        setTitle(getString(R.string.return_application));
        Collections.addAll(reasonList, reason);
        Intent intent = getIntent();
        // Passing the current id as the default means an absent extra keeps 0 rather than failing.
        id = intent.getLongExtra("id", id);
        // Guard so an existing returnData, for example one already given a photo path, is reused
        // rather than replaced.
        if (null == returnData) {
            returnData = new ApplicationReturnData();
        }
        returnData.setId(id);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // One listener instance serves every view; submitButton is registered below but is not
        // among the constructor arguments.
        ApplicationReturnClickListener applicationReturnClickListener = new ApplicationReturnClickListener(
                this, reasonTextView, reasonList, addImageView, addsImageView,
                deleteImageView, deletesImageView);
        this.reasonTextView.setOnClickListener(applicationReturnClickListener);
        this.addImageView.setOnClickListener(applicationReturnClickListener);
        this.addsImageView.setOnClickListener(applicationReturnClickListener);
        this.submitButton.setOnClickListener(applicationReturnClickListener);
        this.deleteImageView
                .setOnClickListener(applicationReturnClickListener);
        this.deletesImageView
                .setOnClickListener(applicationReturnClickListener);
    }

    /**
     * ActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 targets the first photo slot and 2 the second; any other code is passed
        // to the superclass.
        switch (requestCode) {
            case 1:
                if (RESULT_OK == resultCode) {
                    // The bitmap is decoded from the returned file path, and the same path string
                    // is kept in returnData for later use.
                    Bitmap bitmap = Tools.readBitmap(data
                            .getStringExtra("photo_path"));
                    addImageView.setImageBitmap(bitmap);
                    // Repeats the setData guard, so a photo result can still be recorded if
                    // returnData was never created.
                    if (null == returnData) {
                        returnData = new ApplicationReturnData();
                    }
                    returnData.setPic1url(data.getStringExtra("photo_path"));
                    deleteImageView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (RESULT_OK == resultCode) {
                    Bitmap bitmap = Tools.readBitmap(data
                            .getStringExtra("photo_path"));
                    addsImageView.setImageBitmap(bitmap);
                    if (null == returnData) {
                        returnData = new ApplicationReturnData();
                    }
                    // Second slot writes pic2url, mirroring the pic1url branch above.
                    returnData.setPic2url(data.getStringExtra("photo_path"));
                    deletesImageView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
