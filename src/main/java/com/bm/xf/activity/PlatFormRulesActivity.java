/*
 * Shows the platform service rules page in a WebView. onCreate binds the WebView and sets the
 * title, then setWebView turns on JavaScript, loads the rules page and attaches a client that
 * holds this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

/**
 * @Description: 平台服务规则页面
 */
public class PlatFormRulesActivity extends BaseActivity {

    // 平台服务规则
    private WebView rulesWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_rules);
        init();
        setTitle(getString(R.string.platform_rules));
        setWebView();
    }

    /**
     * 初始化方法
     */
    private void init() {
        rulesWebView = (WebView) findViewById(R.id.activity_platform_rules_rules_webView);
    }

    /**
     * webView的初始化处理
     */
    public void setWebView() {
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        MineWebViewClient myWebViewClient = new MineWebViewClient(this);
        // The type=803 query selects this rules page; the transfer rules screen loads the same
        // address with type=802.
        rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=803");
        // The client is attached after loadUrl, still in the same call, so it is in place by the
        // time the page starts loading.
        rulesWebView.setWebViewClient(myWebViewClient);
    }

}
