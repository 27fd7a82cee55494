/*
 * Shows the transfer rules page in a WebView. onCreate binds the WebView and starts loading the
 * page, then sets the title. setWebView turns on JavaScript, loads the rules page and attaches a
 * client that holds this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

/**
 * @Description: 转赠规则页面
 */
public class PresentRulesActivity extends BaseActivity {
    // 转增规则
    private WebView rulesWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_rules);
        init();
        setWebView();
        setTitle(getString(R.string.present_rules));
    }

    /**
     * 初始化方法
     */
    private void init() {
        rulesWebView = (WebView) findViewById(R.id.activity_present_rules_rules_webView);
    }

    /**
     * webView的初始化处理
     */
    public void setWebView() {
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        MineWebViewClient myWebViewClient = new MineWebViewClient(this);
        // The type=802 query selects the transfer rules; the platform rules screen loads the same
        // address with type=803.
        rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=802");
        // The client is set in the same call right after loadUrl, so it is attached by the time
        // the page starts loading.
        rulesWebView.setWebViewClient(myWebViewClient);
    }

}
