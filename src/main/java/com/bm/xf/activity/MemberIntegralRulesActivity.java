/*
 * Shows the member points rules as a web page. onCreate inflates the layout, finds the WebView and
 * sets the title. setWebView then enables JavaScript, loads a fixed page address and attaches a
 * MineWebViewClient built with this activity.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

public class MemberIntegralRulesActivity extends BaseActivity {
    private WebView rulesWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_integral_rules);
        init();
        setData();
        setWebView();
    }

    private void init() {
        rulesWebView = (WebView) findViewById(R.id.activity_member_integral_rules_rules_webView);
    }

    private void setData() {
        setTitle(getString(R.string.member_integral_rules));
    }

    public void setWebView() {
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        MineWebViewClient myWebViewClient = new MineWebViewClient(this);
        rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=807");
        rulesWebView.setWebViewClient(myWebViewClient);
    }
}
