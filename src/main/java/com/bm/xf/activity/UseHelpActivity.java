/*
 * Shows the help page in a WebView; once the view is found, JavaScript is enabled, a fixed remote
 * page is loaded and a MineWebViewClient bound to this activity is attached as its client.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.bm.xf.R;
import com.bm.xf.view.MineWebViewClient;

//使用帮助界面
public class UseHelpActivity extends BaseActivity {
	//组件
	private WebView rulesWebView;
	
	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_use_help);
		//初始化组件
		init();
		//设置标题
		setTitle(getString(R.string.use_help));
		//设置WebView
		setWebView();
	}

	private void init() {
		rulesWebView = (WebView)findViewById(R.id.activity_use_help_rules_webView);
	}
	//设置WebView
	public void setWebView(){
		//设置可以执行JavaScript
		rulesWebView.getSettings().setJavaScriptEnabled(true);
		MineWebViewClient myWebViewClient = new MineWebViewClient(this);
		rulesWebView.loadUrl("http://www.shop.example/xifuFront/app/agreementPage?type=804");
		rulesWebView.setWebViewClient(myWebViewClient);
	}
}
