/*
 * WebViewClient that shows a progress dialog while a page loads and dismisses it when loading
 * finishes. The single dialog is built once in the constructor.
 */
package com.bm.xf.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bm.xf.http.DefaultProgressDialog;

/**
 * 规则、协议页面的WebViewClient：加载时显示进度对话框
 */
public class MineWebViewClient extends WebViewClient {

    private Dialog dialog;

    public MineWebViewClient(Context context) {
        this.dialog = new DefaultProgressDialog(context);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A new page can start, for example on a redirect, before the last one has finished. The
        // check stops show from running on a dialog that is already up.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Also reached after a failed load, so the dialog never stays up.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
