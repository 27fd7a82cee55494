/*
 * Shows the agreement page in a WebView with JavaScript enabled and a MineWebViewClient attached,
 * under the agreement title.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

public class AgreementActivity extends BaseActivity {
    private WebView rulesWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        init();
        setData();
        setWebView();
    }

    /**
     * 初始化UI
     */
    private void init() {
        rulesWebView = (WebView) findViewById(R.id.activity_agreement_rules_webView);
    }

    /**
     * 设置数据
     */
    private void setData() {
        setTitle(getString(R.string.agreement));
    }

    public void setWebView() {
        // Script is enabled before loading, so the page's scripts can run on its first load.
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        MineWebViewClient myWebViewClient = new MineWebViewClient(this);
        rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=801");
        rulesWebView.setWebViewClient(myWebViewClient);
    }
}
