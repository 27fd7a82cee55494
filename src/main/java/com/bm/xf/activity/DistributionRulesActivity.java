/*
 * Displays the delivery rules in a WebView. onCreate binds the view and sets the title. setWebView
 * then enables JavaScript, starts loading the fixed rules page and installs a MineWebViewClient.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

/**
 * 配送规则页面
 *
 */
public class DistributionRulesActivity extends BaseActivity {
    private WebView rulesWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_rules);
        init();
        setData();
        setWebView();
    }

    private void init() {
        rulesWebView = (WebView) findViewById(R.id.activity_distribution_rules_rules_webView);
    }

    private void setData() {
        setTitle(getString(R.string.distribution_rules));
    }

    public void setWebView() {
        // JavaScript is enabled before the page is requested, so scripts on the rules page can
        // run.
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        MineWebViewClient myWebViewClient = new MineWebViewClient(this);
        rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=808");
        rulesWebView.setWebViewClient(myWebViewClient);
    }
}
