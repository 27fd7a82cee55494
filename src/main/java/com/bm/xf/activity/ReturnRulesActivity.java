/*
 * Shows the return rules page in a WebView with JavaScript enabled. onCreate looks up the view and
 * sets the title, then setWebView starts loading the fixed page and attaches a MineWebViewClient
 * built with this activity. init must run first, because setWebView uses the view that it finds.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

/*退货规则*/
public class ReturnRulesActivity extends BaseActivity {
	private WebView rulesWebView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_return_rules);
		init();
		setTitle(getString(R.string.return_rules));
		setWebView();
	}

	private void init() {
		rulesWebView = (WebView) findViewById(R.id.activity_return_rules_rules_webView);
	}

	public void setWebView() {
		rulesWebView.getSettings().setJavaScriptEnabled(true);
		MineWebViewClient myWebViewClient = new MineWebViewClient(this);
		rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=805");
		rulesWebView.setWebViewClient(myWebViewClient);
	}
}
