/*
 * Dialog showing only a spinning ProgressBar in a small fixed window. Each constructor builds the
 * view tree through init, a FrameLayout wrapping a ProgressBar, and onCreate later installs that
 * layout as the content and sizes the window to 50 dp square. SendTopicAsyncTask creates it with
 * just an Activity, so it gets the DefaultProgressDialog style.
 */
package com.bm.xf.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bm.xf.R;
import com.bm.xf.utils.Tools;

/**
 * Description:进度条对话框
 */
public class DefaultProgressDialog extends Dialog {
    private FrameLayout rootLayout;
    private ProgressBar progressBar;

    public DefaultProgressDialog(Context context) {
        super(context, R.style.DefaultProgressDialog);
        init(context);
    }

    public DefaultProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected DefaultProgressDialog(Context context,
                                    boolean cancelable,
                                    OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        rootLayout = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        // MATCH_PARENT on both axes lets the bar fill the frame, which onCreate bounds to 50 dp.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        progressBar.setLayoutParams(lp);
        rootLayout.addView(progressBar);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootLayout);
        // The size is written into the window attributes after setContentView, so the window is 50
        // dp by 50 dp whatever the theme would give.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = Tools.dp2px(50f);
        attr.height = Tools.dp2px(50f);
    }
}
