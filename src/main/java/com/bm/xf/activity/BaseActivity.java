/*
 * Base behaviour for the app's screens. Each activity joins the static ACTIVITY_LIST in onCreate
 * and leaves it in onDestroy, so finishActivities can close screens by class or all at once. Each
 * time a layout is set, onContentChanged hooks head_back to onBack and re-attaches a no-network
 * banner on top of the content. The banner's visibility is recomputed there, in onResume and in
 * setNetworkViewVisible, not when connectivity changes. The package-visible static helpers let
 * BaseFragmentActivity share the same list and banner code.
 */
package com.bm.xf.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bm.xf.R;
import com.bm.xf.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity的基类: 页头标题和返回键(布局中的head_title、head_back), 无网络提示, 以及所有打开的Activity的记录
 */
public class BaseActivity extends Activity {

    /** 所有未销毁的Activity(BaseActivity和BaseFragmentActivity) */
    static final List<Activity> ACTIVITY_LIST = new ArrayList<>();

    /** 无网络时显示在页面顶部的提示 */
    private TextView networkView;
    /**
     * When false, showNetworkView hides the banner even while offline.
     */
    private boolean networkViewVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ACTIVITY_LIST.add(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView triggers onContentChanged, so this runs again for every new layout; a
        // layout without head_back gets no listener.
        View headBack = findViewById(R.id.head_back);
        if (headBack != null) {
            headBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
        // Passing the old banner back in keeps one TextView for the whole life of the activity.
        networkView = addNetworkView(this, networkView);
        updateNetworkView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Connectivity may have changed while the screen was away, and nothing else refreshes the
        // banner.
        updateNetworkView();
    }

    @Override
    protected void onDestroy() {
        ACTIVITY_LIST.remove(this);
        super.onDestroy();
    }

    /** 设置页头标题(布局中的head_title) */
    public void setTitle(String title) {
        // This overloads rather than overrides Activity.setTitle(CharSequence): a String argument
        // picks this method and fills head_title, while a CharSequence argument still sets the
        // window title.
        setHeadTitle(this, title);
    }

    /** 页头返回键(head_back)的点击, 默认关闭页面 */
    public void onBack(View view) {
        finish();
    }

    /** 设置无网络时是否显示网络提示 */
    public void setNetworkViewVisible(boolean visible) {
        networkViewVisible = visible;
        updateNetworkView();
    }

    private void updateNetworkView() {
        showNetworkView(this, networkView, networkViewVisible);
    }

    /** 关闭当前页面 */
    public void finishActivity() {
        finish();
    }

    /** 关闭所有该类的页面 */
    public void finishActivity(Class<? extends Activity> cls) {
        // Only the exact class matches; subclasses of cls stay open.
        finishActivities(cls);
    }

    /** 关闭所有页面 */
    public void finishAllActivity() {
        finishActivities(null);
    }

    /** 关闭所有cls的页面, cls为null时关闭全部 */
    static void finishActivities(Class<? extends Activity> cls) {
        // A copy, since a finished activity leaves the list in onDestroy.
        for (Activity activity : new ArrayList<>(ACTIVITY_LIST)) {
            if (cls == null || activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    static void setHeadTitle(Activity activity, String title) {
        TextView headTitle = (TextView) activity.findViewById(R.id.head_title);
        if (headTitle != null) {
            headTitle.setText(title);
        }
    }

    /** 把网络提示加到页面内容的最上层, setContentView会清掉它, 所以每次都重新加 */
    static TextView addNetworkView(Activity activity, TextView networkView) {
        if (networkView == null) {
            networkView = new TextView(activity);
            networkView.setText("当前网络不可用，请检查网络设置");
            networkView.setGravity(Gravity.CENTER);
            networkView.setTextColor(Color.WHITE);
            networkView.setBackgroundColor(0xCC333333);
            int padding = Tools.dp2px(10);
            networkView.setPadding(padding, padding, padding, padding);
        }
        // A view that still has a parent cannot be added to another, so it is detached first.
        if (networkView.getParent() != null) {
            ((ViewGroup) networkView.getParent()).removeView(networkView);
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Added after the layout inside android.R.id.content, so the banner is drawn over the top
        // of the page instead of pushing it down.
        content.addView(networkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return networkView;
    }

    /** 允许显示且当前没有网络时显示网络提示 */
    @SuppressWarnings("MissingPermission")
    static void showNetworkView(Activity activity, View networkView, boolean visible) {
        if (networkView == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // offline.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        // E.g. visible=true while offline gives VISIBLE; being online, or visible=false, gives
        // GONE, which also frees the banner's space.
        networkView.setVisibility(visible && !connected ? View.VISIBLE : View.GONE);
    }
}
