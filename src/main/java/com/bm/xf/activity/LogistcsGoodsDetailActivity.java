/*
 * Shows the page named by the "targetUrl" extra in a WebView with JavaScript on and a
 * MineWebViewClient built with this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

/**
 * 物流详情: 网页显示"targetUrl"中的物流跟踪地址
 */
public class LogistcsGoodsDetailActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistcs_goods_detail);
        // Set after setContentView, because head_title exists only once the layout is in place.
        setTitle(getString(R.string.logistics_detail));
        webView = (WebView) findViewById(R.id.activity_logistcs_goods_detail_webView);
        setWebView();
    }

    private void setWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MineWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("targetUrl"));
    }
}
