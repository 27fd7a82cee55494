/*
 * Gives FragmentActivity screens the same behaviour as BaseActivity by calling its static helpers:
 * they join the same ACTIVITY_LIST, get the head title, the back hook and the no-network banner,
 * and can be closed by finishActivities from either base class.
 */
package com.bm.xf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.bm.xf.R;

/**
 * FragmentActivity的基类, 与BaseActivity相同: 页头标题和返回键, 无网络提示, 并记录在同一个Activity列表中
 */
public class BaseFragmentActivity extends FragmentActivity {

    private TextView networkView;
    private boolean networkViewVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared list, so finishAllActivity called from a plain BaseActivity also closes fragment
        // screens.
        BaseActivity.ACTIVITY_LIST.add(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View headBack = findViewById(R.id.head_back);
        if (headBack != null) {
            headBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
        // Kept in this activity's own field, since the helper only returns the banner it attached.
        networkView = BaseActivity.addNetworkView(this, networkView);
        updateNetworkView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateNetworkView();
    }

    @Override
    protected void onDestroy() {
        BaseActivity.ACTIVITY_LIST.remove(this);
        super.onDestroy();
    }

    /** 设置页头标题(布局中的head_title) */
    public void setTitle(String title) {
        // Also an overload of setTitle(CharSequence), as in BaseActivity.
        BaseActivity.setHeadTitle(this, title);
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
        BaseActivity.showNetworkView(this, networkView, networkViewVisible);
    }

    /** 关闭当前页面 */
    public void finishActivity() {
        finish();
    }

    /** 关闭所有该类的页面 */
    public void finishActivity(Class<? extends android.app.Activity> cls) {
        // Exact class comparison, so a fragment screen is closed only by its own class or by
        // finishAllActivity.
        BaseActivity.finishActivities(cls);
    }

    /** 关闭所有页面 */
    public void finishAllActivity() {
        BaseActivity.finishActivities(null);
    }
}
