/*
 * WebViewClient that drives a loading overlay on the detail page. Each page start clears the error
 * flag and shows the loading text. An error turns the text into a retry button that reloads the
 * WebView. When loading finishes, the overlay is hidden only if no error came in between, so the
 * flag links the three callbacks through their start, error, finish order.
 */
package com.bm.xf.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 详情页面的WebViewClient：加载中显示加载布局，加载完成后隐藏；加载失败时显示重试文字，点击重新加载
 */
public class MyWebViewClient extends WebViewClient {

    // 加载提示/重试文字
    private TextView textView;
    // 加载布局
    private RelativeLayout loadingLayout;
    // 本次加载是否失败
    private boolean error;

    public MyWebViewClient(Context context, TextView textView, RelativeLayout loadingLayout) {
        this.textView = textView;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        error = false;
        textView.setText("正在加载...");
        // Removing the listener stops a click during loading from starting another reload.
        textView.setOnClickListener(null);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        error = true;
        textView.setText("加载失败，点击重试");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reload triggers onPageStarted again, which clears the flag and resets the text.
                view.reload();
            }
        });
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A failed page keeps the retry text on screen.
        if (!error) {
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
