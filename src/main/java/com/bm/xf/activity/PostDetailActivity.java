/*
 * Shows a post's detail page in a WebView and lets the user share it. The post id, title,
 * introduction and picture URL come in as Intent extras. The share data and the loaded page both
 * use the same posts address built from the id. The WebView client receives the overlay text and
 * the layout group so it can change them when the page loads.
 */
package com.bm.xf.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.data.ShareData;
import com.bm.xf.listener.ShareListener;
import com.bm.xf.view.MyWebViewClient;

/**
 * 岗位详情页面
 *
 */
public class PostDetailActivity extends BaseActivity {

    // 分享按钮
    private ImageView headRight;

    // 广告信息id
    private String id;

    // 广告详情webView
    private WebView webView;

    // 广告标题
    private String title;

    // 广告简介
    private String introduction;

    // 广告图片URL
    private String picUrl;

    // 分享监听
    private ShareListener shareListener;

    // 广告详情图片上层的文字
    private TextView showTextView;

    // 广告详情显示后，隐藏组件的合集,屏幕点击事件
    private RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        setTitle(getString(R.string.post_content));
        init();
        // Extras must be read before setListener and setWebView, because both build the page
        // address from id, and the share data also uses title, introduction and picUrl.
        getData();
        setListener();
        setWebView();
    }

    /**
     * 获取相关的数据
     */
    private void getData() {
        Intent intent = getIntent();
        // 广告id
        id = intent.getStringExtra("id");

        // 广告标题
        title = intent.getStringExtra("title");

        // 广告简介
        introduction = intent.getStringExtra("introduction");

        // 广告图片的URL
        picUrl = intent.getStringExtra("picUrl");
    }

    /**
     * 初始化方法
     */
    private void init() {
        headRight = (ImageView) findViewById(R.id.head_right);
        webView = (WebView) findViewById(R.id.activity_post_detail_webView);
        relativeLayout = (RelativeLayout) findViewById(R.id.activity_post_detail_advertising_relativeLayout);
        showTextView = (TextView) findViewById(R.id.activity_post_details_advertising_textView);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        shareListener = new ShareListener(this);
        headRight.setOnClickListener(shareListener);

        // 设置分享部分的数据
        setShareData();
    }

    /**
     * 设置分享的相关数据
     */
    private void setShareData() {
        ShareData shareData = new ShareData();
        shareData.setTitle(title);
        shareData.setText(introduction);
        shareData.setPicUrl(picUrl);
        // The id is URL-encoded so characters like & or spaces cannot break the query. The shared
        // link is the same page that the WebView loads.
        shareData.setUrl("http://www.shop-host.example/front/app/postsPage?id=" + Uri.encode(id));
        shareListener.bindData(shareData);
    }

    /**
     * webView的初始化处理
     */
    public void setWebView() {
        // JavaScript is turned on before the page is loaded so the page's scripts run on the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        // The client gets the overlay text view and layout so it can change them when the page
        // finishes loading.
        MyWebViewClient myWebViewClient = new MyWebViewClient(this, showTextView, relativeLayout);
        webView.loadUrl("http://www.shop-host.example/front/app/postsPage?id=" + Uri.encode(id));
        webView.setWebViewClient(myWebViewClient);
    }

}
