/*
 * Shows the current user's avatar at large size on its own page. init loads the avatar into the
 * image view, and a click anywhere on the page layout goes to a listener that holds this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.xf.R;
import com.bm.xf.http.XfHttpClient;
import com.bm.xf.listener.PersonalCenterImageClickListener;
import com.bm.xf.utils.UserTools;

/**
 * @Description: 大尺寸个人图像页面
 */
public class PersonalCenterImageActivity extends BaseActivity {
    // 头像控件
    private ImageView imageView;

    // 整页视图
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center_image);
        init();
        setListener();
    }

    /**
     * 初始化方法
     */
    private void init() {
        imageView = (ImageView) findViewById(R.id.activity_personal_center_image_image_imageView);
        layout = (LinearLayout) findViewById(R.id.activity_personal_center_image_layout);
        // The avatar address comes from the stored user's face field and is loaded by the shared
        // HTTP client.
        XfHttpClient.getInstance().displayHeadImage(UserTools.getUser().getFace(), imageView);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // The click is attached to the whole layout rather than the image, so a tap anywhere on
        // the page reaches the listener.
        layout.setOnClickListener(new PersonalCenterImageClickListener(this));
    }

}
